/*
 * Holds a URL, a data source and a match string as plain public fields, with a toString that
 * prints all three in quotes.
 */
package unnamed;

public class ScrappingEntry {

    public String url;
    public String dataSource;
    public String matchString;


    @Override
    public final String toString()
    {
        // A null field appends as the text null between the quotes, and the output ends with a
        // newline.
        StringBuilder sb = new StringBuilder("ScrappingEntry { ");
        sb.append("url = '").append(url).append("', ");
        sb.append("dataSource = '").append(dataSource).append("', ");
        sb.append("matchString = '").append(matchString);
        sb.append("'}\n");
        return sb.toString();
    }
}

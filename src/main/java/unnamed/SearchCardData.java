/*
 * Serializable search card whose type defaults to "search" and whose items start as an empty raw
 * list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchCardData implements Serializable {
    public String type = "search";
    public ArrayList items = new ArrayList<>();
}

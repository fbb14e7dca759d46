/*
 * Holds one string set at construction; the final field cannot be reassigned.
 */
package unnamed;

public class StringHolder {
    public final String value;

    public StringHolder(String str) {
        this.value = str;
    }
}

/*
 * A serializable holder pairing a text string with a raw list, both of which start empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public class CallStateHolder implements Serializable {
    public String text = "";

    public ArrayList items = new ArrayList();

    public CallStateHolder() {
        this.items = new ArrayList();
    }
}

/*
 * Subclass of CallInfoStrings.StringBundle that adds nothing and only runs the superclass's
 * no-argument constructor.
 */
package unnamed;

public class EmptyStringBundle extends CallInfoStrings.StringBundle {
    public EmptyStringBundle() {
        super();
    }
}

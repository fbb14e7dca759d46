/*
 * Declares an empty subclass of CallInfoStrings.StringBundle that adds no members.
 */
package unnamed;

public class AdCallbackBase extends CallInfoStrings.StringBundle {


}

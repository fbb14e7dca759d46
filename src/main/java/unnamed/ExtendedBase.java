/*
 * Subclass of CallInfoStrings.StringBundle that adds and overrides nothing.
 */
package unnamed;

public class ExtendedBase extends CallInfoStrings.StringBundle {
}

/*
 * Package-private subclass of BundleTypes.StringBundle that adds only a no-argument constructor.
 */
package unnamed;

class ExtendedHolder extends BundleTypes.StringBundle {
    public ExtendedHolder() {
    }
}

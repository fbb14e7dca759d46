/*
 * Serializable container pairing a service profile with a package record, both initially null.
 */
package unnamed;

import java.io.Serializable;

public class SettingsHolder implements Serializable {
    public ServiceProfile profile = null;
    public PackageRecord details = null;
}

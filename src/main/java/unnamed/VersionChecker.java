/*
 * Reads the version of one ad library and compares it, ignoring case, with a fixed expected
 * string, returning whether they match. Provider 1 reads a static VERSION_NAME field by
 * reflection. Provider 0 reads the version key of a properties resource on the class path. Other
 * values count as no match, and any false result ends with a generic warning naming the provider
 * number.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Properties;

/**
 * This class checks if the version of e.g facebook ads that the sdk is using
 * matches the version it expects. It can be called with 0 or 1,
 * representing google or facebook respectively.
 */
public class VersionChecker {

    /**
     * Nothing is cached; each call loads the class or resource again.
     */
    public final boolean checkProviderVersion(int provider) {
        boolean matches = true;
        switch (provider) {
            case 1:
                String v = null;
                // Do a class loading to get access to their version
                ClassLoader loader = getClass().getClassLoader();

                try {
                    Class clazz = loader.loadClass("com.facebook.ads.BuildConfig");
                    Field field = clazz.getField("VERSION_NAME");
                    v = String.valueOf(field.get(null));
                } catch (ClassNotFoundException e) {
                    // Each of the four catches leaves v null, which the comparison below treats as
                    // a mismatch.
                    e.printStackTrace();
                    AdLogger.warn("yFE", e.toString());
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                    AdLogger.warn("yFE", e.toString());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    AdLogger.warn("yFE", e.toString());
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    AdLogger.warn("yFE", e.toString());
                }

                // String.valueOf(v) turns a null v into the text "null", so a missing class fails
                // the comparison instead of throwing, and the logs show null.
                if (!String.valueOf(v).equalsIgnoreCase("6.16.0")) {
                    matches = false;
                    AdLogger.warn("yFE", "Facebook version for Calldorado does not match. Used version is:" + v + " Calldorado needs:6.16.0");
                }

                AdLogger.info("yFE", "Current facebook version detected is=" + v);

                break;

            case 0:
                Properties properties = new Properties();
                InputStream inputStream = null;
                String version = null;
                try {
                    inputStream = getClass().getClassLoader().getResourceAsStream(
                            "play-services-ads-lite.properties");
                    // A missing resource makes inputStream null, and Properties.load(null) throws
                    // NullPointerException, as does toString on an absent version key; the
                    // NullPointerException handler catches both and leaves version null.
                    properties.load(inputStream);
                    version = properties.get("version").toString();
                    AdLogger.debug("yFE", "Reading properties file. Version is: " + version);
                } catch (IOException e) {
                    AdLogger.debug("yFE", "Property file read exception: ");
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                if(version != null) {
                    if(!version.equalsIgnoreCase("22.5.0")){
                        AdLogger.warn("yFE", "DFP google version for Calldorado does not match. Used version is:"+ version + " Calldorado needs:22.5.0");
                        matches = false;
                    }
                } else {
                    // A null version gives false with only the generic warning below, not the
                    // version-specific one.
                    matches = false;
                }
                break;


            default:
                matches = false;
                break;
        }

        if(!matches){
            AdLogger.warn("yFE",
                    "The ad providers(" + provider + ") version does not match the version used in CDO, this can lead to unexpected behaviour");
        }

        return matches;
    }
}

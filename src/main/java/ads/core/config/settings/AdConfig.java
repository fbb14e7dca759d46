package ads.core.config.settings;

/**
 * Ad settings of the status screens: the flag a finished status video is compared with.
 */
public class AdConfig {
    public static String completionFlag = "0";
}

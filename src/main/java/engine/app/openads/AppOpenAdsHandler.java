package engine.app.openads;

/**
 * App-open ads. Before the app sends the user out on purpose (store, settings, permission
 * screens) a caller clears one of these flags; the next return to the app then shows no
 * app-open ad and sets the flags again.
 */
public class AppOpenAdsHandler {
    public static boolean canShowAppOpenAd = true;
    public static boolean isPermissionRequested = true;
    public static boolean b = true;
}

package draderel.storageutil.library;

public final class BuildConfig {
}

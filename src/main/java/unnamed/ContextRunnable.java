package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Runnable over a Context, chosen by kind. Kind 0 (posted by ProfileInstallTask after its delay)
 * writes the app's baseline profile on a background thread.
 */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            new Thread(() -> ProfileInstaller.writeProfile(context)).start();
        }
    }
}

package androidx.profileinstaller;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

import unnamed.ContextRunnable;

public final class ProfileInstallTask implements Runnable {
  public final ProfileInstallerInitializer initializer;
  public final Context context;

  public ProfileInstallTask(ProfileInstallerInitializer initializer, Context context) {
    this.initializer = initializer;
    this.context = context;
  }

  @Override
  public final void run() {
    // Throws NullPointerException here if initializer is null, before any handler is created or
    // anything is posted.
    initializer.getClass();
    int i = Build.VERSION.SDK_INT;
    Handler handler;
    // On API 28 and above the main-looper handler is an async one (Handler.createAsync); older releases
    // construct a plain one.
    if (i >= 28) {
      handler = Handler.createAsync(Looper.getMainLooper());
    } else {
      handler = new Handler(Looper.getMainLooper());
    }
    // The bound is always 1000, so nextInt yields 0 to 999 and the delay spans 5000 to 5999 ms.
    int max = Math.max(1000, 1);
    int nextInt = new Random().nextInt(max);
    // Run after a fixed 5 second delay plus a random jitter of up to one second.
    handler.postDelayed(new ContextRunnable(context, 0), nextInt + 5000);
  }
}

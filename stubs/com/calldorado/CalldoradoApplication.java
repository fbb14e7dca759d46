// Stand-in for the Calldorado SDK's per-process application object (com.calldorado.CalldoradoApplication,
// not served by any registry): its configs and the custom view the host app hands to the caller-id screen.
package com.calldorado;

import android.content.Context;

import com.calldorado.configs.Configs;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class CalldoradoApplication {
    private static CalldoradoApplication instance;

    public final Configs a;
    /** The host app's view for the after-call screen, or null for none. */
    public CalldoradoCustomView j;

    private CalldoradoApplication(Context context) {
        a = new Configs(context);
    }

    /** The application's instance (one per application object). */
    public static synchronized CalldoradoApplication p(Context context) {
        if (instance == null || instance.a.a != context.getApplicationContext()) {
            instance = new CalldoradoApplication(context.getApplicationContext());
        }
        return instance;
    }
}

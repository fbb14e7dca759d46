/*
 * Global-layout listener that acts on its first pass with a layout: it places the WIC window at
 * the vertical centre of the end edge or at a y offset taken from the config, sets its animation
 * and attaches touch handling. It then unregisters itself from the observer given at construction,
 * so later layout passes never reach it.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.ui.wic.WICController;

/**
 * OnGlobalLayoutListener for wic.
 */
public class WicTreeObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    public final WindowManager.LayoutParams layoutParams;
    /**
     * True until the first handled pass; it is cleared before any work, so a repeat callback
     * cannot position the window twice.
     */
    public boolean layoutPending;
    public final ViewTreeObserver viewTreeObserver;
    public final ConstraintLayout layout;
    public final GestureDetector gestureDetector;
    public final Context context;
    public final WindowManager windowManager;
    public final WICController wicController;

    /**
     * Constructor for WicTreeObserver
     */
    public WicTreeObserver(final Context context, final GestureDetector gestureDetector, final WindowManager windowManager, final
            WindowManager.LayoutParams layoutParams, final ConstraintLayout layout, final WICController wicController,
                    final ViewTreeObserver viewTreeObserver) {
        DebugLog.e("dAS", "WICTreeObserver()");
        this.context = context;
        this.gestureDetector = gestureDetector;
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
        this.layout = layout;
        this.wicController = wicController;
        this.layoutPending = true;
        this.viewTreeObserver = viewTreeObserver;
    }

    @Override
    public final void onGlobalLayout() {
        DebugLog.e("dAS", "onGlobalLayout()");

        // Positions the window and attaches the touch handling only on the first layout pass
        if (layout != null && layoutPending) {
            layoutPending = false;

            Configs cfg = CalldoradoApplication.p(context.getApplicationContext()).a;

            DebugLog.e("dAS", "isCfgWindowLastLocationSetFromWIC() = " + cfg.j().g);

            KeyguardManager myKM = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            AdUtils2.v( "isPhoneLocked ", "dAS", myKM.inKeyguardRestrictedInputMode());

            // With CENTER_VERTICAL gravity, y is an offset from the vertical centre, so 0 centres
            // the window on the end edge.
            layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            layoutParams.y = 0;
            if (!cfg.j().h) {
                // When the config flag is false, the offset stored in the config replaces the
                // centred default.
                layoutParams.y = cfg.j().e;
            }
            LogUtil.appendAndLog(new StringBuilder("wic start lp.y = ").append(layoutParams.y).append(", lp.x = ")
                    .append(layoutParams.x).append(", cfg.isFirstTimeWic()="), cfg.j().h, "dAS");

            layoutParams.windowAnimations = android.R.style.Animation_Translucent;
            wicController.d();
            if (wicController.e != null) {
                // The touch listener gets the same windowManager, layoutParams and layout, so it
                // can act on this window.
                layout.setOnTouchListener(new com.calldorado.ui.wic.pGh(context, true, gestureDetector, windowManager, null, layoutParams, layout));
            }
        }

        // Runs on every call, even when layout was null on the first pass, in which case no
        // positioning ever happens. isAlive is checked because a dead ViewTreeObserver throws
        // IllegalStateException on removal.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }
}

/*
 * Runnable that holds a kind code, a target object and a boolean. When run, it casts the target to
 * the type that kind expects and hands it, with the flag, to one static method.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.ViewUtils;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean flag = this.flag;
        Object target = this.target;
        // Kind 0 expects a View and kind 1 the g type. Any other value treats the target as a_2,
        // so a mismatched kind and target throws ClassCastException only when run.
        switch (this.kind) {
            case 0:
                ViewUtils.a((View) target, flag);
                return;
            case 1:
                com.applovin.impl.sdk.a.g.q((com.applovin.impl.sdk.a.g) target, flag);
                return;
            default:
                com.applovin.exoplayer2.b.g.a_2.b((com.applovin.exoplayer2.b.g.a_2) target, flag);
                return;
        }
    }
}

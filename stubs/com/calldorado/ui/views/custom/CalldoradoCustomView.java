// Stand-in for the Calldorado SDK's base class of a host app's after-call view
// (com.calldorado.ui.views.custom.CalldoradoCustomView, not served by any registry).
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class CalldoradoCustomView {
    private Context calldoradoContext;
    private RelativeLayout relativeViewGroup;

    public CalldoradoCustomView(Context context) {
        calldoradoContext = context;
    }

    /** Called by the caller-id screen that shows this view: it becomes the view's context and parent. */
    public void attach(Context host, RelativeLayout parent) {
        calldoradoContext = host;
        relativeViewGroup = parent;
    }

    /** The screen that shows this view. */
    public Context getCalldoradoContext() {
        return calldoradoContext;
    }

    /** The layout this view's content goes into. */
    public ViewGroup getRelativeViewGroup() {
        if (relativeViewGroup == null) {
            relativeViewGroup = new RelativeLayout(calldoradoContext);
        }
        return relativeViewGroup;
    }

    /** The content to show; host apps override it. */
    public View getRootView() {
        return getRelativeViewGroup();
    }
}

// Stand-in for the Calldorado SDK's after-call caller-id screen (com.calldorado.ui.aftercall.CallerIdActivity,
// not served by any registry): it shows the host app's custom view, if one was handed to CalldoradoApplication.
package com.calldorado.ui.aftercall;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class CallerIdActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RelativeLayout container = new RelativeLayout(this);
        CalldoradoCustomView customView = CalldoradoApplication.p(this).j;
        if (customView == null) {
            setContentView(container);
            return;
        }
        customView.attach(this, container);
        setContentView(customView.getRootView());
    }
}

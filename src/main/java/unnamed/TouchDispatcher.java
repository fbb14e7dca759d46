/*
 * Routes a touch event to one of four static handlers chosen by kind and returns that handler's
 * answer as the listener's result.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.SmsMessageViewPage;
import com.google.android.material.search.SearchView;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int kind;

    public TouchDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                boolean searchViewResult = SearchView.i(view, motionEvent);
                return searchViewResult;
            case 1:
                boolean smsPageResult = SmsMessageViewPage.a(view, motionEvent);
                return smsPageResult;
            case 2:
                return com.applovin.impl.adview.activity.a.c.e(view, motionEvent);
            default:
                boolean adViewResult = com.applovin.impl.adview.d.c(view, motionEvent);
                return adViewResult;
        }
    }
}

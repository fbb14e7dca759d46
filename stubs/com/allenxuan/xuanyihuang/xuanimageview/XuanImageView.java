// Stand-in for XuanImageView (com.allenxuan.xuanyihuang:xuanimageview, a zoomable ImageView; not served by
// any registry): a plain ImageView with the one member the app calls. It does no zooming.
package com.allenxuan.xuanyihuang.xuanimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class XuanImageView extends AppCompatImageView {
    private int doubleTapScaleRunnableDelay;

    public XuanImageView(Context context) {
        super(context);
    }

    public XuanImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The delay, in ms, of the double-tap zoom step (kept; the stand-in does not zoom). */
    public void setDoubleTapScaleRunnableDelay(int delay) {
        doubleTapScaleRunnableDelay = delay;
    }
}

/*
 * Holds one chart entry: a value with start and end values, a Paint, and an index fixed at
 * construction.
 */
package com.ralrovo.softwareupdate.storage;

import android.graphics.Paint;

public class GraphData {
    public float value, startValue, endValue;
    public Paint paint;
    public final int index;

    public GraphData(float value, int index) {
        this.value = value;
        this.index = index;
    }
}

/*
 * Callback that receives a single selected color as an int.
 */
package com.kunzisoft.androidclearchroma.listener;

public interface OnColorSelectedListener {
	void onColorSelected(int color);
}

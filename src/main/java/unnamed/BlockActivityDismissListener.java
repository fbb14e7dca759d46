/*
 * Dialog dismiss listener that calls r() on the stored BlockActivity. Both mode branches read the
 * static v and then call r, so the mode value does not change what happens on dismiss.
 */
package unnamed;

import android.content.DialogInterface;

import com.calldorado.blocking.BlockActivity;

public final class BlockActivityDismissListener implements DialogInterface.OnDismissListener
{
	public final BlockActivity activity;
	public final int mode;
	
	public BlockActivityDismissListener(BlockActivity parent, int mode) {
		this.mode = mode;
		this.activity = parent;
	}
	
	public final void onDismiss(DialogInterface dialog) {
		BlockActivity activity = this.activity;
		switch (mode) {
			case 0:
				int value = BlockActivity.v;
				activity.r();
				return;
			default:
				int value1 = BlockActivity.v;
				activity.r();
				return;
		}
	}
}

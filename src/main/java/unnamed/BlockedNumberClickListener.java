/*
 * Click listener that closes the blocked-number activity it was built with; every mode value takes
 * the same path, so mode has no effect on the outcome.
 */
package unnamed;

import android.view.View;

import com.calldorado.blocking.BlockedNumberActivity;

public final class BlockedNumberClickListener implements View.OnClickListener {
  public final int mode;
  public final BlockedNumberActivity blockedNumberActivity;

  public BlockedNumberClickListener(final BlockedNumberActivity blockedNumberActivity, final int mode) {
    this.mode = mode;
    this.blockedNumberActivity = blockedNumberActivity;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.mode) {
      default: {
        int ignored = BlockedNumberActivity.o;
        // The clicked view is not read; finish() always targets the activity stored at
        // construction.
        this.blockedNumberActivity.finish();
        break;
      }
      case 0: {
        int ignored = BlockedNumberActivity.o;
        this.blockedNumberActivity.finish();
      }
    }
  }
}

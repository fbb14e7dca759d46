/*
 * One click listener class serves several controls of BlockActivity, chosen by the index given at
 * construction. The actions are closing the screen, toggling the hidden or international number
 * switch, opening the block menu, or logging a stat and opening the blocked-number list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.calldorado.android.R;
import com.calldorado.blocking.BlockActivity;
import com.calldorado.blocking.BlockedNumberActivity;
import com.calldorado.stats.StatsReceiver;

public final class BlockActivityClickListener implements View.OnClickListener {
    public final int index;
    public final BlockActivity activity;

    public BlockActivityClickListener(BlockActivity blockActivity, int i) {
        this.index = i;
        this.activity = blockActivity;
    }

    @Override
    public final void onClick(View view) {
        BlockActivity blockActivity = this.activity;
        // Indexes 0 and 1 do the same thing and finish the activity; any value other than 0 to 4
        // takes the default branch.
        switch (this.index) {
            case 0:
                int i = BlockActivity.v;
                blockActivity.finish();
                return;
            case 1:
                int i2 = BlockActivity.v;
                blockActivity.finish();
                return;
            case 2:
                blockActivity.s.hiddenNumbers.switchComponent.toggle();
                return;
            case 3:
                blockActivity.s.internationalNumbers.switchComponent.toggle();
                return;
            case 4:
                // The popup is anchored to the manual-numbers title, filled from cdo_block_menu,
                // and given a com.calldorado.blocking.b built from the activity as its d field.
                PopupMenu popupMenu = new PopupMenu(blockActivity, blockActivity.s.manualNumbers.textTitle);
                new SupportMenuInflater(blockActivity).inflate(R.menu.cdo_block_menu, popupMenu.a);
                popupMenu.d = new com.calldorado.blocking.b(blockActivity);
                MenuPopupHelper menuPopupHelper = popupMenu.c;
                // Nothing is shown when b() returns true. Otherwise e(0, 0, false, false) runs
                // only if f is non-null, and the IllegalStateException is thrown when it is null.
                if (!menuPopupHelper.b()) {
                    if (menuPopupHelper.f != null) {
                        menuPopupHelper.e(0, 0, false, false);
                    } else {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                }
                return;
            default:
                StatsReceiver.o(blockActivity.l, "call_blocking_mylist_shown", null);
                blockActivity.startActivity(new Intent(blockActivity, BlockedNumberActivity.class));
                return;
        }
    }
}

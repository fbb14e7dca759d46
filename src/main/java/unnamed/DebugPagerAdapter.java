/*
 * Supplies the seven pages of a debug pager. Each page fragment is created lazily and cached in an
 * indexed list, so later requests return the same instance. getItem both creates pages and,
 * through recursion, fills the lower positions first. getPageTitle reuses getItem, so asking for a
 * title also creates that page. The fragments list must be assigned before any call, because the
 * constructor leaves it null.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.ConfigFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.GDK;
import com.calldorado.ui.debug_dialog_items.debug_fragments.OverviewCalldoradoFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.ServerFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.StatsFragment;

public class DebugPagerAdapter extends FragmentPagerAdapter {
   /**
    * Cache of the created pages in insertion order; an entry's index equals its page position only
    * because getItem fills any gaps before appending.
    */
   public IndexedItemList fragments;

   public DebugPagerAdapter(FragmentManager fm) {
      super(fm);
   }

   @Override
   public GDK getItem(int i) {
      if(this.fragments.hasIndex(i)) {
         DebugLog.debug("ZUC", "Fragment exists, returning it");
         GDK gDK = (GDK)this.fragments.get(i);
         return gDK;
      } else {
         DebugLog.debug("ZUC", "Fragment does not exists, making new");
         GDK gDK;
         Bundle bundle;
         switch(i) {
         case 0:
            bundle = LogBuilder.createBundle("PAGE_NAME_KEY", "Overview");
            gDK = new OverviewCalldoradoFragment();
            gDK.setArguments(bundle);
            break;
         case 1:
            bundle = LogBuilder.createBundle("PAGE_NAME_KEY", "Ads");
            gDK = new AdFragment();
            gDK.setArguments(bundle);
            break;
         case 2:
            bundle = LogBuilder.createBundle("PAGE_NAME_KEY", "Server");
            gDK = new ServerFragment();
            gDK.setArguments(bundle);
            break;
         case 3:
            bundle = LogBuilder.createBundle("PAGE_NAME_KEY", "Stats");
            gDK = new StatsFragment();
            gDK.setArguments(bundle);
            break;
         case 4:
            bundle = LogBuilder.createBundle("PAGE_NAME_KEY", "Configs");
            gDK = new ConfigFragment();
            gDK.setArguments(bundle);
            break;
         case 5:
            bundle = LogBuilder.createBundle("PAGE_NAME_KEY", "Settings");
            gDK = new com.calldorado.ui.debug_dialog_items.debug_fragments.pGh();
            gDK.setArguments(bundle);
            break;
         case 6:
            bundle = LogBuilder.createBundle("PAGE_NAME_KEY", "History");
            gDK = new com.calldorado.ui.debug_dialog_items.debug_fragments.eGh();
            gDK.setArguments(bundle);
            break;
         // Positions outside 0 to 6 yield null, and that null is still appended to the cache
         // below.
         default:
            gDK = null;
         }

         // Pages below i are created first so that this page is stored at position i.
         for(int j = 0; j < i; j++) {
            if(!this.fragments.hasIndex(j)) {
               // Example: a first request for position 3 recursively builds pages 0, 1 and 2, each
               // appended in turn, before page 3 is appended at index 3.
               this.getItem(j);
            }
         }

         this.fragments.add(gDK);
         return gDK;
      }
   }

   @Override
   public int getCount() {
      // Fixed page count that matches the seven cases in getItem.
      return 7;
   }

   @Override
   public CharSequence getPageTitle(int position) {
      GDK fragment = this.getItem(position);
      return fragment.n();
   }
}

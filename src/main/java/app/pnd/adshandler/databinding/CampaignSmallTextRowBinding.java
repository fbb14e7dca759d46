package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout campaign_small_text_row.xml, which nothing inflates: it holds only its root view.
 */
public final class CampaignSmallTextRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CampaignSmallTextRowBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CampaignSmallTextRowBinding bind(View rootView) {
    return new CampaignSmallTextRowBinding((LinearLayout) rootView);
  }
}

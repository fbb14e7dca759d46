package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout campaign_large_row.xml, which nothing inflates: it holds only its root view.
 */
public final class CampaignLargeRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CampaignLargeRowBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CampaignLargeRowBinding bind(View rootView) {
    return new CampaignLargeRowBinding((LinearLayout) rootView);
  }
}

package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout campaign_small_image_row.xml, which nothing inflates: it holds only its root view.
 */
public final class CampaignSmallImageRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CampaignSmallImageRowBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CampaignSmallImageRowBinding bind(View rootView) {
    return new CampaignSmallImageRowBinding((LinearLayout) rootView);
  }
}

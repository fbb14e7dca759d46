package app.pnd.adshandler.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout campaign_large_dashboard.xml, which nothing inflates: it holds only its root view.
 */
public final class CampaignLargeDashboardBinding implements ViewBinding {
  private final LinearLayout rootView;

  private CampaignLargeDashboardBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CampaignLargeDashboardBinding bind(View rootView) {
    return new CampaignLargeDashboardBinding((LinearLayout) rootView);
  }
}

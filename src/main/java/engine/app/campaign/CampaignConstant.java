package engine.app.campaign;

import android.content.Context;

/**
 * The campaign screens' context holder.
 */
public class CampaignConstant {
    public final Context context;

    public CampaignConstant(Context context) {
        this.context = context;
    }
}

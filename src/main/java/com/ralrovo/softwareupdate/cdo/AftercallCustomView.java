/*
 * Supplies the view shown on the after-call screen: the constructor loads the stored update and
 * varies app lists and logs a screen event, getRootView inflates the layout and wires the update
 * card, and a tap on the card logs a second event, opens MapperActivity with deep-link extras in a
 * fresh task and closes the hosting caller-ID activity.
 */
package com.ralrovo.softwareupdate.cdo;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.utils.AppUtils;
import com.ralrovo.softwareupdate.utils.Preference;

import engine.app.analytics.AppAnalyticsKt;
import engine.app.ui.MapperActivity;

import java.util.ArrayList;

public class AftercallCustomView extends CalldoradoCustomView {
    private Context context;
    private ArrayList<String> allUpdateApps;

    public AftercallCustomView(Context context) {
        super(context);
        this.context = context;
        Preference preference = new Preference(context);
        allUpdateApps = new ArrayList<>();
        // Update apps are added before varies apps, and an ArrayList keeps any entry present in
        // both lists twice.
        allUpdateApps.addAll(preference.getUpdateApps());
        allUpdateApps.addAll(preference.getVariesApps());
        AppAnalyticsKt.logEvent(context, "CDO_SCREEN");
    }


    private void finishCurrentPage() {
        if (this.getCalldoradoContext() instanceof CallerIdActivity) {
            ((CallerIdActivity) this.getCalldoradoContext()).finish();
        }
    }

    public void handleUpdateClick(View view) {
        AppAnalyticsKt.logEvent(context, "CDO_UPDATE_BUTTON");
        String[] permissions = AppUtils.requiredPermissions;
        // Open the app's update screen through the deep link mapper in a fresh task
        Intent intent = new Intent(context, MapperActivity.class);
        // NEW_TASK lets startActivity run from a context that is not an Activity, and CLEAR_TASK
        // removes whatever was already in that task so the mapper becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("fromCallRado", true);
        intent.putExtra("click_type", "deeplink");
        intent.putExtra("click_value", "DL_Update_Found");
        context.startActivity(intent);
        // Runs after startActivity and finishes the host only when it is a CallerIdActivity, so
        // the after-call screen closes once the next screen has been requested.
        finishCurrentPage();
    }

    @Override
    public View getRootView() {
        // With a non-null parent, View.inflate attaches the layout to getRelativeViewGroup() and
        // returns that parent, so the cast applies to the parent group, not to the layout's own
        // root.
        RelativeLayout relativeLayout = (RelativeLayout) View.inflate(context, R.layout.callrado_after_call_screen, getRelativeViewGroup());
        CardView textView = relativeLayout.findViewById(R.id.click_app_update);
        textView.setOnClickListener(this::handleUpdateClick);

        return relativeLayout;
    }

}

/*
 * Runnable that changes the field held in searchView.d in one of three ways chosen by mode. Mode 0
 * styles it as a phone-number search field, mode 1 clears it and shows an invalid-number hint, and
 * any other mode disables it. Since only view setters are called, run must execute on the UI
 * thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.ui.views.custom.CdoSearchView;
import com.calldorado.util.CustomizationUtil;

public final class SearchViewStyler implements Runnable {
    public final int mode;
    public final CdoSearchView searchView;

    public SearchViewStyler(CdoSearchView searchView, int mode) {
        this.mode = mode;
        this.searchView = searchView;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                Context context = searchView.a;
                searchView.d.setGravity(Gravity.CENTER);
                searchView.d.setHint(CallInfoStrings.getStrings(context).searchHint);
                // The size is in scaled pixels, so it follows the user's font scale setting.
                searchView.d.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                searchView.d.setImeOptions(EditorInfo.IME_ACTION_DONE);
                // Phone input with a Done action, kept on one scrolling line.
                searchView.d.setInputType(InputType.TYPE_CLASS_PHONE);
                searchView.d.setHorizontallyScrolling(true);
                searchView.d.setPadding(
                        0, CustomizationUtil.b(context, 4),
                        CustomizationUtil.b(context, 8),
                        CustomizationUtil.b(context, 4));
                // Only the right-hand compound drawable is set; the zeros leave the other sides
                // empty.
                searchView.d.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cdo_ic_clear_text, 0);

                // Both colour schemes reuse the rounded background resource; the cast to
                // GradientDrawable requires that resource to be a shape drawable, or it throws
                // ClassCastException.
                if (CalldoradoApplication.p(context).a.i().o()) {
                    GradientDrawable bg_dark = (GradientDrawable) AppCompatResources.getDrawable(context, R.drawable.cdo_round_et_background);
                    // setStroke takes its width in pixels, so 3 is not scaled for screen density.
                    bg_dark.setStroke(3, CalldoradoApplication
                            .p(context).f().a());
                    bg_dark.setColor(CalldoradoApplication.p(context).f().b(false));
                    searchView.d.setBackground(bg_dark);
                    searchView.d.setTextColor(CalldoradoApplication.p(context).f().v());
                } else {
                    GradientDrawable bg = (GradientDrawable) AppCompatResources.getDrawable(context, R.drawable.cdo_round_et_background);
                    bg.setStroke(3,
                            ColorUtils.f(CalldoradoApplication.p(context).f()
                                    .g(), 25));
                    bg.setColor(ColorUtils.f(CalldoradoApplication.p(context).f()
                            .g(), 25));
                    searchView.d.setBackground(bg);
                    searchView.d.setTextColor(CalldoradoApplication.p(context).f()
                            .g());
                    // The hint colour is set only in this branch; the first branch keeps whatever
                    // hint colour the view already has.
                    searchView.d.setHintTextColor(ColorUtils.f(
                            CalldoradoApplication.p(context).f().g(), 95));
                }
                break;
            }
            case 1:
                // Clearing the text first lets the new hint show.
                searchView.d.setText("");
                searchView.d.setHint("Invalid number");
                break;
            default:
                searchView.d.setEnabled(false); break;
        }
    }
}

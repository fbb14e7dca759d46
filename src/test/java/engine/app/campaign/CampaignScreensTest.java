/*
 * Builds three campaign screens with the same "_header", "_footer" and "_is_icon" extras and
 * checks how each one shows them. open starts a screen through Robolectric's lifecycle with those
 * extras, and text reads a view's text, so one test can check visibility and text on each screen.
 */
package engine.app.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.pnd.adshandler.R;
import engine.app.campaign.utils.AdPromptActivity;
import engine.app.campaign.utils.CampaignAllActivity;
import engine.app.campaign.utils.FullAdsInfoActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CampaignScreensTest {

    @Test
    public void eachCampaignScreenShowsItsExtras() {
        // With header "na" and the icon flag set, the prompt screen is expected to hide its title,
        // show the footer as its subtitle and show the icon.
        AdPromptActivity prompt = open(AdPromptActivity.class, "na", true);
        assertEquals(View.GONE, prompt.findViewById(R.id.tv_title).getVisibility());
        assertEquals("Footer", text(prompt, R.id.tv_subTitle));
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.iv_icon).getVisibility());

        // A real header becomes the title, and with the flag off the icon is expected to be
        // INVISIBLE rather than GONE, so it still keeps its layout space.
        CampaignAllActivity all = open(CampaignAllActivity.class, "Header", false);
        assertEquals("Header", text(all, R.id.tv_title));
        assertEquals(View.INVISIBLE, all.findViewById(R.id.iv_icon).getVisibility());

        FullAdsInfoActivity info = open(FullAdsInfoActivity.class, "Header", false);
        assertEquals("Footer", text(info, R.id.tv2));
        // Tapping complete is expected to finish the info screen.
        info.findViewById(R.id.complete).performClick();
        assertTrue(info.isFinishing());
    }

    private static <T extends Activity> T open(Class<T> screen, String header, boolean icon) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("_header", header).putExtra("_footer", "Footer").putExtra("_is_icon", icon);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

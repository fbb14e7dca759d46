/*
 * Provides one shared CampaignHandler and two comparators that sort Redirection and AdsIcon
 * objects by ascending integer priority.
 */
package engine.app.campaign;

import engine.app.campaign.response.AdsIcon;
import engine.app.campaign.response.Redirection;

import java.util.Comparator;

public final class CampaignHandler {
    public static final CampaignHandler INSTANCE = new CampaignHandler();

    /**
     * Inner, non-static class, so creating one needs an enclosing handler, e.g. INSTANCE.new
     * PriorityComparator().
     */
    public class PriorityComparator implements Comparator<Redirection> {

        @Override
        public int compare(Redirection o1, Redirection o2) {
            // Priorities 2 and 5 give a negative result, placing 2 first; compareTo also avoids
            // the overflow a plain subtraction could hit.
            return Integer.valueOf(o1.priority).compareTo(Integer.valueOf(o2.priority));
        }
    }

    public class IconPriorityComparator implements Comparator<AdsIcon> {

        @Override
        public int compare(AdsIcon o1, AdsIcon o2) {
            return Integer.valueOf(o1.priority).compareTo(Integer.valueOf(o2.priority));
        }

    }

}

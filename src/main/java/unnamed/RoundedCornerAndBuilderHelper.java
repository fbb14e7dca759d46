/*
 * Static one-call wrappers around platform APIs: marking a JobInfo.Builder as expedited, building
 * a ContentInfo.Builder and setting its extras, link URI and flags, casting to OutcomeReceiver,
 * and reading the top-left and top-right rounded corners from WindowInsets. No state is shared,
 * and each setter changes the builder passed in and returns nothing.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class RoundedCornerAndBuilderHelper {
    public static void setExpeditedJob(JobInfo.Builder platformBuilder) {
        platformBuilder.setExpedited(true);
    }

    public static OutcomeReceiver toOutcomeReceiver(Object resultReceiver) {
        // A plain cast: null passes through, and any object that is not an OutcomeReceiver throws
        // ClassCastException.
        return (OutcomeReceiver) resultReceiver;
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setContentInfoFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        return insets.getRoundedCorner(RoundedCorner.POSITION_TOP_RIGHT);
    }
}

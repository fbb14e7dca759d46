/*
 * Loads Google Ad Manager banner ads for one ad profile. createAdView builds the AdManagerAdView,
 * sets the ad unit and sizes from the profile, writes the profile's e and d fields, clears the
 * failure flag and posts follow-up work to the main thread. requestAd2 builds the request through
 * AdRequestFactory and starts loadAd, reporting any exception thrown during the request to the
 * listener at most once per createAdView. createAdView has to run first: before it, adView is
 * null. context, adProfileModel, loadedView, listener and failureReported are inherited.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ad.data_models.AdProfileModel;
import com.calldorado.stats.StatsReceiver;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class DfpAdLoader extends BaseAdLoader
{
    public final String tag = "J0j";
    public AdManagerAdView adView;

    public DfpAdLoader(Context context, AdProfileModel adProfileModel)
    {
        super(context, adProfileModel, "dfp");
        DebugLog.e(tag, toString());
    }

    @Override
    public final boolean isLoaded()
    {
        // True as soon as createAdView has built the view, whether or not an ad has arrived yet.
        return adView != null;
    }

    @Override
    public final void createAdView()
    {
        adView = new AdManagerAdView(context);
        loadedView = adView;
        // When c(context) holds, a fixed ad unit id and the medium rectangle size are used and the
        // profile's unit and size strings are ignored.
        if (adProfileModel.c(context))
        {
            adView.setAdUnitId("ca-app-pub-3940256099942544/6300978111");
            adView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        } else
        {
            adView.setAdUnitId(adProfileModel.m == null ? "" : adProfileModel.m);

            if ("BANNER".equals(adProfileModel.j))
            {
                adView.setAdSizes(AdSize.BANNER);
            } else
            {
                String adsize = "adProfileModel.getAdsize() = " + adProfileModel.j;
                DebugLog.e(tag, adsize);
                // Sizes are comma separated, either "width:height" or a named size
                String[] sizeNames = adProfileModel.j.split(",");
                AdSize[] adSizes = new AdSize[sizeNames.length];
                int index = 0;
                for (String sizeName : sizeNames)
                {
                    DebugLog.e("agF", sizeName);
                    AdSize size;
                    if (sizeName.contains(":"))
                    {
                        String[] dimensions = sizeName.split(":");
                        int width = Integer.parseInt(dimensions[0]);
                        int height = Integer.parseInt(dimensions[1]);
                        size = new AdSize(width, height);
                    } else if (sizeName.equals("SMART_BANNER"))
                    {
                        size = AdSize.SMART_BANNER;
                    } else if (sizeName.equals("MEDIUM_RECTANGLE"))
                    {
                        size = AdSize.MEDIUM_RECTANGLE;
                    } else
                    {
                        size = AdSize.BANNER;
                    }
                    adSizes[index] = size;
                    index++;
                }
                adView.setAdSizes(adSizes);
            }
        }

        // Only the exact strings MEDIUM_RECTANGLE and BANNER give non-zero values: 300 and 250, or
        // 320 and 50; any list or custom size sets both e and d to 0.
        if (adProfileModel.j.equals("MEDIUM_RECTANGLE"))
        {
            adProfileModel.e = 300;
            adProfileModel.d = 250;
        } else if (adProfileModel.j.equals("BANNER"))
        {
            adProfileModel.e = 320;
            adProfileModel.d = 50;
        } else
        {
            adProfileModel.e = 0;
            adProfileModel.d = 0;
        }

        // Cleared for every new view so that the next failed request can be reported once.
        failureReported = false;

        new Handler(Looper.getMainLooper()).post(new TaskDispatchRunnable(this, 1));

    }

    @Override
    public final void requestAd2(final Context context)
    {
        DebugTracker.track(context, "DFPLoader", "requestAd()", "start request");
        String requestAd = "requestAd  " + Thread.currentThread();
        DebugLog.e(tag, requestAd);

        AdManagerAdRequest r = ((AdManagerAdRequest.Builder) AdRequestFactory.createRequestBuilder(context, adProfileModel, 0)).build();

        try
        {
            if (CalldoradoApplication.p(context).a.b().D)
            {
                sendAdEvent(new AdResponse("dfp", "ad_requested", null, null, adProfileModel.m, null, super.hashCode()));
            }
            // If adView is still null here the call throws inside the try, and the exception is
            // handled like any other failed request.
            adView.loadAd(r);
        } catch (Exception e)
        {
            e.printStackTrace();
            LogHelper.logWithCause(e, new StringBuilder("adFailed "), tag);
            // The flag keeps a second failure for the same view from sending another ad_failed
            // stat or listener call.
            if (listener != null && !failureReported)
            {
                AdProfileModel model = adProfileModel;
                StatsReceiver.a(context, model, "ad_failed", "dfp", model == null ? "" : model.m, model.B);
                listener.onAdFailed(e.getMessage());
                failureReported = true;
            }
        }
    }

    @Override
    public final String toString()
    {
        // Produces text of the form DFPLoader{adSize='BANNER', adUnitId='...'}, used in the
        // constructor's debug log.
        return StringBuilderHelper.appendAndBuild(new StringBuilder("DFPLoader{adSize='")
                .append(adProfileModel.j)
                .append("', adUnitId='"), adProfileModel.m, "'}");
    }
}

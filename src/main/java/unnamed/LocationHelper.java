/*
 * Starts location lookups on a LocationFetchThread and offers a scan for the most accurate cached
 * fix over all enabled providers.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import java.util.Iterator;

public class LocationHelper {
    /**
     * Returns at once: the callback runs later, on the main thread or a worker thread depending on
     * the path, and on some early exits it is never called.
     */
    public final void fetchLocation(Context context, AddressCallback callback) {
        LocationFetchThread fetchThread = new LocationFetchThread(this, context, callback);
        fetchThread.start();
    }

    // Returns the most accurate last known location over all enabled providers
    public static Location findLastKnownLocation(Context context) {
        Location location = null;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Iterator<String> iterator = locationManager.getProviders(true).iterator();
            Location bestResult = null;
            while (iterator.hasNext()) {
                String provider = iterator.next();
                // If neither permission is granted, the scan stops and returns null, even if a
                // better fix was already found.
                if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0
                        && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    return location;
                }
                Location l = locationManager.getLastKnownLocation(provider);
                // A lower getAccuracy is a tighter radius, so a fix replaces the best only if it
                // is strictly smaller and ties keep the earlier one; for example, 50 then 20 keeps
                // 20.
                if (l == null || bestResult != null && !(l.getAccuracy() < bestResult.getAccuracy())) {
                    continue;
                }
                bestResult = l;
            }
            return bestResult;
        } catch (Exception e) {
        }
        // Any exception during the scan, such as a null LocationManager, ends in null.
        return location;
    }

    public interface AddressCallback {
        void onAddressResolved(Address address);
    }
}

/*
 * Background thread that finds a place name for the device and reports it through an
 * AddressCallback. It checks the location permissions and asks LocationManager for the best
 * enabled provider. With no provider it geocodes the telephony-derived name; with a cached fix it
 * reverse geocodes the coordinates; with neither it starts FallbackGeocodeTask on another thread.
 * Successful paths save the locality into settings before posting to the main thread, while null
 * results are reported from the worker thread.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.util.TelephonyUtil;

import java.util.List;
import java.util.Locale;

/**
 * Resolves a place name for weather and stores it under weatherLocation. Early exits (no
 * LocationManager or provider lookup throwing) return without calling the callback; any uncaught
 * exception reports null to the callback.
 */
class LocationFetchThread extends Thread {
    public static final int defaultMode = 0;

    public final LocationHelper helper;
    public final Context context;
    /**
     * May be null: each direct call in run checks it first, while the posted runnables receive it
     * as is.
     */
    public final LocationHelper.AddressCallback callback;

    public LocationFetchThread(LocationHelper helper, Context context, LocationHelper.AddressCallback callback) {
        this.helper = helper;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        super.run();
        try {
            Configs configs = CalldoradoApplication.p(context).a;
            // checkCallingOrSelfPermission returns PERMISSION_GRANTED, which is 0, so each flag is
            // true only when that permission is held.
            boolean permissionCoarseLocation = context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0;
            boolean permissionFineLocation = context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0;
            DebugLog.e("Dlh", "fetchLocation()    permissionCoarseLocation = " +
                    permissionCoarseLocation + ",   permissionFineLocation = " + permissionFineLocation);
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (locationManager == null) {
                DebugLog.e("Dlh", "locationManager is null");
                return;
            }
            Criteria criteria = new Criteria();
            criteria.setCostAllowed(false);
            String provider = null;
            try {
                // Coarse is tried first, and fine is requested only if coarse is not granted or
                // finds no enabled provider; for example, coarse denied and fine granted gives a
                // single getBestProvider call with ACCURACY_FINE.
                if (permissionCoarseLocation) {
                    criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                    provider = locationManager.getBestProvider(criteria, true);
                }
                if (provider == null && permissionFineLocation) {
                    criteria.setAccuracy(Criteria.ACCURACY_FINE);
                    provider = locationManager.getBestProvider(criteria, true);
                }
            } catch (NullPointerException ignored) {
                // Only NullPointerException exits silently here; any other exception from
                // getBestProvider reaches the outer catch and reports null.
                return;
            }
            if (provider == null) {
                DebugLog.e("Dlh", "Unable to fetch a location provider");
                // No provider available: resolve the address from the SIM country instead
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                // If TelephonyUtil.i or its b is null, this branch ends without calling callback,
                // whereas FallbackGeocodeTask reports null in the same case.
                if (TelephonyUtil.i(context) != null && TelephonyUtil.i(context).b != null) {
                    List<Address> fromLocationName = geocoder.getFromLocationName(TelephonyUtil.i(context).b, 1);
                    if (fromLocationName != null && fromLocationName.size() > 0) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        String countryName;
                        // Locality wins over country name; if both are null, the value already in
                        // settings is saved again. For example, locality null and country set
                        // saves the country.
                        if (fromLocationName.get(0).getLocality() == null) {
                            countryName = fromLocationName.get(0).getCountryName();
                        } else {
                            countryName = fromLocationName.get(0).getLocality();
                        }
                        if (countryName == null) {
                            countryName = configs.e().e;
                        }
                        DebugLog.e("Dlh", "locality= " + countryName);
                        com.calldorado.configs.KeS settings = configs.e();
                        settings.e = countryName;
                        settings.c("weatherLocation", countryName, true, false);
                        handler.post(new AddressListDelivery(callback, fromLocationName, 0));
                    } else if (callback != null) {
                        callback.onAddressResolved(null);
                    }
                }
            } else {
                DebugLog.e("Dlh", "weather test 1    provider = " + provider);
                // A provider with no cached fix returns null here, and then every enabled provider
                // is scanned for the most accurate fix.
                Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                if (lastKnownLocation == null) {
                    lastKnownLocation = LocationHelper.findLastKnownLocation(context);
                }
                DebugLog.e("Dlh", "fetchLocation: " + lastKnownLocation);
                if (lastKnownLocation != null) {
                    DebugLog.e("Dlh", "weather test 2");
                    DebugLog.e("Dlh", "Latitude = " + lastKnownLocation.getLatitude());
                    DebugLog.e("Dlh", "Longtitude = " + lastKnownLocation.getLongitude());
                    try {
                        // Reverse geocoding runs only when the telephony check passes; otherwise
                        // null is reported even though coordinates exist.
                        if (TelephonyUtil.i(context) != null && TelephonyUtil.i(context).b != null) {
                            List<Address> fromLocation = new Geocoder(context, Locale.getDefault())
                                    .getFromLocation(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude(), 1);
                            if (fromLocation == null || fromLocation.size() <= 0) {
                                if (callback != null) {
                                    callback.onAddressResolved(null);
                                }
                            } else {
                                Address address = fromLocation.get(0);
                                String locality = "";
                                if (address != null) {
                                    if (address.getLocality() == null) {
                                        locality = address.getCountryName();
                                    } else {
                                        locality = address.getLocality();
                                    }
                                    DebugLog.e("Dlh", "address.getLocality() = " + address.getLocality());
                                    DebugLog.e("Dlh", "address.getCountryName() = " + address.getCountryName());
                                }
                                if (locality == null) {
                                    locality = configs.e().e;
                                }
                                DebugLog.e("Dlh", "locality= " + locality);
                                com.calldorado.configs.KeS settings = configs.e();
                                settings.e = locality;
                                settings.c("weatherLocation", locality, true, false);
                                DebugLog.k("Dlh", locality);
                                // This path posts both the single address and the raw location,
                                // whereas the name-based paths post the whole address list.
                                new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(callback, address, lastKnownLocation));
                            }
                        } else if (callback != null) {
                            callback.onAddressResolved(null);
                        }
                    } catch (Exception e) {
                        // A geocoder failure does not report null: the location and callback are
                        // posted to TaskDispatchRunnable on the main thread instead.
                        DebugLog.e("Dlh", "weather test 3");
                        e.printStackTrace();
                        new Handler(Looper.getMainLooper()).post(new TaskDispatchRunnable(callback, lastKnownLocation));
                    }
                } else {
                    DebugLog.e("Dlh", "weather test 4");
                    // No provider had a cached fix, so name geocoding moves to a new thread and
                    // this thread finishes.
                    final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                    final Configs configs2 = configs;
                    new Thread(new FallbackGeocodeTask(this, geocoder, configs2)).start();
                }
            }
        } catch (Exception e2) {
            // Catches failures from the other paths, including geocoder I/O on the no-provider
            // path, and reports null.
            e2.printStackTrace();
            if (callback != null) {
                callback.onAddressResolved(null);
            }
        }
    }
}

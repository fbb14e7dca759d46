/*
 * Geocodes a place name from the telephony helper on a separate thread when LocationFetchThread
 * found no cached fix, saves the result as weatherLocation in settings, and posts the address list
 * to the main thread. Context and callback come from the parent thread that started it. A missing
 * name, an empty geocoder result or any exception reports null to the callback directly from this
 * worker thread.
 */
package unnamed;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.calldorado.configs.Configs;
import com.calldorado.util.TelephonyUtil;

import java.util.List;

class FallbackGeocodeTask implements Runnable {
    public final LocationFetchThread parent;
    public final Geocoder geocoder;
    public final Configs configs;

    public FallbackGeocodeTask(LocationFetchThread parent, Geocoder geocoder, Configs configs) {
        this.parent = parent;
        this.geocoder = geocoder;
        this.configs = configs;
    }

    @Override
    public final void run() {
        try {
            LocationFetchThread pt = parent;
            Context context = pt.context;
            if (TelephonyUtil.i(context) == null || TelephonyUtil.i(context).b == null) {
                if (pt.callback != null) {
                    pt.callback.onAddressResolved(null);
                }
                return;
            }
            // Asks for at most one match, and an IOException from the geocoder, such as when there
            // is no network, reaches the catch below and reports null.
            List<Address> addressList = geocoder.getFromLocationName(TelephonyUtil.i(context).b, 1);
            if (addressList == null || addressList.size() <= 0) {
                if (pt.callback != null) {
                    pt.callback.onAddressResolved(null);
                }
                return;
            }
            Handler mainHandler = new Handler(Looper.getMainLooper());
            Address address = addressList.get(0);
            String locality = "";
            if (address != null) {
                // Locality is preferred and the country name is used as the fallback, so an
                // address that has only a country still yields a value to store.
                if (address.getLocality() == null) {
                    locality = address.getCountryName();
                } else {
                    locality = address.getLocality();
                }
                DebugLog.e("Dlh", "address.getLocality() = " + address.getLocality());
                DebugLog.e("Dlh", "address.getCountryName() = " + address.getCountryName());
            }
            // Null here means both locality and country were missing, so the value already in
            // settings is written back unchanged.
            if (locality == null) {
                locality = configs.e().e;
            }
            DebugLog.e("Dlh", "locality= " + locality);
            com.calldorado.configs.KeS settings = configs.e();
            settings.e = locality;
            settings.c("weatherLocation", locality, true, false);
            mainHandler.post(new AddressListDelivery(pt.callback, addressList, 1));
        } catch (Exception e) {
            e.printStackTrace();
            if (parent.callback != null) {
                parent.callback.onAddressResolved(null);
            }
        }
    }
}

/*
 * Refreshes a cached device location, fetching at most once every 15 minutes, and reads a stored
 * config string. refreshLocation runs only when the config manager enables it. It checks the time
 * of the last fetch, takes a lock on the application context and checks that time again, so
 * concurrent callers fetch only once. It needs a coarse or fine location permission and picks the
 * best enabled provider that has no cost. It stores the fetch time and that provider's last known
 * location in static fields on IoZ. getAllInOneConfig returns the interests string of the
 * "allInOne" entry, or null.
 */
package unnamed;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.calldorado.CalldoradoApplication;

public abstract class DeviceHelper
{

    /**
     * Refreshes the location of the device if necessary using the location service
     */
    public static void refreshLocation(Context context)
    {
        if (ConfigManager.getInstance(context).isLocationRefreshEnabled())
        {
            // The application context is the object locked below, so callers passing different
            // contexts of the same app share one monitor.
            final Context application = context.getApplicationContext();

            AdLogger.log("IoZ","Trying to refresh location");

            // The labeled block lets the exception handlers below abandon the refresh with break
            // while control still reaches the code after the block.
            refresh:
            {
                // Do not ask for new location if we just got one (at most every 15 minutes)
                if (application == null)
                {
                    AdLogger.log("IoZ","Context not set - quit location refresh");
                }
                else if (com.calldorado.ad.IoZ.a + 900000L > System.currentTimeMillis())
                {
                    // 900000 ms is 15 minutes. For example, a fetch at time t and a call at t plus
                    // 10 minutes logs this message and skips the lookup.
                    AdLogger.log("IoZ","It's not time yet for refreshing the location");
                }
                else
                {
                    // Make sure no other thread fetches a location meanwhile
                    synchronized (application)
                    {
                        // This is checked again inside the lock because another thread may have
                        // finished a fetch between the first check and getting the monitor.
                        if (com.calldorado.ad.IoZ.a + 900000L > System.currentTimeMillis())
                        {
                            AdLogger.log("IoZ","Another thread updated the loation already");
                        }
                        else
                        {
                            final boolean hasCoarsePermission;
                            final boolean hasFinePermission;
                            try
                            {
                                // 0 is the granted result. An exception from either check ends the
                                // refresh without changing the stored fetch time.
                                hasCoarsePermission = 0 == application.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION");
                                hasFinePermission = 0 == application.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
                            }
                            catch (final Exception e)
                            {
                                break refresh;
                            }

                            if (hasCoarsePermission || hasFinePermission)
                            {
                                final LocationManager locationManager = (LocationManager) application
                                        .getSystemService(Context.LOCATION_SERVICE);

                                if (locationManager == null)
                                {
                                    AdLogger.log("IoZ","Unable to fetch a location manager");
                                }
                                else
                                {
                                    final Criteria criteria = new Criteria();

                                    // Limits getBestProvider to providers that incur no monetary
                                    // cost.
                                    criteria.setCostAllowed(false);

                                    String provider = null;

                                    try
                                    {
                                        // Coarse is tried first. Fine is used only when coarse is
                                        // not granted or finds no provider. For example, with only
                                        // fine granted, provider is still null after this step, so
                                        // the second lookup runs.
                                        if (hasCoarsePermission)
                                        {
                                            criteria.setAccuracy(Criteria.ACCURACY_COARSE);

                                            // The true argument limits the choice to enabled
                                            // providers, so null means none fits the criteria.
                                            provider = locationManager.getBestProvider(criteria, true);
                                        }

                                        // If no coarse provider was found, try high accuracy
                                        if (provider == null && hasFinePermission)
                                        {
                                            criteria.setAccuracy(Criteria.ACCURACY_FINE);

                                            provider = locationManager.getBestProvider(criteria, true);
                                        }
                                    }
                                    catch (final NullPointerException e)
                                    {
                                        break refresh;
                                    }

                                    if (provider == null)
                                    {
                                        AdLogger.log("IoZ","Unable to fetch a location provider");
                                    }
                                    else
                                    {
                                        // The time is recorded before the location is read, so
                                        // even a null last known location starts a new 15 minute
                                        // wait.
                                        com.calldorado.ad.IoZ.a = System.currentTimeMillis();
                                        // getLastKnownLocation returns a cached fix without asking
                                        // for a new one and may return null, which the check below
                                        // allows for.
                                        com.calldorado.ad.IoZ.b = locationManager.getLastKnownLocation(provider);

                                        if (com.calldorado.ad.IoZ.b != null)
                                        {
                                            AdLogger.log("IoZ","Latitude = " +com.calldorado.ad.IoZ.b.getLatitude());
                                            AdLogger.log("IoZ","Longtitude = " +com.calldorado.ad.IoZ.b.getLongitude());
                                        }
                                    }
                                }
                            }
                            else
                            {
                                AdLogger.log("IoZ"

                                        ,"No permissions for requesting the location");
                            }
                        }
                    }
                }
            }

            if (com.calldorado.ad.IoZ.b != null)
            {
                final Location targetLocation = new Location("");

                targetLocation.setLatitude(com.calldorado.ad.IoZ.b.getLatitude());
                targetLocation.setLongitude(com.calldorado.ad.IoZ.b.getLongitude());
                targetLocation.setAccuracy(100);

            }
        }
    }

    /**
     * Gets the locally saved allInOne config
     *
     * @param context The application context
     * @return The stored config, or null if there is none
     */
    public static String getAllInOneConfig(Context context) {
        String allInOneConfig = null;

        DemographicData demographic = CalldoradoApplication.p(context).u().b("allInOne");

        // With no stored "allInOne" entry the method returns null instead of throwing.
        if (demographic != null)
        {
            allInOneConfig = demographic.interests;
        }
        return allInOneConfig;
    }
}

/*
 * Binder interface for the Play in-app billing service. Its Stub returns either the local
 * implementation or a Proxy that marshals queryPurchases into a remote transaction. Callers get an
 * instance through asInterface with the IBinder of a bound service and then call queryPurchases,
 * which waits for the remote reply.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InAppBillingService extends IInterface {
    String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    abstract class Stub extends Binder implements InAppBillingService {

        public static final int DEFAULT_FLAGS;

        static {
            DEFAULT_FLAGS = 0;
        }

        public static InAppBillingService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // A same-process binder registered under DESCRIPTOR is returned directly; otherwise
            // every call goes through a Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof InAppBillingService)) {
                Proxy proxy = new Proxy();
                proxy.mRemote = iBinder;
                return proxy;
            }
            return (InAppBillingService) queryLocalInterface;
        }

        public static class Proxy implements InAppBillingService {
            public IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public Bundle queryPurchases(String packageName, String type) throws RemoteException {
                Bundle bundle;

                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Arguments must be written in the order the remote method reads them: the
                    // integer 3, the package name, the type, and then a null string.
                    _data.writeInt(3);
                    _data.writeString(packageName);
                    _data.writeString(type);
                    _data.writeString(null);
                    // The transact result is not acted on, so the reply is read the same way
                    // whether it returned true or false.
                    if (!mRemote.transact(4, _data, _reply, 0)) {
                        int defaultFlags = Stub.DEFAULT_FLAGS;
                    }
                    // Rethrows any exception the service wrote into the reply before the result is
                    // read.
                    _reply.readException();
                    // A leading nonzero int marks a Bundle that follows; zero yields null.
                    if (0 != _reply.readInt()) {
                        bundle = Bundle.CREATOR.createFromParcel(_reply);
                    } else {
                        bundle = null;
                    }
                } finally {
                    // Both parcels are recycled even when transact or reading throws, so the
                    // pooled objects are always returned.
                    _reply.recycle();
                    _data.recycle();
                }
                return bundle;
            }
        }
    }

    Bundle queryPurchases(String packageName, String type) throws RemoteException;
}

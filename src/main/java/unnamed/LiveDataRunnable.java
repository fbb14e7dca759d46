/*
 * Runnable that invokes a static RoomTrackingLiveData method on the stored LiveData, picked by the
 * index set at construction: 0 calls c, and any other value calls b.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class LiveDataRunnable implements Runnable {
    public final int index;
    public final RoomTrackingLiveData data;

    public LiveDataRunnable(RoomTrackingLiveData roomTrackingLiveData, int i) {
        this.index = i;
        this.data = roomTrackingLiveData;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                RoomTrackingLiveData.c(this.data);
                return;
            default:
                RoomTrackingLiveData.b(this.data);
                return;
        }
    }
}

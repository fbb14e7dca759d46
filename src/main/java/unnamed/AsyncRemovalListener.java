/*
 * Removal listener that holds an executor and a delegate listener, and for each removal
 * notification hands all three to the static RemovalListeners.b. It keeps no other state and does
 * no work of its own.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class AsyncRemovalListener<K, V> implements RemovalListener<K, V> {
    public final Executor executor;
    public final RemovalListener<K, V> delegate;

    public AsyncRemovalListener(RemovalListener<K, V> removalListener, Executor executor2) {
        this.executor = executor2;
        this.delegate = removalListener;
    }

    @Override
    public final void onRemoval(RemovalNotification<K, V> removalNotification) {
        RemovalListeners.b(this.executor, this.delegate, removalNotification);
    }
}

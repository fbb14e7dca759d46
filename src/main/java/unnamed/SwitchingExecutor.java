package unnamed;

import android.os.Handler;

import com.google.common.util.concurrent.AbstractExecutionThreadService;
import com.google.common.util.concurrent.AbstractIdleService;

import java.util.concurrent.Executor;

/**
 * Executor whose behaviour is selected by {@code switching_field}: 0 and 1 delegate to a Guava
 * service, any other value posts to a {@link Handler}.
 */
public final class SwitchingExecutor implements Executor {
    public final int switching_field;
    public final Object target;

    /**
     * target must match field: AbstractExecutionThreadService for 0, AbstractIdleService for 1,
     * Handler otherwise. A mismatch throws ClassCastException in execute, not here.
     */
    public SwitchingExecutor(Object target, int field) {
        this.switching_field = field;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.switching_field) {
            case 0:
                AbstractExecutionThreadService.a((AbstractExecutionThreadService) this.target, runnable);
                return;
            case 1:
                AbstractIdleService.a((AbstractIdleService) this.target, runnable);
                return;
            // Values other than 0 and 1, negatives included, end up here.
            default:
                ((Handler) this.target).post(runnable);
                return;
        }
    }
}

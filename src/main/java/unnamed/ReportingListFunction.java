/*
 * Kotlin one-argument function that ignores its argument and returns null in every mode; mode 0
 * also reads a static field of CustomReportingList before returning.
 */
package unnamed;

import com.calldorado.network.db.CustomReportingList;

import kotlin.jvm.functions.Function1;

public final class ReportingListFunction implements Function1 {
    public final int mode;
    
    public ReportingListFunction(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public final Object invoke(final Object value) {
        switch (this.mode) {
            default: {
                return null;
            }
            case 0: {
                int ignored = CustomReportingList.a;
                return null;
            }
        }
    }
}

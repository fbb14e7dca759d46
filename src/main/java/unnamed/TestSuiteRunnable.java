/*
 * Runnable that captures a TestSuiteActivity and a type code. run passes the activity to the
 * static TestSuiteActivity.d for code 0 and to TestSuiteActivity.c for every other code. The
 * thread it runs on depends on where it is posted.
 */
package unnamed;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class TestSuiteRunnable implements Runnable {
    public final int type;
    public final TestSuiteActivity activity;

    public TestSuiteRunnable(TestSuiteActivity testSuiteActivity, int i) {
        this.type = i;
        this.activity = testSuiteActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                TestSuiteActivity.d(this.activity);
                return;
            default:
                TestSuiteActivity.c(this.activity);
                return;
        }
    }
}

/*
 * Runnable that runs one of six static QueryInterceptorDatabase calls on the stored database,
 * chosen by the code passed to the constructor.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseTask implements Runnable {
    public final int switching_field;
    public final QueryInterceptorDatabase database;

    public DatabaseTask(QueryInterceptorDatabase database, int field) {
        this.switching_field = field;
        this.database = database;
    }

    @Override
    public final void run() {
        // Codes 0 to 4 pick d, l, g, f and h in that order; every other value, negative ones
        // included, falls to j. Each run() repeats the same call.
        switch (this.switching_field) {
            case 0:
                QueryInterceptorDatabase.d(this.database);
                return;
            case 1:
                QueryInterceptorDatabase.l(this.database);
                return;
            case 2:
                QueryInterceptorDatabase.g(this.database);
                return;
            case 3:
                QueryInterceptorDatabase.f(this.database);
                return;
            case 4:
                QueryInterceptorDatabase.h(this.database);
                return;
            default:
                QueryInterceptorDatabase.j(this.database);
                return;
        }
    }
}

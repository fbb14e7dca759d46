/*
 * Turns stats intents into WorkManager one-time requests. Each entry point sets an action, and
 * dispatchStatEvent also builds the intent with a from extra, before calling enqueueWork. That
 * method converts the intent with toData, picks the async or sync worker from the stats settings,
 * and enqueues under a fixed name, swallowing its own failures.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.calldorado.CalldoradoApplication;
import com.calldorado.stats.AsyncStatsCommunicationWorker;
import com.calldorado.stats.StatEventValidator;
import com.calldorado.stats.StatsCommunicationWorker;

import java.util.ArrayList;

/**
 * Helper methods for dispatching events to our processing workers
 */
public abstract class StatsEnqueuer {


    /**
     * Copies the action and each non-null extra of type String, Boolean, Long, Integer, String[]
     * or ArrayList. Extras of other types are skipped but still logged. Any exception returns null
     * and discards everything copied so far.
     */
    public static Data toData(Intent intent) {
        Data.Builder builder = new Data.Builder()
                .d("action", intent.getAction());
        try {
            BaseBundle bundle = intent.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    if (value == null) {
                        continue;
                    }
                    if (value instanceof String) {
                        builder.d(key, (String) value);
                    } else if (value instanceof Boolean) {
                        builder.a.put(key, (Boolean) value);
                    } else if (value instanceof Long) {
                        builder.a.put(key, (Long) value);
                    } else if (value instanceof Integer) {
                        builder.a.put(key, (Integer) value);
                    } else if (value instanceof String[]) {
                        builder.a.put(key, (String[]) value);
                    } else if (value instanceof ArrayList) {
                        // toArray into String[] throws ArrayStoreException if the list holds a
                        // non-string, for example [1, 2]. The outer catch then makes the whole
                        // method return null.
                        String[] array = (String[]) ((ArrayList) value).toArray(new String[0]);
                        builder.a.put(key, array);
                    }
                    DebugLog.debug("JRY", key + " : " + (bundle.get(key) != null ? bundle.get(key) : "NULL"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return builder.build();
    }

    /**
     * Both branches build from the same Data and pass the same work name. They differ only in
     * worker class and in the sync branch's event check. A failure before the enqueue call means
     * nothing is enqueued and nothing is reported.
     */
    public static void enqueueWork(Context context, Intent intent) {

        try {

            if (CalldoradoApplication.from(context).config.statsSettings().asyncStatsEnabled) {
                Data data = toData(intent);
                DebugLog.debug("JRY", "async enqueue: " + intent.getAction());

                WorkRequest.Builder requestBuilder =
                        new OneTimeWorkRequest.Builder(AsyncStatsCommunicationWorker.class);

                // Null here means toData failed; the request is still built and enqueued, with no
                // input data.
                if (data != null) {
                    requestBuilder.setInputData(data);
                }
                OneTimeWorkRequest cwr = (OneTimeWorkRequest) requestBuilder.b();
                WorkManagerImpl
                        .getInstance(context)
                        .a("cdo_stats_comm_worker", cwr).a();
            } else {
                Data data = toData(intent);
                DebugLog.debug("JRY", "sync enqueue: " + intent.getAction());
                WorkRequest.Builder requestBuilder =
                        new OneTimeWorkRequest.Builder(StatsCommunicationWorker.class);

                if (data != null) {
                    requestBuilder.setInputData(data);
                }

                try {
                    // Validation only picks which log line is written; the request is enqueued
                    // either way. With null data the lookup throws, and the catch logs null.
                    StatEventValidator.validate(data.e("com.calldorado.stats.receiver.extra.event_string"));
                    DebugLog.info("JRY", "event to insert " + data.e("com.calldorado.stats.receiver.extra.event_string"));
                } catch (Exception e) {
                    DebugLog.warn("JRY", "onHandleWork: Stat is invalid! " + (data != null ? data.e("com.calldorado.stats.receiver.extra.event_string") : null));
                }
                OneTimeWorkRequest cwr = (OneTimeWorkRequest) requestBuilder.b();

                WorkManagerImpl
                        .getInstance(context)
                        .a("cdo_stats_comm_worker", cwr).a();
            }
        } catch (Exception e) {

        }
    }


    public static void dispatchStatEvent(Context context, String fromCmd) {

        // The StatsEnqueuer component set here is not copied by toData, which keeps only the
        // action and the extras.
        Intent intent = new Intent(context, StatsEnqueuer.class);
        intent.setAction("com.calldorado.stats.action.dispatch_stat_event");
        intent.putExtra("from", fromCmd);
        enqueueWork(context, intent);
    }

    public static void enqueueStatArray(Context context, Intent intent) {
        // Overwrites the action on the caller's own intent object, so the caller sees the changed
        // action afterwards.
        intent.setAction("com.calldorado.stats.action.dispatch_stat_array_event_string");

        DebugLog.debug("JRY", "insertStatArrayEvent - intent=" + intent.toString());

        enqueueWork(context, intent);
    }

    public static void enqueueInsertEvent(Context context, Intent intent) {
        // Likewise replaces the caller's action; the logged extra is the event-string key that the
        // sync branch validates.
        intent.setAction("com.calldorado.stats.action.insert_stat_event");

        DebugLog.debug("JRY", "insertStatEvent = " + intent.getStringExtra("com.calldorado.stats.receiver.extra.event_string"));

        enqueueWork(context, intent);
    }
}

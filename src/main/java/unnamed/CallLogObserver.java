/*
 * One-shot content observer. On the first call log change it reads the newest log entry, hands it
 * to the callback held by a CallResultHandler, then unregisters itself.
 * CallHelper.registerCallLogObserver creates and registers it. The callback gets null when
 * permission is missing, no row is read or the newest number is -1 or -2.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.net.Uri;
import android.os.Handler;
import android.provider.CallLog;
import android.text.TextUtils;

import java.util.Date;

class CallLogObserver extends ContentObserver {
	
	public final CallHelper callHelper;
	public final CallResultHandler resultHandler;
	
	public CallLogObserver(CallHelper helper, Handler handler, CallResultHandler callback) {
		super(handler);
		this.callHelper = helper;
		this.resultHandler = callback;
	}
	
	@Override public final boolean deliverSelfNotifications() {
		return super.deliverSelfNotifications();
	}
	
	@Override public final void onChange(boolean selfChange) {
		super.onChange(selfChange);
	}
	
	/**
	 * The handler's callback field must be set before a change arrives, since onResult is invoked
	 * without a null check. This runs on the thread of the Handler given to the constructor.
	 */
	@Override public final void onChange(boolean selfChange, Uri uri) {
		DebugLog.debug("HAU", "onChange: selfChange=" + selfChange + ", uri=" + uri.toString());
		
		final AdLoadCallback.CallLogResult callback = resultHandler.callback;
		CallHelper helper = callHelper;
		
		Cursor cursor = null;
		CallLogEntry callLogEntry = null;
		if (PermissionUtils.isPermissionGranted(helper.context, "android.permission.READ_CALL_LOG")) {
			DebugLog.debug("HAU", "readCallDurationFromLog at: " + helper.timeFormat.format(new Date()));
			try {
				//Define what data we need from the calllog: the duration, date, number and type
				//of the call
				String[] projection = new String[] {
						CallLog.Calls.DURATION,
						CallLog.Calls.DATE,
						CallLog.Calls.NUMBER,
						CallLog.Calls.TYPE
				};
				//Query the calllog content provider
				cursor = helper.context.getApplicationContext().getContentResolver()
						.query(CallLog.Calls.CONTENT_URI, projection, null, null,
								CallLog.Calls.DATE + " DESC");
				
				if (cursor != null)
				{
					//Get the indexes for the columns we want to read from
					int nameNumber = cursor.getColumnIndex(CallLog.Calls.NUMBER);
					int durationIndex = cursor.getColumnIndex(CallLog.Calls.DURATION);
					int callTypeIndex = cursor.getColumnIndex(CallLog.Calls.TYPE);
					int dateIndex = cursor.getColumnIndex(CallLog.Calls.DATE);
					
					// Only the first row is read; the descending DATE sort makes it the most
					// recent call.
					if (cursor.moveToFirst())
					{
						
						//Read the row at the current curser row
						String nameString = cursor.getString(nameNumber);
						int numberDuration = cursor.getInt(durationIndex);
						int numberCallType = cursor.getInt(callTypeIndex);
						long numberDate = cursor.getLong(dateIndex);
						
						// An entry whose number is the literal -2 or -1 is skipped, leaving
						// callLogEntry null.
						if (!TextUtils.equals("-2", nameString))
						{
							if (!TextUtils.equals("-1", nameString))
							{
								callLogEntry = new CallLogEntry(numberDuration, numberCallType,
									nameString, numberDate);
								DebugLog.debug("HAU", "readCallLog: " + callLogEntry.toString());
							}
						}
					}
				}
			} catch (SQLiteDatabaseCorruptException e) {
				e.printStackTrace();
			} finally {
				// The finally closes the cursor whether or not the corruption exception was
				// caught.
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		callback.onResult(callLogEntry);
		// Unregistering after delivery makes the observer fire at most once per registration.
		helper.context.getApplicationContext().getContentResolver().unregisterContentObserver(this);
		
		super.onChange(selfChange, uri);
	}
}

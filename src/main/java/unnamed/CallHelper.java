/*
 * Shared helper for the Android call log, ring volume and call ending. readCallDetailsFromLog
 * starts a CallDetailsTask thread. That task uses loadCallStats to bucket this month's calls with
 * one number into today, this week and this month, and formatDuration to render seconds.
 * registerCallLogObserver installs a one-shot CallLogObserver that reports the newest log entry.
 * muteCall2 saves the ring volume before silencing it and restores it on unmute, and hangUp ends a
 * call through TelecomManager on API 28 and later.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.AudioManager;
import android.os.Build;
import android.provider.CallLog;
import android.telecom.TelecomManager;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;
import com.calldorado.configs.KeS;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

public class CallHelper {
	
	/**
	 * Set once by getInstance; the context from the first call is kept and later contexts are
	 * ignored.
	 */
	public static CallHelper instance;
	
	public final Context context;
	public ContentObserver callLogObserver;
	/**
	 * Formats the time shown in CallLogObserver's debug output.
	 */
	public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
	
	public CallHelper(Context context) {
		this.context = context;
	}
	
	/**
	 * Converts seconds to minutes:seconds with each part padded to two digits. Minutes are not
	 * capped at 59, so 3725 gives 62:05, and zero or negative input gives 00:00.
	 */
	public static String formatDuration(CallHelper helper, long totalCallDuration)
	{
		// getClass() only forces a NullPointerException when helper is null; its result is unused.
		helper.getClass();
		String callDurationString;
		if (totalCallDuration <= 0)
		{
			callDurationString = "00:00";
		}
		else
		{
			int seconds = (int) totalCallDuration;
			int minutes = seconds / 60;
			seconds %= 60;
			DebugLog.debug("HAU", "minutes = " + minutes + ",     secs = " + seconds);
			String timeString;
			if (minutes < 1)
			{
				timeString = "00:";
			}
			else if (minutes >= 1 && minutes < 10)
			{
				timeString = "0" + minutes + ":";
			}
			else
			{
				timeString = "" + minutes + ":";
			}
			if (seconds == 0)
			{
				timeString += "00";
			}
			else if (seconds >= 1 && seconds < 10)
			{
				timeString += "0" + seconds;
			}
			else
			{
				timeString += "" + seconds;
			}
			callDurationString = timeString;
			DebugLog.debug("HAU", "getDurationString()    timeString = " + timeString);
		}
		
		return callDurationString;
	}
	
	/**
	 * Walks a cursor that must be sorted newest first, adding each call's duration and a count to
	 * the today, this week or this month bucket. The written totals are cumulative: weeklyCounter
	 * includes today's calls, and monthlyCounter includes both.
	 */
	public static void loadCallStats(CallHelper helper, Cursor cursor, CallLogEntry callLogObject)
	{
		helper.getClass();
		
		int c = 0;
		int c_cd_T = 0;
		int c_cd_W = 0;
		int c_cd_M = 0;
		int durationToday = 0;
		int durationWeek = 0;
		int durationMonth = 0;
		
		boolean loop = true;
		
		DebugLog.debug("HAU", "getCallDuration(3)");
		// Rewinding to before the first row makes the moveToNext loop start at row 0 even if the
		// cursor was read before.
		cursor.moveToPosition(-1);
		
		//Get the indexes for the columns we want to read from
		int durationIndex = cursor.getColumnIndex(CallLog.Calls.DURATION);
		int dateIndex = cursor.getColumnIndex(CallLog.Calls.DATE);
		
		java.util.Calendar todayCalendar = java.util.Calendar.getInstance();
		todayCalendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
		todayCalendar.set(java.util.Calendar.MINUTE, 0);
		todayCalendar.set(java.util.Calendar.SECOND, 0);
		
		//Make one week counter
		java.util.Calendar weekCalendar = java.util.Calendar.getInstance();
		weekCalendar.setTimeInMillis(todayCalendar.getTimeInMillis());
		// Day-of-week 2 is Calendar.MONDAY, so the week bucket starts at Monday midnight of the
		// current calendar week, derived from today's midnight.
		weekCalendar.set(java.util.Calendar.DAY_OF_WEEK, 2);
		
		//Make one month counter
		java.util.Calendar monthCalendar = java.util.Calendar.getInstance();
		monthCalendar.setTimeInMillis(todayCalendar.getTimeInMillis());
		// The month bucket starts at midnight on the first of this month.
		monthCalendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
		
		DebugLog.verbose("HAU", weekCalendar.getTime().toString());
		DebugLog.verbose("HAU", monthCalendar.getTime().toString());
		
		ArrayList<Long> calendarDates = new ArrayList<>();
		
		while (cursor.moveToNext() && loop)
		{
			DebugLog.debug("HAU", "called = " + c);
			//Read the next row in the cursor. The data you get is from the column you selected earlier
			long callDate = cursor.getLong(dateIndex);
			int callDuration = cursor.getInt(durationIndex);
			
			// These dates are collected only for the log line after the loop.
			calendarDates.add(callDate);
			
			c += 1;
			
			java.util.Calendar newCalendar = java.util.Calendar.getInstance();
			newCalendar.setTimeInMillis(callDate);
			
			//Check if calendar date is at day, week or month.
			if (newCalendar.after(todayCalendar))
			{
				//When the calendar is after today time, the call was made today
				DebugLog.debug("HAU", "daily       duration = " + callDuration);
				durationToday += callDuration;
				
				c_cd_T += 1;
			}
			// Older calls are only counted while the newer periods hold at most 6000 calls
			else if (c_cd_T <= 6000 && newCalendar.after(weekCalendar))
			{
				//The call was made between this Monday and today
				DebugLog.debug("HAU", "weekly       duration = " + callDuration);
				durationWeek += callDuration;
				c_cd_W += 1;
			}
			else if (c_cd_T <= 6000 && c_cd_W <= 6000 && newCalendar.after(monthCalendar))
			{
				//The call was made between the first of this month and today
				durationMonth += callDuration;
				c_cd_M += 1;
			}
			else
			{
				// Because rows are newest first, one call older than the month start means every
				// later row is older too, so the walk stops.
				loop = false;
			}
		}
		
		int numberOfPeriods = 1;
		
		// More than one call today allows periods 0 to 2, and more than one this week excluding
		// today allows 0 or 1; otherwise only 0 (month) is possible. For example, 2 calls today
		// pick month, week or today at random.
		if (c_cd_T > 1)
		{
			numberOfPeriods = 3;
		}
		else if (c_cd_W > 1)
		{
			numberOfPeriods = 2;
		}
		
		callLogObject.timeSpanIndicator = new Random().nextInt(numberOfPeriods);
		
		SimpleDateFormat callDateFormat = new SimpleDateFormat("dd-MM-yyyy");
		
		DebugLog.info("HAU", "Called: " + c + " times");
		StringBuilder tempBuilder = new StringBuilder();
		for (Long date : calendarDates)
		{
			tempBuilder.append(callDateFormat.format(date)).append(", ");
		}
		DebugLog.info("HAU", "Dates this was called: " + tempBuilder.toString());
		DebugLog.info("HAU", "--------------------------------");
		
		callLogObject.dailyCounter = c_cd_T;
		callLogObject.weeklyCounter = c_cd_T + c_cd_W;
		callLogObject.monthlyCounter = c_cd_T + c_cd_W + c_cd_M;
		callLogObject.dailyDuration = durationToday;
		callLogObject.weeklyDuration = durationToday + durationWeek;
		callLogObject.monthlyDuration = durationToday + durationWeek + durationMonth;
    }
	
	/**
	 * Double-checked lazy creation under the class lock.
	 */
	public static CallHelper getInstance(Context context) {
		if (instance == null) {
			synchronized (CallHelper.class) {
				if (instance == null) {
					instance = new CallHelper(context);
				}
			}
		}
		return instance;
	}
	
	/**
	 * Returns at once without READ_CALL_LOG. Otherwise each call starts a new thread running a
	 * CallDetailsTask, and the result arrives later through the stored value rather than a return.
	 */
	public final void readCallDetailsFromLog(String phoneNumber, String callerName)
	{
		if (!PermissionUtils.isPermissionGranted(context, "android.permission.READ_CALL_LOG"))
		{
			DebugLog.warn("HAU", "readCallDetailsFromLog: Not permitted to use call log");
			return;
		}
		new Thread(new CallDetailsTask(this, phoneNumber, callerName)).start();
	}
	
	public final void registerCallLogObserver(CallResultHandler handler)
	{
		if (PermissionUtils.isPermissionGranted(context, "android.permission.READ_CALL_LOG"))
		{
			// The same handler both dispatches change callbacks and holds the result callback. The
			// observer unregisters itself after its first change, so this must be called again for
			// each change to watch.
			callLogObserver = new CallLogObserver(this, handler, handler);
			context.getApplicationContext().getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true,
				callLogObserver);
		}
	}
	
	/**
	 * On a fixed-volume device only the ring stream is unmuted, and volume and muteCall are
	 * ignored. Otherwise the level is set, and sound and vibration are dropped when muting.
	 */
	public static void setVolume2(AudioManager am, int volume, boolean muteCall) {
		DebugLog.debug("HAU", "setVolume() - volumeLevel=" + volume + ", muteState=" + muteCall);
		DebugLog.debug("HAU", "Device has fixed volume = " + am.isVolumeFixed());
		if (!am.isVolumeFixed()) {
			am.setStreamVolume(AudioManager.STREAM_RING, volume,
				muteCall ? AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE : 0);
		} else {
			am.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0);
		}
	}
	
	public final void muteCall2(boolean muteCall) {
		Context context = this.context;
		DebugLog.info("HAU", "muteCall() mute = " + muteCall);
		try {
			AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			int currVol = am.getStreamVolume(AudioManager.STREAM_RING);
			DebugLog.debug("HAU", "muteCall() currentVolume=" + currVol);
			
			Configs config = CalldoradoApplication.p(context).a;
			// Muting stores the current ring volume in field m of e() and passes it to c under
			// ringerVolume before dropping to 0. Unmuting reads m back, so it restores whatever m
			// last held.
			if (muteCall) {
				KeS ringerConfig = config.e();
				ringerConfig.m = currVol;
				ringerConfig.c("ringerVolume", currVol, true, false);
				setVolume2(am, 0, muteCall);
			} else {
				// The audio mode is reset to normal before the saved level is restored.
				am.setMode(AudioManager.MODE_NORMAL);
				setVolume2(am, config.e().m, muteCall);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public final boolean hangUp() {
		boolean success = false;
		// Only API 28 and later with ANSWER_PHONE_CALLS reach TelecomManager.endCall; every other
		// case, and any exception, returns false.
		if (Build.VERSION.SDK_INT >= 28 && PermissionUtils.isPermissionGranted(context,
				"android.permission.ANSWER_PHONE_CALLS")) {
			DebugLog.debug("HAU", "hangUpMethod 1 for Pie devices");
			try {
				TelecomManager telecomManager = (TelecomManager) context.getSystemService(
						Context.TELECOM_SERVICE);
				if (telecomManager != null) {
					success = telecomManager.endCall();
				}
			} catch (Exception e) {
				DebugLog.debug("HAU", "Failed to hang up call using special Pie method");
			}
			return success;
		}
		DebugLog.debug("HAU", "Failed to hang up call due exception and device being less than 9.0");
		return success;
	}
	
}

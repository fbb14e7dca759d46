/*
 * Reads the call log for one phone number on a background thread and turns this month's calls with
 * that number into one localized sentence, passed to d under the callInfoCache key. The run blanks
 * that stored value, then queries the log for four spellings of the number, newest first.
 * CallHelper.loadCallStats fills a CallLogEntry with day, week and month counts and durations. One
 * of three sentence kinds is then chosen: a call count, a duration for a period, or the monthly
 * total. A null number returns before anything is touched; a null cursor or an exception leaves
 * the blanked value in place.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.GDK;
import com.calldorado.util.TelephonyUtil;

import java.util.Random;

class CallDetailsTask implements Runnable
{
	/**
	 * These inputs are fixed at construction; run() copies them into locals and never changes
	 * them.
	 */
	public final CallHelper callHelper;
	public final String phoneNumber;
	public final String callerName;

	public CallDetailsTask(CallHelper callHelper, String phoneNumber, String callerName) {
		this.callHelper = callHelper;
		this.phoneNumber = phoneNumber;
		this.callerName = callerName;
	}

	@Override
	public final void run() {
		String callerName = this.callerName;
		final CallHelper callHelper = this.callHelper;
		String phoneNumber = this.phoneNumber;
		try {
			// The check comes before the blanking, so a null number leaves whatever an earlier run
			// stored.
			if (phoneNumber == null) {
				DebugLog.warn("HAU", "Phonenumber is null, can't readCallDetailsFromLog");
				return;
			}
			Context context = callHelper.context;

			GDK clearedCache = CalldoradoApplication.p(context).a.h();
			// Blanking first means a null cursor, an exception or a case that writes nothing
			// leaves an empty value rather than text about a previous caller.
			clearedCache.A = "";
			clearedCache.d("callInfoCache", "", true, false);
			// With no name, the number itself replaces xxx in the chosen sentence.
			if (TextUtils.isEmpty(callerName)) {
				callerName = phoneNumber;
			}
			DebugLog.debug("HAU", "readCallDetails thread callerName = " + callerName);


			String[] numbersToQuery = new String[4];

			// q is called twice with the same arguments; elements 0 and 1 are trimmed and combined
			// into four forms. For example, parts "5551234" and "45" give 5551234, 455551234,
			// +455551234 and 00455551234.
			String noCountryCodeWithAreaKey = TelephonyUtil.q(context, phoneNumber)[0].trim();
			String countryCodeWithAreaKey = TelephonyUtil.q(context, phoneNumber)[1].trim();

			String fullNumberWithoutAreaKey = countryCodeWithAreaKey + noCountryCodeWithAreaKey;
			String fullNumberWithPlus = "+" + countryCodeWithAreaKey + noCountryCodeWithAreaKey;
			String fullNumberWithAreaPrefix = "00" + countryCodeWithAreaKey + noCountryCodeWithAreaKey;

			String numbersMessage = "Phonenumbers to query are: " + noCountryCodeWithAreaKey
					+ ", "+  fullNumberWithoutAreaKey + ", " + fullNumberWithPlus + ", " + fullNumberWithAreaPrefix;
			numbersToQuery[0] = noCountryCodeWithAreaKey;
			numbersToQuery[1] = fullNumberWithoutAreaKey;
			numbersToQuery[2] = fullNumberWithPlus;
			numbersToQuery[3] = fullNumberWithAreaPrefix;
			DebugLog.debug("HAU", numbersMessage);

			int random;

			//Define what data we need from the calllog: the duration, date and type of the call
			String[] projection = new String[]{
					CallLog.Calls.DURATION,
					CallLog.Calls.DATE,
					CallLog.Calls.TYPE
			};
			// The four forms fill the four placeholders of the in clause, so an entry stored in
			// any of those spellings matches. Rows come newest first, which loadCallStats needs in
			// order to stop at the first call before the month start.
			Cursor tempCursor = context.getApplicationContext().getContentResolver()
					.query(
							CallLog.Calls.CONTENT_URI,
							projection,
							CallLog.Calls.NUMBER + " in(?,?,?,?)",
							numbersToQuery,
							CallLog.Calls.DATE + " DESC"
					);

			if (tempCursor != null)
			{
				DebugLog.debug("HAU", "cursor count = " + tempCursor.getCount());
				// A stored v of 0 means the sentence kind is drawn at random from 0 to 2; any
				// other v forces kind v minus 1, so v = 2 always gives the duration sentence.
				int rndInstance = CalldoradoApplication.p(context).a.h().v;
				Random rnd = new Random();
				if (rndInstance == 0) {
					random = rnd.nextInt(3);
				} else {
					random = rndInstance - 1;
				}
				int counterIndicator;

				//Empty call statistics, filled from the cursor below
				CallLogEntry callLogObject = new CallLogEntry();
				callLogObject.dailyCounter = 0;
				callLogObject.weeklyCounter = 0;
				callLogObject.monthlyCounter = 0;
				callLogObject.dailyDuration = 0;
				callLogObject.weeklyDuration = 0;
				callLogObject.monthlyDuration = 0;
				// loadCallStats overwrites the indicator, counters and durations; duration, type
				// and date keep these -1 markers.
				callLogObject.timeSpanIndicator = -1;
				callLogObject.duration = -1;
				callLogObject.type = -1;
				callLogObject.date = -1L;

				CallHelper.loadCallStats(callHelper, tempCursor, callLogObject);
				DebugLog.debug("HAU", "callLogObject: " + callLogObject);
				long totalCallDuration = callLogObject.monthlyDuration;
				counterIndicator = callLogObject.timeSpanIndicator;
				// With zero monthly talk time the count sentence is always used, since a duration
				// kind would only show 00:00.
				if (totalCallDuration != 0)
				{
					// Kind 3 is reachable only when v is 4. With at least 1000 seconds this month
					// it is redrawn as 0 or 1 if the chosen period has talk time, else set to 0;
					// below 1000 seconds it stays 3 and the default branch writes an empty value.
					if (random == 3 && totalCallDuration >= 1000)
					{
						long callDuration;
						switch (counterIndicator)
						{
							case 0:
								callDuration = callLogObject.monthlyDuration;
								break;
							case 1:
								callDuration = callLogObject.weeklyDuration;
								break;
							case 2:
								callDuration = callLogObject.dailyDuration;
								break;
							default:
								callDuration = 0;
								break;
						}
						if (callDuration > 0)
						{
							random = rnd.nextInt(2);
						}
						else
						{
							random = 0;
						}
					}
				}
				else
				{
					random = 0;
				}

				DebugLog.debug("HAU", "totalDuration = " + totalCallDuration + ",       random = " + random);
				// Kind 0 reports a count and kind 1 a duration, each for the period picked by
				// timeSpanIndicator (0 month, 1 week, 2 today). Kind 2 reports the monthly total,
				// and any other kind writes an empty value.
				switch(random)
				{
					case 0: // called X times.
						counterIndicator = callLogObject.timeSpanIndicator;
						String callCounterPeriod;
						int callCount;

						switch (counterIndicator) {
							case 0:
								callCount = callLogObject.monthlyCounter;
								break;
							case 1:
								callCount = callLogObject.weeklyCounter;
								break;
							case 2:
								callCount = callLogObject.dailyCounter;
								break;
							default:
								callCount = 0;
								break;
						}

						switch (counterIndicator) {
							case 0:
								callCounterPeriod = CallInfoStrings.getStrings(context).callsThisMonthText;
								break;
							case 1:
								callCounterPeriod = CallInfoStrings.getStrings(context).callsThisWeekText;
								break;
							case 2:
								callCounterPeriod = CallInfoStrings.getStrings(context).callsTodayText;
								break;
							default:
								callCounterPeriod = null;
								break;
						}

						DebugLog.debug("HAU", "callCount = " + callCount + ",    callCounterPeriod = "
								+ callCounterPeriod);

						if (callCounterPeriod != null && callCount != -1) {
							// The template's xxx becomes the caller name and the count is
							// appended, so a weekly template with 3 calls yields that text
							// followed by 3.
							callCounterPeriod = callCounterPeriod.replace("xxx", callerName);
							GDK countCache = CalldoradoApplication.p(context).a.h();
							countCache.A = callCounterPeriod + callCount;
							countCache.d("callInfoCache", countCache.A, true, false);
						}
						break;
					case 1: // Den senaste dagen/veckan/månaden
						counterIndicator = callLogObject.timeSpanIndicator;
						String callDurationPeriod;
						long callDuration;

						switch (counterIndicator)
						{
							case 0:
								callDuration = callLogObject.monthlyDuration;
								break;
							case 1:
								callDuration = callLogObject.weeklyDuration;
								break;
							case 2:
								callDuration = callLogObject.dailyDuration;
								break;
							default:
								callDuration = 0;
								break;
						}

						switch (counterIndicator)
						{
							case 0:
								callDurationPeriod = CallInfoStrings.getStrings(context).durationThisMonthText;
								break;
							case 1:
								callDurationPeriod = CallInfoStrings.getStrings(context).durationThisWeekText;
								break;
							case 2:
								callDurationPeriod = CallInfoStrings.getStrings(context).durationTodayText;
								break;
							default:
								callDurationPeriod = null;
								break;
						}


						DebugLog.debug("HAU", "callDuration = " + callDuration + ",    callDurationPeriod = "
								+ callDurationPeriod);

						if (callDurationPeriod != null)
						{
							if (callDuration != -1)
							{
								callDurationPeriod = callDurationPeriod.replace("xxx", callerName);
								GDK durationCache = CalldoradoApplication.p(context).a.h();
								// formatDuration renders seconds as minutes and seconds, so 125
								// seconds this week appends 02:05.
								durationCache.A =
										callDurationPeriod + CallHelper.formatDuration(callHelper, callDuration);
								durationCache.d("callInfoCache", durationCache.A, true, false);
							}
						}
						break;
					case 2: // total call duration this month
						totalCallDuration = callLogObject.monthlyDuration;
						if (totalCallDuration != -1) {
							String totalCallDurationString = CallInfoStrings.getStrings(context).totalDurationText;
							totalCallDurationString = totalCallDurationString.replace("xxx", callerName);
							DebugLog.debug("HAU", "totalDuration = "
									+ totalCallDuration + ",    totalCallDuration = "
									+ totalCallDurationString);
							GDK totalCache = CalldoradoApplication.p(context).a.h();
							totalCache.A =
									totalCallDurationString + CallHelper.formatDuration(callHelper, totalCallDuration);
							totalCache.d("callInfoCache", totalCache.A, true, false);
						}
						break;
					default:
						GDK emptyCache = CalldoradoApplication.p(context).a.h();
						emptyCache.A = "";
						emptyCache.d("callInfoCache", "", true, false);
						break;
				}
				tempCursor.close();
				DebugLog.debug("HAU", "callInfoCache = "
						+ CalldoradoApplication.p(context).a.h().A);
			}
			else
			{
				DebugLog.warn("HAU", "Cursor null, can't query contact");
			}

		} catch (Exception e)
		{
			// Failures are only printed; nothing escapes the thread.
			e.printStackTrace();
		}
	}

}

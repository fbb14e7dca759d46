/*
 * Scans the device call log for one phone number over the past seven days and decides whether a
 * named caller counts as a favorite. updateFavorite fills the incoming and outgoing lists from the
 * log, then counts entries per name: a name becomes a candidate after five outgoing entries and a
 * favorite after five incoming ones. A recent outgoing call bans its name for that run. Throttling
 * works through values on configs.h(): s is compared with the current time, t is read and written
 * as the shown count and u as a timeout flag, and each change is also passed to d under a string
 * key. getFavoriteCall returns the holder stored by the last run that found a favorite.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;

import com.calldorado.CalldoradoApplication;
import com.calldorado.configs.Configs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * -> Detects favorite caller of user
 */
public class FavoriteCallDetector {
	public final Context context;
	public final String phoneNumber;
	public final ArrayList<CardCallLogHolder> outgoingCalls = new ArrayList();
	public final ArrayList<CardCallLogHolder> incomingCalls = new ArrayList();
	/**
	 * Set only when a favorite is found; later runs that find none leave the previous holder in
	 * place.
	 */
	public CardCallLogHolder favoriteCall;
	public final Configs configs;
	public int shownCount;

	/**
	 * Constructor
	 *
	 * @param context      context
	 * @param phoneNumber Phone number
	 */
	public FavoriteCallDetector(Context context, String phoneNumber) {
		this.context = context;
		this.phoneNumber = phoneNumber;
		configs = CalldoradoApplication.p(context).a;

	}

	/**
	 * Returns true only on a run that newly finds a favorite. It returns false early within 300
	 * minutes of the time last stored in configs.h().s, and also while the timeout countdown below
	 * is active.
	 */
	public final boolean updateFavorite() {


		// A stored value of 0 or less skips this throttle entirely.
		long ls = configs.h().s;
		if (ls > 0) {
			long cal1 = Calendar.getInstance().getTimeInMillis();
			Calendar.getInstance().getTimeInMillis();

			long diffInSecondsFull = cal1 - ls;


			// Milliseconds are turned into whole minutes: a favorite found 4 hours ago gives 240,
			// which is at most 300, so the run stops here before the lists are touched.
			long diffInMinutes = diffInSecondsFull / 60000;
			if (diffInMinutes <= 300) {
				return false;
			}

		}
		if (outgoingCalls != null) {
			outgoingCalls.clear();
		}

		if (incomingCalls != null) {
			incomingCalls.clear();
		}


		final String[] projection = new String[]{
				CallLog.Calls._ID,
				CallLog.Calls.NAME,
				CallLog.Calls.DATE,
				CallLog.Calls.TYPE
		};


		// The window runs from now back seven days, and both bounds are passed as millisecond
		// strings to match the date column.
		Calendar cal = Calendar.getInstance();
		String toDate = String.valueOf(cal.getTimeInMillis());
		cal.add(Calendar.DAY_OF_YEAR, -7);
		String fromDate = String.valueOf(cal.getTimeInMillis());
		String timeStamp = "fromDate = " + toDate + "toDate = " + fromDate;
		DebugLog.e("Ojl", timeStamp);

		// Only calls to this exact number are selected, so every holder built below shares
		// phoneNumber and is told apart by its cached name alone.
		final String selection = "date BETWEEN ? AND ? AND " +
				CallLog.Calls.NUMBER + " = ?";

		final String[] selectionArgs = new String[]{fromDate, toDate, phoneNumber};
		// Newest first, so the loops below see recent calls before older ones.
		final String sortOrder = CallLog.Calls.DATE + " DESC";

		//GET CALLLOG DATA FROM ANDROID
		final Cursor callCursor =
				context.getContentResolver().query(CallLog.Calls.CONTENT_URI, projection, selection,
						selectionArgs, sortOrder);

		if (callCursor != null) {
			DebugLog.e("Ojl", "Cursor not null");
			int typeColumn;
			CardCallLogHolder cardCallLogHolder;

			String callTypeString;

			final int dateColumn = callCursor.getColumnIndex(CallLog.Calls.DATE);
			final int nameColumn = callCursor.getColumnIndex(CallLog.Calls.NAME);
			final int callType = callCursor.getColumnIndex(CallLog.Calls.TYPE);

			if (callCursor.moveToFirst()) {
				do {

					typeColumn = callCursor.getInt(callType);

					// Maps the log type to 1, 2 or 3; rejected calls share 3 with missed ones, and
					// any other type becomes 0 and is dropped by the next switch.
					switch (typeColumn) {

						case CallLog.Calls.INCOMING_TYPE: {
							typeColumn = 1;
							break;

						}
						case CallLog.Calls.OUTGOING_TYPE: {
							typeColumn = 2;
							break;
						}
						case CallLog.Calls.MISSED_TYPE: {
							typeColumn = 3;
							break;
						}
						case CallLog.Calls.REJECTED_TYPE: {
							typeColumn = 3;
							break;
						}
						default: {
							typeColumn = 0;
						}
					}

					String name = callCursor.getString(nameColumn);

					// A missing cached name becomes empty, so the later contains and isEmpty
					// checks never see null.
					if (name == null)
						name = "";
					cardCallLogHolder = new CardCallLogHolder();
					cardCallLogHolder.longDate = 0;
					cardCallLogHolder.name = name;
					cardCallLogHolder.number = phoneNumber;

					cardCallLogHolder.longDate = callCursor.getLong(dateColumn);
					callTypeString = String.valueOf(cardCallLogHolder.toString());
					DebugLog.trace("Ojl", "cardCallLogHolder=" + callTypeString);

					// The remapped values equal the platform constants 1, 2 and 3 for incoming,
					// outgoing and missed, so missed and rejected calls both land in
					// outgoingCalls.
					switch (typeColumn) {

						case CallLog.Calls.INCOMING_TYPE: {
							incomingCalls.add(cardCallLogHolder);
							break;
						}
						case CallLog.Calls.OUTGOING_TYPE: {
							outgoingCalls.add(cardCallLogHolder);
							break;
						}
						case CallLog.Calls.MISSED_TYPE: {
							outgoingCalls.add(cardCallLogHolder);
							break;
						}

						default:
							break;
					}
				}
				while (callCursor.moveToNext());
			}
			callCursor.close();
		}

		DebugLog.e("Ojl", "outgoingCalls size = " + outgoingCalls.size());
		DebugLog.e("Ojl", "incomingCalls size = " + incomingCalls.size());
		// The count saved by earlier runs drives the timeout below; two or more showings start it
		// and persist it under favoriteTimeout.
		shownCount = configs.h().t;
		Outlines.appendIntAndLog(new StringBuilder("shownCount = "), shownCount, "Ojl");
		// here for timeout for n-number of calls


		if (shownCount >= 2) {
			configs.h().u = true;
			configs.h().d("favoriteTimeout", Boolean.TRUE, true, false);
		}

		// If we are in timeout then check every call to see if we are still in a timeout
		if (configs.h().u) {
			DebugLog.e("Ojl", "Timeout ");
			// Each run during the timeout counts down by one and returns false. A stored count of
			// 2 gives 1 on this run and 0 on the next; reaching 0 clears the timeout so the
			// following run can search again.
			shownCount--;

			Outlines.appendIntAndLog(new StringBuilder("shownCount in timeout = "), shownCount, "Ojl");
			if (shownCount == 0) {
				configs.h().u = false;
				configs.h().d("favoriteTimeout", Boolean.FALSE, true, false);
			}

			configs.h().t = shownCount;
			configs.h().d("favouriteCount", shownCount, true, false);
			return false;
		}
		boolean trueFavorite = false;

		// Value is the count
		HashMap<String, Integer> outHashMap = new HashMap<>(); //only count is relevant
		HashMap<String, Integer> inHashMap = new HashMap<>();    //only count is relevant
		ArrayList<String> favoriteList = new ArrayList<>();
		ArrayList<String> bannedNames = new ArrayList<>();

		// Both lists need at least five entries before any name is counted; with fewer,
		// trueFavorite stays false and the count is reset to 0 below.
		if (incomingCalls.size() >= 5 && outgoingCalls.size() >= 5) {

			for (CardCallLogHolder out : outgoingCalls) {

				// An outgoing entry judged to be within the last 60 minutes bans its name for this
				// run: the name is taken out of the candidates and counts, and later entries for
				// it are skipped.
				if (out.longDate > 0) {
					long cal1 = Calendar.getInstance().getTimeInMillis();
					Calendar.getInstance().getTimeInMillis();
					long diffInSecondsFull = (int) cal1 - (int) out.longDate;

					if (diffInSecondsFull / 60000 <= 60) {
						Outlines.appendTextAndLog(new StringBuilder(" Banned = "), out.name, "Ojl");
						if (!bannedNames.contains(out.name)) {
							if (favoriteList.contains(out.name)) {
								favoriteList.remove(out.name);
							}
							if (outHashMap.containsKey(out.name)) {
								outHashMap.remove(out.name);
							}
							bannedNames.add(out.name);
						}
						continue;
					}
				}

				// Empty names are never counted. A name's count starts at 1, so the name joins
				// favoriteList on exactly its fifth outgoing entry.
				if (out.name != null && !out.name.isEmpty()) {
					if (!bannedNames.contains(out.name)) {
						if (outHashMap.containsKey(out.name)) {
							int count = outHashMap.get(out.name);
							count++;
							outHashMap.put(out.name, count);

							if (count == 5) {
								favoriteList.add(out.name);
							}
						} else {
							outHashMap.put(out.name, 1);
						}
					}

				}

			}
			if (favoriteList.size() > 0) {

				// Incoming entries are counted only for names that already made the candidate
				// list.
				for (CardCallLogHolder in : incomingCalls) {

					if (in.name != null && !in.name.isEmpty()) {
						if (favoriteList.contains(in.name)) {

							if (inHashMap.containsKey(in.name)) {
								int count = inHashMap.get(in.name);
								count++;
								inHashMap.put(in.name, count);


								// The first candidate to reach five incoming entries wins. Because
								// the list is newest first, favoriteCall becomes that caller's
								// fifth most recent incoming call. The time and the raised count
								// are stored so the 300-minute throttle and the timeout apply to
								// later runs.
								if (trueFavorite == false && count == 5) {

									favoriteCall = in;
									configs.h().s = Calendar.getInstance().getTimeInMillis();
									configs.h().d("favouriteTimestamp", configs.h().s, true, false);
									shownCount++;
									configs.h().t = shownCount;
									configs.h().d("favouriteCount", shownCount, true, false);
									trueFavorite = true;

								}

							} else {
								inHashMap.put(in.name, 1);
							}


						}
					}
				}
			}
		}

		// A path that reaches this point without finding a favorite stores a count of 0.
		if (!trueFavorite) {
			configs.h().t = 0;
			configs.h().d("favouriteCount", 0, true, false);
		}
		return trueFavorite;

	}

	/**
	 * Returns null until some run has found a favorite.
	 */
	public final CardCallLogHolder getFavoriteCall() {
		return favoriteCall;
	}
}

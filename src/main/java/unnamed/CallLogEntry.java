/*
 * Mutable holder for a number, duration, type and date, with daily, weekly and monthly counters
 * and durations plus a time-span indicator. toString prints every field under the label
 * CallLogObject and adds a fixed restCounter=0.
 */
package unnamed;

public class CallLogEntry {

	public String number;
	public int duration,type;
	public long date;
	public int dailyCounter;
	public int weeklyCounter;
	public int monthlyCounter;
	public int dailyDuration;
	public int weeklyDuration;
	public int monthlyDuration;
	public int timeSpanIndicator;

	public CallLogEntry(int duration, int type, String number, long date){
		dailyCounter = 0;
		weeklyCounter = 0;
		monthlyCounter = 0;
		dailyDuration = 0;
		weeklyDuration = 0;
		monthlyDuration = 0;
		// The four-argument constructor sets timeSpanIndicator to -1. The no-argument constructor
		// leaves every field at its Java default, so there timeSpanIndicator is 0 and number is
		// null.
		timeSpanIndicator = -1;
		this.number = number;
		this.duration = duration;
		this.type = type;
		this.date = date;
	}

	public CallLogEntry(){

	}

	@Override
	public String toString() {
		return "CallLogObject{" +
				"dailyCounter=" + dailyCounter +
				", weeklyCounter=" + weeklyCounter +
				", monthlyCounter=" + monthlyCounter +
				", restCounter=0" +
				", dailyDuration=" + dailyDuration +
				", weeklyDuration=" + weeklyDuration +
				", monthlyDuration=" + monthlyDuration +
				", timeSpanIndicator=" + timeSpanIndicator +
				", number='" + number + '\'' +
				", duration=" + duration +
				", type=" + type +
				", date=" + date +
				'}';
	}
}

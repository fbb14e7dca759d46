/*
 * Compares two stored call entries for CallLinkedList.sortList by pulling their numeric fields out
 * through CallLinkedList.getFieldValue.
 */
package unnamed;

import java.util.Comparator;

// Orders entries by amount, highest first, then by time, newest first
class CallEntryComparator implements Comparator<String> {
    public final CallLinkedList list;

    public CallEntryComparator(CallLinkedList list) {
        this.list = list;
    }

    @Override
    public final int compare(String s, String t1) {
        // Field 2 holds the time and field 3 the amount; a missing or non-numeric field throws and
        // aborts the whole sort.
        long time = Long.parseLong(CallLinkedList.getFieldValue(this.list, s, 2));
        long otherTime = Long.parseLong(CallLinkedList.getFieldValue(this.list, t1, 2));
        int amount = Integer.parseInt(CallLinkedList.getFieldValue(this.list, s, 3));
        int otherAmount = Integer.parseInt(CallLinkedList.getFieldValue(this.list, t1, 3));
        int result;
        // Example: amounts 3 and 1 give -1, so the 3 sorts first; with equal amounts, times 500
        // and 200 also give -1.
        if (amount < otherAmount) {
            result = 1;
        } else if (amount > otherAmount) {
            result = -1;
        } else if (time < otherTime) {
            result = 1;
        } else if (time > otherTime) {
            result = -1;
        } else {
            result = 0;
        }

        return result;
    }
}

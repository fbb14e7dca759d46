/*
 * Plain mutable record of one call log entry, whose public fields are read and written directly,
 * with a toString for debugging.
 */
package unnamed;

import java.sql.Date;

public class CardCallLogHolder {

    public String name;
    public int callState;
    public String number;
    public String duration;
    public Date date;
    public long longDate;

    public CardCallLogHolder() {
    }

    @Override
    public String toString() {
        return "CardCallLogHolder{" +
                "name='" + name + '\'' +
                ", callState=" + callState +
                ", number='" + number + '\'' +
                ", duration='" + duration + '\'' +
                ", selected=false" +
                ", date=" + date +
                ", viewHolder=null" +
                ", longDate=" + longDate +
                '}';
    }
}

package time;

import org.joda.time.DurationFieldType;
import org.joda.time.PeriodType;

/** Joda-Time's PeriodType under the name callers use; hands on to a real one. */
public final class PeriodFields {
    public static final int YEARS = 0;
    public static final int MONTHS = 1;
    public static final int WEEKS = 2;
    public static final int DAYS = 3;
    public static final int HOURS = 4;
    public static final int MINUTES = 5;
    public static final int SECONDS = 6;
    public static final int MILLIS = 7;

    /**
     * Order matches the index constants above, so STANDARD_FIELDS[DAYS] is days(). Reordering
     * either one breaks getValue.
     */
    private static final DurationFieldType[] STANDARD_FIELDS = {
            DurationFieldType.years(), DurationFieldType.months(), DurationFieldType.weeks(), DurationFieldType.days(),
            DurationFieldType.hours(), DurationFieldType.minutes(), DurationFieldType.seconds(), DurationFieldType.millis()
    };

    public final PeriodType type;

    /**
     * Package-private: parse wraps a parsed period's own type through it.
     */
    PeriodFields(PeriodType type) {
        this.type = type;
    }

    /** PeriodType.standard(): years, months, weeks, days, hours, minutes, seconds and millis. */
    public static PeriodFields standard() {
        return new PeriodFields(PeriodType.standard());
    }

    /** The period's value of the standard field at index (YEARS ... MILLIS); 0 when its type lacks it. */
    public int getValue(TimePeriod period, int index) {
        // An index outside 0..7 throws ArrayIndexOutOfBoundsException; a field missing from the
        // period's type gives 0.
        return period.period.get(STANDARD_FIELDS[index]);
    }
}

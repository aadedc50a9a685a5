package time;

import org.joda.time.Period;

/** Joda-Time's Period under the name callers use; hands on to a real one. */
public final class TimePeriod {
    public final Period period;
    /** The period's type: which fields it has, at which index. */
    public final PeriodFields fields;

    /** A period of the given values, in the order of the type's fields. */
    public TimePeriod(int[] values, PeriodFields fields) {
        // values needs at least eight entries, read as years through millis; a nonzero value for a
        // field the type lacks makes Period throw.
        this(new Period(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], fields.type), fields);
    }

    private TimePeriod(Period period, PeriodFields fields) {
        this.period = period;
        this.fields = fields;
    }

    /** Period.parse: an ISO-8601 period such as "P1M" or "P1Y2M3DT4H". */
    public static TimePeriod parse(String text) {
        // Throws IllegalArgumentException for text that is not an ISO-8601 period.
        Period period = Period.parse(text);
        return new TimePeriod(period, new PeriodFields(period.getPeriodType()));
    }

    public int getYears() {
        return period.getYears();
    }

    /**
     * Months are not folded into years: "P14M" gives 14.
     */
    public int getMonths() {
        return period.getMonths();
    }
}

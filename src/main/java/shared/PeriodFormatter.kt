package shared

import android.content.res.Resources
import util.localizedPeriod
import util.localizedPeriods

/** ISO-8601 periods in words (the app's localized period helpers under the name these callers use). */
object PeriodFormatter {
    /** "P1M" gives "1 month". */
    @JvmStatic
    fun format(period: String?, resources: Resources): String = period.localizedPeriod(resources)

    /** The period taken count times: "P1M" and 3 give "3 months". */
    @JvmStatic
    fun formatWithCount(resources: Resources, period: String?, count: Int): String = localizedPeriods(resources, period, count)

    /** format, under the name some callers use. */
    @JvmStatic
    fun formatPeriod(period: String?, resources: Resources): String = format(period, resources)

    /** formatWithCount, under the name some callers use. */
    @JvmStatic
    fun formatRepeatedPeriod(resources: Resources, period: String?, count: Int): String = formatWithCount(resources, period, count)
}

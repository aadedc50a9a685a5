@file:JvmName("LocalizedPeriod")

package util

import android.content.res.Resources
import ixvelio.app.valvotec.R
import org.joda.time.Period

/**
 * An ISO-8601 period in words, e.g. "P1M" gives "1 month" and "P1Y2M" gives "1 year 2 months".
 * A missing, empty or unparsable period gives an empty string.
 */
fun String?.localizedPeriod(resources: Resources): String = localizedPeriods(resources, this, 1)

/** The period taken count times, in words: "P1M" and 3 give "3 months". */
fun localizedPeriods(resources: Resources, period: String?, count: Int): String {
    // Null and empty give "" before Period.parse is ever reached.
    if (period.isNullOrEmpty()) return ""
    val parsed = try {
        Period.parse(period)
    } catch (e: IllegalArgumentException) {
        return ""
    }
    // Hours and smaller units are ignored, and zero fields are dropped: "P1Y0M" gives only the
    // years.
    val parts = listOf(
        R.plurals.premium_period_year to parsed.years,
        R.plurals.premium_period_month to parsed.months,
        R.plurals.premium_period_week to parsed.weeks,
        R.plurals.premium_period_day to parsed.days
    ).filter { it.second != 0 }
        .map { (plural, value) -> resources.getQuantityString(plural, value * count, value * count) }
    // A period with no year, month, week or day, e.g. "PT5H", reads as zero days.
    return if (parts.isEmpty()) resources.getQuantityString(R.plurals.premium_period_day, 0, 0) else parts.joinToString(" ")
}

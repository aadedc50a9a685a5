/*
 * Accumulates header fields in one flat list that alternates name and value, so each name sits at
 * an even index with its value right after it. Lookups and removal match names ignoring case, and
 * build copies the list into a HeaderSet array.
 */
package app.http.headers

import http.HeaderSet
import httpcheck.checkName
import httpcheck.checkValue

public class HeadersBuilder {
    @JvmField
    public val namesAndValues: ArrayList<String>

    public constructor() {
        this.namesAndValues = ArrayList(20)
    }

    /**
     * Any expectedSize other than 1 gets a default-capacity list; only 1 reserves room for 20
     * entries.
     */
    public constructor(expectedSize: Int) {
        this.namesAndValues = if (expectedSize != 1) ArrayList() else ArrayList(20)
    }

    public operator fun get(name: String): String? {
        // Searches from the end so the last value added for a name wins.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }
        return null
    }

    public fun add(name: String, value: String) {
        checkName(name)
        checkValue(value, name)
        addUnchecked(name, value)
    }

    public fun removeAll(name: String) {
        var i = 0
        while (i < namesAndValues.size) {
            if (name.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value
                // Stepping back by 2 cancels the increment below, so the pair now shifted into
                // index i is checked too.
                i -= 2
            }
            i += 2
        }
    }

    public fun addUnchecked(line: String) {
        // Starting at 1 keeps a leading colon out of the split, so ":a:b" gives name ":a" and
        // value "b"; an empty line reaches line[0] and throws.
        val index = line.indexOf(':', startIndex = 1)
        if (index != -1) {
            val name = line.substring(startIndex = 0, endIndex = index)
            val value = line.substring(startIndex = index + 1)
            addUnchecked(name, value)
        } else if (line[0] == ':') {
            val value = line.substring(1) // Skip the colon.
            addUnchecked("", value)
        } else {
            addUnchecked("", line) // No header name.
        }
    }

    public fun addUnchecked(name: String, value: String) {
        namesAndValues += name
        // Only the value is trimmed; names are stored as given.
        namesAndValues += value.trim()
    }

    public fun build(): HeaderSet = HeaderSet(namesAndValues.toTypedArray())
}

package httpcheck

/** OkHttp's header name check: not empty, printable ASCII only. */
fun checkName(name: String) {
    require(name.isNotEmpty()) { "name is empty" }
    for (i in name.indices) {
        val c = name[i]
        // Space (0x20) and control characters are refused, so "X Id" fails at index 1.
        require(c in '\u0021'..'\u007e') { "Unexpected char 0x${c.code.toString(16)} at $i in header name: $name" }
    }
}

/** OkHttp's header value check: tabs and printable ASCII only. */
fun checkValue(value: String, name: String) {
    for (i in value.indices) {
        val c = value[i]
        // Unlike names, values allow space and tab, but CR and LF are refused.
        require(c == '\t' || c in '\u0020'..'\u007e') { "Unexpected char 0x${c.code.toString(16)} at $i in $name value: $value" }
    }
}

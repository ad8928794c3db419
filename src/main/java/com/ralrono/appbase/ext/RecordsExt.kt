package com.ralrono.appbase.ext

/**
 * A speed that is not a plain number, as a plain one: a decimal comma becomes a dot and only the
 * first dot is kept ("2,5" → "2.5", "1.5.0" → "1.5"); other characters are dropped.
 */
fun getDotSpeed(speed: String): String {
    val parts = speed.replace(',', '.').filter { it.isDigit() || it == '.' || it == '-' }.split('.')
    return if (parts.size > 1) parts[0] + "." + parts[1] else parts[0]
}

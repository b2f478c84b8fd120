/*
 * Parses decimal text into unsigned 32-bit and 64-bit integers. Instead of throwing, both return
 * null on empty input, a leading sign other than '+', a lone '+', any non-digit, or a value beyond
 * the type's maximum. Both share one loop: digits accumulate by multiplying by ten and adding. A
 * threshold test runs before each multiply, and a wraparound test runs after each add.
 */
package app.ui2

/**
 * Parses this string as a decimal [UInt], or returns `null` if it is not a valid number.
 */
public fun String.toUIntOrNull(): UInt? {
    require(10 in Character.MIN_RADIX..Character.MAX_RADIX)

    val length = length
    if (length == 0) return null

    var start: Int
    val limit: UInt = UInt.MAX_VALUE
    var limitBeforeMul: UInt
    val firstChar = this[0]
    // Any first character below '0' is treated as a sign: '+' is skipped, while '-' or a lone '+'
    // gives null.
    if (firstChar < '0') {
        start = 1
        if (length == 1 || firstChar != '+') return null
    } else {
        start = 0
    }

    limitBeforeMul = 119304647u
    var result = 0u
    for (i in start until length) {
        // Character.digit also accepts non-ASCII Unicode decimal digits and returns -1 for
        // anything else, which ends the parse with null.
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        // The first time the running value exceeds the threshold, the threshold is replaced by
        // limit / 10 (429496729) and tested again; a second excess means the multiply would
        // overflow.
        if (result > limitBeforeMul) {
            if (limitBeforeMul == 119304647u) {
                limitBeforeMul = limit / 10u
                if (result > limitBeforeMul) {
                    return null
                }
            } else {
                return null
            }
        }
        val beforeTimes = result * 10u
        result = beforeTimes + digit.toUInt()
        // Catches overflow on the last digit. For "4294967296", 4294967290 + 6 wraps to 0, which
        // is below beforeTimes, so the result is null. For "4294967295", the sum does not wrap and
        // UInt.MAX_VALUE is returned.
        if (result < beforeTimes) {
            return null
        }
    }

    return result
}

/**
 * Parses this string as a decimal [ULong], or returns `null` if it is not a valid number.
 */
public fun String.toULongOrNull(): ULong? {
    require(10 in Character.MIN_RADIX..Character.MAX_RADIX)

    val length = length
    if (length == 0) return null

    var start: Int
    var limitBeforeMul: ULong
    val limit: ULong = ULong.MAX_VALUE
    val firstChar = this[0]
    if (firstChar < '0') {
        start = 1
        if (length == 1 || firstChar != '+') return null
    } else {
        start = 0
    }

    limitBeforeMul = 512409557603043100uL
    var result = 0uL
    for (i in start until length) {
        val digit = Character.digit(this[i].code, 10)
        if (digit < 0) return null
        // This uses the same threshold scheme as the UInt version, here switching to
        // ULong.MAX_VALUE / 10.
        if (result > limitBeforeMul) {
            if (limitBeforeMul == 512409557603043100uL) {
                limitBeforeMul = limit / 10uL
                if (result > limitBeforeMul) {
                    return null
                }
            } else {
                return null
            }
        }
        val beforeTimes = result * 10uL
        result = beforeTimes + digit.toUInt().toULong()
        if (result < beforeTimes) {
            return null
        }
    }

    return result
}

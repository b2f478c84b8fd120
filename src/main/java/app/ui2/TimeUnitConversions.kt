/*
 * Converts durations between bj.c_2 units by delegating to their w converters.
 */
package app.ui2

fun convertLongDurationUnits(
    value: Long, sourceUnit: bj.c_2, targetUnit: bj.c_2
): Long {
    return targetUnit.w.convert(value, sourceUnit.w)
}

fun convertLongDuration(
    value: Long, sourceUnit: bj.c_2, targetUnit: bj.c_2
): Long {
    return targetUnit.w.convert(value, sourceUnit.w)
}

fun convertDoubleDuration(
    value: Double, sourceUnit: bj.c_2, targetUnit: bj.c_2
): Double {
    // When the forward factor is not positive, the value is divided by the reverse factor instead,
    // keeping fractions.
    val convert = targetUnit.w.convert(1, sourceUnit.w)
    return if (convert > 0) value * convert else value / sourceUnit.w.convert(
        1,
        targetUnit.w
    )
}

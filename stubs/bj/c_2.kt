// Stand-in for kotlin.time.DurationUnit (shrunk bj.c_2): the same units, each with its
// java.util.concurrent.TimeUnit in w (DurationUnit's internal timeUnit); real() hands on to the
// real DurationUnit.
@file:Suppress("ClassName")
package bj

import java.util.concurrent.TimeUnit

enum class c_2(@JvmField val w: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    fun real(): kotlin.time.DurationUnit = kotlin.time.DurationUnit.valueOf(name)
}

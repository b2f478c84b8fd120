/*
 * Runs one of thirty single-argument bodies, picked by the kind fixed at construction. Kinds 0 to
 * 28 have their own branches, and any other kind, including negative ones, runs the keyframe
 * setup. Nothing is kept between calls except kind. Kind 14 passes a new ConfigAction(15) to a
 * builder, so those two branches work as a pair.
 */
package app.async

import app.ui2.s9_2
import app.ui.batch.bb
import app.ui.batch.ka
import e2.w0_2
import app.video.o0
import g2.m0_2
import k7.j0_2
import k7.t0_2
import r0.n3_2
import r0.p4_2
import r0.q7_2
import sj.y0_2
import t.h0_2

/**
 * Single-argument function whose body is chosen by [kind]; several unrelated lambdas share this class.
 */
class ConfigAction(
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Each branch casts arg first, so an argument of the wrong type throws ClassCastException
     * before any other work. Branches 0, 5, 6 and 28 do only the cast and return Unit.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            arg as w0_2
            Unit
        }
        1 -> arg as AsyncImagePainterState
        2 -> {
            val element = arg as ji.f_2
            element as? dj.v_2
        }
        3 -> {
            arg as Long
            o0.a
            Unit
        }
        4 -> {
            arg as Int
            o0.a
            Unit
        }
        5 -> {
            arg as Int
            Unit
        }
        6 -> {
            arg as Long
            Unit
        }
        7 -> s9_2.a(arg as lg.b_2)
        8 -> s9_2.c(arg as lg.e_2)
        9 -> s9_2.d(arg as lg.f_2)
        10 -> s9_2.b(arg as lg.c_2)
        11 -> s9_2.e(arg as lg.g_2)
        12 -> {
            val receiver = arg as o2.j
            o2.s_2.d(receiver, "")
            Unit
        }
        13 -> {
            // The parameter can hold no value: null fails the non-null check, anything else fails the cast.
            if (arg == null) {
                throw NullPointerException("it")
            }
            throw ClassCastException()
        }
        14 -> {
            val builder = arg as j0_2
            // The nested instance with kind 15 sets the a flag on its t0_2 argument to true.
            builder.a(0, ConfigAction(15))
            builder.b = true
            Unit
        }
        15 -> {
            (arg as t0_2).a = true
            Unit
        }
        16 -> {
            val type = arg as yi.b_2
            // When ka.d finds nothing, oj.e_2 is built only if y0_2.i accepts the type. Otherwise
            // the result is null.
            val serializer: oj.b_2? = ka.d(type)
            if (serializer == null) {
                if (y0_2.i(type)) oj.e_2(type) else null
            } else {
                serializer
            }
        }
        17 -> {
            val type = arg as yi.b_2
            var serializer: oj.b_2? = ka.d(type)
            if (serializer == null) {
                serializer = if (y0_2.i(type)) oj.e_2(type) else null
            }
            // This is the same lookup as kind 16, except that a found serializer goes through bb.a
            // before it is returned.
            if (serializer != null) bb.a(serializer) else null
        }
        18 -> {
            val scope = arg as m0_2
            val firstLine = r0.r_2.b
            val node = scope.w
            node.D0().c0.b()
            // Keeps the upper 32 bits of the Long from q(). For example, 0x0000006400000032 shifts
            // to 100, which becomes 100.0f.
            val position = (node.B0().q() shr 32).toInt().toFloat()
            val owner = scope.w
            // owner.F is created on first use and stored back. The second null check below then
            // finds it already set, as long as scope.w and F are unchanged in between.
            var lines = owner.F
            if (lines == null) {
                lines = q.b0_2()
                owner.F = lines
            }
            lines.e(firstLine, position)
            val secondLine = r0.r_2.a
            var otherLines = owner.F
            if (otherLines == null) {
                otherLines = q.b0_2()
                owner.F = otherLines
            }
            otherLines.e(secondLine, 0.0f)
            Unit
        }
        // Kinds 19 and 23 have identical bodies, and so do kinds 21, 22 and 26.
        19 -> {
            o2.s_2.e(arg as o2.j, 0)
            Unit
        }
        20 -> {
            o2.s_2.e(arg as o2.j, 1)
            Unit
        }
        21 -> {
            o2.s_2.f(arg as o2.j)
            Unit
        }
        22 -> {
            o2.s_2.f(arg as o2.j)
            Unit
        }
        23 -> {
            o2.s_2.e(arg as o2.j, 0)
            Unit
        }
        24 -> {
            arg as o2.j
            n3_2.a
            Unit
        }
        25 -> {
            arg as q7_2
            p4_2.a
            true
        }
        26 -> {
            o2.s_2.f(arg as o2.j)
            Unit
        }
        27 -> {
            val receiver = arg as o2.j
            o2.s_2.a
            receiver.j(o2.q_2.v, Unit)
            Unit
        }
        28 -> {
            arg as o2.j
            Unit
        }
        else -> {
            // Keyframes over a 6000 ms cycle, holding at 90, 180, 270 and 360.
            val config = arg as h0_2
            // Each angle has a pair of times: 90 at 300 and 1500, 180 at 1800 and 3000, and so on.
            // So each step has a 300 ms gap followed by a 1200 ms hold.
            config.a = 6000
            val quarter = 90.0f
            config.a(300, quarter).b = u0.j0_2.b
            config.a(1500, quarter)
            val half = 180.0f
            config.a(1800, half)
            config.a(3000, half)
            val threeQuarters = 270.0f
            config.a(3300, threeQuarters)
            config.a(4500, threeQuarters)
            val full = 360.0f
            config.a(4800, full)
            config.a(6000, full)
            Unit
        }
    }
}

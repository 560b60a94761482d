package unnamed

import kotlin.SinceKotlin
import kotlin.random.Random

infix fun Int.rangeTo(end: Int): b01 = j01.C(this, end)

infix fun Int.downTo(end: Int): d01 = j01.T0(this, end)

@SinceKotlin("1.3")
fun d01.randomFromProgression(random: Random): Int {
    return j01.g0(this, random)
}

fun Int.coerceIntIn(minimumValue: Int, maximumValue: Int): Int = j01.h(this, minimumValue, maximumValue)

fun Long.coerceLongIn(min: Long, max: Long): Long = j01.j(this, min, max)

fun Long.coerceLongInRange(range: zz0<Long>): Long = j01.k(this, range)

fun b01.stepIntRange(step: Int): b01 = j01.y0(this, step)

fun minInt(a: Int, b: Int): Int = j01.chushu(a, b)

fun maxInt(a: Int, b: Int): Int = j01.a(a, b)

fun minLong(a: Long, b: Long): Long = j01.bailu(a, b)

fun maxLong(a: Long, b: Long): Long = j01.b(a, b)

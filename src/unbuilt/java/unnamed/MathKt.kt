package unnamed

@SinceKotlin("1.2")
const val E: Double = 2.718281828459045

@SinceKotlin("1.2")
const val PI: Double = 3.141592653589793

@SinceKotlin("1.2")
fun doubleToInt(d: Double): Int = MathBase.doubleToInt(d)

@SinceKotlin("1.2")
fun doubleToLong(d: Double): Long = MathBase.doubleToLong(d)

fun mapInt(i: Int): Int = MathBase.mapInt(i)

fun mapLong(l: Long): Int = MathBase.mapLong(l)

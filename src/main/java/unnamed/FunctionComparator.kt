/*
 * Wraps a two-argument Int function as a Comparator; every mode branch calls it with (o1, o2)
 * unchanged, so mode never alters the ordering.
 */
package unnamed

import java.util.Comparator

class FunctionComparator(
    val function: Function2<Any?, Any?, Int>,
    val mode: Int
) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (mode) {
            0 -> function.invoke(o1, o2)
            1 -> function.invoke(o1, o2)
            2 -> function.invoke(o1, o2)
            else -> function.invoke(o1, o2)
        }
    }
}

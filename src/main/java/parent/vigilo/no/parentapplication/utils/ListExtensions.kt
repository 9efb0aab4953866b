package parent.vigilo.no.parentapplication.utils

/**
 * Returns the element at [index] cast to [T]; throws if [index] is past the end of the list
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> List<*>.getAndCast(index: Int): T =
        if (index <= lastIndex) get(index) as T
        else throw ArrayIndexOutOfBoundsException("List size is $size, and you`re requesting $index. Something is no right.")

/**
 * Exact runtime class match; a subclass instance gives false.
 */
fun Any.isSameClassWith(other: Any): Boolean = this::class.java == other::class.java

/**
 * Wraps the receiver in a one-element list.
 */
fun <T : Any> T.toList(): List<T> = listOf(this)

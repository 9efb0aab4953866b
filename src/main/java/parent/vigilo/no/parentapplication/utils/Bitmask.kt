/*
 * Wraps an Int of flag bits whose flags are switched on or off in place and read back
 * individually.
 */
package parent.vigilo.no.parentapplication.utils

import kotlin.math.pow

class Bitmask(
    private var bits: Int = 0
) {

    /**
     * Starts from an empty mask and applies each pair in order, so a later pair for the same value
     * overrides an earlier one.
     */
    constructor(vararg values: Pair<Int, Boolean>) : this(0) {
        values.forEach { (value, isSet) -> set(value, isSet) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Bitmask::class.java) return false

        other as Bitmask

        if (bits != other.bits) return false

        return true
    }

    /**
     * True if any bit of value is set, so a multi-bit value only needs one of its bits to match.
     */
    operator fun get(value: Int): Boolean = (value and mask) != 0

    val mask: Int
        get() = bits

    override fun hashCode(): Int {
        return bits
    }

    /**
     * Setting ORs value into the mask; clearing ANDs with its inverse, so with bits 0b110,
     * clearing 2 leaves 0b100.
     */
    operator fun set(value: Int, isSet: Boolean) {
        bits = if (isSet) {
            value or bits
        } else {
            value.inv() and bits
        }
    }

    /**
     * Lists each binary digit from the lowest bit up as its power-of-two value and whether it is
     * set, so bits 5 shows 1 -> true, 2 -> false, 4 -> true.
     */
    override fun toString(): String {
        val maskString = bits.toString(2)
        val repr = "Mask: $maskString\nValues:\n${
            maskString.trim().reversed().toCharArray().mapIndexed { index, c ->
                "\t%1\$3d -> %2\$s".format(2.0.pow(index).toInt(), c != '0')
            }.joinToString("\n")
        }"

        return repr
    }

    companion object {
        /**
         * Accepts a raw value of unknown type; a Long is truncated to Int, and a non-numeric
         * String or any other type yields an empty mask.
         */
        fun parse(string: Any?): Bitmask = when (string) {
            is Int -> Bitmask(string)
            is Long -> Bitmask(string.toInt())
            is String -> Bitmask(string.toIntOrNull() ?: 0)
            else -> Bitmask()
        }
    }
}

/*
 * Wraps a Long as an unsigned 64-bit value that compares and prints as unsigned.
 */
package unsigned

@JvmInline
value class ULong internal constructor(private val data: Long) : Comparable<ULong> {
    public companion object {}

    override fun compareTo(
        other: ULong
    ): Int = java.lang.Long.compareUnsigned(this.data, other.data)

    /**
     * Prints in base 10, so a data value of -1 shows as 18446744073709551615.
     */
    public override fun toString(): String = java.lang.Long.toUnsignedString(this.data, 10)
}

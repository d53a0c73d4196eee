/*
 * Wraps an Int as an unsigned 32-bit value that compares and prints as unsigned.
 */
package unsigned

@JvmInline
value class UInt internal constructor(internal val data: Int) : Comparable<UInt> {
    public companion object {}

    override fun compareTo(
        other: UInt
    ): Int = Integer.compareUnsigned(this.data, other.data)

    /**
     * Widening and masking make a data value of -1 print as 4294967295.
     */
    public override fun toString(): String = (this.data.toLong() and 0xFFFFFFFFL).toString()
}

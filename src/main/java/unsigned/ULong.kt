package unsigned

@JvmInline
value class ULong internal constructor(private val data: Long) : Comparable<ULong> {
    public companion object

    override fun compareTo(
        other: ULong
    ): Int = ulongCompare(this.data, other.data)

    /**
     * Always printed in base 10 as an unsigned value.
     */
    public override fun toString(): String = ulongToString(this.data, 10)
}

/*
 * Collection of UInt backed by an IntArray that keeps each value's raw bits. Reads and writes go
 * through getImpl and setImpl, and iteration goes through the UIntArrays iterator. Membership
 * checks compare raw Int bits.
 */
package unsigned

@JvmInline
value class UIntArray internal constructor(private val storage: IntArray) : Collection<UInt> {

    // Secondary constructor with only size.
    constructor(size: Int) : this(IntArray(size))

    /**
     * Indexes outside 0 until size throw from the underlying IntArray.
     */
    fun getImpl(
        index: Int
    ): UInt = UInt(storage[index])

    fun setImpl(
        index: Int,
        value: UInt
    ) {
        storage[index] = value.data
    }

    /**
     * Walks the array from index 0; the position only moves forward, so each iterator can be used
     * once.
     */
    internal class UIntArrays constructor(
        private val array: IntArray
    ) : kotlin.collections.Iterator<UInt> {
        private var index: Int = 0
        private fun nextUInt(): UInt {
            val index = this.index

            if (index < array.size) {
                this.index++

                return UInt(
                    array[index]
                )
            }
            // Past the end it throws NoSuchElementException carrying the index reached, which
            // equals the array size.
            val s = this.index
            throw NoSuchElementException(s.toString())
        }

        override operator fun next(): UInt = this.nextUInt()

        override fun hasNext(): Boolean = this.index < array.size
    }

    override fun contains(
        element: UInt
    ): Boolean = storage.contains(element.data)

    /**
     * Elements are checked one by one; an empty collection yields true.
     */
    public override fun containsAll(
        elements: Collection<UInt>
    ): Boolean = (elements as Collection<*>).all { element -> element is UInt && storage.contains(element.data) }

    // Size Property.
    public override val size: Int
        get() = storage.size

    public override fun isEmpty(): Boolean = storage.isEmpty()

    public override fun iterator(): kotlin.collections.Iterator<UInt> = UIntArrays(storage)
}

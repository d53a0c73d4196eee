/*
 * Turns an index call into block(index, items[index]); out-of-range indexes throw.
 */
package app.vip.ui

class IndexedItemLambda(
    private val block: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return block(index, items[index])
    }
}

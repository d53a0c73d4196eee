/*
 * Maps an index to lookup applied to the item at that position.
 */
package app.vip.ui

class ItemLookup(
    private val lookup: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return lookup(items[index])
    }
}

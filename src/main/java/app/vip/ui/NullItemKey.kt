package app.vip.ui

class NullItemKey(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The item is read only so that an index out of range still fails; the result is always null.
        items[index]
        return null
    }
}

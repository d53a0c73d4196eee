/*
 * Key function that ignores its argument and always returns null.
 */
package app.vip.ui

object VoidItemKey : (Any?) -> Nothing? {
    override fun invoke(param: Any?): Nothing? = null
}

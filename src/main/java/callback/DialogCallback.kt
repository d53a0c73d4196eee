package callback

/**
 * The two buttons of MyDialog: cancel and confirm.
 */
interface DialogCallback {
    fun cancel()

    fun confirm()
}

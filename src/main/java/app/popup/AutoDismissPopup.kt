/*
 * A popup that closes itself through message 101 on a main-looper Handler, posted at construction.
 * When it is dismissed, any pending 101 is removed.
 */
package app.popup

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.databinding.PopSportsFollowBinding

class AutoDismissPopup(
    activity: Activity,
    binding: PopSportsFollowBinding
) : BasePopupWindow(activity, binding, -1, -1) {
    private var dismissHandler: Handler

    init {
        dismissHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 101) {
                    dismiss()
                }
            }
        }

        // The 10000 ms countdown starts when the popup is built, not when it is shown.
        dismissHandler.sendEmptyMessageDelayed(101, 10000)

        setOnDismissListener {
            // Dropping the queued 101 here means an early manual dismiss leaves no delayed dismiss
            // waiting for this popup.
            dismissHandler.removeMessages(101)
        }
    }
}

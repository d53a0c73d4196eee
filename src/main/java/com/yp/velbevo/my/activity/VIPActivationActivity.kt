/*
 * Lets the user enter a sixteen-character VIP code and submit it for activation. Text typed into
 * the edit field, or pasted by long-pressing the input area, is trimmed, capped at sixteen
 * characters and mirrored into four segment views of four characters each. The confirm click
 * submits only when the tracked length is exactly sixteen. Submission rebuilds the code from the
 * segment views with dashes, adds an MD5-derived check value and posts both as JSON. On success
 * the VIP status is refreshed and the screen closes; on failure or error a toast is shown and the
 * user can retry.
 */
package com.yp.velbevo.my.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivityVipActivationBinding
import com.yp.velbevo.my.utils.VIPManager
import java.util.Locale

class VIPActivationActivity : BaseViewBindingActivity<ActivityVipActivationBinding>() {

    private var backLayout: LinearLayout? = null
    private var inputLayout: LinearLayout? = null
    private var codeSegment1View: TextView? = null
    private var codeSegment2View: TextView? = null
    private var codeSegment3View: TextView? = null
    private var codeSegment4View: TextView? = null
    private var submitButton: TextView? = null
    private var codeEditText: EditText? = null
    /**
     * Length of the trimmed input as of the last text change; confirm submits only when it is 16,
     * and it is reset to 0 when the field empties.
     */
    private var inputLength = 0
    /**
     * Trimmed field text, rewritten on every change and read back within the same watcher pass.
     */
    private var trimmedInput: String? = null

    /**
     * Tapping the input area opens the keyboard on the edit field, back closes the screen, and
     * confirm checks the length first.
     */
    override fun click(view: View) {
        when (view.id) {
            R.id.code_input -> KeyboardUtils.showSoftInput(codeEditText!!)
            R.id.back_layout -> finish()
            R.id.confirm_view -> {
                if (inputLength == 16) {
                    submitVipCode()
                } else {
                    ToastUtils.showShort(resources.getString(R.string.vip_code_length_tip))
                }
            }
        }
    }

    /**
     * The listeners assert these fields are non-null, so they must be set before initListener
     * runs.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        backLayout = findViewById(R.id.back_layout)
        inputLayout = findViewById(R.id.code_input)
        codeSegment1View = findViewById(R.id.code_segment1)
        codeSegment2View = findViewById(R.id.code_segment2)
        codeSegment3View = findViewById(R.id.code_segment3)
        codeSegment4View = findViewById(R.id.code_segment4)
        submitButton = findViewById(R.id.confirm_view)

        codeEditText = findViewById(R.id.code_edit)
    }

    /**
     * Fills the bound description text from VIPManager.
     */
    override fun initLocalData() {
        binding.tvGainCodeContent.text = VIPManager.vipCodeDesc
    }

    override fun initListener() {
        backLayout!!.setOnClickListener(this)
        inputLayout!!.setOnClickListener(this)
        submitButton!!.setOnClickListener(this)
        // Long-press pastes the clipboard with every dash and space removed, so
        // "ABCD-EFGH-IJKL-MNOP" becomes sixteen characters; setting the text runs the watcher
        // below, which splits and caps it. Blank clipboard text leaves the field unchanged.
        inputLayout!!.setOnLongClickListener {
            val clipboardText = ClipboardUtils.getText().toString()
            val trimmedClipboardText = clipboardText.trim { it <= ' ' }
            if (!TextUtils.isEmpty(trimmedClipboardText)) {
                val inputTextWithoutDashes = trimmedClipboardText.replace("-".toRegex(), "")
                val inputTextWithoutSpaces = inputTextWithoutDashes.replace(" ".toRegex(), "")
                codeEditText!!.setText(inputTextWithoutSpaces)
            }
            true
        }
        codeEditText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Characters at or below the space code are trimmed from both ends before the
                // length is measured.
                trimmedInput = s.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(trimmedInput)) {
                    inputLength = trimmedInput!!.length
                    // Spread the input over four segments of four characters each
                    if (inputLength <= 4) {
                        codeSegment1View!!.text = trimmedInput
                    } else {
                        codeSegment1View!!.text = trimmedInput!!.substring(0, 4)
                    }
                    // For 10 characters, segment 1 gets indices 0..3, segment 2 gets 4..7, segment
                    // 3 gets 8..9 and segment 4 is cleared.
                    if (inputLength > 4) {
                        if (inputLength <= 8) {
                            codeSegment2View!!.text = trimmedInput!!.substring(4, inputLength)
                        } else {
                            codeSegment2View!!.text = trimmedInput!!.substring(4, 8)
                        }
                    } else {
                        codeSegment2View!!.text = ""
                    }
                    if (inputLength > 8) {
                        if (inputLength <= 12) {
                            codeSegment3View!!.text = trimmedInput!!.substring(8, inputLength)
                        } else {
                            codeSegment3View!!.text = trimmedInput!!.substring(8, 12)
                        }
                    } else {
                        codeSegment3View!!.text = ""
                    }
                    if (inputLength > 12) {
                        if (inputLength <= 16) {
                            codeSegment4View!!.text = trimmedInput!!.substring(12, inputLength)
                        } else {
                            codeSegment4View!!.text = trimmedInput!!.substring(12, 16)
                        }
                    } else {
                        codeSegment4View!!.text = ""
                    }
                    // Cuts the editable to 16 characters; this edit re-enters afterTextChanged,
                    // which rewrites trimmedInput and inputLength for the shortened text before
                    // this pass continues, so the checks below see length 16.
                    if (inputLength > 16) {
                        s.delete(16, inputLength)
                    }
                    if (inputLength == 16) {
                        submitButton!!.background =
                            ContextCompat.getDrawable(this@VIPActivationActivity, R.drawable.bg_vip_confirm)
                    } else {
                        submitButton!!.background =
                            ContextCompat.getDrawable(this@VIPActivationActivity, R.drawable.icon_vip_unconfirm)
                    }
                    // Keeps the cursor at the end after the segments update or the text is cut.
                    codeEditText!!.setSelection(trimmedInput!!.length)
                } else {
                    // Empty or whitespace-only input clears every segment and marks confirm as not
                    // ready.
                    inputLength = 0
                    codeSegment1View!!.text = ""
                    codeSegment2View!!.text = ""
                    codeSegment3View!!.text = ""
                    codeSegment4View!!.text = ""
                    submitButton!!.background =
                        ContextCompat.getDrawable(this@VIPActivationActivity, R.drawable.icon_vip_unconfirm)
                }
            }
        })
    }

    /**
     * The code is rebuilt from the segment views, not the edit text, so four full segments give 19
     * characters such as "ABCD-EFGH-IJKL-MNOP".
     */
    private fun submitVipCode() {
        showLoading()
        var vipCode = codeSegment1View!!.getText().toString() + "-"
        vipCode += codeSegment2View!!.getText().toString() + "-"
        vipCode += codeSegment3View!!.getText().toString() + "-"
        vipCode += codeSegment4View!!.getText().toString()
        val params: MutableMap<String, String> = HashMap()
        params["registerCode"] = vipCode
        // secretCode is the lowercase MD5 of a fixed salt followed by characters 3..9 of the code
        val testMD5: String = vipCode.substring(3, 10)
        val encryptKey: String = EncryptUtils.encryptMD5ToString("YOUR_SECRET_SALT$testMD5")
        params["secretCode"] = encryptKey.lowercase(Locale.getDefault())
        val json: String = GsonUtils.toJson(params)
        // The type token makes the response parse as a ServerModel of String.
        Action.post(
            this,
            Urls.VIP_ACTIVATION,
            VipActivationResponseType().type,
            json,
            object : OnResponseListener {
                // Each of the three callbacks hides the loading indicator first.
                override fun onSuccess(stringServerModel: ServerModel<*>?) {
                    hideLoading()
                    ToastUtils.showShort(resources.getString(R.string.vip_success_tip))
                    // Refreshes VIP status before closing so the new state is picked up.
                    VIPManager.refreshVIPStatus()
                    finish()
                }

                // Fail and error show the same toast and keep the screen open for another attempt.
                override fun onFail() {
                    hideLoading()
                    ToastUtils.showShort(resources.getString(R.string.vip_error_tip))
                }

                override fun onError(stringServerModel: ServerModel<*>?) {
                    hideLoading()
                    ToastUtils.showShort(resources.getString(R.string.vip_error_tip))
                }
            })
    }

    override fun loadViewLayout(): ActivityVipActivationBinding {
        return ActivityVipActivationBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * This screen supplies its own back layout instead of the base title bar.
     */
    override fun isUseBaseTitleBar(): Boolean {
        return false
    }
}

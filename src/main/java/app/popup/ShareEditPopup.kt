/*
 * A two-tab share editor. The background tab shows the given strings in a horizontal list, and the
 * paper tab holds a text field capped at 46 characters with a live count. Each tab's layout comes
 * from a ViewStub inflated during init, and the stub's inflate listener captures that layout's
 * binding. switchTab restyles both headers and shows only the chosen tab's rlOne, so both setup
 * methods must have run before it. The popup opens on the background tab.
 */
package app.popup

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ShareBgAdapter
import com.yp.velbevo.R
import com.yp.velbevo.base.BasePopupWindow
import com.yp.velbevo.databinding.LayoutPopShareEditBgBinding
import com.yp.velbevo.databinding.LayoutPopShareEditPaperBinding
import com.yp.velbevo.databinding.PopShareEditBinding

class ShareEditPopup(
    val activity: Activity,
    private val binding: PopShareEditBinding,
    val list: ArrayList<String>
) : BasePopupWindow(activity, binding, -1, -1) {

    /**
     * These bindings are assigned only inside the stub inflate listeners, so reading one before
     * its setup method has inflated the stub throws.
     */
    lateinit var layoutPopShareEditBgBinding: LayoutPopShareEditBgBinding
    lateinit var layoutPopShareEditPaperBinding: LayoutPopShareEditPaperBinding

    var bgAdapter: ShareBgAdapter? = null

    init {
        // Both stubs must be inflated here because switchTab(0) below reads both bindings.
        setupPaperLayout()
        setupBgLayout()

        binding.rlBg.setOnClickListener { switchTab(0) }
        binding.rlPaper.setOnClickListener { switchTab(1) }
        binding.rlOne.setOnClickListener { dismiss() }
        switchTab(0)
    }

    fun setupBgLayout() {
        // The listener is set before inflate() because inflation calls it synchronously, which
        // makes the binding ready for the lines below.
        binding.stubBg.setOnInflateListener { _, view ->
            layoutPopShareEditBgBinding = LayoutPopShareEditBgBinding.bind(view)
        }

        // A ViewStub can be inflated only once. On a repeat call, the existing layout is reused
        // and made visible instead.
        if (!this::layoutPopShareEditBgBinding.isInitialized) {
            binding.stubBg.inflate()
        } else {
            layoutPopShareEditBgBinding.rlOne.visibility = View.VISIBLE
        }

        // This makes the list start with exactly one empty string: [a, b] becomes ["", a, b], and
        // an empty list becomes [""] because getOrNull returns null. It changes the caller's list
        // in place, and a repeat call adds no second "".
        val firstItem = list.getOrNull(0)
        if (firstItem != "") {
            list.add(0, "")
        }

        bgAdapter = ShareBgAdapter(list)

        layoutPopShareEditBgBinding.rvBg.apply {
            layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(
                    activity,
                    RecyclerView.HORIZONTAL,
                    false
                )
            adapter = bgAdapter
        }
    }

    fun setupPaperLayout() {
        binding.stubPaper.setOnInflateListener { _, view ->
            layoutPopShareEditPaperBinding = LayoutPopShareEditPaperBinding.bind(view)
        }

        if (!this::layoutPopShareEditPaperBinding.isInitialized) {
            binding.stubPaper.inflate()
        } else {
            layoutPopShareEditPaperBinding.rlOne.visibility = View.VISIBLE
        }

        // The counter starts at 0 and is then kept current by PaperTextWatcher.
        layoutPopShareEditPaperBinding.tvNum.text = activity.getString(R.string.share_paper_limit, 0)

        layoutPopShareEditPaperBinding.etContent.addTextChangedListener(
            PaperTextWatcher(layoutPopShareEditPaperBinding, this)
        )
    }

    /**
     * Declared as a nested, not inner, class, so it reaches the activity through the popup
     * reference it is given.
     */
    private class PaperTextWatcher(
        private val binding: LayoutPopShareEditPaperBinding,
        private val popup: ShareEditPopup
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            s ?: return
            // Truncates the text to 46 characters, so pasting 50 characters deletes the last 4.
            // Deleting here fires afterTextChanged again, and that second pass finds length 46 and
            // only refreshes the count.
            if (s.length > 46) {
                s.delete(46, s.length)
                // Puts the cursor at the end of the shortened text.
                binding.etContent.setSelection(s.length)
            }
            binding.tvNum.text = popup.activity.getString(
                R.string.share_paper_limit,
                s.length
            )
        }
    }

    /**
     * A tab of 0 selects the background tab, and any other value selects paper. The chosen header
     * becomes 18 sp bold with its indicator image shown, and the other becomes 16 sp normal.
     */
    fun switchTab(tab: Int) {
        if (tab == 0) {
            binding.tvBg.setTextSize(18f)
            binding.tvBg.setTypeface(null, android.graphics.Typeface.BOLD)
            binding.tvPaper.setTextSize(16f)
            binding.tvPaper.setTypeface(null, android.graphics.Typeface.NORMAL)
            binding.ivBg.visibility = View.VISIBLE
            binding.ivPaper.visibility = View.GONE
            // Both stubs must already be inflated, otherwise this lateinit read throws.
            layoutPopShareEditBgBinding.rlOne.visibility = View.VISIBLE
            layoutPopShareEditPaperBinding.rlOne.visibility = View.GONE

        } else {
            binding.tvBg.setTextSize(16f)
            binding.tvBg.setTypeface(null, android.graphics.Typeface.NORMAL)
            binding.tvPaper.setTextSize(18f)
            binding.tvPaper.setTypeface(null, android.graphics.Typeface.BOLD)
            binding.ivBg.visibility = View.GONE
            binding.ivPaper.visibility = View.VISIBLE
            layoutPopShareEditBgBinding.rlOne.visibility = View.GONE
            layoutPopShareEditPaperBinding.rlOne.visibility = View.VISIBLE

        }
    }

}

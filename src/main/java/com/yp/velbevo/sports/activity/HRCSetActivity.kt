/*
 * Lets the user set a maximum heart rate and pick a target zone, then starts HRCActivity with
 * those values. formula and maxHeart are read from account-scoped key-value storage at setup. On
 * first window focus, maxHeart is either entered through the HRCSetPop dialog, which offers two
 * age-based candidates, or recomputed from the birthday. selectHeartType records the chosen zone
 * and turns it into absolute bounds as percentages of maxHeart, so it is rerun whenever maxHeart
 * changes. Starting needs a nonzero maxHeart and an accepted risk notice, and only then are
 * formula and maxHeart written back.
 */
package com.yp.velbevo.sports.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.popup.HeartCustomizePopup
import app.popup.HrcDescriptionPopup
import com.SuperKotlin.pictureviewer.R
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.databinding.ActivityHrcSetBinding
import com.yp.velbevo.databinding.PopHeartCustomizeBinding
import com.yp.velbevo.databinding.PopHrcDescriptionBinding
import com.yp.velbevo.databinding.PopHrcSetBinding
import com.yp.velbevo.sports.pop.HRCSetPop
import listener.BirthdayListener
import java.util.Calendar
import java.util.Date

class HRCSetActivity : BaseViewBindingActivity<ActivityHrcSetBinding>() {
    //心率储备最大心跳
    private var maxHeart = 0
    /**
     * Chooses which candidate becomes maxHeart: 0 takes formulaOneHeart, any other value takes
     * formulaTwoHeart; it is stored under heart_formula.
     */
    private var formula = 0

    private var birthday: Date? = null
    private var birthdayText = ""
    /**
     * Both candidates are filled only by updateFormulaHeart and stay 0 until a birthday is known.
     */
    private var formulaOneHeart = 0
    private var formulaTwoHeart = 0

    //选择的心率区间
    private var selectedType = 3
    /**
     * Absolute bounds of the selected zone, recomputed by calculateHeartRange and passed to
     * HRCActivity as EXTRA_3 and EXTRA_4.
     */
    private var rangeHighHeart = 0
    private var rangeLowHeart = 0

    //自定义的心率区间
    private var customHighHeart = 0
    /**
     * Both custom bounds stay 0 until the customize dialog is confirmed, and 0 in either one
     * blocks selecting type 0.
     */
    private var customLowHeart = 0

    /**
     * Required by the start button; the row toggle persists it under heart_select_notic.
     */
    private var noticeSelected = false
    /**
     * Makes the first-focus setup in onWindowFocusChanged run once per activity instance.
     */
    private var focusHandled = false

    override fun loadViewLayout(): ActivityHrcSetBinding {
        return ActivityHrcSetBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Wires all click handlers, loads the stored formula, maximum rate, notice flag and the
     * logged-in user's birthday, and selects zone 3 by default, whose bounds are 0 while maxHeart
     * is still 0.
     */
    override fun initLocalData() {
        binding.llHrcSetBack.setOnClickListener { finish() }
        //什么是心率储备法
        binding.rlHrcDescription.setOnClickListener {
            val popBinding = PopHrcDescriptionBinding.inflate(LayoutInflater.from(this))
            val pop = HrcDescriptionPopup(this, popBinding)
            popBinding.tvTitle.text = getString(R.string.what_is_heart_rate_reserve_method)
            popBinding.tvContent.text = getString(R.string.heart_rate_reserve_method_description)
            popBinding.tvConfirm.text = getString(R.string.thanks)
            pop.popBinding.tvConfirm.setOnClickListener {
                pop.dismiss()
            }
        }
        //如何计算最大心率
        binding.llMaxHeartDescription.setOnClickListener {
            val popBinding = PopHrcDescriptionBinding.inflate(LayoutInflater.from(this))
            val pop = HrcDescriptionPopup(this, popBinding)
            popBinding.tvTitle.text = getString(R.string.how_to_calculate_the_maximum_heart_rate)
            SpanUtils.with(popBinding.tvContent)
                .appendLine(getString(R.string.formula_one))
                .appendLine(getString(R.string.male))
                .appendLine(getString(R.string.max_heart_rate_formula_0_male))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_FF6845))
                .appendLine(getString(R.string.female))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_FF6845))
                .appendLine(getString(R.string.max_heart_rate_formula_0_female))
                .create()
            popBinding.tvConfirm.text = getString(R.string.thanks)
            pop.popBinding.tvConfirm.setOnClickListener {
                pop.dismiss()
            }
        }
        // Missing keys read as 0, and maxHeart 0 both blocks the start button and makes the first
        // focus open the maximum-rate dialog.
        formula = BluetoothDataUtils.saveKv
            .getInt(User.accountScopedKey("heart_formula"), 0)
        maxHeart = BluetoothDataUtils.saveKv
            .getInt(User.accountScopedKey("heart_max"), 0)
        User.getLoginInfo()?.let {
            if (!it.birthday.isNullOrEmpty()) {
                // The parsed date feeds the age calculation, while birthdayText keeps the raw
                // string shown in the dialog.
                birthday = TimeUtils.string2Date(it.birthday, "yyyy-MM-dd")
                birthdayText = it.birthday
            }
        }
        noticeSelected = BluetoothDataUtils.saveKv
            .getBoolean(User.accountScopedKey("heart_select_notic"), false)
        binding.ivNoticSelect.isSelected = noticeSelected

        // 最大心跳设置
        binding.llMaxHeartSet.setOnClickListener {
            showHeartSetPop()
        }

        // 高于最大心率区间(Bounds)
        selectHeartType(3)
        binding.rlBounds.setOnClickListener {
            selectHeartType(5)
        }

        // 将近最大心率区间（Big）
        binding.rlBig.setOnClickListener {
            selectHeartType(4)
        }

        // 良好、有氧运动心率区间（榜样Easy）
        binding.rlMedium.setOnClickListener {
            selectHeartType(3)
        }

        // 低强度心率区间(Low)
        binding.rlLow.setOnClickListener {
            selectHeartType(2)
        }

        // 热身心率区间(VeryLow)
        binding.rlVeryLow.setOnClickListener {
            selectHeartType(1)
        }

        // 自定义心率区间(Customize)
        binding.rlCustomize.setOnClickListener {
            selectHeartType(0)
        }
        binding.tvCustomize.setOnClickListener {
            showCustomizePop()
        }
        // Only the appended risk-warning part is clickable and opens showNoticePop.
        SpanUtils.with(binding.tvNotic)
            .append(getString(R.string.i_have_read_understood_the))
            .append(getString(R.string.risk_warning))
            .setClickSpan(
                ContextCompat.getColor(this, R.color.color_FF6845), false
            ) {
                showNoticePop()
            }
            .setBackgroundColor(Color.WHITE)
            .create()
        // Each tap flips the flag and stores it at once, so it survives a restart even if nothing
        // is started.
        binding.llNoticSelect.setOnClickListener {
            noticeSelected = !noticeSelected
            binding.ivNoticSelect.isSelected = noticeSelected
            BluetoothDataUtils.saveKv.putBoolean(
                User.accountScopedKey("heart_select_notic"),
                noticeSelected
            )
        }
        // maxHeart is checked before the notice, so a missing maximum rate is reported first even
        // when the notice is unaccepted.
        binding.tvStart.setOnClickListener {
            if (maxHeart != 0) {
                if (noticeSelected) {
                    // Formula and maxHeart are written to storage only here, after HRCActivity is
                    // launched.
                    startActivity(Intent(this, HRCActivity::class.java).apply {
                        putExtra("EXTRA_1", maxHeart)
                        putExtra("EXTRA_2", selectedType)
                        putExtra("EXTRA_3", rangeHighHeart)
                        putExtra("EXTRA_4", rangeLowHeart)
                        putExtra("EXTRA_5", customHighHeart)
                        putExtra("EXTRA_6", customLowHeart)
                    })
                    //存储信息
                    BluetoothDataUtils.saveKv
                        .putInt(User.accountScopedKey("heart_formula"), formula)
                    BluetoothDataUtils.saveKv
                        .putInt(User.accountScopedKey("heart_max"), maxHeart)
                } else {
                    ToastUtils.showShort(getString(R.string.must_agree_risk_waring))
                }
            } else {
                ToastUtils.showShort(getString(R.string.maximum_heart_rate_is_required))
            }
        }
    }

    /**
     * 选择心率区间
     * @param type 1: 热身心率区间，2: 低强度心率区间，3: 良好、有氧运动心率区间，4: 将近最大心率区间，5: 高于最大心率区间  0 自定义心率区间
     */
    private fun selectHeartType(type: Int) {
        // A custom selection with an unset bound returns early and keeps the previous type and
        // range.
        if (type == 0 && (customLowHeart == 0 || customHighHeart == 0)) {
            ToastUtils.showShort(getString(R.string.please_customize_a_heart_rate_range_first))
            return
        }
        // Exactly one selector icon ends up marked, matching type.
        selectedType = type
        binding.ivBoundsSelect.isSelected = type == 5
        binding.ivBigSelect.isSelected = type == 4
        binding.ivMediumSelect.isSelected = type == 3
        binding.ivLowSelect.isSelected = type == 2
        binding.ivVeryLowSelect.isSelected = type == 1
        binding.ivCustomizeSelect.isSelected = type == 0
        // Preset zones are 10-point percentage bands of maxHeart; type 3 with maxHeart 190 gives
        // 133 to 152.
        if (type == 0) {
            // Custom bounds are used as percentages too, the same as the presets.
            calculateHeartRange(customHighHeart, customLowHeart)
        } else {
            when (type) {
                1 -> calculateHeartRange(60, 50)
                2 -> calculateHeartRange(70, 60)
                3 -> calculateHeartRange(80, 70)
                4 -> calculateHeartRange(90, 80)
                5 -> calculateHeartRange(100, 90)
            }
        }
    }

    /**
     * Opens the range seek bar at the current custom bounds, or at 50 to 100 when a bound is
     * unset.
     */
    private fun showCustomizePop() {
        val popBinding = PopHeartCustomizeBinding.inflate(LayoutInflater.from(this))
        val pop = HeartCustomizePopup(this, popBinding)
        pop.popBinding.rangeSeekBar.setProgress(
            if (customLowHeart == 0) 50f else customLowHeart.toFloat(),
            if (customHighHeart == 0) 100f else customHighHeart.toFloat()
        )
        pop.popBinding.tvConfirm.setOnClickListener {
            pop.dismiss()
            // The right thumb becomes the high bound and the left the low one. Confirming does not
            // recompute rangeHighHeart or rangeLowHeart; they change only on the next
            // selectHeartType call.
            customHighHeart = pop.popBinding.rangeSeekBar.rightSeekBar.progress.toInt()
            customLowHeart = pop.popBinding.rangeSeekBar.leftSeekBar.progress.toInt()
            binding.tvCustomize.text = "${customLowHeart}-${customHighHeart}"
        }
    }

    /**
     * Confirming sets noticeSelected and its icon, but unlike the row toggle it writes nothing to
     * storage.
     */
    private fun showNoticePop() {
        val popBinding = PopHrcDescriptionBinding.inflate(LayoutInflater.from(this))
        val pop = HrcDescriptionPopup(this, popBinding)
        popBinding.tvTitle.text = getString(R.string.reminder)
        popBinding.tvContent.text = getString(R.string.heart_rate_risk_warning_prompt)
        popBinding.tvConfirm.text = getString(R.string.i_have_read_understood_the)
        popBinding.tvConfirm.setOnClickListener {
            pop.dismiss()
            noticeSelected = true
            binding.ivNoticSelect.isSelected = noticeSelected
        }
    }

    /**
     * 设置心率区间
     */
    private fun calculateHeartRange(high: Int, low: Int) {
        // Integer division truncates: maxHeart 187 at 60 gives 112 rather than 112.2, and maxHeart
        // 0 gives 0 for both bounds.
        rangeHighHeart = (maxHeart * high) / 100
        rangeLowHeart = (maxHeart * low) / 100
    }

    /**
     * Seeds HRCSetPop with the current birthday, its text and the formula, and shows both
     * candidates at once when a birthday is known.
     */
    private fun showHeartSetPop() {
        val popBinding = PopHrcSetBinding.inflate(LayoutInflater.from(this))
        val pop = HRCSetPop(this, popBinding)
        pop.birthday = birthday
        pop.birthdayText = birthdayText
        popBinding.tvBirthday.text = pop.birthdayText
        pop.formulaType = formula
        pop.refreshFormulaSelection()
        pop.birthday?.let {
            updateFormulaHeart(it)
            // pop.hrcMin receives formula one and pop.hrcMax formula two, which confirm later
            // picks between by formulaType.
            pop.hrcMin = formulaOneHeart
            pop.hrcMax = formulaTwoHeart
            popBinding.tvFormulaOneHeart.text = pop.hrcMin.toString()
            popBinding.tvFormulaTwoHeart.text = pop.hrcMax.toString()
        }
        // Each newly picked date recomputes both candidates and updates the pop's values and
        // labels.
        pop.birthdayListener = object : BirthdayListener {
            override fun onBirthdaySelected(date: Date) {
                updateFormulaHeart(date)
                pop.hrcMin = formulaOneHeart
                pop.hrcMax = formulaTwoHeart
                popBinding.tvFormulaOneHeart.text = pop.hrcMin.toString()
                popBinding.tvFormulaTwoHeart.text = pop.hrcMax.toString()
            }
        }
        // Birthday, text and formula are copied back on every confirm, but maxHeart and the zone
        // bounds change only when the pop has birthday text.
        popBinding.tvConfirm.setOnClickListener {
            pop.dismiss()
            birthday = pop.birthday
            birthdayText = pop.birthdayText
            formula = pop.formulaType
            if (!pop.birthdayText.isNullOrEmpty()) {
                // formulaType 0 takes hrcMin; selectHeartType then re-derives the zone bounds from
                // the new maxHeart.
                maxHeart = if (pop.formulaType == 0) pop.hrcMin else pop.hrcMax
                binding.tvMaxHeart.text = maxHeart.toString()
                selectHeartType(selectedType)
                pop.changeUserInfo()
            }
        }
    }

    /**
     * Counts whole years from the birthday to now, one fewer while this year's month and day are
     * not yet reached; born on month 6 day 15, the age on month 6 day 14 twenty-five years later
     * is 24.
     */
    private fun calculateAge(birthday: Date): Int {
        val today = Calendar.getInstance()
        val birthDate = Calendar.getInstance()
        birthDate.time = birthday
        var age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)
        if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH) &&
                today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age
    }

    /**
     * Formula one is 220 minus age; formula two is 70 percent of it, truncated, so age 20 gives
     * 200 and 140.
     */
    private fun updateFormulaHeart(birthday: Date) {
        val age = calculateAge(birthday)
        formulaOneHeart = 220 - age
        formulaTwoHeart = (formulaOneHeart * 0.7f).toInt()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !focusHandled) {
            focusHandled = true
            // With no stored maximum the dialog opens straight away.
            if (maxHeart == 0) {
                showHeartSetPop()
            } else {
                // Otherwise, with a known birthday, maxHeart is recomputed from the current age
                // and stored formula, replacing the stored number and refreshing the zone bounds.
                birthday?.let {
                    updateFormulaHeart(it)
                    maxHeart = if (formula == 0) formulaOneHeart else formulaTwoHeart
                    binding.tvMaxHeart.text = maxHeart.toString()
                    selectHeartType(selectedType)
                }
            }
        }
    }
}

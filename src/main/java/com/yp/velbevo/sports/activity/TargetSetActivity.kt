/*
 * Lets the user choose workout targets (distance, time or calories) on a scrolling wheel, confirm
 * them in a dialog, and then opens TargetActivity with the chosen values. Each tab has a fixed
 * value list and its own stored index. selectTab loads that list into the wheel and restores the
 * index, and the wheel's selection callback writes the chosen position back through
 * selectTargetValue. Index 0 in every list means no target. The machine type read in initLocalData
 * decides whether distance uses tab 0 (meters) or tab 1, so it must be set before resetTargets or
 * any tab click runs.
 */
package com.yp.velbevo.sports.activity

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.sports.adapter.TargetStartAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.yp.lib_common.R
import com.yp.lib_common.base.BaseDialog
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.databinding.ActivityTargetSetBinding
import com.yp.velbevo.databinding.DialogTargetStartSportBinding
import com.yp.velbevo.sports.bean.TargetStartSportBean
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener

class TargetSetActivity : BaseViewBindingActivity<ActivityTargetSetBinding>() {

    // 0: distance in meters (row), 1: distance in km, 2: time, 3: kcal
    private var selectedTab: Int = 0
    /**
     * The four indices persist across tab switches, and showStartDialog reads all of them, so a
     * target set on one tab survives moving to another.
     */
    private var rowTargetIndex: Int = 0
    private var climbTargetIndex: Int = 0
    private var timeTargetIndex: Int = 0
    private var kcalTargetIndex: Int = 0
    /**
     * Only "row" and "climb" are tested; any other value takes the same branches as climb
     * (distance on tab 1).
     */
    private var machineType: String = ""

    private var rowTargets: List<Int> = listOf(
        0, 50, 100, 150, 200, 250, 300, 350, 400, 450,
        500, 550, 600, 650, 700, 750, 800, 850, 900,
        950, 1000
    )

    /**
     * Shown on tab 1 with a "km" unit; toString renders values such as "0.8" and "21.25".
     */
    private var climbTargets: List<Float> = listOf(
        0F, .8F, 1F, 2F, 3F, 4F, 5F, 6F, 7F, 8F, 9F, 10F, 15F, 21.25F, 42.25F
    )

    /**
     * Sixty-one entries in ten-minute steps from zero to ten hours, already formatted, so they go
     * to the label and the intent unchanged.
     */
    private var timeTargets: List<String> = listOf(
        "00:00:00", "00:10:00", "00:20:00", "00:30:00",
        "00:40:00", "00:50:00", "01:00:00", "01:10:00",
        "01:20:00", "01:30:00", "01:40:00", "01:50:00",
        "02:00:00", "02:10:00", "02:20:00", "02:30:00",
        "02:40:00", "02:50:00", "03:00:00", "03:10:00",
        "03:20:00", "03:30:00", "03:40:00", "03:50:00",
        "04:00:00", "04:10:00", "04:20:00", "04:30:00",
        "04:40:00", "04:50:00", "05:00:00", "05:10:00",
        "05:20:00", "05:30:00", "05:40:00", "05:50:00",
        "06:00:00", "06:10:00", "06:20:00", "06:30:00",
        "06:40:00", "06:50:00", "07:00:00", "07:10:00",
        "07:20:00", "07:30:00", "07:40:00", "07:50:00",
        "08:00:00", "08:10:00", "08:20:00", "08:30:00",
        "08:40:00", "08:50:00", "09:00:00", "09:10:00",
        "09:20:00", "09:30:00", "09:40:00", "09:50:00",
        "10:00:00"
    )

    private var kcalTargets: List<Int> = listOf(
        0, 50, 100, 150, 200, 250, 300, 350, 400, 450, 500
    )

    /**
     * All indices are zeroed before selectTab runs, so its index-zero branch calls
     * selectTargetValue(0). After a reset the distance box shows "0" while time and kcal stay
     * blank until their tabs are opened.
     */
    private fun resetTargets() {
        binding.tvDistance.text = ""
        binding.tvTime.text = ""
        binding.tvKcal.text = ""
        rowTargetIndex = 0
        climbTargetIndex = 0
        timeTargetIndex = 0
        kcalTargetIndex = 0
        if (machineType == "row") {
            selectTab(0)
            binding.wheelView.setData(rowTargets)
        } else {
            selectTab(1)
            binding.wheelView.setData(climbTargets)
        }
    }

    override fun loadViewLayout() = ActivityTargetSetBinding.inflate(LayoutInflater.from(this))

    /**
     * The distance box is highlighted when the selected tab matches this machine's distance tab: 0
     * for row, 1 otherwise.
     */
    private fun updateTabBackgrounds() {
        if (machineType == "row") {
            binding.tvDistance.background = if (selectedTab == 0) ContextCompat.getDrawable(
                this,
                R.drawable.bg_daybox_selected
            ) else ContextCompat.getDrawable(this, R.drawable.bg_daybox)
        } else {
            binding.tvDistance.background = if (selectedTab == 1) ContextCompat.getDrawable(
                this,
                R.drawable.bg_daybox_selected
            ) else ContextCompat.getDrawable(this, R.drawable.bg_daybox)
        }

        binding.tvTime.background = if (selectedTab == 2) ContextCompat.getDrawable(
            this,
            R.drawable.bg_daybox_selected
        ) else ContextCompat.getDrawable(this, R.drawable.bg_daybox)
        binding.tvKcal.background = if (selectedTab == 3) ContextCompat.getDrawable(
            this,
            R.drawable.bg_daybox_selected
        ) else ContextCompat.getDrawable(this, R.drawable.bg_daybox)
    }

    /**
     * All three labels are first turned grey, then only the selected one is coloured, so exactly
     * one label stands out. The wheel gets the tab's list and is moved to the stored index.
     */
    private fun selectTab(type: Int) {
        selectedTab = type
        binding.tvDistanceName.setTextColor(ContextCompat.getColor(this, R.color.color_66))
        binding.tvTimeName.setTextColor(ContextCompat.getColor(this, R.color.color_66))
        binding.tvKcalName.setTextColor(ContextCompat.getColor(this, R.color.color_66))

        when (selectedTab) {
            0 -> {
                binding.tvDistanceName.text = getString(R.string.yp_ranking_meter)
                binding.tvDistanceName.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF))
                binding.wheelView.setData(rowTargets)
                // An unset tab still writes its zero value into its box (for example "0" for
                // kcal), but its index stays 0, so Start still treats it as unset.
                if (rowTargetIndex == 0) {
                    selectTargetValue(0)
                }
                binding.wheelView.setDefaultPosition(rowTargetIndex)
                binding.tvUnit.text = getString(R.string.yp_ranking_meter)
            }

            1 -> {
                binding.tvDistanceName.text =
                    getString(if (machineType == "climb") R.string.yp_macsport_ClimbLevel else R.string.yp_sports_target_set_3)
                binding.tvDistanceName.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF))
                binding.wheelView.setData(climbTargets)
                if (climbTargetIndex == 0) {
                    selectTargetValue(0)
                }
                binding.wheelView.setDefaultPosition(climbTargetIndex)
                binding.tvUnit.text = "km"
            }

            2 -> {
                binding.tvTimeName.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF))
                binding.wheelView.setData(timeTargets)
                if (timeTargetIndex == 0) {
                    selectTargetValue(0)
                }
                binding.wheelView.setDefaultPosition(timeTargetIndex)
                // Time values carry their own HH:MM:SS format, so the unit label is cleared.
                binding.tvUnit.text = ""
            }

            else -> {
                binding.tvKcalName.setTextColor(ContextCompat.getColor(this, R.color.color_4060FF))
                binding.wheelView.setData(kcalTargets)
                if (kcalTargetIndex == 0) {
                    selectTargetValue(0)
                }
                binding.wheelView.setDefaultPosition(kcalTargetIndex)
                binding.tvUnit.text = "kcal"
            }
        }
        updateTabBackgrounds()
    }

    /**
     * Called from the wheel's selection callback. It stores the position in the current tab's
     * index and shows the value. Example: on tab 2, position 3 sets timeTargetIndex to 3 and
     * tvTime to "00:30:00". A position outside the list is still stored, but the text is left
     * unchanged.
     */
    private fun selectTargetValue(position: Int) {
        when (selectedTab) {
            0 -> {
                rowTargetIndex = position
                rowTargets.getOrNull(position)?.let {
                    binding.tvDistance.text = it.toString()
                }
            }

            1 -> {
                climbTargetIndex = position
                climbTargets.getOrNull(position)?.let {
                    binding.tvDistance.text = it.toString()
                }
            }

            2 -> {
                timeTargetIndex = position
                timeTargets.getOrNull(position)?.let {
                    binding.tvTime.text = it
                }
            }

            3 -> {
                kcalTargetIndex = position
                kcalTargets.getOrNull(position)?.let {
                    binding.tvKcal.text = it.toString()
                }
            }
        }
    }

    /**
     * Collects every nonzero index into beans whose type code matches the tab number, always in
     * order 0 to 3. Targets that were not set keep their defaults (0, 0f, "") in the extras.
     * Example: rowTargetIndex 4 and kcalTargetIndex 2 give [(0,"200"), (3,"100")], with
     * EXTRA_1=200, EXTRA_2=0f, EXTRA_3="" and EXTRA_4=100.
     */
    private fun showStartDialog() {
        var dialogBinding = DialogTargetStartSportBinding.inflate(LayoutInflater.from(this))
        var distance = 0
        var climbDistance = 0f
        var time = ""
        var kcal = 0
        val list = arrayListOf<TargetStartSportBean>()
        // Only one distance tab is reachable for a given machine type, so at most one of the row
        // and climb entries is added.
        if (rowTargetIndex != 0) {
            rowTargets.getOrNull(rowTargetIndex)?.let {
                distance = it
                list.add(TargetStartSportBean(0, distance.toString()))
            }
        }

        if (climbTargetIndex != 0) {
            climbTargets.getOrNull(climbTargetIndex)?.let {
                climbDistance = it
                list.add(TargetStartSportBean(1, climbDistance.toString()))
            }
        }

        if (timeTargetIndex != 0) {
            timeTargets.getOrNull(timeTargetIndex)?.let {
                time = it
                list.add(TargetStartSportBean(2, time))
            }
        }

        if (kcalTargetIndex != 0) {
            kcalTargets.getOrNull(kcalTargetIndex)?.let {
                kcal = it
                list.add(TargetStartSportBean(3, kcal.toString()))
            }
        }

        dialogBinding.rv.layoutManager = LinearLayoutManager(this)
        dialogBinding.rv.adapter = TargetStartAdapter(list)

        val dialog: BaseDialog = BaseDialog.Builder(this)
            .setContentView(dialogBinding)
            .create()
        // Cancel hides the navigation bar again and closes the dialog, leaving every chosen target
        // in place for further edits.
        dialogBinding.tvCancel.setOnClickListener {
            BarUtils.setNavBarVisibility(this, false)
            dialog.dismiss()
        }

        // This activity is finished after TargetActivity starts, so going back from the workout
        // does not return to target selection.
        dialogBinding.tvConfirm.setOnClickListener {
            BarUtils.setNavBarVisibility(this, false)
            dialog.dismiss()
            val intent = Intent(this, TargetActivity::class.java)
            intent.putExtra("EXTRA_1", distance)
            intent.putExtra("EXTRA_2", climbDistance)
            intent.putExtra("EXTRA_3", time)
            intent.putExtra("EXTRA_4", kcal)
            startActivity(intent)
            finish()
        }
        dialog.show()
    }

    /**
     * machineType must be read first, because the distance click handler and the final
     * resetTargets both branch on it.
     */
    override fun initLocalData() {
        machineType = GetBlueToothUtiles.gainMachineTypeCode()
        if (machineType == "climb") {
            binding.tvDistanceName.setText(R.string.yp_macsport_ClimbLevel)
        }

        binding.wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelLoopFinished(wheelView: WheelView) {
            }

            override fun onWheelScrolled(wheelView: WheelView, value: Int) {
            }

            override fun onWheelScrollStateChanged(wheelView: WheelView, value: Int) {
            }

            // Only the settled selection is used; the scroll and loop callbacks are left empty.
            override fun onWheelSelected(wheelView: WheelView, position: Int) {
                selectTargetValue(position)
            }
        })

        binding.llTargetSetBack.setOnClickListener {
            finish()
        }

        binding.tvClear.setOnClickListener {
            resetTargets()
        }

        // The distance box goes to the machine's own distance tab, so a row machine never reaches
        // tab 1, and other machines never reach tab 0.
        binding.llDistance.setOnClickListener {
            if (machineType == "row") {
                selectTab(0)
            } else {
                selectTab(1)
            }
        }


        binding.llTime.setOnClickListener {
            selectTab(2)
        }

        binding.llKcal.setOnClickListener {
            selectTab(3)
        }

        binding.tvStart.setOnClickListener {
            // At least one nonzero index is needed. A wheel left on its first entry counts as no
            // target, so the user gets a toast and no dialog.
            if (rowTargetIndex == 0 && climbTargetIndex == 0 && timeTargetIndex == 0 && kcalTargetIndex == 0) {
                ToastUtils.showShort(getString(R.string.yp_ble_sports_target_choose))
                return@setOnClickListener
            }

            showStartDialog()
        }
        // Sets the starting tab and wheel data only after every listener is attached.
        resetTargets()
    }
}

/*
 * Loads a weekly exercise target from the server and shows actual against target calories and
 * duration, a seven-column day grid with per-day totals, and a list of courses. One overlay,
 * rlSetWeekTarget, holds two panels: a device picker whose toggles build a comma-separated list of
 * machine codes, and a target form with two digit-only inputs. Each picker toggle keeps a second
 * copy (the *Temp fields) that only server data writes, so reopening the picker drops toggles that
 * were never submitted. Both panels submit through submitWeekTarget, and each successful submit
 * reloads the screen through gainData. initLocalData must create the lists and adapters before
 * gainData runs, because the response handler writes into them.
 */
package com.yp.velbevo.my.activity

import app.adapter.CourseAdapter
import app.adapter.WeekAdapter
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.yp.lib_common.R
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.Class.activity.CourseDetailActivity
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.databinding.ActivitySetWeekTargetBinding
import com.yp.velbevo.home.bean.SetWeekTargetBean
import com.yp.velbevo.home.bean.SetWeekTargetBean.TargetCourseDTO
import com.yp.velbevo.home.bean.SetWeekTargetBean.UserSportDataDTO

/**
 * Every registered view sends its clicks to click(view), and the network callbacks update the
 * panels, flags and lists held in the fields below.
 */
class SetWeekTargetActivity : BaseViewBindingActivity<ActivitySetWeekTargetBinding?>() {
    /**
     * Last successful response, or null until the first load returns; showTargetPanel fills the
     * form only when this and its sportTarget are both present.
     */
    private var targetBean: SetWeekTargetBean? = null
    /**
     * Created once in initCourseList and handed to courseAdapter, then only refilled in place, so
     * the adapter and the click handlers index the same list.
     */
    private lateinit var courseList: MutableList<TargetCourseDTO>
    private lateinit var courseAdapter: CourseAdapter
    /**
     * Created once in initWeekList and shared with weekAdapter; gainData refills it and the day
     * click handler changes isSelect on its entries.
     */
    private lateinit var weekDataList: MutableList<UserSportDataDTO>
    private lateinit var weekAdapter: WeekAdapter
    /**
     * Each device has a live flag, which the picker toggles and submitWeekTarget reads, and a Temp
     * flag, which only gainData sets from the server's machine codes; showDevicePanel copies Temp
     * back into live.
     */
    private var ellSelect = false
    private var ellSelectTemp = false
    private var treadmillSelect = false
    private var treadmillSelectTemp = false
    private var rowSelect = false
    private var rowSelectTemp = false
    private var spinSelect = false
    private var spinSelectTemp = false
    private var climbSelect = false
    private var climbSelectTemp = false

    /**
     * 是否没有设置每周目标
     */
    private var haveNoTarget = false
    /**
     * Inflates the view binding from this activity's context; the base class uses the result as
     * the content view.
     */
    override fun loadViewLayout(): ActivitySetWeekTargetBinding {
        return ActivitySetWeekTargetBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * All listeners pass this, so the click handling is in click(view); llSelectDevice and
     * llSetTarget have no branch there, but because they are clickable, taps inside the panels
     * stop at them and do not reach the overlay's dismiss handler.
     */
    override fun initListener() {
        binding!!.llSetWeekBack.setOnClickListener(this)
        binding!!.rlChangeDevice.setOnClickListener(this)
        binding!!.rlSetTarget.setOnClickListener(this)
        binding!!.rlSelectDeviceCancel.setOnClickListener(this)
        binding!!.rlSelectDeviceComplete.setOnClickListener(this)
        binding!!.llSelectEll.setOnClickListener(this)
        binding!!.llSelectTreadmill.setOnClickListener(this)
        binding!!.llSelectRow.setOnClickListener(this)
        binding!!.llSelectSpin.setOnClickListener(this)
        binding!!.llSelectClimb.setOnClickListener(this)
        binding!!.rlSetTargetCancel.setOnClickListener(this)
        binding!!.rlSetTargetComplete.setOnClickListener(this)
        binding!!.etSetTime.setOnClickListener(this)
        binding!!.etSetBurning.setOnClickListener(this)
        binding!!.llSelectDevice.setOnClickListener(this)
        binding!!.llSetTarget.setOnClickListener(this)
        binding!!.rlSetWeekTarget.setOnClickListener(this)

        // When the keyboard height changes, llSetTarget gets new RelativeLayout params, aligned to
        // the parent bottom with a bottom margin equal to the keyboard height. The form therefore
        // sits just above the keyboard, and a height of 0 returns it to the bottom.
        KeyboardUtils.registerSoftInputChangedListener(window) { softKeyboardHeight ->
            val params =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, 0, 0, softKeyboardHeight)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            binding!!.llSetTarget.setLayoutParams(params)
        }

        // Keeps the duration input to digits without leading zeros, and rewrites the text only
        // when the cleaned form differs from what was typed.
        binding!!.etSetTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str: String = s.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(str)) {
                    var numStr = str
                    // Leading zeros are removed before non-digits are dropped; for example " 012a"
                    // trims to "012a", loses its zero to "12a", and ends as "12". A lone "0"
                    // becomes "" and is cleared.
                    if (numStr.startsWith("0")) {
                        numStr = numStr.trimStart('0')
                    }
                    numStr = numStr.replace("[^0-9]".toRegex(), "")
                    // The comparison is against the untrimmed text, so surrounding spaces also
                    // cause a rewrite. setText runs this watcher again, but the cleaned text
                    // equals itself (or is empty), so the recursion stops after one pass.
                    if (s.toString() != numStr) {
                        binding!!.etSetTime.setText(numStr)
                        // After the replacement the cursor moves to the end so that typing
                        // continues after the last digit.
                        binding!!.etSetTime.setSelection(numStr.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Same digit filter as the duration input, applied to the calorie input; "007" becomes
        // "7", and "5kcal" becomes "5".
        binding!!.etSetBurning.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val str: String = s.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(str)) {
                    var numStr = str
                    if (numStr.startsWith("0")) {
                        numStr = numStr.trimStart('0')
                    }
                    numStr = numStr.replace("[^0-9]".toRegex(), "")
                    if (s.toString() != numStr) {
                        binding!!.etSetBurning.setText(numStr)
                        binding!!.etSetBurning.setSelection(numStr.length)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Builds the course list in a vertical layout with nested scrolling turned off, so it scrolls
     * together with the surrounding page.
     */
    private fun initCourseList() {
        courseList = ArrayList()
        binding!!.rvCourseList.layoutManager = LinearLayoutManager(this)
        binding!!.rvCourseList.setNestedScrollingEnabled(false)
        courseAdapter = CourseAdapter(courseList)
        binding!!.rvCourseList.adapter = courseAdapter
        courseAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // The position indexes courseList directly, because the adapter shows that same
                // list; the id is passed under the key that CourseDetailActivity reads.
                val sportId = courseList.get(position).id
                val intent = Intent(this@SetWeekTargetActivity, CourseDetailActivity::class.java)
                intent.putExtra("to_sports_detail_sportid", sportId)
                startActivity(intent)
            }
        })

        courseAdapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // Only taps on the ll_course_be_coach child open the coach page, with the course's
                // coachId; other child clicks are ignored.
                if (view.id == R.id.ll_course_be_coach) {
                    val coachId = courseList.get(position).coachId
                    val intent = Intent(this@SetWeekTargetActivity, CoachHomePageActivity::class.java)
                    intent.putExtra("to_coach_homepage_id", coachId)
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * The order matters: both adapters must exist before gainData, since its success callback
     * clears and fills weekDataList and courseList and notifies their adapters.
     */
    override fun initLocalData() {
        initWeekList()
        initCourseList()
        gainData()
    }

    /**
     * Dispatches every registered click by view id; ids without a branch, including the two panel
     * containers, do nothing.
     */
    override fun click(view: View) {
        when (view.id) {
            R.id.ll_set_week_back -> {
                finish()
            }

            R.id.rl_change_device -> {
                showDevicePanel()
            }

            // With no target set yet, setup starts at the device picker. After the devices are
            // saved, submitWeekTarget switches the overlay to the target form. With a target
            // already set, the form opens directly.
            R.id.rl_set_target -> {
                if (haveNoTarget) {
                    showDevicePanel()
                } else {
                    showTargetPanel()
                }
            }

            // A tap on the overlay's backdrop hides the keyboard and the whole overlay, whichever
            // panel is showing.
            R.id.rl_set_week_target -> {
                KeyboardUtils.hideSoftInput(this)
                binding!!.rlSetWeekTarget.visibility = View.GONE
            }

            // Cancel leaves the live flags as toggled; the next showDevicePanel restores them from
            // the Temp copies.
            R.id.rl_select_device_cancel -> {
                binding!!.rlSetWeekTarget.visibility = View.GONE
            }

            // At least one device must be selected, otherwise a toast is shown and nothing is
            // sent; type 1 submits the device codes.
            R.id.rl_select_device_complete -> {
                if (!ellSelect && !treadmillSelect && !rowSelect && !spinSelect && !climbSelect) {
                    ToastUtils.showShort(resources.getString(R.string.select_device_alert))
                    return
                }
                submitWeekTarget(1)
            }

            // Each device row flips its live flag and redraws all five icons; nothing is sent
            // until Complete.
            R.id.ll_select_ell -> {
                ellSelect = !ellSelect
                updateSelectionIcons()
            }

            R.id.ll_select_treadmill -> {
                treadmillSelect = !treadmillSelect
                updateSelectionIcons()
            }

            R.id.ll_select_row -> {
                rowSelect = !rowSelect
                updateSelectionIcons()
            }

            R.id.ll_select_spin -> {
                spinSelect = !spinSelect
                updateSelectionIcons()
            }

            R.id.ll_select_climb -> {
                climbSelect = !climbSelect
                updateSelectionIcons()
            }

            R.id.rl_set_target_cancel -> {
                KeyboardUtils.hideSoftInput(this)
                binding!!.rlSetWeekTarget.visibility = View.GONE
            }

            // Duration is checked before calories, and each has its own message; an empty value or
            // exactly "0" stops the submit.
            R.id.rl_set_target_complete -> {
                val time = binding!!.etSetTime.text.toString().trim { it <= ' ' }
                val burning = binding!!.etSetBurning.text.toString().trim { it <= ' ' }
                if (TextUtils.isEmpty(time) || time == "0") {
                    ToastUtils.showShort(resources.getString(R.string.input_target_time))
                    return
                }
                if (TextUtils.isEmpty(burning) || burning == "0") {
                    ToastUtils.showShort(resources.getString(R.string.input_target_calorie))
                    return
                }
                //保存目标
                submitWeekTarget(2)
            }

            // A tap on the duration field opens the keyboard and puts the cursor after the last
            // character; the watcher removes all spaces, so the trimmed length equals the text
            // length.
            R.id.et_set_time -> {
                KeyboardUtils.showSoftInput(binding!!.etSetTime)
                val strTime = binding!!.etSetTime.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(strTime)) {
                    binding!!.etSetTime.setSelection(strTime.length)
                }
            }

            // Same as the duration field: opens the keyboard and moves the cursor to the end of
            // the calorie text.
            R.id.et_set_burning -> {
                KeyboardUtils.showSoftInput(binding!!.etSetBurning)
                val strBurning = binding!!.etSetBurning.text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(strBurning)) {
                    binding!!.etSetBurning.setSelection(strBurning.length)
                }
            }

            else -> {}
        }
    }

    /**
     * Sets up the immersive status bar with dark status-bar text, using 0.2 as the library's
     * fallback value.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .init()
    }

    /**
     * Shows the overlay with the picker visible and the form hidden. Each live flag is reset to
     * its Temp copy, so toggles made since the last load are dropped. For example, if the server
     * sent "run" and the user tapped row and cancelled, reopening shows only run selected.
     */
    fun showDevicePanel() {
        binding!!.rlSetWeekTarget.visibility = View.VISIBLE
        binding!!.llSelectDevice.visibility = View.VISIBLE
        binding!!.llSetTarget.visibility = View.GONE
        if (ellSelectTemp != ellSelect) {
            ellSelect = ellSelectTemp
        }

        if (treadmillSelectTemp != treadmillSelect) {
            treadmillSelect = treadmillSelectTemp
        }

        if (rowSelectTemp != rowSelect) {
            rowSelect = rowSelectTemp
        }

        if (spinSelectTemp != spinSelect) {
            spinSelect = spinSelectTemp
        }

        if (climbSelectTemp != climbSelect) {
            climbSelect = climbSelectTemp
        }
        // The icons are redrawn after the flags are restored, so they match the reverted
        // selection.
        updateSelectionIcons()
    }

    /**
     * Shows the overlay with the form visible and fills both inputs from the last response,
     * replacing anything typed but not saved; without a sportTarget the inputs keep their text.
     */
    fun showTargetPanel() {
        binding!!.rlSetWeekTarget.visibility = View.VISIBLE
        binding!!.llSelectDevice.visibility = View.GONE
        binding!!.llSetTarget.visibility = View.VISIBLE
        if (targetBean != null && targetBean!!.sportTarget != null) {
            binding!!.etSetBurning.setText(targetBean!!.sportTarget?.targetCalorie.toString() + "")
            binding!!.etSetTime.setText(targetBean!!.sportTarget?.targetDuration.toString() + "")
        }
    }

    /**
     * GET request for the week target. The TypeToken keeps the generic type
     * ServerModel<SetWeekTargetBean> so the response body can be parsed into that bean; every
     * callback path ends with hideLoading.
     */
    private fun gainData() {
        showLoading()
        val type = object : TypeToken<ServerModel<SetWeekTargetBean?>>() {}.type

        Action.get(this, Urls.SET_WEEK_TARGET_DATA, type,null, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                hideLoading()
                // The listener receives a wildcard model, so data is cast back to the bean type
                // that the TypeToken requested.
                targetBean = model?.data as SetWeekTargetBean?
                if (targetBean != null) {
                    if (targetBean!!.sportTarget != null) {
                        // Each summary shows the actual value in one label and "/target" in the
                        // next, for example "320" and "/500"; the same target is also copied into
                        // the matching input.
                        binding!!.tvActConsume.text = targetBean!!.sportTarget?.relCalorie.toString() + ""
                        binding!!.tvTargetConsume.text = "/" + targetBean!!.sportTarget?.targetCalorie
                        binding!!.etSetBurning.setText(targetBean!!.sportTarget?.targetCalorie.toString() + "")


                        binding!!.tvActDuration.text = targetBean!!.sportTarget?.relDuration.toString() + ""
                        binding!!.tvTargetDuration.text = "/" + targetBean!!.sportTarget?.targetDuration
                        binding!!.etSetTime.setText(targetBean!!.sportTarget?.targetDuration.toString() + "")


                        // The yellow ring animates from the actual and target calories and the
                        // purple ring from the actual and target duration, with 2000 as the second
                        // argument; the !! requires all four values to be non-null.
                        binding!!.circleProgressYellow.startAnimProgress(
                            targetBean!!.sportTarget?.relCalorie!!.toFloat(),
                            2000,
                            targetBean!!.sportTarget?.targetCalorie!!.toFloat()
                        )

                        binding!!.circleProgressPurple.startAnimProgress(
                            targetBean!!.sportTarget?.relDuration!!.toFloat(),
                            2000,
                            targetBean!!.sportTarget?.targetDuration!!
                                .toFloat()
                        )

                        // The flags are rebuilt only when the server sends a non-empty code list.
                        // Both copies of every flag are cleared first, then set for each code
                        // present; an empty list leaves the previous selection as it was.
                        if (!TextUtils.isEmpty(targetBean!!.sportTarget?.machineTypeCodes)) {
                            ellSelect = false
                            ellSelectTemp = false
                            treadmillSelect = false
                            treadmillSelectTemp = false
                            rowSelect = false
                            rowSelectTemp = false
                            spinSelect = false
                            spinSelectTemp = false
                            climbSelect = false
                            climbSelectTemp = false

                            val deviceStr = targetBean!!.sportTarget?.machineTypeCodes
                            val splits =
                                deviceStr!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (splits.isNotEmpty()) {
                                for (value in splits) {
                                    if (!TextUtils.isEmpty(value)) {
                                        when (value) {
                                            "run" -> {
                                                treadmillSelect = true
                                                treadmillSelectTemp = true
                                            }

                                            "ell" -> {
                                                ellSelect = true
                                                ellSelectTemp = true
                                            }

                                            "row" -> {
                                                rowSelect = true
                                                rowSelectTemp = true
                                            }

                                            "spin" -> {
                                                spinSelect = true
                                                spinSelectTemp = true
                                            }

                                            "climb" -> {
                                                climbSelect = true
                                                climbSelectTemp = true
                                            }
                                        }
                                    }
                                }
                            }
                            updateSelectionIcons()
                        }

                        // A target of zero for both calories and duration means no target has been
                        // set. The flag is raised and the overlay is opened right away; nothing on
                        // this path clears the flag again, only a successful target submit does.
                        if (targetBean!!.sportTarget?.targetCalorie == 0 && targetBean!!.sportTarget?.targetDuration == 0) {
                            haveNoTarget = true
                            binding!!.rlSetWeekTarget.visibility = View.VISIBLE
                        }
                    }

                    // Courses are replaced only when the response has at least one; an empty or
                    // missing list leaves the previous courses showing.
                    val userCourseNormal = targetBean!!.targetCourse
                    if (ListUtils.isNotEmpty(userCourseNormal)) {
                        courseList.clear()
                        courseList.addAll(userCourseNormal!!)
                        courseAdapter.notifyDataSetChanged()
                    }


                    val weekList = targetBean!!.userSportData
                    if (ListUtils.isNotEmpty(weekList)) {
                        weekDataList.clear()
                        // Today's weekday name is matched against the localized day strings to get
                        // an index from "0" (Monday) to "6" (Sunday), which is compared with each
                        // entry's weekList text. If no string matches, the index stays "-1" and no
                        // day is marked.
                        val week = TimeUtils.getChineseWeek(TimeUtils.getNowMills())

                        var weekStr: String? = "-1"
                        if (!TextUtils.isEmpty(week)) {
                            when (week) {
                                resources.getString(R.string.monday) -> {
                                    weekStr = "0"
                                }

                                resources.getString(R.string.tuesday) -> {
                                    weekStr = "1"
                                }

                                resources.getString(R.string.wednesday) -> {
                                    weekStr = "2"
                                }

                                resources.getString(R.string.thursday) -> {
                                    weekStr = "3"
                                }

                                resources.getString(R.string.friday) -> {
                                    weekStr = "4"
                                }

                                resources.getString(R.string.saturday) -> {
                                    weekStr = "5"
                                }

                                resources.getString(R.string.sunday) -> {
                                    weekStr = "6"
                                }
                            }
                        }

                        // For example, on a Wednesday weekStr is "2". The entry whose weekList is
                        // "2" gets showToday 1 and isSelect true, and its calorie and duration
                        // fill the day labels. Every other entry is cleared.
                        for (i in weekList!!.indices) {
                            val userSportData = weekList[i]
                            // Null entries are skipped, so positions in weekDataList can differ
                            // from indices in the server list.
                            if (userSportData != null) {
                                if (weekStr == userSportData.weekList) {
                                    userSportData.showToday = 1
                                    userSportData.isSelect = true
                                    binding!!.tvDateBurning.text = userSportData.calorie.toString() + ""
                                    binding!!.tvDateTime.text = userSportData.duration.toString() + ""
                                } else {
                                    userSportData.showToday = 0
                                    userSportData.isSelect = false
                                }
                                weekDataList.add(userSportData)
                            }
                        }
                        // One notify after the whole refill redraws the grid with today
                        // highlighted.
                        weekAdapter.notifyDataSetChanged()
                    }
                }
            }

            // A failed or rejected load only hides the spinner; the screen keeps whatever it
            // showed before, and targetBean is left unchanged.
            override fun onFail() {
                hideLoading()
            }

            override fun onError(model: ServerModel<*>?) {
                hideLoading()
            }
        })
    }

    /**
     * The grid has seven columns, so each run of seven entries fills one row, one column per
     * weekday entry.
     */
    private fun initWeekList() {
        weekDataList = ArrayList()
        binding!!.rvWeek.layoutManager = GridLayoutManager(this, 7)
        binding!!.rvWeek.setNestedScrollingEnabled(false)
        weekAdapter = WeekAdapter(weekDataList)
        binding!!.rvWeek.adapter = weekAdapter
        weekAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Single selection: every entry is cleared before the tapped one is marked, then
                // the labels show that day's calorie and duration.
                for (i in weekDataList.indices) {
                    weekDataList[i].isSelect = false
                }

                weekDataList[position].isSelect = true
                weekAdapter.notifyDataSetChanged()

                val userSportData = weekDataList[position]
                binding!!.tvDateBurning.text = userSportData.calorie.toString() + ""
                binding!!.tvDateTime.text = userSportData.duration.toString() + ""
            }
        })
    }

    //更新按钮的选择状态
    private fun updateSelectionIcons() {
        // Sets each device icon's background from its live flag. Only the live flags are read, so
        // the icons reflect unsaved toggles as well.
        binding!!.ivSelectEll.background = if (ellSelect) {
            ContextCompat.getDrawable(this, R.drawable.icon_set_week_target_ell)
        } else {
            ContextCompat.getDrawable(this, R.drawable.icon_set_week_target_ell_unselect)
        }
        binding!!.ivSelectTreadmill.background = if (treadmillSelect) {
            ContextCompat.getDrawable(this, R.drawable.icon_set_week_target_treadmill)
        } else {
            ContextCompat.getDrawable(this, R.drawable.icon_set_week_target_treadmill_unselect)
        }
        binding!!.ivSelectRow.background = if (rowSelect) {
            ContextCompat.getDrawable(this, R.drawable.icon_set_week_target_row_select)
        } else {
            ContextCompat.getDrawable(this, R.drawable.icon_set_week_target_row_unselect)
        }
        binding!!.ivSelectSpin.background = if (spinSelect) {
            ContextCompat.getDrawable(this, R.drawable.icon_set_week_target_spin_select)
        } else {
            ContextCompat.getDrawable(this, R.drawable.icon_set_week_target_spin_unselect)
        }

        // Climb uses the same rule as the other four, but picks the resource id before making one
        // getDrawable call.
        binding!!.ivSelectClimb.background = ContextCompat.getDrawable(
            this,
            if (climbSelect) R.drawable.icon_set_week_target_climb_select else R.drawable.icon_set_week_target_climb_unselect
        )

    }

    /**
     * Posts either the device selection (type 1) or the two target values (any other type) as a
     * JSON object, then shows a result message per type and outcome.
     */
    private fun submitWeekTarget(type: Int) {
        showLoading()
        val map = HashMap<String, String?>()
        when (type) {
            1 -> {
                // The codes are always joined in the fixed order ell, run, row, spin, climb,
                // whatever the tap order. With treadmill and climb selected the result is
                // "run,climb"; the isEmpty check prevents a leading comma.
                var machineTypeCodes = ""
                if (ellSelect) {
                    if (TextUtils.isEmpty(machineTypeCodes)) {
                        machineTypeCodes = "ell"
                    } else {
                        machineTypeCodes = "$machineTypeCodes,ell"
                    }
                }

                if (treadmillSelect) {
                    if (TextUtils.isEmpty(machineTypeCodes)) {
                        machineTypeCodes = "run"
                    } else {
                        machineTypeCodes = "$machineTypeCodes,run"
                    }
                }

                if (rowSelect) {
                    if (TextUtils.isEmpty(machineTypeCodes)) {
                        machineTypeCodes = "row"
                    } else {
                        machineTypeCodes = "$machineTypeCodes,row"
                    }
                }

                if (spinSelect) {
                    if (TextUtils.isEmpty(machineTypeCodes)) {
                        machineTypeCodes = "spin"
                    } else {
                        machineTypeCodes = "$machineTypeCodes,spin"
                    }
                }

                if (climbSelect) {
                    if (TextUtils.isEmpty(machineTypeCodes)) {
                        machineTypeCodes = "climb"
                    } else {
                        machineTypeCodes = "$machineTypeCodes,climb"
                    }
                }
                map["machineTypeCodes"] = machineTypeCodes
            }

            else -> {
                // The values are sent as the trimmed strings from the inputs, so the body looks
                // like {"targetDuration":"30","targetCalorie":"500"}; click has already rejected
                // empty or zero values.
                val time = binding!!.etSetTime.text.toString().trim { it <= ' ' }
                val burning = binding!!.etSetBurning.text.toString().trim { it <= ' ' }
                map["targetDuration"] = time
                map["targetCalorie"] = burning
            }
        }

        // Gson serializes the map to a JSON object whose keys are exactly the entries added above;
        // the response is parsed only as a plain ServerModel.
        val json = GsonUtils.toJson(map)
        val modelType = object : TypeToken<ServerModel<*>?>() {}.type

        Action.post(this, Urls.SET_WEEK_TARGET, modelType,json, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                hideLoading()
                // A successful target save also hides the keyboard and clears haveNoTarget, so the
                // branch below closes the overlay.
                if (type == 1) {
                    ToastUtils.showShort(resources.getString(R.string.select_device_tips))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.set_info_tips))
                    KeyboardUtils.hideSoftInput(this@SetWeekTargetActivity)
                    if (haveNoTarget) {
                        haveNoTarget = false
                    }
                }

                // During first-time setup a successful device save leaves haveNoTarget true, so
                // the overlay stays open and switches from the picker to the target form for the
                // second step. Any other success closes the overlay.
                if (haveNoTarget) {
                    binding!!.llSelectDevice.visibility = View.GONE
                    binding!!.llSetTarget.visibility = View.VISIBLE
                } else {
                    binding!!.rlSetWeekTarget.visibility = View.GONE
                }
                // The screen reloads after every success, which rebuilds the flags from the saved
                // codes and refills the inputs and rings with the server's values.
                gainData()
            }

            // onFail and onError show different messages for each submit type, and both leave the
            // overlay open so the user can retry.
            override fun onFail() {
                hideLoading()

                if (type == 1) {
                    ToastUtils.showShort(resources.getString(R.string.select_device_alert2))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.set_info_alert))
                }
            }

            override fun onError(model: ServerModel<*>?) {
                hideLoading()
                if (type == 1) {
                    ToastUtils.showShort(resources.getString(R.string.select_device_alert1))
                } else {
                    // For a target save, the server code 1015002 gets its own message; any other
                    // error, or a null model, gets the general one.
                    if (model != null && model.code == 1015002) {
                        ToastUtils.showShort(resources.getString(R.string.set_info_alert1))
                    } else {
                        ToastUtils.showShort(resources.getString(R.string.set_info_alert))
                    }
                }
            }
        })
    }


}

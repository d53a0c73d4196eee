/*
 * Shows the stages of one training plan, lets the user build or change them, and saves the plan to
 * the server. When the intent carries a plan id, the stages are fetched and the screen opens in
 * view mode; from there the user can start the plan or switch to editing. Without an id, the
 * screen opens in editing mode for a new plan. Bottom panels and pickers write into the shared
 * minutes and seconds fields and the three input text views, and the confirm handler turns them
 * into a stage according to stageOperation and selectedIndex. Leaving or pressing done runs
 * checkPlanAndSave, which requires five minutes in total and then either asks for a name and posts
 * a new plan or posts the changed stages.
 */
package com.yp.velbevo.bluetooth.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.SuperKotlin.pictureviewer.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.lib_common.utils.ListUtils
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.bean.PlanSportsAddBean
import com.yp.velbevo.bluetooth.bean.PlanStageChangeBean
import com.yp.velbevo.bluetooth.bean.PlanStageInquiryBean
import com.yp.velbevo.bluetooth.utils.GetBlueToothUtiles
import com.yp.velbevo.databinding.ActivityPlanSportsDetailBinding
import com.yp.velbevo.sports.activity.PlanActivity

import app.bluetooth.adapter.PlanStageDetailAdapter

import kotlin.time.Duration.Companion.seconds

/**
 * Every handler reads and writes the fields below, so the order in which the panels are opened and
 * confirmed decides which stage a value lands in.
 */
class PlanSportsDetailActivity : BaseViewBindingActivity<ActivityPlanSportsDetailBinding>() {

    /**
     * Built in initStageList over the same stages list object, so every change to stages must be
     * followed by notifyDataSetChanged on this adapter to show up.
     */
    private var stageAdapter: PlanStageDetailAdapter? = null
    /**
     * Holds the most recently built picker; each call to showTimePicker or showValuePicker
     * replaces it with a new one.
     */
    private var pickerDialog: OptionsPickerView<Any>? = null

    //1、新增2、修改;3、插入
    private var stageOperation = 0

    /**
     * Position of the stage whose more panel was opened, set by the item click in editing mode.
     * Edit rewrites stages[selectedIndex], insert places the new stage at selectedIndex+1, and
     * delete removes stages[selectedIndex].
     */
    private var selectedIndex = 0

    /**
     * Set to true after any delete or confirmed add, edit or insert, and cleared only after a
     * successful update post. handleExit and checkPlanAndSave use it to choose between prompting
     * or posting and simply leaving or toggling the mode.
     */
    private var hasChanges = false

    /**
     * Chooses what each input means. "ell" uses resistance plus a slope kept in ellSlope; "row",
     * "spin" and "climb" use resistance only; any other value uses speed in km/h plus slope. It is
     * also copied into each stage's code with !!, so it must be non-null whenever a stage is built
     * or fetched.
     */
    private var machineTypeCode:String? =null
    /**
     * Read from the key-value store under an account-scoped key and sent with both the add request
     * and the update request.
     */
    private var machineTypeId:String? =null

    /**
     * Taken from EXTRA_1. A null or empty value means a new plan, which selects the add request
     * over the update request and changes what leaving the screen does.
     */
    private var planId:String? = null
      /*编辑/参训...
      true：编辑状态(可新增/插入/删除课程)
      false:参训状态(可启动运动计划)*/
    private var editMode = false

    /**
     * Taken from EXTRA_2 and only passed on to PlanActivity when the plan is started.
     */
    private var sourceType:String? = null

    /**
     * The list the adapter displays, in display order. After insert and delete, sort and the
     * number in each stage name are rebuilt from position. durationMinute and durationSecond hold
     * the split duration as strings. Delete, edit and fetch set every stage's maxWeight to the
     * largest durationMinute in the list.
     */
    private var stages = ArrayList<PlanStageInquiryBean.SportPlanStageBean>()

    override fun loadViewLayout(): ActivityPlanSportsDetailBinding {
        return ActivityPlanSportsDetailBinding.inflate(LayoutInflater.from(this))
    }

    override fun initLocalData() {

    }

    /**
     * initStageList runs first so the adapter exists before getPlanStageData can fill stages. The
     * mode is then chosen from planId, applied by refreshEditMode, and the machine type sets the
     * labels of the input rows.
     */
    override fun initView() {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        initStageList()
        planId = intent.getStringExtra("EXTRA_1")
        machineTypeCode = GetBlueToothUtiles.gainMachineTypeCode()
        machineTypeId = saveKv.decodeString(User.accountScopedKey("machinetype_id"))
        sourceType = intent.getStringExtra("EXTRA_2")
        // With a plan id the screen starts in view mode and loads its stages asynchronously;
        // otherwise it starts empty in editing mode.
        if (!planId.isNullOrEmpty()){
            editMode = false
            getPlanStageData()
        } else {
            editMode = true
        }
        refreshEditMode()
        // For machines other than the default, the speed row is reused for resistance and its unit
        // becomes a percent. row, spin and climb also hide the slope row, which is why the confirm
        // handler does not require a slope for them.
        if (machineTypeCode == "ell"){
            binding.tvBottomSelectTrainSpeed.hint = resources.getString(R.string.plan_detail_resistance_hint)
            binding.tvUnit.text = "%"
            binding.llBottomSelectSlope.visibility = View.VISIBLE
        }else if (machineTypeCode == "row" || machineTypeCode == "spin" || machineTypeCode == "climb"){
            binding.tvBottomSelectTrainSpeed.hint = resources.getString(R.string.plan_detail_resistance_hint)
            binding.tvUnit.text = "%"
            binding.llBottomSelectSlope.visibility = View.GONE
        }else {
            binding.tvBottomSelectTrainSpeed.hint = resources.getString(R.string.plan_detail_speed_hint)
            binding.tvUnit.text = "km/h"
            binding.llBottomSelectSlope.visibility = View.VISIBLE
        }
    }

    /**
     * Must be called after every change to editMode. It shows the start button in view mode and
     * the add button in editing mode, switches the done/edit label, and copies editMode into every
     * stage's isEditStatus so the rows can redraw for the current mode.
     */
    private fun refreshEditMode(){
        binding.rlBottomStartPlan.visibility = if (editMode) View.GONE else View.VISIBLE
        binding.llAddTrain.visibility = if (editMode) View.VISIBLE else View.GONE
        binding.tvComplete.text = if (editMode) resources.getString(R.string.plan_detail_done) else resources.getString(
            R.string.plan_detail_edit)
        if (ListUtils.isNotEmpty(stages)){
            for (i in stages.indices) {
                stages[i].isEditStatus = editMode
            }
            stageAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Every view registers this activity as its click listener, and the handling is in click. The
     * overlay backgrounds close their panel when tapped. Their content children are registered
     * too, so a tap inside a panel is consumed there and does not reach the background.
     */
    override fun initListener() {
        binding.llPlanSportsDetailBack.setOnClickListener(this)
        binding.rlCompletePlan.setOnClickListener(this)
        binding.llAddTrain.setOnClickListener(this)
        binding.rlBottomStartPlan.setOnClickListener(this)
        binding.llMoreEditTrain.setOnClickListener(this)
        binding.llMoreInsertTrain.setOnClickListener(this)
        binding.llMoreDeleteTrain.setOnClickListener(this)
        binding.rlBottomCancelAddTrain.setOnClickListener(this)
        binding.rlBottomCompleteAddTrain.setOnClickListener(this)
        binding.llBottomSelectTrainTime.setOnClickListener(this)
        binding.llBottomSelectTrainSpeed.setOnClickListener(this)
        binding.llBottomSelectSlope.setOnClickListener(this)
        binding.rlNewAddPlan.setOnClickListener(this)
        binding.llEditNewPlanNameDelete.setOnClickListener(this)
        binding.tvNewPlanCancel.setOnClickListener(this)
        binding.tvNewPlanConfirm.setOnClickListener(this)
        binding.rlBottomAddTrain.setOnClickListener(this)
        binding.rlPlanSportsDetailMore.setOnClickListener(this)
        binding.llPlanSportsDetailMoreContent.setOnClickListener(this)
        binding.llBottomAddTrainContent.setOnClickListener(this)
        binding.llNewAddPlanContent.setOnClickListener(this)
        binding.etNewPlanName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Caps the plan name at 15 characters and shows how many remain. Pasting 17 characters
            // first shows -2; the delete then re-enters this watcher with 15 characters, and the
            // counter ends at 0.
            override fun afterTextChanged(s: Editable) {
                //输入框字数显示
                val input = s.toString()
                if (input.isNotEmpty()) {
                    val inputNum = s.length
                    binding.tvLaveInputNum.text = "" + (15 - inputNum)
                    if (inputNum > 15) {
                        // Truncating moves the cursor, so it is put back at the end of the kept
                        // text.
                        s.delete(15, inputNum)
                        binding.etNewPlanName.setSelection(s.length)
                    }
                }else{
                    binding.tvLaveInputNum.text = "15"
                }
            }

        })
    }

    override fun click(view: View) {
        when (view.id) {
            R.id.ll_plan_sports_detail_back -> {
                handleExit()
            }

            // In editing mode this validates and saves with location 2, so a plan that is too
            // short gets a toast instead of a dialog. In view mode it only switches to editing.
            R.id.rl_complete_plan -> {
                if (editMode) {
                    checkPlanAndSave(2)
                } else {
                    editMode = !editMode
                    refreshEditMode()
                }
            }

            // Opens the add panel named with the next stage number, so with 3 stages the name ends
            // in 4. It clears the three inputs, and stageOperation 1 tells the confirm handler to
            // append.
            R.id.ll_add_train -> {
                if (editMode){
                    val num = if (ListUtils.isNotEmpty(stages)) {
                        stages.size + 1
                    } else {
                        1
                    }
                    binding.tvBottomAddTrainName.text = resources.getString(R.string.plan_detail_train_name)+num
                    binding.rlBottomAddTrain.visibility = View.VISIBLE
                    binding.tvBottomSelectTrainTime.text = ""
                    binding.tvBottomSelectTrainSpeed.text = ""
                    binding.tvBottomSelectSlope.text = ""
                    stageOperation = 1
                }
            }

            // Starting works only in view mode, and planId and sourceType are passed on under the
            // same extra keys.
            R.id.rl_bottom_start_plan ->{
                if (editMode) return
                val intent = Intent(this, PlanActivity::class.java)
                intent.putExtra("EXTRA_1", planId)
                intent.putExtra("EXTRA_2",sourceType)
                startActivity(intent)
            }

            // Fills the panel from the selected stage and restores minutes and seconds, so
            // confirming without reopening the time picker keeps the old duration. For ell, row,
            // spin and climb the shown resistance is read from slope; for ell the slope row is
            // read from ellSlope.
            R.id.ll_more_edit_train -> {
                val stageBean = stages[selectedIndex]
                binding.tvBottomAddTrainName.text = stageBean.stageName
                binding.rlBottomAddTrain.visibility = View.VISIBLE
                binding.tvBottomSelectTrainTime.text = stageBean.duration
                minutes = stageBean.durationMinute.toInt()
                seconds = stageBean.durationSecond.toInt()
                if (machineTypeCode == "ell") {
                    binding.tvBottomSelectTrainSpeed.text = stageBean.slope
                    binding.tvBottomSelectSlope.text ="" + stageBean.ellSlope
                }else if (machineTypeCode == "row" || machineTypeCode == "spin" || machineTypeCode == "climb"){
                    binding.tvBottomSelectTrainSpeed.text = stageBean.slope
                }else {
                    binding.tvBottomSelectTrainSpeed.text = stageBean.speed
                    binding.tvBottomSelectSlope.text = ""+stageBean.slope
                }
                stageOperation = 2
                binding.rlPlanSportsDetailMore.visibility = View.GONE
            }

            // The new stage will sit right after the selected one, so its number is
            // selectedIndex+2; selecting the first stage (index 0) labels the new one 2.
            R.id.ll_more_insert_train -> {
                val stageName = ""+(selectedIndex+2)
                binding.tvBottomAddTrainName.text = resources.getString(R.string.plan_detail_train_name)+stageName
                binding.rlBottomAddTrain.visibility = View.VISIBLE
                binding.tvBottomSelectTrainTime.text = ""
                binding.tvBottomSelectTrainSpeed.text = ""
                binding.tvBottomSelectSlope.text = ""
                stageOperation = 3
                binding.rlPlanSportsDetailMore.visibility = View.GONE
            }

            // After the removal, sort and names are renumbered from 1 and maxWeight is recomputed
            // over the remaining minutes. Deleting stage 2 of 3 renames the old stage 3 to stage
            // 2. An empty list leaves both loops with nothing to do.
            R.id.ll_more_delete_train ->{
                stages.removeAt(selectedIndex)
                var maxWeight = 0
                for (i in stages.indices) {
                    val index = i+1
                    stages[i].sort = ""+index
                    stages[i].stageName = resources.getString(R.string.plan_detail_train_name)+index
                    val weight = stages[i].durationMinute.toInt()
                    if (weight > maxWeight){
                        maxWeight = weight
                    }
                }
                for (i in stages.indices) {
                   stages[i].maxWeight = maxWeight
                }
                stageAdapter!!.notifyDataSetChanged()
                binding.rlPlanSportsDetailMore.visibility = View.GONE
                hasChanges = true
            }

            // Closing the panel resets stageOperation, so a later confirm cannot apply a stale
            // operation.
            R.id.rl_bottom_cancel_add_train -> {
                stageOperation = 0
                binding.rlBottomAddTrain.visibility = View.GONE
            }
            // Checks speed or resistance first, then time, then slope, and shows a toast for the
            // first one that is empty. Slope is skipped for row, spin and climb. On success it
            // applies the operation in stageOperation, refreshes the list, closes the panel and
            // marks the plan as changed.
            R.id.rl_bottom_complete_add_train -> {
                val trainInputSpeed = binding.tvBottomSelectTrainSpeed.text.toString()
                val trainInputMinutes = binding.tvBottomSelectTrainTime.text.toString()
                val trainInputSlope = binding.tvBottomSelectSlope.text.toString()
                if (trainInputSpeed.isNotEmpty()){
                    if (trainInputMinutes.isNotEmpty()){
                        if (trainInputSlope.isNotEmpty() || (machineTypeCode == "row" || machineTypeCode == "spin" || machineTypeCode == "climb")){
                            // Appends with sort size+1 and compares the new minutes with the last
                            // stage's stored maxWeight. With a stored max of 10, a 12-minute stage
                            // lifts every stage to 12, while a 5-minute stage just takes 10.
                            if (stageOperation == 1){
                                val bean = PlanStageInquiryBean.SportPlanStageBean()
                                bean.stageName = binding.tvBottomAddTrainName.text.toString()
                                bean.duration = trainInputMinutes
                                bean.durationSecond = seconds.toString()
                                bean.durationMinute = minutes.toString()
                                bean.code = machineTypeCode!!
                                bean.isEditStatus = editMode
                                // For ell the picked resistance is kept in slope, speed is derived
                                // by toEllSpeedValue, and the slope picker's value is stored as an
                                // Int in ellSlope. Row-like machines derive speed with
                                // toRowSpeedValue instead. Default machines store speed and slope
                                // as entered.
                                if (machineTypeCode == "ell") {
                                    bean.speed = toEllSpeedValue(trainInputSpeed)
                                    bean.slope = trainInputSpeed
                                    bean.ellSlope = trainInputSlope.toInt()
                                }else if (machineTypeCode == "row" || machineTypeCode == "spin" || machineTypeCode == "climb"){
                                    bean.speed = toRowSpeedValue(trainInputSpeed)
                                    bean.slope = trainInputSpeed
                                }else {
                                    bean.speed = trainInputSpeed
                                    bean.slope = trainInputSlope
                                }
                                val index = if (ListUtils.isNotEmpty(stages)) {
                                    stages.size+1
                                } else {
                                    1
                                }
                                bean.sort = ""+index
                                val maxWeight = stages.size
                                val weight = minutes
                                if (maxWeight > 0){
                                    var oldMax = stages[maxWeight-1].maxWeight
                                    if (weight > oldMax){
                                        oldMax = weight
                                        bean.maxWeight = oldMax
                                        for (i in stages.indices) {
                                           stages[i].maxWeight = oldMax
                                        }
                                    }else{
                                        bean.maxWeight = oldMax
                                    }
                                }else{
                                    bean.maxWeight = weight
                                }
                                stages.add(bean)
                            }else if (stageOperation == 2){
                                stages[selectedIndex].duration =  trainInputMinutes
                                stages[selectedIndex].durationSecond =  seconds.toString()
                                stages[selectedIndex].durationMinute =  minutes.toString()
                                if (machineTypeCode == "ell") {
                                    stages[selectedIndex].speed = toEllSpeedValue(trainInputSpeed)
                                    stages[selectedIndex].slope = trainInputSpeed
                                    stages[selectedIndex].ellSlope = trainInputSlope.toInt()
                                }else if (machineTypeCode == "row" || machineTypeCode == "spin" || machineTypeCode == "climb"){
                                    stages[selectedIndex].speed = toRowSpeedValue(trainInputSpeed)
                                    stages[selectedIndex].slope = trainInputSpeed
                                }else {
                                    stages[selectedIndex].speed = trainInputSpeed
                                    stages[selectedIndex].slope = trainInputSlope
                                }
                                var maxWeight = 0
                                for (i in stages.indices) {
                                    val weight = stages[i].durationMinute.toInt()
                                    if (weight > maxWeight){
                                        maxWeight = weight
                                    }
                                }
                                for (i in stages.indices) {
                                    stages[i].maxWeight = maxWeight
                                }
                            }else if (stageOperation == 3){
                                val bean = PlanStageInquiryBean.SportPlanStageBean()
                                bean.duration =  trainInputMinutes
                                bean.durationSecond =  seconds.toString()
                                bean.durationMinute =  minutes.toString()
                                bean.duration =  trainInputMinutes
                                bean.code = machineTypeCode!!
                                bean.isEditStatus = editMode
                                if (machineTypeCode == "ell") {
                                    bean.speed = toEllSpeedValue(trainInputSpeed)
                                    bean.slope = trainInputSpeed
                                    bean.ellSlope = trainInputSlope.toInt()
                                }else if (machineTypeCode == "row" || machineTypeCode == "spin" || machineTypeCode == "climb"){
                                    bean.speed = toRowSpeedValue(trainInputSpeed)
                                    bean.slope = trainInputSpeed
                                }else {
                                    bean.speed = trainInputSpeed
                                    bean.slope = trainInputSlope
                                }
                                stages.add(selectedIndex+1,bean)
                                val weight = minutes
                                var oldMax = stages[selectedIndex].maxWeight
                                if (weight > oldMax){
                                    oldMax = weight
                                    bean.maxWeight = oldMax
                                    for (i in stages.indices) {
                                        stages[i].maxWeight = oldMax
                                    }
                                }else{
                                    bean.maxWeight = oldMax
                                }
                                for (i in stages.indices) {
                                    val index = i+1
                                    stages[i].sort = ""+index
                                    stages[i].stageName = resources.getString(R.string.plan_detail_train_name)+index
                                }
                            }
                            stageAdapter!!.notifyDataSetChanged()
                            stageOperation = 0
                            binding.rlBottomAddTrain.visibility = View.GONE
                            hasChanges = true
                        }else{
                            ToastUtils.showShort(resources.getString(R.string.plan_detail_slope_empty))
                        }
                    }else{
                        ToastUtils.showShort(resources.getString(R.string.plan_detail_time_empty))
                    }
                }else{
                    // The toast names resistance or speed to match the hint that initView chose
                    // for the same machine type.
                    if (machineTypeCode == "ell" || machineTypeCode == "row" || machineTypeCode == "spin" || machineTypeCode == "climb"){
                        ToastUtils.showShort(resources.getString(R.string.plan_detail_resistance_empty))
                    }else{
                        ToastUtils.showShort(resources.getString(R.string.plan_detail_speed_empty))
                    }
                }
            }
            // The time row opens the minute/second picker; the speed and slope rows open the
            // single-column picker with types 2 and 3.
            R.id.ll_bottom_select_train_time ->{
                showTimePicker()
            }
            R.id.ll_bottom_select_train_speed ->{
                showValuePicker(2)
            }
            R.id.ll_bottom_select_slope ->{
                showValuePicker(3)
            }
            // Tapping the dimmed background closes the naming panel without saving.
            R.id.rl_new_add_plan ->{
                binding.rlNewAddPlan.visibility = View.GONE
            }
            R.id.rl_plan_sports_detail_more -> {
                binding.rlPlanSportsDetailMore.visibility = View.GONE
            }
            // Tapping outside the add panel also resets stageOperation, the same as its cancel
            // button.
            R.id.rl_bottom_add_train -> {
                stageOperation = 0
                binding.rlBottomAddTrain.visibility = View.GONE
            }
            R.id.ll_edit_new_plan_name_delete -> {
                binding.etNewPlanName.setText("")
            }
            R.id.tv_new_plan_cancel ->{
                //不输入名称时以当前时间命名
                binding.rlNewAddPlan.visibility = View.GONE
                // Cancelling still creates the plan, named with a prefix followed by the current
                // time as formatted by TimeUtils.getNowString.
                val planName = TimeUtils.getNowString()
                if (!planName.isNullOrEmpty()) {
                    addTrain(resources.getString(R.string.plan_detail_name_prefix)+planName)
                }
            }
            R.id.tv_new_plan_confirm -> {
                binding.rlNewAddPlan.visibility = View.GONE
                val planName = binding.etNewPlanName.text.toString().trim()
                // A name that is empty after trimming just closes the panel, and nothing is
                // posted.
                if (planName.isNotEmpty()) {
                    addTrain(planName)
                }
            }
        }
    }

    /**
     * Turns each stage into a DTO and posts the plan as JSON to PLAN_ADD. On success it shows the
     * server message and closes with RESULT_OK. On an error it only shows the message, and on a
     * failure it only hides the loading view, so the user stays on this screen.
     */
    fun addTrain(sportsPlanName:String){
        showLoading()
        val createSportsPlanBean = PlanSportsAddBean()
        createSportsPlanBean.planName = sportsPlanName
        createSportsPlanBean.machineTypeId = machineTypeId
        val planStageDTOS = ArrayList<PlanSportsAddBean.PlanStageDTO>()
        planStageDTOS.clear()
        for (i in stages.indices){
            val stageBean = stages[i]
            val stageDTO = PlanSportsAddBean.PlanStageDTO()
            stageDTO.sort = stageBean.sort
            // The server receives the total seconds, so 2 minutes 30 seconds is sent as "150".
            // ellSlope is sent as text for every machine type.
            stageDTO.duration = (stageBean.durationMinute.toInt()*60+stageBean.durationSecond.toInt()).toString()
            stageDTO.speed = stageBean.speed
            stageDTO.slope = stageBean.slope
            stageDTO.ellSlope = ""+stageBean.ellSlope
            stageDTO.stageName = stageBean.stageName
            planStageDTOS.add(stageDTO)
        }
        createSportsPlanBean.planStage = planStageDTOS
        val json: String = GsonUtils.toJson(createSportsPlanBean)
        // The response is parsed without a specific data type because only its message is read.
        val type = object : TypeToken<ServerModel<*>?>() {}.type
        Action.post(this, Urls.PLAN_ADD, type, json, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                hideLoading()
                ToastUtils.showShort(model?.message)
                setResult(RESULT_OK)
                finish()
            }

            override fun onError(model: ServerModel<*>?) {
                hideLoading()
                ToastUtils.showShort(model?.message)
            }

            override fun onFail() {
                hideLoading()
            }
        })
    }

    /**
     * Sends the whole current stage list for planId to PLAN_STAGE_EDIT, using the same conversion
     * as addTrain. On success it toggles the mode and clears hasChanges; on an error or a failure
     * it shows the update-failed toast.
     */
    fun changeTrain(){
        showLoading()
        val updatePlanBean = PlanStageChangeBean()
        updatePlanBean.planId = planId
        updatePlanBean.machineTypeId = machineTypeId
        val planStageDTOS = ArrayList<PlanStageChangeBean.PlanStageDTO>()
        planStageDTOS.clear()
        for (i in stages.indices){
            val stageBean = stages[i]
            val stageDTO = PlanStageChangeBean.PlanStageDTO()
            stageDTO.sort = stageBean.sort
            stageDTO.duration = (stageBean.durationMinute.toInt()*60+stageBean.durationSecond.toInt()).toString()
            stageDTO.speed = stageBean.speed
            stageDTO.slope = stageBean.slope
            stageDTO.ellSlope = ""+stageBean.ellSlope
            stageDTO.stageName = stageBean.stageName
            planStageDTOS.add(stageDTO)
        }
        updatePlanBean.planStage = planStageDTOS
        val json: String = GsonUtils.toJson(updatePlanBean)
        val type = object : TypeToken<ServerModel<*>?>() {}.type
        Action.post(this, Urls.PLAN_STAGE_EDIT, type, json, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                hideLoading()
                ToastUtils.showShort(resources.getString(R.string.plan_detail_update_ok))
                // Flips editMode and refreshes the rows, so the screen leaves the mode in which
                // the save was started.
                editMode = !editMode
                refreshEditMode()
                hasChanges = false
            }

            override fun onError(model: ServerModel<*>?) {
                hideLoading()
                ToastUtils.showShort(resources.getString(R.string.plan_detail_update_fail))
            }

            override fun onFail() {
                ToastUtils.showShort(resources.getString(R.string.plan_detail_update_fail))
                hideLoading()
            }
        })
    }

    /**
     * Set by the time picker through setMinutes and setSeconds, or restored from a stage when it
     * is edited; the confirm handler reads them when it builds or rewrites a stage.
     */
    private var minutes = 0
    private var seconds = 0
    fun setMinutes(minute:Int){ minutes = minute }
    fun setSeconds(second:Int){ seconds = second }

    /*Resistance to speed conversion*/
    fun toEllSpeedValue(resistance:String):String{
        // Only these exact strings match. 10 to 40 give "40", 50 to 80 give "30", and anything
        // else, including 90, 100 or an unexpected string, gives "20".
        return when(resistance){
            "10","20","30","40" ->{"40"}
            "50","60","70","80" ->{"30"}
            else ->{"20"}
        }
    }
    /**
     * Same grouping for row, spin and climb. 10 to 40 give "30", 50 to 80 give "20", and anything
     * else gives "10".
     */
    fun toRowSpeedValue(resistance:String):String{
        return when(resistance){
            "10","20","30","40" ->{"30"}
            "50","60","70","80" ->{"20"}
            else ->{"10"}
        }
    }

    /**
     * Builds a two-column picker with minutes 0 to 59 and a seconds list for each minute. Minute 0
     * offers only 20 to 59 seconds, so the shortest stage is 20 seconds. The second index is
     * looked up in that minute's own list, so minute 0 with the first row selected gives 0分20秒.
     */
    fun showTimePicker(){
        val minuteList = ArrayList<Int>()
        // This local list shadows the seconds field inside this method, so the field is written
        // through setSeconds.
        val seconds = ArrayList<List<Int>>()
        val secondList = ArrayList<Int>()
        val limitSecondList = ArrayList<Int>()
        for ( i in 0..59){
            secondList.add(i)
        }
        for ( i in 20..59){
            limitSecondList.add(i)
        }
        for ( i in 0..59){
            minuteList.add(i)
            if (i == 0){
                seconds.add(limitSecondList)
            }else {
                seconds.add(secondList)
            }
        }
        pickerDialog = OptionsPickerBuilder(this, object: OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                val minute = minuteList[options1]
                val second = seconds[options1][option2]
                setSeconds(second)
                setMinutes(minute)
                // The panel only checks that this text is not empty; the values actually saved
                // come from the minutes and seconds fields.
                binding.tvBottomSelectTrainTime.text = ""+minute+"分"+second+"秒"
            }

        }).setTitleText("").setContentTextSize(20)
            .setDividerColor(-0x3333334)
            .setSelectOptions(0, 0).setBgColor(-0x1).setTitleBgColor(-0x1)
            .setTitleColor(ContextCompat.getColor(this,R.color.color_33))
            .setCancelColor(ContextCompat.getColor(this,R.color.color_33))
            .setSubmitColor(ContextCompat.getColor(this,R.color.color_33))
            .setTextColorCenter(ContextCompat.getColor(this,R.color.color_33))
            .isRestoreItem(true).isCenterLabel(true)
            .setLabels("分", "秒", "秒")
            .setOutSideColor(0)
            .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
                }

            }).build()
        // Passing the per-minute lists as the second level makes the seconds column change with
        // the chosen minute.
        pickerDialog!!.setPicker(minuteList, seconds)
        pickerDialog!!.show()
    }

    /**
     * Type 2 is speed or resistance, type 3 is slope, and type 1 is a plain number of minutes. Ell
     * resistance is 10 to 100 in steps of 10, and slope is 0 to 30 for ell and for default
     * machines. Default speed is 1 to 20. The chosen number is written as text into the matching
     * row.
     */
    fun showValuePicker(type:Int){
        val valueData = ArrayList<Int>()
        val asset: String
        val isEll = machineTypeCode == "ell"
        if (isEll){
            when (type) {
                1 -> {
                    asset = resources.getString(R.string.plan_detail_pick_time)
                    for (i in 1..30) {
                        valueData.add(i)
                    }
                }

                2 -> {
                    asset = resources.getString(R.string.plan_detail_pick_resistance)
                    for (i in 1..10) {
                        valueData.add(i * 10)
                    }
                }

                else -> {
                    asset = resources.getString(R.string.plan_detail_pick_slope)
                    for (i in 0..30) {
                        valueData.add(i)
                    }
                }
            }
        }else if (machineTypeCode == "row" || machineTypeCode == "spin" || machineTypeCode == "climb") {
            // For row, spin and climb, type 1 gives 1 to 30 and type 2 gives 10 to 100 in steps of
            // 10.
            val count: Int
            if (type == 1) {
                asset = resources.getString(R.string.plan_detail_pick_time)
                count = 31
            } else {
                asset = resources.getString(R.string.plan_detail_pick_resistance)
                count = 11
            }
            for (i in 1 until count) {
                if (type == 2) {
                    valueData.add(i * 10)
                } else {
                    valueData.add(i)
                }
            }
        }else{
            when (type) {
                1 -> {
                    asset = resources.getString(R.string.plan_detail_pick_time)
                    for (i in 1..30) {
                        valueData.add(i)
                    }
                }

                2 -> {
                    asset = resources.getString(R.string.plan_detail_pick_speed)
                    for (i in 1..20) {
                        valueData.add(i)
                    }
                }
                else -> {
                    asset = resources.getString(R.string.plan_detail_pick_slope)
                    for (i in 0..30) {
                        valueData.add(i)
                    }
                }
            }
        }
        pickerDialog = OptionsPickerBuilder(this, object: OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, option2: Int, options3: Int, v: View?) {
                // The picker reports an index, so the value is read from the same valueData list
                // that was given to setPicker.
                val selectIndex1 = valueData[options1]
                when (type) {
                    1 -> {
                        binding.tvBottomSelectTrainTime.text = ""+selectIndex1
                    }

                    2 -> {
                        binding.tvBottomSelectTrainSpeed.text = ""+selectIndex1
                    }

                    else -> {
                        binding.tvBottomSelectSlope.text = ""+selectIndex1
                    }
                }
            }

        }).setTitleText(asset).setContentTextSize(20)
            .setDividerColor(-0x3333334)
            .setSelectOptions(0, 1).setBgColor(-0x1).setTitleBgColor(-0x1)
            .setTitleColor(ContextCompat.getColor(this,R.color.color_33))
            .setCancelColor(ContextCompat.getColor(this,R.color.color_33))
            .setSubmitColor(ContextCompat.getColor(this,R.color.color_33))
            .setTextColorCenter(ContextCompat.getColor(this,R.color.color_33))
            .isRestoreItem(true).isCenterLabel(false)
            .setOutSideColor(0)
            .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                override fun onOptionsSelectChanged(options1: Int, options2: Int, options3: Int) {
                }

            }).build()
        // A single column, so only options1 is used in the listener.
        pickerDialog!!.setPicker(valueData)
        pickerDialog!!.show()
    }

    /**
     * The adapter gets the stages list itself, which is why edits made in this activity appear
     * after a notify. Nested scrolling is turned off for the list. A tap on a row's video_bg opens
     * the more panel and records selectedIndex, but only in editing mode.
     */
    fun initStageList() {
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        binding.rvContent.isNestedScrollingEnabled = false
        stageAdapter = PlanStageDetailAdapter(stages)
        binding.rvContent.adapter = stageAdapter
        stageAdapter!!.setOnItemChildClickListener(object :
            BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View,
                position: Int
            ) {
                when(view.id){
                    R.id.video_bg ->{
                        if (editMode){
                            selectedIndex = position
                            val baseName = stages[position].stageName
                            binding.tvMoreTrainName.text = baseName
                            binding.rlPlanSportsDetailMore.visibility = View.VISIBLE
                        }
                    }
                }
            }
        })
    }

    fun handleExit(){
        //1、新增计划(planId为空)：校验并保存
        //2、已有计划：有修改提示是否保存，没修改直接返回。
        if (planId.isNullOrEmpty()){
            checkPlanAndSave(1)
        }else{
            if (hasChanges){
                showTipDialog(2)
            }else{
                // An existing plan with no unsaved edits returns RESULT_OK and closes directly.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /*1、校验时长（不能小于5分钟）
    * 2、有planId，有修改则更新，否则切换状态
    * 3、没有planId，首先弹出设置名称弹框，输入确定后执行新建*/
    private fun checkPlanAndSave(location:Int){
        // Adds up each stage's minutes*60 plus seconds, skipping empty strings. Stages of 2m0s and
        // 2m50s total 290 seconds, below 300, so on exit (location 1) a dialog appears and
        // otherwise a toast is shown. An empty list closes the screen on exit, but gets a toast
        // when done is pressed.
        if (ListUtils.isNotEmpty(stages)){
            var duration = 0L
            for (i in stages.indices){
                val minute = stages[i].durationMinute
                if (minute.isNotEmpty()){
                    duration += (minute.toInt()*60)
                }
                val second = stages[i].durationSecond
                if (second.isNotEmpty()){
                    duration += second.toInt()
                }
            }
            if (duration < 60*5){
                if (location == 1){
                    showTipDialog(1)
                }else{
                    ToastUtils.showShort(resources.getString(R.string.plan_detail_too_short))
                }
                return
            }
            // For a new plan only the naming panel opens here; the post happens later in the
            // confirm or cancel handler of that panel through addTrain.
            if (planId.isNullOrEmpty()){
                binding.rlNewAddPlan.visibility = View.VISIBLE
                binding.etNewPlanName.setText("")
                KeyboardUtils.showSoftInput(binding.etNewPlanName)
            }else{
                if (hasChanges){
                    changeTrain()
                }else{
                    editMode = !editMode
                    refreshEditMode()
                }
            }
        }else{
            if (location == 1){
                setResult(RESULT_OK)
                finish()
            }else{
                ToastUtils.showShort(resources.getString(R.string.plan_detail_no_stage))
            }
        }
    }

    /* 1 新增计划保存提示
     * 2 编辑退出提示
     * */
    private fun showTipDialog(location:Int) {
        // Location 1 is a new plan too short to save: cancel keeps the user here and confirm
        // leaves without saving. Location 2 is unsaved edits: cancel discards them and leaves,
        // while confirm runs checkPlanAndSave(2), which may still refuse with a too-short toast.
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_connect_bluetooth, null)
        val title = view.findViewById<TextView>(R.id.tv_title)!!
        val content = view.findViewById<TextView>(R.id.tv_content)!!
        val cancel = view.findViewById<TextView>(R.id.tv_cancel)!!
        val confirm = view.findViewById<TextView>(R.id.tv_confirm)!!
        if (location == 1) {
            title.text = resources.getString(R.string.plan_detail_exit_title)
            content.visibility = View.GONE
            cancel.text = resources.getString(R.string.plan_detail_cancel)
            confirm.text = resources.getString(R.string.plan_detail_confirm)
        } else {
            title.text = resources.getString(R.string.plan_detail_save_title)
            content.visibility = View.VISIBLE
            content.text = resources.getString(R.string.plan_detail_save_content)
            cancel.text = resources.getString(R.string.plan_detail_save_discard)
            confirm.text = resources.getString(R.string.plan_detail_save_confirm)
        }
        builder.setView(view)
        val dialog = builder.create()
        //点击空白后不消失
        dialog.setCancelable(false)
        cancel.setOnClickListener {
            if (location != 1){
                setResult(RESULT_OK)
                finish()
            }
            dialog.dismiss()
        }
        confirm.setOnClickListener {
           if (location == 1){
               setResult(RESULT_OK)
               finish()
           }else{
               checkPlanAndSave(2)
           }
            dialog.dismiss()
        }
        dialog.window!!.setBackgroundDrawableResource(com.yp.lib_common.R.drawable.shape_dialog_bg_8)
        dialog.show()
        if (dialog.window != null) {
            val lay = dialog.window!!.attributes
            // The width is set after show() to 80% of the display width using integer division;
            // 1080 gives 1080/10*8 = 864.
            lay.width = windowManager.defaultDisplay.width / 10 * 8
            lay.gravity = Gravity.CENTER
            dialog.window!!.attributes = lay
        }
    }

    /**
     * The fetched durationSecond holds a total number of seconds and is split into whole minutes
     * and leftover seconds, so 150 becomes 2 and 30. Each stage then gets the largest minute count
     * as maxWeight, plus the machine code and the current mode. The result replaces stages only
     * when the server list is not empty.
     */
    fun getPlanStageData(){
        showLoading()
        val params = HttpParams()
        params.put("planId",planId)
        val type = object : TypeToken<ServerModel<PlanStageInquiryBean?>?>() {}.type
        Action.get(this, Urls.PLAN_STAGE_INQUIRY, type, params, object : OnResponseListener {
            override fun onSuccess(model: ServerModel<*>?) {
                hideLoading()
                val stageBean: PlanStageInquiryBean? =
                    model?.data as PlanStageInquiryBean?
                if (stageBean != null) {
                    val planStage = stageBean.sportPlanStage
                    if (ListUtils.isNotEmpty(planStage)) {
                        stages.clear()
                        var maxWeight = 0
                        for (stageBe in planStage) {
                            //总秒数拆分为分和秒
                            val sec = stageBe.durationSecond.toInt().seconds
                            sec.toComponents { m, s, _ ->
                                val string: String = "${m}分${s}秒"
                                println(string)
                                stageBe.durationSecond = s.toString()
                                stageBe.durationMinute = m.toString()
                            }

                            if (stageBe.durationMinute.toInt() > maxWeight){
                                maxWeight = stageBe.durationMinute.toInt()
                            }
                        }
                        for (i in planStage.indices){
                            planStage[i].maxWeight = maxWeight
                            planStage[i].code = machineTypeCode!!
                            planStage[i].isEditStatus = editMode
                        }
                        stages.addAll(planStage)
                        stageAdapter!!.notifyDataSetChanged()
                    }
                }
            }

            override fun onError(model: ServerModel<*>?) {
                hideLoading()
                ToastUtils.showShort(model?.message)
            }

            override fun onFail() {
                hideLoading()
            }
        })
    }

    /**
     * Sends the back key through handleExit, the same path as the on-screen back button.
     */
    override fun onKeyBack(): Boolean {
        handleExit()
        return true
    }
}

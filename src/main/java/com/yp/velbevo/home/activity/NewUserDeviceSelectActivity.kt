/*
 * Lets a new user pick one device type from a two-column grid and posts the chosen id to the
 * server. initLocalData clears the account-scoped "new_user_device_select" flag and fills
 * deviceList from the cached "course_device_list" JSON. It calls the server only when the cache
 * yields no visible entries, and requestDeviceList then writes the response back to that cache.
 * Both paths hide entries whose code is "none" and preselect the first visible one, so selectedId
 * starts as that entry's id. Item clicks move the single selection, and every exit button submits
 * selectedId.
 */
package com.yp.velbevo.home.activity

import app.home.adapter.CourseDeviceAdapter
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.SuperKotlin.pictureviewer.R
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.Class.bean.CourseDeviceListBean
import com.yp.velbevo.base.BaseViewBindingActivity
import com.yp.velbevo.base.User
import com.yp.velbevo.databinding.ActivityNewUserDeviceSelectBinding

class NewUserDeviceSelectActivity : BaseViewBindingActivity<ActivityNewUserDeviceSelectBinding>() {
    val deviceList: ArrayList<CourseDeviceListBean> = ArrayList()
    lateinit var newUserDeviceSelectAdapter: CourseDeviceAdapter
    /**
     * Sent as machineTypeId; it stays empty when no visible entry exists, and that empty value is
     * still submitted.
     */
    var selectedId = ""

    override fun click(view: View) {
        when (view.id) {
            // Back, confirm and skip all post the current selection, so the screen cannot be left
            // through these views without a submission.
            R.id.ll_new_user_back,R.id.tv_confirm,R.id.rl_jump ->{
                submitDeviceType()
            }
        }
    }

    fun submitDeviceType(){
        showLoading()
        // The body is a one-key JSON object such as {"machineTypeId":"12"}, posted as a JSON
        // string rather than form params.
        val paramsToJson = HashMap<String,String>()
        paramsToJson["machineTypeId"] = selectedId
        val json = GsonUtils.toJson(paramsToJson)
        Action.post(
            this,
            Urls.SET_USER_DEVICE_TYPE,
            object : TypeToken<ServerModel<String>>() {}.type,
            json,
            object : OnResponseListener {
                // The activity finishes on failure, error and success alike, so the user is never
                // held on this screen by a bad response.
                override fun onFail() {
                    hideLoading()
                    finish()
                }

                override fun onSuccess(model: ServerModel<*>?) {
                    hideLoading()
                    finish()
                    // finish() only schedules the close, so this write still runs; only a
                    // successful post stores the id locally.
                    saveKv.putString(User.accountScopedKey("machinetype_id"), selectedId)
                }

                override fun onError(model: ServerModel<*>?) {
                    hideLoading()
                    ToastUtils.showShort(model?.message)
                    finish()
                }
            }
        )
    }

    override fun initListener() {
        binding.llNewUserBack.setOnClickListener(this)
        binding.rlJump.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun loadViewLayout(): ActivityNewUserDeviceSelectBinding {
        return ActivityNewUserDeviceSelectBinding.inflate(LayoutInflater.from(this))
    }

    override fun initView() {
    }

    override fun initLocalData() {
        // Cleared on entry, so the screen counts as shown even when the later submission fails.
        saveKv.putBoolean(User.accountScopedKey("new_user_device_select"), false)
        // This cache key is not account-scoped and is written by requestDeviceList.
        val string = saveKv.decodeString("course_device_list")
        val toList = GsonUtils.fromJson<List<CourseDeviceListBean>>(
            string,
            object : com.google.gson.reflect.TypeToken<List<CourseDeviceListBean?>?>() {}.type
        )
        // The first visible cached entry is preselected, and its id becomes the default submission.
        if(toList!= null && toList.isNotEmpty()){
            // For example, cached codes ["none","a","b"] select "a", make its id selectedId and
            // leave deviceList holding a and b.
            val firstVisible = toList.firstOrNull { it.code != "none" }
            firstVisible?.selectStatus = true
            selectedId = firstVisible?.id ?: ""
            deviceList.clear()
            toList?.forEach {
                if(it.code != "none"){
                    deviceList.add(it)
                }
            }
        }
        newUserDeviceSelectAdapter = CourseDeviceAdapter(deviceList)
        // Keeps a single selection by clearing every flag and setting the tapped one; position
        // indexes deviceList, which holds only visible entries.
        newUserDeviceSelectAdapter.setOnItemClickListener { adapter, view, position ->
            run {
                selectedId = deviceList[position].id
                deviceList.forEach {
                    it.selectStatus = false
                }
                deviceList[position].selectStatus = true
                newUserDeviceSelectAdapter.notifyDataSetChanged()
            }
        }
        binding.rvDeviceList.run {
            setLayoutManager(GridLayoutManager(this@NewUserDeviceSelectActivity, 2))
            setAdapter(newUserDeviceSelectAdapter)
        }
        // A usable cache skips the network, so the list is fetched only when the cache is missing,
        // empty or all "none".
        if(deviceList.isNotEmpty()){
            return
        }
        requestDeviceList()
    }

    fun requestDeviceList() {
        val params = HttpParams()
        params.put("pageType", 7)
        val type =
            object : TypeToken<ServerModel<List<CourseDeviceListBean?>?>?>() {}.type
        Action.get(
            this,
            Urls.COURSE_DEVICE_LIST,
            type,
            params,
            object : OnResponseListener {
                override fun onFail() {}
                override fun onSuccess(model: ServerModel<*>?) {
                    val courseDeviceListBeans: ArrayList<CourseDeviceListBean> =
                        model?.data as? ArrayList<CourseDeviceListBean> ?: return
                    if (courseDeviceListBeans.isNotEmpty()) {
                        val any = GsonUtils.toJson(courseDeviceListBeans)
                        // The full response, "none" entries included, is cached, so initLocalData
                        // repeats the filtering on the next visit.
                        saveKv.putString("course_device_list",any)
                        val visible = courseDeviceListBeans.filter { it.code != "none" }
                        visible.firstOrNull()?.selectStatus = true
                        selectedId = visible.firstOrNull()?.id ?: ""
                        // Appends without clearing; this request only runs after initLocalData
                        // left deviceList empty.
                        deviceList.addAll(visible)
                        newUserDeviceSelectAdapter.notifyDataSetChanged()
                    }
                }

                override fun onError(model: ServerModel<*>?) {}
            })
    }
}

/*
 * Fetches and caches sports theme data for a machine type, and keeps per-account theme selections
 * and downloaded-theme versions in the key-value store. seriesList clears the cached state,
 * reloads the stored selected theme, requests the series list, then calls themeList once per
 * series, so themeList fills in by series index as each response arrives. themeList marks each
 * theme against the local version map that saveDownloadThemeData writes. Callers see results
 * through the two listener fields, which are called after the shared state has been updated.
 */
package com.yp.velbevo.sports.util

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.yp.lib_common.http.Action
import com.yp.lib_common.http.OnResponseListener
import com.yp.lib_common.http.ServerModel
import com.yp.lib_common.http.Urls
import com.yp.velbevo.base.User
import com.yp.velbevo.bluetooth.utils.BluetoothDataUtils
import com.yp.velbevo.home.bean.SportsThemeListBean
import com.yp.velbevo.sports.bean.SportsThemeSeriesBean

object SportsThemeUtils {

    /**
     * Notified once per seriesList response, after seriesList has been refilled on success.
     */
    var seriesListListener: OnResponseListener? = null
    /**
     * Notified once per themeList response, so one seriesList call with N series can trigger up to
     * N calls here.
     */
    var themeListListener: OnResponseListener? = null
    /**
     * Series in server order; the first one is marked selected whenever a non-empty list arrives.
     */
    var seriesList: ArrayList<SportsThemeSeriesBean> = arrayListOf()
    /**
     * Theme lists keyed by the series' position in seriesList, not by series id; a series with no
     * themes gets an empty list.
     */
    var themeList: HashMap<Int, ArrayList<SportsThemeListBean>> = hashMapOf()
    var locationThemeBean: SportsThemeListBean? = null// 本地存储选中主题
    /**
     * Set only by getUserIntegral from the string the server returns.
     */
    var userScore = 0

    fun seriesList(machineTypeCode: String) {
        // Clears the caches before the request, so while it is pending seriesList and themeList
        // are empty, and the next line reloads locationThemeBean from storage.
        clearSportsThemeData()
        gainSelectThemeBean(machineTypeCode)
        Action.get(
            null,
            Urls.SERIES_LIST,
            object : TypeToken<ServerModel<ArrayList<SportsThemeSeriesBean>>>() {}.type,
            null,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    // A missing or non-list payload counts as empty, which leaves seriesList empty
                    // but still notifies the listener.
                    val data = model?.data as? ArrayList<SportsThemeSeriesBean> ?: ArrayList()
                    if (data.isNotEmpty()) {
                        seriesList.clear()
                        data[0].selectStatus = true
                        seriesList.addAll(data)
                        // One theme request per series; for example three series give requests for
                        // indices 0, 1 and 2, whose responses may fill themeList in any order.
                        seriesList.forEachIndexed { index, it ->
                            themeList(index, it.id, machineTypeCode)
                        }
                    }
                    seriesListListener?.onSuccess(model)
                }

                override fun onError(model: ServerModel<*>?) {
                    seriesListListener?.onError(model)
                }

                override fun onFail() {
                    seriesListListener?.onFail()
                }

            })
    }

    fun themeList(index: Int, id: String, machineTypeCode: String) {
        val paramsMap = HttpParams()
        paramsMap.put("machineTypeCode", machineTypeCode)
        paramsMap.put("seriesId", id)
        Action.get(
            null,
            Urls.FREE_RUN_THEME_LIST,
            object : TypeToken<ServerModel<ArrayList<SportsThemeListBean>>>() {}.type,
            paramsMap,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    val data = model?.data as? ArrayList<SportsThemeListBean> ?: ArrayList()
                    if (data.isNotEmpty()) {
                        // JSON map from sportThemeId to the theme last saved by
                        // saveDownloadThemeData for this account.
                        val manageStr =
                            BluetoothDataUtils.saveKv.decodeString(User.accountScopedKey("theme_list_version_manage"), "")
                        if (!manageStr.isNullOrEmpty()) {
                            val manageHashMap = try {
                                GsonUtils.fromJson<HashMap<String, SportsThemeListBean>>(
                                    manageStr,
                                    object : TypeToken<HashMap<String, SportsThemeListBean>>() {}.type
                                )
                            } catch (e: Exception) {
                                // Stored JSON that cannot be parsed is deleted and treated as
                                // having no local versions.
                                BluetoothDataUtils.saveKv
                                    .remove(User.accountScopedKey("theme_list_version_manage"))
                                null
                            }
                            data.forEach {
                                val localData = manageHashMap?.get(it.sportThemeId)
                                // Themes with no local entry keep whatever upDataStatus the server
                                // data carried.
                                if (localData != null) {
                                    // For example, server version 3 against saved version 2 gives
                                    // 2 (upgrade); an equal or lower server version gives 1.
                                    if (it.version > localData.version){
                                        // 升级
                                        it.upDataStatus = 2
                                    }else{
                                        // 下载
                                        it.upDataStatus = 1
                                    }
                                }
                            }
                        }
                        themeList[index] = data
                    } else {
                        themeList[index] = arrayListOf()
                    }
                    themeListListener?.onSuccess(model)
                }

                override fun onError(model: ServerModel<*>?) {
                    themeListListener?.onError(model)
                }

                override fun onFail() {
                    themeListListener?.onFail()
                }

            })
    }

    /**
     * Stores the server's score string as an Int in userScore; no listener field is notified.
     */
    fun getUserIntegral(){
        Action.get(
            null,
            Urls.USER_FARM_SCORE,
            object : TypeToken<ServerModel<String>>() {}.type,
            null,
            object : OnResponseListener {
                override fun onSuccess(model: ServerModel<*>?) {
                    val data = model?.data as String
                    userScore = data.toInt()
                }

            })
    }

    // 保存选中主题类型
    fun saveSelectThemeBean(machineTypeCode: String, bean:SportsThemeListBean) {
        val gson = GsonUtils.toJson(bean)
        // Only these five machine type codes are stored, each under its own account-scoped key;
        // any other code writes nothing.
        when (machineTypeCode) {
            "run" -> {
                BluetoothDataUtils.saveKv.encode(User.accountScopedKey("select_theme_data_run"), gson)
            }

            "ell" -> {
                BluetoothDataUtils.saveKv.encode(User.accountScopedKey("select_theme_data_ell"), gson)
            }

            "climb" -> {
                BluetoothDataUtils.saveKv.encode(User.accountScopedKey("select_theme_data_climb"), gson)
            }

            "row" -> {
                BluetoothDataUtils.saveKv.encode(User.accountScopedKey("select_theme_data_row"), gson)
            }

            "spin" -> {
                BluetoothDataUtils.saveKv.encode(User.accountScopedKey("select_theme_data_spin"), gson)
            }
        }
    }

    // 获取选中主题类型
    fun gainSelectThemeBean(machineTypeCode: String):SportsThemeListBean? {
        // Unknown codes yield an empty string, so the method returns null without touching
        // locationThemeBean.
        val string = when (machineTypeCode) {
            "run" -> {
                BluetoothDataUtils.saveKv.decodeString(User.accountScopedKey("select_theme_data_run")).orEmpty()
            }

            "ell" -> {
                BluetoothDataUtils.saveKv.decodeString(User.accountScopedKey("select_theme_data_ell")).orEmpty()
            }

            "climb" -> {
                BluetoothDataUtils.saveKv.decodeString(User.accountScopedKey("select_theme_data_climb")).orEmpty()
            }

            "row" -> {
                BluetoothDataUtils.saveKv.decodeString(User.accountScopedKey("select_theme_data_row")).orEmpty()
            }

            "spin" -> {
                BluetoothDataUtils.saveKv.decodeString(User.accountScopedKey("select_theme_data_spin")).orEmpty()
            }

            else -> ""
        }
        if (string.isEmpty()) {
            return null
        } else {
            // Also caches the parsed selection in locationThemeBean, which clearSportsThemeData
            // resets.
            locationThemeBean = GsonUtils.fromJson<SportsThemeListBean>(
                string,
                object : TypeToken<SportsThemeListBean>() {}.type
            )
            return locationThemeBean
        }
    }

    /**
     * Resets only in-memory state; stored selections and version data stay in the key-value store.
     */
    fun clearSportsThemeData() {
        seriesList.clear()
        themeList.clear()
        locationThemeBean = null
    }

    // 保存主题本地版本管理
    fun saveDownloadThemeData(bean:SportsThemeListBean){
        // Reads the same account-scoped map that themeList compares server versions against.
        val manageStr = BluetoothDataUtils.saveKv.decodeString(User.accountScopedKey("theme_list_version_manage"), "")
        val gson: String
        val manageHashMap: HashMap<String, SportsThemeListBean>
        if (!manageStr.isNullOrEmpty()){
            manageHashMap = GsonUtils.fromJson<HashMap<String, SportsThemeListBean>>(manageStr,object : TypeToken<HashMap<String, SportsThemeListBean>>() {}.type)
            // In both branches the entry for the theme id is added or overwritten, so saving a
            // theme again replaces its earlier version.
            if (manageHashMap.isEmpty()){
                manageHashMap[bean.sportThemeId] = bean
            }else{
                manageHashMap[bean.sportThemeId] = bean
            }
            gson = GsonUtils.toJson(manageHashMap)
        }else{
            // No stored map yet, so a new one starts with just this theme.
            manageHashMap = hashMapOf()
            manageHashMap[bean.sportThemeId] = bean
            gson = GsonUtils.toJson(manageHashMap)
        }
        // Writes the whole map back, so the next themeList response marks this theme as downloaded
        // or upgradable.
        BluetoothDataUtils.saveKv.encode(User.accountScopedKey("theme_list_version_manage"), gson)
    }
}

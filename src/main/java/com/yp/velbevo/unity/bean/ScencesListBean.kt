/*
 * Holds one scene entry parsed from JSON by Gson, with each property read from the key of the same
 * name.
 */
package com.yp.velbevo.unity.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson can use it,
 * and a key missing from the JSON then keeps its default value.
 */
data class ScencesListBean(
    @SerializedName("fileId") val fileId: String = "",
    @SerializedName("fileUrl") val fileUrl: String = "",
    @SerializedName("isVip") val isVip: Int = 0,
    @SerializedName("machineTypeId") val machineTypeId: String = "",
    @SerializedName("machineTypeName") val machineTypeName: String = "",
    @SerializedName("picId") val picId: String = "",
    @SerializedName("picUrl") val picUrl: String = "",
    @SerializedName("sceneCode") val sceneCode: String = "",
    @SerializedName("sceneDesc") val sceneDesc: String = "",
    @SerializedName("sceneId") val sceneId: String = "",
    @SerializedName("sceneName") val sceneName: String = "",
    @SerializedName("sceneRate") val sceneRate: String = "",
    @SerializedName("sceneSize") val sceneSize: String = "",
    @SerializedName("sceneTitle") val sceneTitle: String = "",
    @SerializedName("sort") val sort: Int = 0,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("unityCode") val unityCode: Int = 0
)

package com.yp.velbevo.unity.bean

import json.JsonName

/**
 * Every field has a default, so keys missing from the JSON become empty strings or 0 instead of
 * failing. Rate and size stay strings.
 */
data class ScencesListBean(
    @JsonName("fileId") val fileId: String = "",
    @JsonName("fileUrl") val fileUrl: String = "",
    @JsonName("isVip") val isVip: Int = 0,
    @JsonName("machineTypeId") val machineTypeId: String = "",
    @JsonName("machineTypeName") val machineTypeName: String = "",
    @JsonName("picId") val picId: String = "",
    @JsonName("picUrl") val picUrl: String = "",
    @JsonName("sceneCode") val sceneCode: String = "",
    @JsonName("sceneDesc") val sceneDesc: String = "",
    @JsonName("sceneId") val sceneId: String = "",
    @JsonName("sceneName") val sceneName: String = "",
    @JsonName("sceneRate") val sceneRate: String = "",
    @JsonName("sceneSize") val sceneSize: String = "",
    @JsonName("sceneTitle") val sceneTitle: String = "",
    @JsonName("sort") val sort: Int = 0,
    @JsonName("status") val status: Int = 0,
    @JsonName("unityCode") val unityCode: Int = 0
)

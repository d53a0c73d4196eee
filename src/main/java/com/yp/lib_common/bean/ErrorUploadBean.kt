/*
 * Describes a failed request: error text, parameters, method and URL.
 */
package com.yp.lib_common.bean

data class ErrorUploadBean(
    val errMsg: String = "",
    val param: String = "",
    val reqMethod: String = "",
    val url: String = "",
)

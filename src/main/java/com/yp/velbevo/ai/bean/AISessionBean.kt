/*
 * Carries one session id, read by Gson from the sessionId key.
 */
package com.yp.velbevo.ai.bean

import com.google.gson.annotations.SerializedName

data class AISessionBean(
    @SerializedName("sessionId")
    var sessionId: String = "",

)

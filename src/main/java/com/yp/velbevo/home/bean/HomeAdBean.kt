/*
 * Holds one home notice or ad record that Gson fills from JSON keys matching the annotated names.
 */
package com.yp.velbevo.home.bean

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-argument constructor, and Gson then leaves any
 * absent key at zero or an empty string rather than null.
 */
data class HomeAdBean(
  @SerializedName("clickType")
  val clickType: Int = 0,
  @SerializedName("content")
  val content: String = "",
  @SerializedName("id")
  val id: String = "",
  @SerializedName("linkName")
  val linkName: String = "",
  @SerializedName("linkVal")
  val linkVal: String = "",
  @SerializedName("machineTypeId")
  val machineTypeId: String = "",
  @SerializedName("msgType")
  val msgType: Int = 0,
  @SerializedName("noticeFileUrl")
  val noticeFileUrl: String = "",
  @SerializedName("noticePopFileUrl")
  val noticePopFileUrl: String = "",
  @SerializedName("skipPageType")
  val skipPageType: Int = 0,
  @SerializedName("sysNoticeType")
  val sysNoticeType: Int = 0,
  @SerializedName("title")
  val title: String = ""
)

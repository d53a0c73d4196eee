/*
 * Holds one home carousel entry read by Gson from JSON, with up to three picture URLs, a title and
 * subtitle, a type with its value, and an integer sort field.
 */
package com.yp.velbevo.home.bean

import com.google.gson.annotations.SerializedName

/**
 * Absent keys keep their zero or empty default.
 */
data class HomeBannerBean(
  @SerializedName("carouselId")
  val carouselId: String = "",
  @SerializedName("picUrl")
  val picUrl: String = "",
  @SerializedName("picTwoUrl")
  val picTwoUrl: String = "",
  @SerializedName("picThreeUrl")
  val picThreeUrl: String = "",
  @SerializedName("title")
  val title: String = "",
  @SerializedName("subTitle")
  val subTitle: String = "",
  @SerializedName("type")
  val type: Int = 0,
  @SerializedName("value")
  val value: String = "",
  @SerializedName("sort")
  val sort: Int = 0,
  @SerializedName("relId")
  val relId: String = "",
  @SerializedName("commonStatus")
  val commonStatus: Int = 0
)

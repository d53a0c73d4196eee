/*
 * Describes one home section read from JSON and, as a MultiItemEntity, gives a multi-type list
 * adapter its item type from the code string.
 */
package com.yp.velbevo.home.bean

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * detailList is typed Any, so callers must cast it.
 */
data class HomeContentBean(
  @SerializedName("code")
  val code: String = "",
  @SerializedName("detailList")
  val detailList: Any = Any(),
  @SerializedName("id")
  val id: String = "",
  @SerializedName("name")
  val name: String = "",
  @SerializedName("picId")
  val picId: String = "",
  @SerializedName("picUrl")
  val picUrl: String = "",
  @SerializedName("sort")
  val sort: Int = 0
):MultiItemEntity{
  // Maps the section code to its list item type; unknown codes and "sport" use 1
  override fun getItemType(): Int {
    // An empty code from a missing key also yields 1, while "rec", for example, yields 6.
    return when (code) {
      "sport" -> 1
      "carousel" -> 2
      "function" -> 3
      "target" -> 4
      "star" -> 5
      "rec" -> 6
      "sub" -> 7
      "free" -> 8
      "aicoach" -> 9
      else -> 1
    }
  }
}

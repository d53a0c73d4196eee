/*
 * Holds the share bitmap and image path that a share page and its cards set and observe;
 * shareResult gives the result out only as read-only LiveData.
 */
package viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** 分享页与其分享卡片共用的数据（按 Activity 共享） */
class ShareViewModel : ViewModel() {
    val bitmapLiveData = MutableLiveData<Bitmap?>()
    val imagePath = MutableLiveData<String?>()
    private val result = MutableLiveData<String?>()

    fun shareResult(): LiveData<String?> = result
}

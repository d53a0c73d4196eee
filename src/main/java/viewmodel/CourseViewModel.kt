package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Held by the course tab and shared with its pages: a page's filter tap is relayed to the tab,
 * which opens the filter of the page in view.
 */
class CourseViewModel : ViewModel() {
    private val filterData = MutableLiveData<String>()
    val liveData: LiveData<String> = filterData

    fun filter(value: String) {
        filterData.value = value
    }
}

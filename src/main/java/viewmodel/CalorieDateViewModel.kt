package viewmodel

import androidx.lifecycle.ViewModel
import com.yp.velbevo.home.bean.CalorieDateClickBean
import com.yp.velbevo.home.bean.CalorieDateInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Shared by a statistics screen and its week/month/year pages: the screen's date-arrow and type
 * clicks go to the pages, and the pages' shown period goes back to the screen's title.
 */
class CalorieDateViewModel : ViewModel() {
    private val dateClicks = MutableSharedFlow<CalorieDateClickBean>(extraBufferCapacity = 16)
    private val dateInfo = MutableSharedFlow<CalorieDateInfoBean>(replay = 1, extraBufferCapacity = 16)

    fun onDateClick(bean: CalorieDateClickBean) {
        dateClicks.tryEmit(bean)
    }

    fun dateClickFlow(): Flow<CalorieDateClickBean> = dateClicks

    fun updateDateInfo(bean: CalorieDateInfoBean) {
        dateInfo.tryEmit(bean)
    }

    fun dateInfoFlow(): Flow<CalorieDateInfoBean> = dateInfo
}

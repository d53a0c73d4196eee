/*
 * Supplies the paged record list. Each Pager refresh creates a fresh
 * MyVIPSubrecordCallbackPagingSource, and cachedIn shares the loaded pages among collectors until
 * viewModelScope is cleared.
 */
package app.vip.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.yp.velbevo.vip.data.MyVIPSubrecordCallbackPagingSource
import com.yp.velbevo.vip.data.VIPSubrecordListBean
import kotlinx.coroutines.flow.Flow

/**
 * 开通记录：按页读取 VIP_SUBRECORD，每页 10 条
 */
class VipHomeViewModel : ViewModel() {
    val pages: Flow<PagingData<VIPSubrecordListBean>> =
        Pager(PagingConfig(pageSize = 10)) { MyVIPSubrecordCallbackPagingSource() }.flow.cachedIn(viewModelScope)
}

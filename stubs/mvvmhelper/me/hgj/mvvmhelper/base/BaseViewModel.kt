// Stand-in for MvvmHelper's me.hgj.mvvmhelper.base.BaseViewModel: the view model of BaseDbActivity and
// BaseDbFragment, whose requests (rxHttpRequest) tell the screen through loadingChange.
package me.hgj.mvvmhelper.base

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingDialogEntity

open class BaseViewModel : ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    /** Events, each given only to the observers there when it happens. */
    class UiLoadingChange {
        val loading = UnPeekLiveData<LoadingDialogEntity>()
        val showEmpty = UnPeekLiveData<LoadStatusEntity>()
        val showError = UnPeekLiveData<LoadStatusEntity>()
        val showSuccess = UnPeekLiveData<Boolean>()
    }
}

// Stand-in for MvvmHelper's me.hgj.mvvmhelper.base.BaseDbFragment: a fragment with a data binding
// (DB, made by its class's own static inflate(LayoutInflater)) and a view model (VM), both found
// from the subclass's type arguments; status pages over its view (LoadSir); the loading, empty,
// error and success events of the view model's requests; and lazyLoadData() on its first resume.
package me.hgj.mvvmhelper.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingType

abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mDataBind: DB

    lateinit var uiStatusManger: LoadService

    lateinit var mActivity: AppCompatActivity

    private var loadingDialog: LoadingDialog? = null

    private var firstResume = true

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel = createViewModel(javaClass, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBind = inflateBinding(javaClass, inflater)
        uiStatusManger = LoadSir.getDefault().register(mDataBind.root) { onLoadRetry() }
        return uiStatusManger.loadLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBind.lifecycleOwner = viewLifecycleOwner
        observeLoadingChange(mViewModel, viewLifecycleOwner, ::showLoading, ::dismissLoading,
            ::showSuccessUi, ::showErrorUi, ::onRequestEmpty, ::onRequestError)
        initObserver()
        onRequestSuccess()
        onBindViewClick()
        view.post { initView(savedInstanceState) }
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            view?.post { lazyLoadData() }
        }
    }

    /** Loads the fragment's data, once, when it first shows. */
    open fun lazyLoadData() {}

    /** Where the screen registers its observers. */
    open fun initObserver() {}

    /** Where the screen observes its view model's results. */
    open fun onRequestSuccess() {}

    open fun onBindViewClick() {}

    /** A tap on a status page. */
    open fun onLoadRetry() {}

    open fun onRequestEmpty(loadStatus: LoadStatusEntity) {
        showEmptyUi()
    }

    open fun onRequestError(loadStatus: LoadStatusEntity) {
        toast(loadStatus.errorMessage)
    }

    open fun showEmptyUi() {
        uiStatusManger.showCallback(EmptyCallback::class.java)
    }

    open fun showErrorUi(errMessage: String) {
        uiStatusManger.showCallback(ErrorCallback::class.java)
    }

    open fun showSuccessUi() {
        uiStatusManger.showSuccess()
    }

    open fun showLoadingUi() {
        uiStatusManger.showCallback(LoadingCallback::class.java)
    }

    private fun showLoading(loadingType: Int, message: String) {
        if (loadingType == LoadingType.LOADING_XML) return showLoadingUi()
        (loadingDialog ?: LoadingDialog(mActivity).also { loadingDialog = it }).show(message)
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        dismissLoading()
        loadingDialog = null
        super.onDestroyView()
    }
}

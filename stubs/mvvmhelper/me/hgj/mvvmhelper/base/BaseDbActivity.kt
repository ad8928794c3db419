// Stand-in for MvvmHelper's me.hgj.mvvmhelper.base.BaseDbActivity: an activity with a data binding
// (DB, made by its class's own static inflate(LayoutInflater)) and a view model (VM), both found
// from the subclass's type arguments; a title bar above the content; status pages over the content
// (LoadSir); and the loading, empty, error and success events of the view model's requests.
package me.hgj.mvvmhelper.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.net.LoadingType
import java.lang.reflect.ParameterizedType

abstract class BaseDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mDataBind: DB

    lateinit var uiStatusManger: LoadService

    private var loadingDialog: LoadingDialog? = null

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBind = inflateBinding(javaClass, layoutInflater)
        mDataBind.lifecycleOwner = this
        mViewModel = createViewModel(javaClass, this)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        getTitleBarView()?.let {
            it.visibility = if (showToolBar()) View.VISIBLE else View.GONE
            root.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val content = FrameLayout(this)
        content.addView(mDataBind.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        initImmersionBar()
        uiStatusManger = LoadSir.getDefault().register(mDataBind.root) { onLoadRetry() }
        observeLoadingChange(mViewModel, this, ::showLoading, ::dismissLoading,
            ::showSuccessUi, ::showErrorUi, ::onRequestEmpty, ::onRequestError)
        initObserver()
        onRequestSuccess()
        onBindViewClick()
        mDataBind.root.post { initView(savedInstanceState) }
    }

    /** The title bar put above the content, or null for none. */
    open fun getTitleBarView(): View? = null

    /** Whether the title bar shows. */
    open fun showToolBar(): Boolean = true

    /** Called once the title bar is in place. */
    open fun initImmersionBar() {}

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
        (loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }).show(message)
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}

/** The class given as type argument [index] where the class hierarchy of [clazz] names it. */
internal fun typeArgument(clazz: Class<*>, index: Int): Class<*> {
    var type: Class<*>? = clazz
    while (type != null) {
        val argument = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(index)
        if (argument is Class<*>) return argument
        type = type.superclass
    }
    throw IllegalStateException("${clazz.name} 未给出第 $index 个类型参数")
}

/** The binding made by the binding class's own static inflate(LayoutInflater). */
@Suppress("UNCHECKED_CAST")
internal fun <DB : ViewDataBinding> inflateBinding(clazz: Class<*>, inflater: LayoutInflater): DB =
    typeArgument(clazz, 1).getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as DB

@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> createViewModel(clazz: Class<*>, owner: ViewModelStoreOwner): VM =
    ViewModelProvider(owner).get(typeArgument(clazz, 0) as Class<VM>)

/**
 * Routes the view model's request events: loading types 1 and 3 show a dialog, 2 the loading page
 * (replaced by the content on success, by the error page on failure); an empty answer goes to
 * onRequestEmpty, a failure to onRequestError.
 */
internal fun observeLoadingChange(
    viewModel: BaseViewModel, owner: LifecycleOwner,
    showLoading: (Int, String) -> Unit, dismissLoading: () -> Unit, showSuccessUi: () -> Unit, showErrorUi: (String) -> Unit,
    onRequestEmpty: (LoadStatusEntity) -> Unit, onRequestError: (LoadStatusEntity) -> Unit
) {
    viewModel.loadingChange.loading.observe(owner) {
        when {
            it.isShow -> showLoading(it.loadingType, it.loadingMessage)
            it.loadingType != LoadingType.LOADING_XML -> dismissLoading()
        }
    }
    viewModel.loadingChange.showSuccess.observe(owner) { showSuccessUi() }
    viewModel.loadingChange.showEmpty.observe(owner) { onRequestEmpty(it) }
    viewModel.loadingChange.showError.observe(owner) {
        if (it.loadingType == LoadingType.LOADING_XML) showErrorUi(it.errorMessage)
        onRequestError(it)
    }
}

/*
 * onCreate runs one fixed start-up sequence for every screen subclass, and each screen owns a
 * loading dialog that is made on first use and closed in onDestroy. A value-hook chain ends in a
 * default, so overriding an early name in a chain hides every later one. The view model's
 * startActivityEvent is observed before the view hooks run, so it already has an observer when
 * initView and the later hooks run.
 */
package base

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.dialog2.LoadingDialog
import com.gyf.immersionbar.ImmersionBar

/**
 * The base of every screen: it sets the layout through data binding, makes the screen's view model
 * (type argument VM), binds it to the layout and calls the screen's hooks in this order: intent
 * and parameters, views, observers, data.
 *
 * The screens name the hooks differently; each overrides the ones it uses. A value hook left as
 * it is asks the next name, an action hook does nothing.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    /**
     * Set in onCreate after initApp, initParam and readIntent; reading it in those hooks throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    lateinit var viewModel: VM

    var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These three run before setContentView, so getLayoutId may rely on what they read.
        initApp()
        initParam()
        readIntent()
        binding = DataBindingUtil.setContentView(this, getLayoutId(savedInstanceState))
        // Index 1 is VM in BaseActivity<B, VM>; provide climbs from the concrete screen class up
        // to BaseActivity to find it.
        viewModel = BaseViewModel.provide(this, application, javaClass, BaseActivity::class.java, 1)
        binding.setVariable(getBindingVariable(), viewModel)
        binding.setLifecycleOwner(this)
        // With every mode hook left as it is, getTitleMode's 1 makes this true.
        if (getNavigationMode() == 1) {
            ImmersionBar.with(this).transparentStatusBar().init()
        }
        // The params map must hold a Class under CLASS; FLAGS is optional and is added to the
        // intent only when present.
        viewModel.uiChange().startActivityEvent.observe(this) { params ->
            val intent = Intent(this, params[BaseViewModel.UIChangeLiveData.CLASS] as Class<*>)
            (params[BaseViewModel.UIChangeLiveData.FLAGS] as Int?)?.let { intent.addFlags(it) }
            startActivity(intent)
        }
        initView()
        initViews()
        setupWebView()
        observeData()
        observeLiveData()
        observeViewModel()
        initObserver()
        loadData()
        initLoading()
    }

    /** The layout. */
    open fun getLayoutId(savedInstanceState: Bundle?): Int = getLayoutResId(savedInstanceState)

    open fun getLayoutResId(savedInstanceState: Bundle?): Int = layoutId(savedInstanceState)

    /**
     * The default 0 names no layout, so each screen overrides one of the three names.
     */
    open fun layoutId(savedInstanceState: Bundle?): Int = 0

    /** The layout variable the view model is bound to. */
    open fun getBindingVariable(): Int = getVariableId()

    open fun getVariableId(): Int = bindingVariable()

    open fun bindingVariable(): Int = 1

    /** 1: the layout draws under a transparent status bar. */
    open fun getNavigationMode(): Int = pageMode

    /**
     * A property inside the chain: getNavigationMode reads it, and it reads getLayoutMode.
     */
    open val pageMode: Int
        get() = getLayoutMode()

    open fun getLayoutMode(): Int = getTitleMode()

    open fun getTitleMode(): Int = 1

    /** Before the layout: reads the intent and sets up what the screen needs. */
    open fun initApp() {}

    open fun initParam() {}

    open fun readIntent() {}

    /** Sets up the views. */
    open fun initView() {}

    open fun initViews() {}

    open fun setupWebView() {}

    /** Observes the view model. */
    open fun observeData() {}

    open fun observeLiveData() {}

    open fun observeViewModel() {}

    open fun initObserver() {}

    /** Loads the screen's data. */
    open fun loadData() {}

    open fun initLoading() {}

    /** After a reward dialog of this screen closes. */
    open fun onRewardClosed() {}

    /** Loads the screen's native ad again. */
    open fun refreshNativeAd() {}

    fun showLoading(message: String?) {
        // Created on the first call and reused later; each call replaces the message.
        val dialog = loadingDialog ?: LoadingDialog.create(this).also { loadingDialog = it }
        dialog.setMessage(message)
        dialog.show()
    }

    fun hideLoading() {
        // Does nothing when there is no dialog or it is not showing, so repeated calls change
        // nothing.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()
    }
}

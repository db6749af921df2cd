/*
 * The binding and view model are made in onCreateView and the hooks run in onViewCreated, so every
 * hook can use both. The binding follows the view's lifecycle, so bound LiveData stops reaching
 * the layout once the view is destroyed. The view model, by contrast, is scoped to the fragment
 * through provide.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * The base of every fragment: it inflates the layout through data binding, makes the fragment's
 * own view model (type argument VM), binds it to the layout and calls the fragment's hooks in this
 * order: arguments, views, observers, data.
 *
 * The fragments name the hooks differently; each overrides the ones it uses. A value hook left as
 * it is asks the next name, an action hook does nothing.
 */
abstract class BaseBindingFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    /**
     * Replaced on each onCreateView, so it always refers to the current view; reading it before
     * the first one throws.
     */
    lateinit var binding: B

    lateinit var viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(savedInstanceState), container, false)
        // Index 1 selects VM in BaseBindingFragment<B, VM>.
        viewModel = BaseViewModel.provide(this, requireActivity().application, javaClass, BaseBindingFragment::class.java, 1)
        binding.setVariable(getVariableId(), viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments()
        // Listeners are set before the observers and loads, so handlers exist when the first data
        // arrives.
        bindClickListeners()
        observeData()
        observeUser()
        loadData()
        loadAds()
    }

    /** The layout. */
    open fun getLayoutId(savedInstanceState: Bundle?): Int = layoutId(savedInstanceState)

    /**
     * The default 0 names no layout, so each fragment overrides one of the two names.
     */
    open fun layoutId(savedInstanceState: Bundle?): Int = 0

    /** The layout variable the view model is bound to. */
    open fun getVariableId(): Int = bindingVariable()

    open fun bindingVariable(): Int = 1

    /** Reads the fragment's arguments. */
    open fun readArguments() {}

    /** Sets up the views. */
    open fun bindClickListeners() {}

    /** Observes the view model and the user. */
    open fun observeData() {}

    open fun observeUser() {}

    /** Loads the fragment's data and its ad. */
    open fun loadData() {}

    open fun loadAds() {}

    /** Goes on to another tab of the main screen. */
    open fun onNavigate() {}
}

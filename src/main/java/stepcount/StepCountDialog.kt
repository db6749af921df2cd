/*
 * Bottom-anchored dialog that fills its view model with six step items numbered 1 to 6 and
 * observes uiState.selected through ChangeHandler. A Listener is taken from the attached context
 * if that context implements the interface. initListener replaces it with the parent fragment when
 * the parent implements Listener.
 */
package stepcount

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import base.BaseDialogFragment
import binding.StepCountBinding
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.StepCountBean
import unnamed.ChangeHandler

class StepCountFragment : BaseDialogFragment<StepCountBinding, StepCountViewModel>() {


    @JvmField
    var stepCount = -1

    var listener: Listener? = null

    override fun layoutId(savedInstanceState: Bundle?): Int {
        return R.layout.dialog_monopoly_stepcount
    }

    override fun bindingVariable(): Int {
        return 1
    }

    /**
     * As a fun interface, a lambda taking the chosen step can serve as the Listener.
     */
    fun interface Listener {
        fun onStepSelected(step: Int)
    }


    override fun getGravity(): Int
        = Gravity.BOTTOM

    override fun observeViewModel() {
        viewModel.uiState.selected.observe(this, ChangeHandler(this))
    }

    override fun attachContext(context: Context?) {
        if (context is Listener) listener = context
    }

    override fun loadSteps() {
        // Items are appended without clearing, so each call adds another six entries, numbered 1
        // to 6.
        for (i in 1..6) {
            val bean = StepCountBean()
            bean.num = i
            val itemViewModel = StepCountItemViewModel(viewModel, bean)
            viewModel.items.add(itemViewModel)
        }
    }


    override fun initListener() {
        if (parentFragment is Listener) listener = parentFragment as Listener
        dismissDialog(false)
    }

    companion object {
        const val initialValue = 0
    }
}

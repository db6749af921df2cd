package app.home.handlers

import android.os.Bundle
import base.BaseBindingFragment
import base.BaseViewModel
import com.qr.luckyquiz.R
import databinding.FragmentTaskBinding

/**
 * The earn tab of the main screen.
 */
class TaskFragment : BaseBindingFragment<FragmentTaskBinding, BaseViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.fragment_task
}

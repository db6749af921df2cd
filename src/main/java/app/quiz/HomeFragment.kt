package app.quiz

import android.os.Bundle
import app.databinding.QuizTabBinding
import base.BaseBindingFragment
import base.BaseViewModel
import com.qr.luckyquiz.R

/**
 * The quiz tab of the main screen.
 */
class HomeFragment : BaseBindingFragment<QuizTabBinding, BaseViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?) = R.layout.fragment_quiz_tab

    companion object {
        /** Read by the dialogs' observers. */
        const val ZERO = 0
    }
}

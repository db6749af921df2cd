/*
 * Item view model for one answer option in the quiz list, holding its text, its shuffled position
 * and whether it is the correct answer; revealed is the parent's state field itself, so every
 * option sees the same value.
 */
package app.quiz

import androidx.databinding.ObservableField
import app.base.BaseItemViewModel
import app.command.BindingCommand
import app.inappmessaging.worker.DispatchWorker
import com.qr.luckyquiz.R

class AnswerOptionViewModel(
    viewModel: QuizViewModel,
    val answer: String,
    @JvmField
    val index: Int,
    val selected: Boolean
) : BaseItemViewModel<QuizViewModel>(viewModel) {
    val backgroundRes = ObservableField<Int>()
    val textColor = ObservableField<Int>()
    @JvmField
    val revealed = viewModel.state

    var clickCommand: BindingCommand<Any?> = BindingCommand(DispatchWorker(this, viewModel))

    /**
     * Correct options get the right drawable and others the wrong one, while the text is white in
     * both cases.
     */
    fun updateStyle() {
        if (selected) {
            backgroundRes.set(R.drawable.answer_option_right)
            textColor.set(viewModel.application.resources.getColor(R.color.white))
        } else {
            backgroundRes.set(R.drawable.answer_option_wrong)
            textColor.set(viewModel.application.resources.getColor(R.color.white))
        }
    }
}

/*
 * Packs four small tasks into one Runnable. Each constructor stores its single argument in first
 * and fixes kind, and run casts first back according to kind. Both fields are final, so a task
 * cannot change once it is built. Any kind other than 0, 1 or 2 falls through to the latch branch.
 */
package androidx.core.app;

import java.util.List;

import com.qr.luckyquiz.ui.task.slots.SuperSlotsActivity;

import databinding.SuperSlotsBinding;

import java.util.concurrent.CountDownLatch;

import app.base.CountDownCallback;
import app.quiz.AnswerOptionViewModel;
import app.quiz.QuizViewModel;
import com.qr.luckyquiz.widget.CountDownCircleView;

/**
 * Runnable shared by several callers; kind, set by the constructor, picks the branch.
 */
public final class a_2 implements Runnable {
    /**
     * Chooses the branch in run: 0 for the quiz, 1 for the countdown, 2 for the slots and 3 for
     * the latch. Only the constructors set it.
     */
    public final int kind;
    /**
     * The constructor's argument, typed by kind; run casts it back, so kind and first must always
     * agree or the cast throws.
     */
    public final Object first;

    /**
     * Kind 3: the ironSource thread hand-off (DispatchRunnable kind 14) releases whoever waits on
     * the latch once its work has run.
     */
    public a_2(CountDownLatch countDownLatch) {
        this.kind = 3;
        this.first = countDownLatch;
    }

    /** Kind 0: a wrong quiz answer (DispatchWorker kind 15) shows the correct option's style too. */
    public a_2(QuizViewModel quizViewModel) {
        this.kind = 0;
        this.first = quizViewModel;
    }

    /** Kind 1: the countdown ring ran out (CircleCountDownListener); its listener hears of it. */
    public a_2(CountDownCircleView countDownCircleView) {
        this.kind = 1;
        this.first = countDownCircleView;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                QuizViewModel quizViewModel = (QuizViewModel) first;
                List<AnswerOptionViewModel> options = quizViewModel.options;
                int correctIndex = quizViewModel.correctIndex;
                // The bounds check makes an unset or stale index, such as -1 or options.size(), do
                // nothing instead of throwing IndexOutOfBoundsException.
                if (correctIndex >= 0 && correctIndex < options.size()) {
                    options.get(correctIndex).updateStyle();
                }
                return;
            }
            case 1: {
                CountDownCallback listener = ((CountDownCircleView) first).listener;
                // A ring with no listener attached runs out silently.
                if (listener != null) {
                    listener.onFinish();
                }
                return;
            }
            case 2: {
                // The slot machine's reels: each gets its endless adapter and stands on its first row.
                SuperSlotsActivity activity = (SuperSlotsActivity) this.first;
                SuperSlotsBinding binding = (SuperSlotsBinding) activity.binding;
                // The adapters are set first, so the scroll positions that follow refer to their
                // items.
                binding.reelOne.setAdapter(activity.getReelAdapters()[0]);
                binding.reelTwo.setAdapter(activity.getReelAdapters()[1]);
                binding.reelThree.setAdapter(activity.getReelAdapters()[2]);
                // Each target is read from the activity when the task runs, not when it was built.
                binding.reelOne.scrollToPosition(activity.getReelTarget1());
                binding.reelTwo.scrollToPosition(activity.getReelTarget2());
                binding.reelThree.scrollToPosition(activity.getReelTarget3());
                return;
            }
            // Kind 3 and any unknown kind count the latch down once; a waiting thread is released
            // only when this brings the count to zero.
            case 3:
            default:
                ((CountDownLatch) first).countDown();
                return;
        }
    }

    /**
     * Kind 2 sets up the three slot reels when it runs, reading the activity's binding and reel
     * adapters at that moment.
     */
    public a_2(SuperSlotsActivity activity) {
        this.kind = 2;
        this.first = activity;
    }
}

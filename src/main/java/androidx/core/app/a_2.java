package androidx.core.app;

import com.qr.luckyquiz.ui.task.slots.SuperSlotsActivity;

import databinding.SuperSlotsBinding;

import java.util.concurrent.CountDownLatch;

/**
 * Runnable shared by several callers; kind, set by the constructor, picks the branch.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object first;

    /**
     * Kind 3: the ironSource thread hand-off (DispatchRunnable kind 14) releases whoever waits on
     * the latch once its work has run.
     */
    public a_2(CountDownLatch countDownLatch) {
        this.kind = 3;
        this.first = countDownLatch;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // The slot machine's reels: each gets its endless adapter and stands on its first row.
                SuperSlotsActivity activity = (SuperSlotsActivity) this.first;
                SuperSlotsBinding binding = (SuperSlotsBinding) activity.binding;
                binding.reelOne.setAdapter(activity.getReelAdapters()[0]);
                binding.reelTwo.setAdapter(activity.getReelAdapters()[1]);
                binding.reelThree.setAdapter(activity.getReelAdapters()[2]);
                binding.reelOne.scrollToPosition(activity.getReelTarget1());
                binding.reelTwo.scrollToPosition(activity.getReelTarget2());
                binding.reelThree.scrollToPosition(activity.getReelTarget3());
                return;
            }
            case 3:
            default:
                ((CountDownLatch) first).countDown();
                return;
        }
    }

    public a_2(SuperSlotsActivity activity) {
        this.kind = 2;
        this.first = activity;
    }
}

/*
 * Wraps an Android CountDownTimer so a countdown can be paused and resumed. Each tick records the
 * time left, and resume restarts from that remainder or, when it is zero, from the full duration.
 * cancel keeps the remainder so a later resume continues, while stop and setTotalMillis clear it
 * so the next resume starts over. startTimer cancels any earlier timer before creating a new one.
 */
package com.qr.luckyquiz.support;

import android.os.CountDownTimer;

/**
 * 计时器
 */
public class CountDownHelper {

	public CountDownTimer timer;

	/**
	 * 总时长和单次间隔
	 */
	public long totalMillis;
	public long interval;

	/**
	 * 剩余时长
	 */
	public long millisRemaining = 0;

	/**
	 * 回调接口
	 */
	public CountDownListener listener;

	public CountDownHelper(long totalMillis, long interval, CountDownListener listener) {
		this.totalMillis = totalMillis;
		this.interval = interval;
		this.listener = listener;
	}

	/**
	 * 取消计时器
	 */
	public void cancel() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * 重新设置计时器总时长，剩余时长清零
	 */
	public void setTotalMillis(long totalMillis) {
		this.millisRemaining = 0;
		this.totalMillis = totalMillis;
	}

	/**
	 * 恢复计时器
	 */
	public void resume() {
		// Example: with a total of 30000 ms, cancel after a tick reporting 12000 ms left, and
		// resume restarts at 12000. After onFinish the remainder is 0, so resume starts a fresh
		// 30000 ms run.
		if (millisRemaining > 0) {
			startTimer(millisRemaining);
		} else {
			startTimer(totalMillis);
		}
	}

	/**
	 * 启动计时器
	 */
	public final void startTimer(long millis) {
		if (timer != null) {
			timer.cancel();
		}

		timer = new CountDownTimer(millis, interval) {
			@Override
			public void onTick(long millisUntilFinished) {
				// 单次计时结束，更新剩余时长
				millisRemaining = millisUntilFinished;
				if (listener != null) {
					listener.onTick(millisUntilFinished);
				}
			}

			@Override
			public void onFinish() {
				// 倒计时结束，重置剩余时长
				millisRemaining = 0;
				if (listener != null) {
					listener.onFinish();
				}
			}
		}.start();
	}

	/**
	 * 停止计时器，剩余时长清零
	 */
	public void stop() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		millisRemaining = 0;
	}

	/**
	 * 回调接口
	 */
	public interface CountDownListener {
		/**
		 * 当倒计时结束时触发该方法
		 */
		void onFinish();

		/**
		 * 当倒计时进行中时触发该方法 在onFinish之前会执行多次
		 */
		void onTick(long millisUntilFinished);
	}
}

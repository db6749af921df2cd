/*
 * Drives the rank page countdown: each tick writes the remaining time as clock text, skipped while
 * the binding is null, and finishing resets the page and reloads the list.
 */
package com.qr.luckyquiz.ui.invent.rank

import com.qr.luckyquiz.support.CountDownHelper
import app.util.CommonUtils

class InventRankTimerListener (private val activity: InventRankActivity) : CountDownHelper.CountDownListener {

                override fun onTick(millisUntilFinished: Long) {
                    val formattedTime = CommonUtils.formatClock(millisUntilFinished)
                    activity.binding?.countdownText?.text = formattedTime
                }

                override fun onFinish() {
                    activity.page = InventRankActivity.defaultPage
                    activity.loadData()
                }
            }

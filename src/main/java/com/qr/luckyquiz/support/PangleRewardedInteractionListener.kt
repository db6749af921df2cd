/*
 * Implements every PAG rewarded-ad interaction callback through Kotlin class delegation to a new
 * manager.PangleAdListener built from the same arguments.
 */
package com.qr.luckyquiz.support

import androidx.fragment.app.FragmentActivity
import app.dialog2.LoadingDialog
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener

class PangleRewardedInteractionListener(manager: RewardedAdManager, dialog: LoadingDialog?, callback: (Int) -> Unit, codeId: String, scene: String,activity: FragmentActivity) :
    PAGRewardedAdInteractionListener by manager.PangleAdListener(dialog, callback, codeId, scene, activity)

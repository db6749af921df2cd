package com.qr.luckyquiz.support

import androidx.fragment.app.FragmentActivity
import app.dialog2.LoadingDialog

/**
 * Forwards dialog, callback, codeId, scene and activity to PangleAdListener unchanged.
 */
class InterstitialDialog(thiz: RewardedAdManager, dialog: LoadingDialog?, callback: (Int) -> Unit, codeId: String, scene: String,activity: FragmentActivity) :
    PangleAdListener(dialog, callback, codeId, scene, activity)

/*
 * One click listener type serves four screens, chosen by the private kind each constructor sets,
 * with target cast back in onClick. Kind 1, the invite-code dialog, is handled by the else branch.
 */
package com.facebook.login

import android.view.View
import app.dialog3.EditInventDialog
import app.login2.LoginDialog
import com.qr.luckyquiz.ui.task.slots.SuperSlotsActivity
import recordpage.RecordPageFragment
import app.toast.ToastUtils
import com.qr.luckyquiz.R
import stepcount.StepCountFragment

/**
 * The login dialog's Facebook button: starts the Facebook login with the profile and email. The
 * invite-code dialog's confirm: hands the entered code to the listener and closes; an empty code is
 * refused. The slot machine's record button: opens the spin records. The step-count dialog's claim: hands the picked step to the listener and closes.
 */
class g_2 private constructor(private val kind: Int, private val target: Any) : View.OnClickListener {

    constructor(dialog: LoginDialog) : this(0, dialog)

    constructor(dialog: EditInventDialog) : this(1, dialog)

    constructor(activity: SuperSlotsActivity) : this(2, activity)
    constructor(fragment: StepCountFragment) : this(3, fragment)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val dialog = target as LoginDialog
                // Loading is shown before the login call, so the dialog looks busy while the
                // Facebook screen is up.
                dialog.showLoading("")
                // The dialog is passed as the fragment the login is started from.
                LoginManager.getInstance().logInWithReadPermissions(dialog, listOf("public_profile", "email"))
            }

            // Each tap creates a new record dialog, shown on the activity's fragment manager.
            2 -> RecordPageFragment().show((target as SuperSlotsActivity).supportFragmentManager)
            3 -> {
                val fragment = target as StepCountFragment
                // The listener may be null; the dialog closes whether or not anyone takes the
                // step.
                fragment.listener?.onStepSelected(fragment.stepCount)
                fragment.dismiss()
            }

            else -> {
                val dialog = target as EditInventDialog
                // Trimming means a code of only spaces counts as empty: it is refused with a toast
                // and the dialog stays open.
                val code = dialog.binding.etInventCode.text.toString().trim()
                if (code.isEmpty()) {
                    ToastUtils.show(dialog.getString(R.string.invite_code_empty))
                    return
                }
                // The listener receives the trimmed code.
                dialog.listener?.onGoldEdited(code)
                dialog.dismiss()
            }
        }
    }
}

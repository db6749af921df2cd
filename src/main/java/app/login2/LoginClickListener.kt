/*
 * Serves both buttons of the login dialog; every kind other than 0 dismisses it.
 */
package app.login2

import android.view.View

/**
 * kind picks the action: 0 starts the Google sign-in, 1 closes the dialog.
 */
class LoginClickListener(private val dialog: LoginDialog, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                dialog.showLoading("")
                // The sign-in result comes back to this dialog's onActivityResult under request
                // code 9001.
                dialog.startActivityForResult(dialog.googleLoginHelper.signInClient.signInIntent, 9001)
            }
            else -> dialog.dismiss()
        }
    }
}

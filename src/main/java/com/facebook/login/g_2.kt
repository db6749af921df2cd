package com.facebook.login

import android.view.View
import app.login2.LoginDialog

/**
 * The login dialog's Facebook button: starts the Facebook login with the profile and email.
 */
class g_2(private val dialog: LoginDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.showLoading("")
        LoginManager.getInstance().logInWithReadPermissions(dialog, listOf("public_profile", "email"))
    }
}

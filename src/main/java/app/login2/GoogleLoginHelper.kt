/*
 * Builds a Google sign-in client that asks for the user's email along with the default sign-in
 * data. It also holds the callback through which the dialog's result handling reports success,
 * cancellation or an error.
 */
package app.login2

import android.app.Activity

import androidx.fragment.app.Fragment

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

internal class GoogleLoginHelper(var activity: Activity, var fragment: Fragment) {

    var signInClient: GoogleSignInClient
    /**
     * Assigned by the owner after construction, and null until then; the dialog's ?. calls skip
     * any result that arrives before it is set.
     */
    var callback: GoogleLoginCallback? = null

    init {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        signInClient = GoogleSignIn.getClient(activity, gso)
    }

    interface GoogleLoginCallback {
        fun onCancel()
        fun onSuccess(account: GoogleSignInAccount)
        fun onError(msg: String)
    }

}

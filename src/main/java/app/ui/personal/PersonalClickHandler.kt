/*
 * Click listener for two me-tab buttons, chosen by kind: 0 starts the language screen from the
 * fragment, and every other value shows the rating dialog in the fragment's child fragment
 * manager.
 */
package app.ui.personal

import android.content.Intent
import android.view.View
import app.dialog3.GuideEvaluateDialog
import com.qr.luckyquiz.ui.personal.language.LanguageActivity

/**
 * The me tab's language (0) and more (1) buttons: the language screen, or the rating dialog.
 */
class PersonalClickHandler(private val fragment: PersonalFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (kind == 0) {
            fragment.startActivity(Intent(fragment.activity, LanguageActivity::class.java))
        } else {
            GuideEvaluateDialog().show(fragment.childFragmentManager)
        }
    }
}

/*
 * Click listener for two me-tab views, chosen by kind: 0 starts the help center and every other
 * value the about page, both through the fragment's startActivity with its activity as context.
 */
package app.ui.personal

import android.content.Intent
import android.view.View
import com.qr.luckyquiz.ui.personal.aboutus.AboutUsActivity
import com.qr.luckyquiz.ui.personal.help_center.HelpCenterActivity

/**
 * The me tab's redirect button (0) and rule text (1): the help center, or the about page.
 */
class PersonalRedirectHandler(private val fragment: PersonalFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val target = if (kind == 0) HelpCenterActivity::class.java else AboutUsActivity::class.java
        fragment.startActivity(Intent(fragment.activity, target))
    }
}

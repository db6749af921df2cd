/*
 * Text click handler that selects bottom navigation item 2, doing nothing without an activity or
 * binding.
 */
package app.quiz

import android.widget.TextView
import com.qr.luckyquiz.ui.main.MainActivity

class OnTextTabClick(val fragment: HomeFragment) : (TextView) -> Unit {
    override fun invoke(tv: TextView) {
        (fragment.activity as MainActivity?)
            ?.binding?.bottomNav?.setCurrentItem(2)
    }
}

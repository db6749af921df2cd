/*
 * Image click handler that selects bottom navigation item 2, doing nothing without an activity or
 * binding.
 */
package app.quiz

import android.widget.ImageView
import com.qr.luckyquiz.ui.main.MainActivity

class OnImageTabClick(val fragment: HomeFragment) : (ImageView) -> Unit {
    override fun invoke(iv: ImageView) {
        (fragment.activity as MainActivity?)
            ?.binding?.bottomNav?.setCurrentItem(2)
    }
}

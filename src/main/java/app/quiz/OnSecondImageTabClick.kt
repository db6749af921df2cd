/*
 * Same behavior for another image: it selects bottom navigation item 2 if the fragment's activity
 * and binding exist.
 */
package app.quiz

import android.widget.ImageView
import com.qr.luckyquiz.ui.main.MainActivity

/** ────── 底部 Tab 跳转 ────── */
class OnSecondImageTabClick(val fragment: HomeFragment) : (ImageView) -> Unit {
    override fun invoke(iv: ImageView) {
        (fragment.activity as MainActivity?)
            ?.binding?.bottomNav?.setCurrentItem(2)
    }
}

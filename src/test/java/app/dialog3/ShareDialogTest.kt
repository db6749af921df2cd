/*
 * Shows ShareDialog in a plain FragmentActivity for a session that holds only a share link. It
 * checks that the more button starts a system chooser whose send intent carries the link as
 * EXTRA_TEXT. It also checks that the copy button puts the link on the clipboard and closes the
 * dialog.
 */
package app.dialog3

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.qr.luckyquiz.base.MyApplication
import com.qr.luckyquiz.support.LoginSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ShareDialogTest {

    @Test
    fun aUserWithoutShareTextsSharesTheLinkThroughTheChooserAndCopiesIt() {
        // Clearing the session removes any user data left by earlier tests, so only shareUrl is
        // set.
        LoginSession.getInstance().clear()
        LoginSession.getInstance().user.shareUrl = "https://example.com/i/1"
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = host.get()
        val dialog = ShareDialog()
        dialog.show(activity.supportFragmentManager)
        // Running the looper lets the dialog's view, and so its binding, be created before the
        // buttons are clicked.
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.moreButton.performClick()
        // The shadow records the intent passed to startActivity instead of launching it.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://example.com/i/1", send.getStringExtra(Intent.EXTRA_TEXT))

        dialog.binding.copyLinkButton.performClick()
        // The dismiss goes through the fragment manager, so the looper must run before isAdded
        // turns false.
        shadowOf(Looper.getMainLooper()).idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://example.com/i/1", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertFalse(dialog.isAdded)
        host.destroy()
    }
}

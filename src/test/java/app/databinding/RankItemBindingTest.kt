/*
 * Binds a RankItemViewModel into the generated RankItemBinding and checks both what the row shows
 * and that the avatar URL is handed to Glide. Glide is hooked through a default request listener
 * that records the model of every load, whether it fails or succeeds. The test then changes the
 * view model's observable fields and rebinds to see the row follow them.
 */
package app.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import app.glide.AppRequestManager
import app.rank.RankItemViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.qr.luckyquiz.R
import com.qr.luckyquiz.bean.RankListBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RankItemBindingTest {

    @Test
    fun rowFollowsItsViewModelAndHandsTheAvatarToGlide() {
        val app = RuntimeEnvironment.getApplication()
        val models = mutableListOf<Any?>()
        val glide = Glide.with(app)
        // addDefaultRequestListener is only available because Glide.with returns the app's
        // AppRequestManager.
        assertTrue(glide is AppRequestManager)
        glide.addDefaultRequestListener(object : RequestListener<Any> {
            // Both callbacks record the model and return false, so Glide handles the result as it
            // normally would. Only the request reaching Glide is checked, not whether the image
            // loads.
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Any>?, first: Boolean) =
                models.add(model).let { false }

            override fun onResourceReady(r: Any?, model: Any?, t: Target<Any>?, s: DataSource?, first: Boolean) =
                models.add(model).let { false }
        })
        // Passes null as the binding component and inflates item_rank without a parent.
        val binding = RankItemBinding(null, LayoutInflater.from(app).inflate(R.layout.item_rank, null))
        val avatar = "http://127.0.0.1:9/avatar.png"
        val vm = RankItemViewModel(null, RankListBean.ItemBean(rank = 3, people_num = 2, nickname = "Ann", avatar = avatar))
        binding.setVariable(1, vm)
        binding.executePendingBindings()
        assertEquals("Ann", binding.nicknameText.text.toString())
        // Rank 3 is shown zero-padded as "03", and visibility 0 is View.VISIBLE.
        assertEquals("03 0", binding.rankText.text.toString() + " " + binding.lineView.visibility)
        // Glide works off the main thread and reports back through the main looper, so this polls
        // up to 100 times, 20 ms apart (about 2 s), and runs the looper each time.
        for (i in 0 until 100) {
            if (avatar in models) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(models.toString(), avatar in models)

        // The new item has no people_num, and the row is then expected to show "Nobody yet"
        // instead of Bob. Rank 12 has two digits, so it needs no padding.
        vm.itemField.set(RankListBean.ItemBean(rank = 12, nickname = "Bob"))
        vm.visibility.set(8)
        binding.executePendingBindings()
        // Visibility 8 is View.GONE.
        assertEquals("12 Nobody yet 8", "${binding.rankText.text} ${binding.nicknameText.text} ${binding.lineView.visibility}")

    }
}

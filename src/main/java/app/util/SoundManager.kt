/*
 * Holds one SoundPool for the whole process, along with the last sound and stream ids. The
 * companion's instance is created once by SoundManagerFactory under synchronized lazy
 * initialization.
 */
package app.util

import android.media.SoundPool

class SoundManager {

    var soundId: Int = 0
    var streamId: Int = 0
    var soundPool: SoundPool? = null

    companion object {

        @JvmStatic
        val instance: SoundManager by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            SoundManagerFactory
        )
    }

    object SoundManagerFactory : () -> SoundManager {

        override fun invoke(): SoundManager {
            return SoundManager()
        }
    }
}

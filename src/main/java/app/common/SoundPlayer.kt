/*
 * Plays sounds from a SoundPool by an integer key, which soundIds maps to a loaded sound id.
 * Playback is skipped while the "sound_open" preference, which defaults to true, is off.
 */
package app.common

import android.media.SoundPool
import preference.PreferenceDelegate
import java.util.LinkedHashMap

class SoundPlayer {

    companion object {

        @JvmField @Volatile var instance: SoundPlayer? = null
    }

    @JvmField val soundPool: SoundPool
    @JvmField val soundIds: LinkedHashMap<Int, Int>

    @JvmField val soundOpenSetting: PreferenceDelegate<Boolean> = PreferenceDelegate("sound_open", true)
    val soundOpen: Boolean? by soundOpenSetting

    init {
        // Allows up to 20 streams to play at the same time.
        soundPool = SoundPool.Builder().setMaxStreams(20).build()
        soundIds = LinkedHashMap()
    }

    fun playSound(soundKey: Int) {
        // A key with no id plays nothing. Otherwise it plays at full volume on both channels, with
        // priority 0, no loop and normal speed.
        soundIds[soundKey]?.let { id ->
            if (soundOpen == true) {
                soundPool.play(id, 1.0f, 1.0f, 0, 0, 1.0f)
            }
        }
    }
}

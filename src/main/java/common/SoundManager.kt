package common

import app.common.SoundPlayer

/** The app's sound player, made on first use. */
object SoundManager {
    @JvmStatic
    fun getInstance(): SoundPlayer = SoundPlayer.instance ?: synchronized(this) {
        SoundPlayer.instance ?: SoundPlayer().also { SoundPlayer.instance = it }
    }
}

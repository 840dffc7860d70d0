// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader under the shrinker's name: only
// androidx.activity.o_2's library branch (kind 6, the emoji font load) names it.
package emojifont

import android.content.Context
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat

/** Fetches the emoji font ([retrieveFontInfo]) for [callback], under [lock]; [cleanUp] ends the load. */
abstract class FontRequestLoader(@JvmField val context: Context) {
    @JvmField
    val lock = Any()

    @JvmField
    var callback: EmojiCompat.MetadataRepoLoaderCallback? = null

    abstract fun retrieveFontInfo(): FontsContractCompat.FontInfo

    abstract fun cleanUp()
}

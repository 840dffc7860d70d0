package androidx.core.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo

/** ContentInfoCompat's API 31 builder helpers under the shrinker's name: the platform ContentInfo.Builder does the work. */
object c_2 {
    @JvmStatic fun h(clip: ClipData, source: Int): ContentInfo.Builder = ContentInfo.Builder(clip, source)

    @JvmStatic fun r(builder: ContentInfo.Builder, extras: Bundle?) { builder.setExtras(extras) }

    @JvmStatic fun p(builder: ContentInfo.Builder, flags: Int) { builder.setFlags(flags) }

    @JvmStatic fun q(builder: ContentInfo.Builder, linkUri: Uri?) { builder.setLinkUri(linkUri) }
}

package content

import android.content.ClipDescription
import android.net.Uri

/** AndroidX InputContentInfoCompat's pre-API-25 holder: the content, its description and link, and whether permission was asked. */
class LegacyContentInfo(val contentUri: Uri, val description: ClipDescription, val linkUri: Uri?, var permissionRequested: Boolean)

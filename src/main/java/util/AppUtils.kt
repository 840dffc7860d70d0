package util

import android.content.Context
import app.features.filterForVip
import app.features.getLocalizedText
import app.features.openUrl
import com.bridetia.healthapp.entity.ShowTextEntity

/** Small helpers the list listeners share: links, the VIP lock and localized texts. */
object AppUtils {
    fun openLink(context: Context, link: String) = context.openUrl(link)

    /** True when the item is for VIP members and the user is not one. */
    fun needsVip(vip: Boolean) = filterForVip(vip)

    fun getShowText(context: Context, text: ShowTextEntity) = getLocalizedText(context, text)
}

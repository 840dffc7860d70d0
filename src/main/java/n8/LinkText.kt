package n8

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import na.LinkItem
import na.a_2

/** [text] with each link's words made clickable in the link's colour, reporting clicks to [listener]. */
fun buildLinkText(text: String, links: List<LinkItem>, listener: a_2): SpannableString {
    val spannable = SpannableString(text)
    for (link in links) {
        val start = text.indexOf(link.text)
        if (start < 0) continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.a(link.text, link.url)

            override fun updateDrawState(ds: TextPaint) {
                ds.color = link.textColor
            }
        }, start, start + link.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}

package na

/** A piece of a text shown as a link: its [text], colour and the [url] it opens. */
data class LinkItem(val text: String, val textColor: Int, val url: String)

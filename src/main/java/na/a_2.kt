package na

/** Click on a link inside a text: [a] gets the link's text and its url. */
fun interface a_2 {
    fun a(text: String, link: String)
}

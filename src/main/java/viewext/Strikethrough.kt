package viewext

import android.graphics.Paint
import android.widget.TextView

/** Draws the text struck through (a done item). */
fun TextView.makeTextStrikethrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.removeTextStrikethrough() {
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

package click

import android.view.View
import com.bridetia.healthapp.views.ClickAnimLayout
import com.bridetia.healthapp.views.ClickAnimType
import ui.onClick

/** On a click, plays the press-and-release animation of a [ClickAnimLayout], then runs [action]. */
fun View.anim(action: (View) -> Any?) = onClick { v ->
    if (v is ClickAnimLayout) {
        v.playClickAnimation(ClickAnimType.PRESS, null)
        v.playClickAnimation(ClickAnimType.RELEASE, { action(v) })
    } else {
        action(v)
    }
}

package app.wrapper2

import android.view.View

/** What the dismiss action reads of Material's SwipeDismissBehavior (package-private there): e can the view be swiped away, d the swipe direction. */
interface SwipeDismissState<V : View> {
    fun e(view: View): Boolean
    val d: Int
}

package anim

import androidx.recyclerview.widget.DefaultItemAnimator

/** The home list's animator while the finished group opens or closes: items move, no change cross-fade. */
class GroupItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}

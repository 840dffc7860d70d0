package app.touch

/** The state of an exposed drop-down's popup that a touch on its field toggles (Material keeps its own holder package-private). */
interface DropdownPopupState {
    var dropdownPopupActivatedAt: Long
    var dropdownPopupDirty: Boolean
    fun showHideDropdown()
}

package cf

/** Whether a list loads more items when scrolled to its end. */
class LoadMoreConfig {
    var enabled: Boolean = false
}

// Stand-in for Material's ExtendedFloatingActionButton.Size (package-private there) under the shrinker's name.
package sizing

import android.view.ViewGroup

interface ButtonSize {
    val collapsedHeight: Int
    val collapsedPadding: Int
    val collapsedSize: Int
    val collapsedPaddingAlt: Int
    fun createLayoutParams(): ViewGroup.LayoutParams
}

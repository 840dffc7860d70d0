// AppCompat's cascading popup menu pieces under the shrinker's names: the menu and item types (AppCompat's own),
// the popup's showing menus and sub-menu hover handler (CascadingMenuPopup, package-private there), and its hover action.
package menu

import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

typealias MenuModel = MenuBuilder
typealias MenuItemModel = MenuItem

class MenuInfo(val menu: MenuModel)

class CascadingPopup {
    val handler = Handler(Looper.getMainLooper())
    val showingMenus = ArrayList<MenuInfo>()
}

/** Hovering an item: closes the menu shown after it and opens the item's sub-menu. */
class HoverRunnable(val owner: Any, private val next: MenuInfo?, private val item: MenuItemModel, private val menu: MenuModel) : Runnable {
    override fun run() {
        next?.menu?.close(false)
        if (item.isEnabled && item.hasSubMenu()) menu.performItemAction(item, 4)
    }
}

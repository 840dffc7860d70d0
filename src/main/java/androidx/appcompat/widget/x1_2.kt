package androidx.appcompat.widget

import menu.MenuItemModel
import menu.MenuModel

/** MenuItemHoverListener under the shrinker's names: k hover exit, w hover enter. */
interface x1_2 {
    fun k(n: MenuModel, p: MenuItemModel)
    fun w(n: MenuModel, p: MenuItemModel)
}

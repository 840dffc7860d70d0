/*
 * Loads the icon categories into the caller's shared reference cell and then loads the icons of
 * the first category only.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.resource.entry.IconCategoryEntry
import kotlin.jvm.internal.Ref
import app.repository.IconRepository

suspend fun iconCategoryLoad(iconCategoryData: Ref.ObjectRef<List<IconCategoryEntry>?>) {
    val holder = IconRepository.holder
    holder.getInstance()
    iconCategoryData.element = IconRepository.loadIconCategories()
    // A null or empty category list leaves the cell set but loads no icons; with three categories,
    // only index 0 has its icons loaded.
    val categoriesSize = iconCategoryData.element?.size ?: 0
    if (categoriesSize > 0) {
        val category = iconCategoryData.element?.get(0) ?: return
        holder.getInstance()
        IconRepository.loadIcons(category.id)
    }
}

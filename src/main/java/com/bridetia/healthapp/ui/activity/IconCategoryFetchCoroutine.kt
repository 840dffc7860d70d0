/*
 * Loads the icon categories from the repository and stores them in the shared reference for the
 * caller to read.
 */
package com.bridetia.healthapp.ui.activity

import kotlin.jvm.internal.Ref
import app.repository.IconRepository
import com.bridetia.healthapp.resource.entry.IconCategoryEntry as IconCategory

suspend fun fetchIconCategories(iconCategoryData: Ref.ObjectRef<List<IconCategory>>) {
    iconCategoryData.element = IconRepository.loadIconCategories()
}

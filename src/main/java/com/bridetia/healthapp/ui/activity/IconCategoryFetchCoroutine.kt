package com.bridetia.healthapp.ui.activity

import kotlin.jvm.internal.Ref
import app.repository.IconRepository

suspend fun fetchIconCategories(iconCategoryData: Ref.ObjectRef<List<IconCategory>>) {
    IconRepository.holder.prepare()
    iconCategoryData.element = IconRepository.loadIconCategories()
}

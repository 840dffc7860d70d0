/*
 * The returned list is a new ArrayList, but its entries are the same objects as in sceneState's
 * list.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Sence
import com.bridetia.healthapp.resource.entry.SceneEntry
import io.realm.kotlin.notifications.ResultsChange

/**
 * 合并 Scene 与其 collection 列表,生成 SceneEntry 列表。
 */
fun sceneEntryLinkBlock(
    sceneState: ResultsChange<*>,
    collectionState: ResultsChange<*>
): List<SceneEntry> = ArrayList(sceneState.list as List<SceneEntry>).also {
    val iterable = collectionState.list
    // Because only the list is copied, setting sortList changes those shared entry objects.
    for (entry in it) {
        // 按 relatedId 关联 collection 列表
        val sence = iterable.firstOrNull { (it as Sence).relatedId == entry.id } as Sence?
        if (sence != null) {
            // Only the first Sence with a matching relatedId is used; entries without a match keep
            // their current sortList.
            entry.sortList = sence.collectionIds
        }
    }
}

/*
 * Marks the adapter entry equal to selected as owned, passes it to changeGoal and refreshes its
 * row. The toast shows in every case, even when no entry matches.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.StringIds
import toast.ToastUtil

fun ShopOutfitDetailActivity.markOutfitOwned() {
    adapter.data.firstOrNull { it == selected }?.let { it as com.bridetia.healthapp.resource.entry.OutfitsEntry }?.let {
        it.owned = true
        changeGoal(it)
        val pos = adapter.data.indexOf(it)
        // indexOf returns -1 when the entry is not in data, and then no row is refreshed.
        if (pos != -1) {
            // A header row shifts the adapter position by one
            val offset = if (adapter.hasHeaderLayout()) 1 else 0
            adapter.notifyItemChanged(pos + offset, 0x20)
        }
    }
    ToastUtil.showToast(getString(StringIds.translation_a_491))
}

/*
 * Replaces the icon adapter's contents with the given entry list.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.resource.entry.IconEntry

internal fun IconFragment.submitIconListCoroutine(it: List<IconEntry>) {
    this@submitIconListCoroutine.adapter.setList(it)
}

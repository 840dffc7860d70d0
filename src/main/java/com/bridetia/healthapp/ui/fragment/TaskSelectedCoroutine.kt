package com.bridetia.healthapp.ui.fragment

/** Another cat was chosen ([petId]): the header's cat is drawn again as the new one. */
internal fun TaskSelectedCoroutine(fragment: TaskFragment, petId: Int) {
    if (fragment.headerBindingLazy.isInitialized()) fragment.headerBindingLazy.value.dressUpView.rebuildComposition()
}

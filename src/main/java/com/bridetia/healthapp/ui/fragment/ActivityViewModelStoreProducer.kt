/*
 * Returns a supplier that looks up the host activity's view-model store each time it is invoked.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private fun ActivityViewModelStoreProducer(fragment: Fragment): () -> ViewModelStore {
    return { fragment.requireActivity().viewModelStore }
}

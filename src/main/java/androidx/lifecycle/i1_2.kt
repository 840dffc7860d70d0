package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** Coroutine scopes of lifecycle owners and view models. */
object i1_2 {

    @JvmStatic
    fun f(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}

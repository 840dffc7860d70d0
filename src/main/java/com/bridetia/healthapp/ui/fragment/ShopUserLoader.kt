package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ShopUserLoader(private val scope: CoroutineScope, private val fragment: ShopFragment) : FlowCollector<UserSnapshot> {
        override suspend fun emit(value: UserSnapshot) {
            val user = value.obj ?: return
            scope.launch {
                shopUserUpdate(fragment, user)
            }
        }
    }

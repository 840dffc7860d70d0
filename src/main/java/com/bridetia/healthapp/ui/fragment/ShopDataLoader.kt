package com.bridetia.healthapp.ui.fragment

import app.repository.HealthConfigRepository
import kotlinx.coroutines.CoroutineScope

/** Reads the resource config the shop's tabs draw from, before they ask for it. */
class ShopDataLoader(private val host: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HealthConfigRepository.getInstance().getConfig()
    }
}

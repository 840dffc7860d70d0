package com.bridetia.healthapp.manager

/** The registry the screens add their VIP-state listeners to. */
object Hub {
    val callbackRegistry: CallbackRegistry get() = CallbackRegistry.tertiaryFactory
}

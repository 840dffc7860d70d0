package com.bridetia.healthapp.ui.fragment

import kotlinx.coroutines.delay

private suspend fun delayBriefly() {
    delay(200)
}

package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.StringIds
import toast.ToastUtil

// Same toast as JourneyToastCoroutine.kt's showJourneyToast (the one DeleteJourneyCoroutine calls), from a coroutine.
suspend fun MyJourneyDetailActivity.showJourneyToastSuspend() {
    // Nothing here suspends; this is the plain toast, callable from a coroutine.
    ToastUtil.show(getString(StringIds.translation_a_540))
}

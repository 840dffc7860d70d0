package com.bridetia.core.component.dialog

import androidx.activity.OnBackPressedDispatcher

// The shrunk name the click actions call on the library's back dispatcher.
fun OnBackPressedDispatcher.d() = onBackPressed()

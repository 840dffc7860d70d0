package com.bridetia.healthapp.ui.fragment

suspend fun MyJourneysFragment.MyJourneysShowDelay() {
}

/*
 * Runs as a coroutine body that loads twelve named Lottie compositions for one pet through the
 * shared PetManager, in the listed order. number is the pet id and must be set: the !! throws a
 * NullPointerException before anything loads if it is null. The scope and the completion argument
 * are not used.
 */
package com.bridetia.healthapp.ui.activity

import app.features.PetManager

internal class LottieAssetPreloader(
    private val number: Int?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val manager = PetManager.singletons.getPetManager()
        val petId = number!!
        manager.loadPetComposition(petId, "are_you_focused.json")
        manager.loadPetComposition(petId, "better_care.json")
        manager.loadPetComposition(petId, "change_long_term_process.json")
        manager.loadPetComposition(petId, "entryway_say_hello.json")
        manager.loadPetComposition(petId, "full_of_energy.json")
        manager.loadPetComposition(petId, "i_love_that_name.json")
        manager.loadPetComposition(petId, "load_report.json")
        manager.loadPetComposition(petId, "sleep_at_night.json")
        manager.loadPetComposition(petId, "speech_cycle.json")
        manager.loadPetComposition(petId, "stretch_oneself.json")
        manager.loadPetComposition(petId, "home_default_style.json")
        manager.loadPetComposition(petId, "home_bottom_icon.json")
    }
}

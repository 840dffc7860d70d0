/*
 * Reapplies the pet's outfits: playback state is set to 0, outfits replaced (empty when null),
 * then state 4.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.DressUp
import java.util.ArrayList

fun PetInfoFragment.applyDressUp(dressUp: DressUp?) {
        binding.lottiePet.playState = 0
        binding.lottiePet.updateOutfits(dressUp?.list ?: ArrayList())
        binding.lottiePet.delayCount = 0
        binding.lottiePet.playState = 4

    }

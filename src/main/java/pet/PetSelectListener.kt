package pet

import com.bridetia.healthapp.ui.activity.WelcomeActivity
import com.bridetia.healthapp.views.PetSelectLayout

/** Keeps the cat picked on the welcome screen; it is handed to onboarding. */
class PetSelectListener(private val activity: WelcomeActivity) : PetSelectLayout.OnSelectPetListener {
    override fun onSelectPet(petId: Int) {
        com.bumptech.glide.c_2.n0("选择小猫_$petId")
        activity.REQUEST_CODE = petId
    }
}

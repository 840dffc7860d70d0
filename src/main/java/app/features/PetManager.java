/*
 * Holds two lookup lists keyed by pet id, filled in the constructor for ids 101 to 106: Lottie
 * asset folders and avatar drawables. getPetIconRes and loadPetComposition search these lists by
 * id and fall back to pet 103's resources for unknown ids. playPetAnimation loads a file from the
 * pet's folder and optionally starts it. Loading failures return null, and the view is left
 * untouched.
 */
package app.features;

import android.app.Application;

import com.airbnb.lottie.LottieAnimationView;
import com.bridetia.healthapp.R;
import com.bridetia.healthapp.entity.AnimPet;
import com.bridetia.healthapp.entity.PetIcon;

import java.util.ArrayList;
import java.util.Iterator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import util.AppContext;

public final class PetManager {
    public static volatile PetManager instance;
    public static final Singletons singletons = new Singletons();
    /**
     * Each folder path ends with a slash, so loadPetComposition can append a file name directly.
     */
    public final ArrayList pets = new ArrayList();
    public final ArrayList petIcons = new ArrayList();

    public PetManager() {
        pets.add(new AnimPet(101, "material/pet101/"));
        pets.add(new AnimPet(102, "material/pet102/"));
        pets.add(new AnimPet(103, "material/pet103/"));
        pets.add(new AnimPet(104, "material/pet104/"));
        pets.add(new AnimPet(105, "material/pet105/"));
        pets.add(new AnimPet(106, "material/pet106/"));
        petIcons.add(new PetIcon(101, R.drawable.ic_pet_avatar_101));
        petIcons.add(new PetIcon(102, R.drawable.ic_pet_avatar_102));
        petIcons.add(new PetIcon(103, R.drawable.ic_pet_avatar_103));
        petIcons.add(new PetIcon(104, R.drawable.ic_pet_avatar_104));
        petIcons.add(new PetIcon(105, R.drawable.ic_pet_avatar_105));
        petIcons.add(new PetIcon(106, R.drawable.ic_pet_avatar_106));
    }

    /**
     * Linear search for the first matching id. An unknown id such as 999 returns the avatar for
     * pet 103.
     */
    public final int getPetIconRes(int i) {
        Object obj;
        Iterator it = petIcons.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((PetIcon) obj).getId() == i) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        PetIcon petIcon = (PetIcon) obj;
        if (petIcon != null) {
            return petIcon.getResId();
        }
        return R.drawable.ic_pet_avatar_103;
    }

    public final LottieComposition loadPetComposition(int i, String str) {
        try {
            Application b2 = AppContext.getApplication();
            Iterator it = pets.iterator();
            AnimPet animPet = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((AnimPet) next).getId() == i) {
                    animPet = (AnimPet) next;
                    break;
                }
            }
            AnimPet animPet2 = animPet;
            String str2 = "material/pet103/";
            if (animPet2 != null) {
                str2 = animPet2.getAnimDir();
            }
            // The path is the folder plus str, and the cache key is the id followed by str. For
            // example, id 101 and "x.json" load "material/pet101/x.json" under the key
            // "101x.json". An unknown id loads pet 103's file but caches it under its own id.
            return LottieCompositionFactory.fromAssetSync(b2, str2 + str, i + str).getValue();
        } catch (Exception e2) {
            e2.printStackTrace();
            // Any failure, including a missing asset, is printed and returns null.
            return null;
        }
    }

    /**
     * When z is false, the composition is set but not started, and the caller decides when to play
     * it.
     */
    public final void playPetAnimation(LottieAnimationView lottieAnimationView, int i, String str, boolean z) {
        LottieComposition loadPetComposition = loadPetComposition(i, str);
        if (loadPetComposition != null) {
            lottieAnimationView.setComposition(loadPetComposition);
            if (z) {
                lottieAnimationView.playAnimation();
            }
        }
    }
}

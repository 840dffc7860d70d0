/*
 * Lazily creates each manager and stores it in that manager's static volatile instance field. Each
 * getter returns the stored instance when it is already set, and otherwise builds one inside a
 * lock on this object. OutfitManager gets its type set to 103 before the instance is stored.
 */
package app.features;

public final class Singletons {

    public OutfitManager getOutfitManager() {
        OutfitManager outfitManager = OutfitManager.instance;
        if (outfitManager == null) {
            synchronized (this) {
                outfitManager = new OutfitManager();
                // type is assigned before the instance field is written, so code reading the field
                // sees an object whose type is already set.
                outfitManager.type = 103;
                OutfitManager.instance = outfitManager;
            }
        }
        return outfitManager;
    }

    public MoodManager getMoodManager() {
        MoodManager moodManager = MoodManager.instance;
        if (moodManager == null) {
            synchronized (this) {
                moodManager = new MoodManager();
                MoodManager.instance = moodManager;
            }
        }
        return moodManager;
    }

    public PetManager getPetManager() {
        PetManager petManager = PetManager.instance;
        if (petManager == null) {
            synchronized (this) {
                petManager = new PetManager();
                PetManager.instance = petManager;
            }
        }
        return petManager;
    }
}

/*
 * Maps a mood level from 1 to 5 to a looping animation file under the mood asset folder, loads it
 * synchronously with Lottie and plays it in the given view. Any loading failure gives a null
 * composition, and the view is left unchanged.
 */
package app.features;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;

import util.AppContext;

public final class MoodManager {
    public static volatile MoodManager instance;
    public static final Singletons singletons = new Singletons();

    public static LottieComposition loadMoodComposition(String str) {
        try {
            // The file name is also the Lottie cache key, so each level's composition is cached
            // under its own name.
            return LottieCompositionFactory.fromAssetSync(AppContext.getApplication(), "mood/".concat(str), str).getValue();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception is printed and turned into null, so callers must handle a missing
            // composition.
            return null;
        }
    }

    /** Plays the looping animation of mood level [i] (1-5) in [lottieAnimationView]. */
    public void playMoodLevelAnimation(LottieAnimationView lottieAnimationView, int i) {
        playMoodLevelAnimation(this, lottieAnimationView, i);
    }

    /**
     * Levels outside 1 to 5, such as 0 or 6, fall back to the level 3 file.
     */
    public static void playMoodLevelAnimation(MoodManager moodManager, LottieAnimationView lottieAnimationView, int i) {
        String str;
        switch (i) {
            case 1:
                str = "mood_level_loop_1.json";
                break;
            case 2:
                str = "mood_level_loop_2.json";
                break;
            case 3:
                str = "mood_level_loop_3.json";
                break;
            case 4:
                str = "mood_level_loop_4.json";
                break;
            case 5:
                str = "mood_level_loop_5.json";
                break;
            default:
                str = "mood_level_loop_3.json";
                break;
        }
        LottieComposition loadMoodComposition = loadMoodComposition(str);
        // When loading fails, nothing is set or played.
        if (loadMoodComposition != null) {
            lottieAnimationView.setComposition(loadMoodComposition);
            lottieAnimationView.playAnimation();
        }
    }
}

/*
 * Drawable resource ids of the five mood level icons, in order: index 0 is level 1 and index 4 is
 * level 5.
 */
package app.features;

public abstract class MoodIcons {

    public static final Integer[] icons = {
        Integer.valueOf(com.bridetia.healthapp.R.drawable.ic_mood_level_1), 
        Integer.valueOf(com.bridetia.healthapp.R.drawable.ic_mood_level_2), 
        Integer.valueOf(com.bridetia.healthapp.R.drawable.ic_mood_level_3), 
        Integer.valueOf(com.bridetia.healthapp.R.drawable.ic_mood_level_4), 
        Integer.valueOf(com.bridetia.healthapp.R.drawable.ic_mood_level_5)
    };
}

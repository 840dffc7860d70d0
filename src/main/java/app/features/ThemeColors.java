/*
 * A fixed list of ten journey theme colour entries. Each entry carries a colour parsed from a hex
 * string, the same string and a false flag.
 */
package app.features;

import android.graphics.Color;

import com.bridetia.healthapp.entity.JourneyThemeColorEntity;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class ThemeColors {
    
    /**
     * Every colour is parsed once when the class loads; the int and the string come from the same
     * literal, so changing one without the other would make them disagree. A malformed string
     * would make parseColor throw IllegalArgumentException during class initialization.
     */
    public static final ArrayList colors = CollectionsKt.arrayListOf(new JourneyThemeColorEntity[]{
        new JourneyThemeColorEntity(Color.parseColor("#EE7BB5"), "#EE7BB5", false), 
        new JourneyThemeColorEntity(Color.parseColor("#C293EF"), "#C293EF", false), 
        new JourneyThemeColorEntity(Color.parseColor("#FF856E"), "#FF856E", false), 
        new JourneyThemeColorEntity(Color.parseColor("#F07E9A"), "#F07E9A", false), 
        new JourneyThemeColorEntity(Color.parseColor("#99A2FF"), "#99A2FF", false), 
        new JourneyThemeColorEntity(Color.parseColor("#44BAE2"), "#44BAE2", false), 
        new JourneyThemeColorEntity(Color.parseColor("#F9B04F"), "#F9B04F", false), 
        new JourneyThemeColorEntity(Color.parseColor("#46BFAD"), "#46BFAD", false), 
        new JourneyThemeColorEntity(Color.parseColor("#90C65B"), "#90C65B", false), 
        new JourneyThemeColorEntity(Color.parseColor("#ECBC34"), "#ECBC34", false)
    });
}

/*
 * Obtains the mood manager, then loads six animation files in turn: five level loops numbered 1 to
 * 5 and one change animation.
 */
package com.bridetia.healthapp.ui.activity

import app.features.MoodManager

fun preloadMoodAnimations() {
    MoodManager.singletons.getMoodManager()
    MoodManager.loadMoodComposition("mood_level_loop_1.json")
    MoodManager.loadMoodComposition("mood_level_loop_2.json")
    MoodManager.loadMoodComposition("mood_level_loop_3.json")
    MoodManager.loadMoodComposition("mood_level_loop_4.json")
    MoodManager.loadMoodComposition("mood_level_loop_5.json")
    MoodManager.loadMoodComposition("mood_change.json")
}

/*
 * Reads ScenarioDetailActivity's launch extras by mode. Mode 0 returns the key_scene_id int,
 * defaulting to 0, and any other mode returns the key_owned_ids int array.
 */
package com.bridetia.healthapp.ui.activity;

import kotlin.jvm.functions.Function0;

public final class ScenarioDetailLazyProvider implements Function0 {
    public final ScenarioDetailActivity activity;
    public final int mode;

    public ScenarioDetailLazyProvider(ScenarioDetailActivity scenarioDetailActivity, int i) {
        this.mode = i;
        this.activity = scenarioDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ScenarioDetailActivity scenarioDetailActivity = this.activity;
                int tab = ScenarioDetailActivity.ZERO_TAB;
                return Integer.valueOf(scenarioDetailActivity.getIntent().getIntExtra("key_scene_id", 0));
            default:
                ScenarioDetailActivity scenarioDetailActivity2 = this.activity;
                int tab2 = ScenarioDetailActivity.ZERO_TAB;
                int[] num = scenarioDetailActivity2.getIntent().getIntArrayExtra("key_owned_ids");
                // A missing array becomes an empty int[], so callers can iterate without a null
                // check; a new empty array is made on each such call.
                return num == null ? new int[0] : num;
        }
    }
}

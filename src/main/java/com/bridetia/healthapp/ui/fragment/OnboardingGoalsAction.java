/*
 * Handlers for the suggested-goals onboarding screen. Type 0 starts the lav view's animation. Any
 * other type finishes onboarding: it records analytics, builds a JSON summary of the answered
 * questions and the goal ids still selectable, reports it as "user_guide_complete", sets the
 * fragment's guide flag to false, starts HomeActivity, then launches HomeNavigationLauncher.
 */
package com.bridetia.healthapp.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.bridetia.healthapp.databinding.FragmentOnboardingSuggestionGoalsBinding;
import com.bridetia.healthapp.entity.GuideEntity;
import com.bridetia.healthapp.entity.QuestionAnalytics;
import com.bridetia.healthapp.resource.entry.GoalEntry;
import com.bridetia.healthapp.ui.activity.HomeActivity;
import com.bridetia.healthapp.ui.activity.OnboardingAfterActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OnboardingGoalsAction implements Function1 {
    public final int type;
    public final OnboardingSuggestionGoalsFragment fragment;

    public OnboardingGoalsAction(OnboardingSuggestionGoalsFragment onboardingSuggestionGoalsFragment, int i) {
        this.type = i;
        this.fragment = onboardingSuggestionGoalsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke cannot declare JSONException, so the default branch rethrows it unchanged instead
        // of swallowing it.
        switch (this.type) {
            case 0:
                return invoke$lambda$0(this.fragment, (View) obj);
            default:
                try {
                    return invoke$lambda$1(this.fragment, (View) obj);
                } catch (JSONException e) {
                    // Rethrow the checked exception without wrapping it
                    throw sneakyThrow(e);
                }
        }
    }

    /**
     * The cast to T is erased at runtime, which lets a checked exception escape without being
     * declared. The method never returns normally, and its return type only lets callers write
     * "throw".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final Unit invoke$lambda$0(OnboardingSuggestionGoalsFragment onboardingSuggestionGoalsFragment, View view) {
        ((FragmentOnboardingSuggestionGoalsBinding) onboardingSuggestionGoalsFragment.getBinding()).lav.playAnimation();
        return Unit.INSTANCE;
    }

    /**
     * The host activity must be OnboardingAfterActivity. Any other host fails the cast, and a
     * detached fragment fails on the first call made through the null activity.
     */
    private static final Unit invoke$lambda$1(OnboardingSuggestionGoalsFragment onboardingSuggestionGoalsFragment, View view) throws JSONException {
        androidx.work.g0_2.h0(1);
        com.bumptech.glide.c_2.n0("选择计划建议目标_继续");
        GuideEntity guideEntity = (GuideEntity) ((OnboardingAfterActivity) onboardingSuggestionGoalsFragment.getActivity()).getStarViewFirst().getValue();
        onboardingSuggestionGoalsFragment.setGuideEntity(guideEntity);
        List<QuestionAnalytics> list = (List) new com.bridetia.healthapp.ui.activity.OnboardingExtrasGetter((OnboardingAfterActivity) onboardingSuggestionGoalsFragment.getActivity(), 1).invoke();
        ArrayList<Integer> arrayList = new ArrayList<>();
        // Entries with frozen set are left out. Example: ids 4 (frozen), 7 and 9 give [7, 9].
        for (GoalEntry goalEntry : (List<GoalEntry>) onboardingSuggestionGoalsFragment.getAdapter().getData()) {
            if (!goalEntry.frozen) {
                arrayList.add(Integer.valueOf(goalEntry.getId()));
            }
        }
        JSONArray jSONArray = new JSONArray();
        // Adds one object per answered question, in list order, with its id, title, answer_id and
        // answer_title.
        for (QuestionAnalytics questionAnalytics : list) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", questionAnalytics.getId());
            jSONObject.put("title", questionAnalytics.getTitle());
            jSONObject.put("answer_id", questionAnalytics.getAnswer_id());
            jSONObject.put("answer_title", questionAnalytics.getAnswer_title());
            jSONArray.put(jSONObject);
        }
        JSONArray jSONArray2 = new JSONArray();
        for (Number intValue : arrayList) {
            jSONArray2.put(intValue.intValue());
        }
        // Resulting shape: {"question":[{...},...],"add_goal_id":[7,9]}.
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("question", jSONArray);
        jSONObject2.put("add_goal_id", jSONArray2);
        com.bumptech.glide.c_2.e0("user_guide_complete", jSONObject2);
        // The flag is cleared before HomeActivity starts.
        onboardingSuggestionGoalsFragment.setGuide(Boolean.FALSE);
        onboardingSuggestionGoalsFragment.startActivity(new Intent(onboardingSuggestionGoalsFragment.getActivity(), HomeActivity.class));
        // Runs the launcher in a scope obtained from this fragment.
        new HomeNavigationLauncher().launchIn(androidx.lifecycle.i1_2.f(onboardingSuggestionGoalsFragment));
        return Unit.INSTANCE;
    }
}

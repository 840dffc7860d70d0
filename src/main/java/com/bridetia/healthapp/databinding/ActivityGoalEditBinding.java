/*
 * Binds the views of the goal-edit layout (LayoutIds.activity_goal_edit) into one object of final
 * fields, so callers can use each view without looking up its ID. Callers either call inflate,
 * which builds the view tree and then calls bind, or call bind directly on a tree they already
 * have. bind looks up 45 child IDs in a fixed order and keeps 41 of them plus the root. It stops
 * at the first ID that yields null and throws a NullPointerException naming that ID. The nested
 * save-button binding is created inside bind, in the same pass as the views.
 */
package com.bridetia.healthapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.LayoutIds;
import com.bridetia.healthapp.ViewIds;
import com.bridetia.healthapp.views.ActionEditText;
import com.bridetia.healthapp.views.EffectLayout;

import util.ViewFinder;

/**
 * Each public final field is set once by the constructor and not changed afterwards. When the
 * object comes from bind, every field refers to a view found under the same root, so all fields
 * belong to one view tree.
 */
public final class ActivityGoalEditBinding implements ViewBinding {

    /**
     * Top view of the layout. bind casts the view it is given to FrameLayout for this field, and
     * getRoot hands it back to callers.
     */
    public final FrameLayout root;

    /**
     * Typed only as View, so callers get no widget-specific methods from it. It is the first ID
     * bind looks up, so when this view is absent the error names it, whatever else is missing.
     */
    public final View bottomView;

    /**
     * Second lookup in bind. It is the constructor's first TextView argument, separate from the
     * seven TextView arguments near the end of the list.
     */
    public final TextView btnDelete;

    /**
     * Project view class from com.bridetia.healthapp.views. bind casts the found view to it, so a
     * layout with a different class under this ID fails with ClassCastException, not with the
     * missing-view error.
     */
    public final EffectLayout effectLayout;

    /**
     * bind sets nothing on this view beyond the null check, so any listeners or initial text must
     * be applied by the caller.
     */
    public final ActionEditText etName;

    /**
     * Plain View found under ViewIds.exerciseLine. bind makes no type cast for it, so any view
     * class under that ID is accepted.
     */
    public final View exerciseLine;

    /**
     * First of ten ImageView fields, running through ivSub. The constructor receives them as
     * imageView to imageView10 in this same field order, so inserting or reordering one shifts
     * every following argument in the call at the end of bind.
     */
    public final ImageView ivAdd;

    public final ImageView ivBack;

    public final ImageView ivCancelExercise;

    public final ImageView ivCancelJourney;

    public final ImageView ivEditIcon;

    public final ImageView ivExerciseIcon;

    public final ImageView ivGoalIcon;

    public final ImageView ivJourneyIcon;

    /**
     * Found under ViewIds.ivRepeat. If it is missing, bind throws with that ID even when ivSub and
     * later views exist, because the lookups stop at the first null.
     */
    public final ImageView ivRepeat;

    public final ImageView ivSub;

    /**
     * Second plain View found by ID, looked up right after the ten images. Like exerciseLine, it
     * accepts any view class.
     */
    public final View journeyLine;

    /**
     * A nested binding rather than a view. bind finds the include's root under
     * ViewIds.layoutSaveButton and passes it to LayoutSaveIconButtonBinding.bind, so the views
     * reached through this field are those bound by that class.
     */
    public final LayoutSaveIconButtonBinding layoutSaveButton;

    /**
     * First of twelve LinearLayout fields, running through llStart. bind also finds llNumber and
     * llUntilComplete but stores neither, so these twelve do not line up one-to-one with bind's
     * fourteen LinearLayout locals.
     */
    public final LinearLayout llAction;

    public final LinearLayout llArchive;

    public final LinearLayout llContent;

    public final LinearLayout llDelete;

    public final LinearLayout llExercise;

    public final LinearLayout llJourney;

    public final LinearLayout llLinkExercise;

    public final LinearLayout llLinkJourney;

    /**
     * Receives bind's local linearLayout10, not linearLayout9. In bind, linearLayout9 holds the
     * dropped llNumber lookup, so llPause through llStart take linearLayout10 to linearLayout13
     * and fill the constructor's ninth to twelfth LinearLayout slots.
     */
    public final LinearLayout llPause;

    public final LinearLayout llRepeat;

    public final LinearLayout llScheduleTime;

    public final LinearLayout llStart;

    /**
     * Found under ViewIds.motionLayout. bind starts no transition and sets no state on it; that is
     * left to the caller.
     */
    public final MotionLayout motionLayout;

    /**
     * Found under ViewIds.scrollView. The Space under ViewIds.space, looked up right after it,
     * must also exist but is not kept.
     */
    public final NestedScrollView scrollView;

    /**
     * First of two MaterialSwitch fields, passed as materialSwitch and then materialSwitch2. Both
     * arguments have the same type, so swapping them would compile and silently bind each field to
     * the other switch.
     */
    public final MaterialSwitch switchKeepComplete;

    public final MaterialSwitch switchNotify;

    /**
     * Filled from ViewIds.top_view, the snake-case ID, not from an ID named topView. The other
     * bindings in this package read the same ID for their own topView field.
     */
    public final View topView;

    /**
     * First of seven TextView fields, running through tvStartTime, passed as textView2 to
     * textView8 after the switches and topView. As with the switches, the shared type means a
     * swapped argument still compiles and binds the wrong text view.
     */
    public final TextView tvExerciseDes;

    public final TextView tvExerciseTitle;

    public final TextView tvJourneyTitle;

    public final TextView tvPerCount;

    public final TextView tvRepeat;

    public final TextView tvScheduleTime;

    public final TextView tvStartTime;

    /**
     * Stores each of the 42 arguments in the field at the matching position, with no null checks.
     * Only bind makes sure the views exist, so code calling this constructor directly must pass
     * non-null views itself to keep that guarantee.
     */
    public ActivityGoalEditBinding(FrameLayout frameLayout, View view, TextView textView, EffectLayout effectLayout, ActionEditText actionEditText, View view2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, View view3, LayoutSaveIconButtonBinding layoutSaveIconButtonBinding, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12, MotionLayout motionLayout, NestedScrollView nestedScrollView, MaterialSwitch materialSwitch, MaterialSwitch materialSwitch2, View view4, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.root = frameLayout;
        this.bottomView = view;
        this.btnDelete = textView;
        this.effectLayout = effectLayout;
        this.etName = actionEditText;
        this.exerciseLine = view2;
        this.ivAdd = imageView;
        this.ivBack = imageView2;
        this.ivCancelExercise = imageView3;
        this.ivCancelJourney = imageView4;
        this.ivEditIcon = imageView5;
        this.ivExerciseIcon = imageView6;
        this.ivGoalIcon = imageView7;
        this.ivJourneyIcon = imageView8;
        this.ivRepeat = imageView9;
        this.ivSub = imageView10;
        this.journeyLine = view3;
        this.layoutSaveButton = layoutSaveIconButtonBinding;
        this.llAction = linearLayout;
        this.llArchive = linearLayout2;
        this.llContent = linearLayout3;
        this.llDelete = linearLayout4;
        this.llExercise = linearLayout5;
        this.llJourney = linearLayout6;
        this.llLinkExercise = linearLayout7;
        this.llLinkJourney = linearLayout8;
        this.llPause = linearLayout9;
        this.llRepeat = linearLayout10;
        this.llScheduleTime = linearLayout11;
        this.llStart = linearLayout12;
        this.motionLayout = motionLayout;
        this.scrollView = nestedScrollView;
        this.switchKeepComplete = materialSwitch;
        this.switchNotify = materialSwitch2;
        this.topView = view4;
        this.tvExerciseDes = textView2;
        this.tvExerciseTitle = textView3;
        this.tvJourneyTitle = textView4;
        this.tvPerCount = textView5;
        this.tvRepeat = textView6;
        this.tvScheduleTime = textView7;
        this.tvStartTime = textView8;
    }

    /**
     * Looks up each required child under view in a fixed order, with one null check per lookup,
     * each nested inside the last. It builds the binding only in the innermost block, once all 45
     * are found. Four lookups (flIcon, llNumber, llUntilComplete and space) are checked but not
     * kept, so the layout must contain them even though no field exposes them. Any null drops out
     * of every block to the single throw at the end.
     */
    public static ActivityGoalEditBinding bind(View view) {
        // i is set to each ID just before its lookup. When a lookup fails, control leaves the
        // nested blocks with i still naming that view, and the throw below reports it.
        int i = ViewIds.bottomView;
        View findChildViewById = ViewFinder.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = ViewIds.btnDelete;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, i);
            if (textView != null) {
                i = ViewIds.effectLayout;
                EffectLayout effectLayout = (EffectLayout) ViewFinder.findChildViewById(view, i);
                if (effectLayout != null) {
                    i = ViewIds.etName;
                    ActionEditText actionEditText = (ActionEditText) ViewFinder.findChildViewById(view, i);
                    if (actionEditText != null) {
                        i = ViewIds.exerciseLine;
                        View findChildViewById2 = ViewFinder.findChildViewById(view, i);
                        if (findChildViewById2 != null) {
                            // flIcon must exist and pass the CornerFrameLayout cast, but the
                            // result is only null-checked and not given to the constructor.
                            i = ViewIds.flIcon;
                            CornerFrameLayout cornerFrameLayout = (CornerFrameLayout) ViewFinder.findChildViewById(view, i);
                            if (cornerFrameLayout != null) {
                                i = ViewIds.ivAdd;
                                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = ViewIds.ivBack;
                                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = ViewIds.ivCancelExercise;
                                        ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(view, i);
                                        if (imageView3 != null) {
                                            i = ViewIds.ivCancelJourney;
                                            ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(view, i);
                                            if (imageView4 != null) {
                                                i = ViewIds.ivEditIcon;
                                                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(view, i);
                                                if (imageView5 != null) {
                                                    i = ViewIds.ivExerciseIcon;
                                                    ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(view, i);
                                                    if (imageView6 != null) {
                                                        i = ViewIds.ivGoalIcon;
                                                        ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(view, i);
                                                        if (imageView7 != null) {
                                                            i = ViewIds.ivJourneyIcon;
                                                            ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(view, i);
                                                            if (imageView8 != null) {
                                                                i = ViewIds.ivRepeat;
                                                                ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(view, i);
                                                                if (imageView9 != null) {
                                                                    i = ViewIds.ivSub;
                                                                    ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(view, i);
                                                                    if (imageView10 != null) {
                                                                        i = ViewIds.journeyLine;
                                                                        View findChildViewById3 = ViewFinder.findChildViewById(view, i);
                                                                        if (findChildViewById3 != null) {
                                                                            // The include's root is found as a plain View and
                                                                            // wrapped right after its null check, so
                                                                            // LayoutSaveIconButtonBinding.bind is called only
                                                                            // when that view exists.
                                                                            i = ViewIds.layoutSaveButton;
                                                                            View findChildViewById4 = ViewFinder.findChildViewById(view, i);
                                                                            if (findChildViewById4 != null) {
                                                                                LayoutSaveIconButtonBinding bind = LayoutSaveIconButtonBinding.bind(findChildViewById4);
                                                                                i = ViewIds.llAction;
                                                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                if (linearLayout != null) {
                                                                                    i = ViewIds.llArchive;
                                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                    if (linearLayout2 != null) {
                                                                                        i = ViewIds.llContent;
                                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                        if (linearLayout3 != null) {
                                                                                            i = ViewIds.llDelete;
                                                                                            LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                            if (linearLayout4 != null) {
                                                                                                i = ViewIds.llExercise;
                                                                                                LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                                if (linearLayout5 != null) {
                                                                                                    i = ViewIds.llJourney;
                                                                                                    LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                                    if (linearLayout6 != null) {
                                                                                                        i = ViewIds.llLinkExercise;
                                                                                                        LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                                        if (linearLayout7 != null) {
                                                                                                            i = ViewIds.llLinkJourney;
                                                                                                            LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                                            if (linearLayout8 != null) {
                                                                                                                // llNumber is required and cast-checked but then
                                                                                                                // dropped. This is why bind's LinearLayout locals
                                                                                                                // run to fourteen while the class keeps twelve.
                                                                                                                i = ViewIds.llNumber;
                                                                                                                LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                                                if (linearLayout9 != null) {
                                                                                                                    i = ViewIds.llPause;
                                                                                                                    LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                                                    if (linearLayout10 != null) {
                                                                                                                        i = ViewIds.llRepeat;
                                                                                                                        LinearLayout linearLayout11 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                                                        if (linearLayout11 != null) {
                                                                                                                            i = ViewIds.llScheduleTime;
                                                                                                                            LinearLayout linearLayout12 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                                                            if (linearLayout12 != null) {
                                                                                                                                i = ViewIds.llStart;
                                                                                                                                LinearLayout linearLayout13 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                                                                if (linearLayout13 != null) {
                                                                                                                                    // llUntilComplete is also required but not stored.
                                                                                                                                    // It is the last LinearLayout lookup, so a layout
                                                                                                                                    // without it makes bind throw naming
                                                                                                                                    // ViewIds.llUntilComplete.
                                                                                                                                    i = ViewIds.llUntilComplete;
                                                                                                                                    LinearLayout linearLayout14 = (LinearLayout) ViewFinder.findChildViewById(view, i);
                                                                                                                                    if (linearLayout14 != null) {
                                                                                                                                        i = ViewIds.motionLayout;
                                                                                                                                        MotionLayout motionLayout = (MotionLayout) ViewFinder.findChildViewById(view, i);
                                                                                                                                        if (motionLayout != null) {
                                                                                                                                            i = ViewIds.scrollView;
                                                                                                                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(view, i);
                                                                                                                                            if (nestedScrollView != null) {
                                                                                                                                                // space is checked as an android.widget.Space and
                                                                                                                                                // then discarded; the binding has no field for it.
                                                                                                                                                i = ViewIds.space;
                                                                                                                                                Space space = (Space) ViewFinder.findChildViewById(view, i);
                                                                                                                                                if (space != null) {
                                                                                                                                                    i = ViewIds.switchKeepComplete;
                                                                                                                                                    MaterialSwitch materialSwitch = (MaterialSwitch) ViewFinder.findChildViewById(view, i);
                                                                                                                                                    if (materialSwitch != null) {
                                                                                                                                                        i = ViewIds.switchNotify;
                                                                                                                                                        MaterialSwitch materialSwitch2 = (MaterialSwitch) ViewFinder.findChildViewById(view, i);
                                                                                                                                                        if (materialSwitch2 != null) {
                                                                                                                                                            // The layout ID is top_view while the field is
                                                                                                                                                            // topView, so the lookup must use the snake-case
                                                                                                                                                            // name.
                                                                                                                                                            i = ViewIds.top_view;
                                                                                                                                                            View findChildViewById5 = ViewFinder.findChildViewById(view, i);
                                                                                                                                                            if (findChildViewById5 != null) {
                                                                                                                                                                i = ViewIds.tvExerciseDes;
                                                                                                                                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                                                                                                if (textView2 != null) {
                                                                                                                                                                    i = ViewIds.tvExerciseTitle;
                                                                                                                                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                                                                                                    if (textView3 != null) {
                                                                                                                                                                        i = ViewIds.tvJourneyTitle;
                                                                                                                                                                        TextView textView4 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                                                                                                        if (textView4 != null) {
                                                                                                                                                                            i = ViewIds.tvPerCount;
                                                                                                                                                                            TextView textView5 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                                                                                                            if (textView5 != null) {
                                                                                                                                                                                i = ViewIds.tvRepeat;
                                                                                                                                                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                                                                                                                if (textView6 != null) {
                                                                                                                                                                                    i = ViewIds.tvScheduleTime;
                                                                                                                                                                                    TextView textView7 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                                                        i = ViewIds.tvStartTime;
                                                                                                                                                                                        TextView textView8 = (TextView) ViewFinder.findChildViewById(view, i);
                                                                                                                                                                                        if (textView8 != null) {
                                                                                                                                                                                            // Reached only when all 45 lookups succeed. The root
                                                                                                                                                                                            // is cast to FrameLayout here, after every child
                                                                                                                                                                                            // check, so a wrong root type shows up as
                                                                                                                                                                                            // ClassCastException only once the children are
                                                                                                                                                                                            // known to be present. Arguments follow field order;
                                                                                                                                                                                            // cornerFrameLayout, linearLayout9, linearLayout14
                                                                                                                                                                                            // and space are left out.
                                                                                                                                                                                            return new ActivityGoalEditBinding((FrameLayout) view, findChildViewById, textView, effectLayout, actionEditText, findChildViewById2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, findChildViewById3, bind, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout10, linearLayout11, linearLayout12, linearLayout13, motionLayout, nestedScrollView, materialSwitch, materialSwitch2, findChildViewById5, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null, since a full success returns from inside the
        // nesting. getResourceName turns i into the resource's name. For example, if ivRepeat is
        // absent, the lookups ivAdd through ivJourneyIcon pass, i is set to ViewIds.ivRepeat, its
        // check fails, and the message names that ID instead of showing a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Delegates to the three-argument form with no parent and no attachment. The returned root
     * therefore has no layout params from a parent until the caller adds it somewhere.
     */
    public static ActivityGoalEditBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the FrameLayout stored from bind's argument, as the ViewBinding interface requires.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Inflates LayoutIds.activity_goal_edit, optionally adds it to viewGroup, and then binds it.
     * When z is true, viewGroup must be non-null because addView is called on it.
     */
    public static ActivityGoalEditBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false, so inflate returns the layout's own root rather than
        // viewGroup. A non-null viewGroup still supplies layout params for that root, and
        // attaching is done by hand below.
        View inflate = layoutInflater.inflate(LayoutIds.activity_goal_edit, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any addView. If a required view is missing and z is true, the exception
        // is thrown with the root already added to viewGroup.
        return bind(inflate);
    }
}

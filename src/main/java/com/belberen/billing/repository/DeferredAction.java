/*
 * Holds several unrelated pieces of deferred work behind one Function0: kind picks the branch, and
 * first and second carry that branch's inputs. Callers use the three-argument constructor, or the
 * serializer-only one for kind 9. invoke() casts first and second to the types its branch expects
 * and then runs that branch. The branches build a Play Billing client, open screens, start
 * animations, hand work to fragment-bound blocks, build serial descriptors and create a Realm
 * config pair. Nothing is cached, so each invoke() repeats the work.
 */
package com.belberen.billing.repository;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.i1_2;

import compat.ActivityPermissionHolder;
import compat.PermissionUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.bridetia.core.component.dialog.MultiCaseFunction;
import com.bridetia.core.component.views.swipeaction.SwipeActionView;
import com.bridetia.healthapp.databinding.FragmentOnboardingIntroBinding;
import com.bridetia.healthapp.realm.entity.DressUp;
import com.bridetia.healthapp.realm.entity.Goal;
import com.bridetia.healthapp.realm.entity.ReflectionEntity;
import com.bridetia.healthapp.realm.entity.Room;
import com.bridetia.healthapp.realm.entity.Ticket;
import com.bridetia.healthapp.resource.entry.ReflectionEntry;
import com.bridetia.healthapp.ui.activity.GoalEditActivity;
import com.bridetia.healthapp.ui.activity.ReflectionActivity;
import com.bridetia.healthapp.ui.activity.ReflectionMoreActivity;
import com.bridetia.healthapp.ui.fragment.HomeFragment;
import com.bridetia.healthapp.ui.fragment.OnboardingPetIntroAnimatorListener;
import com.bridetia.healthapp.ui.fragment.OnboardingPetIntroFragment;
import com.bridetia.healthapp.ui.fragment.RoomFurnitureCollectionsFragment;
import com.bridetia.healthapp.ui.fragment.RoomFurnitureCollectionsLoader;
import com.bridetia.healthapp.ui.fragment.RoomOutfitCollectionsFragment;
import com.bridetia.healthapp.ui.fragment.StationFragment;
import com.bridetia.healthapp.views.ViewActionCallback;

import permissions.PermissionRequests;
import app.features.ViewUtilsKt;
import app.support.AppUtils2;
import app.wrapper2.DisplayUtils;
import com.android.billingclient.api.BillingClient;
import util.GoalFormatter;
import kinds.ClassKinds;
import kinds.ObjectKinds;
import kinds.TypeDescriptor;
import launcher.ActivityLauncher;
import attach.AnimatorAttachListener;
import permissions.AppPermission;
import serializers.ClassSerializer;
import serializers.DescriptorBuilder;
import singletons.SingletonSerializer;
import util.DensityUtil;

import io.realm.kotlin.internal.a0_2;
import io.realm.kotlin.internal.a1_2;
import io.realm.kotlin.internal.interop.LongPointerWrapper;
import io.realm.kotlin.internal.interop.NativePointer;
import io.realm.kotlin.internal.interop.o_2;
import io.realm.kotlin.internal.interop.realmcJNI;
import io.realm.kotlin.internal.interop.u0_2;
import io.realm.kotlin.internal.p_2;
import io.realm.kotlin.internal.z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Lazily evaluated action; the work done is selected by kind.
public final class DeferredAction implements Function0 {

    /**
     * Shortcut for kind 9, which uses first as the descriptor name. The descriptor built in
     * invoke() is therefore named "kotlin.Unit" and wraps the given serializer.
     */
    public DeferredAction(SingletonSerializer defaultMode) {
        this.first = "kotlin.Unit";
        this.second = defaultMode;
        this.kind = 9;
    }

    /**
     * Dispatches on kind. If first or second has the wrong type for that kind, it fails here with
     * ClassCastException, not at construction. Kinds 0, 8, 9 and 10 return a built object; every
     * other branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            // first is the Context and second the repository whose purchases listener receives
            // updates. Pending purchases are enabled, and a new client is built on every call.
            case 0: {
                final Context context = (Context) this.first;
                BillingRepository billingRepository = (BillingRepository) this.second;
                // The Play Billing client (BillingClient.Builder.build(), once inlined here)
                return BillingClient.newBuilder(context).setListener(billingRepository.getPurchasesListener()).enablePendingPurchases().build();
            }
            // first is the ReflectionActivity and second the entry that the new goal's reflection
            // points back to.
            case 1: {
                int i = ReflectionActivity.DEFAULT_FLAG;
                Goal goal = ViewUtilsKt.createTodayGoal();
                ReflectionEntity reflectionEntity = new ReflectionEntity();
                ReflectionEntry entry = (ReflectionEntry) this.second;
                reflectionEntity.setRelatedId(entry.getId());
                reflectionEntity.setType(entry.getType());
                reflectionEntity.setParentType(entry.getParentType());
                goal.setReflection(reflectionEntity);
                // The prepared goal travels through this static field, not the intent. It is set
                // before startActivity, and only the is_create flag goes in the extras.
                GoalEditActivity.defaultGoal = goal;
                Activity activity = (ReflectionActivity)this.first;
                Intent intent = new Intent(activity, GoalEditActivity.class);
                intent.putExtra("is_create", true);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            // Same flow as kind 1, with a ReflectionMoreActivity as first.
            case 2: {
                int i = ReflectionMoreActivity.DEFAULT_MODE;
                Goal goal2 = ViewUtilsKt.createTodayGoal();
                ReflectionEntity reflectionEntity2 = new ReflectionEntity();
                ReflectionEntry entry2 = (ReflectionEntry) this.second;
                reflectionEntity2.setRelatedId(entry2.getId());
                reflectionEntity2.setType(entry2.getType());
                reflectionEntity2.setParentType(entry2.getParentType());
                goal2.setReflection(reflectionEntity2);
                GoalEditActivity.defaultGoal = goal2;
                Activity activity = (ReflectionMoreActivity)this.first;
                Intent intent = new Intent(activity, GoalEditActivity.class);
                intent.putExtra("is_create", true);
                activity.startActivity(intent);
                return Unit.INSTANCE;
            }
            // first is the activity whose notification state is checked, and second is the
            // HomeFragment whose activity makes the request. Nothing happens when notifications
            // are already enabled.
            case 3: {
                FragmentActivity obj = (FragmentActivity) this.first;
                if (!PermissionUtils.areNotificationsEnabled(new ActivityPermissionHolder(obj).manager)) {
                    // The runtime POST_NOTIFICATIONS permission is requested only from API level
                    // 33 up. Lower levels go straight to the system notification settings.
                    if (Build.VERSION.SDK_INT >= 33) {
                        AppPermission[] permissions = new AppPermission[1];
                        permissions[0] = AppPermission.POST_NOTIFICATIONS;
                        MultiCaseFunction multiCaseFunction = new MultiCaseFunction(8);
                        MultiCaseFunction multiCaseFunction2 = new MultiCaseFunction(17);
                        HomeFragment homeFragment = (HomeFragment)this.second;
                        FragmentActivity requireActivity = homeFragment.getActivity();
                        // A detached fragment has no activity to request from, so this fails fast
                        // instead of passing null on.
                        if (requireActivity == null) {
                            throw new IllegalStateException(("Fragment not attached: " + (Object)homeFragment).toString());
                        }
                        // once answered: still not allowed, the system's notification settings open (as below Android 13)
                        PermissionRequests.requestPermissions(requireActivity, permissions, result -> {
                            if (!PermissionUtils.areNotificationsEnabled(new ActivityPermissionHolder(requireActivity).manager)) GoalFormatter.openNotificationSettings(requireActivity);
                            return Unit.INSTANCE;
                        });
                    } else {
                        GoalFormatter.openNotificationSettings(obj);
                    }
                }
                return Unit.INSTANCE;
            }
            // first is the pet Lottie view, and second is the onboarding fragment that owns the
            // binding and the screen height.
            case 4: {
                AnimatorSet animatorSet = new AnimatorSet();
                LottieAnimationView etv = (LottieAnimationView) this.first;
                OnboardingPetIntroFragment onboardingPetIntroFragment = (OnboardingPetIntroFragment)this.second;
                // The pet moves from 30 dp above its place to a point scaled from an 812-unit
                // design height. On a screen 1624 px tall it ends 1624 * 160 / 812 = 320 px down.
                ObjectAnimator petAnimationTranslateAnimator = ObjectAnimator.ofFloat(etv, "translationY", new float[]{DensityUtil.dpToPx(-30.0f), onboardingPetIntroFragment.getScreenHeight() * 160 / 812.0f});
                petAnimationTranslateAnimator.setDuration(500);
                petAnimationTranslateAnimator.setInterpolator(new PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f));
                petAnimationTranslateAnimator.addListener(new OnboardingPetIntroAnimatorListener(onboardingPetIntroFragment, 1));
                ObjectAnimator nextButtonAnimator = ObjectAnimator.ofFloat(((FragmentOnboardingIntroBinding) onboardingPetIntroFragment.getBinding()).nextButton, "alpha", new float[]{0.0f, 1.0f});
                nextButtonAnimator.setDuration(100);
                nextButtonAnimator.setInterpolator(new LinearInterpolator());
                ObjectAnimator nextButtonTranslateAnimator = ObjectAnimator.ofFloat(((FragmentOnboardingIntroBinding) onboardingPetIntroFragment.getBinding()).nextButton, "translationY", new float[]{DensityUtil.dpToPx(76.0f), 0.0f});
                nextButtonTranslateAnimator.setDuration(400);
                nextButtonTranslateAnimator.setInterpolator(new PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f));
                ObjectAnimator contentTranslateAnimator = ObjectAnimator.ofFloat(((FragmentOnboardingIntroBinding) onboardingPetIntroFragment.getBinding()).contentLayout, "translationY", new float[]{DensityUtil.dpToPx(-40.0f), 0.0f});
                contentTranslateAnimator.setDuration(300);
                contentTranslateAnimator.setInterpolator(new PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f));
                ObjectAnimator contentScaleAnimator = ObjectAnimator.ofFloat(((FragmentOnboardingIntroBinding) onboardingPetIntroFragment.getBinding()).contentLayout, "scaleX", new float[]{0.8f, 1.0f});
                contentScaleAnimator.setDuration(500);
                contentScaleAnimator.setInterpolator(new PathInterpolator(0.25f, 0.1f, 0.25f, 1.0f));
                contentScaleAnimator.addListener(new OnboardingPetIntroAnimatorListener(onboardingPetIntroFragment, 0));
                ObjectAnimator contentAlphaAnimator = ObjectAnimator.ofFloat(((FragmentOnboardingIntroBinding) onboardingPetIntroFragment.getBinding()).contentLayout, "alpha", new float[]{0.0f, 1.0f});
                contentAlphaAnimator.setDuration(100);
                contentAlphaAnimator.setInterpolator(new LinearInterpolator());
                // All six animators start together, so the set lasts as long as its longest parts,
                // 500 ms for the pet move and the content scale. The two alpha fades finish within
                // the first 100 ms.
                animatorSet.playTogether(new Animator[]{petAnimationTranslateAnimator, nextButtonAnimator, nextButtonTranslateAnimator, contentTranslateAnimator, contentScaleAnimator, contentAlphaAnimator});
                animatorSet.start();
                // The set is started first and then cancelled at once if the pet view is
                // off-window. When the view is attached, a listener on its attach state is given
                // the set.
                if (!etv.isAttachedToWindow()) {
                    animatorSet.cancel();
                } else {
                    etv.addOnAttachStateChangeListener(new AnimatorAttachListener(etv, animatorSet, 9));
                }
                return Unit.INSTANCE;
            }
            // first is the furniture fragment and second the room. The loader runs inside the
            // block handed to d_2.D together with i1_2.f of the fragment.
            case 5: {
                RoomFurnitureCollectionsFragment context2 = (RoomFurnitureCollectionsFragment) this.first;
                d_2.D(i1_2.f(context2), (scope, cont) -> { new RoomFurnitureCollectionsLoader((Room) this.second, context2).invoke(scope); return Unit.INSTANCE; });
                return Unit.INSTANCE;
            }
            // Same pattern for the outfit fragment. The block calls outfitCollectionCoroutine with
            // the DressUp in second and passes its continuation through, so that function's result
            // becomes the block's result.
            case 6: {
                RoomOutfitCollectionsFragment context3 = (RoomOutfitCollectionsFragment) this.first;
                d_2.D(i1_2.f(context3), (scope, cont) -> com.bridetia.healthapp.ui.fragment.OutfitCollectionCoroutineKt.outfitCollectionCoroutine(scope, (DressUp) this.second, context3, cont));
                return Unit.INSTANCE;
            }
            // Same pattern for the station fragment, with the Ticket in second handed to
            // ticketTravel.
            case 7: {
                StationFragment context4 = (StationFragment) this.first;
                d_2.D(i1_2.f(context4), (scope, cont) -> com.bridetia.healthapp.ui.fragment.TicketTravelCoroutineKt.ticketTravel(scope, context4, (Ticket) this.second, cont));
                return Unit.INSTANCE;
            }
            // first is the serial name and second the class serializer. The descriptor has the
            // class kind and no type parameters, and its elements come from the DescriptorBuilder.
            case 8: {
                return AppUtils2.buildSerialDescriptorWithKind((String) this.first, ClassKinds.DEFAULT, new TypeDescriptor[0], new DescriptorBuilder((ClassSerializer) this.second, 0));
            }
            // Object-kind counterpart of kind 8, also with no type parameters. The serializer-only
            // constructor creates this kind.
            case 9: {
                return AppUtils2.buildSerialDescriptorWithKind((String) this.first, ObjectKinds.DEFAULT, new TypeDescriptor[0], new ViewActionCallback((SingletonSerializer) this.second, 3));
            }
            case 10: {
                // first is cast down to a1_2, and the getClass() call makes a null first fail here
                // with NullPointerException.
                a1_2 inputScope = (a1_2) ((p_2) this.first);
                inputScope.getClass();
                Object ignored = u0_2.a;
                // A new native config handle arrives as a raw long. It is wrapped so the function
                // from getK() can turn it into a NativePointer.
                long configPointer = realmcJNI.realm_config_new();
                NativePointer nativePointer = (NativePointer) inputScope.getK().invoke(new LongPointerWrapper(configPointer));
                z_2 inputRealmConfig = (z_2) this.second;
                // Only the first component of o_2.c's result is kept. It is paired with the config
                // in second to form the returned a0_2.
                NativePointer nativePointer2 = (NativePointer) o_2.c(nativePointer, inputRealmConfig.getE().getB()).component1();
                return new a0_2(inputRealmConfig, nativePointer2);
            }
            // Any kind not matched above, such as 11 or a negative value, lands here. The swipe
            // view's actionTriggered flag is set before the callback in second runs, so it stays
            // set even if the callback throws.
            default: {
                ((SwipeActionView) this.first).actionTriggered = true;
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor. kind is not checked, so an out-of-range value takes the default branch.
     */
    public DeferredAction(final Object o, final int kind, final Object second) {
        this.kind = kind;
        this.first = o;
        this.second = second;
    }

    /**
     * Selects the invoke() branch and stays fixed for the life of the instance.
     */
    public final int kind;
    /**
     * Main input, whose type depends on kind: for example a Context for 0, a String name for 8 and
     * 9, and a SwipeActionView for the default branch.
     */
    public final Object first;
    /**
     * Second input, which depending on kind is a repository, entry, fragment, serializer, Realm
     * config or callback.
     */
    public final Object second;
}

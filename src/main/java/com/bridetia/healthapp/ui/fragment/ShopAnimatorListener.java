/*
 * Chains shop animations: when a one-shot Lottie animation on the shop screen ends, a matching
 * loop replaces it. Type 0 switches to the food loop, 1 to furniture, 2 to outfit, and any other
 * value to the ticket loop through startTicketLoopAnimation. Each path first clears every animator
 * listener on the view, so the listeners set for the one-shot animation don't react to the loop.
 * It then loads the asset synchronously, sets a repeat count of -1 (Lottie's infinite) and plays.
 * Only onAnimationEnd does work.
 */
package com.bridetia.healthapp.ui.fragment;

import android.animation.Animator;

import com.bridetia.core.common.base.BaseLazyBindingFragment;
import com.bridetia.healthapp.databinding.FragmentShopBinding;

import util.AppContext;

public final class ShopAnimatorListener implements Animator.AnimatorListener {
    public final int type;
    public final ShopFragment fragment;

    public ShopAnimatorListener(ShopFragment shopFragment, int i) {
        this.type = i;
        this.fragment = shopFragment;
    }

    /**
     * Does not clear listeners itself; callers must do that first.
     */
    private void startTicketLoopAnimation() {
        BaseLazyBindingFragment fragment = this.fragment;
        // The asset path also serves as the cache key, so repeated loads of the same file can
        // reuse a cached composition.
        final com.airbnb.lottie.LottieResult<com.airbnb.lottie.LottieComposition> b = com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(AppContext.getContext(), "shop/shop_ticket_loop.json", "shop/shop_ticket_loop.json");
        if (b != null) {
            final com.airbnb.lottie.LottieComposition lottieComposition = b.getValue();
            // If loading fails and yields no composition, the view keeps its current composition
            // and nothing new plays.
            if (lottieComposition != null) {
                ((FragmentShopBinding) fragment.getBinding()).lottieAnim.setComposition(lottieComposition);
                ((FragmentShopBinding) fragment.getBinding()).lottieAnim.setRepeatCount(-1);
                ((FragmentShopBinding) fragment.getBinding()).lottieAnim.playAnimation();
            }
        }
    }

    @Override
    public final void onAnimationStart(final Animator animator) {
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.type) {
            case 0: {
                BaseLazyBindingFragment fragment = this.fragment;
                ((FragmentShopBinding) fragment.getBinding()).lottieAnim.removeAllAnimatorListeners();
                final com.airbnb.lottie.LottieResult<com.airbnb.lottie.LottieComposition> b = com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(AppContext.getContext(), "shop/shop_food_loop.json", "shop/shop_food_loop.json");
                // Listeners are already removed at this point, so when the asset fails to load,
                // the view just stops after the one-shot animation, with no loop and no further
                // callbacks.
                if (b != null) {
                    final com.airbnb.lottie.LottieComposition lottieComposition = b.getValue();
                    if (lottieComposition != null) {
                        ((FragmentShopBinding) fragment.getBinding()).lottieAnim.setComposition(lottieComposition);
                        ((FragmentShopBinding) fragment.getBinding()).lottieAnim.setRepeatCount(-1);
                        ((FragmentShopBinding) fragment.getBinding()).lottieAnim.playAnimation();
                    }
                }
                return;
            }
            // Furniture loop: the same steps as type 0 with a different asset path.
            case 1: {
                BaseLazyBindingFragment fragment = this.fragment;
                ((FragmentShopBinding) fragment.getBinding()).lottieAnim.removeAllAnimatorListeners();
                final com.airbnb.lottie.LottieResult<com.airbnb.lottie.LottieComposition> b = com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(AppContext.getContext(), "shop/shop_furniture_loop.json", "shop/shop_furniture_loop.json");
                if (b != null) {
                    final com.airbnb.lottie.LottieComposition lottieComposition = b.getValue();
                    if (lottieComposition != null) {
                        ((FragmentShopBinding) fragment.getBinding()).lottieAnim.setComposition(lottieComposition);
                        ((FragmentShopBinding) fragment.getBinding()).lottieAnim.setRepeatCount(-1);
                        ((FragmentShopBinding) fragment.getBinding()).lottieAnim.playAnimation();
                    }
                }
                return;
            }
            // Outfit loop: the same steps again with shop_outfit_loop.json.
            case 2: {
                BaseLazyBindingFragment fragment = this.fragment;
                ((FragmentShopBinding) fragment.getBinding()).lottieAnim.removeAllAnimatorListeners();
                final com.airbnb.lottie.LottieResult<com.airbnb.lottie.LottieComposition> b = com.airbnb.lottie.LottieCompositionFactory.fromAssetSync(AppContext.getContext(), "shop/shop_outfit_loop.json", "shop/shop_outfit_loop.json");
                if (b != null) {
                    final com.airbnb.lottie.LottieComposition lottieComposition = b.getValue();
                    if (lottieComposition != null) {
                        ((FragmentShopBinding) fragment.getBinding()).lottieAnim.setComposition(lottieComposition);
                        ((FragmentShopBinding) fragment.getBinding()).lottieAnim.setRepeatCount(-1);
                        ((FragmentShopBinding) fragment.getBinding()).lottieAnim.playAnimation();
                    }
                }
                return;
            }
            default: {
                BaseLazyBindingFragment fragment = this.fragment;
                ((FragmentShopBinding) fragment.getBinding()).lottieAnim.removeAllAnimatorListeners();
                // startTicketLoopAnimation does not remove listeners, so the removal above must
                // stay before this call.
                startTicketLoopAnimation();
                return;
            }
        }
    }

    @Override
    public final void onAnimationRepeat(final Animator animator) {
    }
}

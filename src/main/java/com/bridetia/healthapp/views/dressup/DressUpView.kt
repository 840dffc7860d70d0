/*
 * Plays a pet Lottie animation dressed in saved outfits. rebuildComposition loads the base pet
 * composition and empties its placeholder precomps. It fills the body slots from a skin file
 * chosen by the outfit manager's type, then copies each saved outfit's precomp layers into slots
 * picked by its category. The result is shown through setDressUpComposition. playState picks the
 * frame range that plays, and every path that sets a composition reapplies it; updateOutfits
 * replaces the saved list and rebuilds.
 */
package com.bridetia.healthapp.views.dressup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieOnCompositionLoadedListener
import com.airbnb.lottie.model.layer.Layer
import com.bridetia.healthapp.realm.entity.Outfits

import app.features.OutfitManager

@SuppressLint("ClickableViewAccessibility")
class DressUpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LottieAnimationView(context, attrs) {
    /**
     * Kept so rebuildComposition can reapply the same outfits; a later entry overwrites an earlier
     * one that fills the same slot.
     */
    val saveOutfits: MutableList<Outfits> = ArrayList()
    var sceneState: Int = 0
    var playState: Int = 0  //动画状态，决定播放的帧区间
        set(value) {
            field = value
            // Example: playState 3 limits playback to frames 175–225; values outside 0–5 leave the
            // current range in place.
            getFramePair()?.let { this.setMinAndMaxFrame(it.first,it.second) }
        }
    var rect: RectF = RectF()

    var delayCount = 0
    var click: (() -> Unit)? = null
    var callState: ((Int) -> Unit)? = null

    private fun getFramePair(): Pair<Int, Int>? {
        return when (playState) {
            0 -> Pair(0, 50)
            1 -> Pair(75, 100)
            2 -> Pair(125, 150)
            3 -> Pair(175,225)
            4 -> Pair(250,300)
            5 -> Pair(325,350)
            else -> null
        }
    }

    init {
        val self = this
        // Shows the loaded composition, then replaces it with basePet.json and narrows playback to
        // playState's frames; if basePet.json gives null, the loaded one stays.
        addLottieOnCompositionLoadedListener(LottieOnCompositionLoadedListener { composition: LottieComposition? ->
            composition?.let { com ->
                self.setDressUpComposition(com)
                OutfitManager.loadOutfitComposition("material/dress/basePet.json")?.let {
                    self.setDressUpComposition(it)
                    getFramePair()?.also {
                        setMinAndMaxFrame(it.first, it.second)
                    }
                }
            }
        })
    }

    /** Shows [composition] again after its precomps changed, without telling the load listeners. */
    private fun setDressUpComposition(composition: LottieComposition) {
        // clearComposition comes first so setComposition rebuilds the layers even for the same
        // composition object edited in place, since LottieDrawable ignores an identical
        // composition; isAnimating is saved because clearing stops playback.
        val playing = isAnimating
        (drawable as? LottieDrawable)?.apply { clearComposition(); setComposition(composition) } ?: setComposition(composition)
        requestLayout()
        if (playing) resumeAnimation()
    }

    /** Puts [layers] in place of the precomp [id]'s layers. */
    private fun LottieComposition.setPrecomps(id: String, layers: List<Layer>) {
        val target = getPrecomps(id) ?: return
        // Clearing a list that is also the source would empty both before addAll, so the identical
        // list is left as it is; an unknown id does nothing.
        if (target !== layers) { target.clear(); target.addAll(layers) }
    }

    private fun setSkin(composition: LottieComposition) {
        // The skin's comp_0, comp_1 and comp_2 fill the base's comp_3, comp_9 and comp_13, the
        // three slots rebuildComposition does not empty; a missing file or precomp leaves that
        // slot as loaded.
        val path = "material/dress/naked_body_${OutfitManager.singletons.outfitManager.type}.json"
        val skinComposition = OutfitManager.loadOutfitComposition(path)
        skinComposition?.let {
            it.getPrecomps("comp_0")?.let {
                composition.setPrecomps("comp_3",it)
            }
            it.getPrecomps("comp_1")?.let {
                composition.setPrecomps("comp_9",it)
            }
            it.getPrecomps("comp_2")?.let {
                composition.setPrecomps("comp_13",it)
            }
        }
    }

    fun updateOutfits(list: List<Outfits>) {
        delayCount = 0
        // The caller's list is copied into saveOutfits before rebuilding, so later changes to that
        // list do not alter what gets rebuilt.
        saveOutfits.clear()
        saveOutfits.addAll(list)
        rebuildComposition()
    }

    fun rebuildComposition() {
        val mo = OutfitManager.singletons
        // 读取管理器实例
        mo.outfitManager
        //获取底层宠物动画
        var basePetComposition = OutfitManager.loadOutfitComposition("material/dress/basePet.json")
        // Nothing changes when basePet.json fails to load.
        basePetComposition?.also {
            //置空占位选项
            it.setPrecomps("comp_0", arrayListOf())
            it.setPrecomps("comp_1", arrayListOf())
            it.setPrecomps("comp_2", arrayListOf())
            it.setPrecomps("comp_4", arrayListOf())
            it.setPrecomps("comp_5", arrayListOf())
            it.setPrecomps("comp_6", arrayListOf())
            it.setPrecomps("comp_7", arrayListOf())
            it.setPrecomps("comp_8", arrayListOf())
            it.setPrecomps("comp_10", arrayListOf())
            it.setPrecomps("comp_11", arrayListOf())
            it.setPrecomps("comp_12", arrayListOf())
            setSkin(it)
            for (outfit in saveOutfits) {
                mo.outfitManager
                val jsonPath = "material/dress/" + outfit.jsonName
                // Routing: 202 → comp_2, comp_6, comp_12; 203 → comp_8; 204 → comp_1, comp_7,
                // comp_11; 205 → comp_5; 206 → comp_4; 207 → comp_0, comp_10. Each outfit file's
                // comp_0, comp_1 and comp_2 fill the listed slots in order, and any other category
                // adds nothing.
                when (outfit.categoryId) {
                    202 ->{
                        mo.outfitManager
                        OutfitManager.loadOutfitComposition(jsonPath)?.also { outfitComposition ->

                            outfitComposition.getPrecomps("comp_0")?.also{ list ->
                                it.setPrecomps("comp_2",list)
                            }
                            outfitComposition.getPrecomps("comp_1")?.also{ list ->
                                it.setPrecomps("comp_6",list)
                            }
                            outfitComposition.getPrecomps("comp_2")?.also{ list ->
                                it.setPrecomps("comp_12",list)
                            }
                        }
                    }
                    203 ->{
                        mo.outfitManager
                        OutfitManager.loadOutfitComposition(jsonPath)?.also { outfitComposition ->
                            outfitComposition.getPrecomps("comp_0")?.also{ list ->
                                it.setPrecomps("comp_8",list)
                            }
                        }
                    }

                    204 -> {
                        mo.outfitManager
                        OutfitManager.loadOutfitComposition(jsonPath)?.also { outfitComposition ->
                            outfitComposition.getPrecomps("comp_0")?.also{ list ->
                                it.setPrecomps("comp_1",list)
                            }
                            outfitComposition.getPrecomps("comp_1")?.also{ list ->
                                it.setPrecomps("comp_7",list)
                            }
                            outfitComposition.getPrecomps("comp_2")?.also{ list ->
                                it.setPrecomps("comp_11",list)
                            }
                        }
                    }

                    205 ->{
                        mo.outfitManager
                        OutfitManager.loadOutfitComposition(jsonPath)?.also { outfitComposition ->
                            outfitComposition.getPrecomps("comp_0")?.also{ list ->
                                it.setPrecomps("comp_5",list)
                            }
                        }
                    }
                    206 ->{
                        mo.outfitManager
                        OutfitManager.loadOutfitComposition(jsonPath)?.also { outfitComposition ->
                            outfitComposition.getPrecomps("comp_0")?.also{ list ->
                                it.setPrecomps("comp_4",list)
                            }
                        }
                    }
                    207 ->{
                        mo.outfitManager
                        OutfitManager.loadOutfitComposition(jsonPath)?.also { outfitComposition ->
                            outfitComposition.getPrecomps("comp_0")?.also{ list ->
                                it.setPrecomps("comp_0",list)
                            }
                            outfitComposition.getPrecomps("comp_1")?.also{ list ->
                                it.setPrecomps("comp_10",list)
                            }
                        }
                    }
                }
            }
            // progress is a fraction of the current frame range. It is saved before the swap and
            // restored after the range is set, so playback keeps its relative position: 0.5 in
            // 0–50 is frame 25 again when the range is unchanged.
            val oldFrame = progress
            setDressUpComposition(it)
            playAnimation()
            getFramePair()?.also {
                setMinAndMaxFrame(it.first, it.second)
            }
            progress = oldFrame
        }
    }
}

/*
 * Shows a coin counter that adds a reward. updateCoinCount records the new amount in the Realm
 * user record, reports it to analytics, then posts playCoinFlyAnimation. That animation flies five
 * coin images from a given point toward the counter's icon while the shown number counts up from
 * the old total to the new one. Coins and counter run in one AnimatorSet kept in animatorSet, and
 * hideListener is called when it ends. cancelAnimations, also run on detach, cancels the animators
 * and raises the cancelled flag, which stops a posted animation from starting until the next
 * updateCoinCount clears it.
 */
package com.bridetia.healthapp.views.coin

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.PathInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart

import cn.thinkingdata.analytics.TDAnalytics

import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.CoinAnimLayoutBinding
import com.bridetia.healthapp.realm.dao.DaoFactory
import com.bridetia.healthapp.realm.dao.UserAmountAdjuster
import com.bridetia.healthapp.realm.dao.UserAmountInserter
import com.bridetia.healthapp.realm.entity.User

import io.realm.kotlin.ext.query

import java.text.NumberFormat
import java.util.Random

import org.json.JSONObject

import anim.PathEvaluator
import app.data.RealmConfigs
import util.DensityUtil

class CoinAnimLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: CoinAnimLayoutBinding = CoinAnimLayoutBinding.inflate(LayoutInflater.from(context), this)

    // 动画相关配置
    private val flyDuration = 400L          // 顶部布局平移动画时长
    /**
     * The counter waits this long before it starts, and each coin's flight and scale also last
     * this long, so the number moves as the coins arrive.
     */
    private val textDelay = 1200L          // 文本数字变化开始延迟时间
    private val staggerDelay = 100L         // 金币之间的起始延迟间隔
    private val pauseDuration = 300L
    /**
     * Coins scale from 1 to this value; at 1.0 they keep their size.
     */
    private var scaleTarget = 1.0f         // 金币缩放目标比例
    private val coinCount = 5              // 金币数量
    /**
     * This is 100 × 4 = 400 ms, so the count runs from 1200 ms to 1600 ms. That is the moment the
     * last coin, delayed 4 × 100 ms, ends its 1200 ms flight.
     */
    private val textDuration = 100L * (coinCount - 1)  // 文本动画时长

    // 工具类和格式化器
    private val random = Random()
    /**
     * Uses the default locale, so 1250 may show as 1,250 or 1.250.
     */
    private val numberFormat = NumberFormat.getInstance()

    // 尺寸计算（转换后的像素值）
    private val coinWidth = DensityUtil.dpToPx(28)    // 金币宽度
    private val coinHeight = DensityUtil.dpToPx(25)   // 金币高度
    private val maxDistance = DensityUtil.dpToPxFloat(100f)

    // 状态控制
    private var cancelled = false                    // 动画是否被取消
    private var finished = false                     // 动画是否已完成
    private var textStartValue: Long = 0            // 文本动画起始值
    private var textEndValue: Long = 0              // 文本动画结束值

    // 动画引用
    private var animatorSet: AnimatorSet? = null
    private var textAnimator: Animator? = null
    private var flyAnimator: Animator? = null


    // 监听器和配置
    var hideListener: (() -> Unit)? = null          // 隐藏动画监听器
    var showShadow = true                           // 是否显示阴影
        set(value) {
            field = value
            // Hiding here takes effect at once; doOnStart in playCoinFlyAnimation also hides the
            // shadow when a run starts while this is false.
            binding.ivShadow.visibility = if(value) View.VISIBLE else View.GONE
        }

    companion object {
        const val ZERO_VALUE = 0
    }

    init {
        binding.ivShadow.visibility = View.VISIBLE
    }

    /**
     * 取消所有动画
     */
    fun cancelAnimations() {
        // Set before cancelling, so a playCoinFlyAnimation already queued through post returns at
        // once instead of starting a new run.
        cancelled = true
        // Cancelling a started AnimatorSet also dispatches its end callbacks, so hideListener
        // still runs for the cut-off run.
        animatorSet?.cancel()
        animatorSet = null
        textAnimator?.cancel()
        textAnimator = null
        flyAnimator?.cancel()
        flyAnimator = null
    }

    // 移除时取消所有动画
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimations()
    }

    /**
     * 创建文本动画器
     */
    private fun createTextAnimator(): Animator {
        // Goes through Int, so both totals must fit in Int range.
        val animator = ValueAnimator.ofInt(
            textStartValue.toInt(),
            textEndValue.toInt()
        ).apply {
            startDelay = textDelay
            duration = textDuration
            // Each frame rewrites the text, so going from 1200 to 1250 over 400 ms shows the
            // values in between.
            addUpdateListener {
                //将整数值转换为Long
                val animatedValue = (it.animatedValue as Int).toLong()

                // 更新显示
                binding.coinView.tvCoin.text = numberFormat.format(
                    animatedValue
                )
            }
        }
        return animator
    }

    /**
     * 创建顶部布局的平移动画器
     */
    fun createTranslationAnimator(startY: Float, endY: Float, delay: Long): ObjectAnimator {
        // Moves topLayout from startY to endY over 400 ms after delay; the cubic curve with
        // control points (0.2, 0) and (0, 1) makes it slow down as it nears endY.
        return ObjectAnimator.ofFloat(binding.topLayout, "translationY", startY, endY).apply {
            duration = flyDuration
            startDelay = delay
            interpolator = PathInterpolator(0.2f, 0f, 0f, 1f)  // 自定义插值曲线
        }
    }
    /**
     * 更新硬币数量
     @param position 金币飞出的起点
     @param num 新增的金币数量

     */
    fun updateCoinCount(position: PointF,num: Int) {
        // The total is read before the write, so prevCoinNum is the value the counter animates
        // from.
        val coinDao = DaoFactory.coinDao
        coinDao.ensureOpen()
        val prevCoinNum = DaoFactory.getAmount()
        coinDao.ensureOpen()
        val user = RealmConfigs.getRealm().query<User>().first().find()
        // 已有用户时更新，否则插入新记录
        user?.let { RealmConfigs.getRealm().writeBlocking(UserAmountAdjuster(it, num, 1)) }
            ?: RealmConfigs.getRealm().writeBlocking(UserAmountInserter(num))
        // The analytics property carries num, and runCatching keeps an analytics failure from
        // stopping the update and the animation.
        val params = JSONObject().apply {
        put("user_current_cat_coin",num)
        }
        //定义事件属性 子事件名称:userAdd;属性:我当前的猫币-整数
        runCatching { TDAnalytics.userAdd(params) }.onFailure { it.printStackTrace() }
        // Example: 1200 stored plus num 50 gives 1250, the counter's end value.
        val coinNum = prevCoinNum + num
        // 计算动画参数
        textStartValue = prevCoinNum
        textEndValue = coinNum
        cancelled = false
        // Shows the old total at once, so the count-up that starts after 1200 ms begins from what
        // is already on screen.
        binding.coinView.tvCoin.text = numberFormat.format(prevCoinNum)
        // 如果动画已经在运行,不重复启动
        if (textAnimator != null || flyAnimator != null) return
        // 通过 post 确保在 UI 线程中执行
        post { playCoinFlyAnimation(position) }
    }

    /**
     * Both aliases forward unchanged to updateCoinCount, so each call also writes to the database
     * and sends analytics.
     */
    fun playAnimation(position: PointF, num: Int) = updateCoinCount(position, num)

    fun startCoinAnimation(position: PointF, num: Int) = updateCoinCount(position, num)

    /**
     * 播放金币飞向图标的动画，已取消时不执行
     */
    fun playCoinFlyAnimation(start: PointF) {
        // Returns when cancelAnimations ran after the last updateCoinCount, e.g. when the view was
        // detached before the posted call ran.
        if (cancelled) return

        // 检查是否有顶部动画在进行
        if (animatorSet != null && animatorSet?.isRunning == true) {
            // 如果新动画需要复用顶部布局,取消旧动画并重置位置
            binding.topLayout.translationY = 0f
        }

        finished = false
        // Cancelling the previous set ends it, which invokes hideListener for that run;
        // removeAllViews then drops coin views the cut-off flights left in the container.
        animatorSet?.cancel()
        binding.flController.removeAllViews()

        // 目标位置是币图标的中心
        val location = IntArray(2)
        // Every coin path ends here, at the icon's centre in screen coordinates.
        binding.coinView.ivCoin.getLocationOnScreen(location)
        val target = PointF(
            location[0] + binding.coinView.ivCoin.width / 2f,
            location[1] + binding.coinView.ivCoin.height / 2f
        )

        val coinList = mutableListOf<ImageView>()

        // 创建金币图片视图
        for (i in 0 until coinCount) {
            val imageView = ImageView(context).apply {
                id = i
                layoutParams = FrameLayout.LayoutParams(coinWidth, coinHeight)
                // Coins are centred on start, but they join the container only when their path
                // animator starts.
                x = start.x - coinWidth / 2f
                y = start.y - coinHeight / 2f
                scaleType = ImageView.ScaleType.FIT_CENTER
                setImageResource(R.drawable.coin_icon)
            }
            coinList.add(imageView)
        }

        // 为每个金币创建多属性动画
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()
        coinList.forEachIndexed { index, imageView ->
            val containerWidth = binding.flController.measuredWidth
            // 控制点纵向范围同样取容器宽度
            val rangeY = binding.flController.measuredWidth
            // 批量连接金币的属性动画
            val animatorSetCoin = AnimatorSet().apply {
                playTogether(
                    // 缩放动画
                    ObjectAnimator.ofFloat(imageView,"alpha", 0f, 1f).apply {
                        duration = 200L
                    },
                    ObjectAnimator.ofFloat(imageView, "scaleX", 1f, scaleTarget).apply {
                        duration = textDelay
                    },
                    ObjectAnimator.ofFloat(imageView, "scaleY", 1f, scaleTarget).apply {
                        duration = textDelay
                    },
                    if (containerWidth > 0 && rangeY > 0) {
                        val halfRange = rangeY / 2
                        // With width W, the first control point gets x in [0, W) and y in [W/2,
                        // W), and the second gets the same x range and y in [0, W/2). For example,
                        // W = 1000 gives y 500–999 and 0–499; both points go to PathEvaluator with
                        // start and target.
                        ValueAnimator.ofObject(PathEvaluator(
                            PointF(
                                random.nextInt(containerWidth).toFloat(),
                                (random.nextInt(halfRange) + halfRange).toFloat()
                            ),
                            PointF(
                                random.nextInt(containerWidth).toFloat(),
                                random.nextInt(halfRange).toFloat()
                            )
                        ),start, target).apply {
                            duration = textDelay
                            // The five coins are staggered by 0, 100 … 400 ms. Alpha and scale
                            // start at once, so later coins appear already faded in.
                            startDelay = 100L * index
                            interpolator = AccelerateInterpolator()
                            addUpdateListener { valueAnimator ->
                                val p = valueAnimator.animatedValue as PointF
                                // Subtracting half the measured size places the coin's centre on
                                // the path point.
                                imageView.x = p.x - imageView.measuredWidth / 2f
                                imageView.y = p.y - imageView.measuredHeight / 2f
                            }
                            addListener(object : AnimatorListenerAdapter(){
                                override fun onAnimationStart(animation: Animator) {
                                    // A coin is in the container only while it flies and is
                                    // removed when it arrives.
                                    binding.flController.addView(imageView)
                                }

                                override fun onAnimationEnd(animation: Animator) {
                                    binding.flController.removeView(imageView)
                                }
                            })
                        }
                    } else {
                        ValueAnimator.ofObject(PathEvaluator(PointF(0f, 0f), PointF(0f, 0f)), start, target)
                    }
                )
            }
            animators.add(animatorSetCoin)
        }
        val textAnimator = createTextAnimator()
        animators.add(textAnimator)
        // Coins and counter play together, so the set ends after its slowest child, at 1600 ms.
        animatorSet.playTogether(animators)

        animatorSet.doOnStart {
            if (!showShadow) {
                binding.ivShadow.visibility = View.GONE
            }
        }
        animatorSet.doOnEnd {
            finished = true
            hideListener?.invoke()
        }
        this.animatorSet = animatorSet
        animatorSet.start()
    }
}

/*
 * Base activity that sets up edge-to-edge drawing with transparent system bars, inflates the
 * subclass's view binding, adds optional safe-area padding to the root and then runs the subclass
 * hooks. All of this happens inside onCreate in a fixed order: window styling, super.onCreate,
 * binding inflation and setContentView, padding, then setupViews, observeUi and requestData.
 * Subclasses choose the padding and the bar icon appearance by overriding the open Boolean
 * methods.
 */
package com.bridetia.core.common.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.WindowInsetsControllerCompat
import androidx.work.g0_2
import androidx.viewbinding.ViewBinding

/**
 * Activity 封装的基类
 * 生命周期：
 * 1. onCreate()
 * 2. setupViews() : 初始化参数
 * 3. observeUi() : 监听回调结果
 * 4. requestData() : 初始化数据，请求基本数据
 */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseThemeActivity(), IBinding<VB> {

    override lateinit var binding: VB

    /**
     * Lets callers test the lateinit binding before reading it, because reading it before onCreate
     * assigns it throws UninitializedPropertyAccessException.
     */
    fun bindingIsInit() = this::binding.isInitialized

    override fun <T : ViewBinding> inflateBinding(inflater: LayoutInflater): T {
        return super.inflateBinding(inflater)
    }

    /**
     * Read once in onCreate after the binding is set; true adds g0_2.N of the root to the top
     * padding.
     */
    open fun safeInsetTop(): Boolean {
        return false
    }

    /**
     * Read once in onCreate; true, the default here, adds g0_2.E of the root to the bottom
     * padding.
     */
    open fun safeInsetBottom(): Boolean {
        return true
    }

    /**
     * 状态栏是否是暗黑模式
     */
    open fun isDarkStatusBar(): Boolean {
        return true
    }

    open fun requestData() {}

    open fun observeUi() {}

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge and bar appearance are set before super.onCreate, and the bars are
        // transparent, so content draws behind them and only the root padding below keeps it clear
        // of them.
        enableEdgeToEdge(statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        window.run {
            val controller = WindowInsetsControllerCompat(this, decorView)
            // One flag drives both status bar and navigation bar appearance, so they cannot be set
            // apart here; isDarkStatusBar runs before the binding exists and must not read it.
            controller.isAppearanceLightStatusBars = isDarkStatusBar()
            controller.isAppearanceLightNavigationBars = isDarkStatusBar()
        }

        super.onCreate(savedInstanceState)

        // The contrast-enforcement setters exist only from API 29, so older devices skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 禁止使用导航栏遮罩
            window.isNavigationBarContrastEnforced = false
            window.isStatusBarContrastEnforced = false
        }

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = Color.TRANSPARENT
        window.statusBarColor = Color.TRANSPARENT
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)

        // The result replaces the root's existing top and bottom padding, while left and right
        // padding are kept; each value is the root's coordinate plus the inset when its flag is
        // on.
        val bottomMargin = binding.root.bottom + if (safeInsetBottom()) {
            g0_2.E(binding.root)
        } else 0
        val topMargin = binding.root.top + if (safeInsetTop()) {
            g0_2.N(binding.root)
        } else 0
        binding.root.setPadding(
            binding.root.paddingLeft, topMargin, binding.root.paddingRight, bottomMargin
        )

        // The hooks run last, after content and padding are in place, and always in this order.
        setupViews()
        observeUi()
        requestData()
    }
}

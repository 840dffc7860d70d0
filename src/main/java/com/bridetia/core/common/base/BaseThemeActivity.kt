package com.bridetia.core.common.base

import androidx.appcompat.app.AppCompatActivity

/** 所有页面的根 Activity（AppCompat 主题） */
abstract class BaseThemeActivity : AppCompatActivity()

package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.entity.SocialContactEntity

/**
 * 保留 List<SocialContactEntity> 运行时泛型信息的类型标记。
 */
internal class SocialContactListType : com.google.gson.reflect.TypeToken<List<SocialContactEntity>>()

package com.bridetia.healthapp.svg

import android.content.Context
import android.graphics.drawable.PictureDrawable

import loader.StreamFactory

import transcode.PictureDrawableTranscoder

import vector.SvgDocument

import diskcache.DiskCacheFactory

import memcache.LruCache
import memcache.MemorySizeCalculator
import memcache.MemorySizes

import java.io.InputStream

class SvgModule : com.bumptech.glide.d_2(0) {
    override fun c(context: Context, builder: com.bumptech.glide.e_2) {
        // 缓存容量设为计算值的2倍
        val calculator = MemorySizeCalculator(context)
        val memorySize = MemorySizes(calculator)
        builder.f = LruCache(memorySize.memory * 2L)
        builder.d = DiskCacheFactory(memorySize.disk * 2L)
    }

    override fun N(context: Context, glide: com.bumptech.glide.b_2, registry: com.bumptech.glide.n_2) {
        // 注册 SVG 到 PictureDrawable 的转换
        registry.i(SvgDocument::class.java, PictureDrawable::class.java, PictureDrawableTranscoder())

        // 从 InputStream 解码 SVG
        registry.d("legacy_append", InputStream::class.java, SvgDocument::class.java, StreamFactory(3))
    }
}

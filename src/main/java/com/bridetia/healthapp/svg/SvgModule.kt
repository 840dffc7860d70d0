/*
 * Configures Glide for the app. applyOptions sets the memory and disk caches to twice the sizes
 * MemorySizes derives from MemorySizeCalculator. registerComponents lets Glide decode an
 * InputStream into an SvgDocument and then transcode that into a PictureDrawable, so SVG sources
 * load as drawables.
 */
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

class SvgModule : com.bumptech.glide.module.AppGlideModule() {
    override fun applyOptions(context: Context, builder: com.bumptech.glide.GlideBuilder) {
        // 缓存容量设为计算值的2倍
        val calculator = MemorySizeCalculator(context)
        val memorySize = MemorySizes(calculator)
        // Multiplying by 2L makes the product a Long; a computed size of 20,000,000 becomes
        // 40,000,000.
        builder.setMemoryCache(LruCache(memorySize.memory * 2L))
        builder.setDiskCache(DiskCacheFactory(memorySize.disk * 2L))
    }

    override fun registerComponents(context: Context, glide: com.bumptech.glide.Glide, registry: com.bumptech.glide.Registry) {
        // 注册 SVG 到 PictureDrawable 的转换
        registry.register(SvgDocument::class.java, PictureDrawable::class.java, PictureDrawableTranscoder())

        // 从 InputStream 解码 SVG
        registry.append("legacy_append", InputStream::class.java, SvgDocument::class.java, StreamFactory(3))
    }
}

/*
 * Describes a purchasable membership product with English and Chinese names and descriptions, a
 * mutable select flag, and an optional billing ProductDetail used to read the trial period.
 */
package com.bridetia.healthapp.entity

import android.content.Context
import app.features.getLocalizedText
import billing.PriceItem
import billing.ProductDetail

data class VipProductEntity(
    val id: Int,
    val month: Int,
    val product_id: String,
    val fee: Int,
    val trial_fee: Int,
    val trial_time: Int,
    val is_default: Int,
    val name_zh: String,
    val name_en: String,
    val original_rate: Int,
    val description_en: String,
    val description_zh: String,
    val type: Int,
    var select: Boolean=false,
    var detail: ProductDetail?=null
)
{
    fun getName(context: Context): String {
        // Wraps both language variants in a ShowTextEntity so getLocalizedText can choose one for
        // the context.
        return getLocalizedText(context, ShowTextEntity(name_en, name_zh))
    }

    fun getDesc(context: Context): String {
        return getLocalizedText(context, ShowTextEntity(description_en, description_zh))
    }

    /**
     * Returns the trial period of the first price item, or 0 when detail is null or has no items.
     */
    fun getFreeTrialPeriod(): Int {
        detail?.run {
            if (items.isNotEmpty()){
                return (items[0] as PriceItem).trialPeriod
            }
        }
        return 0
    }
}

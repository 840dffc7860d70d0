/*
 * Shows subscription products with their selected state, name and price from the first PriceItem.
 * For plans longer than one month it also shows a derived per-month price. Payload 16 refreshes
 * only the selection.
 */
package adapter

import android.icu.util.Currency
import base.BaseItemAdapter
import billing.PriceItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bridetia.healthapp.R
import com.bridetia.healthapp.entity.VipProductEntity
import java.text.DecimalFormat

class VipProductAdapter(layoutResId: Int, data: MutableList<Any>?) :
    BaseItemAdapter<Any>(layoutResId, data) {
    /**
     * The no-argument constructor uses the item_vip_product layout and starts with no data.
     */
    constructor() : this(com.bridetia.healthapp.LayoutIds.item_vip_product, null)

    override fun convert(holder: BaseViewHolder, item: Any) {
        val singleItem = item as VipProductEntity
        holder.itemView.isSelected = singleItem.select
        holder.setText(R.id.tvTitle, singleItem.getName(context))
        val priceDetail = singleItem.detail
        // If detail is null or its item list is empty, the price views keep whatever an earlier
        // bind left in them.
        priceDetail?.let {
            if (it.items.isNotEmpty()) {
                val priceItem = it.items[0] as PriceItem
                holder.setText(
                    R.id.tvPrice, priceItem.price
                )
                if (singleItem.month > 1) {
                    // The per-month price is amountMicros divided by month millions. For example,
                    // 59,990,000 micros over 12 months gives 4.999…, which is formatted as 5.00
                    // and trimmed to 5; 30,000,000 over 4 months gives 7.50, which is trimmed to
                    // 7.5.
                    val numberPrice = DecimalFormat("#.00").format(
                        priceItem.amountMicros / (singleItem.month * 1000000f)
                    )
                    val formatPrice = when {
                        numberPrice.endsWith(".00") -> {
                            numberPrice.substring(0, numberPrice.length - 3)
                        }

                        numberPrice.endsWith("0") -> {
                            numberPrice.substring(0, numberPrice.length - 1)
                        }

                        else -> {
                            numberPrice
                        }
                    }
                    // An unknown or invalid currency code falls back to a dollar sign.
                    val unit = try {
                        Currency.getInstance(priceItem.currencyCode).symbol
                    } catch (e: Throwable) {
                        "$"
                    }
                    holder.setText(
                        R.id.tvMonthPrice,
                        "($unit${formatPrice}/${context.getString(R.string.text_month)})"
                    )
                } else {
                    // Clearing the text is needed because a recycled row may still hold another
                    // product's per-month price.
                    holder.setText(R.id.tvMonthPrice, "")
                }
            }
        }

    }

    override fun convert(
        holder: BaseViewHolder,
        item: Any,
        payloads: List<Any>
    ) {
        val singleItem = item as VipProductEntity
        for (payload in payloads) {
            // The payload is compared without a cast, so payloads that are not Int are simply
            // skipped.
            when (payload) {
                16 -> {
                    holder.itemView.isSelected = singleItem.select
                }
            }
        }
    }
}

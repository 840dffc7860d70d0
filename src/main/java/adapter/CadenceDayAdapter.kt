package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.ItemGoalRepeatCustomBinding
import com.bridetia.healthapp.dialog.DayBean

/** The days of a custom repeat (weekdays or days of the month); a tap selects or clears a day. */
class CadenceDayAdapter : RecyclerView.Adapter<CadenceDayAdapter.Holder>() {

    interface ItemClickListener {
        fun onItemSelect(cadenceDayItem: DayBean)
    }

    class Holder(val binding: ItemGoalRepeatCustomBinding) : RecyclerView.ViewHolder(binding.root) {
        val tvContent: TextView = binding.root.findViewById<TextView>(ViewIds.tvContent)!!
    }

    @JvmField
    val items = ArrayList<DayBean>()

    var itemClickListener: ItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<DayBean>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun refreshItem(position: Int, payload: Any?) = notifyItemChanged(position, payload)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemGoalRepeatCustomBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.tvContent.text = item.text
        holder.binding.root.isSelected = item.select
        holder.tvContent.isSelected = item.select
        holder.binding.root.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) itemClickListener?.onItemSelect(items[pos])
        }
    }
}

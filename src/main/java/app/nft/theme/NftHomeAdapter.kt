/*
 * Binds each ThemeNftContent item to a home list row by filling the data binding, adjusting the
 * description and time layout, choosing a sale state for the price text, and building the label
 * strip. The states are tried in order: ended, sold out, not yet started, otherwise on sale. Each
 * branch resets the colour, drawable and visibility it uses, because holders are recycled. A sale
 * that has not started runs a TimerCountDown whose CountdownListener writes the remaining time
 * into that holder. Timers are stored per item position, and all of them are cancelled when the
 * adapter leaves its RecyclerView.
 */
package app.nft.theme

import com.chad.library.adapter.base.BaseQuickAdapter
import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.parseTimestamp
import app.binding.ItemHomeDigitalBinding
import app.binding2.DataBindingAdapters.setDrawableStart
import app.timer.TimerCountDown
import app.util2.ClockFormatter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.melnorel.dxrepository.data.model.ThemeNftContent
import com.melnorel.dxui.label.LabelView
import com.lanlalor.nft.R
import com.lanlalor.nft.ui.holder.CountdownDataBindingHolder
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import loadmore2.DraggableModuleCreator
import loadmore2.DraggableModuleFactory
import java.text.SimpleDateFormat
import java.util.Locale

class NftHomeAdapter :
    BaseQuickAdapter<ThemeNftContent, CountdownDataBindingHolder<ItemHomeDigitalBinding>>(R.layout.item_home_digital),
    DraggableModuleCreator {

    /**
     * Holds the running countdowns keyed by item position, so detaching the adapter can cancel all
     * of them.
     */
    private val countdownTimers: MutableMap<Int, TimerCountDown?> = HashMap()

    /**
     * The default locale is captured once at construction, and both sale times are parsed with
     * this pattern.
     */
    @SuppressLint("ConstantLocale")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun convert(
        holder: CountdownDataBindingHolder<ItemHomeDigitalBinding>,
        item: ThemeNftContent
    ) {
        holder.dataBinding?.themeNftContent = item
        holder.dataBinding?.txtDesc?.visibility =
            if (item.isShowDesc) View.VISIBLE else View.GONE
        // The start margin is 6dp when the description is shown and 15dp when it is hidden.
        val params = holder.dataBinding?.txtTime?.layoutParams as ConstraintLayout.LayoutParams?
        params?.marginStart = SizeUtils.dp2px(if (item.isShowDesc) 6f else 15f)
        holder.dataBinding?.txtTime?.layoutParams = params
        // A null end time means the sale has no end, so the ended branch cannot match.
        val endTime: Long? = item.saleEndTime.let {
            if (it == null) {
                return@let null
            }
            it.parseTimestamp(dateFormat)
        }
        // A null start time becomes 0, which is never in the future, so such items skip the
        // countdown branch.
        val startTime: Long = item.saleStartTime.let {
            if (it == null) {
                return@let 0L
            }
            it.parseTimestamp(dateFormat)
        }
        if (endTime != null && System.currentTimeMillis() > endTime) {
            holder.countdown?.cancel()
            holder.dataBinding?.txtPrice?.visibility = View.VISIBLE
            // Clears the sale flag drawable that the countdown branch may have left on this
            // recycled view.
            holder.dataBinding?.txtPrice?.setCompoundDrawables(null, null, null, null)
            holder.dataBinding?.txtPrice?.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.dataBinding?.txtPrice?.text = StringUtils.getString(R.string.txt_sale_end)
        } else if (item.isSoldOut) {
            holder.countdown?.cancel()
            holder.dataBinding?.txtPrice?.visibility = View.VISIBLE
            holder.dataBinding?.txtPrice?.setCompoundDrawables(null, null, null, null)
            holder.dataBinding?.txtPrice?.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.dataBinding?.txtPrice?.text = StringUtils.getString(R.string.txt_sold_out)
        } else if (startTime > System.currentTimeMillis()) {
            // Made visible again because an earlier onFinish or the on-sale branch may have hidden
            // it.
            holder.dataBinding?.txtPrice?.visibility = View.VISIBLE
            holder.dataBinding?.txtPrice?.setTextColor(ContextCompat.getColor(context, R.color.txt_primary_light))
            holder.dataBinding?.txtPrice?.let { setDrawableStart(it, R.drawable.ic_home_sale_flag) }
            val millisUntilFinished = startTime - System.currentTimeMillis()
            // Stops the timer this holder ran for the item it showed before.
            holder.countdown?.cancel()
            holder.countdown = TimerCountDown(
                millisUntilFinished,
                1000,
                CountdownListener(
                    holder,
                    this
                )
            ).apply {
                start()
            }
            // put returns the timer previously stored for this position, and that timer is
            // cancelled so each position keeps one live timer.
            countdownTimers.put(getItemPosition(item), holder.countdown)?.cancel()
        } else {
            holder.countdown?.cancel()
            holder.dataBinding?.txtPrice?.visibility = View.GONE
        }

        (holder.dataBinding?.labelView as LabelView<String>).setLabels(mutableListOf<String>().apply {
            item.tags?.let { list ->
                addAll(list)
            }
            item.limitedQuantity?.let { quantity ->
                if (quantity.toInt() > 0) {
                    // The limited label goes second when tags exist and first otherwise: tags [A,
                    // B] become [A, limited, B], while no tags give [limited].
                    add(minOf(1, size), StringUtils.getString(R.string.txt_home_limited))
                }
            }
        }, bind = { text, holder1 ->
            holder1.getView<TextView>(R.id.tv_name).apply {
                // Stock text starts hidden on every bind, because recycled label cells keep their
                // old visibility.
                holder1.getView<TextView>(R.id.tv_stock).apply {
                    visibility = View.GONE
                }.also { tvStock ->
                    this.text = text
                    // Styling follows the label's position in the strip: the first label is gold,
                    // the second is gold with a stock count when limitedQuantity is positive, and
                    // the rest are black. With no tags, the limited label sits first and gets the
                    // plain gold style with no stock count.
                    when (holder1.adapterPosition) {
                        0 -> {
                            setTextColor(ContextCompat.getColor(this@NftHomeAdapter.context, R.color.black_text_0))
                            setBackgroundResource(R.drawable.shape_round_digital_gold_1)
                        }

                        1 -> {
                            if (item.limitedQuantity?.toInt() ?: 0 > 0) {
                                tvStock.visibility = View.VISIBLE
                                tvStock.text =
                                    this@NftHomeAdapter.context.getString(R.string.txt_home_limited_stock, item.limitedQuantity)
                                setBackgroundResource(R.drawable.shape_half_round_digital_gold_1)
                            } else {
                                setTextColor(ContextCompat.getColor(this@NftHomeAdapter.context, R.color.txt_primary_light))
                                setBackgroundResource(R.drawable.shape_round_digital_black_1)
                            }
                        }

                        else -> {
                            setTextColor(ContextCompat.getColor(this@NftHomeAdapter.context, R.color.txt_primary_light))
                            setBackgroundResource(R.drawable.shape_round_digital_black_1)
                        }
                    }
                }
            }
        })
    }

    class CountdownListener(
        private val holder: CountdownDataBindingHolder<ItemHomeDigitalBinding>,
        private val adapter: NftHomeAdapter
    ) : TimerCountDown.TickListener {

        /**
         * Rewrites the price text on each tick with the remaining time, formatted by
         * ClockFormatter.
         */
        override fun onTick(countDown: Long) {
            holder.dataBinding?.txtPrice?.text = adapter.context
                .getString(R.string.txt_sale_countdown, ClockFormatter.formatDuration(countDown))
        }

        /**
         * Hides the price when the countdown ends, matching what the on-sale branch of convert
         * shows.
         */
        override fun onFinish() {
            holder.dataBinding?.txtPrice?.visibility = View.GONE
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancels every stored timer so that none keeps writing into views after detach.
        countdownTimers.values.forEach { it?.cancel() }
        countdownTimers.clear()
    }

    /**
     * Delegates creation of the load-more module to DraggableModuleFactory.
     */
    override fun create(baseAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule =
        DraggableModuleFactory.create(this, baseAdapter)
}

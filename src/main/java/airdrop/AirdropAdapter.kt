/*
 * Binds each Airdrop item into a data-binding holder and, when groupStatus is 1 and expireTime is
 * still ahead, runs a one-second countdown that writes the remaining time into countdownView and
 * hides the view when it finishes. Each holder carries at most one timer. That timer is cancelled
 * before a new one is made, when the holder is rebound to an item that should not count down, and
 * when the holder is recycled. countdownTimers holds the same timers keyed by position, so
 * detaching from the RecyclerView can cancel all of them at once. The adapter also supplies its
 * load-more module through DraggableModuleFactory.
 */
package airdrop

import app.binding.AirdropBindingBase
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.timer.TimerCountDown
import app.util2.ClockFormatter
import com.melnorel.dxrepository.data.model.Airdrop
import com.lanlalor.nft.R
import com.lanlalor.nft.ui.holder.CountdownDataBindingHolder
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import loadmore2.DraggableModuleCreator
import loadmore2.DraggableModuleFactory
import com.chad.library.adapter.base.BaseQuickAdapter

class AirdropAdapter :
    BaseQuickAdapter<Airdrop, CountdownDataBindingHolder<AirdropBindingBase>>(R.layout.item_airdrop),
    DraggableModuleCreator {

    /**
     * Keyed by adapter position at bind time; rebinding a position overwrites its entry, and
     * entries are removed when their timer is cancelled.
     */
    val countdownTimers = HashMap<Int, TimerCountDown?>()

    override fun convert(
        holder: CountdownDataBindingHolder<AirdropBindingBase>, item: Airdrop
    ) {
        holder.dataBinding?.airdrop = item

        val expireTime = item.expireTime

        val groupStatus = item.groupStatus

        // groupStatus is nullable, so it is null-checked before the comparison. For example, an
        // expireTime of now + 90_000 starts a countdown, while an expireTime at or before now goes
        // to the else branch and hides the view.
        if (groupStatus != null && groupStatus == 1 && (expireTime > System.currentTimeMillis())) {

            val countdownView = holder.dataBinding?.countdownView
            countdownView?.visibility = View.VISIBLE

            // Remaining time in milliseconds, so 90_000 gives roughly 90 ticks at the 1000 ms
            // interval below.
            val remaining = (expireTime - System.currentTimeMillis())

            // Holders are reused across items, so the previous timer is stopped first; otherwise
            // it would keep writing an earlier item's time into this view.
            holder.countdown?.cancel()

            holder.countdown = TimerCountDown(
                millisInFuture = remaining, countDownInterval = 1000,
                object : TimerCountDown.TickListener {
                    override fun onTick(millisUntilFinished: Long) {
                        holder.dataBinding?.countdownView?.text = context.getString(
                            R.string.txt_airdrop_assist_expire_time,
                            ClockFormatter.formatDuration(millisUntilFinished)
                        )
                    }

                    override fun onFinish() {
                        holder.dataBinding?.countdownView?.visibility = View.INVISIBLE
                    }
                }
            )
            holder.countdown?.start()

            // A later bind at the same position replaces the entry without cancelling the timer it
            // held, which relies on the holder-level cancel above.
            countdownTimers[getItemPosition(item)] = holder.countdown
        } else {
            holder.countdown?.cancel()
            // The timer stored for this position may belong to another holder, so it is cancelled
            // separately from the holder's own timer.
            countdownTimers.remove(getItemPosition(item))?.cancel()
            holder.dataBinding?.countdownView?.visibility = View.INVISIBLE
        }
    }

    override fun onViewRecycled(holder: CountdownDataBindingHolder<AirdropBindingBase>) {
        super.onViewRecycled(holder)
        holder.countdown?.cancel()
        // Removes only the first map entry whose value equals this holder's timer; keys are not
        // consulted.
        countdownTimers.values.remove(holder.countdown)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Every timer is cancelled before the map is emptied, so no tick fires into a view that is
        // no longer attached.
        countdownTimers.values.forEach { it?.cancel() }
        countdownTimers.clear()
    }

    override fun create(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return DraggableModuleFactory.create(this, adapter)
    }
}

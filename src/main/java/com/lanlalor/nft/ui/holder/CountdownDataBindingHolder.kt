/*
 * Extends the adapter library's data-binding holder with a nullable TimerCountDown slot that each
 * item holder can keep.
 */
package com.lanlalor.nft.ui.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import app.timer.TimerCountDown
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

open class CountdownDataBindingHolder<BD: ViewDataBinding>(view: View): BaseDataBindingHolder<BD>(view) {
    var countdown: TimerCountDown? = null
}

package base

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A list whose items are their own view types; its multi-type delegate gives each type a layout. */
abstract class BaseMultiItemAdapter : BaseDelegateMultiAdapter<Int, BaseViewHolder>()

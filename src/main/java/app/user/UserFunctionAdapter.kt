/*
 * Binds PersonalCenterConfig items to data-bound rows that show a title and an icon loaded with
 * Glide. Items with itemType -99 hold a local drawable id as text in iconUrl, and other items load
 * iconUrl as given.
 */
package app.user

import app.binding.ItemUserFunctionsBinding as ItemUserFunctions2Binding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.melnorel.dxrepository.data.model.PersonalCenterConfig
import com.lanlalor.nft.R
import com.chad.library.adapter.base.module.LoadMoreModule

class UserFunctionAdapter : BaseQuickAdapter<PersonalCenterConfig.Item, BaseDataBindingHolder<ItemUserFunctions2Binding>>(R.layout.item_user_functions_2),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemUserFunctions2Binding>, item: PersonalCenterConfig.Item) {
        with(holder.dataBinding) {
            this?.tvTitle?.text = item.title

            // 类型 -99：icon 为本地资源 id
            if (item.itemType == -99) {
                // runCatching absorbs the NumberFormatException from a non-numeric iconUrl, so
                // such an item simply gets no icon; a null iconUrl becomes resource id 0.
                this?.ivIcon?.runCatching {
                    Glide.with(this)
                        .load((item.iconUrl ?: "0").toInt())
                        .into(this)
                }
            } else {
                // Glide is tied to the ImageView, so the request ends when that view is detached.
                this?.ivIcon?.let {
                    Glide.with(it)
                        .load(item.iconUrl)
                        .into(it)
                }
            }
        }
    }
}

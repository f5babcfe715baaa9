/*
 * Inflates layouts under Robolectric and checks that their generated binding classes reach the
 * right views and fill them with bound data. One AppCompat-themed context and its inflater are
 * shared by the three tests. Each test covers one path: plain view binding, the class that
 * DataBindingUtil maps a layout to, and binding variables. executePendingBindings makes the bound
 * values show in the views before they are read.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanlalor.nft.R
import com.melnorel.dxrepository.data.model.NFTProduct
import com.melnorel.dxrepository.data.model.Order
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingInflationTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )
    private val inflater = LayoutInflater.from(context)

    @Test
    fun viewBindingFindsItsViewsInTheCompiledLayout() {
        // The inflated root must be a ConstraintLayout, btnConfirm must carry the btn_confirm id,
        // and tvTitle must already show the prompt title from resources.
        val binding = DialogConfirmBinding.inflate(inflater)
        assertTrue(binding.root is ConstraintLayout)
        assertEquals(R.id.btn_confirm, binding.btnConfirm.id)
        assertEquals(context.getString(R.string.title_dialog_prompt), binding.tvTitle.text.toString())
    }

    @Test
    fun dataBindingUtilMapsATaggedLayoutToItsBindingClass() {
        val binding = DataBindingUtil.inflate<SettingAboutBinding>(
            inflater, R.layout.fragment_setting_about, null, false
        )
        // fragment_setting_about is inflated as SettingAboutBinding, but the instance returned
        // must also be an AboutBinding.
        assertTrue(binding is AboutBinding)
        binding.executePendingBindings()
        // The expected text is about_app_version formatted with 1.2.10. The text is read only
        // after executePendingBindings has run the binding.
        assertEquals(context.getString(R.string.about_app_version, "1.2.10"), binding.tvVersion.text.toString())
        assertEquals(R.id.but_terms_of_use_agreement, binding.versionText.id)
        // getBinding on the root must give back the same object, so the binding stays attached to
        // its root view.
        assertTrue(DataBindingUtil.getBinding<SettingAboutBinding>(binding.root) === binding)
    }

    @Test
    fun anOrderRowAndAProductTileShowTheirOwnTitleAndPicture() {
        val row = DataBindingUtil.inflate<AbstractOrderItemBinding>(inflater, R.layout.item_user_order, null, false)
        row.setOrder(Order(isTuadan = true, coverTitle = "Group box", orderPrice = 9.9))
        // Runs the pending binding now, so tvTitle can be read straight after setOrder and must
        // show coverTitle.
        row.executePendingBindings()
        assertEquals("Group box", row.tvTitle.text.toString())

        val tile = DataBindingUtil.inflate<ItemMainMallProductBinding>(inflater, R.layout.item_main_mall_product, null, false)
        tile.setProduct(NFTProduct(imgUrl = "https://service.example/tile.png", tagName = "Art"))
        tile.executePendingBindings()
        // The product's image URL is checked through the request that Glide keeps under
        // glide_custom_view_target_tag. The string form of that request must contain model=
        // followed by the URL.
        val request = tile.image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
        assertTrue(request, request.contains("model=https://service.example/tile.png"))
    }
}

package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanlalor.nft.R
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
        assertTrue(binding is AboutBinding)
        binding.executePendingBindings()
        assertEquals(context.getString(R.string.about_app_version, "1.2.10"), binding.tvVersion.text.toString())
        assertEquals(R.id.but_terms_of_use_agreement, binding.versionText.id)
        assertTrue(DataBindingUtil.getBinding<SettingAboutBinding>(binding.root) === binding)
    }
}

/*
 * Shows a full-screen, transparent pager of images from a list of URLs, starting at a given index,
 * with a page counter. onCreate sets the style and makes a tap on any page dismiss. onCreateView
 * inflates the layout and attaches the adapter once the pager is laid out, and onViewCreated fills
 * the adapter and the counter. The page callback updates the counter; it is registered for each
 * view and unregistered before the binding is cleared.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import app.binding.DialogScaleImageShowBinding
import app.dialog2.BaseDialogFragment
import com.lanlalor.nft.R

/**
 * script: 查看大图对话框
 */
class ScaleImageDialog(
    private val urls: List<String> = emptyList(),
    private val currentItem: Int = 0
) : BaseDialogFragment() {

    private var _binding: DialogScaleImageShowBinding? = null

    private val binding get() = _binding!!

    /**
     * Lazy and held by the fragment, so the item click listener set in onCreate survives view
     * recreation.
     */
    private val adapterHolder: ScaleImageAdapter by lazy {
        ScaleImageAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // a dialog restored by the system has lost its callback and data: close it
        if (savedInstanceState != null) dismiss()
        setStyle(STYLE_NO_TITLE, R.style.TransparentFullDialog)


        adapter.setOnItemClickListener { _, _, _ ->
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogScaleImageShowBinding.inflateWithParent(inflater,container,false)
        setupViewPager()
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        return binding.root
    }

    private fun setupViewPager() {
        // If the pager has not been laid out or has a pending layout, attaching the adapter waits
        // for the next layout pass; the listener removes itself so it runs only once.
        if (binding.viewPager.run { !ViewCompat.isLaidOut(this) || isLayoutRequested }) {
            // wait for layout
            binding.viewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    binding.viewPager.adapter = adapter
                    // Keeps three pages on each side of the current one built.
                    binding.viewPager.offscreenPageLimit = 3
                    // Applies the start page once the adapter is attached, which may happen after
                    // onViewCreated has run.
                    binding.viewPager.setCurrentItem(currentItem, false)
                }
            })
        } else {
            binding.viewPager.adapter = adapter
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.setCurrentItem(currentItem, false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            // From Android P, the window draws behind a transparent status bar and into short-edge
            // display cutouts; older versions only get a translucent status bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                it.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                it.statusBarColor = Color.TRANSPARENT
                it.attributes = it.attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            } else {
                it.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregister before nulling the binding, since each onCreateView registers the callback on
        // a new pager.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Positions are zero-based, so selecting the third of five images passes 3 and 5 to
            // the banner_count string.
            binding.txtCount.text =
                getString(R.string.banner_count, position + 1, adapter.data.size)
        }
    }

    private val adapter: ScaleImageAdapter
        get() = adapterHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the counter at 1 regardless of currentItem; onPageSelected overwrites it when a
        // page is selected.
        binding.txtCount.text =
            getString(R.string.banner_count, 1, urls.size)
        adapter.setList(urls)
        binding.viewPager.setCurrentItem(currentItem, false)
    }

    companion object {
        const val TAG = "DialogScaleImageShow"
    }
}

/*
 * Pages through received gift products in a ViewPager2 backed by GiftItemAdapter. The list comes
 * from the gift LiveData of a MainViewModel scoped to app_navigation. When there is more than one
 * product, arrow buttons, a progress bar and a "current/total" counter are shown. A page-change
 * callback keeps the bar and the counter in step with the current page.
 */
package app.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.navigation.navGraphViewModels
import androidx.viewpager2.widget.ViewPager2
import app.binding.ReceiveGiftBinding
import app.dialog2.BaseDialogFragment
import viewmodel.createViewModelFactory as getViewModelFactory
import com.lanlalor.nft.R
import com.lanlalor.nft.main.MainViewModel

class ReceiveGiftDialog : BaseDialogFragment() {

    private var _binding: ReceiveGiftBinding? = null
    private val binding get() = _binding!!

    private val mainViewModel by navGraphViewModels<MainViewModel>(R.id.app_navigation) {
        getViewModelFactory(this)
    }

    /**
     * A property of the fragment, so it lives on after the view is destroyed and is attached again
     * to each new ViewPager2.
     */
    private val adapter by lazy { GiftItemAdapter() }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Position is zero-based. With 3 products, page index 2 sets progress 3 against max 3
            // and shows "3/3".
            binding.progressBar.setProgress(position + 1, true)
            binding.txtQuantity.text = "${position + 1}/${adapter.data.size}"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.GiftDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReceiveGiftBinding.inflate(inflater, container, false)
        binding.viewPager.adapter = adapter
        binding.butLeft.setOnClickListener { onPreviousClicked() }
        binding.butRight.setOnClickListener { onNextClicked() }

        binding.butClose.setOnClickListener { dismiss() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered before the binding is cleared, so the callback cannot run against a null
        // binding.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        loadGifts()
    }

    private fun onPreviousClicked() {
        // Does nothing on the first page.
        if (binding.viewPager.currentItem > 0) {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
    }

    private fun onNextClicked() {
        // Does nothing on the last page. With an empty list the bound is -1, so 0 < -1 is false.
        if (binding.viewPager.currentItem < adapter.data.size - 1) {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        }
    }

    private fun loadGifts() {
        mainViewModel.gift.observe(viewLifecycleOwner) { resp ->
            resp.data?.products?.let {
                binding.butLeft.isVisible = it.size > 1
                binding.butRight.isVisible = it.size > 1
                binding.progressBar.isVisible = it.size > 1
                binding.txtQuantity.isVisible = it.size > 1
                // Sets the counter for the first page before any page is selected.
                binding.txtQuantity.text = "1/${it.size}"
                // Max equals the product count, so the bar is full on the last page.
                binding.progressBar.max = it.size
                adapter.setList(it)
            }
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            ReceiveGiftDialog()
                .show(fm, "ReceiveGiftDialog")
        }
    }
}

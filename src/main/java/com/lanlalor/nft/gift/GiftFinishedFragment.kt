/*
 * A screen whose only action is a button that navigates through
 * GiftFinishedFragmentDirections.actionHome. Its binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lanlalor.nft.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import binding.GiftFinishedBinding
import gift.GiftFinishedFragmentDirections

class GiftFinishedFragment : BaseFragment() {

    private var binding: GiftFinishedBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = GiftFinishedBinding.inflate(inflater, container, false)
        binding!!.btnBackHome.setOnClickListener {
            findNavController().navigate(GiftFinishedFragmentDirections.actionHome())
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so that the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }
}

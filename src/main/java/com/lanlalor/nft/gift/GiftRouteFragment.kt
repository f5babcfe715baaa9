/*
 * Forwards navigation as soon as the fragment attaches, using its navigation arguments: when
 * toRecord is set it takes the empty action, otherwise the gift action carrying id and bindingId.
 */
package com.lanlalor.nft.gift

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import gift.GiftRouteArgs
import gift.GiftRouteFragmentDirections

class GiftRouteFragment : Fragment() {

    private val viewModel by navArgs<GiftRouteArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (viewModel.toRecord) {
            findNavController().navigate(GiftRouteFragmentDirections.actionEmpty())
        } else {
            findNavController().navigate(
                GiftRouteFragmentDirections.actionGift(
                    viewModel.id, viewModel.bindingId
                )
            )
        }
    }
}

/*
 * Requests ads with the view model's adReq and unwraps the paged response into a plain list,
 * returning an empty list when either the data or its list is null.
 */
package com.lanlalor.nft.main.mall

import com.melnorel.dxrepository.data.model.Ad
import app.repository.ApiService

internal class FetchAdsCoroutine(
    private val apiService: ApiService,
    private val mallViewModel: MallViewModel
) {
    suspend operator fun invoke(event: MallViewModel.MallEvent.RefreshEvent): List<Ad> {
        val listResp = apiService.getAds(mallViewModel.adReq)
        val page = listResp.data
        if (page != null) {
            val list = page.list
            if (list != null) {
                return list
            }
        }
        return emptyList()
    }
}

/*
 * Loads hot search words and returns them, or an empty list when the response carries no data.
 */
package com.lanlalor.nft.main.mall

import app.repository.ApiService

internal class FetchListCoroutine(
    private val apiService: ApiService
) {
    suspend operator fun invoke(event: MallViewModel.MallEvent.RefreshEvent): List<String> {
        val listResp = apiService.getHotSearchWords()
        return listResp.data ?: emptyList()
    }
}

/*
 * Turns URLs passed to urlHandler into TokenResult values on urlWithToken. Each URL is paired with
 * the latest user profile, and that profile's token and refresh token are attached serialized as
 * JSON. The other members hand file transfers to the API service and update stored state in
 * viewModelScope. Collect urlWithToken before calling urlHandler, because the internal shared flow
 * has no replay and URLs emitted with no collector are lost.
 */
package com.lanlalor.nft.web

import ad.TokenRequest
import ad.TokenResult
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import account.AccountRepository
import app.repository.ApiService
import app.json.RequestMapper
import prefs.NftDetailStore

@HiltViewModel
class WebViewModel @Inject constructor(
    accountRepository: AccountRepository,
    apiRepository: ApiService,
    private val prefsRepository: NftDetailStore,
) :
    BaseViewModel(accountRepository, apiRepository) {

    val flag = prefsRepository.observeNftDetailDeclare()

    val urlWithToken: Flow<TokenResult>

    val urlHandler: (url: String) -> Unit

    init {
        // 链接与当前账号合并，生成带token的结果
        val detailState = MutableSharedFlow<String>()
        // Nothing is emitted until both a URL and a profile have arrived, and a URL or profile
        // equal to the previous one is skipped. mapLatest cancels a mapping still in progress when
        // a newer pair arrives.
        urlWithToken = combine(
            detailState.distinctUntilChanged(),
            accountRepository.observeUserProfile().distinctUntilChanged(),
            ::Pair
        ).mapLatest { (tokenUrl, account) ->
            val tokenRequest = TokenRequest(
                account?.token,
                account?.refreshToken
            )
            val json = RequestMapper.mapper()
            // A serialization failure yields a null token instead of failing the flow, and a null
            // profile serializes a request with both fields null.
            val token = kotlin.runCatching {
                json.toJson(
                    tokenRequest,
                    TokenRequest::class.java
                )
            }.getOrNull()
            TokenResult(tokenUrl, token)
        }
        urlHandler = {
            viewModelScope.launch {
                detailState.emit(it)
            }
        }
    }

    fun closeNftDetailDeclare() {
        viewModelScope.launch {
            prefsRepository.setNftDetailDeclare(false)
        }
    }

    suspend fun fetchFile(fileUrl: String): String? {
        return apiRepository.downloadFile(fileUrl)
    }

    suspend fun uploadFile(suffix: String, inputStream: InputStream): String? {
        return apiRepository.uploadFileStream(suffix, inputStream)
    }

    suspend fun downloadFile(fileUrl: String): String? {
        return apiRepository.downloadVideo(fileUrl)
    }

    /**
     * Deletes the stored account in the background, so the call returns before the deletion
     * finishes.
     */
    fun tokenInvalid() {
        viewModelScope.launch {
            accountRepository.deleteAccount()
        }
    }
}

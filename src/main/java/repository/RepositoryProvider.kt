/*
 * Declares getters for the four repository and service objects that callers obtain from one
 * provider.
 */
package repository

import account.AccountRepository
import app.repository.ApiService
import game.GameApi
import prefs.NftDetailStore

interface RepositoryProvider {

    fun getApiRepository(): ApiService

    fun getPrefsRepository(): NftDetailStore

    fun getLongMaoRepository(): GameApi

    fun getAccountRepository(): AccountRepository
}

/*
 * A singleton RepositoryProvider that takes the account, API, preferences and game dependencies
 * through injection. Each getter returns its injected object unchanged, so all callers within the
 * scope share those instances.
 */
package repository

import account.AccountRepository
import app.repository.ApiService
import game.GameApi
import javax.inject.Inject
import javax.inject.Singleton
import prefs.NftDetailStore

@Singleton
class AppRepositories @Inject constructor(
    private val accountRepository: AccountRepository,
    private val apiRepository: ApiService,
    private val prefsRepository: NftDetailStore,
    private val longMaoRepository: GameApi
) : RepositoryProvider {

    override fun getApiRepository(): ApiService = apiRepository

    override fun getPrefsRepository(): NftDetailStore = prefsRepository

    override fun getLongMaoRepository(): GameApi = longMaoRepository

    override fun getAccountRepository(): AccountRepository = accountRepository
}

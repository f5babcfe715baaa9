/*
 * On token failure, marks the stored token invalid, then deletes stored users; ignores the URL.
 */
package app.apicall

import app.user.dao.AccountDao
import javax.inject.Inject

class ApiRespHandlerImp @Inject constructor(
    private val accountDao: AccountDao
) : ApiRespHandler {

    override suspend fun onTokenInvalid(url: String?) {
        accountDao.updateInvalidToken(true)
        accountDao.deleteUsers()
    }
}

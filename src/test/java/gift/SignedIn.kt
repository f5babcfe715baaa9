/*
 * Helpers shared by the view-model tests. signedIn wires the app's account and API repositories to
 * one ApiCall and logs in with a seed member's password over the network. await blocks until a
 * LiveData holds a value. All the returned repositories are built on the ApiCall that made the
 * login.
 */
package gift

import account.AccountApi
import account.AccountRepositoryImpl
import android.os.Looper
import androidx.lifecycle.LiveData
import app.apicall.ApiCall
import app.apicall.ApiRespHandlerImp
import app.di.ApiCallModule
import app.di.DataScopeModule
import app.di.DatabaseModule
import app.repository.ApiRepositoryImpl
import com.blankj.utilcode.util.Utils
import com.melnorel.dxrepository.data.network.request.AccountLoginReq
import game.LongMaoRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsRepository
import repository.AppRepositories

/** The app's repositories on the running stand-in, signed in with a seed member's password. */
fun signedIn(mobile: String, password: String): AppRepositories {
    // Utils is initialised with the application before any repository is built.
    val app = RuntimeEnvironment.getApplication().also { Utils.init(it) }
    val dao = DatabaseModule.provideAccountDao(DatabaseModule.provideDatabase(app))
    // Clearing the token first means the login request is sent without one.
    val apiCall = ApiCall(ApiRespHandlerImp(dao), ApiCallModule.provideAuthInterceptor()).apply { token = null }
    val accounts = AccountRepositoryImpl(AccountApi(apiCall), dao, DataScopeModule.provideCoroutineScope())
    runBlocking {
        // The first profile value is awaited, so the login starts only after the profile flow has
        // emitted once.
        accounts.observeUserProfile().first()
        val resp = accounts.loginByAccount(AccountLoginReq(mobile, password))
        // A refused login stops the test and shows the server's message.
        assertTrue(resp.message, resp.isSuccess)
    }
    return AppRepositories(accounts, ApiRepositoryImpl(apiCall), PrefsRepository(app), LongMaoRepository(apiCall))
}

/** The value a view model's request sets, running the main looper until it comes. */
fun <T> LiveData<T>.await(): T {
    // The wait gives up after 10 seconds with a no answer error.
    val end = System.currentTimeMillis() + 10_000
    while (value == null) {
        check(System.currentTimeMillis() < end) { "no answer" }
        // Idling the main looper runs any posted work that sets the value, and the 5 ms sleep
        // gives background network threads time to answer.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return value!!
}

/*
 * Application base that exposes an injected repository provider through DataApplication; reading
 * it before injection throws.
 */
package app.viewmodel

import android.app.Application
import com.melnorel.dxrepository.viewmodel.DataApplication
import javax.inject.Inject
import repository.RepositoryProvider

abstract class BaseApplication : Application(), DataApplication {

    @Inject override lateinit var dataManager: RepositoryProvider

}

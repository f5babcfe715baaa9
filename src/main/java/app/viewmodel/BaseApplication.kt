package app.viewmodel

import android.app.Application
import javax.inject.Inject
import repository.RepositoryProvider

abstract class BaseApplication : Application() {

    /**
     * Set by injection; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var dataManager: RepositoryProvider

}

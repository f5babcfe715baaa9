package viewmodel

import androidx.fragment.app.Fragment
import com.melnorel.dxrepository.viewmodel.DataApplication
import com.melnorel.dxrepository.viewmodel.ViewModelFactory

/**
 * The factory of the app's view models for a fragment: it builds them from the repositories of the
 * application (a DataApplication), under each name the screens ask for it by.
 */
object ViewModelFactories {
    fun create(fragment: Fragment): ViewModelFactory =
        ViewModelFactory(fragment.requireActivity().application as DataApplication)

    fun from(fragment: Fragment) = create(fragment)

    fun of(fragment: Fragment) = create(fragment)

    fun provide(fragment: Fragment) = create(fragment)

    fun provideFactory(fragment: Fragment) = create(fragment)
}

fun createViewModelFactory(fragment: Fragment) = ViewModelFactories.create(fragment)

@JvmName("createViewModelFactoryOf")
fun Fragment.createViewModelFactory() = ViewModelFactories.create(this)

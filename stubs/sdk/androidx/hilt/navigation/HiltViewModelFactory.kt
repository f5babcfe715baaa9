// A stand-in for androidx.hilt:hilt-navigation, which no registry serves.
@file:JvmName("HiltViewModelFactory")

package androidx.hilt.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/** A factory for Hilt view models scoped to [navBackStackEntry], with its arguments as defaults. */
@JvmName("create")
fun HiltViewModelFactory(context: Context, navBackStackEntry: NavBackStackEntry): ViewModelProvider.Factory {
    var ctx = context
    while (ctx !is Activity && ctx is ContextWrapper) ctx = ctx.baseContext
    val activity = ctx as? Activity
        ?: throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
    return HiltViewModelFactory.createInternal(
        activity, navBackStackEntry, navBackStackEntry.arguments, navBackStackEntry.defaultViewModelProviderFactory
    )
}

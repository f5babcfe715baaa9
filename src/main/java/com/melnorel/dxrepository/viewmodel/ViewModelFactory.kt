/*
 * Uses reflection to find T's public constructor that takes one RepositoryProvider, and passes
 * application.dataManager to it.
 */
package com.melnorel.dxrepository.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import repository.RepositoryProvider

/** Builds view models whose constructor takes the application's RepositoryProvider. */
class ViewModelFactory(private val application: DataApplication) : ViewModelProvider.Factory {
    /**
     * Throws NoSuchMethodException if no such constructor exists; every call builds a new
     * instance.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(RepositoryProvider::class.java).newInstance(application.dataManager)
}

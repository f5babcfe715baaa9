package com.melnorel.dxrepository.viewmodel

import repository.RepositoryProvider

/** An application that holds the repositories its view models are built from. */
interface DataApplication {
    val dataManager: RepositoryProvider
}

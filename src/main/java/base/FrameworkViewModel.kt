/*
 * Declares a view model that hands its repository provider unchanged to DataViewModel.
 */
package base

import repository.RepositoryProvider
import app.viewmodel.DataViewModel

class FrameworkViewModel(dataManager: RepositoryProvider) :
    DataViewModel(dataManager) {
}

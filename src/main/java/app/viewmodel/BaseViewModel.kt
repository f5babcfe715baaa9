/*
 * Shared view model that answers login and user queries by delegating to the account repository,
 * and fetches content through the API service. The login result can be read once or observed as a
 * flow.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.User
import app.repository.ApiService
import account.AccountRepository
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

open class BaseViewModel(val accountRepository:AccountRepository,
                         val apiRepository:ApiService)
    : ViewModel() {
    fun getCurrentUser(): User? {
        return accountRepository.loginResult
    }


    fun getCurrentUserFlow(): Flow<User?> {
        return accountRepository.observeLoginResult()
    }

    /**
     * Returns an empty LiveData at once and sets its value inside viewModelScope when the request
     * finishes, so observers see nothing until then and see nothing if the model is cleared first.
     */
    fun getAgreementUrl(id: Int):LiveData<ApiResp<String>>{
        val data=MutableLiveData<ApiResp<String>>()
        viewModelScope.launch{
            data.value=apiRepository.getContentById(id)
        }
        return data
    }

    fun isLoggedIn():Boolean{
        return accountRepository.isLoggedIn
    }
}

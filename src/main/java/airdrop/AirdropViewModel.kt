/*
 * Each call returns new LiveData and launches a coroutine in viewModelScope that sets its value
 * once from the repository. Because viewModelScope runs on the main dispatcher, assigning value
 * directly is permitted, and the load is cancelled when the view model is cleared.
 */
package airdrop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.Airdrop
import com.melnorel.dxrepository.data.network.request.AirdropReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import kotlinx.coroutines.launch
import repository.RepositoryProvider

class AirdropViewModel(dataManager: RepositoryProvider) : DataViewModel(dataManager) {

    fun getAirdropList(req: AirdropReq): LiveData<ApiPageResp<Airdrop>> = MutableLiveData<ApiPageResp<Airdrop>>().apply {
        viewModelScope.launch {
            value = apiRepository.getAirdrops(req)
        }
    }
}

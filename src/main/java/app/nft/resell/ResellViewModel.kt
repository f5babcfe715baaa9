/*
 * Wraps repository calls for resale records in one-shot LiveData that fragments observe for each
 * result.
 */
package app.nft.resell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.ResellRecord
import com.melnorel.dxrepository.data.network.request.ResellRecordReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch
import repository.RepositoryProvider

class ResellViewModel(
  dataManager: RepositoryProvider,
) : DataViewModel(dataManager) {

  /**
   * Each call creates new LiveData and launches in viewModelScope; the value is set once, on the
   * main thread, when the repository returns.
   */
  fun cancelResell(id: String): LiveData<ApiResp<Void>> = MutableLiveData<ApiResp<Void>>().apply {
    viewModelScope.launch {
      value = apiRepository.deleteRecord(id)
    }
  }

  /**
   * Uses the same one-shot pattern for one page of records described by req.
   */
  fun getResellRecordList(req: ResellRecordReq): LiveData<ApiPageResp<ResellRecord>> =
    MutableLiveData<ApiPageResp<ResellRecord>>().apply {
      viewModelScope.launch {
        value = apiRepository.getResellRecords(req)
      }
    }
}

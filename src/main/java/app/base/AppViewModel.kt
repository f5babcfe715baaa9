/*
 * Exposes app-level network and account operations to the UI as LiveData. Each loader creates a
 * new MutableLiveData, launches a coroutine in viewModelScope that awaits a repository call, then
 * stores the result. Observers therefore see no value until that call returns, and pending work
 * stops when the ViewModel is cleared. The repositories come from DataViewModel through the
 * RepositoryProvider passed in. Only the APK version list is also kept in a shared field.
 */
package app.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.ApkVersion
import com.melnorel.dxrepository.data.model.DictData
import com.melnorel.dxrepository.data.network.request.AgreementReq
import com.melnorel.dxrepository.data.network.response.ApiResp
import java.io.InputStream
import kotlinx.coroutines.launch
import repository.RepositoryProvider

class AppViewModel(dataManager: RepositoryProvider) : DataViewModel(dataManager) {


    fun getAgreement(req: AgreementReq): LiveData<ApiResp<String>> {
        // A fresh LiveData per call, so two calls never share or overwrite each other's result.
        val liveData = MutableLiveData<ApiResp<String>>()
        viewModelScope.launch {
            val resp = apiRepository.getAgreementContent(req)
            liveData.value = resp
        }
        return liveData
    }

    /**
     * Holds null until loadSysApkVersion finishes; getApkVersions hands out this same instance, so
     * every later load reaches all its observers.
     */
    private val apkVersions = MutableLiveData<ApiResp<List<ApkVersion>>>(null)
    fun getApkVersions(): LiveData<ApiResp<List<ApkVersion>>> {
        return apkVersions
    }

    // True when nobody is logged in or the logged-in user has the fixed mobile number
    fun isTestAccount(): Boolean {
        return if (!isLoggedIn() || getCurrentUser() == null || "19900000000" == getCurrentUser()?.mobile) {
            true
        } else {
            false
        }
    }

    fun loadSysApkVersion(): LiveData<ApiResp<List<ApkVersion>>> {
        val liveData = MutableLiveData<ApiResp<List<ApkVersion>>>()
        viewModelScope.launch {
            val resp = apiRepository.getApkVersions()
            // The shared field is set before the per-call LiveData, so both carry the same
            // response object.
            apkVersions.value = resp
            liveData.value = resp
        }
        return liveData
    }
    fun loadDictDataDetail(key: String): LiveData<ApiResp<DictData>> {
        val liveData = MutableLiveData<ApiResp<DictData>>()
        viewModelScope.launch {
            val resp = apiRepository.getDictData(key)
            liveData.value = resp
        }
        return liveData
    }

    fun checkTokenInvalid(): LiveData<ApiResp<Void>> {
        val liveData = MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            val resp = accountRepository.deleteAccount()
            // Unlike the other loaders, this queues the value with postValue instead of setting it
            // directly.
            liveData.postValue(resp)
        }
        return liveData
    }

    fun closeNftDetailDeclare() {
        viewModelScope.launch {
            getLaunchRepository().setNftDetailDeclare(false)
        }
    }

    fun consumeIsToLogin(){
        viewModelScope.launch {
            accountRepository.refreshSession()
        }
    }

    fun downloadShareImg(fileUrl: String): LiveData<String> {
        val liveData = MutableLiveData<String>()
        viewModelScope.launch {
            val zipFile = apiRepository.downloadFile(fileUrl)
            liveData.value = zipFile
        }
        return liveData
    }

    fun saveShareImg(suffix: String, inputStream: InputStream): LiveData<String> {
        val liveData = MutableLiveData<String>()
        viewModelScope.launch {
            // The stream is handed to the repository as is; this method never closes it.
            val result = apiRepository.uploadFileStream(suffix, inputStream)
            liveData.value = result
        }
        return liveData
    }

    /**
     * 下载视频
     */
    fun downloadVideo(fileUrl: String): LiveData<String> {
        val liveData = MutableLiveData<String>()
        viewModelScope.launch {
            val videoFile = apiRepository.downloadVideo(fileUrl)
            liveData.value = videoFile
        }
        return liveData
    }
}

/*
 * Extends the shared view model with the game API and prefs store, all taken from one repository
 * provider whose account and API repositories also feed the base constructor. Companion helpers
 * build instances through a ViewModelProvider, so each owner keeps one retained instance per
 * class. Tagging methods upload a TagReq in the background.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnorel.dxrepository.viewmodel.ViewModelFactory
import com.melnorel.dxrepository.data.network.request.TagReq
import game.GameApi
import kotlinx.coroutines.launch
import prefs.NftDetailStore
import repository.RepositoryProvider

open class DataViewModel(val dataManager: RepositoryProvider) : BaseViewModel(dataManager.getAccountRepository(),dataManager.getApiRepository()) {

    companion object {
        fun create(owner: ViewModelStoreOwner, dataFactory: ViewModelFactory): DataViewModel{
            return createViewModel(owner,dataFactory,DataViewModel::class.java)
        }
        /**
         * Returns the owner's cached instance of modelClass if there is one; otherwise dataFactory
         * creates it.
         */
        fun <VM : ViewModel> createViewModel(owner: ViewModelStoreOwner, dataFactory: ViewModelFactory,modelClass: Class<VM>): VM{
            return ViewModelProvider(owner,dataFactory)[modelClass]
        }
    }



    fun getLocalRepository(): GameApi {
        return dataManager.getLongMaoRepository()
    }


    fun getLaunchRepository(): NftDetailStore {
        return dataManager.getPrefsRepository()
    }


    fun makeFirstLaunched(){
        viewModelScope.launch{
            getLaunchRepository().makeFirstLaunched()
        }
    }

    /**
     * Fire-and-forget: the caller gets no result, and a failed retry is dropped.
     */
    fun taggingEnter(productId: String, type:Int){
        viewModelScope.launch{
            val tag= TagReq(type,productId)
            val saveResult= apiRepository.saveTags(tag)
            // retry once when the first upload fails
            if(!saveResult.isSuccess()){
                apiRepository.saveTags(tag)
            }
        }
    }

    /**
     * The stay length is updated once before the first upload, so both attempts send the same
     * value.
     */
    fun taggingStayLength(tag:TagReq){
        viewModelScope.launch{
            tag.updateStayLength()
            val saveResult= apiRepository.saveTags(tag)
            // retry once when the first upload fails
            if(!saveResult.isSuccess()){
                apiRepository.saveTags(tag)
            }
        }
    }
}

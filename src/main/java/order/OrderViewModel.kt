/*
 * Wraps four repository calls in the same pattern: create a new LiveData, launch the request in
 * viewModelScope, and return the LiveData before the result arrives. Observers get one value once
 * the call completes. They get nothing if the view model is cleared first, because that cancels
 * the scope. Each call returns a separate LiveData, so repeated calls never share results.
 */
package order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodel.DataViewModel
import com.melnorel.dxrepository.data.model.Order
import com.melnorel.dxrepository.data.model.PayOrder
import com.melnorel.dxrepository.data.network.request.PayReq
import com.melnorel.dxrepository.data.network.request.UserOrderReq
import com.melnorel.dxrepository.data.network.response.ApiPageResp
import com.melnorel.dxrepository.data.network.response.ApiResp
import kotlinx.coroutines.launch
import repository.RepositoryProvider

/**
 * 订单数据处理层
 *
 */
class OrderViewModel(dataManager: RepositoryProvider) :
    DataViewModel(dataManager) {
    //订单列表数据
    fun getOrderList(req: UserOrderReq): LiveData<ApiPageResp<Order>> {
        val appMutableLiveData: MutableLiveData<ApiPageResp<Order>> =
            MutableLiveData()
        // viewModelScope runs on the main dispatcher, so assigning value here after the suspend
        // call stays on the main thread, as MutableLiveData.value requires.
        viewModelScope.launch {
            appMutableLiveData.value = apiRepository.getUserOrders(req)
        }
        // The returned LiveData is still empty at this point and is filled later by the launched
        // coroutine.
        return appMutableLiveData
    }

    //检查支付结果
    fun checkPayResult(orderId: String): LiveData<ApiResp<Boolean>> {
        val appMutableLiveData =
            MutableLiveData<ApiResp<Boolean>>()
        viewModelScope.launch {
            appMutableLiveData.value = apiRepository.checkOrderPaid(orderId)
        }
        return appMutableLiveData
    }
    /**
     * Passes the PayReq through unchanged and emits the repository's PayOrder response.
     */
    fun continuePay(payReq: PayReq): LiveData<ApiResp<PayOrder>> {
        val appMutableLiveData =
            MutableLiveData<ApiResp<PayOrder>>()
        viewModelScope.launch {
            appMutableLiveData.value = apiRepository.payOrder(payReq)
        }
        return appMutableLiveData
    }

    fun cancelOrder(req: PayReq): LiveData<ApiResp<Void>> {
        val appMutableLiveData =
            MutableLiveData<ApiResp<Void>>()
        viewModelScope.launch {
            // Cancellation sends the same PayReq type as continuePay, but through confirmPayment,
            // and emits a response with a Void body.
            appMutableLiveData.value = apiRepository.confirmPayment(req)
        }
        return appMutableLiveData
    }


}

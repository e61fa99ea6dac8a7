/*
 * Serves the voucher screen with two independent request flows: fetching vouchers with an auth
 * string and redeeming one with a RedeemVoucherBody. Each flow runs on an IO coroutine in
 * viewModelScope and has its own LiveData, so a redeem result never overwrites the list state.
 * Both flows use the same order: Loading first, then Success with the body, an Error with the HTTP
 * message, or an Error picked from the exception type.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jaltadex.hager.data.model.RedeemVoucherBody
import com.jaltadex.hager.data.model.redeem_voucher.RedeemVoucherResponse
import com.jaltadex.hager.data.model.vouchers.VouchersResponse
import com.jaltadex.hager.data.repository.Repository
import com.jaltadex.hager.utils.Event
import com.jaltadex.hager.utils.Resource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyVoucherViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * postValue keeps only the latest pending value, so after a very fast reply an observer may
     * get Success without ever seeing Loading.
     */
    private val mVouchersResponse : MutableLiveData<Event<Resource<VouchersResponse?>?>?> = MutableLiveData()
    val vouchersResponse : LiveData<Event<Resource<VouchersResponse?>?>?>
        get() = mVouchersResponse

    /**
     * This is a separate stream for redemption, so the UI can show redeem progress while the
     * voucher list stays as it is.
     */
    private val mRedeemVoucherResponse : MutableLiveData<Event<Resource<RedeemVoucherResponse?>?>?> = MutableLiveData()
    val redeemVoucherResponse : LiveData<Event<Resource<RedeemVoucherResponse?>?>?>
        get() = mRedeemVoucherResponse

    fun fetchVouchersList(auth : String) = viewModelScope.launch(Dispatchers.IO) {
        mVouchersResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.fetchVouchers(auth)
            if (response.isSuccessful){
                // A successful response without a body posts nothing
                response.body()?.let { mVouchersResponse.postValue(Event(Resource.Success(it))) }
            } else {
                // For a non-success HTTP code, the error text is the response status message, and
                // any error body is not read.
                mVouchersResponse.postValue(Event(Resource.Error(response.message())))
            }
        }catch (t : Throwable){
            when(t){
                is IOException -> mVouchersResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else ->  mVouchersResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }

    /**
     * A redemption can start while a list fetch is still running, because the two coroutines write
     * to different LiveData.
     */
    fun redeemVoucher(body : RedeemVoucherBody) = viewModelScope.launch(Dispatchers.IO) {
        mRedeemVoucherResponse.postValue(Event(Resource.Loading()))
        try {
            val response = repository.redeemVoucher(body)
            if (response.isSuccessful){
                // A successful response without a body posts nothing
                response.body()?.let { mRedeemVoucherResponse.postValue(Event(Resource.Success(it))) }
            } else {
                mRedeemVoucherResponse.postValue(Event(Resource.Error(response.message())))
            }
        }catch (t : Throwable){
            // This uses the same mapping as the list fetch: an IOException means no connection,
            // and every other throwable is labelled Conversion Error.
            when(t){
                is IOException -> mRedeemVoucherResponse.postValue(Event(Resource.Error("No Internet Connection")))
                else ->  mRedeemVoucherResponse.postValue(Event(Resource.Error("Conversion Error")))
            }
        }
    }
}

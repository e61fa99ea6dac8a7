/*
 * Holds two Boolean refresh flags, one for home and one for loyalty. They are exposed only as
 * read-only LiveData, so changes must go through the setters.
 */
package com.jaltadex.hager.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotifyActionViewModel : ViewModel() {

    private val mHomeRefresh = MutableLiveData<Boolean>()
    private val mLoyaltyRefresh = MutableLiveData<Boolean>()

    fun setHomeRefresh(refresh : Boolean){
        // This uses setValue, so the caller must be on the main thread.
        mHomeRefresh.value = refresh
    }

    fun setLoyaltyRefresh(refresh : Boolean){
        mLoyaltyRefresh.value = refresh
    }

    fun homeRefresh() : LiveData<Boolean> = mHomeRefresh

    fun loyaltyRefresh() : LiveData<Boolean> = mLoyaltyRefresh
}

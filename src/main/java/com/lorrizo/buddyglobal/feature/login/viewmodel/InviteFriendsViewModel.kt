/*
 * Reads the device contacts through ContactsUtils with the caller's ContentResolver and publishes
 * them as a mutable list to observers.
 */
package com.lorrizo.buddyglobal.feature.login.viewmodel

import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrizo.baseutil.utils.ContactsUtils
import kotlinx.coroutines.launch

class InviteFriendsViewModel : ViewModel() {

    val getContactsListLiveData: MutableLiveData<MutableList<ContactsUtils.ContactInfoBean>> by lazy {
        MutableLiveData<MutableList<ContactsUtils.ContactInfoBean>>()
    }

    fun readContacts(resolver: ContentResolver) {
        viewModelScope.launch {
            // The query runs in a main-thread coroutine, and the result is copied into a new
            // mutable list before posting.
            getContactsListLiveData.value = ContactsUtils.getContacts(resolver).toMutableList()
        }
    }
}

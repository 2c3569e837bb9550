/*
 * Reads phone-number rows from the contacts provider on the IO dispatcher and turns each into a
 * ContactInfoBean carrying id, a one-letter group key, name and number. getContacts is the usual
 * entry point and fixes the query to the phone-contacts uri, while getSortKey reduces each raw
 * sort key to a single letter. The object can also open the system messaging screen and decode a
 * contact's photo.
 */
package com.lorrizo.baseutil.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.ContactsContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

object ContactsUtils {
    suspend fun getContacts(mContentResolver: ContentResolver): List<ContactInfoBean> {
        return withContext(Dispatchers.IO) {
            getPhoneContacts(mContentResolver, KEY_PHONE_CONTACTS_URI)
        }
    }

    /**
     * Rows come back ordered by SORT_KEY_PRIMARY, so the list keeps that order, and each row with
     * a non-empty name and number becomes one entry.
     */
    suspend fun getPhoneContacts(mContentResolver: ContentResolver, uri: Uri): List<ContactInfoBean> {
        return withContext(Dispatchers.IO) {
            val contactsList = ArrayList<ContactInfoBean>()
            var phoneCursor: Cursor? = null
            try {
                val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                    ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                )

                phoneCursor = mContentResolver.query(uri, projection, null, null,ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY)
                phoneCursor?.let {
                    while (it.moveToNext()) {
                        //通过CONTACT_ID查找
                        val contactsId =
                            it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                        val sortKeyString =
                            it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY))
                        // An empty or missing sort key is grouped under "#".
                        val sortKey = getSortKey(sortKeyString ?: "")
                        //名字
                        val name =
                            it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        //手机号
                        val phoneNumber =
                            it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                        
                        if (!name.isNullOrEmpty() && !phoneNumber.isNullOrEmpty()) {
                            contactsList.add(ContactInfoBean(contactsId, sortKey, name, phoneNumber))
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure while querying or reading is printed and swallowed, so the caller
                // gets the rows collected up to that point, or an empty list.
                e.printStackTrace()
            } finally {
                // Closing in finally releases the cursor on both the normal and the failing path.
                phoneCursor?.close()
            }
            contactsList
        }
    }

    /**
     * Opens a messaging screen with the body and recipient passed as the sms_body and address
     * extras, both empty by default.
     */
    fun gotoSystemSMSPage(context: Context, content: String = "", number: String = "") {
        val uri = Uri.parse("smsto:")
        val it = Intent(Intent.ACTION_VIEW, uri)
        it.putExtra("sms_body", content)
        it.putExtra("address", number)
        it.type = "vnd.android-dir/mms-sms"
        context.startActivity(it)
    }


    /**
     * ContactsContract.Contacts.openContactPhotoInputStream:获取联系人的头像
     * @param mContentResolver
     * @param contactsId:联系人id
     */
    fun getContactsIcon(mContentResolver: ContentResolver, contactsId: Int): Bitmap? {
        // The photo is looked up through the contact's row uri, built by appending the id to
        // Contacts.CONTENT_URI.
        val photo = ContactsContract.Contacts.openContactPhotoInputStream(
            mContentResolver,
            Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, contactsId.toString() + "")
        )
        return BitmapFactory.decodeStream(photo)
    }

    private val KEY_PHONE_CONTACTS_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI//手机联系人的uri

    //联系人bean类
    data class ContactInfoBean constructor(
        var id: String = "", //联系人的id
        var sortKey: String = "",//排序key
        var name: String,//联系人的名字
        var phone: String,//联系人的电话
    )

    //获取sortKey
    private fun getSortKey(sortKeyString: String): String {
        /**
         * Only the first character is kept and upper-cased with the default locale: "li" gives
         * "L", while a digit or a Chinese character fails the A–Z test and gives "#".
         */
        val substring = sortKeyString.take(1)
        val uc: String = substring.uppercase(Locale.getDefault())
        return if (uc.matches(Regex("[A-Z]"))) {
            uc
        } else "#"
    }
}

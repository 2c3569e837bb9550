/*
 * Explains why the app wants contacts access the first time it asks, then requests READ_CONTACTS.
 * A tap on the button records that this first prompt was shown and then checks the permission. It
 * opens the invite page directly when the permission is already granted or the device is older
 * than M. Otherwise it shows a confirmation dialog whose positive answer triggers the system
 * request with code 0, handled in `onRequestPermissionsResult`. A grant always leads to the invite
 * page, while a refusal leads there only when `isContacts` is false and otherwise just closes the
 * screen.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import com.lorrizo.baseutil.utils.MMKVUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.BaseActivity
import com.lorrizo.buddyglobal.databinding.ContactsPermissionFirstActivityBinding
import com.lorrizo.buddyglobal.feature.personal.view.SubscribeNotificationDialog

class ContactsPermissionFirstActivity : BaseActivity() {
    private val binding: ContactsPermissionFirstActivityBinding by lazy {
        ContactsPermissionFirstActivityBinding.inflate(layoutInflater)
    }
    /**
     * When true, any refusal closes this screen instead of moving on to the invite page. It is
     * also passed on to `InviteFriendsActivity`.
     */
    private var isContacts = false
    companion object {
        /**
         * The "isContacts" extra key must match the one read in `initData`.
         */
        fun launch(context: Context, isContacts: Boolean) {
            context.startActivity(Intent(context, ContactsPermissionFirstActivity::class.java).apply {
                putExtra("isContacts", isContacts)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initData()
        initView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Matches the request code 0 passed to `requestPermissions` in `initView`.
            0 -> {
                // An interrupted request delivers empty arrays
                if (Manifest.permission.READ_CONTACTS == permissions.getOrNull(0)) {
                    if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                        gotoInviteFriendsPage()
                    } else {
                        // Denied with `isContacts` false still moves on to the invite page; denied
                        // with `isContacts` true just closes this screen.
                        if (!isContacts) {
                            gotoInviteFriendsPage()
                        } else {
                            finish()
                        }
                    }
                }
            }
        }
    }

    private fun initData() {
        // A missing extra or a null intent gives false.
        isContacts = intent?.getBooleanExtra("isContacts",false) ?: false
    }

    private fun initView() {
        binding.run {
            topView.setBackOnClickListener {
                finish()
            }
            btn.setOnClickListener {
                // Saved on every tap, before the outcome is known, so this first-time screen is
                // marked as shown even if the user then refuses.
                MMKVUtils.saveIsFirstShowContactsPermission(false)
                // Runtime permission checks exist only from M. Below it the permission is granted
                // at install, so the flow goes straight on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        SubscribeNotificationDialog.showNotification(this@ContactsPermissionFirstActivity, getString(R.string.a_dialog_contacts_permission_title), getString(R.string.a_dialog_contacts_permission_content), getString(R.string.ok), getString(R.string.a_dialog_contacts_permission_no)) {
                            // A true answer starts the system request. A false answer takes the
                            // same path as a refusal in `onRequestPermissionsResult`.
                            if (it) {
                                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 0)
                            } else {
                                if (!isContacts) {
                                    gotoInviteFriendsPage()
                                } else {
                                    finish()
                                }
                            }
                        }
                    } else {
                        gotoInviteFriendsPage()
                    }
                } else {
                    gotoInviteFriendsPage()
                }
            }
        }
    }

    /**
     * Finishes after launching so this screen does not stay in the back stack.
     */
    private fun gotoInviteFriendsPage() {
        InviteFriendsActivity.launch(this@ContactsPermissionFirstActivity, isContacts)
        finish()
    }
}

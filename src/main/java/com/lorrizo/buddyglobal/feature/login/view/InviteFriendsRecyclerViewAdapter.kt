/*
 * Shows each contact as a row with an avatar, name, phone number and an invite button. The host
 * registers one callback through setOnBtnClickListener, and every bound row's button passes its
 * own contact to that callback.
 */
package com.lorrizo.buddyglobal.feature.login.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseui.databinding.CustomItemWithBtnBigAvatarBinding
import com.lorrizo.baseutil.utils.ContactsUtils
import com.lorrizo.buddyglobal.R

class InviteFriendsRecyclerViewAdapter: BaseQuickAdapter<ContactsUtils.ContactInfoBean, BaseViewHolder>(
    R.layout.custom_item_with_btn_big_avatar,
) {

    private var onClickListener: ((ContactsUtils.ContactInfoBean) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: ContactsUtils.ContactInfoBean?) {
        // Null items leave the recycled row as it is instead of binding it.
        item ?: return
        val binding = CustomItemWithBtnBigAvatarBinding.bind(helper.itemView.findViewById(R.id.cslRoot))
        val uri = mContext!!.contentResolver
        // The avatar is looked up by the contact's id after converting it to Int, using the
        // adapter's context resolver.
        val icon = ContactsUtils.getContactsIcon(uri, item.id.toInt())
        // When no contact photo exists, the default avatar is set, so a recycled row never keeps
        // another contact's picture.
        icon?.let { binding.leftIcon.setImageBitmap(it) } ?: binding.leftIcon.setImageResource(R.drawable.ic_default_avatar)
        binding.title.text = item.name
        binding.desc.text = item.phone

        binding.btn.setCustomText(mContext!!.getString(R.string.a_invite))

        binding.btn.setOnCustomClickListener {
            // The listener is read when the button is clicked, not when the row is bound, so
            // registering it after rows are bound still works. A null listener makes the click do
            // nothing.
            onClickListener?.invoke(item)
        }
    }

    fun setOnBtnClickListener(l: (ContactsUtils.ContactInfoBean) -> Unit){
        this.onClickListener = l
    }


}

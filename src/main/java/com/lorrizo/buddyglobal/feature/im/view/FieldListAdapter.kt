/*
 * Shows each string of the list in an editable row and writes every edit straight back into the
 * adapter's data list. It calls callBack after each edit so the owner can react. Taps on the
 * remove icon go to the adapter's child click listener.
 */
package com.lorrizo.buddyglobal.feature.im.view

import android.text.Editable
import android.text.TextWatcher

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.FieldListItemBinding

class FieldListAdapter(collectDatas: MutableList<String>,
                       val callBack: () -> Unit
):BaseQuickAdapter<String,BaseViewHolder>(R.layout.field_list_item,collectDatas) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val binding = FieldListItemBinding.bind(helper.itemView.findViewById(R.id.root))
        binding.fieldEdt.setText(item)
        binding.fieldEdt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // layoutPosition is read when the text changes, so the edit lands on the row's
                // current index in data.
                data.set(helper.layoutPosition, s.toString())
                callBack.invoke()
            }
        })
        helper.addOnClickListener(R.id.icRemove)
    }
}

/*
 * A compound view that inflates a RecyclerView, gives it a vertical LinearLayoutManager and a
 * SelectPermissionAdapter. setUp replaces the list, marks the given option as selected, and
 * installs a click listener. That listener moves the highlight and passes the clicked enum to the
 * caller's callback.
 */
package com.lorrizo.buddyglobal.feature.props.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrizo.buddyglobal.databinding.SelectPermissionViewBinding
import com.lorrizo.buddyglobal.feature.props.data.PermissionEnum

class SelectPermissionView : ConstraintLayout {
  constructor(context: Context) : this(context, null)
  constructor(context: Context, attr: AttributeSet?) : super(
    context, attr
  ) {
    // Inflates and attaches to this view. This must happen before initDefault, which reads
    // binding.
    binding = SelectPermissionViewBinding.inflate(LayoutInflater.from(context), this, true)
    initDefault()
  }

  private lateinit var binding: SelectPermissionViewBinding
  private val mAdapter: SelectPermissionAdapter by lazy {
    SelectPermissionAdapter(arrayListOf())
  }

  fun setUp(
    list: List<PermissionEnum>,
    selected: PermissionEnum,
    callback: (PermissionEnum) -> Unit
  ) {
    mAdapter.setNewData(list)
    // Each setUp call replaces the previous listener and its callback.
    mAdapter.setOnItemClickListener { adapter, v, position ->
      val item = mAdapter.getItem(position)
      if (item!=null){
        mAdapter.selectPosition = position
        // A full refresh is needed because both the old and the new selected rows change their
        // icons.
        mAdapter.notifyDataSetChanged()
        callback(item)
      }
    }
    // If selected is not in the list, selectPosition stays unchanged, which is 0 on first use.
    val index = list.indexOf(selected)
    if (index >=0){
      mAdapter.selectPosition = index
    }
  }

  private fun initDefault(){
    binding.recyclerView.adapter = mAdapter
    binding.recyclerView.layoutManager = LinearLayoutManager(context)
  }

}

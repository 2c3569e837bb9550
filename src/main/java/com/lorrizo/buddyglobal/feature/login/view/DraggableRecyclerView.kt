/*
 * A RecyclerView wrapper whose rows can be reordered by dragging. initAdapter builds a
 * BaseItemDraggableAdapter that binds rows through bindConvert and listens for drag start and end.
 * show() then attaches an ItemTouchHelper that uses the view with id dragViewId as the handle, or
 * turns dragging off when that id is 0. dragStatusListener hears every start and end.
 * dragFinishListener gets the whole list only when the item ends at a different position than it
 * started, which startDragPosition tracks.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.chad.library.adapter.base.listener.OnItemDragListener

/**
 * 说明：支持拖拽的RecyclerView
 */

class DraggableRecyclerView<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SimpleRecyclerView<T>(context, attrs) {
    /**
     * 拖拽状态
     */
    var dragStatusListener: ((DraggableStatus) -> Unit)? = null
    /**
     * 拖拽结束的回调, 入参为当前全部的数据
     */
    var dragFinishListener: ((List<T>) -> Unit)? = null

    /**
     * Id of the view inside each row that acts as the drag handle; 0 leaves dragging disabled when
     * show() runs.
     */
    var dragViewId = 0

    /**
     * Adapter position where the current drag began, or -1 when no drag is in progress; drag end
     * compares against it to tell whether the order changed.
     */
    private var startDragPosition = -1
    override fun show() {
        super.show()
        // initDragEvent casts mAdapter to the draggable adapter type, so it has to run only after
        // initAdapter has assigned it.
        initDragEvent()
    }

    fun getRecyclerview(): RecyclerView {
        return binding.recyclerView
    }

    @Suppress("UNCHECKED_CAST")
    override fun initAdapter() {
        val layoutId = layoutId
        val dataList = dataList
        binding.recyclerView.run {
            mAdapter = object : BaseItemDraggableAdapter<T, BaseViewHolder>(layoutId, dataList) {
                override fun convert(helper: BaseViewHolder, data: T) {
                    bindConvert(helper, data)
                }
            }.apply {
                setOnItemDragListener(object : OnItemDragListener {
                    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                        dragStatusListener?.invoke(DraggableStatus.START)
                        startDragPosition = pos
                    }

                    override fun onItemDragMoving(source: RecyclerView.ViewHolder?, from: Int, target: RecyclerView.ViewHolder?, to: Int) {
                    }

                    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                        dragStatusListener?.invoke(DraggableStatus.END)
                        // Example: an item picked up at position 2 and dropped at 2 fires no
                        // finish callback; dropped at 4, the listener gets the adapter's own data
                        // list in its order at that moment.
                        if (startDragPosition != pos) {
                            dragFinishListener?.invoke(mAdapter.data as MutableList<T>)
                        }
                        startDragPosition = -1
                    }

                })
            }
            addHeaderAndFooter()
            adapter = mAdapter
        }
    }

    /**
     * 初始化拖拽事件
     */
    private fun initDragEvent() {
        val adapter = mAdapter as BaseItemDraggableAdapter<T, BaseViewHolder>
        if (dragViewId == 0) {
            adapter.disableDragItem()
            return
        }
        // 创建拖拽监听并添加至适配器
        val dragCallback = ItemDragAndSwipeCallback(adapter)
        val touchHelper = ItemTouchHelper(dragCallback)
        touchHelper.attachToRecyclerView(binding.recyclerView)
        // The next line turns drag-on-long-press on, so a drag starts from a long press on the
        // dragViewId view.
        adapter.enableDragItem(touchHelper, dragViewId, false)
        adapter.setToggleDragOnLongPress(true)
    }



    /**
     * 拖拽状态
     */
    enum class DraggableStatus {
        /**
         * START is sent when an item is picked up and END when it is released, whether or not its
         * position changed.
         */
        START, END
    }
}

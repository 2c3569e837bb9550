/*
 * A FrameLayout holding a pull-to-refresh layout and a RecyclerView that pages items from a
 * DataSource into a BaseQuickAdapter. Callers set the public properties, may queue one header or
 * footer, then call show(). show() builds the layout manager, spacing decoration, adapter and
 * refresh listeners once, then launches the first loadData in the activity's lifecycleScope. Every
 * response goes through parserResponse, which stores the cookie and end flag and then replaces or
 * appends rows. Refresh, load-more and the silent prefetch in bindConvert all feed it, and the
 * stored cookie is passed back on the next loadMoreData.
 */
package com.lorrizo.buddyglobal.feature.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorrizo.baseui.customview.GridItemDecoration
import com.lorrizo.baseui.customview.LinearItemDecoration
import com.lorrizo.baseui.customview.setOnCustomClickListener
import com.lorrizo.baseutil.utils.ViewUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.databinding.SimpleRefreshRecyclerviewBinding
import com.lorrizo.buddyglobal.feature.login.data.RecyclerDataHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class SimpleRecyclerView<T>(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * With null attrs getAttribute reads nothing, so every property keeps its declared default
     * until it is set in code.
     */
    constructor(context: Context) : this(context, null)

    /**
     * Item layout handed to the adapter; it is read only once, when show() first builds the
     * adapter.
     */
    @LayoutRes
    var layoutId = 0

    /**
     * 是否竖型实现
     */
    var isVertical = false

    /**
     * [convert] 绑定数据后的回调
     */
    var convert: ((T, View) -> Unit)? = null

    /**
     * 如果配置是GridLayoutManager，则需要设置Span的具体大小
     */
    var mSpanSizeLookup: ((Int) -> Int)? = null
    /**
     * The first child of the empty wrapper is replaced by this view when the refresh layout is
     * built, so it must be set before show(); once set, parserResponse no longer toggles the
     * default empty text.
     */
    var emptyView: View? = null
    /**
     * Initial rows given to the adapter when it is created; show() fetches from the data source
     * only while this list is empty.
     */
    var dataList = emptyList<T>()

    /**
     * Description:数据源回调
     */
    var dataSource: DataSource<T>? = null
    private var headerView: View? = null
    private var footerView: View? = null
    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Description:是否打开下拉刷新，默认为true
     */
    var enableRefresh = true

    /**
     * Description:是否打开上拉加载，默认为true
     */
    var enableLoadMore = true

    /**
     * Description:是否实现静默加载
     */
    var silenceLoadMore = false

    /**
     * Description: 下拉刷新的回调
     */
    var refreshCallback: (() -> Unit)? = null

    /**
     * Description:页面是否已经加载结束，默认为false
     */
    private var isEnd = false
    /**
     * Maps a child view id to a handler; bindConvert attaches each entry to every bound row and
     * passes that row's item.
     */
    var itemViewClickMap: Map<Int, (T) -> Unit> = mutableMapOf()

    /**
     * Description:显示多列
     */
    var spanCount = 1

    /**
     * 左侧间距
     */
    var leftSpacing = 0

    /**
     * 右侧间距
     */
    var rightSpacing = 0

    /**
     * 水平每个item间距
     */
    var horizontalItemSpacing = 0

    /**
     * 垂直每个item间距
     */
    var verticalItemSpacing = 0
    /**
     * initAdapter adds the placeholder header only when this is above zero, and the value itself
     * is passed to GridItemDecoration.
     */
    var headerCount = 0

    /**
     * 列表是否显示边界
     */
    var includeEdge = false
    var emptyText = ""
    /**
     * Paging token from the last response, sent to loadMoreData; a response with a null cookie
     * stores an empty string.
     */
    internal var cookie = ""

    /**
     * 父容器的左右间距
     */
    var parentHorizontalSpacing = 0

    /**
     * 父容器的上边间距
     */
    var parentTopSpacing = 0

    /**
     * 父容器的底部间距
     */
    var parentBottomSpacing = 0
    var itemSpacing = 0
    /**
     * Lets at most one prefetch started from bindConvert run at a time; it is cleared once that
     * response has been parsed.
     */
    private var isSilenceLoading = false
    protected lateinit var mAdapter: BaseQuickAdapter<T, BaseViewHolder>
    internal val binding: SimpleRefreshRecyclerviewBinding by lazy(SimpleRecyclerViewBindingClosure2(this))

    init {
        getAttribute(attrs)
    }

    /**
     * Loads are launched in the hosting activity's lifecycleScope, so they are cancelled with that
     * lifecycle.
     */
    private var coroutineScope: CoroutineScope = (context as AppCompatActivity).lifecycleScope

    private fun getAttribute(attrs: AttributeSet?) {
        attrs?.let {
            // Indices into R.styleable.SimpleRecyclerView
            val attr = context.obtainStyledAttributes(it, R.styleable.SimpleRecyclerView)
            // Attributes missing from XML fall back to the same defaults the properties declare.
            layoutId = attr.getResourceId(6, 0)
            isVertical = attr.getBoolean(2, false)
            spanCount = attr.getInt(8, 1)
            emptyText = attr.getString(7) ?: ""
            itemSpacing = attr.getDimensionPixelSize(4, 0)
            enableRefresh = attr.getBoolean(1, true)
            enableLoadMore = attr.getBoolean(0, true)
            // The TypedArray goes back to the pool here and must not be read afterwards.
            attr.recycle()
        }
    }

    /**
     * 配置全部属性之后的改变不起作用的先调用show()方法
     */
    open fun show() {
        // The adapter is built before any load starts, because parserResponse reads mAdapter and
        // would throw on the uninitialized lateinit property.
        initView()
        // A non-empty dataList was already handed to the adapter, so no first load is made.
        if (dataList.isEmpty()) {
            coroutineScope.launch {
                parserResponse(dataSource?.loadData())
            }
        }
    }

    fun refresh() {
        // Clearing dataList leaves the adapter untouched; rows change only when the response is
        // parsed, replaced if it is a first request and appended otherwise.
        dataList = emptyList()
        coroutineScope.launch {
            parserResponse(dataSource?.loadData())
        }
    }

    fun initView() {
        // Setup runs once; later calls only redraw, so layout, spacing or refresh properties
        // changed afterwards are not applied.
        if (!this::mAdapter.isInitialized) {
            initLayoutManager()
            initItemViewDecoration()
            initAdapter()
            initRefreshLayout()
        } else mAdapter.notifyDataSetChanged()
    }

    protected open fun initAdapter() {
        binding.recyclerView.run {
            mAdapter =
                object : BaseQuickAdapter<T, BaseViewHolder>(layoutId, dataList) {
                    override fun convert(helper: BaseViewHolder, item: T) =
                        this@SimpleRecyclerView.bindConvert(helper, item)
                }
            // A zero-sized blank view takes the first header slot, and headers queued earlier are
            // added after it.
            if (headerCount > 0) {
                mAdapter.addHeaderView(View(context).apply {
                    layoutParams = ViewGroup.LayoutParams(0, 0)
                })
            }
            addHeaderAndFooter()
            adapter = mAdapter

        }
    }

    private fun initLayoutManager() {
        val orientation = if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL
        // spanCount 1 gives a plain list; for example spanCount 3 gives a three-column grid whose
        // span sizes come from mSpanSizeLookup, or one span per item when it is null.
        layoutManager = if (spanCount == 1) {
            LinearLayoutManager(context, orientation, false)
        } else {
            GridLayoutManager(context, spanCount, orientation, false).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) =
                        mSpanSizeLookup?.invoke(position) ?: 1
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
    }

    private fun initItemViewDecoration() {
        binding.recyclerView.apply {
            // Returns when a decoration is already attached, so spacing is never added twice.
            if (itemDecorationCount != 0) return
            if (spanCount == 1) {
                if (isVertical) {
                    addItemDecoration(
                        LinearItemDecoration(
                            itemSpacing,
                            isVertical = true
                        )
                    )
                } else {
                    addItemDecoration(
                        LinearItemDecoration(
                            itemSpacing,
                            parentLeftSpacingDp = leftSpacing,
                            parentRightSpacingDp = rightSpacing
                        )
                    )
                }
            } else {
                // Grid spacing uses the separate horizontal and vertical item spacing rather than
                // itemSpacing, together with headerCount and the edge settings.
                addItemDecoration(
                    GridItemDecoration(
                        spanCount,
                        0,
                        horizontalItemSpacing,
                        verticalItemSpacing,
                        headerCount,
                        includeEdge,
                        leftSpacing,
                        rightSpacing
                    )
                )
            }
        }
    }

    /**
     * 添加头部，尾部填充
     */
    protected fun addHeaderAndFooter() {
        // Only the last view passed to addHeaderView or addFooterView before show() is kept, so
        // only that one is added here.
        headerView?.let {
            mAdapter.addHeaderView(it)
        }
        footerView?.let {
            mAdapter.addFooterView(it)
        }
    }

    protected fun bindConvert(helper: BaseViewHolder, item: T) {
        // Listeners are set on every bind, so a recycled row always calls back with its current
        // item.
        itemViewClickMap.forEach { element ->
            helper.getView<View>(element.key).setOnCustomClickListener {
                element.value.invoke(item)
            }
        }
        // 当剩余数量不到10个就加载下一页，实现静默加载
        if (mAdapter.data.size - mAdapter.data.indexOf(item) <= 10) {
            // A prefetch needs silent loading turned on, no prefetch already running, and the last
            // response not marked as the end.
            if (silenceLoadMore && !isSilenceLoading && !isEnd) {
                isSilenceLoading = true
                coroutineScope.launch {
                    parserResponse(dataSource?.loadMoreData(cookie))
                    isSilenceLoading = false
                }
            }
        }
        convert?.let { it(item, helper.itemView) }
    }

    private fun initRefreshLayout() {
        // With no item animator, data changes redraw without animation.
        binding.recyclerView.itemAnimator = null
        binding.smartRefreshLayout.run {
            setEnableRefresh(enableRefresh)
            setEnableLoadMore(enableLoadMore)
            setOnRefreshListener {
                // A pull-down clears the end flag and restores the load-more footer before the
                // reload is launched.
                isEnd = false
                hasMoreData()
                coroutineScope.launch(
                    block = SimpleRecyclerViewInitRefreshLayoutClosure1x1x1(this@SimpleRecyclerView, this@run)
                )
            }
            setOnLoadMoreListener {
                // Once the end is reached, load-more only stops its indicator and does not ask the
                // data source.
                if (isEnd) {
                    finishLoadMore()
                } else {
                    coroutineScope.launch(
                        block = SimpleRecyclerViewInitRefreshLayoutClosure1x2x1(this@SimpleRecyclerView)
                    )
                }
            }
            // The same horizontal padding is applied to both sides of the refresh layout.
            setPadding(
                parentHorizontalSpacing,
                parentTopSpacing,
                parentHorizontalSpacing,
                parentBottomSpacing
            )
        }
        binding.emptyTextView.text = emptyText
        emptyView?.let {
            // The wrapper's first child is swapped for the custom empty view.
            binding.emptyViewWrapper.removeViewAt(0)
            binding.emptyViewWrapper.addView(it)
        }
    }

    internal fun parserResponse(dataHolder: RecyclerDataHolder<T>?) {
        // Horizontal lists return here, so no response changes their rows.
        if (!isVertical) return
        // A null response with no rows already shown reveals the empty wrapper and the text.
        if (dataHolder == null && mAdapter.data.isEmpty()) {
            ViewUtils.setVisibilityBud(binding.emptyViewWrapper, true)
            ViewUtils.setVisibilityBud(binding.emptyTextView, true)
        }
        dataHolder?.let {
            cookie = dataHolder.cookie ?: ""
            isEnd = dataHolder.isEnd
            if (isEnd) {
                noMoreData()
            }
            // Copies the content into a new list for the adapter; null content becomes an empty
            // list.
            val tempList = ArrayList<T>(dataHolder.contentList ?: emptyList())
            // A first-page response replaces all rows and sets the empty views from its own size;
            // any other response appends.
            if (dataHolder.isFirstRequest) {
                ViewUtils.setVisibilityBud(binding.emptyViewWrapper, tempList.isEmpty())
                // With a custom empty view, the default text is left as it is.
                if (emptyView == null) {
                    ViewUtils.setVisibilityBud(binding.emptyTextView, tempList.isEmpty())
                }
                mAdapter.setNewData(tempList)
            } else {
                mAdapter.addData(tempList)
            }
        }
    }

    /**
     * Puts the footer back in its loading state and lets the refresh layout load more again;
     * noMoreData below does the reverse.
     */
    private fun hasMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = GONE
        binding.loadMore.budNewrefreshLayout.visibility = VISIBLE
        binding.recyclerView.visibility = VISIBLE
        binding.smartRefreshLayout.setEnableLoadMore(true)
        binding.smartRefreshLayout.setNoMoreData(false)
    }

    private fun noMoreData() {
        binding.loadMore.budBottomText.text = ""
        binding.loadMore.budBottomText.visibility = VISIBLE
        binding.loadMore.budNewrefreshLayout.visibility = GONE
        // Marks the refresh layout as having no more data; hasMoreData clears this with
        // setNoMoreData(false).
        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    fun clearHeaderView() {
        // This also removes the placeholder header added in initAdapter.
        mAdapter.removeAllHeaderView()
    }

    fun addHeaderView(view: View) {
        if (!this::mAdapter.isInitialized)
            // Before show(), only one pending header is kept, so a second call replaces the first.
            headerView = view
        else mAdapter.addHeaderView(view)
    }

    /**
     * 注意：使用这个方法请在show前调用
     */
    fun addFooterView(view: View) {
        if (!this::mAdapter.isInitialized)
            footerView = view
        else mAdapter.addFooterView(view)
    }

    fun addHeaderView(view: View, position: Int) {
        // Needs the adapter, so it must not be called before show().
        mAdapter.addHeaderView(view, position)
    }

    fun removeHeaderView(view: View) {
        mAdapter.removeHeaderView(view)
    }

    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Returns null until show() or initView() has built the adapter.
     */
    fun getAdapter() = if (this::mAdapter.isInitialized) mAdapter else null
    fun updateViewByPosition(position: Int) {
        mAdapter.notifyItemChanged(position)
    }

    fun reloadData() {
        coroutineScope.launch {
            // Restores the configured load-more setting, then loads the first page and stops the
            // refresh indicator once the response has been parsed.
            binding.smartRefreshLayout.setEnableLoadMore(enableLoadMore)
            parserResponse(dataSource?.loadData())
            binding.smartRefreshLayout.finishRefresh()
        }
    }


    /**
     * Both calls return a holder, or null when the request brought no data; loadMoreData gets the
     * cookie from the previous response.
     */
    interface DataSource<T> {
        /**
         * Called by show, refresh and reloadData; loadMoreData is called by the silent prefetch.
         */
        suspend fun loadData(): RecyclerDataHolder<T>?
        suspend fun loadMoreData(cookie: String): RecyclerDataHolder<T>?
    }
}

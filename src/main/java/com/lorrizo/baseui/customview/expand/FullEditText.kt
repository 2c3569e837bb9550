/*
 * Turns a custom-font EditText into an editor that finds @mentions, #topics, ' - group - ' names,
 * channel names, links, server names and matches of a caller-supplied regex, and marks them with
 * spans. Every text change goes through onTextChanged. There, backspacing into an UnEditableSpan
 * removes the whole token, handleLimit rolls back insertions past the limits, and tryRefresh
 * re-parses the text with formatData; when the result differs, doRender rebuilds the spans.
 * Mentions, groups and channels are styled only when their names are already in the name-keyed
 * maps. addOneAtData, addOneGroupData and setContent fill those maps. The limits from
 * setMaxLineAndSize are checked before programmatic insertion (beyondLineLimit) and after typing
 * (handleLimit).
 */
package com.lorrizo.baseui.customview.expand

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.DynamicLayout
import android.text.Editable
import android.text.Layout
import android.text.NoCopySpan
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.DragEvent

import com.lorrizo.baseui.R
import com.lorrizo.baseui.customview.CustomFontEditText
import com.lorrizo.baseutil.utils.TextTypeFaceUtil

import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

class FullEditText : CustomFontEditText {

    /**
     * Result of the last parse, which tryRefresh compares new results against and getSelfList
     * reads. It is null after resetContent or when the text is empty.
     */
    private var mFormatData: FormatData? = null

    // 修改前的文本
    private var mPreciousText: CharSequence? = null

    // 已添加的@用户、群、频道数据
    private val mAtList = ArrayList<LinkData>()
    /**
     * Like the @ list, this keeps every added entry, repeats included, in insertion order. The
     * getters hand out the list itself, so callers see later changes.
     */
    private val mGroupList = ArrayList<LinkData>()
    private val mChannelList = ArrayList<LinkData>()

    /**
     * The channel pass of formatData uses these keys directly as literal search text.
     */
    private val mChannelMap = HashMap<String, LinkData>() // 待解析的频道
    private val mAtMap = HashMap<String, LinkData>() // 待解析的用户
    private val mGroupMap = HashMap<String, LinkData>() // 待解析的群

    /**
     * Maps each topic name to the number of times it occurred in the last doRender; the map is
     * cleared and recounted on every render.
     */
    private val mTopicMap = HashMap<String, Int>()

    // 高亮颜色
    private val spanColor = "#B5ABFF"

    // 默认处理type
    private var mNeedMention = true // 处理用户点击
    private var mNeedTopic = true // 处理话题点击
    private var mNeedGroup = true // 处理群点击
    /**
     * Link, self, channel and server-name parsing stay off unless XML attributes enable them, or,
     * for self, setSelfRegex gets a non-empty regex.
     */
    private var mNeedLink = false // 处理链接点击
    private var mNeedSelf = false // 处理自定义输入点击
    private var mNeedChannel = false // 处理频道点击
    private var mNeedServerName = false // 处理服务器点击

    // 输入单个字符时回调
    private var mOnSpecialCharacterListener: ((Char) -> Unit)? = null
    /**
     * Zero disables the line limit; handleLimit and beyondLineLimit compare the laid-out line
     * count against it.
     */
    private var maxLine = 0
    /**
     * Zero disables it; it is compared with the full text length after insertion.
     */
    private var maxSize = 0 // 最多允许输入字符串长度
    private var mOnExceedLimitListener: OnExceedLimitListener? = null

    // 自定义匹配正则
    private var mRegexSelf = ""

    // 频道样式
    private var isChannelForeground = false
    /**
     * Read only in addChannelSpan, so a change affects only channel spans built on later renders.
     */
    private var isChannelOblique = false

    // serverName正则内容
    private var serverNameRegexpContent = ""

    constructor(context: Context) : super(context) {
        initDefault(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initDefault(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initDefault(attrs)
    }


    /**
     * Reads the parsing switches from the ExpandableTextView attributes, with mention, topic and
     * group on by default and the rest off. It then installs a text watcher and the editable
     * factory, and does nothing in the layout editor preview.
     */
    private fun initDefault(attrs: AttributeSet?) {
        if (isInEditMode) return
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, 0, 0)
            mNeedMention =
                typedArray.getBoolean(
                    R.styleable.ExpandableTextView_ep_need_mention,
                    true
                )
            mNeedTopic =
                typedArray.getBoolean(
                    R.styleable.ExpandableTextView_ep_need_topic,
                    true
                )
            mNeedGroup =
                typedArray.getBoolean(
                    R.styleable.ExpandableTextView_ep_need_group,
                    true
                )
            mNeedLink = typedArray.getBoolean(R.styleable.ExpandableTextView_ep_need_link, false)
            mNeedSelf = typedArray.getBoolean(R.styleable.ExpandableTextView_ep_need_self, false)
            mNeedChannel =
                typedArray.getBoolean(R.styleable.ExpandableTextView_ep_need_channel, false)
            mNeedServerName =
                typedArray.getBoolean(R.styleable.ExpandableTextView_ep_need_server_name, false)
            typedArray.recycle()
        }
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                mPreciousText = s

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Fires only for a pure one-character insertion with nothing replaced: typing '@'
                // gives before 0 and count 1, and passes '@'. Pastes and deletions are ignored.
                if (before == 0 && count == 1) {
                    val addCharacter = s[start]
                    mOnSpecialCharacterListener?.invoke(addCharacter)
                }
            }

        })
        // Every Editable this view creates comes from this factory, which is given a
        // SelectionSpanWatcher for UnEditableSpan as a NoCopySpan.
        setEditableFactory(
            NoCopySpanEditableFactory(
                SelectionSpanWatcher(UnEditableSpan::class) as NoCopySpan
            )
        )
    }


    /**
     * 获取at集合数据
     */
    fun getAtList(): List<LinkData> {
        // Returns the backing list itself, not a copy, so it reflects later additions and
        // removals.
        return mAtList
    }

    /**
     * 获取群集合数据
     */
    fun getGroupList(): List<LinkData> {
        return mGroupList
    }

    /**
     * 获取topic集合
     */
    fun getHashTags(): List<LinkData> {
        // Builds one LinkData per topic counted in the last render, in HashMap key order, skipping
        // zero counts and empty names.
        val namesCacheList = mutableListOf<LinkData>()
        mTopicMap.keys.mapNotNull {
            val count = mTopicMap[it]
            return@mapNotNull if (count == null || count <= 0) {
                null
            } else {
                if (it != null && it.isNotEmpty()) {
                    LinkData(it, "")
                } else {
                    null
                }
            }
        }.forEach {
            namesCacheList.add(it)
        }
        return namesCacheList
    }

    /**
     * 获取频道集合数据
     */
    fun getChannelList(): List<LinkData> {
        return mChannelList
    }


    /**
     * 获取自定义图层集合数据
     */
    fun getSelfList(): List<String> {
        val selfList = ArrayList<String>();
        // Reads the last parse, so the result is empty until non-empty text has been parsed; each
        // entry is the text the self regex matched.
        mFormatData?.positionDatas?.forEach {
            if (it.type == LinkType.SELF) {
                selfList.add(it.url)
            }
        }
        return selfList
    }

    /**
     * 清楚所有数据
     */
    fun clearAtList() {
        // Only the lists are cleared; the name maps and the text are left as they are.
        mAtList.clear()
        mGroupList.clear()
        mChannelList.clear()
    }


    fun addOneAtData(deleteCount: Int, atData: LinkData?, isAddToStart: Boolean = false) {
        atData ?: return
        val name = atData.name
        val atName = "@" + name + " "
        val sb = StringBuilder(text.toString())
        val selectionEnd = selectionEnd
        var insert = atName
        if (isAddToStart) {//添加到全文首部
            if (sb.length >= 0) {
                sb.insert(0, atName);
            }
        } else {
            if (selectionEnd <= 0 || sb.get(selectionEnd - 1) == '@') { //特殊输入的@光标位置存在@字符不需要再插入@
                insert = insert.substring(deleteCount)
            }
            sb.insert(selectionEnd, insert)
        }
        if (!beyondLineLimit(sb)) {
            // Registered before setText, because setText runs onTextChanged, and its render only
            // styles names already in mAtMap.
            mAtList.add(atData)
            mAtMap[name] = atData
            setText(sb)
            // Set after setText, because the render inside setText moves the cursor to the end of
            // the text. For an insertion at the start, the cursor moves by the inserted length as
            // well.
            setSelection(selectionEnd + insert.length)
        }
    }

    fun addOneGroupData(groupData: LinkData?) {
        groupData ?: return
        val name = groupData.name
        // Wraps the name in ' - ' on both sides, the form regexp_group matches: 'Team' becomes ' -
        // Team - ', 10 characters.
        val groupName = " - " + name + " - "
        val sb = StringBuilder(text.toString())
        val selectionEnd = selectionEnd
        sb.insert(selectionEnd, groupName)
        // Registered before setText for the same reason as in addOneAtData: addGroupSpan only
        // styles names found in mGroupMap.
        if (!beyondLineLimit(sb)) {
            mGroupList.add(groupData)
            mGroupMap[name] = groupData
            setText(sb)
            setSelection(selectionEnd + groupName.length)
        }
    }

    fun addOneHashtag(deleteCount: Int, hashTag: LinkData?) {
        hashTag ?: return
        val name = hashTag.name
        val topicName = "#${name} "
        val sb = StringBuilder(text.toString())
        val selectionEnd = selectionEnd
        // No map entry is needed, because addTopicSpan styles any '#name ' match and doRender
        // recounts mTopicMap. A deleteCount of 1 for an already typed '#' turns '#cat ' into 'cat
        // '.
        val insert = topicName.substring(deleteCount)
        sb.insert(selectionEnd, insert)
        if (!beyondLineLimit(sb)) {
            setText(sb)
            setSelection(selectionEnd + insert.length)
        }
    }

    /**
     * 是否已经到达行数或输入字符数限制
     *
     * @param content 当前编辑框文字
     */
    private fun beyondLineLimit(content: StringBuilder): Boolean {
        // Length is checked first and reports only onExceedLength; the layout is built only when
        // the length passes. A limit of 0 turns either check off.
        if (maxSize > 0 && content.length > maxSize) {
            mOnExceedLimitListener?.onExceedLength(maxSize)
            return true
        }
        // Lays the candidate text out at the view's content width, using the view's paint, a 1.2
        // spacing multiplier and padding, to count its lines before any setText.
        val width = width - paddingLeft - paddingRight
        val staticLayout = DynamicLayout(
            content,
            paint,
            width,
            Layout.Alignment.ALIGN_NORMAL,
            1.2f,
            0.0f,
            true
        )
        val lineCount = staticLayout.lineCount
        if (maxLine != 0 && lineCount > maxLine) {
            mOnExceedLimitListener?.onExceedLine(maxLine)
            return true
        }
        return false
    }

    /**
     * 设置最多输入限制
     *
     * @param maxLine 最多行数
     * @param maxSize 最多允许输入字符串长度
     */
    fun setMaxLineAndSize(maxLine: Int, maxSize: Int) {
        // Only stored: existing text is not trimmed, and the limits apply to later insertions.
        this.maxLine = maxLine
        this.maxSize = maxSize
    }

    fun setSelfRegex(regexSelf: String) {
        this.mRegexSelf = regexSelf
        // An empty regex leaves mNeedSelf unchanged, but formatData skips self matching whenever
        // the regex is empty.
        if (!TextUtils.isEmpty(regexSelf)) mNeedSelf = true
    }

    /**
     * 设置编辑框内文字内容及需要解析的数据
     *
     * @param text        文字内容
     * @param atList      @用户信息
     * @param groupList   群组信息
     * @param regexSelf   自定义匹配正则
     * @param channelList 频道信息
     */
    fun setContent(
        text: CharSequence, atList: List<LinkData>?, groupList: List<LinkData>?, regexSelf: String,
        channelList: List<LinkData>?
    ) {
        // The order matters: the maps must be filled before setText, since setText triggers
        // onTextChanged, whose render looks names up in them. resetContent first drops all earlier
        // data, and null or empty lists add nothing.
        setSelfRegex(regexSelf)
        resetContent()
        atList?.apply {
            if (this.isNotEmpty()) {
                mAtList.addAll(this)
                this.forEach { mAtMap[it.name] = it }
            }
        }
        groupList?.apply {
            if (this.isNotEmpty()) {
                mGroupList.addAll(this)
                this.forEach { mGroupMap[it.name] = it }
            }
        }
        channelList?.apply {
            if (this.isNotEmpty()) {
                mChannelList.addAll(this)
                this.forEach { mChannelMap[it.name] = it }
            }
        }
        setText(text)
        // Re-parses with the cursor placed at the end of the new text.
        tryRefresh(text.length)
    }

    /**
     * 清理已解析的数据，在setText前调用
     */
    private fun resetContent() {
        mAtList.clear()
        mGroupList.clear()
        mAtMap.clear()
        mGroupMap.clear()
        mTopicMap.clear()
        mChannelList.clear()
        mChannelMap.clear()
        mFormatData = null
    }

    /**
     * 设置输入单个字符时的回调
     *
     * @param listener listener
     */
    fun setOnSpecialCharacterListener(listener: (Char) -> Unit) {
        this.mOnSpecialCharacterListener = listener
    }

    /**
     * 设置超出行数或长度限制时的回调
     *
     * @param listener listener
     */
    fun setOnExceedLimitListener(listener: OnExceedLimitListener?) {
        this.mOnExceedLimitListener = listener
    }

    /**
     * 重新解析文字内容，内容变化时重新渲染
     */
    private fun tryRefresh(currentCursorPos: Int) {
        // Empty text drops the parse result without rendering.
        if (text.toString().isEmpty()) {
            mFormatData = null
            return
        }
        val newData = formatData(text.toString())

        // 当变更数据时，仅刷新
        if (newData != mFormatData) {
            // Stored before doRender, because doRender assigns the text, which re-enters
            // onTextChanged and tryRefresh; that nested call compares against this result.
            mFormatData = newData
            doRender(newData, currentCursorPos)
        }
        mFormatData = newData
    }

    private fun doRender(formatData: FormatData, selectionEndPos: Int) {
        // formatedContent is a plain String, so every span is rebuilt from the positions. Spans
        // from different categories may overlap, and all of them are applied.
        val ssb = SpannableStringBuilder(formatData.formatedContent)
        val positions = formatData.positionDatas
        var isRender = false
        // Topic counts are rebuilt from scratch as addTopicSpan runs below.
        clearTopicMap()
        positions.forEach {
            // Positions that end past the builder's length are skipped, so setSpan never gets an
            // end beyond the text.
            if (ssb.length >= it.end) {
                when (it.type) {
                    LinkType.MENTION_TYPE -> {
                        isRender = true
                        addMentionSpan(ssb, it, it.end)
                    }
                    LinkType.TOPIC_TYPE -> {
                        isRender = true
                        addTopicSpan(ssb, it, it.end)
                    }
                    LinkType.GROUP_TYPE -> {
                        isRender = true
                        addGroupSpan(ssb, it, it.end)
                    }
                    LinkType.CHANNEL_TYPE -> {
                        isRender = true
                        addChannelSpan(ssb, it, it.end)
                    }
                    LinkType.SERVER_NAME_TYPE -> {
                        isRender = true
                        addServerNameSpan(ssb, it, it.end)
                    }
                    LinkType.LINK_TYPE -> {
                        isRender = true
                        addLinkSpan(ssb, it, it.end)
                    }
                    LinkType.SELF -> {
                        isRender = true
                        addSelfSpan(ssb, it, it.end)
                    }
                    else -> {}
                }
            }
        }
        // The text is replaced only when some position had a handled type, but the cursor is
        // always set to selectionEndPos.
        if (isRender) {
            text = ssb
        }
        setSelection(selectionEndPos)
    }

    /**
     * Self and link matches get only the highlight colour, with no UnEditableSpan, so backspacing
     * into them removes one character at a time.
     */
    private fun addSelfSpan(ssb: SpannableStringBuilder, data: FormatData.PositionData, end: Int) {
        setNormalSpan(ssb, data.start, end)
    }

    private fun addLinkSpan(ssb: SpannableStringBuilder, data: FormatData.PositionData, end: Int) {
        setNormalSpan(ssb, data.start, end)
    }

    private fun addTopicSpan(
        ssb: SpannableStringBuilder,
        data: FormatData.PositionData,
        endPosition: Int
    ) {
        val url = data.url
        // Extracts the name between '#' and the trailing space: '#cat ' yields 'cat'. The span
        // stores '#cat ' as its shown text and 'cat' as its name, with no id and type '1'.
        val pattern =
            Pattern.compile(regexp_get_topic, Pattern.CASE_INSENSITIVE);//(?<=#)[^#@ \f\r\t\n]{1,30}(?=[ ])
        val matcher = pattern.matcher(url)
        var topicName = ""
        if (matcher.find()) {
            topicName = url.substring(matcher.start(), matcher.end())
        }
        if (TextUtils.isEmpty(topicName)) return
        setUnSelectableSpan(
            ssb,
            "#$topicName ",
            data.start,
            endPosition,
            topicName,
            "",
            "1"
        )
        // Counted once per occurrence, so a topic written twice reports 2.
        addInTopicMap(topicName)
    }

    /**
     * 设置服务器名
     */
    private fun addServerNameSpan(
        ssb: SpannableStringBuilder,
        data: FormatData.PositionData,
        endPos: Int
    ) {
        // Does nothing while serverNameRegexpContent is empty; the match is re-checked against the
        // same pattern bounded by ' - ' on both sides.
        if (serverNameRegexpContent.isEmpty()) return
        var serverName: String? = null
        val text = data.url
        val pattern = Pattern.compile(
            REGEXP_TAG_SERVER_NAME + serverNameRegexpContent + REGEXP_TAG_SERVER_NAME,
            Pattern.CASE_INSENSITIVE
        )
        val matcher = pattern.matcher(text)
        if (matcher.find()) {
            serverName = text.substring(matcher.start(), matcher.end())
        }
        if (serverName == null) return
        // Adds only an UnEditableSpan holding the matched text; no colour is applied.
        ssb.setSpan(
            UnEditableSpan(data.url, "", "", ""),
            data.start,
            endPos,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun addGroupSpan(
        ssb: SpannableStringBuilder,
        data: FormatData.PositionData,
        endPos: Int
    ) {
        val groupName: String? = null
        val text = data.url
        var groupName1: String? = groupName
        // Extracts the text between the ' - ' delimiters: ' - Team - ' yields 'Team'. Only
        // registered groups get a type '2' span carrying the group's id.
        val pattern =
            Pattern.compile(regexp_get_group, Pattern.CASE_INSENSITIVE);//(?<=( - ))[^-][^\f\r\t\n]{1,50}(?=( - ))
        val matcher = pattern.matcher(text)
        if (matcher.find()) {
            groupName1 = text.substring(matcher.start(), matcher.end())
        }
        if (groupName1 != null && mGroupMap.containsKey(groupName1)) {
            val groupData = mGroupMap[groupName1]
            groupData?.let {
                setUnSelectableSpan(
                    ssb,
                    " - $groupName1 - ",
                    data.start,
                    endPos,
                    groupName1,
                    it.id,
                    "2"
                )
            }
        }
    }

    private fun addMentionSpan(
        ssb: SpannableStringBuilder,
        data: FormatData.PositionData,
        endPos: Int
    ) {
        var name: String? = null
        val text = data.url
        // Extracts the name between '@' and the trailing space, so an '@bob ' typed without
        // registering bob stays plain text. Registered names get a type '0' span with the user's
        // id, which onTextChanged uses to drop the list entry.
        val pattern = Pattern.compile(regexp_get_username, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(text)
        if (matcher.find()) {
            val matchedName = text.substring(matcher.start(), matcher.end())
            name = matchedName
        }
        if (name != null && mAtMap.containsKey(name)) {
            val linkData = mAtMap[name]
            linkData?.let {
                setUnSelectableSpan(
                    ssb,
                    "@$name ",
                    data.start,
                    endPos,
                    name!!,
                    it.id,
                    "0"
                )
            }
        }
    }

    private fun addChannelSpan(
        ssb: SpannableStringBuilder,
        data: FormatData.PositionData,
        endPos: Int
    ) {
        // Channel matches come from the map keys themselves, so the matched text is a key. The
        // span stores it as its shown text, and the optional typeface and colour follow
        // setChannelStyle.
        if (data.url?.let { mChannelMap.containsKey(it) && ((mChannelMap[it]) != null) } == true) {
            val id = data.url
            val span = UnEditableSpan(id, "", "", "")
            ssb.setSpan(span, data.start, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (isChannelOblique) {
                ssb.setSpan(
                    CustomTypefaceSpan(TextTypeFaceUtil.getMediumOblique()),
                    data.start,
                    endPos,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (isChannelForeground) {
                ssb.setSpan(
                    ForegroundColorSpan(Color.parseColor(spanColor)),
                    data.start,
                    endPos,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * 根据传入正则生成数据结构
     * 注意，此方法不处理任何外部渲染操作。
     */
    private fun formatData(content: CharSequence): FormatData {
        // Collects match positions for each enabled category and leaves the content unchanged.
        // Each category's matches are inserted at the front of the list, so the final order is
        // server names, channels, groups, topics, mentions, links, then self matches, each in text
        // order. Overlapping matches are not merged.
        val formatData = FormatData()
        val positions = formatData.positionDatas
        val str = StringBuilder(content)
        if (mNeedSelf && !TextUtils.isEmpty(mRegexSelf)) {
            // A malformed caller regex makes Pattern.compile throw PatternSyntaxException here.
            val pattern = Pattern.compile(mRegexSelf, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(str.toString())
            val selfDataList =
                mutableListOf<FormatData.PositionData>()
            while (matcher.find()) {
                val data = FormatData.PositionData(
                    matcher.start(), matcher.end(), matcher.group(),
                    LinkType.SELF
                )
                selfDataList.add(data)
            }
            positions.addAll(0, selfDataList)
        }
        if (mNeedLink) {
            val pattern = Pattern.compile(regexp_link, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(str.toString())
            val linkList = mutableListOf<FormatData.PositionData>()
            while (matcher.find()) {
                linkList.add(
                    FormatData.PositionData(
                        matcher.start(), matcher.end(),
                        matcher.group(), LinkType.LINK_TYPE
                    )
                )
            }
            positions.addAll(0, linkList)
        }
        if (mNeedMention) {
            val pattern = Pattern.compile(regexp_mention, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(str.toString())
            val mentionList = mutableListOf<FormatData.PositionData>()
            while (matcher.find()) {
                mentionList.add(
                    FormatData.PositionData(
                        matcher.start(), matcher.end(),
                        matcher.group(), LinkType.MENTION_TYPE
                    )
                )
            }
            positions.addAll(0, mentionList)
        }
        if (mNeedTopic) {
            val pattern = Pattern.compile(regexp_topic, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(str.toString())
            val topicList = mutableListOf<FormatData.PositionData>()
            while (matcher.find()) {
                topicList.add(
                    FormatData.PositionData(
                        matcher.start(), matcher.end(),
                        matcher.group(), LinkType.TOPIC_TYPE
                    )
                )
            }
            positions.addAll(0, topicList)
        }
        if (mNeedGroup) {
            val pattern = Pattern.compile(regexp_group, Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(str.toString())
            val groupList = mutableListOf<FormatData.PositionData>()
            while (matcher.find()) {
                groupList.add(
                    FormatData.PositionData(
                        matcher.start(), matcher.end(),
                        matcher.group(), LinkType.GROUP_TYPE
                    )
                )
            }
            positions.addAll(0, groupList)
        }

        if (mNeedChannel) {
            // Each channel name is quoted and matched literally and case-sensitively, unlike the
            // other categories.
            mChannelMap.keys.forEach {
                val pattern =
                    Pattern.compile(Pattern.quote(it))
                val matcher = pattern.matcher(str.toString())
                val channelList =
                    mutableListOf<FormatData.PositionData>()
                while (matcher.find()) {
                    val data = FormatData.PositionData(
                        matcher.start(), matcher.end(),
                        matcher.group(), LinkType.CHANNEL_TYPE
                    )
                    channelList.add(data)
                }
                positions.addAll(0, channelList)
            }
        }

        //serverName 解析
        if (mNeedServerName) {
            serverNameRegexpContent.let {
                if (it.isNotEmpty()) {
                    val pattern = Pattern.compile(
                        REGEXP_TAG_SERVER_NAME + it + REGEXP_TAG_SERVER_NAME,
                        Pattern.CASE_INSENSITIVE
                    )
                    val matcher = pattern.matcher(str.toString())
                    val channelList =
                        mutableListOf<FormatData.PositionData>()
                    while (matcher.find()) {
                        val data = FormatData.PositionData(
                            matcher.start(), matcher.end(),
                            matcher.group(), LinkType.SERVER_NAME_TYPE
                        )
                        channelList.add(data)
                    }
                    positions.addAll(0, channelList)
                }
            }
        }
        formatData.formatedContent = str.toString()
        formatData.positionDatas = positions
        return formatData
    }

    /**
     * Both spans are SPAN_EXCLUSIVE_EXCLUSIVE, so text typed right before or after the token is
     * not taken into it. showText records the full token, which lets onTextChanged tell when part
     * of it was deleted.
     */
    private fun setUnSelectableSpan(
        ssb: SpannableStringBuilder,
        formatMatchText: String,
        start: Int,
        end: Int,
        hashTagName: String,
        id: String,
        type: String
    ) {
        val span = UnEditableSpan(formatMatchText, hashTagName, id, type)
        ssb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor(spanColor)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }


    /**
     * 设置普通样式
     */
    private fun setNormalSpan(ssb: SpannableStringBuilder, start: Int, end: Int) {
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor(spanColor)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun onTextChanged(txt: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(txt, start, lengthBefore, lengthAfter)
        if (lengthBefore == 1 && lengthAfter == 0) { //删除操作
            text?.also { editable ->
                editable.getSpans(0, editable.length, UnEditableSpan::class.java).forEach {
                    if (editable.getSpanEnd(it) == start) {
                        val spanStart = editable.getSpanStart(it)
                        val spanEnd = editable.getSpanEnd(it)
                        if (it.showText.length > spanEnd - spanStart) {//span内容已被部分删除，整体删除
                            editable.delete(editable.getSpanStart(it), editable.getSpanEnd(it))
                            // Only mention (type '0') and group (type '2') entries are removed
                            // from the lists; topic, channel and server-name tokens only lose
                            // their text.
                            when (it.type) {
                                "0" -> removeOneAtData(it.id)
                                "2" -> removeOneGroupData(it.id)
                            }
                        }
                    }
                }
            }
        }
        // Runs after any span deletion and passes the rolled-back cursor to the re-parse.
        val currentCursorPos = handleLimit(txt, start, lengthBefore, lengthAfter)
        tryRefresh(currentCursorPos)
    }

    /**
     * Acts only on pure insertions. It removes the inserted range when the view's line count now
     * exceeds maxLine or the new text is longer than maxSize, and reports the limit that was hit.
     * Example: with maxSize 10 and 9 characters, pasting 3 at 9 gives length 12, so 9 to 12 is
     * deleted and 9 is returned.
     */
    private fun handleLimit(txt: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int): Int {
        var currentCursorPos = start + lengthAfter// 初始化当前光标位置
        if (lengthBefore == 0 && lengthAfter > 0) { //新增输入
            this.text?.also { editable ->
                if (maxLine > 0 && maxLine in 1..<lineCount) {
                    editable.delete(start, currentCursorPos)
                    mOnExceedLimitListener?.onExceedLine(maxLine)
                    currentCursorPos = start
                } else if (maxSize > 0 && txt.length > maxSize) {
                    editable.delete(start, currentCursorPos)
                    mOnExceedLimitListener?.onExceedLength(maxSize)
                    currentCursorPos = start
                }
            }
        }
        return currentCursorPos
    }

    /**
     * 删除所有@用户及其文字内容
     */
    fun removeAllAtList() {
        // Each removeOneAt call drops every entry with the first entry's id, so the list shrinks
        // on each pass.
        while (mAtList.size > 0) {
            val atId = mAtList[0].id
            removeOneAt(atId)
        }
    }


    /**
     * 删除指定ID的@用户及其文字内容
     *
     * @param atId @用户的唯一ID
     */
    fun removeOneAt(atId: String) {
        // Removes every list entry with this id, then deletes each occurrence of the literal
        // '@name ' from the text, whether or not it carries a span. The setText after each
        // deletion re-runs the parse.
        text?.also {
            // 找到并移除指定的 LinkData 对象
            var linkData: LinkData? = null
            val iterator: MutableIterator<LinkData> = mAtList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.id == atId) {
                    linkData = item
                    iterator.remove()
                }
            }
            linkData ?: return
            val target = "@" + linkData.name + " "
            while (it.contains(target)) {
                val index = it.indexOf(target)
                it.delete(index, index + target.length)
                setText(it)
            }
        }
    }

    /**
     * Called after onTextChanged has already deleted the token, so only the list entry is removed
     * here.
     */
    private fun removeOneAtData(atId: String) {
        // 找到并移除指定的 LinkData 对象
        val iterator: MutableIterator<LinkData> = mAtList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.id == atId) {
                iterator.remove()
            }
        }
    }

    private fun removeOneGroupData(groupId: String) {
        // 找到并移除指定的 LinkData 对象
        val iterator: MutableIterator<LinkData> = mGroupList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.id == groupId) {
                iterator.remove()
            }
        }
    }

    /**
     * A new topic starts at 1, and each repeat adds 1.
     */
    private fun addInTopicMap(topicName: String) {
        if (mTopicMap.containsKey(topicName)) {
            val count = mTopicMap[topicName]
            count?.let {
                mTopicMap[topicName] = count + 1
            }
        } else {
            mTopicMap[topicName] = 1
        }
    }

    //重置topic记数
    private fun clearTopicMap() {
        mTopicMap.clear()
    }

    // 禁用拖拽
    override fun onDragEvent(event: DragEvent): Boolean {
        // Returning false refuses all drag events, so nothing can be dropped into the field.
        return false
    }

    /**
     * Sets the paint's typeface directly when drawing; addChannelSpan uses it for oblique channel
     * names.
     */
    class CustomTypefaceSpan(val tf: Typeface) :
        TypefaceSpan("") {
        override fun updateDrawState(textPaint: TextPaint) {
            textPaint.typeface = tf
        }
    }

    /**
     * Only stored: existing spans keep their style until a later render rebuilds channel spans.
     */
    fun setChannelStyle(isForeground: Boolean, isOblique: Boolean) {
        this.isChannelForeground = isForeground
        this.isChannelOblique = isOblique
    }

    /**
     * The find patterns require a trailing space, and the get patterns use lookarounds to return
     * just the name. Mentions and topics allow 1 to 30 characters with no '@', '#' or whitespace.
     * Groups need one non-hyphen character plus 1 to 50 non-line-break characters, and links run
     * lazily up to a space or the end.
     */
    companion object {
        /**
         * Delimiter placed on both sides of a server-name match, with serverNameRegexpContent as
         * the middle part.
         */
        private const val REGEXP_TAG_SERVER_NAME = "( - )"

        /**格式化@用户*/
        const val regexp_mention = """[@][^@# \f\r\t\n]{1,30}[ ]"""

        /**格式化话题*/
        const val regexp_topic = """[#][^#@ \f\r\t\n]{1,30}[ ]"""

        /**获取话题*/
        const val regexp_get_topic = """(?<=#)[^#@ \f\r\t\n]{1,30}(?=[ ])"""

        /**获取@用户*/
        const val regexp_get_username = """(?<=@)[^@# \f\r\t\n]{1,30}(?=[ ])"""

        /**格式化服务器群*/
        const val regexp_group = """( - )[^-][^\f\r\t\n]{1,50}( - )"""

        /**获取服务器群*/
        const val regexp_get_group = """(?<=( - ))[^-][^\f\r\t\n]{1,50}(?=( - ))"""

        /**格式化web链接*/
        const val regexp_link = """https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+?(?=[ ]|$)"""
    }
}

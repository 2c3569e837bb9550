/*
 * Builds a spanned copy of the content and fits it to a line limit. setContent stores the lists
 * and the per-content options, then render marks matches in a fixed order while a list of taken
 * ranges keeps later kinds off text an earlier kind claimed. display measures with StaticLayout
 * and shows the whole text, the expanded text with its label, or a shortened copy. onMeasure runs
 * display again when the width changes, and onTouchEvent finds the span under the finger itself,
 * so taps and long presses on spans work without a movement method.
 */
package com.lorrizo.baseui.customview.expand;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorrizo.baseui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * TextView for user text with clickable mentions (@name), hashtags (#name), groups (" - name - "),
 * channels, custom tags, highlighted words, links and text matched by a caller's regex. Only items
 * given in the lists passed to setContent become clickable; which kinds are parsed follows the
 * ep_need_* attributes, as in FullEditText.
 * <p>
 * When the text takes more than limitLines lines it is cut to that many lines and ends with
 * "… " plus the expand label; tapping the label shows the whole text followed by the contract
 * label. limitLines defaults to android:maxLines from the layout (0 = no limit). The expand state
 * is kept in the ExpandableStatusFix given to bind, so recycled rows show their own state.
 */
public class ExpandableTextView extends AppCompatTextView {

    /** Called with the id of the tapped mention. */
    public interface OnAtInfoClickListener {
        void onAtInfoClick(String uid);
    }

    /** Called with the id of the tapped channel. */
    public interface onChannelInfoClickListener {
        void onChannelInfoClick(String channelId);
    }

    /**
     * Clickable span whose no-argument onClick does the work; onClick(View) calls it. Its result
     * tells whether the click was handled.
     */
    public static class MyClickableSpan extends ClickableSpan {
        /**
         * The platform click path forwards to onClick(); its boolean result is dropped here.
         */
        @Override
        public void onClick(@NonNull View widget) {
            onClick();
        }

        /**
         * The base span does nothing and reports the click as handled.
         */
        public boolean onClick() {
            return true;
        }
    }

    /** Span for the kinds found by this view: its own colour, no underline, and an action. */
    private static class LinkSpan extends MyClickableSpan {
        private final int color;
        private final int bgColor;
        private final Runnable action;

        LinkSpan(int color, int bgColor, Runnable action) {
            this.color = color;
            this.bgColor = bgColor;
            this.action = action;
        }

        /**
         * A null action still counts as handled.
         */
        @Override
        public boolean onClick() {
            if (action != null) action.run();
            return true;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            // 0 leaves the paint's background alone.
            if (bgColor != 0) ds.bgColor = bgColor;
            // Drops the underline that ClickableSpan draws by default.
            ds.setUnderlineText(false);
        }
    }

    /**
     * An ellipsis and a space, placed between the shortened text and the expand label.
     */
    private static final String ELLIPSIS = "\u2026 ";
    private static final int DEFAULT_LINK_COLOR = Color.parseColor("#B5ABFF");

    /** web link, the same pattern FullEditText uses */
    private static final String REGEXP_LINK = "https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]+?(?=[ ]|$)";

    // which kinds are parsed (ep_need_* attributes)
    private boolean mNeedMention = true;
    private boolean mNeedTopic = true;
    private boolean mNeedGroup = true;
    /**
     * Links and self matches stay off unless the layout turns them on.
     */
    private boolean mNeedLink = false;
    private boolean mNeedSelf = false;
    private boolean mNeedChannel = false;

    // content and the lists it was parsed with
    private CharSequence mOriginalContent;
    /**
     * Copies of the caller's lists, never null, kept so setContent(CharSequence) can parse new
     * text with them.
     */
    private List<LinkData> mAtData = Collections.emptyList();
    private List<LinkData> mTopicData = Collections.emptyList();
    private List<LinkData> mGroupData = Collections.emptyList();
    private List<LinkData> mSpecialData = Collections.emptyList();
    private List<LinkData> mCustomTagData = Collections.emptyList();
    private List<LinkData> mChannelData = Collections.emptyList();
    /**
     * Empty means no self matching.
     */
    private String mSelfRegex = "";

    // per content: set before setContent, taken by it
    private final List<String[]> mPendingTextColors = new ArrayList<>();
    /**
     * Pending values move here only in setContent, so an addTextColor call after it waits for the
     * next content.
     */
    private List<String[]> mTextColors = new ArrayList<>();
    private TypefaceSpanObject mPendingTypefaceSpan;
    private TypefaceSpanObject mTypefaceSpan;
    private String mPendingEndContent;
    private String mEndContent;

    // what the last parse found
    private final ArrayList<String> mSelfList = new ArrayList<>();
    /**
     * Cleared and refilled on every render; the getters return these same list instances.
     */
    private final ArrayList<String> mAtList = new ArrayList<>();
    private final ArrayList<String> mTopicList = new ArrayList<>();
    private final ArrayList<String> mGroupServerList = new ArrayList<>();
    private final ArrayList<String> mChannelList = new ArrayList<>();

    // display
    private SpannableStringBuilder mContent;
    /**
     * True from render until text is set from outside; refresh and onMeasure do nothing while it
     * is false.
     */
    private boolean mHasContent = false;
    /**
     * Marks setText calls made by this view, so the override keeps mHasContent.
     */
    private boolean mInternalSet = false;
    /**
     * Content width the current text was fitted to; -1 makes the next onMeasure fit again.
     */
    private int mLastWidth = -1;
    /**
     * 0 means no limit.
     */
    private int mLimitLines = 0;
    private String mExpandString = "more";
    private String mContractString = "less";
    private int mLinkColor = DEFAULT_LINK_COLOR;
    private int mExpandColor = DEFAULT_LINK_COLOR;
    private int mChannelColor = DEFAULT_LINK_COLOR;
    /**
     * 0 means channel names get no background span.
     */
    private int mChannelBgColor = 0;
    /**
     * When bound, its status overrides mStatus on every fit; a toggle writes both.
     */
    private ExpandableStatusFix mStatusFix;
    private StatusType mStatus = StatusType.STATUS_CONTRACT;

    // listeners
    private Function1<String, Unit> mAtInfoClickListener;
    private Function1<String, Unit> mTopicClickListener;
    private Function1<String, Unit> mGroupClickListener;
    private Function1<String, Unit> mChannelInfoClickListener;
    private Function1<LinkData, Unit> mCustomTagClickListener;
    private Function1<String, Unit> mOnSelfClickListener;
    private Function0<Unit> mOnSpanLongPressListener;

    // touch on spans
    private ClickableSpan mPressedSpan;
    /**
     * Set when the long press fired, so the ACTION_UP that follows does not also click.
     */
    private boolean mLongPressed;
    /**
     * Posted on a down over a span; runs after the long-press timeout unless moving off the span,
     * up or cancel removes it.
     */
    private final Runnable mLongPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mPressedSpan != null && mOnSpanLongPressListener != null) {
                mLongPressed = true;
                mOnSpanLongPressListener.invoke();
            }
        }
    };

    public ExpandableTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes or in the layout editor the defaults stay.
        if (attrs != null && !isInEditMode()) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, 0, 0);
            mNeedMention = typedArray.getBoolean(R.styleable.ExpandableTextView_ep_need_mention, true);
            mNeedTopic = typedArray.getBoolean(R.styleable.ExpandableTextView_ep_need_topic, true);
            mNeedGroup = typedArray.getBoolean(R.styleable.ExpandableTextView_ep_need_group, true);
            mNeedLink = typedArray.getBoolean(R.styleable.ExpandableTextView_ep_need_link, false);
            mNeedSelf = typedArray.getBoolean(R.styleable.ExpandableTextView_ep_need_self, false);
            mNeedChannel = typedArray.getBoolean(R.styleable.ExpandableTextView_ep_need_channel, false);
            typedArray.recycle();
        }
        // android:maxLines from the layout becomes the collapse limit; the view itself does the
        // cutting, so the TextView limit is lifted.
        int maxLines = getMaxLines();
        // Only a positive limit below Integer.MAX_VALUE is taken over. Example: maxLines 3 gives
        // mLimitLines 3 and lifts the TextView's own limit, so the shortened text and its label
        // are what stays visible.
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
            mLimitLines = maxLines;
            setMaxLines(Integer.MAX_VALUE);
        }
    }

    // ---------------------------------------------------------------- content

    /**
     * Shows content, parsed with the lists of the last full setContent call.
     */
    public void setContent(CharSequence content) {
        // Without a bound ExpandableStatusFix, new text starts collapsed.
        if (!TextUtils.equals(content, mOriginalContent)) mStatus = StatusType.STATUS_CONTRACT;
        // Identical text keeps its expand state, so showing the same content again does not
        // collapse it.
        mOriginalContent = content;
        // Pending options are used up here: a later setContent with no new calls has no word
        // colours, typeface span or end text.
        mTextColors = new ArrayList<>(mPendingTextColors);
        mPendingTextColors.clear();
        mTypefaceSpan = mPendingTypefaceSpan;
        mPendingTypefaceSpan = null;
        mEndContent = mPendingEndContent;
        mPendingEndContent = null;
        render();
    }

    /**
     * Shows content with its clickable items.
     *
     * @param atList        mentions, shown as "@name"; click gives the id
     * @param topicList     hashtags, shown as "#name"; click gives the id
     * @param groupList     groups, shown as " - name - "; click gives the id
     * @param specialList   words to colour: name is the word, id the colour ("#RRGGBB")
     * @param customTagList texts (name) whose click hands back their LinkData
     * @param selfRegex     regex for the caller's own links (used when needSelf); click gives the
     *                      matched text
     * @param channelList   channels, shown by name; click gives the id
     */
    public void setContent(String content, @Nullable List<LinkData> atList, @Nullable List<LinkData> topicList,
                           @Nullable List<LinkData> groupList, @Nullable List<LinkData> specialList,
                           @Nullable List<LinkData> customTagList, @Nullable String selfRegex,
                           @Nullable List<LinkData> channelList) {
        // Lists are copied, so later edits by the caller do not change the parse; null becomes
        // empty.
        mAtData = orEmpty(atList);
        mTopicData = orEmpty(topicList);
        mGroupData = orEmpty(groupList);
        mSpecialData = orEmpty(specialList);
        mCustomTagData = orEmpty(customTagList);
        mChannelData = orEmpty(channelList);
        // null becomes empty, which turns self matching off.
        mSelfRegex = selfRegex == null ? "" : selfRegex;
        // Delegates so the expand reset and the pending options apply the same way on both paths.
        setContent(content);
    }

    /** The content last given to setContent, before any cutting. */
    public CharSequence getOriginalContent() {
        return mOriginalContent;
    }

    /** Texts matched by the self regex in the current content. The list is the view's own. */
    public List<String> getSelfList() {
        return mSelfList;
    }

    /** Ids of the mentions found in the current content. */
    public List<String> getAtList() {
        // An id is added once per item that marked at least one occurrence, in longest-name order;
        // an item whose every occurrence was already taken is left out.
        return mAtList;
    }

    /** Ids of the hashtags found in the current content. */
    public List<String> getTopicList() {
        return mTopicList;
    }

    /** Ids of the groups found in the current content. */
    public List<String> getGroupServerList() {
        return mGroupServerList;
    }

    /** Ids of the channels found in the current content. */
    public List<String> getChannelList() {
        return mChannelList;
    }

    /** Colours every occurrence of word in the next content given to setContent. */
    public void addTextColor(String word, String colorHex) {
        // An empty word or colour is ignored here; a colour that does not parse is dropped in
        // render.
        if (TextUtils.isEmpty(word) || TextUtils.isEmpty(colorHex)) return;
        mPendingTextColors.add(new String[]{word, colorHex});
    }

    /** Puts a typeface span on the next content given to setContent. */
    public void setCustomTypefaceSpan(@Nullable TypefaceSpanObject typefaceSpanObject) {
        // The range is checked against the text in render; a span outside it is skipped.
        mPendingTypefaceSpan = typefaceSpanObject;
    }

    /**
     * Text shown after the next content given to setContent (such as a time); it stays visible
     * when the content is cut.
     */
    public void setEndExpendContent(@Nullable String endContent) {
        // Taken by the next setContent and then cleared, like the other pending options.
        mPendingEndContent = endContent;
    }

    /** Label that expands cut text; empty means cut text shows no label and cannot be expanded. */
    public void setExpandString(@Nullable String expandString) {
        // null is stored as empty, which display treats as no label.
        mExpandString = expandString == null ? "" : expandString;
        // Fits the current text again; does nothing before content is set.
        refresh();
    }

    /** Label after expanded text that cuts it again; empty means no label. */
    public void setContractString(@Nullable String contractString) {
        mContractString = contractString == null ? "" : contractString;
        refresh();
    }

    /** Text and background colours of channel names. */
    public void setChannelHighlightColor(int textColor, int bgColor) {
        mChannelColor = textColor;
        mChannelBgColor = bgColor;
        // Colours are fixed into the spans when they are made, so a full parse is needed, not just
        // a new fit.
        if (mHasContent) render();
    }

    public int getLimitLines() {
        return mLimitLines;
    }

    /** Number of lines shown while collapsed; 0 means no limit. */
    public void setLimitLines(int limitLines) {
        // Negative values count as 0, no limit.
        mLimitLines = Math.max(limitLines, 0);
        refresh();
    }

    public boolean getNeedSelf() {
        return mNeedSelf;
    }

    public void setNeedSelf(boolean needSelf) {
        // Applies from the next render; the text already shown keeps its spans.
        mNeedSelf = needSelf;
    }

    /** Keeps the expand state in the given holder instead of the view. */
    public void bind(@Nullable ExpandableStatusFix statusFix) {
        // null falls back to the view's own mStatus.
        mStatusFix = statusFix;
        // Fits again so a recycled row shows the bound holder's state at once.
        refresh();
    }

    // ---------------------------------------------------------------- listeners

    public Function1<String, Unit> getAtInfoClickListener() {
        return mAtInfoClickListener;
    }

    public void setAtInfoClickListener(@Nullable Function1<String, Unit> listener) {
        mAtInfoClickListener = listener;
    }

    public void setAtInfoClickListener(@Nullable final OnAtInfoClickListener listener) {
        // Wraps the Java interface in the function type that render calls; null clears the
        // listener.
        mAtInfoClickListener = listener == null ? null : uid -> {
            listener.onAtInfoClick(uid);
            return Unit.INSTANCE;
        };
    }

    public Function1<String, Unit> getTopicClickListener() {
        return mTopicClickListener;
    }

    public void setTopicClickListener(@Nullable Function1<String, Unit> listener) {
        mTopicClickListener = listener;
    }

    /** Called with the id of the tapped group. */
    public void setGroupListenerListener(@Nullable Function1<String, Unit> listener) {
        mGroupClickListener = listener;
    }

    public void setChannelInfoClickListener(@Nullable final onChannelInfoClickListener listener) {
        // Wraps the Java interface in the function type that render calls; null clears the
        // listener.
        mChannelInfoClickListener = listener == null ? null : id -> {
            listener.onChannelInfoClick(id);
            return Unit.INSTANCE;
        };
    }

    public Function1<LinkData, Unit> getCustomTagClickListener() {
        return mCustomTagClickListener;
    }

    public void setCustomTagClickListener(@Nullable Function1<LinkData, Unit> listener) {
        mCustomTagClickListener = listener;
    }

    public Function1<String, Unit> getOnSelfClickListener() {
        return mOnSelfClickListener;
    }

    public void setOnSelfClickListener(@Nullable Function1<String, Unit> listener) {
        mOnSelfClickListener = listener;
    }

    /** Called when a clickable span is long-pressed (the span's click is then skipped). */
    public void setOnSpanLongPressListener(@Nullable Function0<Unit> listener) {
        mOnSpanLongPressListener = listener;
    }

    // ---------------------------------------------------------------- parsing

    private static List<LinkData> orEmpty(@Nullable List<LinkData> list) {
        // A copy, or a shared immutable empty list for null.
        return list == null ? Collections.<LinkData>emptyList() : new ArrayList<>(list);
    }

    /** Parses the original content into mContent and shows it. */
    private void render() {
        // The id lists describe only the latest content, so they are emptied first.
        mSelfList.clear();
        mAtList.clear();
        mTopicList.clear();
        mGroupServerList.clear();
        mChannelList.clear();

        // null content gives an empty text and no spans.
        String text = mOriginalContent == null ? "" : mOriginalContent.toString();
        SpannableStringBuilder ssb = mOriginalContent == null
                ? new SpannableStringBuilder() : new SpannableStringBuilder(mOriginalContent);
        // Half-open [start, end) ranges that already hold a clickable span; later kinds skip
        // anything overlapping them, so the order is mention, hashtag, group, channel, custom tag,
        // self, link.
        List<int[]> taken = new ArrayList<>();

        if (mNeedMention) {
            for (final LinkData data : byLongestName(mAtData)) {
                // Example: with items named Bobby and Bob, the longer @Bobby is marked first, so
                // the @Bob that overlaps it is skipped and only a separate @Bob gets Bob's span.
                if (markLiteral(ssb, text, "@" + data.getName(), taken, mLinkColor, 0,
                        () -> invoke(mAtInfoClickListener, data.getId()))) {
                    mAtList.add(data.getId());
                }
            }
        }
        if (mNeedTopic) {
            for (final LinkData data : byLongestName(mTopicData)) {
                if (markLiteral(ssb, text, "#" + data.getName(), taken, mLinkColor, 0,
                        () -> invoke(mTopicClickListener, data.getId()))) {
                    mTopicList.add(data.getId());
                }
            }
        }
        if (mNeedGroup) {
            for (final LinkData data : byLongestName(mGroupData)) {
                // Group names match only with the spaced dashes on both sides, and those are part
                // of the clickable range.
                if (markLiteral(ssb, text, " - " + data.getName() + " - ", taken, mLinkColor, 0,
                        () -> invoke(mGroupClickListener, data.getId()))) {
                    mGroupServerList.add(data.getId());
                }
            }
        }
        if (mNeedChannel) {
            for (final LinkData data : byLongestName(mChannelData)) {
                // Channels match the bare name, with the channel colours and an optional
                // background.
                if (markLiteral(ssb, text, data.getName(), taken, mChannelColor, mChannelBgColor,
                        () -> invoke(mChannelInfoClickListener, data.getId()))) {
                    mChannelList.add(data.getId());
                }
            }
        }
        // Custom tags are always parsed, with no attribute to turn them off, and add nothing to
        // the id lists.
        for (final LinkData data : byLongestName(mCustomTagData)) {
            markLiteral(ssb, text, data.getName(), taken, mLinkColor, 0, () -> {
                if (mCustomTagClickListener != null) mCustomTagClickListener.invoke(data);
            });
        }
        // Special words get colour only, no click, and ignore taken ranges, so they may overlap
        // clickable items.
        for (LinkData data : byLongestName(mSpecialData)) {
            // The id holds the colour; an empty name or a colour that does not parse skips the
            // item.
            Integer color = parseColor(data.getId());
            if (color == null || TextUtils.isEmpty(data.getName())) continue;
            int from = 0;
            int index;
            // Search resumes after each occurrence, so occurrences never overlap.
            while ((index = text.indexOf(data.getName(), from)) >= 0) {
                int end = index + data.getName().length();
                ssb.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = end;
            }
        }
        if (mNeedSelf && !TextUtils.isEmpty(mSelfRegex)) {
            try {
                // Compiled on every render and matched without regard to case.
                Matcher matcher = Pattern.compile(mSelfRegex, Pattern.CASE_INSENSITIVE).matcher(text);
                while (matcher.find()) {
                    // Empty matches are skipped; find() still moves past them, so the loop ends.
                    if (matcher.end() <= matcher.start()) continue;
                    final String matched = matcher.group();
                    // The match is recorded even when its range is already taken and it gets no
                    // span.
                    mSelfList.add(matched);
                    markRange(ssb, matcher.start(), matcher.end(), taken, mLinkColor, 0,
                            () -> invoke(mOnSelfClickListener, matched));
                }
            } catch (RuntimeException ignored) {
                // a bad regex from settings leaves the text without self links
            }
        }
        if (mNeedLink) {
            // The lazy pattern ends a link only before a space or the end of the text.
            Matcher matcher = Pattern.compile(REGEXP_LINK, Pattern.CASE_INSENSITIVE).matcher(text);
            while (matcher.find()) {
                final String url = matcher.group();
                // A link already inside a taken range, such as a self match, gets no span of its
                // own.
                markRange(ssb, matcher.start(), matcher.end(), taken, mLinkColor, 0, () -> openUrl(url));
            }
        }
        // Word colours from addTextColor apply to every occurrence and ignore taken ranges.
        for (String[] wordColor : mTextColors) {
            Integer color = parseColor(wordColor[1]);
            if (color == null) continue;
            int from = 0;
            int index;
            while ((index = text.indexOf(wordColor[0], from)) >= 0) {
                int end = index + wordColor[0].length();
                ssb.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = end;
            }
        }
        TypefaceSpanObject typeface = mTypefaceSpan;
        // Applied only when start is not after end and the range lies within the text.
        if (typeface != null && typeface.getStart() >= 0 && typeface.getStart() <= typeface.getEnd()
                && typeface.getEnd() <= ssb.length()) {
            ssb.setSpan(typeface.getSpan(), typeface.getStart(), typeface.getEnd(), typeface.getFlags());
        }

        // Kept without tail or label, so display can build each variant from it.
        mContent = ssb;
        mHasContent = true;
        // Content width: the view width less the compound paddings, which include drawables.
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width > 0) {
            mLastWidth = width;
            display(width);
        } else {
            // Not measured yet: show everything now, onMeasure cuts it.
            mLastWidth = -1;
            // withTail adds the end content but no label, so nothing is shortened until a width is
            // known.
            setTextInternal(withTail(mContent, null));
        }
    }

    /** Items with longer names first, so "@Bobby" is matched before "@Bob". */
    private static List<LinkData> byLongestName(List<LinkData> list) {
        List<LinkData> sorted = new ArrayList<>();
        for (LinkData data : list) {
            // Null items and empty names are dropped before sorting.
            if (data != null && !TextUtils.isEmpty(data.getName())) sorted.add(data);
        }
        // Collections.sort is stable, so names of equal length keep their list order.
        Collections.sort(sorted, (a, b) -> b.getName().length() - a.getName().length());
        return sorted;
    }

    /** Marks every free occurrence of literal; true if one was marked. */
    private boolean markLiteral(SpannableStringBuilder ssb, String text, String literal, List<int[]> taken,
                                int color, int bgColor, Runnable action) {
        // An empty literal marks nothing and reports false.
        if (TextUtils.isEmpty(literal)) return false;
        boolean found = false;
        int from = 0;
        int index;
        while ((index = text.indexOf(literal, from)) >= 0) {
            int end = index + literal.length();
            // One free occurrence is enough to report true, even when others overlap taken ranges.
            if (markRange(ssb, index, end, taken, color, bgColor, action)) found = true;
            from = end;
        }
        return found;
    }

    /** Marks [start, end) unless it overlaps a range already marked. */
    private boolean markRange(SpannableStringBuilder ssb, int start, int end, List<int[]> taken,
                              int color, int bgColor, Runnable action) {
        for (int[] range : taken) {
            // Half-open overlap test: ranges that only touch, such as [0,4) and [4,8), do not
            // overlap.
            if (start < range[1] && end > range[0]) return false;
        }
        taken.add(new int[]{start, end});
        ssb.setSpan(new LinkSpan(color, bgColor, action), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (bgColor != 0) {
            // The background span paints behind the text, while LinkSpan sets the paint's
            // background colour as well.
            ssb.setSpan(new BackgroundColorSpan(bgColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return true;
    }

    private static void invoke(@Nullable Function1<String, Unit> listener, String value) {
        if (listener != null) listener.invoke(value);
    }

    @Nullable
    private static Integer parseColor(String hex) {
        if (TextUtils.isEmpty(hex)) return null;
        try {
            // A missing '#' is added, so both RRGGBB and #RRGGBB parse.
            return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
        } catch (IllegalArgumentException e) {
            // A malformed colour gives null, so the caller skips the item.
            return null;
        }
    }

    private void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets the start succeed when the view's context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (RuntimeException ignored) {
            // no app handles the link
        }
    }

    // ---------------------------------------------------------------- expand / collapse

    private boolean isExpanded() {
        // A bound holder wins, so a recycled view shows the holder's state rather than its own.
        StatusType status = mStatusFix != null ? mStatusFix.getStatus() : mStatus;
        return status == StatusType.STATUS_EXPAND;
    }

    private void setExpanded(boolean expanded) {
        StatusType status = expanded ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT;
        mStatus = status;
        // Written to both, so after unbinding the view keeps the last state.
        if (mStatusFix != null) mStatusFix.setStatus(status);
        // Fits again at once, so the label change shows in the same tap.
        refresh();
    }

    /** Lays the current content out again, e.g. after the limit or the labels changed. */
    private void refresh() {
        // Does nothing until render has run, or after text was set from outside.
        if (!mHasContent) return;
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width > 0) {
            mLastWidth = width;
            display(width);
        } else {
            mLastWidth = -1;
            // The fit waits for onMeasure, where -1 differs from any real width.
            requestLayout();
        }
    }

    /** Sets the text for the given content width: whole, or cut to mLimitLines lines. */
    private void display(int width) {
        // The end content counts toward the limit when deciding whether to shorten.
        SpannableStringBuilder whole = withTail(mContent, null);
        // No limit, or the whole text fits: it is shown with no label.
        if (mLimitLines <= 0 || makeLayout(whole, width).getLineCount() <= mLimitLines) {
            setTextInternal(whole);
            return;
        }
        if (isExpanded()) {
            // Expanded text shows the contract label only if one is set; the end content still
            // follows.
            setTextInternal(withTail(mContent, mContractString.isEmpty() ? null : mContractString));
            return;
        }
        // Laid out without tail or label, to find where the last allowed line ends.
        Layout layout = makeLayout(mContent, width);
        // Offset just after the last allowed line. Example: limit 3 on a text of 5 lines takes the
        // end of line index 2.
        int end = Math.min(layout.getLineEnd(Math.min(mLimitLines, layout.getLineCount()) - 1), mContent.length());
        SpannableStringBuilder cut;
        while (true) {
            while (end > 0 && Character.isWhitespace(mContent.charAt(end - 1))) end--;
            // Never splits a surrogate pair: if end points at the low half, the high half is cut
            // as well.
            if (end > 0 && end < mContent.length() && Character.isLowSurrogate(mContent.charAt(end))) end--;
            cut = new SpannableStringBuilder(mContent.subSequence(0, end)).append(ELLIPSIS);
            cut = withTail(cut, mExpandString.isEmpty() ? null : mExpandString);
            // Drops one character at a time until the text, ellipsis, label and end content fit
            // the limit. Example: if the label pushes the text onto a fourth line with a limit of
            // 3, characters are cut until it fits; end 0 always stops the loop.
            if (end == 0 || makeLayout(cut, width).getLineCount() <= mLimitLines) break;
            end--;
        }
        setTextInternal(cut);
    }

    /** text + the end content + an optional expand/contract label. */
    private SpannableStringBuilder withTail(CharSequence text, @Nullable String label) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        if (label != null) {
            // A space goes before the label unless the text already ends in whitespace.
            if (ssb.length() > 0 && !Character.isWhitespace(ssb.charAt(ssb.length() - 1))) ssb.append(' ');
            int start = ssb.length();
            ssb.append(label);
            // The same span serves both labels: each tap flips the state and fits again.
            ssb.setSpan(new LinkSpan(mExpandColor, 0, () -> setExpanded(!isExpanded())),
                    start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(mEndContent)) {
            if (ssb.length() > 0 && !Character.isWhitespace(ssb.charAt(ssb.length() - 1))) ssb.append(' ');
            int start = ssb.length();
            ssb.append(mEndContent);
            int color = getCurrentTextColor();
            // End content keeps the text colour at 3/5 of its alpha. Example: alpha 255 becomes
            // 153.
            int faded = Color.argb(Color.alpha(color) * 3 / 5, Color.red(color), Color.green(color), Color.blue(color));
            ssb.setSpan(new ForegroundColorSpan(faded), start, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    @SuppressWarnings("deprecation")
    private Layout makeLayout(CharSequence text, int width) {
        // Math.max keeps the width valid; the spacing and padding settings match the TextView's,
        // so line counts agree with what is drawn.
        return new StaticLayout(text, getPaint(), Math.max(width, 1), Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }

    private void setTextInternal(CharSequence text) {
        // finally clears the flag even if setText throws.
        mInternalSet = true;
        try {
            super.setText(text, BufferType.SPANNABLE);
        } finally {
            mInternalSet = false;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text set from outside is shown as it is, without expand handling.
        if (!mInternalSet) mHasContent = false;
        // Outside calls end expand handling: refresh and onMeasure no longer touch this text.
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width has no size to fit to.
        if (mHasContent && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            // Fits only when the width changed, so the layout pass that display's setText causes
            // does not fit again.
            if (width > 0 && width != mLastWidth) {
                mLastWidth = width;
                display(width);
            }
        }
        // display runs before super so the measured height counts the fitted text.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // ---------------------------------------------------------------- touch

    @Nullable
    private ClickableSpan spanAt(MotionEvent event) {
        CharSequence text = getText();
        Layout layout = getLayout();
        if (!(text instanceof Spanned) || layout == null) return null;
        // The touch point in layout coordinates, taking padding and scroll into account.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        // A point above or below the text hits no span.
        if (y < 0 || y > layout.getHeight()) return null;
        int line = layout.getLineForVertical(y);
        // A tap in the empty space beside a line's text hits no span.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null;
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
        for (ClickableSpan span : spans) {
            Spanned spanned = (Spanned) text;
            int start = spanned.getSpanStart(span);
            int end = spanned.getSpanEnd(span);
            // getSpans also returns spans ending at offset; the tap must be inside the span.
            if (offset >= start && offset < end) return span;
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Only a down on a span is taken here; other downs go to TextView.
                ClickableSpan span = spanAt(event);
                if (span != null) {
                    mPressedSpan = span;
                    mLongPressed = false;
                    // Consuming the down makes the rest of the gesture arrive here.
                    postDelayed(mLongPressRunnable, ViewConfiguration.getLongPressTimeout());
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE:
                if (mPressedSpan != null) {
                    // Sliding off the span cancels both the click and the long press.
                    if (spanAt(event) != mPressedSpan) {
                        removeCallbacks(mLongPressRunnable);
                        mPressedSpan = null;
                    }
                    // Moves stay consumed until the gesture ends, even after the span was dropped.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mPressedSpan != null) {
                    removeCallbacks(mLongPressRunnable);
                    ClickableSpan span = mPressedSpan;
                    mPressedSpan = null;
                    // Clicks only if no long press fired and the finger is still on the same span.
                    if (!mLongPressed && spanAt(event) == span) span.onClick(this);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (mPressedSpan != null) {
                    removeCallbacks(mLongPressRunnable);
                    mPressedSpan = null;
                    // A cancelled press neither clicks nor leaves a long press pending.
                    return true;
                }
                break;
            default:
                break;
        }
        // Touches away from spans get the usual TextView handling.
        return super.onTouchEvent(event);
    }
}

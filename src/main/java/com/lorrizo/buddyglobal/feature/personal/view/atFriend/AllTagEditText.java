/*
 * An EditText that inserts tag text at the cursor, marks it with a data-carrying span and a
 * colored span, and removes the whole tag when one backspace cuts its last character. addAtSpan
 * inserts the text under a line or character limit and then calls makeSpan. setSpan marks a range
 * that is already in the text. onTextChanged compares each span's stored text length with its
 * current range to find a shortened tag, and removes matching entries from atList.
 */
package com.lorrizo.buddyglobal.feature.personal.view.atFriend;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;
import android.view.DragEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.lorrizo.baseutil.utils.TextTypeFaceUtil;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.data.DIYMapDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AllTagEditText extends AppCompatEditText {
    private StringBuilder builder;

    /**
     * Hex color passed to Color.parseColor for each new tag span, so an unparseable value makes
     * span creation throw IllegalArgumentException; changing it leaves existing spans' colors as
     * they are.
     */
    private String spanColor = "#B5ABFF";

    public String getSpanColor() {
        return spanColor;
    }

    public void setSpanColor(String spanColor) {
        this.spanColor = spanColor;
    }

    /**
     * Publicly mutable. onTextChanged removes entries whose atId equals the userId, as a string,
     * of a deleted type "0" tag.
     */
    public List<DIYMapDetail.AtData> atList = new ArrayList<>();

    public void addAtList(DIYMapDetail.AtData atData) {
        atList.add(atData);
    }

    public List<DIYMapDetail.AtData> getAtList() {
        return atList;
    }

    public void clearAtList() {
        atList.clear();
    }

    /**
     * Marker span whose update methods are empty, so it changes neither measuring nor drawing. It
     * only carries the tag's text, name, user id and type for getSpans lookups.
     */
    public class MyTextSpan extends MetricAffectingSpan {
        private String showText;
        private String hashTagName;

        public long getUserId() {
            return userId;
        }

        private long userId;

        public MyTextSpan(String showText, String hashTagName, long userId, String type) {
            this.showText = showText;
            this.hashTagName = hashTagName;
            this.userId = userId;
            this.type = type;
        }

        public String getType() {
            return type;
        }

        private String type;

        public String getShowText() {
            return showText;
        }

        public String getHashTagName() {
            return hashTagName;
        }

        @Override
        public void updateMeasureState(TextPaint p) {
        }

        @Override
        public void updateDrawState(TextPaint tp) {
        }

    }

    public AllTagEditText(Context context) {
        super(context);
    }

    public AllTagEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only index 0 of the styleable is read. A missing value becomes "" so the String switch
        // cannot throw on null, and an unrecognised name keeps the inherited typeface.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontEditText);
        String typeface = typedArray.getString(0);
        if (typeface == null) {
            typeface = "";
        }
        switch (typeface) {
            case "heavy":
                this.setTypeface(TextTypeFaceUtil.getHeavy());
                break;
            case "medium":
                this.setTypeface(TextTypeFaceUtil.getMedium());
                break;
            case "regular":
                this.setTypeface(TextTypeFaceUtil.getRegular());
                break;
            case "black":
                this.setTypeface(TextTypeFaceUtil.getBlack());
                break;
        }
        typedArray.recycle();
    }

    public AllTagEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFontEditText);
        String typeface = typedArray.getString(0);
        if (typeface == null) {
            typeface = "";
        }
        switch (typeface) {
            case "heavy":
                this.setTypeface(TextTypeFaceUtil.getHeavy());
                break;
            case "medium":
                this.setTypeface(TextTypeFaceUtil.getMedium());
                break;
            case "regular":
                this.setTypeface(TextTypeFaceUtil.getRegular());
                break;
            case "black":
                this.setTypeface(TextTypeFaceUtil.getBlack());
        }
        typedArray.recycle();
    }

    /**
     * numLines takes precedence, and textSize is ignored when numLines is positive. If both are
     * zero or negative, nothing is inserted and the method returns false.
     */
    public boolean addAtSpan(int numLines, int textSize, AllTagEditText text, String mask, String showText, String hashTagName, long userId, String type) {
        builder = new StringBuilder();
        //插入关键字后面自动生成一个空格
        if (!TextUtils.isEmpty(mask)) {
            builder.append(mask).append(showText).append(" ");
        } else {
            builder.append(showText).append(" ");
        }
        if (numLines > 0) {
            // The text is inserted first so that getLineCount can be compared with numLines, and
            // the insert is undone on overflow.
            getText().insert(getSelectionStart(), builder.toString());
            //限制行数
            if (getLineCount() > numLines) {
                int index1 = text.getSelectionEnd();
                Editable editable = new SpannableStringBuilder(text.getText());
                // Counts back the inserted length from the selection end. For example, with the
                // cursor at 12 after inserting "@Ann " (5 chars), 7..12 is removed and the cursor
                // returns to 7.
                editable.replace((index1 - builder.toString().length()), index1, "");
                setText(editable);
                Selection.setSelection(getText(),
                        (index1 - builder.toString().length()));
                return false;
            }
            Spannable spannable = new SpannableString(getText());
            // Span start is the insert start, so the span covers exactly the inserted text.
            makeSpan(spannable, new UnSpanText((getSelectionEnd() - builder.toString().length()),
                            getSelectionEnd(), builder.toString()), hashTagName, userId,
                    type);
            int end = getSelectionEnd();
            // setText resets the selection, so the end captured just before it is restored
            // afterward.
            setText(spannable);
            setSelection(end);
            return true;

        } else if (textSize > 0) {//限制文字数量
            // textSize only chooses this branch, and the limit is a fixed 100 with a strict
            // comparison: with 95 characters present, inserting "@Tom " (5) reaches 100 and is
            // refused.
            if (getText().length() + builder.toString().length() < 100) {
                getText().insert(getSelectionStart(), builder.toString());
                Spannable spannable = new SpannableString(getText());
                makeSpan(spannable,
                        new UnSpanText((getSelectionEnd() - builder.toString().length()),
                                getSelectionEnd(), builder.toString()), hashTagName, userId, type);
                int end = getSelectionEnd();
                setText(spannable);
                setSelection(end);
                return true;
            }
        }
        return false;

    }

    /**
     * Both spans share one exclusive range, so text typed at either edge stays outside the tag.
     * The stored text includes the mask and the trailing space, so its length equals the span
     * length that onTextChanged checks.
     */
    private void makeSpan(Spannable spannable, UnSpanText unSpanText, String hashTagName, long userId, String type) {
        Object myTextSpan = new MyTextSpan(unSpanText.returnText, hashTagName, userId, type);
        spannable.setSpan(myTextSpan, unSpanText.start, unSpanText.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(spanColor)), unSpanText.start, unSpanText.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Adds spans over existing text only. Backspace removal later triggers only if showText is at
     * least end - start long.
     */
    public void setSpan(String showText, int start, int end, String hashTagName, long userId, String type) {
        Spannable spannable = new SpannableString(getText());
        spannable.setSpan(new MyTextSpan(showText, hashTagName, userId, type), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(spanColor)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(spannable);
    }

    public class UnSpanText {
        int start;
        int end;
        String returnText;

        UnSpanText(int start, int end, String returnText) {
            this.start = start;
            this.end = end;
            this.returnText = returnText;
        }
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Only reacts to a single character removed with none added.
        if (lengthBefore == 1 && lengthAfter == 0) {
            Editable editable = getText();
            int len = getText().length();
            MyTextSpan[] spans = editable.getSpans(0, len, MyTextSpan.class);
            for (MyTextSpan span : spans) {
                getText().getSpanEnd(span);
                // Example: the tag "@Tom " spans 3..8, and a backspace at 7 shrinks it to 3..7.
                // Start is 7 and 5 > 4, so 3..7 is deleted. If the character at 8 is deleted
                // instead, the span stays 3..8 and 5 > 5 fails.
                if (getText().getSpanEnd(span) == start) {
                    if (span.getShowText().length() > getText().getSpanEnd(span) - getText().getSpanStart(span)) {
                        getText().delete(getText().getSpanStart(span),
                                getText().getSpanEnd(span));
                        // Every atList entry with this userId is removed, not just the first.
                        if (span.getType().equals("0")) {
                            Iterator<DIYMapDetail.AtData> iterator = atList.iterator();
                            while (iterator.hasNext()) {
                                if (iterator.next().getAtId().equals(String.valueOf(span.getUserId()))) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returning false declines drags, so dropped content never enters this field.
     */
    @Override
    public boolean onDragEvent(DragEvent event) {
        return false;
    }

}

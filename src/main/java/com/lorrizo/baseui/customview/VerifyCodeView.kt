/*
 * Shows a numeric code one character per cell while the real input is an EditText with its cursor
 * hidden. Every text change rewrites all cells from the text and moves the cursor view under the
 * next empty cell. Layout changes of the cell row also move the cursor, because the cell positions
 * are known only after layout. The length filter equals the cell count, so completion fires when
 * the text reaches that length.
 */
package com.lorrizo.baseui.customview

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrizo.baseui.databinding.ViewVerifyCodeBinding

/**
 * Code input of view_verify_code: the digits typed into the hidden edit_text_view are shown one
 * per cell in llRoot (its TextView children, or [DEFAULT_LENGTH] cells made here when it has none),
 * and cursorView sits under the next cell to fill. When every cell is filled the code is handed to
 * [onInputComplete].
 */
class VerifyCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVerifyCodeBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Cells in row order; their count fixes the code length.
     */
    private val cells = ArrayList<TextView>()

    /** Called with the whole code once every cell is filled. */
    var onInputComplete: ((String) -> Unit)? = null

    /** The digits typed so far. */
    val code: String get() = binding.editTextView.text?.toString() ?: ""

    init {
        // Only direct TextView children of llRoot become cells; other children are skipped.
        for (i in 0 until binding.llRoot.childCount) {
            (binding.llRoot.getChildAt(i) as? TextView)?.let { cells.add(it) }
        }
        if (cells.isEmpty()) {
            repeat(DEFAULT_LENGTH) {
                val cell = TextView(context).apply { gravity = Gravity.CENTER }
                // Width 0 and equal weights split the row evenly among the cells.
                binding.llRoot.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
                cells.add(cell)
            }
        }
        binding.editTextView.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // Typing or pasting past the cell count is cut off, so the text never grows beyond the
            // cells.
            filters = arrayOf(InputFilter.LengthFilter(cells.size))
            isCursorVisible = false
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    showCode()
                    // Fires on every change that leaves the text at full length, such as a paste
                    // replacing a full code, not just on the first fill.
                    if (code.length == cells.size) onInputComplete?.invoke(code)
                }
            })
        }
        // The first layout gives the cells their positions for the cursor.
        binding.llRoot.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> moveCursor() }
        // A tap anywhere on the cells opens the keyboard on the hidden input.
        setOnClickListener {
            binding.editTextView.requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(binding.editTextView, 0)
        }
        // Shows the empty cells at once; the cursor position is corrected after the first layout.
        showCode()
    }

    /** Empties every cell. */
    fun clear() {
        // Goes through the text watcher, so the cells and cursor update as for typing.
        binding.editTextView.setText("")
    }

    private fun showCode() {
        val text = code
        // Cell i shows character i of the text, or nothing past its end.
        cells.forEachIndexed { index, cell -> cell.text = text.getOrNull(index)?.toString() ?: "" }
        moveCursor()
    }

    private fun moveCursor() {
        val index = code.length
        val cursor = binding.cursorView
        // With every cell filled the cursor is hidden.
        if (index >= cells.size) {
            cursor.visibility = INVISIBLE
            return
        }
        cursor.visibility = VISIBLE
        val cell = cells[index]
        // Cell center in this view's coordinates. Example: row left 20, cell left 100, width 60
        // gives 150.
        val cellCenter = binding.llRoot.left + cell.left + cell.width / 2f
        // Shifts the cursor from where it was laid out to the cell center; with cursor left 0 and
        // width 20, translationX is 140.
        cursor.translationX = cellCenter - (cursor.left + cursor.width / 2f)
    }

    companion object {
        /**
         * Used only when the layout has no TextView cells.
         */
        const val DEFAULT_LENGTH = 6
    }
}

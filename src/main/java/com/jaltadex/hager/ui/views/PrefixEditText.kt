package com.jaltadex.hager.ui.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that draws a fixed prefix before its text. The prefix is not part of getText(), so
 * callers read only what the user typed. It comes from android:tag in the layout or from [prefix];
 * an empty prefix draws nothing and leaves the padding as it is.
 */
class PrefixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    // Left padding from the layout, before the prefix width is added to it.
    private var originalLeftPadding = -1

    var prefix: String = (tag as? CharSequence)?.toString() ?: ""
        set(value) {
            field = value
            applyPrefixPadding()
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        applyPrefixPadding()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun applyPrefixPadding() {
        if (originalLeftPadding == -1) originalLeftPadding = paddingLeft
        val prefixWidth = if (prefix.isEmpty()) 0 else paint.measureText(prefix).toInt()
        val left = originalLeftPadding + prefixWidth
        if (paddingLeft != left) setPadding(left, paddingTop, paddingRight, paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (prefix.isNotEmpty()) {
            // Drawn on the first line's baseline, left of where the text starts.
            paint.color = currentTextColor
            canvas.drawText(prefix, (originalLeftPadding + scrollX).toFloat(), getLineBounds(0, null).toFloat(), paint)
        }
    }
}

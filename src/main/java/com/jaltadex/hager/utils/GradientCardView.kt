package com.jaltadex.hager.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/**
 * A card that fills its rounded shape with the given colours as a top-to-bottom gradient, drawn
 * over the card background and under its children. With no valid colour it is a plain card.
 */
class GradientCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var colors: IntArray = IntArray(0)

    /**
     * Colour strings such as "#C0C0C0"; entries Color.parseColor cannot read are skipped.
     */
    fun setGradientColors(colorList: List<String?>?) {
        colors = colorList.orEmpty().mapNotNull { value ->
            try {
                value?.let { Color.parseColor(it.trim()) }
            } catch (e: IllegalArgumentException) {
                null
            }
        }.toIntArray()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (colors.isNotEmpty() && width > 0 && height > 0) {
            if (colors.size == 1) {
                gradientPaint.shader = null
                gradientPaint.color = colors[0]
            } else {
                gradientPaint.shader = LinearGradient(
                    0f, 0f, 0f, height.toFloat(), colors, null, Shader.TileMode.CLAMP
                )
            }
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            canvas.drawRoundRect(rect, radius, radius, gradientPaint)
        }
        super.dispatchDraw(canvas)
    }
}

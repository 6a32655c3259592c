/*
 * Builds a native-ad layout in code: a vertical column of three TextViews that fills the frame's
 * width. setStyles recolours the frame and the text views from a TemplateStyle, and setNativeAd
 * copies the ad's texts into them. The two methods touch different properties, so they can be
 * called in either order.
 */
package com.weltevo.smartprinter.ads.nativeAd

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.style.TemplateStyle
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The native-ad template: a headline, a body line and a call-to-action, filled from a NativeAd.
 */
class TemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val headlineView = TextView(context)
    private val bodyView = TextView(context)
    private val callToActionView = TextView(context)

    init {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        column.addView(headlineView)
        column.addView(bodyView)
        callToActionView.gravity = Gravity.CENTER
        column.addView(callToActionView)
        // The column matches the frame's width and wraps its height, so the ad's height follows
        // its three lines of text.
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setStyles(styles: TemplateStyle?) {
        // A null style object leaves everything as it is.
        if (styles == null) {
            return
        }
        // Each style field is optional; a null field keeps that part's current look.
        styles.mainBackgroundColor?.let { background = ColorDrawable(it) }
        styles.primaryTextColor?.let { headlineView.setTextColor(it) }
        styles.secondaryTextColor?.let { bodyView.setTextColor(it) }
        styles.callToActionTextColor?.let { callToActionView.setTextColor(it) }
        styles.callToActionBackgroundColor?.let { callToActionView.background = ColorDrawable(it) }
        invalidate()
        requestLayout()
    }

    fun setNativeAd(nativeAd: NativeAd) {
        headlineView.text = nativeAd.headline
        bodyView.text = nativeAd.body
        callToActionView.text = nativeAd.callToAction
    }
}

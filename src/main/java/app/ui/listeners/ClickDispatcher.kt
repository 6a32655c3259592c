/*
 * Routes clicks from many screens through one View.OnClickListener, choosing behaviour by the
 * integer kind and acting on the object held in target. The branches close activities and dialogs,
 * forward dialog button messages, toggle a picker, switch crop aspect ratios and fill sticker
 * lists. The largest branch builds a new sticker item that is centred in the sticker view and made
 * the current selection. Each instance keeps one kind/target pair, so the code that creates the
 * listener decides which branch runs on every click.
 */
package app.ui.listeners

import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Message
import android.view.View
import android.widget.TextView
import app.activity.DialogActivityHost
import stickers.StickerItem
import app.adapter.StickerListAdapter
import app.dialog.PopupDialogView
import app.editor.category.StickerAdapter
import app.editor.crop.AspectRatioFragment
import app.editor.crop.AspectRatioType
import app.editor.fragment.CropFragment
import app.editor.fragment.StickerFragment
import com.weltevo.smartprinter.R

/**
 * Shared click listener: kind picks the branch and target is cast to the type that branch expects, so a
 * mismatched pair fails with ClassCastException only when clicked.
 */
class ClickDispatcher : View.OnClickListener {
    /**
     * Mutable, so the branch an instance runs can be changed after construction.
     */
    @JvmField
    var kind: Int

    @JvmField
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Shortcut that fixes kind 9, the branch that calls resetEditor on the fragment.
     */
    constructor(cropFragment: StickerFragment) : this(9, cropFragment)

    override fun onClick(view: View?) {
        var item: Message? = null
        when (kind) {
            3 -> {
                // Sets the host's exit state to 2 before finishing its activity.
                val dialogActivityHost = target as DialogActivityHost
                dialogActivityHost.exitState = 2
                dialogActivityHost.activity.finish()
            }

            0 -> {
                val analyticsBundleFactory = target as AnalyticsBundleFactory
                // Picks the stored message of whichever of the three buttons was clicked; a click
                // on any other view gives null and sends nothing.
                val buttonMessage: Message? =
                    if (view === analyticsBundleFactory.firstButton && analyticsBundleFactory.firstButtonMessage != null) {
                        analyticsBundleFactory.firstButtonMessage
                    } else if (view === analyticsBundleFactory.secondButton && analyticsBundleFactory.secondButtonMessage != null) {
                        analyticsBundleFactory.secondButtonMessage
                    } else if (view === analyticsBundleFactory.thirdButton) {
                        analyticsBundleFactory.thirdButtonMessage
                    } else {
                        null
                    }
                if (buttonMessage != null) {
                    // Sends a copy made by Message.obtain, so the stored template message stays
                    // unsent and can be reused on a later click.
                    item = Message.obtain(buttonMessage)
                }
                if (item != null) {
                    item.sendToTarget()
                }
                // Runs after any button message, whichever button was clicked, sending what=1 with
                // the dialog to the shared handler.
                analyticsBundleFactory.handler.obtainMessage(1, analyticsBundleFactory.dialog).sendToTarget()
            }

            1 -> (target as androidx.appcompat.widget.Toolbar).collapseActionView()

            2 -> (target as androidx.preference.Preference).performClick()

            4 -> {
                val popupDialogView = target as PopupDialogView
                if (popupDialogView.cancelable && popupDialogView.isShowing) {
                    // Read the theme's close-on-touch-outside flag once and cache it
                    if (!popupDialogView.cancelOnTouchOutsideLoaded) {
                        val array = popupDialogView.context
                            .obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        // Defaults to true when the theme does not define the attribute.
                        popupDialogView.cancelOnTouchOutside = array.getBoolean(0, true)
                        array.recycle()
                        // Marks the flag as loaded so later clicks use the cached value and skip
                        // reading styled attributes again.
                        popupDialogView.cancelOnTouchOutsideLoaded = true
                    }
                    if (popupDialogView.cancelOnTouchOutside) {
                        popupDialogView.cancel()
                    }
                }
            }

            5 -> {
                val picker = target as com.google.android.material.datepicker.k_2
                val selector = picker.B0
                // Flips B0 between 1 and 2 by calling b0 with the other value; any other value
                // leaves the picker unchanged.
                if (selector == 2) {
                    picker.b0(1)
                } else if (selector == 1) {
                    picker.b0(2)
                }
            }

            6 -> {
                // The clicked view's tag must be a String naming a drawable resource in the app
                // package.
                val name = view!!.tag as String
                val stickerFragment = (target as StickerListAdapter).owner as StickerFragment
                val identifier = stickerFragment.resources.getIdentifier(
                    name, "drawable", stickerFragment.requireContext().packageName
                )
                val bitmap = BitmapFactory.decodeResource(stickerFragment.resources, identifier)
                val sticker = stickerFragment.stickerView
                val context = sticker.context
                val stickerItem = StickerItem()
                stickerItem.rotateAngle = 0.0f
                stickerItem.selected = false
                Paint()
                val paint = Paint()
                stickerItem.borderPaint = paint
                paint.color = -1
                paint.style = Paint.Style.STROKE
                paint.isAntiAlias = true
                paint.strokeWidth = 8.0f
                val paint1 = Paint()
                paint1.color = -65536
                paint1.alpha = 120
                val paint2 = Paint()
                paint2.color = -16711936
                paint2.alpha = 120
                // The handle bitmaps are static on StickerItem, so they are decoded once and
                // shared by every sticker.
                if (StickerItem.topLeftButtonBitmap == null) {
                    StickerItem.topLeftButtonBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_sticker_handle)
                }
                if (StickerItem.bottomRightButtonBitmap == null) {
                    StickerItem.bottomRightButtonBitmap = BitmapFactory.decodeResource(context.resources, R.drawable.ic_sticker_handle)
                }
                stickerItem.bitmap = bitmap
                // Fit the sticker to at most half the view width and center it
                val scaledWidth = Math.min(bitmap.width, sticker.width shr 1)
                // Keeps the aspect ratio: bitmap 800x600 in a 1000x800 view gives width min(800,
                // 500) = 500 and height 600*500/800 = 375.
                val scaledHeight = bitmap.height * scaledWidth / bitmap.width
                // With those numbers the start point is (500-250, 400-187) = (250, 213), so the
                // rectangle spans 250..750 by 213..588.
                val startX = (sticker.width shr 1) - (scaledWidth shr 1)
                val startY = (sticker.height shr 1) - (scaledHeight shr 1)
                stickerItem.initRect = RectF(
                    startX.toFloat(),
                    startY.toFloat(),
                    (startX + scaledWidth).toFloat(),
                    (startY + scaledHeight).toFloat()
                )
                val matrix = Matrix()
                stickerItem.matrix = matrix
                val initRect = stickerItem.initRect
                // Translates first, then scales about the new top-left corner, so the corner stays
                // at initRect while the size shrinks; 500/800 gives 0.625 on both axes in the
                // example.
                matrix.postTranslate(initRect.left, initRect.top)
                val scaleX = scaledWidth.toFloat() / bitmap.width
                val scaleY = scaledHeight.toFloat() / bitmap.height
                val scaleRect = stickerItem.initRect
                stickerItem.matrix.postScale(scaleX, scaleY, scaleRect.left, scaleRect.top)
                stickerItem.initWidth = stickerItem.initRect.width()
                stickerItem.selected = true
                // A copy, so later moves of dstRect leave initRect holding the starting placement.
                stickerItem.dstRect = RectF(stickerItem.initRect)
                stickerItem.updateHelpBox()
                val width = StickerItem.topLeftButtonBitmap.width
                val height = StickerItem.topLeftButtonBitmap.height
                // Source rect covers the whole handle bitmap; the bottom-right handle is decoded
                // from the same drawable.
                stickerItem.buttonSrcRect = Rect(0, 0, width, height)
                val left = stickerItem.dstRect.left
                val top = stickerItem.dstRect.top
                // Handles are 60x60 squares centred on the top-left and bottom-right corners of
                // the sticker.
                stickerItem.topLeftButtonRect = RectF(left - 30.0f, top - 30.0f, left + 30.0f, top + 30.0f)
                val right = stickerItem.dstRect.right
                val bottom = stickerItem.dstRect.bottom
                stickerItem.bottomRightButtonRect = RectF(right - 30.0f, bottom - 30.0f, right + 30.0f, bottom + 30.0f)
                // Hit-test rects are separate copies of the drawn handle rects.
                stickerItem.bottomRightDetectRect = RectF(stickerItem.bottomRightButtonRect)
                stickerItem.topLeftDetectRect = RectF(stickerItem.topLeftButtonRect)
                // Deselects the previous sticker so only the new one is shown as selected.
                sticker.currentItem?.selected = false
                // Pre-increments the counter, so the first sticker gets key itemCount+1 and keys
                // do not repeat while the counter only grows.
                sticker.items.put(++sticker.itemCount, stickerItem)
                sticker.currentItem = stickerItem
                sticker.invalidate()
            }

            7 -> {
                val str = view!!.getTag(R.id.tagStickerTitle) as String
                // Both tags must be set on the clicked view: a String title and an Int count.
                val count = view.getTag(R.id.tagStickerIcon) as Int
                val cropFragment = target as StickerAdapter
                val fragment = cropFragment.fragment
                val cropListAdapterLocal = fragment.stickerListAdapter
                val stickersString = cropListAdapterLocal.items
                stickersString.clear()
                // Builds names title_1 through title_count; a count of 0 or less leaves the list
                // empty.
                for (i in 1..count) {
                    stickersString.add("${str}_$i")
                }
                // Refreshes the list before flipping the view so the next page shows the new
                // names.
                cropListAdapterLocal.notifyDataSetChanged()
                fragment.viewFlipper.showNext()
            }

            8 -> (target as CropFragment).handleClick()
            9 -> (target as StickerFragment).resetEditor()

            else -> {
                // Reached for every kind outside 0 to 9.
                val aspectRatioFragment = target as AspectRatioFragment
                // Clears the old label's highlight and highlights the clicked one before storing
                // it as the new selection.
                AspectRatioFragment.setLabelSelected(aspectRatioFragment, aspectRatioFragment.selectedRatioLabel, false)
                AspectRatioFragment.setLabelSelected(aspectRatioFragment, view as TextView?, true)
                aspectRatioFragment.selectedRatioLabel = view as TextView?

                when (val aspectRatioType = view?.tag as AspectRatioType) {
                    AspectRatioType.ratio_type_free -> {
                        aspectRatioFragment.cropView.setFixedAspectRatio(false)
                    }

                    AspectRatioType.ratio_type_fit_image -> {
                        // Fit-to-image locks the crop to the source bitmap's own width and height.
                        val vpos = aspectRatioFragment.requireEditor().sourceBitmap
                        aspectRatioFragment.cropView.setAspectRatio(
                            vpos.width, vpos.height
                        )
                    }

                    else -> {
                        // Every other type uses the fixed aspectX and aspectY of its ratio.
                        val ratioItem = aspectRatioType.ratio
                        aspectRatioFragment.cropView.setAspectRatio(
                            ratioItem.aspectX, ratioItem.aspectY
                        )
                    }
                }
            }
        }
    }
}

package whiteboard

/**
 * Something placed on the whiteboard that shows its own editing controls (border, handles); the
 * board hides them before it is captured as an image.
 */
interface ControlItem {
    fun setControlItemsHidden(hidden: Boolean)
}

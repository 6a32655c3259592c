package app.ads.style

/**
 * Colours of a native-ad TemplateView; a null colour keeps the template's own.
 */
class TemplateStyle {
    @JvmField
    var mainBackgroundColor: Int? = null
    @JvmField
    var primaryTextColor: Int? = null
    @JvmField
    var secondaryTextColor: Int? = null
    @JvmField
    var callToActionTextColor: Int? = null
    @JvmField
    var callToActionBackgroundColor: Int? = null
}

package app.common;

import app.ads.style.TemplateStyle;

/**
 * Hands out a shared value chosen by kind. Kind 20 is the style the native-ad rows apply to their
 * template: the template's own look, with nothing overridden.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(int kind) {
        switch (kind) {
            case 20:
                this.value = new TemplateStyle();
                break;
            default:
                this.value = null;
                break;
        }
    }
}

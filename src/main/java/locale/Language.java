package locale;

/**
 * One app language offered on the language screen: its flag drawable, its name as shown in the
 * list and its locale code (for example "fr").
 */
public final class Language {
    public final int flagResId;
    public final String name;
    public final String code;

    public Language(int flagResId, String name, String code) {
        this.flagResId = flagResId;
        this.name = name;
        this.code = code;
    }
}

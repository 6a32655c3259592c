/*
 * Immutable holder for one printables category: the constructor stores its five arguments in
 * public final fields, and toString prints them, including every template through the list's own
 * toString.
 */
package app.model.printable;

import java.util.List;

/**
 * A printables category (printables) and its templates.
 */
public final class PrintableCategory {
    public final String categoryName;
    public final String directoryName;
    public final String templateDirectory;
    public final List<PrintableTemplate> templates;
    public final String thumbNailDirectory;

    public PrintableCategory(String categoryName, String directoryName, String templateDirectory, List<PrintableTemplate> templates, String thumbNailDirectory) {
        this.categoryName = categoryName;
        this.directoryName = directoryName;
        this.templateDirectory = templateDirectory;
        // The field keeps the caller's list reference rather than a copy, so later changes to that
        // list show through here; final only stops reassignment of the field.
        this.templates = templates;
        this.thumbNailDirectory = thumbNailDirectory;
    }

    @Override
    public String toString() {
        return "PrintableCategory(" + "categoryName=" + categoryName + ", directoryName=" + directoryName + ", templateDirectory=" + templateDirectory + ", templates=" + templates + ", thumbNailDirectory=" + thumbNailDirectory + ")";
    }
}

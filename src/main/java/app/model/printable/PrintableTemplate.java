/*
 * Immutable holder for one printable template that Java serialization can write, since every field
 * is a String or boolean; with no serialVersionUID declared, the stream identifier is computed
 * from the class shape, so changing the fields makes earlier serialized forms unreadable.
 */
package app.model.printable;

/**
 * One printable: thumbnail and full template URLs (same image name, two directories).
 */
public final class PrintableTemplate implements java.io.Serializable {
    public final String imageName;
    public final String thumbnailPath;
    public final String templatePath;
    public final boolean isPremium;

    public PrintableTemplate(String imageName, String thumbnailPath, String templatePath, boolean isPremium) {
        this.imageName = imageName;
        this.thumbnailPath = thumbnailPath;
        this.templatePath = templatePath;
        this.isPremium = isPremium;
    }

    @Override
    public String toString() {
        return "PrintableTemplate(" + "imageName=" + imageName + ", thumbnailPath=" + thumbnailPath + ", templatePath=" + templatePath + ", isPremium=" + isPremium + ")";
    }
}

/*
 * Pair of ratio terms compared by both fields, so two instances with the same terms are equal and
 * hash alike.
 */
package app.editor.crop;

public final class AspectRatio {
    public final int aspectX;
    public final int aspectY;

    public AspectRatio(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AspectRatio)) return false;
        AspectRatio other = (AspectRatio) o;
        if (this.aspectX != other.aspectX) return false;
        return this.aspectY == other.aspectY;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 3:4 hashes to 4 + 3 * 31 = 97.
        return Integer.hashCode(this.aspectY) +
                (Integer.hashCode(this.aspectX) * 31);
    }

    @Override
    public final String toString() {
        return "AspectRatio(aspectX=" + this.aspectX + ", aspectY=" + this.aspectY + ")";
    }
}

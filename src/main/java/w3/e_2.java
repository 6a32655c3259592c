package w3;

/**
 * Hash step shared by the data classes' hashCode: (acc + value.hashCode()) * multiplier.
 */
public final class e_2 {
    private e_2() {}

    public static int b(Object value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}

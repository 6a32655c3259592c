package F4;

/**
 * Hash step shared by the data classes' hashCode for int fields: (acc + Integer.hashCode(value)) * multiplier.
 */
public final class AnalyticsBundles {
    private AnalyticsBundles() {}

    public static int combineHash(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }
}

// Stand-in for a kotlin-reflect internal (renamed), for CompatBridge.computeProjection (declarations only).
package app.descriptors;

public class TypeParameter {
    public PositionInfo positionInfo() {
        return new PositionInfo();
    }

    public static class PositionInfo {
        public boolean allowsOut = true;
    }
}

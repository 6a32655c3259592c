// Stand-in for a kotlin-reflect internal (renamed), for CompatBridge.computeProjection (declarations only).
package app.typesystem;

public enum Variance { INVARIANT, IN_VARIANCE, OUT_VARIANCE }

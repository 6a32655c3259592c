// Stand-in for ML Kit CloseGuard.Factory under an invented name : plain declarations of the called members only, no job runs through it
package common;

public final class ReferenceBinder {
    public final int kind;
    public final ReferenceHolder holder;

    public ReferenceBinder(int kind, ReferenceHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}

// Stand-in for Material's TextDrawableHelper.TextDrawableDelegate under its R8 name.
package t3;

public interface h_2 {
}

package R6;

import Q6.w_2;

// Maps the ordinals of w_2 to switch case labels.
public abstract class a_2 {
    public static final int[] $SwitchMap$Q6$w_2;

    static {
        // w_2 needs at least three constants. With fewer, these writes throw
        // ArrayIndexOutOfBoundsException, which the catches do not handle.
        int[] is = new int[w_2.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$Q6$w_2 = is;
    }
}

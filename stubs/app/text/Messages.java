// Stand-in for R8-outlined string helpers of library code (PrintControlHandler's library kinds only).
package app.text;

public final class Messages {
    private Messages() {
    }

    public static void check(Object value) {
    }

    public static StringBuilder builder(String a, int b, String c, int d, String e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a).append(b).append(c).append(d).append(e);
        return sb;
    }
}

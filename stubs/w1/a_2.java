// Stand-in for an obfuscated library internal: declarations only, for the library kinds of app/ui/listeners
package w1;

public class a_2 extends Thread {
    public final int kind; public final String script;
    public a_2(int kind, String script) { this.kind = kind; this.script = script; }
}

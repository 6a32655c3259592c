// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package headerparser;

public class EndOfStreamException extends java.io.IOException {
    public EndOfStreamException() { super("Unexpectedly reached end of a file"); }
}

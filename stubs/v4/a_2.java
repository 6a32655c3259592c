// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package v4;

public interface a_2 {
    void c(c_2 provider);
}

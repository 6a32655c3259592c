// Stand-in for a Firebase/Play services internal (obfuscated): declarations only, for the library kinds of app/ui/listeners/ResultDispatcher.java
package Q4;

public class b_2 {
}

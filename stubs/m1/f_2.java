// Stand-in for an obfuscated library internal: declarations only, for the library kinds of app/ui/listeners
package m1;

public class f_2 {
}

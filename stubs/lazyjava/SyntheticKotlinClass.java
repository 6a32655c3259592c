// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package lazyjava;

public final class SyntheticKotlinClass extends support.LookupResult {
    public static final SyntheticKotlinClass INSTANCE = new SyntheticKotlinClass();
}

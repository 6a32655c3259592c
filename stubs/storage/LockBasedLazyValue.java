// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package storage;

public class LockBasedLazyValue {
    public LockBasedLazyValue(LockBasedStorageManager storageManager, kotlin.jvm.functions.Function0<?> compute) { }
}

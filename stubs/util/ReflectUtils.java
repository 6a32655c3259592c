// Stand-in for a kotlin-reflect internal under an invented name: plain declarations of the called members only, no job runs through it
package util;

public final class ReflectUtils {
    public static String computeJvmSignature(Object function) { return null; }
    public static names.FqName tail(names.FqName fqName, names.FqName prefix) { return fqName; }
}

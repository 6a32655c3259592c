// Stand-in for an androidx.emoji2 internal (package-private in the real library, renamed): MetadataRepo, for AdRequestHandler kind 0 (declarations only).
package common;

public class PhotoBinding {
    public Object root;
}

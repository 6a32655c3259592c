// Stand-in for Glide's DiskCache.Writer under an invented name (disk-cache internals only).
package engine;

public interface EncodeWriter {
}

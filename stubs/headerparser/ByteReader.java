// Stand-in for an obfuscated/private library internal under an invented name: declarations only, for the library variants of app/bridge/DelegateAdapter.java
package headerparser;

public interface ByteReader {
    short readShort() throws java.io.IOException;
    int readUInt16() throws java.io.IOException;
    int readFully(int length, byte[] buffer) throws java.io.IOException;
    long skipBytes(long count) throws java.io.IOException;
}

// Stand-in for Glide's FileLoader.FileOpener under an invented name (PrintControlHandler's library kinds only).
package app.loader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface PendingRunnable {
    Object openDescriptor(File file) throws FileNotFoundException;

    void closeDescriptor(Object data) throws IOException;

    Class<?> getParcelType();
}

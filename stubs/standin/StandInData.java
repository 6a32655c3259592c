// Part of the stand-ins (Play Billing, Firebase Remote Config): reads the data files in stubs/data that play the servers.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Looks for a data file first on the classpath (stubs/data as a resource directory), then in the directory named by
 * the system property standin.data.dir (default stubs/data, relative to the working directory).
 */
public final class StandInData {
    private StandInData() {}

    public static String read(String name) {
        try (InputStream in = open(name)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    private static InputStream open(String name) throws IOException {
        InputStream in = StandInData.class.getResourceAsStream("/" + name);
        if (in != null) {
            return in;
        }
        File file = new File(System.getProperty("standin.data.dir", "stubs/data"), name);
        return file.isFile() ? new FileInputStream(file) : null;
    }
}

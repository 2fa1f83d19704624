/*
 * Reads whole resources from the classpath into byte arrays: read maps a numeric id to the path
 * /id.bin and hands it to readResource, which copies the stream in 1 KB chunks.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads resources from the JAR.
 */
public final class Resources {
    /**
     * Returns the bytes of the resource /id.bin; tracks 89..94 are MidiPlayer's music.
     */
    static byte[] read(int id) throws IOException {
        return readResource("/" + id + ".bin");
    }

    static byte[] readResource(String name) throws IOException {
        InputStream in = Resources.class.getResourceAsStream(name);
        // A missing resource becomes an IOException naming the path, and Game.commandAction then
        // stays on the language list.
        if (in == null) {
            throw new IOException(name);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
        finally {
            in.close();
        }
    }
}

/*
 * Declares a closable byte source that reads into an okio Buffer under a timeout.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface Source extends Closeable {
    @Override
    void close() throws IOException;

    Timeout timeout();

    long read(Buffer buffer, long byteCount);
}

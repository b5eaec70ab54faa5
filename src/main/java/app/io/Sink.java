/*
 * Declares a closable, flushable byte sink that writes from an okio Buffer under a timeout.
 */
package app.io;

import java.io.Closeable;
import java.io.Flushable;

import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {
    void write(Buffer source, long byteCount);

    @Override
    void close();

    Timeout timeout();

    @Override
    void flush();
}

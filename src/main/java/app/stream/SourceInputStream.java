/*
 * InputStream over four kinds of source, chosen by kind. It can read from a byte channel, delegate
 * to another SourceInputStream, drain a yf buffer, or read a buffered source whose buffer is
 * refilled from an underlying source up to 8192 bytes at a time. Each method switches on kind and
 * casts source to the matching type, so the source must fit the kind given to the constructor or a
 * ClassCastException follows. Single-byte reads return 0..255, and -1 marks end of stream.
 */
package app.stream;

import app.tasks.s0_2;

import io.ktor.utils.io.p_2;
import io.ktor.utils.io.s_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import ke.e0_2;

import nd.i_2;

import yf.e_2;
import yf.x_2;
import yf.y_2;
import yf.z_2;

import zd.k;

public final class SourceInputStream extends InputStream {

    // 0: byte channel, 1: another SourceInputStream, 2: buffer, 3: buffered source.
    public final int kind;

    public final Object source;

    public SourceInputStream(int kind, Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int available() throws java.io.IOException {
        // Kind 0 falls to the default, InputStream.available(), which returns 0. The buffer kinds
        // report bytes already buffered, capped at Integer.MAX_VALUE, e.g. 3000000000 buffered
        // reports 2147483647. A closed buffered source throws.
        switch (this.kind) {
            case 1:
                return ((SourceInputStream) this.source).available();
            case 2:
                e_2 buffer = (e_2) this.source;
                return (int) Math.min(buffer.j_2, Integer.MAX_VALUE);
            case 3:
                x_2 bufferedSource = (x_2) this.source;
                if (bufferedSource.k_2) {
                    throw new IOException("closed");
                }
                e_2 sourceBuffer = bufferedSource.j;
                return (int) Math.min(sourceBuffer.j_2, Integer.MAX_VALUE);
            default:
                return super.available();
        }
    }

    @Override
    public final void close() throws java.io.IOException {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                // The channel is passed to p_2.b. Kind 2 does nothing on close, leaving the buffer
                // readable.
                p_2.b((s_2) obj);
                break;
            case 1:
                // InputStream.close does nothing, so the effect is closing the wrapped stream.
                super.close();
                ((SourceInputStream) obj).close();
                break;
            case 2:
                break;
            default:
                ((x_2) obj).close();
                break;
        }
    }

    @Override
    public final int read() throws java.io.IOException {
        switch (this.kind) {
            case 0:
                s_2 channel = (s_2) this.source;
                if (!channel.h()) {
                    // When the open channel's buffer reports T(), an s0_2 block is run through
                    // e0_2.E on i_2.i before reading. h() is then checked again, and -1 is
                    // returned if it now holds.
                    if (channel.f().T()) {
                        s0_2 awaitBlock = new s0_2(channel, null, 4);
                        e0_2.E(i_2.i, awaitBlock);
                    }
                    if (!channel.h()) {
                        // & 255 maps the signed byte to 0..255, e.g. byte -1 becomes 255, so data
                        // is never confused with end of stream.
                        return channel.f().readByte() & 255;
                    }
                }
                return -1;
            case 1:
                return ((SourceInputStream) this.source).read();
            case 2:
                e_2 buffer = (e_2) this.source;
                // An empty buffer means end of stream. No refill is attempted for this kind.
                return buffer.j_2 > 0 ? buffer.readByte() & 255 : -1;
            default:
                x_2 bufferedSource = (x_2) this.source;
                e_2 sourceBuffer = bufferedSource.j;
                if (bufferedSource.k_2) {
                    throw new IOException("closed");
                }
                // Only an empty buffer triggers one refill request of up to 8192 bytes. A -1 from
                // q0 means the underlying source is exhausted.
                if (sourceBuffer.j_2 == 0) {
                    if (bufferedSource.i.q0(sourceBuffer, 8192L) == -1) {
                        return -1;
                    }
                }
                return sourceBuffer.readByte() & 255;
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws java.io.IOException {
        switch (this.kind) {
            case 0:
                k.e(bytes, "b");
                s_2 channel = (s_2) this.source;
                if (!channel.h()) {
                    if (channel.f().T()) {
                        s0_2 awaitBlock = new s0_2(channel, null, 4);
                        e0_2.E(i_2.i, awaitBlock);
                    }
                    ue.a_2 channelBuffer = channel.f();
                    channelBuffer.getClass();
                    // Reads no more than the channel buffer's k_2 count, e.g. 100 buffered with
                    // length 4096 reads at most 100 bytes.
                    int toRead = Math.min((int) channelBuffer.k_2, length);
                    int count = channel.f().k(bytes, offset, offset + toRead);
                    // A negative count becomes 0 while the channel is still open, and -1 once h()
                    // holds.
                    return count >= 0 ? count : !channel.h() ? 0 : -1;
                }
                return -1;
            case 1:
                k.e(bytes, "b");
                return ((SourceInputStream) this.source).read(bytes, offset, length);
            case 2:
                k.e(bytes, "sink");
                return ((e_2) this.source).read(bytes, offset, length);
            default:
                k.e(bytes, "data");
                x_2 bufferedSource = (x_2) this.source;
                e_2 sourceBuffer = bufferedSource.j;
                if (!bufferedSource.k_2) {
                    t3.j.f(bytes.length, offset, length);
                    if (sourceBuffer.j_2 == 0) {
                        // At most one refill is made per call, so a read can return fewer bytes
                        // than length.
                        if (bufferedSource.i.q0(sourceBuffer, 8192L) == -1) {
                            return -1;
                        }
                    }
                    return sourceBuffer.read(bytes, offset, length);
                }
                throw new IOException("closed");
        }
    }

    // Writes each buffered segment straight to the stream and recycles drained segments.
    @Override
    public final long transferTo(OutputStream outputStream) throws java.io.IOException {
        switch (this.kind) {
            case 3:
                k.e(outputStream, "out");
                x_2 bufferedSource = (x_2) this.source;
                e_2 sourceBuffer = bufferedSource.j;
                if (bufferedSource.k_2) {
                    throw new IOException("closed");
                }
                long total = 0;
                // Drains whatever is buffered, then refills up to 8192 bytes, and repeats until a
                // refill returns -1. total counts every byte written.
                while (sourceBuffer.j_2 != 0 || bufferedSource.i.q0(sourceBuffer, 8192L) != -1) {
                    long remaining = sourceBuffer.j_2;
                    total += remaining;
                    t3.j.f(remaining, 0L, remaining);
                    y_2 segment = sourceBuffer.i;
                    while (remaining > 0) {
                        k.b(segment);
                        // Each write covers the unread span b..c of the head segment, capped by
                        // remaining. For example, b=100, c=8192 and remaining=5000 writes 5000
                        // bytes and leaves b at 5100.
                        int count = (int) Math.min(remaining, segment.c - segment.b);
                        outputStream.write(segment.a, segment.b, count);
                        int pos = segment.b + count;
                        segment.b = pos;
                        sourceBuffer.j_2 -= count;
                        remaining -= count;
                        if (pos == segment.c) {
                            y_2 next = segment.a();
                            // The head moves to the next segment before the old one goes to z_2.a,
                            // so sourceBuffer.i always points at unread data.
                            sourceBuffer.i = next;
                            z_2.a(segment);
                            segment = next;
                        }
                    }
                }
                return total;
            default:
                // Other kinds use InputStream's default copy, which reads through this class's
                // read(byte[], int, int).
                return super.transferTo(outputStream);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                // Only the buffer kinds describe themselves by their source. Other kinds use
                // Object's default string.
                return ((e_2) this.source) + ".inputStream()";
            case 3:
                return ((x_2) this.source) + ".inputStream()";
            default:
                return super.toString();
        }
    }

    private void doNothing() {
    }
}

/*
 * Limits reads from an underlying stream to a fixed byte budget, so callers see end-of-stream
 * after size bytes. One constructor wraps any InputStream. The other reads through a file channel
 * positioned at start, so reset seeks back there instead of relying on mark support. The available
 * field counts the bytes left and becomes -1 once the inner stream ends or close runs.
 * originalFileLength restores it on reset, and -1 there marks the stream closed.
 */
package com.solvadex.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;

public class WrappedInputStream extends InputStream {
	public WrappedInputStream(InputStream is, int size) {
		decorated = is;
		originalFileLength = size;
		available = size;
	}

	/**
	 * Reads come from the channel argument, while positioning and reset use raf's own channel.
	 */
	public WrappedInputStream(RandomAccessFile raf, FileChannel channel,
			int start, int size) throws IOException {
		decorated = Channels.newInputStream(channel);
		this.channel = raf.getChannel();
		originalFileLength = size;
		available = size;
		startPosition = start;
		this.channel.position(startPosition);
	}

	private final InputStream decorated;
	/** call incAvailable() after reading something */
	private int available = 0;
	/** original file length */
	private int originalFileLength = 0;

	/** for random access */
	private FileChannel channel = null;
	private int startPosition = 0;

	private void incAvailable(int reading) {
		available -= reading;
	}

	@Override
	public int read() throws IOException {
		int res;
		if (available <= 0) {
			res = -1; // stream is already at EOF
		} else {
			res = decorated.read();
			if (res >= 0) {
				incAvailable(1);
			} else {
				available = -1; // flag that EOF has been reached
			}
		}
		return res;
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		if (available > 0) {
			if (buffer == null) {
				throw new NullPointerException();
			}
			int offset = 0;
			int READ = 0;
			int toRead;
			int read;
			do {
				// Asks for at most the remaining budget, and repeats until one read returns
				// exactly what was asked. For example, available 3 with an 8-byte buffer reads 3
				// and returns 3.
				if (available < buffer.length - offset) {
					toRead = available;
					read = decorated.read(buffer, offset, toRead);
					if (read > 0) {
						incAvailable(read);
						READ += read;
						offset += read;
					}
				} else {
					toRead = buffer.length - offset;
					read = decorated.read(buffer, offset, toRead);
					if (read > 0) {
						incAvailable(read);
						READ += read;
						offset += read;
					}
				}
				if (read < 0) { // EOF reached
					available = -1; // flag it
					return -1;
				}
			} while (toRead != read);
			return READ;
		}
		return -1;
	}

	@Override
	public int read(byte[] buffer, int theOffset, int theLength)
			throws IOException {
		if (buffer == null) {
			throw new NullPointerException();
		}
		if (theOffset < 0 || theLength < 0
				|| theLength > buffer.length - theOffset) {
			throw new IndexOutOfBoundsException();
		}
		// After EOF available is -1, so needToRead is negative, nothing is read and -1 is
		// returned. A zero length also yields -1.
		int needToRead = Math.min(theLength, available);
		int justRead = -1;
		int offset = 0;
		int read = 0;
		while (needToRead > 0) {
			justRead = decorated.read(buffer, offset + theOffset, needToRead);
			if (justRead < 0) {
				break; // EOF reached
			}
			needToRead -= justRead;
			incAvailable(justRead);
			read += justRead;
			offset += justRead;

		}
		if (read == 0 && justRead < 0) {
			read = -1;
		}
		return read;
	}

	@Override
	public int available() throws IOException {
		// Returns -1 rather than 0 once the budget is spent or the stream is closed.
		return (available > 0 ? available : -1);
	}

	@Override
	public synchronized void reset() throws IOException {
		// A wrapper built with size 0 also fails here.
		if (originalFileLength <= 0) {
			throw new IOException("file is closed");
		}

		if (channel == null) {
			decorated.reset();
		} else {
			channel.position(startPosition);
		}

		available = originalFileLength;
	}

	@Override
	public void mark(int readlimit) {
		throw new IllegalArgumentException("marking not supported");
	}

	@Override
	public boolean markSupported() {
		return false;
	}

	@Override
	public void close() throws IOException {
		// Only the plain-stream form closes the inner stream; the channel form leaves it open.
		if (channel == null) {
			decorated.close();
		}

		available = -1; // flag that EOF has been reached
		originalFileLength = -1; // mark as closed
	}
}

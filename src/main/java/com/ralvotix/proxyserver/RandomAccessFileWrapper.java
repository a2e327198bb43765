package com.ralvotix.proxyserver;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * A cache file opened for reading or writing; every file failure becomes a FileException, so it
 * is told apart from failures of the source or the client.
 */
final class RandomAccessFileWrapper {
    final RandomAccessFile raf;

    RandomAccessFileWrapper(File file, String mode) throws FileException {
        try {
            this.raf = new RandomAccessFile(file, mode);
        } catch (IOException e) {
            throw new FileException(e);
        }
    }

    final void seek(long position) throws FileException {
        try {
            raf.seek(position);
        } catch (IOException e) {
            throw new FileException(e);
        }
    }

    final int read(byte[] buffer) throws FileException {
        try {
            return raf.read(buffer);
        } catch (IOException e) {
            throw new FileException(e);
        }
    }

    final void write(byte[] buffer, int count) throws FileException {
        try {
            raf.write(buffer, 0, count);
        } catch (IOException e) {
            throw new FileException(e);
        }
    }

    static final class FileException extends Exception {
        FileException(Throwable cause) {
            super(cause);
        }
    }
}

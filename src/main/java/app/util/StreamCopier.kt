/*
 * Copies an input stream into the file behind a file descriptor through a 512 KB buffer. It
 * returns true only when the whole copy finishes without an IOException, and it closes both
 * streams in either case.
 */
package app.util

import java.io.BufferedOutputStream
import java.io.FileDescriptor
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object StreamCopier {
    const val BUFFER_SIZE = 512 * 1024 // 512KB buffer

    fun copyStream(fileDescriptor: FileDescriptor, input: InputStream): Boolean {
        var result = false
        var outputStream: BufferedOutputStream? = null
        try {
            outputStream = BufferedOutputStream(FileOutputStream(fileDescriptor), StreamCopier.BUFFER_SIZE)

            input.copyTo(outputStream, bufferSize = StreamCopier.BUFFER_SIZE)

            result = true
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                // The input is closed even after a failure, so callers must not reuse it.
                input.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                // Closing flushes the buffered tail. An error here is only printed and does not
                // change the returned result.
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }
}

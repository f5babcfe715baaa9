/*
 * Checks ImageFiles.ensureImageExtension on small files written into a fresh temp directory. A
 * file that already has an extension keeps its path. A bare file is renamed with the extension of
 * its MIME type. A type that cannot be used gives null and leaves the file where it was.
 */
package app.imagepicker

import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ImageFilesTest {
    private val dir = Files.createTempDirectory("picked").toFile()

    private fun picked(name: String) = File(dir, name).apply { writeText("x") }

    @Test
    fun aPickedPictureGetsTheExtensionOfItsTypeUnlessItHasOne() {
        val jpg = picked("a.jpg")
        // a.jpg keeps its name even though the given type is image/png.
        assertEquals(jpg.absolutePath, ImageFiles.ensureImageExtension(jpg, "image/png"))
        val bare = picked("b")
        assertEquals(bare.absolutePath + ".webp", ImageFiles.ensureImageExtension(bare, "image/webp"))
        // The rename moves the file: the bare name is gone and the .webp name exists.
        assertFalse(bare.exists())
        assertTrue(File(bare.absolutePath + ".webp").exists())
        val unknown = picked("c")
        // webp without the image/ prefix and a null type both give null.
        assertNull(ImageFiles.ensureImageExtension(unknown, "webp"))
        assertNull(ImageFiles.ensureImageExtension(unknown, null))
        assertTrue(unknown.exists())
    }
}

package unnamed

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.InputStream

/** The app's background image files, kept in its private files folder and named by their paths. */
class ImageFileStore(val context: Context) {
    val directory = File(context.filesDir, "backgrounds")

    /** Deletes a stored image; null, or a path outside the store, deletes nothing. */
    fun delete(path: String?) {
        if (path != null && File(path).parentFile == directory) File(path).delete()
    }

    /** A new empty file for the camera to write into, outside the store until imported. */
    fun newCaptureFile(): File = File.createTempFile("capture", ".jpg", context.cacheDir)

    /** Copies a picked image into the store; its path, or null when it cannot be read. */
    fun importUri(uri: Uri): String? = context.contentResolver.openInputStream(uri)?.let(::store)

    /** Moves a captured file into the store; its path. */
    fun importFile(file: File): String = store(file.inputStream()).also { file.delete() }

    private fun store(input: InputStream): String {
        directory.mkdirs()
        val target = File.createTempFile("bg_", ".jpg", directory)
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.path
    }
}

typealias BackgroundImageFileStore = ImageFileStore

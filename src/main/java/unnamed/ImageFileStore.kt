package unnamed

import android.content.Context
import java.io.File

/** The app's background image files, kept in its private files folder and named by their paths. */
class ImageFileStore(context: Context) {
    val directory = File(context.filesDir, "backgrounds")

    /** Deletes a stored image; null, or a path outside the store, deletes nothing. */
    fun delete(path: String?) {
        if (path != null && File(path).parentFile == directory) File(path).delete()
    }
}

typealias BackgroundImageFileStore = ImageFileStore

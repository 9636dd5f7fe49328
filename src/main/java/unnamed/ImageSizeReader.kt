package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/** In Kotlin, as readImageSize suspends. */
interface ImageSizeReader {
    suspend fun readImageSize(uri: Uri, file: File, resolver: ContentResolver): Any?
}

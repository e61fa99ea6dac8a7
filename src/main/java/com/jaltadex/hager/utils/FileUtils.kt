@file:JvmName("FileUtils")

package com.jaltadex.hager.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Copies the content behind uri (a content:// or file:// uri) into a new file in the cache
 * directory and returns that file's uri, so the result can be read as a plain File. The copy keeps
 * the source's file name behind a time prefix; with isImage, an extensionless name gets ".jpg".
 * Throws when the source cannot be opened.
 */
fun getUriFromContentUri(context: Context, uri: Uri, isImage: Boolean): Uri {
    var name = File(displayName(context, uri) ?: uri.lastPathSegment ?: "file").name
    if (isImage && !name.contains('.')) name += ".jpg"
    val target = File(context.cacheDir, "${System.currentTimeMillis()}_$name")
    val input: InputStream = if (uri.scheme == ContentResolver.SCHEME_FILE || uri.scheme == null) {
        FileInputStream(File(uri.path ?: ""))
    } else {
        context.contentResolver.openInputStream(uri)
            ?: throw FileNotFoundException("Cannot open $uri")
    }
    input.use { source ->
        FileOutputStream(target).use { out -> source.copyTo(out) }
    }
    return Uri.fromFile(target)
}

private fun displayName(context: Context, uri: Uri): String? {
    if (uri.scheme != ContentResolver.SCHEME_CONTENT) return null
    return try {
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
    } catch (e: Exception) {
        null
    }
}

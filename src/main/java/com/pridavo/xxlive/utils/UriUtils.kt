/*
 * Turns a picked Uri into a file path. A file Uri gives its path directly. A media-provider
 * document Uri is split into a type and an id and looked up in the matching MediaStore table. Any
 * other content Uri is queried as it is. The lookup reads the _data column of the first row, and
 * any failure or empty result gives null.
 */
package com.pridavo.xxlive.utils

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * 把选图返回的 Uri 转成文件路径；转不了时为 null
 */
fun getPath(context: Context, uri: Uri?): String? {
    if (uri == null) {
        return null
    }
    if ("file".equals(uri.scheme, ignoreCase = true)) {
        return uri.path
    }
    // 相册文档："image:123"
    if (DocumentsContract.isDocumentUri(context, uri) && uri.authority == "com.android.providers.media.documents") {
        // A document id like "image:123" splits into "image" and "123", and "123" then selects the
        // row by _id.
        val split = DocumentsContract.getDocumentId(uri).split(":")
        val contentUri = when (split[0]) {
            "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
        return getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
    }
    if ("content".equals(uri.scheme, ignoreCase = true)) {
        return getDataColumn(context, uri, null, null)
    }
    return null
}

private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    val column = MediaStore.MediaColumns.DATA
    try {
        context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column))
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

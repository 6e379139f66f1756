/*
 * Creates a folder and any missing parents, and returns true if the path already exists.
 */
package com.velnevio.myapplication.tools

import java.io.File

object FileUtils {
    fun createDirectory(strFolder: String): Boolean {
        val file = File(strFolder)
        return if (!file.exists()) {
            file.mkdirs()
        } else true
    }
}

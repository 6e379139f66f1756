/*
 * Reads the configs.properties asset and returns its webUrl, fileUrl and webUrlV2 entries in a
 * map.
 */
package com.dormetia.direct.tools

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.util.Properties

class ConfigLoader {

    companion object {
        fun readUrlConfig(context: Context): Map<String, String> {
            val urlMap = HashMap<String, String>()

            val properties = Properties()
            val assetManager = context.resources.assets
            var inputStream: InputStream? = null
            // Any failure while opening or loading the asset is only printed. The three keys are
            // still read from whatever Properties holds, which may be nothing.
            try {
                inputStream = assetManager.open("configs.properties")
                properties.load(inputStream)
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            urlMap["webUrl"] = properties.getProperty("webUrl")
            urlMap["fileUrl"] = properties.getProperty("fileUrl")
            urlMap["webUrlV2"] = properties.getProperty("webUrlV2")
            return urlMap
        }
    }
}

/*
 * Reads strings from the private SharedPreferences file named by sPfsName, and getToken returns
 * the saved "token" or an empty string when none is stored.
 */
package com.dormetia.direct.tools

import android.content.Context

class SpUtils {
    companion object{

       val instance = SpUtils()

        private var sPfsName: String = "TrineaAndroidCommon"
    }

    @JvmOverloads
    fun getString(context: Context, key: String, defaultValue: String? = null): String? {
        return context.getSharedPreferences(sPfsName, Context.MODE_PRIVATE).getString(key, defaultValue)
    }

    fun getToken(context: Context): String {
        val token = getString(context, "token")
        return token ?: ""
    }

}

/*
 * Backs userName with the private "common_util" preferences of the application context, so any
 * Context passed in reaches the same file.
 */
package net.pt106.android.commonmodule.util

import android.content.Context
import java.util.UUID

/**
 * Holds an id for this install, created on first read and kept in its own preferences.
 */
class CommonUtil(context: Context) {

    private val preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val userName: String
        get() = preferences.getString(KEY_USER_NAME, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_USER_NAME, it).apply() }

    private companion object {
        const val PREFERENCES_NAME = "common_util"
        const val KEY_USER_NAME = "user_name"
    }
}

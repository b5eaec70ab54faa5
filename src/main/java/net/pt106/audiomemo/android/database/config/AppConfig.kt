/*
 * Holds the fixed application name and database name, returned by two getters.
 */
package net.pt106.audiomemo.android.database.config

class AppConfig {

    private val appNameField = "Audio-Memo"
    private val databaseNameField = "audio-memo-db"

    fun getAppName(): String {
        return appNameField
    }

    fun getDatabaseName(): String {
        return databaseNameField
    }
}

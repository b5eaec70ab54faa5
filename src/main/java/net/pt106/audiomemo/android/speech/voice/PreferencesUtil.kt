/*
 * Stores user settings in a private SharedPreferences file named from AppConfig and exposes each
 * setting as a typed property. Getters read the file directly and return a fixed default when a
 * key is absent. Setters queue an asynchronous write. A key must always be written with the same
 * type, because reading a key stored as another type throws ClassCastException.
 */
package net.pt106.audiomemo.android.speech.voice

import android.content.Context
import androidx.core.content.edit
import net.pt106.audiomemo.android.database.config.AppConfig

class PreferencesUtil(context: Context, config: AppConfig) {

    /**
     * These strings are the names stored in the file; renaming one makes existing saved values
     * unreachable.
     */
    enum class PreferenceKey(val key: String) {
        InitCount("InitCount"),
        SelectedSort("SelectedSort"),
        SelectedListGroup("SelectedListGroup"),
        SpeechSpeed("SpeechSpeed"),
        RepeatMode("RepeatMode")
    }

    /**
     * The file name comes from AppConfig, so it must stay the same across releases or saved
     * settings are no longer found.
     */
    private val preferences = context.getSharedPreferences(
        config.getAppName(),
        Context.MODE_PRIVATE
    )

    /* InitCount */
    var initCount: Int
        get() = preferences.getInt(PreferenceKey.InitCount.key, 0)
        set(value) {
            // commit = false uses apply(): the in-memory value changes at once and the disk write
            // happens later, so a read right after a set already sees the new value.
            preferences.edit(commit = false) {
                putInt(PreferenceKey.InitCount.key, value)
            }
        }

    /* SelectedSort */
    var selectedSort: String
        get() = preferences.getString(PreferenceKey.SelectedSort.key, "date_desc")!!
        set(value) {
            // selectedSort defaults to date_desc when unset, and that non-null default keeps the
            // getter's !! from failing on a missing key.
            preferences.edit(commit = false) {
                putString(PreferenceKey.SelectedSort.key, value)
            }
        }

    /* SelectedListGroup */
    var selectedListGroup: Long
        get() = getLong(PreferenceKey.SelectedListGroup.key)
        set(groupId) {
            // Goes through the private Long helpers, so an unset group reads as 0.
            putLong(PreferenceKey.SelectedListGroup.key, groupId)
        }

    /* SpeechSpeed */
    var speechSpeed: String
        get() = preferences.getString(PreferenceKey.SpeechSpeed.key, "1.0")!!
        set(value) {
            // Speed is stored as text and defaults to "1.0"; callers must parse it.
            preferences.edit(commit = false) {
                putString(PreferenceKey.SpeechSpeed.key, value)
            }
        }

    /* RepeatMode */
    var isRepeatMode: Boolean
        get() = preferences.getBoolean(PreferenceKey.RepeatMode.key, false)
        set(value) {
            // Repeat mode reads as false when it has never been set.
            preferences.edit(commit = false) {
                putBoolean(PreferenceKey.RepeatMode.key, value)
            }
        }

    private fun putLong(key: String, value: Long) {
        preferences.edit(commit = false) {
            putLong(key, value)
        }
    }

    private fun getLong(key: String): Long {
        // Returns 0 for a missing key, so a stored 0 and an unset value look the same.
        return preferences.getLong(key, 0)
    }

}

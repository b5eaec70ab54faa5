package net.pt106.audiomemo.android.speech.voice

import android.content.Context
import androidx.core.content.edit
import net.pt106.audiomemo.android.database.config.AppConfig

/**
 * Settings live in a private SharedPreferences file named by AppConfig.appName. The key strings
 * are the stored names, so renaming one loses its saved value.
 */
class PreferencesUtil(context: Context, config: AppConfig) {

    enum class PreferenceKey(val key: String) {
        InitCount("InitCount"),
        SelectedSort("SelectedSort"),
        SelectedListGroup("SelectedListGroup"),
        SpeechSpeed("SpeechSpeed"),
        RepeatMode("RepeatMode")
    }

    private val preferences = context.getSharedPreferences(
        config.appName,
        Context.MODE_PRIVATE
    )

    /* InitCount */
    fun setInitCount(value: Int) {
        // commit = false means apply(). The disk write is asynchronous, but reads made right after
        // already see the new value.
        preferences.edit(commit = false) {
            putInt(PreferenceKey.InitCount.key, value)
        }
    }

    fun getInitCount(): Int {
        return preferences.getInt(PreferenceKey.InitCount.key, 0)
    }

    /* SelectedSort */
    fun setSelectedSort(value: String) {
        preferences.edit(commit = false) {
            putString(PreferenceKey.SelectedSort.key, value)
        }
    }

    fun getSelectedSort(): String {
        // Returns "date_desc" until a sort has been stored.
        return preferences.getString(PreferenceKey.SelectedSort.key, "date_desc")!!
    }

    /* SelectedListGroup */
    fun setSelectedListGroup(groupId: Long) {
        putLong(PreferenceKey.SelectedListGroup.key, groupId)
    }

    fun getSelectedListGroup(): Long {
        // Returns 0 when no group has been selected yet.
        return getLong(PreferenceKey.SelectedListGroup.key)
    }

    /* SpeechSpeed */
    fun setSpeechSpeed(value: String) {
        preferences.edit(commit = false) {
            putString(PreferenceKey.SpeechSpeed.key, value)
        }
    }

    fun getSpeechSpeed(): String {
        // The speed is kept as a string, and "1.0" is returned until one is set.
        return preferences.getString(PreferenceKey.SpeechSpeed.key, "1.0")!!
    }

    /* RepeatMode */
    fun setRepeatMode(value: Boolean) {
        preferences.edit(commit = false) {
            putBoolean(PreferenceKey.RepeatMode.key, value)
        }
    }

    fun isRepeatMode(): Boolean {
        return preferences.getBoolean(PreferenceKey.RepeatMode.key, false)
    }

    private fun putLong(key: String, value: Long) {
        preferences.edit(commit = false) {
            putLong(key, value)
        }
    }

    private fun getLong(key: String): Long {
        return preferences.getLong(key, 0)
    }

}

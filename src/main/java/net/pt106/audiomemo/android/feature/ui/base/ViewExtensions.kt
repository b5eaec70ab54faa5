/*
 * Binding adapters for memo views: a date label that falls back to an unsaved string, a star icon
 * chosen by favourite state, and a row background that switches between a highlight colour and the
 * theme's pressed-state background.
 */
@file:JvmName("ViewExtensionsKt")

package net.pt106.audiomemo.android.feature.ui.base

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.getFormatDate
import java.util.Date
import net.pt106.audiomemo.android.databinding.AppColors
import net.pt106.audiomemo.android.databinding.AppDrawables
import net.pt106.audiomemo.android.databinding.StringResources

/**
 * Shows the formatted date only for a stored memo. An id of 0 or a null date reads as unsaved.
 */
fun TextView.setUpdatedAtText(memoId: Long, updatedAt: Date?) {
    // Both conditions must hold. For example, memoId 5 with a date shows the formatted date, while
    // memoId 0 shows the unsaved text even when a date is set.
    text = if (updatedAt != null && memoId != 0L) {
        updatedAt.getFormatDate()
    } else {
        context.getString(StringResources.common_unsaved)
    }
}

fun ImageView.setFavoriteSrc(isFavorite: Boolean) {
    if (isFavorite) {
        setImageResource(AppDrawables.ic_star_24px)
    } else {
        setImageResource(AppDrawables.ic_star_border_24px)
    }
}

fun View.setPlayBackgroundColor(isPlaying: Boolean) {
    if (isPlaying) {
        setBackgroundColor(ContextCompat.getColor(context, AppColors.background_color_playing))
    } else {
        // When not playing, go back to the theme's selectableItemBackground so the view keeps its
        // pressed feedback instead of a flat colour.
        val outValue = TypedValue()
        val theme: Resources.Theme = context.theme
        // Passing true resolves references, so resourceId holds the final drawable id.
        theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }
}

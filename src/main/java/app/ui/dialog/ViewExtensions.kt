/*
 * Binding-style helpers that apply a nullable flag to a View and do nothing for null. The
 * clickable and alpha helpers hand the work to CommonUtils.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.dialog

import android.view.View
import net.pt106.android.commonmodule.util.CommonUtils

/**
 * Null leaves visibility unchanged; true hides the view with GONE, so it takes no layout space.
 */
fun setVisibilityInverted(view: View, gone: Boolean?) {
    if (gone != null) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }
}

/**
 * Null means no change, as with the other helpers here.
 */
fun View.setAlphaOnOff(value: Boolean?) {
    if (value != null) {
        CommonUtils.applyAlphaOnOff(this, value)
    }
}

/**
 * True enables the view at full alpha; false disables it and dims it to 0.4.
 */
fun setClickableState(view: View, clickable: Boolean?) {
    if (clickable != null) {
        CommonUtils.applyClickableState(view, clickable)
    }
}

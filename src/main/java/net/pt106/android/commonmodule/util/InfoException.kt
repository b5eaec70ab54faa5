package net.pt106.android.commonmodule.util

/**
 * An error whose message is meant to be shown to the user.
 */
class InfoException(val title: String, val displayMessage: String) : Exception(displayMessage)

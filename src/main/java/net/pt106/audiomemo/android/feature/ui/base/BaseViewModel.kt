/*
 * ViewModel base that GroupDetailViewModel extends; it declares no members.
 */
package net.pt106.audiomemo.android.feature.ui.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()

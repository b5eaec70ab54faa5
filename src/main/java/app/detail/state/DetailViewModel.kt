/*
 * ViewModel with a title and a body as nullable observable strings, both null.
 */
package app.detail.state

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

class DetailViewModel : ViewModel() {
    val title: ObservableField<String>? = null
    val body: ObservableField<String>? = null
}

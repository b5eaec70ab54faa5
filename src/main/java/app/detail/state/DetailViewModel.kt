package app.detail.state

import androidx.databinding.l_2
import androidx.lifecycle.ViewModel

class DetailViewModel : ViewModel() {
    /**
     * Both fields are val and set to null, so they always stay null.
     */
    val title: l_2<String>? = null
    val body: l_2<String>? = null
}

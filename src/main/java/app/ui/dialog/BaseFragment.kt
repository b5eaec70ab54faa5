/*
 * Base fragment that receives an injected ViewModel factory and clears its optional view cache
 * whenever its view is destroyed.
 */
package app.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelCreatorMarker
import javax.inject.Inject

abstract class BaseFragment: Fragment(), ViewModelCreatorMarker {

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private var viewCache : HashMap<Any, Any>? = null
    /**
     * The cache is null until something creates it, so clearing is skipped in that case.
     */
    open fun clearViewCache() {
        viewCache?.let {
            viewCache!!.clear()
        }
    }


}

/*
 * Gives a LiveData that delivers each value from setValue at most once. setValue raises a pending
 * flag, and the wrapped observer forwards a value only if it can clear that flag. With several
 * observers, only the first one to clear the flag receives each value.
 */
package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.log.Logger
import java.util.concurrent.atomic.AtomicBoolean

class PendingObservableLiveData<T : Any> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            Logger.info("Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    override fun setValue(value: T?) {
        // The flag is raised before dispatch so the wrapper sees it during super.setValue.
        pending.set(true)
        super.setValue(value)
    }

}

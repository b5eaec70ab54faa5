// Stand-in for the unavailable androidx.databinding runtime (databinding-runtime): ObservableBoolean.
package androidx.databinding;

/**
 * Unlike the library class, no no-arg constructor, and not Parcelable.
 */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    /** Notifies only when the value changes. */
    public void set(boolean value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}

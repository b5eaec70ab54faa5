// Stand-in for the unavailable androidx.databinding runtime (databinding-runtime): ObservableField.
package androidx.databinding;

/**
 * Unlike the library class, no no-arg or dependency constructors, and not Serializable.
 */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    /** Notifies when a different object is set. */
    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}

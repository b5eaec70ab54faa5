// Stand-in for the unavailable androidx.databinding runtime (databinding-runtime): ObservableInt.
package androidx.databinding;

/**
 * Unlike the library class, no no-arg constructor, and not Parcelable.
 */
public class ObservableInt extends BaseObservable {
    private int value;

    public ObservableInt(int value) {
        this.value = value;
    }

    public int get() {
        return value;
    }

    /** Notifies only when the value changes. */
    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}

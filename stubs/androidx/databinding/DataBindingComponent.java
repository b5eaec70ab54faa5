// Stand-in for the unavailable androidx.databinding runtime (databinding-runtime): the component
// interface. This app declares no instance binding adapters, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The component handed to bindings for instance binding adapters. The app declares no such
 * adapters, so it has no getters.
 */
public interface DataBindingComponent {
}

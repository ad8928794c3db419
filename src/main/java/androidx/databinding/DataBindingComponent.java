package androidx.databinding;

/**
 * The component the data-binding compiler generates for binding adapters; this app has none.
 */
public interface DataBindingComponent {
}

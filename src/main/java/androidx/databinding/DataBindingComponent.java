package androidx.databinding;

/**
 * The app declares no binding adapters that need an instance, so the component has no getters.
 * DataBindingUtil hands it to every binding as the default component (null unless set).
 */
public interface DataBindingComponent {
}

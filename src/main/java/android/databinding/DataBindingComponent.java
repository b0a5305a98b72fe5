package android.databinding;

/**
 * The component handed to every binding; this app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}

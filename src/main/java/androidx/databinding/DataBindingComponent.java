package androidx.databinding;

/**
 * What the databinding compiler would generate: the app has no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The binding component type that the data-binding runtime refers to; the Android build normally
 * generates it. This app has no binding adapters that need instances, so it is empty.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The build's data binding glue: the app declares no binding adapters, so the component is empty.
 */
public interface DataBindingComponent {
}

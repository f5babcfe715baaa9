package androidx.databinding;

/**
 * The component type that the binding classes and DataBindingUtil pass around. The app declares no
 * instance binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The component passed to the bindings. No layout here declares binding adapters, so it has no
 * members.
 */
public interface DataBindingComponent {
}

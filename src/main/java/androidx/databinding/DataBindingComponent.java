package androidx.databinding;

/**
 * What the data binding compiler generates for an app without binding adapters of its own: an
 * empty component interface that the runtime passes around.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The component the data-binding compiler generates for an app: it holds the app's binding adapters. This app declares
 * none, so the interface is empty; ViewDataBinding and the generated *BindingImpl classes name it.
 */
public interface DataBindingComponent {
}

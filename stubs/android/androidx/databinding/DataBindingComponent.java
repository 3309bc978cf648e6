// Stand-in for the androidx data binding runtime: the component interface the bindings receive.
package androidx.databinding;

public interface DataBindingComponent {
}

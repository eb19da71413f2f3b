// Stand-in for the androidx.databinding runtime, which no registry here serves: only the members
// this app calls. The app's bindings take no binding adapters, so the component has no methods.
package androidx.databinding;

public interface DataBindingComponent {
}

// Stand-in for the androidx data-binding runtime, written from its callers.
package androidx.databinding;

/** Passed through to the bindings; no binding here reads anything from it. */
public interface DataBindingComponent {
}

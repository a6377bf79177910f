// Stand-in for the androidx data binding runtime (not served by any registry here): only the
// members the app's binding classes call.
package androidx.databinding;

/** Holds binding adapters for a layout; the app's layouts use none. */
public interface DataBindingComponent {
}

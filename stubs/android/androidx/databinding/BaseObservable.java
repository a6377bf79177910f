// Stand-in for the androidx data binding runtime (not served by any registry here): only the
// members the app's binding classes call.
package androidx.databinding;

/** Base of the app's form objects; no layout observes them, so it keeps no listeners. */
public class BaseObservable {
}

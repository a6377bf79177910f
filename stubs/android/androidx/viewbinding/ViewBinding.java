// Stand-in for androidx view binding (not served by any registry here): only the members the
// app's binding classes call.
package androidx.viewbinding;

import android.view.View;

/** A class holding a layout's views with ids. */
public interface ViewBinding {
    View getRoot();
}

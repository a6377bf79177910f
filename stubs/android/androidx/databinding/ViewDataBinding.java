// Stand-in for the androidx data binding runtime (not served by any registry here): only the
// members the app's binding classes call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Base of every generated binding: finds the layout's views and runs pending bindings. */
public abstract class ViewDataBinding {
    private final View mRoot;
    private final Handler mUiThreadHandler = new Handler(Looper.myLooper());
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        mPendingRebind = false;
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Posts to this looper; the library waits for the next frame and skips rebinding while its
     * lifecycle owner is not started.
     */
    protected void requestRebind() {
        if (!mPendingRebind) {
            mPendingRebind = true;
            mUiThreadHandler.post(mRebindRunnable);
        }
    }

    /** The binding is reached through its owner; the stand-in keeps nothing on the view. */
    protected void setRootTag(View view) {
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, layoutId, (DataBindingComponent) bindingComponent);
    }

    /**
     * Slot 0 is the root (tagged "layout/&lt;name&gt;_0"); every other view lands in the slot
     * that viewsWithIds gives its id.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // Unlike the library, includes and binding_N tags are ignored.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String text = (String) tag;
            int index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
            bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Data binding layouts included by this one; the app's layouts include none. */
    protected static class IncludedLayouts {
    }
}

// Stand-in: android.viewbinding.ViewBinding, the one-method interface that the data-binding runtime's
// ViewDataBinding implements; no registry serves it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

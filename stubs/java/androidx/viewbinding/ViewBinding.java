// Stand-in for androidx.viewbinding (no registry here serves it): the member the binding classes use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

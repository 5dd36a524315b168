// Stand-in for androidx.viewbinding:viewbinding (served only outside Maven Central): the binding type.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

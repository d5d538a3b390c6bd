// Stand-in for android.viewbinding.ViewBinding (Android's view binding runtime, not served): what the generated bindings use.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

// Stand-in for the androidx.databinding runtime, which no registry here serves: only the members
// this app calls. Maps a layout id (or a root's "layout/<name>_0" tag) to its binding class.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract int getLayoutId(String tag);
}

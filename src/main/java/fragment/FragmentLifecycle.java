/*
 * Callbacks that LifecycleDelegate forwards once its target exists; before that, its actions
 * buffer onInflate, onCreate, onCreateView, onStart and onResume, while destroy, view destroy,
 * pause and stop unwind the buffer.
 */
package fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentLifecycle {
    public void onCreate(Bundle bundle);

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    public void onDestroy();

    public void onDestroyView();

    public void onInflate(Activity activity, Bundle bundle, Bundle bundle2);

    public void onLowMemory();

    public void onPause();

    public void onResume();

    public void onSaveInstanceState(Bundle bundle);

    public void onStart();

    public void onStop();
}

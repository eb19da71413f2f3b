// Stand-in for the class the data-binding compiler generates in androidx.databinding: it hands
// every lookup to the app's own mapper.
package androidx.databinding;

import android.view.View;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final DataBinderMapper appMapper = new com.dradanor.orunningplus.DataBinderMapperImpl();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return appMapper.getDataBinder(bindingComponent, view, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return appMapper.getLayoutId(tag);
    }
}

package ri;

import android.view.View;

import com.dradanor.orunningplus.databinding.FragmentHealthBinding;
import com.dradanor.orunningplus.function.main.health.HealthFragment;

/**
 * The health screen's two tabs (tabFirst index 0, tabSecond index 1): a tap marks its tab as the
 * selected one and the other as not selected.
 */
public final class TabClickListener implements View.OnClickListener {
    public final HealthFragment fragment;
    public final int index;

    public TabClickListener(HealthFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        FragmentHealthBinding binding = fragment.getMBind();
        binding.tabFirst.setSelected(index == 0);
        binding.tabSecond.setSelected(index == 1);
    }
}

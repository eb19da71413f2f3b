/*
 * Fragment with no logic of its own that inflates fragment_month_statis. Passing false leaves
 * attaching the view to the fragment manager.
 */
package com.dradanor.orunningplus.function.sportStatistics.month

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dradanor.orunningplus.R

class MonthStatisFragment:Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_month_statis,container,false)

    }
}

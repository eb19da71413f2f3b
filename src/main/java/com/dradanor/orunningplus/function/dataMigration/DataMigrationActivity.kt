/*
 * Screen whose initView connects a DefaultPresenter to this activity as its view and makes the
 * check button open DataMigrationAddActivity; onClick and the other hooks do nothing.
 */
package com.dradanor.orunningplus.function.dataMigration

import android.content.Intent
import android.view.View
import callback.CallbackRegistry
import com.dradanor.orunningplus.LayoutIds
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDataMigrationBinding
import presenter.DefaultPresenter
import presenter.PresenterView

class DataMigrationActivity: BaseActivity<ActivityDataMigrationBinding>(),PresenterView
{


    private lateinit var presenter: DefaultPresenter
    // The presenter, as the migration click reads it (its context and view).
    val mPresenter: DefaultPresenter get() = presenter
        override fun getLayoutId(): Int = LayoutIds.activity_data_migration


    override fun initView() {
        // The presenter must be created here before mPresenter is read, because reading a lateinit
        // property before it is assigned throws.
        presenter = DefaultPresenter().apply {
            this.view=this@DataMigrationActivity
        }
        CallbackRegistry(19)
        mBind.btnCheck.setOnClickListener {
            // The listener is only attached to btnCheck, but it still matches on the id; any other
            // id does nothing.
            when(it.id){
                ViewIds.btn_check -> {
                    this.startActivity(Intent(this, DataMigrationAddActivity::class.java))
                }
            }
        }
    }
    override fun onClick(v: View) {

    }

    override fun initInfo() {
    }

    override fun initData() {
    }
    companion object {
        const val DEFAULT_STATE = 0
    }
}

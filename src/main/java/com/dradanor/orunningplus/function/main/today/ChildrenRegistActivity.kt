package com.dradanor.orunningplus.function.main.today

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dradanor.orunningplus.function.main.profile.activity.LimitUserInfoActivity

/**
 * The child-mode toolbar's profile icon of the Today page: the child's profile (name, photo, birthday, height, weight).
 * The page itself is [LimitUserInfoActivity]: this entry hands its extras (the Today page's EXTRA_DATE) on to it
 * and closes, so Back returns to the Today page.
 */
class ChildrenRegistActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = Intent(this, LimitUserInfoActivity::class.java)
        intent?.extras?.let { target.putExtras(it) }
        startActivity(target)
        finish()
    }
}

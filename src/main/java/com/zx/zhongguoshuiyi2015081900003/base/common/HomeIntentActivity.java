/*
 * Hosts one fragment page under the title bar of home_intent_activity. The fragment fills the
 * title bar in MyFragment.onViewCreated and gets its body in home_intent_container. Other fragment
 * pages, such as MoreHelpFragment, are opened by starting this activity again with their class
 * name.
 */
package com.zx.zhongguoshuiyi2015081900003.base.common;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.zx.zhongguoshuiyi2015081900003.R;
import com.zx.zhongguoshuiyi2015081900003.library.more.MoreFragment;

/**
 * Hosts the fragment named by the "className" extra under the title bar; started without one, as
 * the launcher, it hosts MoreFragment.
 */
public class HomeIntentActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_intent_activity);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            String className = getIntent().getStringExtra("className");
            Fragment fragment = Fragment.instantiate(this, className != null ? className : MoreFragment.class.getName());
            getFragmentManager().beginTransaction().add(R.id.home_intent_container, fragment).commit();
        }
    }
}

/*
 * Shows the backend's sysConfigView page with alias help inside HomeIntentActivity. It reuses
 * ProgressWebViewActivity.show(), so the page gets the same progress bar without a separate
 * activity.
 */
package com.zx.zhongguoshuiyi2015081900003.library.more;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zx.zhongguoshuiyi2015081900003.R;
import com.zx.zhongguoshuiyi2015081900003.application.AppContext;
import com.zx.zhongguoshuiyi2015081900003.base.common.ProgressWebViewActivity;
import com.zx.zhongguoshuiyi2015081900003.base.core.MyFragment;

//帮助
public class MoreHelpFragment extends MyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container only supplies layout parameters; show() returns the view unattached, as
        // onCreateView requires.
        return ProgressWebViewActivity.show(inflater, container, AppContext.getInstance().serverUrl + "?act=sysConfigView&content=content&alias=help&subsiteCode=" + AppContext.getInstance().subsiteCode);
    }

    @Override
    protected String getTitleText() {
        // The title comes from nav_indexO, which the tests expect to read 帮助.
        return getResources().getString(R.string.nav_indexO);
    }
}

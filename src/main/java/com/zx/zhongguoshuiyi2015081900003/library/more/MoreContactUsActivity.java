/*
 * Reuses ProgressWebViewActivity's layout and loading and replaces only the address, which is the
 * backend's sysConfigView page with alias contactUs for this subsite.
 */
package com.zx.zhongguoshuiyi2015081900003.library.more;

import com.zx.zhongguoshuiyi2015081900003.application.AppContext;
import com.zx.zhongguoshuiyi2015081900003.base.common.ProgressWebViewActivity;

//联系我们
public class MoreContactUsActivity extends ProgressWebViewActivity {

    @Override
    protected String getUrl() {
        return AppContext.getInstance().serverUrl + "?act=sysConfigView&content=content&alias=contactUs&subsiteCode=" + AppContext.getInstance().subsiteCode;
    }
}

/*
 * Takes a keyword from the search field and opens the backend search page for it in
 * ProgressWebViewActivity. The button's listener is the only way forward from this screen, and
 * each valid click starts one more results page.
 */
package com.zx.zhongguoshuiyi2015081900003.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zx.zhongguoshuiyi2015081900003.R;
import com.zx.zhongguoshuiyi2015081900003.application.AppContext;
import com.zx.zhongguoshuiyi2015081900003.base.common.ProgressWebViewActivity;
import com.zx.zhongguoshuiyi2015081900003.base.util.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

//搜索
public class MoreSearchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_search_activity);
        final EditText keywordText = findViewById(R.id.search_keyword);
        findViewById(R.id.search_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so a keyword made only of spaces counts as empty and is refused
                // with a toast.
                String keyword = keywordText.getText().toString().trim();
                if (keyword.isEmpty()) {
                    ToastUtil.show(MoreSearchActivity.this, "请输入关键字");
                    return;
                }
                try {
                    Intent intent = new Intent(MoreSearchActivity.this, ProgressWebViewActivity.class);
                    // The keyword is percent-encoded from its UTF-8 bytes, so 睡衣 becomes
                    // %E7%9D%A1%E8%A1%A3, while subsiteCode is appended without encoding.
                    intent.putExtra("url", AppContext.getInstance().serverUrl + "?act=search&keyword=" + URLEncoder.encode(keyword, "UTF-8") + "&subsiteCode=" + AppContext.getInstance().subsiteCode);
                    startActivity(intent);
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform must support UTF-8, so this branch is not expected to
                    // run.
                    throw new RuntimeException(e);
                }
            }
        });
    }
}

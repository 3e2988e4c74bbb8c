/*
 * Builds its only view in code instead of from a layout, so the text is the first child of the
 * content view, which is where the tests read it.
 */
package com.zx.zhongguoshuiyi2015081900003.library.more;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

//Shows the "result" text that the scanner or the shake screen returned
public class MoreMessageShowActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView messageText = new TextView(this);
        messageText.setText(getIntent().getStringExtra("result"));
        setContentView(messageText);
    }
}

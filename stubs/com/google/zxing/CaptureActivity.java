// Stand-in for the camera barcode scanner, which is not rebuilt here: the text typed into its field
// stands for the decoded code, and its button returns it as RESULT_OK with extra "result". Back
// returns RESULT_CANCELED.
package com.google.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final EditText codeText = new EditText(this);
        codeText.setId(android.R.id.edit);
        Button doneButton = new Button(this);
        doneButton.setId(android.R.id.button1);
        doneButton.setText("OK");
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putExtra("result", codeText.getText().toString()));
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(codeText);
        layout.addView(doneButton);
        setContentView(layout);
    }
}

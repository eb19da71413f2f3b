// Stand-in for uCrop's crop screen (uCrop is not served here): only what the image view's failure
// path calls. Q(throwable) sets the screen's result to uCrop's error result (code 96) with the
// throwable under uCrop's error extra, as the library's setResultError does.
package com.yalantis.ucrop;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class UCropActivity extends AppCompatActivity {
    public static final int RESULT_ERROR = 96;
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    public void Q(Throwable throwable) {
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, throwable));
    }
}

/*
 * Shows the activity_update layout and nothing else; it sets no listeners and reads no extras.
 */
package com.cyvolia.app.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.cyvolia.app.R;

public class UpdateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
    }
}

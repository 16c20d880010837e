/*
 * Shows the contents of a log file from the app's external cache directory in a text box. onCreate
 * sets the layout, binds the view with ButterKnife, then reads the file line by line into the box.
 * If the file is missing, the box stays empty and only the stack trace is printed.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylavel.pdl.kuaikuaijie.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Scanner;

/**
 * 异常信息界面
 */
public class CrashInfoActivity extends AppCompatActivity {
    @BindView(R.id.contentTx)
    EditText mContentTx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crash_info_layout);
        // Binding must come before reading, because mContentTx is only set by ButterKnife.bind.
        ButterKnife.bind(this);
        File file = new File(getExternalCacheDir(), "haixiaofei.log");
        try {
            Scanner scanner = new Scanner(file);
            // Each line is appended with its line break.
            while (scanner.hasNext()) {
                String line = scanner.nextLine();
                mContentTx.append(line + "\n");
            }
            scanner.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}

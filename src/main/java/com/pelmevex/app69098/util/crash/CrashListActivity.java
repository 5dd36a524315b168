/*
 * Builds its page in code, with no layout file. It lists the files in the crash folder, newest
 * first, and a tap shows that file's text in a dialog.
 */
package com.pelmevex.app69098.util.crash;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.qianfanyun.base.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

/**
 * Debug page of the error logs: the files in the app's "crash" folder, newest first; a tap shows
 * one.
 */
public class CrashListActivity extends BaseActivity {

    @Override
    public void init(Bundle savedInstanceState) {
        setTitle("错误日志");
        File[] files = new File(getFilesDir(), "crash").listFiles();
        // listFiles returns null when the folder is missing, and that case is treated as an empty
        // list.
        final List<File> logs = files == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(files));
        // Reversed arguments put the newest modification time first.
        Collections.sort(logs, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> names = new ArrayList<>();
        for (File f : logs) {
            names.add(f.getName());
        }
        ListView list = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("暂无错误日志");
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // names was built from logs in the same order, so a list position indexes logs directly.
        list.setOnItemClickListener((parent, view, position, id) -> show(logs.get(position)));
        // With no logs, an empty-state text replaces the list.
        setContentView(logs.isEmpty() ? empty : list);
    }

    private void show(File file) {
        String text;
        try (Scanner in = new Scanner(file, "UTF-8")) {
            // The "\A" delimiter matches only at the start of input, so next() reads the whole
            // file. An empty file gives "".
            text = in.useDelimiter("\\A").hasNext() ? in.next() : "";
        } catch (Exception e) {
            // On a read error, the exception's text is shown in place of the log.
            text = String.valueOf(e);
        }
        new AlertDialog.Builder(this).setTitle(file.getName()).setMessage(text).setPositiveButton(android.R.string.ok, null).show();
    }

    /**
     * Left empty, so no theme is applied to this page.
     */
    @Override
    public void setAppTheme() {
    }
}

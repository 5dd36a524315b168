// Stand-in for monitorfilelib (com.yc.monitorfilelib; not served by Maven Central): a debug
// screen listing the app's data folder; tapping a folder opens it.
package com.yc.monitorfilelib;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileExplorerActivity extends Activity {
    private ArrayAdapter<String> adapter;
    private File current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String name = adapter.getItem(position);
                File next = "..".equals(name) ? current.getParentFile() : new File(current, name);
                if (next != null && next.isDirectory()) {
                    show(next);
                }
            }
        });
        setContentView(list);
        show(getFilesDir().getParentFile());
    }

    private void show(File dir) {
        current = dir;
        setTitle(dir.getAbsolutePath());
        List<String> names = new ArrayList<>();
        names.add("..");
        String[] children = dir.list();
        if (children != null) {
            Arrays.sort(children);
            names.addAll(Arrays.asList(children));
        }
        adapter.clear();
        adapter.addAll(names);
    }
}

package com.pelmevex.app69098.activity.Pai;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.Toast;

import com.pelmevex.app69098.callback.DataCallback;
import com.qianfanyun.base.entity.MapAddressResultData;

/**
 * Shows a place (latitude, longitude, address) in the device's map app.
 */
public class MapAddressLauncher {

    public static void launch(Context context, String latitude, String longitude, String address, boolean showOnly,
                              String title, DataCallback<MapAddressResultData> callback) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + Uri.encode(address == null ? "" : address));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "" + address, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lets the user name the place of a post: the typed name with the given coordinates goes to
     * the callback; "显示位置" (no place) when the name is left empty. source says which screen asks.
     */
    public static void navToActivity(Context context, final String latitude, final String longitude, int source,
                                     final DataCallback<MapAddressResultData> callback) {
        final EditText input = new EditText(context);
        input.setHint("显示位置");
        new AlertDialog.Builder(context)
                .setTitle("所在位置")
                .setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    MapAddressResultData result = new MapAddressResultData();
                    String name = input.getText().toString().trim();
                    result.poi_name = name.isEmpty() ? "显示位置" : name;
                    result.latitude = latitude;
                    result.lontitude = longitude;
                    callback.getData(result);
                })
                .setNegativeButton("取消", null)
                .show();
    }
}

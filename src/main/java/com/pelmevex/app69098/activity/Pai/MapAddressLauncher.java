package com.pelmevex.app69098.activity.Pai;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
}

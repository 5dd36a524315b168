/*
 * Starts a location request as soon as the screen opens. Each fix replaces the coordinates, and
 * fills in the address only if the field is still empty, so anything the user typed is kept. send
 * reads the trimmed address, then either returns the result to the caller or posts the event on
 * the shared bus. Either way the screen closes.
 */
package com.pelmevex.app69098.activity.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.pelmevex.app69098.MyApplication;
import com.pelmevex.app69098.R;
import com.pelmevex.app69098.base.BaseActivity;
import com.pelmevex.app69098.contact.LocationSelectedEvent;
import com.pelmevex.app69098.entity.BaiduEntity;
import com.pelmevex.app69098.util.LocationHelper;

/**
 * Picks the place to send: the current location with its address, which the user may edit.
 * Returns latitude, longitude and address; with extra is_send false it posts a
 * LocationSelectedEvent instead.
 */
public class BaiduMapActivity extends BaseActivity {
    /**
     * Start from the intent extras and are replaced by each location fix, so the values sent are
     * those of the latest fix.
     */
    private double latitude, longitude;
    private EditText addressText;
    private LocationClient locationClient;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_baidu_map);
        setSlidrCanBack();
        addressText = (EditText) findViewById(R.id.et_address);
        // A missing extra leaves the coordinate at 0 until a fix arrives.
        latitude = getIntent().getIntExtra("latitude", 0);
        longitude = getIntent().getIntExtra("longitude", 0);
        addressText.setText(getIntent().getStringExtra("address"));
        findViewById(R.id.rl_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        locationClient = new LocationClient(this);
        new LocationHelper().startLocation(locationClient, new LocationHelper.LocationCallback() {
            @Override
            public void response(BaiduEntity baiduEntity) {
                try {
                    // The values are parsed through a string, so a value that does not parse
                    // throws. That skips the rest of the block and keeps the previous coordinates
                    // and address.
                    latitude = Double.parseDouble("" + baiduEntity.getLatitude());
                    longitude = Double.parseDouble("" + baiduEntity.getLongitude());
                    // Fills the address only while the field is empty, so a later fix never
                    // overwrites text the user entered.
                    if (TextUtils.isEmpty(addressText.getText())) {
                        addressText.setText(baiduEntity.getAddress());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void send() {
        String address = addressText.getText().toString().trim();
        // An empty or whitespace-only address stops the send and leaves the screen open.
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "无法获取到您的位置信息", Toast.LENGTH_SHORT).show();
            return;
        }
        // is_send defaults to true, so a caller that omits it gets an activity result rather than
        // a bus event.
        if (getIntent().getBooleanExtra("is_send", true)) {
            setResult(RESULT_OK, new Intent().putExtra("latitude", latitude).putExtra("longitude", longitude)
                    .putExtra("address", address));
        } else {
            LocationSelectedEvent event = new LocationSelectedEvent();
            event.setAddress(address);
            event.setLatitude(latitude);
            event.setLongitude(longitude);
            MyApplication.getBus().post(event);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates once the screen goes away, so no more fixes reach a destroyed
        // view.
        if (locationClient != null) {
            locationClient.stop();
        }
    }

    @Override
    protected void setupLayout() {

    }
}

// Part of the stand-in for the Baidu location and map SDK: the places this machine knows, read
// from settings (not a Baidu class). System property "baidu.location" holds
// "lat,lng[,country,city,district,street,address]"; "baidu.pois" holds places as
// "name|address|lat|lng" separated by ';'.
package com.baidu.location;

import java.util.ArrayList;
import java.util.List;

public final class StubPlaces {
    private StubPlaces() {
    }

    /** The position from the setting, or null when none is set. */
    public static String[] location() {
        String value = System.getProperty("baidu.location", "").trim();
        if (value.isEmpty()) {
            return null;
        }
        String[] parts = value.split(",", -1);
        String[] out = new String[7];
        for (int i = 0; i < out.length; i++) {
            out[i] = i < parts.length ? parts[i].trim() : "";
        }
        return out;
    }

    /** Every place of the setting as {name, address, lat, lng}. */
    public static List<String[]> pois() {
        List<String[]> pois = new ArrayList<>();
        for (String entry : System.getProperty("baidu.pois", "").split(";")) {
            String[] parts = entry.split("\\|", -1);
            if (parts.length == 4 && !parts[0].trim().isEmpty()) {
                pois.add(new String[]{parts[0].trim(), parts[1].trim(), parts[2].trim(), parts[3].trim()});
            }
        }
        return pois;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}

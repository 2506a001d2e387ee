// Stands in for com.google.firebase.heartbeatinfo.DefaultHeartBeatController (Firebase, not served): the
// two background steps HeartBeatTask runs, and its component factory step (c). d registers today's heartbeat (one a day, UTC date); a gives
// the header of the heartbeats stored, as Firebase sends it (its JSON, gzipped, base64 URL-safe without
// padding or wrapping), and forgets them; "" when none is stored. No user agent is known here.
package com.google.firebase.heartbeatinfo;

import android.util.Base64;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;
import org.json.JSONArray;
import org.json.JSONObject;

public class DefaultHeartBeatController {
    private final LinkedHashSet<String> dates = new LinkedHashSet<>();

    /** Its component factory step: a controller for the container (the background executor it is qualified by is not used). */
    public static DefaultHeartBeatController c(com.google.firebase.components.Qualified qualified, com.google.firebase.components.ComponentContainer container) {
        return new DefaultHeartBeatController();
    }

    public static Object d(DefaultHeartBeatController controller) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        synchronized (controller) {
            controller.dates.add(format.format(new Date()));
        }
        return null;
    }

    public static Object a(DefaultHeartBeatController controller) {
        JSONArray dates;
        synchronized (controller) {
            if (controller.dates.isEmpty()) return "";
            dates = new JSONArray(controller.dates);
            controller.dates.clear();
        }
        try {
            JSONObject beat = new JSONObject().put("agent", "").put("dates", dates);
            String json = new JSONObject().put("heartbeats", new JSONArray().put(beat)).put("version", "2").toString();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                gzip.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return Base64.encodeToString(bytes.toByteArray(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}

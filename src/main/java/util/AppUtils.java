package util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Small helpers shared by the pages: toasts, screen width and the address lookup.
 */
public final class AppUtils {
    /**
     * The address service; the system property address.service.url points it elsewhere.
     */
    public static final String ADDRESS_SERVICE_URL = "http://localhost:8765/address";

    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }

    /**
     * Asks the address service for the place and its description. Throws when no address comes
     * back, so callers must run it off the UI thread and handle the failure.
     */
    public static String fetchAddress(String place, String description) throws IOException {
        URL url = new URL(System.getProperty("address.service.url", ADDRESS_SERVICE_URL)
                + "?place=" + URLEncoder.encode(place, "UTF-8")
                + "&description=" + URLEncoder.encode(description, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("address service answered " + connection.getResponseCode());
            }
            String address;
            try (InputStream in = connection.getInputStream()) {
                address = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            if (address.isEmpty()) {
                throw new IOException("no address for " + place);
            }
            return address;
        } finally {
            connection.disconnect();
        }
    }
}

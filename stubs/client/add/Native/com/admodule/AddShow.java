/* Stand-in for the backend client library add.Native.com.admodule, which is not served here: a small
 * HTTP client of the backend. Its base address is the system property "admodule.url" (by default a
 * server on this machine). */
package add.Native.com.admodule;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import add.Native.com.admodule.models.CoinHistoryItem;
import add.Native.com.admodule.models.InfoItem;
import add.Native.com.admodule.models.NotificationItem;
import add.Native.com.admodule.models.RegisterItem;
import add.Native.com.admodule.models.TotalCoinsItem;
import add.Native.com.admodule.models.WithdrawItem;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class AddShow {

    public static final String URL_PROPERTY = "admodule.url";
    private static final String DEFAULT_URL = "http://127.0.0.1:8080/";
    /** The library's own store, where it keeps the user id that sign-in (10001) gave it. */
    private static final String PREFS = "admodule";

    private final Gson gson = new Gson();

    /**
     * Posts the code, the params and the kept user id on a background thread and hands the answer
     * to the listener on the main thread: a model for the codes that have one, else the JSON text.
     * A request that fails reaches onFailed as an InfoItem with the reason. The last argument's
     * meaning isn't shown by any caller: it is taken and left unused.
     */
    public void handleCall(Context context, int code, HashMap<String, String> params, ErrorListner listener, boolean flag) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("user_id", prefs.getString("user_id", ""));
        body.add("params", gson.toJsonTree(params));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String text = post(body.toString());
                Object answer = parse(code, text);
                if (answer instanceof RegisterItem && "1".equals(((RegisterItem) answer).getStatus())) {
                    prefs.edit().putString("user_id", ((RegisterItem) answer).getData().getData().getUser_id()).apply();
                }
                main.post(() -> listener.onLoaded(answer));
            } catch (Exception e) {
                main.post(() -> listener.onFailed(new InfoItem(e.toString())));
            }
        }).start();
    }

    private Object parse(int code, String text) {
        switch (code) {
            case 10001:
                return gson.fromJson(text, RegisterItem.class);
            case 10003:
                return gson.fromJson(text, CoinHistoryItem.class);
            case 10004:
                return gson.fromJson(text, TotalCoinsItem.class);
            case 10005:
                return gson.fromJson(text, WithdrawItem.class);
            case 10009:
                return gson.fromJson(text, InfoItem.class);
            case 10016:
                return gson.fromJson(text, NotificationItem.class);
            default:
                return text;
        }
    }

    private static String post(String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty(URL_PROPERTY, DEFAULT_URL)).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        if (connection.getResponseCode() != 200) {
            throw new IllegalStateException("HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
    }
}

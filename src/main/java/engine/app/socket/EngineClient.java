/*
 * Sends one POST for each sendRequest call. The request is stamped with the package name, the
 * stored unique id and the placement, then serialised with Gson and written on a new background
 * thread. The host comes from the engine.server system property, falling back to the engine_server
 * string, joined to the path of the given url. Each outcome is posted to the main looper, so
 * responseListener runs on the main thread and receives the caller's slot unchanged.
 */
package engine.app.socket;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.pnd.adshandler.R;
import engine.app.fcm.GCMPreferences;
import engine.app.rest.request.DataRequest;

/**
 * Posts a DataRequest as JSON to the engine server and reports the answer body, or the failure,
 * to responseListener on the main thread.
 */
public class EngineClient {
    public int retryCount;
    /**
     * Held weakly so a pending request does not keep a screen alive. Once the context is gone,
     * sendRequest neither sends nor reports anything.
     */
    public WeakReference<Context> contextRef;
    public GCMPreferences preferences;
    public Response responseListener;
    public String placement;

    /**
     * contextRef, preferences and responseListener must be set before calling. placement is copied
     * into the request as it stands and may be null.
     */
    public void sendRequest(String url, DataRequest request, int slot) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        request.app_id = context.getPackageName();
        request.unique_id = preferences.getUniqueId();
        request.placement = placement;
        // Serialised on the calling thread, so later changes to the request object do not alter
        // what is sent.
        byte[] body = new Gson().toJson(request).getBytes(StandardCharsets.UTF_8);
        // The code names the server by placeholder hosts: the setting engine_server (or the
        // system property engine.server) gives the server that answers, the path stays.
        String server = System.getProperty("engine.server", context.getString(R.string.engine_server));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(server + new URL(url).getFile()).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                int code = connection.getResponseCode();
                // Any status other than 200 is reported as an error carrying the code, including
                // other 2xx codes.
                if (code != HttpURLConnection.HTTP_OK) {
                    main.post(() -> responseListener.onError(slot, "HTTP " + code));
                    return;
                }
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    // Reads until read returns -1. The whole body is collected before it is
                    // decoded as UTF-8, so multibyte characters split across buffers decode
                    // correctly.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        answer.write(buffer, 0, n);
                    }
                }
                String text = answer.toString(StandardCharsets.UTF_8.name());
                main.post(() -> responseListener.onResponse(slot, text));
            } catch (IOException e) {
                main.post(() -> responseListener.onError(slot, String.valueOf(e.getMessage())));
            }
        }).start();
    }
}

package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBean;

/**
 * Stand-in for the maker's SDK content API client. getTagResourceList GETs the url with the
 * params off the main thread, reads the JSON array of rows into StkResBean and answers on the
 * main thread; any failure answers false. The system property stk.res.host (a scheme and host,
 * such as http://localhost:8080) replaces the url's own scheme and host; unset, the url is used as
 * written.
 */
public class StkResApi {
    public static final String HOST_PROPERTY = "stk.res.host";

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        return params;
    }

    /** owner is not used by this stand-in. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          ResultCallback callback) {
        new Thread(() -> {
            List<StkResBean> rows = null;
            String msg;
            try (Reader in = new InputStreamReader(new URL(withHost(url) + query(params)).openStream(),
                    StandardCharsets.UTF_8)) {
                rows = new Gson().fromJson(in, new TypeToken<List<StkResBean>>() {}.getType());
                msg = "ok";
            } catch (IOException | JsonParseException e) {
                msg = e.toString();
            }
            boolean success = rows != null;
            List<StkResBean> data = rows;
            String message = msg;
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(success, message, data));
        }).start();
    }

    private static String withHost(String url) {
        String host = System.getProperty(HOST_PROPERTY);
        return host == null || host.isEmpty() ? url : host + URI.create(url).getRawPath();
    }

    private static String query(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.append(query.length() == 0 ? '?' : '&')
                    .append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
        }
        return query.toString();
    }
}

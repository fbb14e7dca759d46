/*
 * Intercepts each OkHttp call. It throws NoInternetException when no connected network is
 * reported, then either forwards the request or, in the debug mode read from the app, logs the
 * request body, the timing and the response body.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.calldorado.CalldoradoApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {

  /**
   * Must be assigned before the first call, because intercept uses it for both the connectivity
   * check and the app lookup.
   */
  public Context context;

  @Override
  public final Response intercept(Chain chain) throws IOException {
    ConnectivityManager cm =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

    /**
     ***** Check if Device is connected to Internet *****
     */
    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
      // Because it is an IOException, it reaches the caller as an ordinary call failure.
      throw new NoInternetException();
    }

    CalldoradoApplication calldoradoApplication = CalldoradoApplication.p(context);

    boolean isDebug = calldoradoApplication.a.d().e();

    if (!isDebug) {
      return chain.proceed(chain.request().a().a());
    } else {
      /**
       ***** SHOW HTTP REQUEST LOG INFO *****
       */
      Request request = chain.request();

      long t1;
      long t2;
      Response response;
      Request responseRequest;
      try {
        // Timing starts before the request is logged, so the reported time includes that logging.
        t1 = System.nanoTime();
        String requestLog = String.format("Sending request %s", request.a);
        DebugLog.debug("BIU", "--> " + requestLog);

        Buffer buffer = new Buffer();
        request.d.writeTo(buffer);

        DebugLog.debug("BIU", "Req body " + buffer.readUtf8());
      } catch (Exception e) {
        e.printStackTrace();
        // If building the request log fails, the call still proceeds, just without the body log.
        return chain.proceed(chain.request().a().a());
      }
      response = chain.proceed(request);
      t2 = System.nanoTime();
      responseRequest = response.a;

      ResponseBody responseBody = response.g;
      try {
        // Nanoseconds divided by 1e6 give milliseconds, so 12,345,678 ns prints as 12.3ms.
        DebugLog.debug("BIU", String.format("<-- Received response for %s in %.1fms%n%s",
            responseRequest.a, (t2 - t1) / 1e6d, response.f));

        /**
         ***** SHOW HTTP RESPONSE LOG INFO *****
         */
        MediaType contentType = responseBody.contentType();
        String content = responseBody.string();

        DebugLog.debug("BIU", "Res body: " + content + ", code: " + response.d);

        // string() reads the body to its end, so a new body with the same content type and text
        // replaces it before the response is returned.
        responseBody = ResponseBody.create(contentType, content);
        Response.Builder builder = response.j();
        builder.g = responseBody;
        return builder.a();
      } catch (Exception e) {
        e.printStackTrace();
        response.close();
        // Exceptions of other types are wrapped, so the failure leaves as an IOException.
        throw e instanceof IOException ? (IOException) e : new IOException(e);
      }
    }
  }
}

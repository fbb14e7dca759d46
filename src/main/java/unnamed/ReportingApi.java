/*
 * Retrofit endpoint whose Call POSTs the report as the request body to /v1, resolved from the base
 * URL's host root.
 */
package unnamed;

import com.calldorado.network.db.CustomReportingList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportingApi {
    @POST("/v1")
    Call<JSONObject> sendReport(@Body CustomReportingList report);
}

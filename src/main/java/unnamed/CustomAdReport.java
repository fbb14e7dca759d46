/*
 * Room entity in table custom_tb that Gson can also serialize, holding one ad report: clid, cdo
 * and app versions, the embedded AdResponse, mcc, app id and a local timestamp. The constructor
 * sets every annotated field except id and starts dispatchState at AVAILABLE.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

@Entity(
        tableName = "custom_tb"
)
public class CustomAdReport implements Serializable {
    @Expose
    @SerializedName("cdo-version")
    @ColumnInfo(name = "cdo_version")
    private String cdoVersion;
    @Expose
    @SerializedName("clid")
    @ColumnInfo(name = "clid")
    private String clid;
    @Expose
    @SerializedName("ad")
    @Embedded
    private AdResponse ad;
    /**
     * Boxed so a new report can carry null, which lets Room generate the key on insert.
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey(
            autoGenerate = true
    )
    private Integer id;
    @Expose
    @SerializedName("app-version")
    @ColumnInfo(name = "app_version")
    private String appVersion;
    @Expose
    @SerializedName("local-timestamp")
    @ColumnInfo(name = "local_timestamp")
    private String localTimestamp;
    @Expose
    @SerializedName("mcc")
    @ColumnInfo(name = "mcc")
    private Integer mcc;
    @Expose
    @SerializedName("app-id")
    @ColumnInfo(name = "app_id")
    private String appId;
    public DispatchState dispatchState;

    public CustomAdReport(String str, String str2, String str3, AdResponse adResponse, Integer num, String str4) {
        this.dispatchState = DispatchState.AVAILABLE;
        this.clid = str;
        this.cdoVersion = str2;
        this.appVersion = str3;
        this.ad = adResponse;
        this.mcc = num;
        this.appId = str4;
        // Formatted to the second in the default time zone and locale, so stored values depend on
        // device settings. A new SimpleDateFormat on each call means no instance of that
        // non-thread-safe class is shared.
        this.localTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    public final Integer getMcc() {
        return mcc;
    }
    public final AdResponse getAd() {
        return this.ad;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setLocalTimestamp(String str) {
        this.localTimestamp = str;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLocalTimestamp() {
        return this.localTimestamp;
    }

    public final String getCdoVersion() {
        return this.cdoVersion;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getClid() {
        return this.clid;
    }

    @Override
    public final String toString() {
        return "CustomAdReporting{" +
                "id='" + this.id + "', " +
                "clid='" + this.clid + "', " +
                "cdoVersion='" + this.cdoVersion + "', " +
                "appVersion='" + this.appVersion + "', " +
                "ad=" + this.ad + ", " +
                "mcc=" + this.mcc + ", " +
                "appId='" + this.appId + "', " +
                "localTimestamp='" + this.localTimestamp + "'" +
                "}";
    }
}

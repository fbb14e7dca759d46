/*
 * Holds one ad-provider result: provider, status, error details, ad unit, ad object and numeric
 * ids. Gson reads and writes it with the hyphenated keys, and Room stores it under the underscored
 * column names. The constructor fills seven fields. customNumber is left null until
 * setCustomNumber is called, and the getters simply return the stored values.
 */
package unnamed;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdResponse implements Serializable {

    @Expose
    @SerializedName("provider")
    @ColumnInfo(name = "provider")
    private String provider;

    @Expose
    @SerializedName("status")
    @ColumnInfo(name = "status")
    private String status;

    /**
     * Boxed Integer, so a missing error code stays null rather than becoming 0; the same holds for
     * adId and customNumber.
     */
    @Expose
    @SerializedName("error-code")
    @ColumnInfo(name = "error_code")
    private Integer errorCode;

    @Expose
    @SerializedName("error-message")
    @ColumnInfo(name = "error_message")
    private String errorMessage;

    @Expose
    @SerializedName("ad-unit-id")
    @ColumnInfo(name = "ad_unit_id")
    private String adUnitId;

    @Expose
    @SerializedName("ad-object")
    @ColumnInfo(name = "ad_object")
    private String adObject;

    @Expose
    @SerializedName("ad-id")
    @ColumnInfo(name = "ad_id")
    private Integer adId;

    @Expose
    @SerializedName("custom-number")
    @ColumnInfo(name = "custom_number")
    private Integer customNumber;

    /**
     * The values are assigned by position, whatever the parameter names say: the first argument
     * becomes provider, then status, errorCode, errorMessage, adUnitId, adObject and adId.
     * customNumber stays null.
     */
    public AdResponse(String searchingData, String adStatus, Integer errorCode, String savedAd, String searchAdData, String stringLookUpData, Integer lookUpDataId) {
        this.provider = searchingData;
        this.status = adStatus;
        this.errorCode = errorCode;
        this.errorMessage = savedAd;
        this.adUnitId = searchAdData;
        this.adObject = stringLookUpData;
        this.adId = lookUpDataId;
    }

    public final String getStatus() {
        return status;
    }

    public final Integer getAdId() {
        return adId;
    }

    /**
     * customNumber is the one field the constructor does not set, and this is the only way to give
     * it a value.
     */
    public final void setCustomNumber(Integer num) {
        this.customNumber = num;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getProvider() {
        return provider;
    }

    public final Integer getCustomNumber() {
        return customNumber;
    }

    public final String getAdObject() {
        return adObject;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final Integer getErrorCode() {
        return errorCode;
    }

    @Override
    public final String toString() {
        // adObject is left out of the text; any null field prints as the word null.
        return "Ad{provider='" + provider + "', status='" + status + "', errorCode=" + errorCode + ", errorMessage='" + errorMessage + "', adUnitId='" + adUnitId + "', adId=" + adId + ", customNumber=" + customNumber + "}";
    }
}

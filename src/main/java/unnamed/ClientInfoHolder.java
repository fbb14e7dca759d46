/*
 * Gson-mapped holder of the clients array; the getter reads only the first entry's
 * last_cdo_client_info value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ClientInfoHolder {

    @SerializedName("clients")
    private ClientInfo[] clients;

    /**
     * Requires a non-null, non-empty clients array.
     */
    public final long getLastCdoClientInfo() {
        return clients[0].lastCdoClientInfo;
    }

    public static class ClientInfo {
        @SerializedName("last_cdo_client_info")
        private long lastCdoClientInfo;
    }
}

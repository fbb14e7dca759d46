package engine.app.server.v2;

/**
 * An app offered on the exit screen, opened through app_list_redirect.
 */
public class ExitAppListResponse {
    public String app_list_icon_src;
    public String app_list_title;
    public String app_list_redirect;
}

// Stand-in for Play services' GoogleApi.Settings (api.ApiSettings.DEFAULT; play-services-base
// served): the real DEFAULT_SETTINGS.
package api;

import com.google.android.gms.common.api.GoogleApi;

public final class ApiSettings {
    private ApiSettings() {}

    public static final GoogleApi.Settings DEFAULT = GoogleApi.Settings.DEFAULT_SETTINGS;
}

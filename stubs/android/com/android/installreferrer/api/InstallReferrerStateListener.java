// Stand-in for the Play Install Referrer library's InstallReferrerStateListener (the Play Store
// service it talks to is not here).
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}

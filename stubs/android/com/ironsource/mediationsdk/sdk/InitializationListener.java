// Stand-in for ironSource's InitializationListener; the ad network is not reachable.
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
    void onInitializationComplete();
}

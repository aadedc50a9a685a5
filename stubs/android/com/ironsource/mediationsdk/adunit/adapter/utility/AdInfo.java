// Stand-in for ironSource's AdInfo; the ad network is not reachable.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}

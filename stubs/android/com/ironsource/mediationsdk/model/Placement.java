// Stand-in for ironSource's Placement (the reward of a rewarded video); the ad network is not
// reachable.
package com.ironsource.mediationsdk.model;

public class Placement {
}

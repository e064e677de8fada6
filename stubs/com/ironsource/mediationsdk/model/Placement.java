/*
 * Stand-in for the ironSource (LevelPlay) SDK, which is not rebuilt here: only the members this app
 * calls. Results come later, posted on the main looper, as from the real SDK.
 */
package com.ironsource.mediationsdk.model;

public class Placement {
}

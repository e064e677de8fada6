/*
 * Stand-in for the ironSource (LevelPlay) SDK, which is not rebuilt here: only the members this app
 * calls. Results come later, posted on the main looper, as from the real SDK.
 */
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {

    private final String adNetwork;
    private final String adUnit;
    private final String instanceName;
    private final Double revenue;

    public ImpressionData(String adNetwork, String adUnit, String instanceName, Double revenue) {
        this.adNetwork = adNetwork;
        this.adUnit = adUnit;
        this.instanceName = instanceName;
        this.revenue = revenue;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public Double getRevenue() {
        return revenue;
    }
}

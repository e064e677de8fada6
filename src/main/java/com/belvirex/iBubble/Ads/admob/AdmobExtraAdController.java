/*
 * Variant of AdmobAdController that takes its rewarded ad unit id from
 * LDJniHelper.getAdmobVideoIDExtra() and marks itself as an extra source.
 */
package com.belvirex.iBubble.Ads.admob;

import com.belvirex.iBubble.LDJniHelper;

public class AdmobExtraAdController extends AdmobAdController {

    @Override
    public String getRewardedAdUnitId() {
        if (rewardedAdUnitId == null) {
            rewardedAdUnitId = LDJniHelper.getAdmobVideoIDExtra();
        }

        return rewardedAdUnitId;
    }

    @Override
    public boolean isExtraSource() {
        return true;
    }
}

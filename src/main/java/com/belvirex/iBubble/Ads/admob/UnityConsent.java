/*
 * Stores a consent choice in Unity Ads metadata under "gdpr.consent": 1 commits true, 2 commits
 * false, and any other value writes nothing.
 */
package com.belvirex.iBubble.Ads.admob;

import com.belvirex.iBubble.iBubble;
import com.unity3d.ads.metadata.MetaData;

public class UnityConsent {

    public static void setConsent(int consent){
        if(consent == 1) {
            MetaData metaData = new MetaData(iBubble.getActivity());
            metaData.set("gdpr.consent", true);
            metaData.commit();
        } else if(consent == 2) {
            MetaData metaData = new MetaData(iBubble.getActivity());
            metaData.set("gdpr.consent", false);
            metaData.commit();
        }
    }
}

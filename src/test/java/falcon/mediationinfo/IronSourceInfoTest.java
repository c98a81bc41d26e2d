/*
 * Checks the text that IronSourceInfo's two readers return for SDK states built from JSON answers,
 * one state per test. Each test calls answer first, and init replaces every manager, so no test
 * depends on another's leftovers. Ads text holds one JSON object per provider; interstitial text
 * holds index~~~name~~~state~~~configs per provider; every entry ends in $$$.
 */
package falcon.mediationinfo;

import com.ironsource.mediationsdk.IronSourceObject;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class IronSourceInfoTest {
    // Starts the SDK stand-in with a server's answer, as the game does before it calls the plug-in.
    private static void answer(String json) {
        IronSourceObject.getInstance().init(new JSONObject(json));
    }

    @Test
    public void adsInformationReadsTheProgrammaticWaterfallInOrder() {
        // B lacks ready and placement, so it shows available false with no mCurrentPlacement or
        // auction id; the null entry adds nothing, and config holds the settings as an escaped
        // string.
        answer("{'appKey':'k1','userId':'u1','rvProgrammatic':true,'rewardedVideo':["
                + "{'name':'A','ready':true,'settings':{'z':1},'placement':'Home','currentAuctionId':'a1','instanceName':'i'},"
                + "{'name':'B','settings':{}},null]}");
        assertEquals("{\"name\":\"A\",\"available\":true,\"config\":\"{\\\"z\\\":1}\",\"mCurrentPlacement\":{\"name\":\"Home\"},"
                + "\"mAppKey\":\"k1\",\"mUserId\":\"u1\",\"mCurrentAuctionId\":\"a1\"}$$$"
                + "{\"name\":\"B\",\"available\":false,\"config\":\"{}\",\"mAppKey\":\"k1\",\"mUserId\":\"u1\"}$$$",
                IronSourceInfo.GetAdsInformation());
    }

    @Test
    public void adsInformationReadsTheSmashArraySkippingNamelessProviders() {
        // The nameless first provider is left out, and smash-array entries show instance, spId and
        // event names but not the app key.
        answer("{'appKey':'k1','rvProgrammatic':false,'rewardedVideo':[{'ready':true,'settings':{}},"
                + "{'name':'A','ready':true,'settings':{'z':1},'instanceName':'i','spId':'s','adSourceNameForEvents':'e'}]}");
        assertEquals("{\"name\":\"A\",\"available\":true,\"config\":\"{\\\"z\\\":1}\","
                + "\"mInstanceName\":\"i\",\"mSpId\":\"s\",\"mAdSourceNameForEvents\":\"e\"}$$$",
                IronSourceInfo.GetAdsInformation());
    }

    @Test
    public void interstitialInformationGivesIndexNameStateAndConfigs() {
        // C has no ready key, so the stub gives it no adapter and its state is 2, while ready true
        // gives 1 and false gives 0.
        answer("{'interstitial':[{'name':'A','ready':true,'settings':{'a':1}},"
                + "{'name':'B','ready':false,'settings':{}},{'name':'C','settings':{'c':3}}]}");
        assertEquals("0~~~A~~~1~~~{\"a\":1}$$$1~~~B~~~0~~~{}$$$2~~~C~~~2~~~{\"c\":3}$$$",
                IronSourceInfo.GetInterstitialInformation());
    }

    @Test
    public void adsInformationErrorsAndEmptyList() {
        // A missing rewardedVideo list names the field the chosen mode lacks, while an empty list
        // yields an empty string.
        answer("{'rvProgrammatic':true}");
        assertEquals("MediationInfoJavaAdapterError: vmWaterfall == null", IronSourceInfo.GetAdsInformation());
        answer("{'rvProgrammatic':false}");
        assertEquals("MediationInfoJavaAdapterError: vmSmashArray == null", IronSourceInfo.GetAdsInformation());
        answer("{'rvProgrammatic':false,'rewardedVideo':[]}");
        assertEquals("", IronSourceInfo.GetAdsInformation());
    }

    @Test
    public void interstitialInformationErrors() {
        // Unlike rewarded video, an empty interstitial list is an error, and a nameless provider
        // yields the exception's class name straight after the prefix.
        answer("{'interstitial':[]}");
        assertEquals("MediationInfoJavaAdapterError: SmashArrayValues null or empty", IronSourceInfo.GetInterstitialInformation());
        answer("{'interstitial':[{'ready':true,'settings':{}}]}");
        assertTrue(IronSourceInfo.GetInterstitialInformation().startsWith("MediationInfoJavaAdapterErrorjava.lang.NullPointerException"));
    }
}

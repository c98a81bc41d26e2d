/*
 * Reads private state of the ironSource SDK singleton by reflection and returns it as one string
 * of records, each ending in "$$$". GetAdsInformation uses the rewarded-video flag to choose
 * between the programmatic waterfall and the plain smash array. It wraps each entry in
 * AdsInformation and serializes it to JSON. GetInterstitialInformation walks the interstitial
 * manager's smash array with java.lang.reflect, asks each adapter whether it is ready and writes
 * "~~~"-separated fields. Failures come back as strings starting with
 * "MediationInfoJavaAdapterError" instead of being thrown, and everything is also logged to
 * stdout.
 */
package falcon.mediationinfo;

import com.google.gson.Gson;
import com.ironsource.mediationsdk.AbstractSmash;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.ProgRvSmash;
import com.ironsource.mediationsdk.RewardedVideoSmash;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class IronSourceInfo {
    public static String GetAdsInformation() {
        System.out.println("GetAdsInformation**********************************************************************************");
        try {
            // Each smash appends "json$$$", so two entries give "{...}$$${...}$$$" with the
            // trailing separator kept, and an empty list returns "".
            String result = "";
            Gson gson = new Gson();
            IronSourceObject ins = IronSourceObject.getInstance();
            // The cast unboxes to boolean, so a null value throws NullPointerException, which the
            // outer catch turns into an error string.
            boolean vmIsRvProgrammatic = (boolean) FieldUtils.GetValue("mIsRvProgrammatic", ins);
            System.out.println("vmIsRvProgrammatic=" + vmIsRvProgrammatic);
            if (vmIsRvProgrammatic) {
                Object objmProgRvManager = FieldUtils.GetValue("mProgRvManager", ins);
                // The cast is unchecked, so a list holding other element types only fails later,
                // at the loop's implicit cast to ProgRvSmash.
                CopyOnWriteArrayList<ProgRvSmash> vmWaterfall = (CopyOnWriteArrayList<ProgRvSmash>) FieldUtils.GetValue("mWaterfall", objmProgRvManager);
                if (vmWaterfall == null) {
                    System.err.println("vmWaterfall == null");
                    // The error text replaces the result, so callers tell failure apart by the
                    // prefix.
                    result = "MediationInfoJavaAdapterError: vmWaterfall == null";
                }
                else {
                    for (ProgRvSmash smash : vmWaterfall) {
                        System.out.println("****************************************************************************************************");
                        // Null entries are skipped and contribute no record.
                        if (smash == null) {
                            System.err.println("smash == null");
                            continue;
                        }

                        System.out.println(smash.getNameForReflection());
                        System.out.println(smash.isReadyToShow());
                        // The null second smash argument makes AdsInformation take its
                        // programmatic branch.
                        AdsInformation newAdsInformation = new AdsInformation(smash.getNameForReflection(), smash.isReadyToShow(), smash, null);
                        String adsJson = gson.toJson(newAdsInformation);
                        System.out.println(adsJson);
                        result += adsJson + "$$$";
                    }
                }
            }
            else {
                // The non-programmatic path reads the classic rewarded-video manager's smash list
                // instead.
                Object objmRewardedVideoManager = FieldUtils.GetValue("mRewardedVideoManager", ins);
                CopyOnWriteArrayList<AbstractSmash> vmSmashArray = (CopyOnWriteArrayList<AbstractSmash>) FieldUtils.GetValue("mSmashArray", objmRewardedVideoManager);
                if (vmSmashArray == null) {
                    System.err.println("vmSmashArray == null");
                    result = "MediationInfoJavaAdapterError: vmSmashArray == null";
                }
                else {
                    for (AbstractSmash smash : vmSmashArray) {
                        System.out.println("****************************************************************************************************");
                        if (smash == null) {
                            System.err.println("smash == null");
                            continue;
                        }
                        // The name is read from the field, and entries without one are skipped
                        // entirely.
                        String name = (String) FieldUtils.GetValue("mNameForReflection", smash);
                        if (name == null) {
                            System.err.println("name == null");
                            continue;
                        }
                        System.out.println(name);
                        // An element that is not a RewardedVideoSmash throws ClassCastException.
                        // That ends the whole call with an error string, and the records already
                        // built are lost.
                        RewardedVideoSmash rewardedVideoSmash = (RewardedVideoSmash) smash;
                        System.out.println(rewardedVideoSmash.isRewardedVideoAvailable());
                        AdsInformation newAdsInformation = new AdsInformation(name, rewardedVideoSmash.isRewardedVideoAvailable(), null, rewardedVideoSmash);
                        String adsJson = gson.toJson(newAdsInformation);
                        System.out.println(adsJson);
                        result += adsJson + "$$$";
                    }
                }
            }
            return result;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // Unlike the null cases above, there is no ": " between the prefix and the exception
            // text.
            return ("MediationInfoJavaAdapterError" + ex.toString());
        }
    }

    public static String GetInterstitialInformation() {
        System.out.println("GetInterstitialInformation*************************************************************************");
        try {
            // get ironSource instance
            Class<?> cIronSourceObject = Class.forName("com.ironsource.mediationsdk.IronSourceObject");
            Method mGetInstance = cIronSourceObject.getMethod("getInstance");
            Object instanceIronSourceObject = mGetInstance.invoke(null);

            // get InterstitialManager
            Field fmInterstitialManager = cIronSourceObject.getDeclaredField("mInterstitialManager");
            fmInterstitialManager.setAccessible(true);
            Object objInterstitialManager = fmInterstitialManager.get(instanceIronSourceObject);

            // get all smash values
            Class<?> cAbstractAdUnitManager = Class.forName("com.ironsource.mediationsdk.AbstractAdUnitManager");
            Field fmSmashArray = cAbstractAdUnitManager.getDeclaredField("mSmashArray");
            fmSmashArray.setAccessible(true);
            Object objSmashArray = fmSmashArray.get(objInterstitialManager);
            // toArray gives a fixed snapshot, so the loop indexes a stable array.
            Object[] SmashArrayValues = ((Collection) objSmashArray).toArray();
            String result = "";
            // Unlike GetAdsInformation, an empty list yields an error string rather than "".
            if (SmashArrayValues == null || SmashArrayValues.length == 0) {
                System.out.println("Get SmashArrayValues fail");
                result = "MediationInfoJavaAdapterError: SmashArrayValues null or empty";
            }
            else {
                System.out.println("Get SmashArrayValues complete: length = " + SmashArrayValues.length);

                // get required smash fields
                Class<?> cAbstractSmash = Class.forName("com.ironsource.mediationsdk.AbstractSmash");
                Field fmNameForReflection = cAbstractSmash.getDeclaredField("mNameForReflection");
                fmNameForReflection.setAccessible(true);
                Field fmAdapter = cAbstractSmash.getDeclaredField("mAdapter");
                fmAdapter.setAccessible(true);

                Class<?> cInterstitialSmash = Class.forName("com.ironsource.mediationsdk.InterstitialSmash");
                Field fmInterstitialAdapterConfigs = cInterstitialSmash.getDeclaredField("mInterstitialAdapterConfigs");
                fmInterstitialAdapterConfigs.setAccessible(true);

                // get smash values
                for (int i = 0; i < SmashArrayValues.length; i++) {
                    System.out.println("****************************************************************************************************");
                    Object smash = SmashArrayValues[i];
                    // A null name makes toString throw, which aborts the whole method.
                    String name = fmNameForReflection.get(smash).toString();
                    System.out.println("Name: " + name);

                    Object configs = fmInterstitialAdapterConfigs.get(smash);

                    Object adapter = fmAdapter.get(smash);
                    // The state is 1 when ready, 0 when not ready and 2 when the smash has no
                    // adapter.
                    int state = 2;
                    if (adapter != null) {
                        Class adapterClass = adapter.getClass();
                        System.out.println("AdapterClass: " + adapterClass.getName());
                        // configs.getClass() requires configs to be non-null here. getMethod
                        // matches only a public method whose parameter type is exactly that
                        // runtime class.
                        Method misInterstitialReady = adapterClass.getMethod("isInterstitialReady", configs.getClass());
                        boolean objisInterstitialReady = (boolean) misInterstitialReady.invoke(adapter, configs);
                        state = objisInterstitialReady ? 1 : 0;
                        System.out.println("State: " + objisInterstitialReady);
                    }
                    else {
                        System.out.println("State: null");
                    }

                    if (configs != null) {
                        System.out.println("Configs: " + configs);
                    }

                    // The first ready smash yields for example "0~~~name~~~1~~~configs$$$". A null
                    // configs is written as the text "null".
                    result += i + "~~~" + name + "~~~" + Integer.toString(state) + "~~~" + configs + "$$$";
                }
            }

            return result;
        } catch (Exception ex) {
            ex.printStackTrace();
            // The exception is flattened into the returned string, so callers never see it thrown.
            return ("MediationInfoJavaAdapterError" + ex.toString());
        }
    }
}

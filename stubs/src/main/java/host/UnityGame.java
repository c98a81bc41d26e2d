// Stand-in for the Unity game that loads the plug-in (a host program, not served here): it starts the
// SDK stand-in with a server's answer and calls the plug-in as the game's C# does.
package host;

import com.ironsource.mediationsdk.IronSourceObject;

import falcon.mediationinfo.IronSourceInfo;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class UnityGame {
    /** args[0]: the JSON file holding the SDK server's answer. */
    public static void main(String[] args) throws Exception {
        String answer = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        IronSourceObject.getInstance().init(new JSONObject(answer));
        String ads = IronSourceInfo.GetAdsInformation();
        System.out.println("GetAdsInformation: " + ads);
        String interstitial = IronSourceInfo.GetInterstitialInformation();
        System.out.println("GetInterstitialInformation: " + interstitial);
    }
}

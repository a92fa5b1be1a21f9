/*
 * Resolves ad unit ID strings for each ad format. Most getters check in this order: the test ID
 * when AppConfig's test mode is on, then a non-empty ID from the cached AdIdConfigBean, then a
 * built-in ID chosen by the persisted old-user flag. The static initializer loads the cached
 * config once from the AD_CACHE_CONFIG string in SpUtils, where it is stored as Base64 of Java
 * serialization. saveAdIdConfig replaces the config in memory and writes it back in the same
 * format.
 */
package unnamed;

import android.text.TextUtils;

import com.garrilix.common.bean.AdIdConfigBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

public class AdCodeIdUtils {

    /**
     * Holds the server-provided ID overrides. It stays null when nothing was cached or decoding
     * failed, which is why every config-backed getter null-checks it and its aid list first.
     */
    private static AdIdConfigBean adIdConfig;
    public static  String appToken = "YOUR_APP_KEY";
    public static   int primarySlotId = 402623;
    public static   int secondarySlotId = 402621;
    public static   int tertiarySlotId = 402622;

    static {
        // Runs once when the class loads. Any failure, such as malformed Base64 or a stored object
        // that no longer deserializes, is only printed, so adIdConfig stays null and the getters
        // use their built-in IDs.
        try {
            String encode = SpUtils.INSTANCE.getString("AD_CACHE_CONFIG", "");
            if (!TextUtils.isEmpty(encode)){
                byte[] bytes = Base64.getDecoder().decode(encode);
                ObjectInputStream objectInputStream = new ObjectInputStream(
                        new ByteArrayInputStream(bytes));
                adIdConfig = (AdIdConfigBean) objectInputStream.readObject();
                objectInputStream.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Fixed value: neither test mode nor the cached config affects it.
     */
    public static String getBannerAdId() {
        return "5321712";
    }

    public static String getSplashAdId() {
        if (AppConfig.INSTANCE.isUseTestAd()) {
            return getTestSplashId();
        }
        // An empty splash ID in the config counts as missing and falls through to the built-in
        // choice.
        if (adIdConfig != null && adIdConfig.getAid_list() != null
                && !TextUtils.isEmpty(adIdConfig.getAid_list().getSplash_id())){
            return adIdConfig.getAid_list().getSplash_id();
        }
        // Old users (KEY_IS_OLD_USER true) get the first ID, and everyone else gets the second.
        return isOldUser() ? "102110750" : "102110845";
    }

    /**
     * Uses the same lookup as getSplashAdId, except that the last step ignores the old-user flag
     * and returns the value getSplashAdId gives when that flag is false.
     */
    public static String getSplashAdIdFallback() {
        if (AppConfig.INSTANCE.isUseTestAd()) {
            return getTestSplashId();
        }
        if (adIdConfig != null && adIdConfig.getAid_list() != null
                && !TextUtils.isEmpty(adIdConfig.getAid_list().getSplash_id())){
            return adIdConfig.getAid_list().getSplash_id();
        }
        return "102110845";
    }

    public static  String getFullScreenAdId() {
        if (adIdConfig != null && adIdConfig.getAid_list() != null
                && !TextUtils.isEmpty(adIdConfig.getAid_list().getFull_screen_id()))
        {
            return adIdConfig.getAid_list().getFull_screen_id();
        }
        return isOldUser() ? "102110747" : "102110843";
    }

    public static String getRewardAdId() {
        if (AppConfig.INSTANCE.isUseTestAd()) {
            return getTestRewardId();
        }
        if (adIdConfig != null && adIdConfig.getAid_list() != null
                && !TextUtils.isEmpty(adIdConfig.getAid_list().getReward_id())){
            return adIdConfig.getAid_list().getReward_id();
        }
        return isOldUser() ? "102110846" : "102110749";
    }

    public static  String getCqpAdId() {
        if (AppConfig.INSTANCE.isUseTestAd()) {
            return getTestCqpId();
        }
        if (adIdConfig != null && adIdConfig.getAid_list() != null
                && !TextUtils.isEmpty(adIdConfig.getAid_list().getCqp_id())){
            return adIdConfig.getAid_list().getCqp_id();
        }
        return isOldUser() ? "102110746" : "102110745";
    }

    public static  String getFeedAdId() {
        if (AppConfig.INSTANCE.isUseTestAd()) {
            return getTestFeedId();
        }
        if (adIdConfig != null && adIdConfig.getAid_list() != null
                && !TextUtils.isEmpty(adIdConfig.getAid_list().getFeed_id())){
            return adIdConfig.getAid_list().getFeed_id();
        }
        return isOldUser() ? "102110844" : "102110748";
    }

    /**
     * No config override is read for this format, so only test mode and the old-user flag choose
     * the ID.
     */
    public static  String getDrawAdId() {
        if (AppConfig.INSTANCE.isUseTestAd()) {
            return getTestVideoId();
        }
        return isOldUser() ? "887860704" : "887860702";
    }

    /**
     * Outside test mode, returns the same ID that getDrawAdId gives when the old-user flag is
     * false.
     */
    public static  String getVideoAdId() {
        if (AppConfig.INSTANCE.isUseTestAd()) {
            return getTestVideoId();
        }
        return "887860702";
    }

    public static  String getDefaultAdId() {
        return getEmptyAdIdPlaceholder();
    }

    public static  String getEmptyAdId() {
        if (AppConfig.INSTANCE.isUseTestAd()) {
            return getTestAdId();
        }
        isOldUser();
        return "";
    }


    public static  String getEmptyAdIdPlaceholder() {
        isOldUser();
        return "";
    }


    /**
     * Returns the same as getFullScreenAdId when the config has a full-screen ID, but has no
     * built-in fallback.
     */
    public static  String getFullScreenAdIdOrEmpty() {
        if (adIdConfig != null && adIdConfig.getAid_list() != null
                && !TextUtils.isEmpty(adIdConfig.getAid_list().getFull_screen_id()))
        {
            return adIdConfig.getAid_list().getFull_screen_id();
        }
        isOldUser();
        return "";
    }

    /**
     * Reads the persisted flag with false as the default, so a missing key counts as a new user.
     * It logs the value on every call.
     */
    public static boolean isOldUser() {

        boolean isOldUser = SpUtils.INSTANCE.getBoolean("KEY_IS_OLD_USER", false);
        AppLogger.d("AdCodeIdUtils", "AdCodeUtils isOldUser = " + isOldUser);
        return isOldUser;
    }

    public static  String getTestAdId() {
        return "";
    }
    public static String getTestFeedId() {
        return "";
    }
    public static   String getTestVideoId() {
        return "";
    }
    public static   String getTestRewardId() {
        return "";
    }
    public static   String getTestCqpId() {
        return "";
    }
    public static   String getTestSplashId() {
        return "";
    }

    /**
     * The field is set before serializing, so the new IDs take effect in this process even if the
     * write fails. The bean must be Serializable; otherwise writeObject throws and only the stack
     * trace is printed.
     */
    public static void saveAdIdConfig(AdIdConfigBean adIdConfigBean) {
        adIdConfig = adIdConfigBean;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(out);
            objectOutputStream.writeObject(adIdConfig);
            String encode = Base64.getEncoder().encodeToString(out.toByteArray());
            out.toByteArray();
            SpUtils.INSTANCE.putString("AD_CACHE_CONFIG", encode);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}

/*
 * Sends ad tracking requests over HTTP and keeps each one in a persistent store until it succeeds.
 * The requests are impression, view, click, shake and load info. Each track method first saves a
 * TrackRecord tagged with a type code, then hands the request to the shared thread pool. There
 * getWithRetry or postWithRetry makes up to four attempts, two seconds apart, and deletes the
 * record on success. flushPendingTracks resends whatever records are still stored. init must run
 * before any other call, because every public method returns silently while the initialized flag
 * is false.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.xunmeng.exception.TrackException;

import java.util.Timer;
import java.util.TimerTask;

public class ReportManager {

    /**
     * Held statically, and through it the Context passed to init, so one sender and one store
     * serve the whole process.
     */
    @SuppressLint({"LINT_TYPE", "StaticFieldLeak"})
    private static ReportManager instance;

    /**
     * Created in init from appId; every network attempt goes through it.
     */
    HttpSender httpSender;

    /**
     * Persists TrackRecords; each one is inserted before its send and removed only after a
     * success.
     */
    TrackStore trackStore;

    private Context context;

    String appId;

    /**
     * Set only by init; every entry point checks it and returns without calling any callback while
     * it is false.
     */
    boolean initialized = false;

    private ReportManager() {
    }

    /**
     * Creates the single instance on the first call; it stays inert until init is called on it.
     */
    public static ReportManager getInstance() {
        if (instance == null) {
            instance = new ReportManager();
        }
        return instance;
    }

    /**
     * Sends postBody to url, counting attempts from the caller's count, which every caller sets to
     * 1. A non-200 status or any exception schedules the next attempt 2000 ms later on a fresh
     * Timer, and attempt 4 also forwards its exception to ErrorReporter. Example: starting at 1,
     * attempts 1 to 4 reach the network, and the scheduled call with count 5 reports false without
     * sending.
     */
    final void postWithRetry(final String url, final byte[] postBody, final int count, final int delay, final int type, final ResultCallback<Boolean> resultCallback) {

        if (!initialized) {
            Logger.info("ReportManager", "is not Init, just return");
            return;
        }
        try {

            // A count above 4 ends the retry chain; this is the only path that reports false.
            if (count > 4) {
                resultCallback.onResult(false);
                return;
            }

            HttpResponse response = httpSender.post(url, postBody, type);

            // Any status other than 200, including other 2xx codes, counts as a failure and enters
            // the retry path below.
            if (response.getStatusCode() != 200) {
                throw new TrackException("trace exception status:" + response.getStatusCode());
            }

            resultCallback.onResult(true);

        } catch (Exception e) {

            // Reached only on the last attempt that reaches the network, so each exhausted request
            // produces one error report.
            if (count == 4) {
                ErrorReporter.getInstance().report(e);
            }

            final int next = count + 1;

            // Each retry gets its own Timer thread, and the task cancels that timer once it fires
            // so the thread can end.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    postWithRetry(url, postBody, next, delay, type, resultCallback);
                }
            }, 2000);
            e.printStackTrace();
        }
    }

    /**
     * Same retry scheme as postWithRetry, but each attempt is a GET with no body.
     */
    final void getWithRetry(final String url, final int count, final int delay, final int type, final ResultCallback<Boolean> resultCallback) {

        if (!initialized) {
            Logger.info("ReportManager", "is not Init, just return");
            return;
        }

        try {

            if (count > 4) {
                resultCallback.onResult(false);
                return;
            }
            final HttpResponse response = httpSender.get(url, type);
            if (response.getStatusCode() != 200) {
                throw new TrackException("trace exception status:" + response.getStatusCode());
            }
            resultCallback.onResult(true);
        } catch (Exception e) {

            if (count == 4) {
                ErrorReporter.getInstance().report(e);
            }

            final int next = count + 1;
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    getWithRetry(url, next, delay, type, resultCallback);
                }

            }, 2000);

            e.printStackTrace();
        }
    }

    /**
     * Builds the value that replaces the win price macro: the configured price key, an exclamation
     * mark, then the encoded decimal price. For example, 150 becomes the price key, then "!", then
     * encodePrice("150").
     */
    private String buildPriceParam(int originPrice) {

        return ConfigManager.getInstance().getPriceKey() + "!" +
                ConfigManager.getInstance().encodePrice(String.valueOf(originPrice));

    }

    /**
     * Sends every impression URL of the item on each call; unlike trackView there is no duplicate
     * guard here. The type string is mapped to an id through TrackConfig, and that id goes with
     * each request.
     */
    public void trackImpression(final AdItem item, final String type) {

        if (!initialized) {
            Logger.info("ReportManager", "is not Init, just return");
            return;
        }

        final int typeId = TrackConfig.getInstance().getTypeId(type);

        final AdMaterial material = item.getMaterial();

        // Items with no material or no impression URLs are skipped before any record is stored.
        if (material == null) return;

        if (material.getImpressionUrls() == null || material.getImpressionUrls().isEmpty()) {
            return;
        }

        final int originPrice = item.getPrice();
        final String impId = item.getImpression().getImpId();

        for (int i = 0; i < material.getImpressionUrls().size(); i++) {

            String url = material.getImpressionUrls().get(i);

            // A price of 0 leaves the __WIN_PRICE__ macro untouched in the URL.
            if (originPrice != 0) {

                final String price = buildPriceParam(originPrice);
                url = url.replace("__WIN_PRICE__", price);

            }

            // Type 0 marks an impression record. It is saved before the send so that a failed or
            // interrupted request can be resent by flushPendingTracks.
            final TrackRecord record = TrackRecord.create(impId, url, 0);

            trackStore.insert(record);

            final String finalUrl = url;

            // Each URL gets its own pool task, so the requests for one item run independently and
            // may finish in any order.
            ThreadPool.getInstance().execute(new Runnable() {

                @Override
                public void run() {
                    // 曝光
                    ReportManager.this.getWithRetry(finalUrl, 1, 2000, typeId, new ResultCallback<Boolean>() {
                        @Override
                        public void onFailure(Exception e) {

                        }

                        @Override
                        public void onResult(Boolean result) {
                            // The record is deleted only on success; after the last failed attempt
                            // it stays in the store for a later flush.
                            if (result != null && result) {

                                trackStore.remove(record.getId());
                            }
                        }
                    });
                }
            });
        }

    }

    /**
     * Posts a load and render report built as key=value pairs joined by "&". It returns early when
     * the device has no network, so in that case nothing is stored, unlike the GET trackers.
     */
    public void reportLoadInfo(final String unitId, final String impId, RenderInfo renderInfo) {

        if (!initialized) {
            Logger.info("ReportManager", "is not Init, just return");
            return;
        }

        if (!NetworkUtil.isNetworkAvailable(context)) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("sdk_version=3.3.5");
        // request_id and report_time each read the clock separately, so they can differ by a few
        // milliseconds.
        stringBuilder.append("&request_id=" + System.currentTimeMillis());
        stringBuilder.append("&imp_id=" + impId);
        stringBuilder.append("&report_time=" + System.currentTimeMillis());
        stringBuilder.append("&app_id=" + appId);
        stringBuilder.append("&app_bundle_id=" + context.getPackageName());
        stringBuilder.append("&app_version=" + AppUtil.getVersionName(context));
        stringBuilder.append("&os=android");
        stringBuilder.append("&os_version=" + Build.VERSION.RELEASE);
        stringBuilder.append("&model=" + Build.MODEL);

        // A value of -1 from RenderInfo means the field is absent, so that field is left out of
        // the body.
        if (renderInfo.getRender() != -1) {
            stringBuilder.append("&is_render=" + renderInfo.getRender());
        }

        if (renderInfo.getRenderTime() != -1) {
            stringBuilder.append("&render_time=" + renderInfo.getRenderTime());
        }

        if (renderInfo.getLandingPageLoad() != -1) {
            stringBuilder.append("&is_landing_page_load=" + renderInfo.getLandingPageLoad());
        }

        if (renderInfo.getLandingPageLoadTime() != -1) {
            stringBuilder.append("&landing_page_load_time=" + renderInfo.getLandingPageLoadTime());
        }

        if (renderInfo.getDeeplinkLoad() != -1) {
            stringBuilder.append("&is_deeplink_load=" + renderInfo.getDeeplinkLoad());
        }

        // Type 3 stores the request body itself in the URL field; flushPendingTracks posts it back
        // to the same endpoint.
        final TrackRecord record = TrackRecord.create(impId, stringBuilder.toString(), 3);
        trackStore.insert(record);

        // getBytes uses the platform default charset.
        final byte[] postBody = stringBuilder.toString().getBytes();
        ThreadPool.getInstance().execute(new Runnable() {

            @Override
            public void run() {

                String url = "https://report.example/s.gif";
                // Here the type id comes from the unit id, not from a type string as in the
                // impression and view paths.
                ReportManager.this.postWithRetry(url, postBody, 1, 2000, TrackConfig.getInstance().getTypeId(unitId), new ResultCallback<Boolean>() {
                    @Override
                    public void onFailure(Exception e) {

                    }

                    @Override
                    public void onResult(Boolean result) {
                        if (result != null && result) {
                            trackStore.remove(record.getId());
                        }
                    }
                });
            }
        });

    }

    /**
     * Sends every view URL at most once per item. The tracked flag is set before the material
     * checks, so a later call returns early even if this one found no URLs.
     */
    public void trackView(AdItem item, String type) {

        if (!initialized) {
            Logger.info("ReportManager", "is not Init, just return");
            return;
        }

        // Holds the TrackConfig type id that each request below receives.
        final int count = TrackConfig.getInstance().getTypeId(type);

        final String impId = item.getImpression().getImpId();

        if (item.isTracked()) return;

        // 去重
        item.setTracked(true);
        final AdMaterial material = item.getMaterial();

        if (material == null) return;

        if (material.getViewUrls() == null || material.getViewUrls().isEmpty()) {
            return;
        }

        int originPrice = item.getPrice();
        for (int i = 0; i < material.getViewUrls().size(); i++) {

            String url = material.getViewUrls().get(i);

            if (originPrice != 0) {

                final String price = buildPriceParam(originPrice);
                url = url.replace("__WIN_PRICE__", price);

            }

            final String finalUrl = url;

            // Type 2 marks a view record.
            final TrackRecord record = TrackRecord.create(impId, url, 2);
            trackStore.insert(record);

            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    // 曝光
                    ReportManager.this.getWithRetry(finalUrl, 1, 2000, count, new ResultCallback<Boolean>() {
                        @Override
                        public void onFailure(Exception e) {

                        }

                        @Override
                        public void onResult(Boolean result) {

                            if (result != null && result) {
                                trackStore.remove(record.getId());
                            }
                        }
                    });

                }
            });
        }

    }

    /**
     * Sends every click URL after putting the accepted width and height into the size macros and
     * -999 into all four touch coordinate macros. Records use type 1, and there is no duplicate
     * guard, so each call sends all the URLs again.
     */
    public void trackClick(final AdItem item, final int acceptWidth, final int acceptHeight, final String unitId) {

        if (!initialized) {
            Logger.info("ReportManager", "is not Init, just return");
            return;
        }
        final int count = TrackConfig.getInstance().getTypeId(unitId);

        final AdMaterial material = item.getMaterial();

        if (material == null) return;

        // An empty list is not checked here; the loop then does nothing and no record is stored.
        if (material.getClickUrls() == null) return;

        final String impId = item.getImpression().getImpId();

        for (int i = 0; i < material.getClickUrls().size(); i++) {

            final int index = i;

            String url = material.getClickUrls().get(i);

            url = url.replace("__WIDTH__", String.valueOf(acceptWidth))
                    .replace("__HEIGHT__", String.valueOf(acceptHeight))
                    .replace("__DOWN_X__", String.valueOf(-999))
                    .replace("__DOWN_Y__", String.valueOf(-999))
                    .replace("__UP_X__", String.valueOf(-999))
                    .replace("__UP_Y__", String.valueOf(-999));

            final TrackRecord record = TrackRecord.create(impId, url, 1);
            trackStore.insert(record);

            final String finalUrl = url;
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    ReportManager.this.getWithRetry(finalUrl, 1, 2000, count, new ResultCallback<Boolean>() {
                        @Override
                        public void onFailure(Exception e) {

                        }

                        @Override
                        public void onResult(Boolean result) {

                            if (result != null && result) {

                                trackStore.remove(record.getId());

                                // Only the success of the first URL is logged.
                                if (index == 0) {
                                    Logger.info("ReportManager", "impId is: " + impId + " track click success");
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Resends every record still in the store, all on one pool thread. Each getWithRetry or
     * postWithRetry call makes its first attempt inline, so the loop waits for each first attempt,
     * while retries run later on timer threads.
     */
    public void flushPendingTracks() {

        if (!initialized) {
            Logger.info("ReportManager", "is not Init, just return");
            return;
        }
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                for (final TrackRecord record : trackStore.getPendingRecords()) {

                    if (record == null) continue;

                    // Types 0, 1, 2 and 4 are plain URLs sent by GET, and type 3 is a stored POST
                    // body. Records of any other type are skipped and stay in the store.
                    switch (record.getType()) {

                        case 1:
                        case 0:
                        case 2:
                        case 4:

                            // Stored records pass Constants.TIMEOUT in the type slot, where the
                            // track methods pass a TrackConfig id.
                            ReportManager.this.getWithRetry(record.getUrl(), 1, 2000, Constants.TIMEOUT, new ResultCallback<Boolean>() {
                                @Override
                                public void onFailure(Exception e) {

                                }

                                @Override
                                public void onResult(Boolean result) {
                                    if (result != null && result) {
                                        trackStore.remove(record.getId());
                                    }
                                }
                            });
                            break;
                        case 3:
                            ReportManager.this.postWithRetry("https://report.example/s.gif", record.getUrl().getBytes(), 1, 2000, Constants.TIMEOUT, new ResultCallback<Boolean>() {
                                @Override
                                public void onFailure(Exception e) {

                                }

                                @Override
                                public void onResult(Boolean result) {
                                    if (result != null && result) {
                                        trackStore.remove(record.getId());
                                    }
                                }
                            });
                            break;
                    }
                }

                // commit runs after every record's first attempt has returned; removals by retries
                // that succeed later happen after this point.
                trackStore.commit();
            }
        });


    }


    /**
     * Same flow and macro filling as trackClick, but records use type 4 and the success log names
     * a shake.
     */
    public void trackShake(final AdItem item, final int acceptWidth, final int acceptHeight, final String unitId) {

        if (!initialized) {
            Logger.info("ReportManager", "is not Init, just return");
            return;
        }

        final int count = TrackConfig.getInstance().getTypeId(unitId);

        final AdMaterial material = item.getMaterial();

        if (material == null) return;

        if (material.getClickUrls() == null) return;

        final String impId = item.getImpression().getImpId();

        for (int i = 0; i < material.getClickUrls().size(); i++) {

            final int index = i;

            String url = material.getClickUrls().get(i);

            url = url.replace("__WIDTH__", String.valueOf(acceptWidth))
                    .replace("__HEIGHT__", String.valueOf(acceptHeight))
                    .replace("__DOWN_X__", String.valueOf(-999))
                    .replace("__DOWN_Y__", String.valueOf(-999))
                    .replace("__UP_X__", String.valueOf(-999))
                    .replace("__UP_Y__", String.valueOf(-999));

            final TrackRecord record = TrackRecord.create(impId, url, 4);
            trackStore.insert(record);

            final String finalUrl = url;
            ThreadPool.getInstance().execute(new Runnable() {
                @Override
                public void run() {

                    ReportManager.this.getWithRetry(finalUrl, 1, 2000, count, new ResultCallback<Boolean>() {
                        @Override
                        public void onFailure(Exception e) {

                        }

                        @Override
                        public void onResult(Boolean result) {

                            if (result != null && result) {

                                trackStore.remove(record.getId());

                                if (index == 0) {
                                    Logger.info("ReportManager", "impId is: " + impId + " track shake success");
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Must be called before any tracking method. It builds the sender for appId and opens the
     * track store, and only then sets initialized. Calling it again replaces the sender and the
     * store.
     */
    public void init(Context context, String appId, String apiKey) {
        httpSender = HttpSender.create(appId);
        trackStore = TrackStore.getInstance(context);

        this.context = context;
        this.appId = appId;
        initialized = true;
    }
}

/*
 * Loads pages of video cards, inserts ad placeholders among them and hands the mixed list to a
 * widget factory callback. loadCards sends a VideoCardApi request. On success, if the first page
 * has no ad ready, the cards are parked in pendingFirst and a delayed handler message 1 ends the
 * wait; a matching AdEvent on the bus can bring that message forward. handleMsg, or the ready
 * path, then filters the cards, runs insertAds and calls onSuccess with a VideoCardWidget. The ad
 * spacing state lives in fields, so it carries across pages until a refresh resets it.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.WeakHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoCardPresenter implements WeakHandler.IHandler {

    /**
     * Holds a page of cards while the first ad is awaited or the wait times out.
     */
    private static class PendingCards {
        List<FeedItem> cards;

        PendingCards(boolean isRefresh, List<FeedItem> cards) {
            this.cards = cards;
        }
    }

    private DPWidgetVideoCardParams cardParams;
    private BusListener listener;
    private IDPWidgetFactory.Callback callback;
    private AdSlot adSlot;
    private VideoCardView.Options pageParams;
    private String scene;
    private int pageIndex;
    /**
     * True from the request start until a page is delivered, an error is reported, or message 1
     * arrives. While it is true, loadCards sends no new request.
     */
    private boolean requesting = false;
    private PendingCards pendingFirst;
    private int adCount = 0; // 距上一个广告的卡片计数
    private boolean hasMoreAfter = true; // 是否尚未插入首个后续广告
    private boolean firstPage = true; // 是否尚未插入首个广告
    private int cardPosition = -1; // 卡片的位置
    private String adCodeId;
    private boolean refresh = true; // 是否首次打开，用于区分 open / refresh / loadmore
    private AdSlot secondAdSlot;

    /**
     * Bound to the main looper, so handleMsg and the timeout run on the UI thread.
     */
    private WeakHandler handler;

    public VideoCardPresenter() {
        handler = new WeakHandler(Looper.getMainLooper(), this);
        // On an AdEvent whose code id equals adCodeId, the listener cancels the pending timeout,
        // unregisters itself and posts message 1 at once. Parked cards are then delivered without
        // waiting for the full delay.
        listener = new BusListener() {
            @Override
            public void onBusEvent(BusEvent msg) {
                if (msg instanceof AdEvent) {
                    AdEvent adEvent = (AdEvent) msg;
                    if (adCodeId != null && adCodeId.equals(adEvent.getCodeId())) {
                        handler.removeMessages(1);
                        BusManager.getInstance().unregister(this);
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        };
    }

    /**
     * Logs an unfilled ad slot internally. When the host set an ad listener, it also passes the
     * slot's ad id and the three position settings to onDPAdFillFail.
     */
    private void reportFillFail(int adFirstPos, int adFollowSep, int adFollowPos) {
        AdLogReporter.getInstance().reportAdFillFail(adSlot, adFirstPos, adFollowSep, adFollowPos, cardPosition);

        // developer
        if (cardParams != null && cardParams.mAdListener != null && adSlot != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", adSlot.getAdId());
            map.put("ad_first_pos", adFirstPos);
            map.put("ad_follow_sep", adFollowSep);
            map.put("ad_follow_pos", adFollowPos);
            cardParams.mAdListener.onDPAdFillFail(map);
        }
    }

    /**
     * Message 1 comes either from the timeout or from the bus listener. Ads are inserted at
     * delivery time, so a first ad that became available during the wait can still be placed.
     */
    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 1) {
            handler.removeMessages(1);
            requesting = false;
            // 首个广告到达或等待超时，回调暂存的卡片
            if (pendingFirst != null) {
                LG.d("VideoCardPresenter", "video card msg: first ad come");
                if (callback != null) {
                    // The listener and queued messages are cleared before the callback, so a later
                    // event cannot deliver the same page again.
                    removeListenerAndMsg();
                    callback.onSuccess(new VideoCardWidget(new ArrayList<>(pendingFirst.cards), insertAds(filterValidCards(pendingFirst.cards)), cardParams, pageIndex, adSlot, scene,
                            pageParams));
                }
                pendingFirst = null;
            }
        }
    }

    /**
     * Resets the spacing counter, so the next gap is measured from this placeholder.
     */
    private void addAdPlaceholder(List<Object> result) {
        adCount = 0;
        result.add(new AdPlaceholder());
    }

    public void setAdSlots(AdSlot firstAdSlot, AdSlot secondAdSlot) {
        this.adSlot = firstAdSlot;
        this.secondAdSlot = secondAdSlot;
    }

    /**
     * Takes cards the caller already has instead of requesting them. This method neither registers
     * the bus listener nor sets requesting. The wait is the configured ad wait time plus 500; for
     * example, 1000 becomes 1500.
     */
    public void loadFirstCards(List<FeedItem> cards, IDPWidgetFactory.Callback callback, int pageIndex,
                               VideoCardView.Options pageParams) {
        this.callback = callback;
        this.pageIndex = pageIndex;
        this.pageParams = pageParams;
        if (!AdManager.getInstance().hasAd(adSlot, 0)) {
            pendingFirst = new PendingCards(true, cards);
            handler.sendEmptyMessageDelayed(1, AdSettings.getInstance().getAdWaitTime() + 500L);
        } else {
            removeListenerAndMsg();
            callback.onSuccess(new VideoCardWidget(new ArrayList<>(cards), insertAds(filterValidCards(cards)), cardParams, pageIndex, adSlot, scene, this.pageParams));
        }
    }

    public void loadCardsRefresh(IDPWidgetFactory.Callback callback, int pageIndex) {
        loadCards(true, callback, pageIndex);
    }

    /**
     * Clears every queued message of this handler, not only message 1.
     */
    private void removeListenerAndMsg() {
        LG.d("VideoCardPresenter", "removeListenerAndMsg");
        BusManager.getInstance().unregister(listener);
        handler.removeCallbacksAndMessages(null);
    }

    public void setCardParams(DPWidgetVideoCardParams cardParams) {
        this.cardParams = cardParams;
        this.adCodeId = cardParams == null ? "" : cardParams.mVideoCardAdCodeId;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    /**
     * Copies the non-null, unfiltered cards into a new list. A null or empty input is returned as
     * is.
     */
    private List<FeedItem> filterValidCards(List<FeedItem> list) {
        if (list != null && !list.isEmpty()) {
            List<FeedItem> result = new ArrayList<>();
            for (FeedItem card : list) {
                if (card != null && !card.isFiltered()) {
                    result.add(card);
                }
            }
            return result;
        }
        return list;
    }

    /**
     * The listener, callback and page index are set before the requesting check, so a call made
     * during a running request still updates them. handleMsg uses the newest callback, while the
     * response itself goes to the callback captured by the call that started the request.
     */
    private void loadCards(boolean isRefresh, IDPWidgetFactory.Callback callback, int pageIndex) {
        if (callback == null) {
            LG.d("VideoCardPresenter", "IDPWidgetFactory.Callback is null");
            return;
        }
        BusManager.getInstance().register(listener);
        this.pageIndex = pageIndex;
        this.callback = callback;
        if (requesting) {
            return;
        }
        requesting = true;
        if (cardParams != null && cardParams.mListener != null) {
            cardParams.mListener.onDPRequestStart(null);
            LG.d("VideoCardPresenter", "onDPRequestStart");
        }
        // The first request from this presenter is always "open"; later ones are "refresh" or
        // "loadmore" by isRefresh. For example, a refresh call made before any success still sends
        // "open".
        String type = refresh ? "open" : isRefresh ? "refresh" : "loadmore";
        String adExtra = AdManager.getInstance().getAdExtra(secondAdSlot);
        VideoCardApi api = VideoCardApi.getInstance();
        ApiCallback<VideoCardResponse> apiCallback = new ApiCallback<VideoCardResponse>() {
            @Override
            public void onFailure(int code, String message, @Nullable VideoCardResponse videoResponse) {
                LG.d("VideoCardPresenter", "video card error: " + code + ", " + message);
                requesting = false;
                removeListenerAndMsg();
                callback.onError(code, message);
                notifyRequestFail(code, message, videoResponse);
            }

            @Override
            public void onSuccess(VideoCardResponse videoResponse) {
                // This is the only place the open state is cleared, so a failed first request is
                // retried as "open".
                refresh = false;
                List<FeedItem> cacheList = videoResponse.getData();
                LG.d("VideoCardPresenter", "video card response: " + cacheList.size());
                // Empty data is reported as error -3 and skips notifyRequestResult; the request is
                // over, as after a failure.
                if (cacheList.size() == 0) {
                    requesting = false;
                    removeListenerAndMsg();
                    callback.onError(-3, ErrorMessages.getMessage(-3));
                    return;
                }

                // A refresh restarts ad placement: the first ad is pending again, the counter is
                // zeroed and any parked page is dropped.
                if (isRefresh) {
                    firstPage = true;
                    hasMoreAfter = true;
                    adCount = 0;
                    pendingFirst = null;
                }

                // requesting stays true while the page is parked; handleMsg clears it.
                if (firstPage && !AdManager.getInstance().hasAd(adSlot, 0)) {
                    pendingFirst = new PendingCards(isRefresh, videoResponse.getData());
                    handler.sendEmptyMessageDelayed(1, AdSettings.getInstance().getAdWaitTime() + 500L);
                } else {
                    removeListenerAndMsg();
                    requesting = false;
                    callback.onSuccess(new VideoCardWidget(new ArrayList<>(cacheList), insertAds(filterValidCards(cacheList)), cardParams, pageIndex, adSlot, scene, pageParams));
                }
                // Runs on both branches, so the host hears the request result even while the page
                // waits for an ad.
                notifyRequestResult(videoResponse);
            }
        };
        VideoCardRequestParams requestParams = VideoCardRequestParams.create();
        requestParams.setRefreshType(type);
        requestParams.setScene(scene);
        requestParams.setAdExtra(adExtra);
        requestParams.setWidgetScene(cardParams != null ? cardParams.mScene : null);
        api.requestVideoCard(apiCallback, requestParams, null);
    }

    /**
     * Builds one map per card for onDPRequestSuccess; author_name is missing when a card has no
     * user. A null response or empty data is reported as error -3 instead.
     */
    private void notifyRequestResult(VideoCardResponse videoResponse) {
        if (cardParams != null && cardParams.mListener != null) {
            if (videoResponse == null) {
                cardParams.mListener.onDPRequestFail(-3,
                        ErrorMessages.getMessage(-3), null);
                LG.d("VideoCardPresenter", "onDPRequestFail: code = -3, msg = " + ErrorMessages.getMessage(-3));
            } else {
                List<FeedItem> cacheList = videoResponse.getData();
                if (cacheList != null && !cacheList.isEmpty()) {
                    List<Map<String, Object>> rList = new ArrayList<>();
                    Map<String, Object> map = new HashMap<>();
                    for (FeedItem card : cacheList) {
                        map.put("req_id", videoResponse.getReqId());
                        map.put("group_id", card.getGroupId());
                        map.put("title", card.getTitle());
                        map.put("video_duration", card.getVideoDuration());
                        map.put("video_size", card.getVideoSize());
                        map.put("category", card.getCategory());
                        if (card.getUser() != null) {
                            map.put("author_name", card.getUser().getName());
                        }
                        map.put("content_type", card.getContentType());
                        map.put("is_stick", card.isStick());
                        map.put("cover_list", card.getCoverList());
                        rList.add(map);
                        // A new map for each card keeps earlier list entries from being
                        // overwritten.
                        map = new HashMap<>();
                    }
                    cardParams.mListener.onDPRequestSuccess(rList);
                    for (int i = 0; i < rList.size(); i++) {
                        LG.d("VideoCardPresenter", "onDPRequestSuccess i = " + i + ", map = " + rList.get(i).toString());
                    }
                } else {
                    cardParams.mListener.onDPRequestFail(-3,
                            ErrorMessages.getMessage(-3), null);
                    LG.d("VideoCardPresenter", "onDPRequestFail: code = -3, msg = " + ErrorMessages.getMessage(-3));
                }
            }
        }
    }

    /**
     * Adds the response's req_id to the failure report when a response body is present.
     */
    private void notifyRequestFail(int code, String message, VideoCardResponse videoResponse) {
        if (cardParams != null && cardParams.mListener != null) {
            if (videoResponse == null) {
                cardParams.mListener.onDPRequestFail(code, message, null);
                LG.d("VideoCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + message);
            } else {
                Map<String, Object> map = new HashMap<>();
                map.put("req_id", videoResponse.getReqId());
                cardParams.mListener.onDPRequestFail(code, message, map);
                LG.d("VideoCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + message + ", map = " + map.toString());
            }
        }
    }

    /**
     * Counts the cards since the last placeholder in adCount and inserts a placeholder before the
     * card that reaches the threshold. The threshold is adFirstPos for the first ad, adFollowPos -
     * 1 for the next one, and adFollowSep - 1 after that. With fresh state and values 3, 4 and 5,
     * placeholders go before cards 3, 6 and 10. multiIndex counts the placeholders added in this
     * call and selects which ad hasAd checks.
     */
    private List<Object> insertAds(List<FeedItem> cards) {
        if (cards == null) {
            return null;
        }
        int adFirstPos = AdPositionConfig.getInstance().getAdFirstPos();
        int adFollowSep = AdPositionConfig.getInstance().getAdFollowSep();
        int adFollowPos = AdPositionConfig.getInstance().getAdFollowPos();
        List<Object> result = new ArrayList<>();
        int multiIndex = 0;
        for (FeedItem card : cards) {
            adCount++;
            cardPosition++;
            // If the fill fails, the flag still flips but adCount is not reset. With the values
            // above, the follow ad is then tried on the very next card, since 4 already reaches 4
            // - 1.
            if (firstPage && adCount >= adFirstPos) {
                firstPage = false;
                if (AdManager.getInstance().hasAd(adSlot, multiIndex)) {
                    addAdPlaceholder(result);
                    multiIndex++;
                    // cardPosition advances again for the placeholder, so across a page it counts
                    // every item in the mixed list, starting from 0.
                    cardPosition++;
                } else {
                    reportFillFail(adFirstPos, adFollowSep, adFollowPos);
                }
            } else if (!firstPage && hasMoreAfter) {
                if (adCount >= adFollowPos - 1) {
                    hasMoreAfter = false;
                    if (AdManager.getInstance().hasAd(adSlot, multiIndex)) {
                        addAdPlaceholder(result);
                        multiIndex++;
                        cardPosition++;
                    } else {
                        reportFillFail(adFirstPos, adFollowSep, adFollowPos);
                    }
                }
            } else if (!firstPage && !hasMoreAfter) {
                // Unlike the two one-time branches, a failed fill here leaves adCount at or above
                // the gap. Each following card then retries until an ad is available.
                if (adCount >= adFollowSep - 1) {
                    if (AdManager.getInstance().hasAd(adSlot, multiIndex)) {
                        addAdPlaceholder(result);
                        multiIndex++;
                        cardPosition++;
                    } else {
                        reportFillFail(adFirstPos, adFollowSep, adFollowPos);
                    }
                }
            }
            result.add(card);
        }
        return result;
    }
}

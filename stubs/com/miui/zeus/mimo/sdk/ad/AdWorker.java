package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Stand-in for Xiaomi's ad SDK (an ad service, not served): a worker of one ad type. Loading fails
 * unless MimoSdk was initialised and the id is set; show puts one solid-colour view (a colour per
 * type, tagged with the ad id) into the container; a splash, an interstitial or a played video
 * removes itself a few seconds later.
 */
class AdWorker implements IAdWorker, IVideoAdWorker {

    // AD_SPLASH, AD_BANNER, AD_INTERSTITIAL, AD_PLASTER_VIDEO
    private static final int[] COLOURS = {0xFF1565C0, 0xFF2E7D32, 0xFFEF6C00, 0xFF6A1B9A};
    private static final long SHOW_MILLIS = 3000;

    private final Context mContext;
    private final AdType mType;
    private ViewGroup mContainer;
    private MimoAdListener mListener;
    private String mAdId;
    private boolean mReady;
    private View mView;

    AdWorker(Context context, ViewGroup container, MimoAdListener listener, String adId, AdType type) {
        mContext = context;
        mContainer = container;
        mListener = listener;
        mAdId = adId;
        mType = type;
    }

    @Override
    public void setListener(MimoVideoListener listener) {
        mListener = listener;
    }

    @Override
    public void loadAndShow(String adId) {
        load(adId);
        show();
    }

    @Override
    public void load(String adId) {
        mAdId = adId;
        load();
    }

    @Override
    public void load() {
        mReady = MimoSdk.isInited() && mAdId != null && !mAdId.isEmpty();
        if (mReady) {
            mListener.onAdLoaded(1);
        } else {
            mListener.onAdFailed(MimoSdk.isInited() ? "no ad id" : "MimoSdk not initialised");
        }
    }

    @Override
    public boolean isReady() {
        return mReady;
    }

    @Override
    public void show(ViewGroup container) {
        mContainer = container;
        show();
    }

    @Override
    public void show() {
        if (!mReady) {
            return;
        }
        recycle();
        mView = new View(mContext);
        mView.setBackgroundColor(COLOURS[mType.ordinal()]);
        mView.setTag(mAdId);
        mContainer.addView(mView, new ViewGroup.LayoutParams(-1, mType == AdType.AD_BANNER ? 150 : -1));
        mListener.onAdPresent();
        if (mType == AdType.AD_SPLASH || mType == AdType.AD_INTERSTITIAL) {
            dismissLater(false);
        }
    }

    @Override
    public void play() {
        if (mView != null) {
            ((MimoVideoListener) mListener).onVideoStart();
            dismissLater(true);
        }
    }

    @Override
    public void recycle() {
        mReady = false;
        if (mView != null) {
            mContainer.removeView(mView);
            mView = null;
        }
    }

    private void dismissLater(final boolean video) {
        final View shown = mView;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // recycled or shown again meanwhile
                if (mView != shown) {
                    return;
                }
                if (video) {
                    ((MimoVideoListener) mListener).onVideoComplete();
                }
                recycle();
                mListener.onAdDismissed();
            }
        }, SHOW_MILLIS);
    }
}

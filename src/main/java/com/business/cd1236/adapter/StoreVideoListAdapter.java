/*
 * Binds each video row with its title, a formatted price and a GSY video player whose setup is
 * deferred by setUpLazy until playback. The play tag and row position let the library match the
 * playing view to its row as items scroll and recycle.
 */
package com.business.cd1236.adapter;

import android.content.Context;
import android.view.View;

import com.business.cd1236.R;
import com.business.cd1236.bean.VideoBean;
import com.business.cd1236.utils.MathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class StoreVideoListAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {
    private Context mContext;

    public StoreVideoListAdapter(int layoutResId,Context context) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_price, "¥"+ MathUtils.formatDouble(item.price));
        StandardGSYVideoPlayer detail_player = helper.getView(R.id.detail_player);
        detail_player.setUpLazy(item.video_url,
                true,
                null,
                null,
                item.title);
        detail_player.getTitleTextView().setVisibility(View.GONE);
        detail_player.getBackButton().setVisibility(View.GONE);
        // Full screen opens using the context given to the constructor.
        detail_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detail_player.startWindowFullscreen(mContext, false, true);
            }
        });
        detail_player.setPlayTag("StoreVideoListAdapter");
        detail_player.setPlayPosition(helper.getAdapterPosition());
        detail_player.setAutoFullWithSize(true);
        detail_player.setReleaseWhenLossAudio(false);
        detail_player.setShowFullAnimation(true);
        // Swipe gestures on the inline player are turned off.
        detail_player.setIsTouchWiget(false);
    }



}

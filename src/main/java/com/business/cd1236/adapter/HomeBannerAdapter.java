/*
 * Feeds the home-page banner carousel and routes each tap by the banner's link: "0" launches a
 * separate app by package name, and any other accepted link opens GoodsDetailActivity with the
 * link as goods id unless the user type is 0. When that separate app is missing, onPopUpdate shows
 * a download popup whose confirm button calls onDownloadApp, which requests storage permissions
 * and then drives the popup's progress bar from download callbacks. These steps share the popup
 * held in mPopupWindow, and the download path needs context to be a MainActivity.
 */
package com.business.cd1236.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.cd1236.R;
import com.business.cd1236.base.DataHelper;
import com.business.cd1236.bean.HomeBannerBean;
import com.business.cd1236.globle.OnDownloadListener;
import com.business.cd1236.mvp.ui.activity.GoodsDetailActivity;
import com.business.cd1236.mvp.ui.activity.MainActivity;
import com.business.cd1236.net.DownloadUtil;
import com.business.cd1236.utils.FileUtils;
import com.business.cd1236.utils.GlideUtil;
import com.business.cd1236.utils.StringUtils;
import com.luck.picture.lib.tools.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.adapter.BannerAdapter;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerBean.BannerBean, HomeBannerAdapter.BannerViewHolder> {
    /**
     * Used for toasts, starting activities and building the popup; onDownloadApp casts it to
     * MainActivity.
     */
    Context context;
    /**
     * Replaced on each onPopUpdate call; the download callbacks dismiss whichever popup it holds
     * when they run.
     */
    private BasePopupWindow mPopupWindow;

    public HomeBannerAdapter(List<HomeBannerBean.BannerBean> mDatas, Context context) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        this.context = context;
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP fills the whole banner, cropping image edges when the shapes differ.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBean.BannerBean data, int position, int size) {
        GlideUtil.loadImg(data.img, holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on a banner whose link StringUtils.checkString rejects does nothing.
                if (StringUtils.checkString(data.link)) {
                    if (data.link.equals("0")) {
                        startOtherApp(context, "com.cd1236.agricultural");
                    } else {
                        // User type 0 gets a toast refusing access instead of the goods page.
                        if (DataHelper.getUserType() == 0) {
                            ToastUtils.s(context, "当前账户无权限查看盐品");
                        } else {
                            Intent intent = new Intent();
                            intent.setClass(context, GoodsDetailActivity.class);
                            intent.putExtra(GoodsDetailActivity.GOODS_ID, data.link);
                            context.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }


    /**
     * Launches packgeName when FileUtils.checkPackInfo reports it installed, otherwise offers the
     * download popup.
     */
    public void startOtherApp(Context context, String packgeName) {
        PackageManager manager = context.getPackageManager();
        if (FileUtils.checkPackInfo(context, packgeName)) {
            Intent launchIntent = manager.getLaunchIntentForPackage(packgeName);
            context.startActivity(launchIntent);
        } else {
            //如果没安装 显示dialog 确认安装APP
            onPopUpdate();
        }
    }

    /**
     * 确认更新
     */
    public void onPopUpdate() {
        // The content view comes from layout_update, and every view below is looked up in it
        // before the popup is shown.
        mPopupWindow = new BasePopupWindow(context) {
            @Override
            public View onCreateContentView() {
                return createPopupById(R.layout.layout_update);
            }
        };
        if (mPopupWindow != null) {
            TextView txt_title = mPopupWindow.getContentView().findViewById(R.id.txt_title);
            TextView tv_content = mPopupWindow.getContentView().findViewById(R.id.tv_content);
            SeekBar seekBar_mid = mPopupWindow.getContentView().findViewById(R.id.seekBar_mid);
            TextView tv_pos = mPopupWindow.getContentView().findViewById(R.id.tv_pos);
            Button btn_cancel = mPopupWindow.getContentView().findViewById(R.id.btn_neg);
            Button btn_update = mPopupWindow.getContentView().findViewById(R.id.btn_pos);
            //设置控件可见
            LinearLayout llCommit = mPopupWindow.getContentView().findViewById(R.id.ll_commit);
            LinearLayout llShowProgress = mPopupWindow.getContentView().findViewById(R.id.ll_show_progress);
            //设置文本
            txt_title.setText("农产品APP下载");
            tv_content.setText("当前手机未安装农产品APP,点击确认下载安装");
            //不更新点击事件
            btn_cancel.setOnClickListener((v) -> {
                mPopupWindow.dismiss();
            });
            //确认更新事件
            btn_update.setOnClickListener((v) -> {
                // Confirming swaps the button row for the progress row before the download starts,
                // so the buttons can no longer be pressed.
                llCommit.setVisibility(View.GONE);
                llShowProgress.setVisibility(View.VISIBLE);
                onDownloadApp(seekBar_mid, tv_pos);
            });
        }
        // Outside touches do not dismiss the popup; of the two setBackPressEnable calls the later
        // (false) wins, so back does not close it either and only the cancel button or a download
        // outcome does.
        mPopupWindow.setAllowDismissWhenTouchOutside(false);
        mPopupWindow.setBackPressEnable(true);
        mPopupWindow.setClipChildren(false);
        mPopupWindow.setPopupGravity(Gravity.CENTER);
        //禁用back键
        mPopupWindow.setBackPressEnable(false);
        mPopupWindow.showPopupWindow();
    }

    private void onDownloadApp(SeekBar seekBar_mid, TextView tv_pos) {
        // Needs context to be a MainActivity, both for RxPermissions and for running the callbacks
        // on its UI thread.
        RxPermissions rxPermissions = new RxPermissions((MainActivity) context);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // aBoolean is true only when both storage permissions are granted.
                        if (aBoolean) {
                            DownloadUtil.get().installNcpApk(new OnDownloadListener() {
                                @Override
                                public void onDownloadSuccess(File file) {
                                    ((MainActivity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mPopupWindow.dismiss();
                                            DownloadUtil.get().downSuccess((MainActivity) context);
                                        }
                                    });
                                }

                                @Override
                                public void onDownloading(int progress) {
                                    ((MainActivity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Example: progress 45 sets the bar to 45 and the text
                                            // to end with 45%.
                                            seekBar_mid.setProgress(progress);
                                            tv_pos.setText("正在下载,请稍后..." + progress + "%");
                                        }
                                    });
                                }

                                @Override
                                public void onDownloadFailed() {
                                    ((MainActivity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // On failure the popup closes and a toast asks for a
                                            // retry; a later banner tap builds a new popup.
                                            mPopupWindow.dismiss();
                                            ToastUtils.s(context, "下载异常请重试");
                                        }
                                    });
                                }
                            });
                        } else {
                            // A denied permission closes the popup; a later tap on the banner asks again.
                            mPopupWindow.dismiss();
                        }
                    }
                });
    }
}

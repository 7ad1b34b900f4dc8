/*
 * Binds SettingActivity's views with ButterKnife. Seven views get a debouncing click listener that
 * calls onViewClicked with the tapped view. Six of them, plus ivCache and tvCache, are also stored
 * in activity fields; rl_notice only gets the listener. unbind clears the fields and every stored
 * listener view, then calls the base unbind, and a second call throws.
 */
package com.business.cd1236.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity_ViewBinding;

public class SettingActivity_ViewBinding extends MyBaseActivity_ViewBinding {
    private SettingActivity target;

    /**
     * Each View field keeps a clickable view so unbind can remove its listener later.
     */
    private View rlPersonInfoView;
    private View rlLoginPswView;
    private View rlCleanCacheView;
    private View rlSecretView;
    private View rlUserAgreementView;
    private View tvLoginOutView;
    private View rlNoticeView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // and castView checks that the view is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_person_info, "field 'rlPersonInfo' and method 'onViewClicked'");
        target.rlPersonInfo = Utils.castView(view, R.id.rl_person_info, "field 'rlPersonInfo'", RelativeLayout.class);
        rlPersonInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_login_psw, "field 'rlLoginPsw' and method 'onViewClicked'");
        target.rlLoginPsw = Utils.castView(view, R.id.rl_login_psw, "field 'rlLoginPsw'", RelativeLayout.class);
        rlLoginPswView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cache icon and text are type-checked lookups with no click handling.
        target.ivCache = Utils.findRequiredViewAsType(source, R.id.iv_cache, "field 'ivCache'", ImageView.class);
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_clean_cache, "field 'rlCleanCache' and method 'onViewClicked'");
        target.rlCleanCache = Utils.castView(view, R.id.rl_clean_cache, "field 'rlCleanCache'", RelativeLayout.class);
        rlCleanCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_secret, "field 'rlSecret' and method 'onViewClicked'");
        target.rlSecret = Utils.castView(view, R.id.rl_secret, "field 'rlSecret'", RelativeLayout.class);
        rlSecretView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_user_agreement, "field 'rlUserAgreement' and method 'onViewClicked'");
        target.rlUserAgreement = Utils.castView(view, R.id.rl_user_agreement, "field 'rlUserAgreement'", RelativeLayout.class);
        rlUserAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onViewClicked'");
        target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
        tvLoginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_notice has no activity field, only a listener, so unbind has no field to clear for
        // it.
        view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onViewClicked'");
        rlNoticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlPersonInfo = null;
        target.rlLoginPsw = null;
        target.ivCache = null;
        target.tvCache = null;
        target.rlCleanCache = null;
        target.rlSecret = null;
        target.rlUserAgreement = null;
        target.tvLoginOut = null;

        // Each listener holds the activity, so removing it from views that may outlive the binding
        // stops them calling into a released activity.
        rlPersonInfoView.setOnClickListener(null);
        rlPersonInfoView = null;
        rlLoginPswView.setOnClickListener(null);
        rlLoginPswView = null;
        rlCleanCacheView.setOnClickListener(null);
        rlCleanCacheView = null;
        rlSecretView.setOnClickListener(null);
        rlSecretView = null;
        rlUserAgreementView.setOnClickListener(null);
        rlUserAgreementView = null;
        tvLoginOutView.setOnClickListener(null);
        tvLoginOutView = null;
        rlNoticeView.setOnClickListener(null);
        rlNoticeView = null;

        // The base binding is released last, after this class's own fields.
        super.unbind();
    }
}

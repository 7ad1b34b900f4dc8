/*
 * Edits a store's opening and closing times. initData connects the two time fields to a picker and
 * the save button, then asks the presenter for the business info. setBusinessInfo fills both
 * fields and stores the id that save needs. pick opens an hour/minute picker seeded from the
 * field's current HH:mm text and writes the chosen time back in the same format. save sends both
 * texts as open_time and close_time, and modifySucc shows the reply and closes the screen.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.business.cd1236.R;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BusinessInfoBean;
import com.business.cd1236.di.component.DaggerBusinessTimeComponent;
import com.business.cd1236.mvp.contract.BusinessTimeContract;
import com.business.cd1236.mvp.presenter.BusinessTimePresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 营业时间: 开始和结束时间
 */
public class BusinessTimeActivity extends MyBaseActivity<BusinessTimePresenter> implements BusinessTimeContract.View {
    TextView tvOpenTime;
    TextView tvCloseTime;
    /**
     * Set by setBusinessInfo. While it is null, tapping save has no effect.
     */
    private String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessTimeComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_time;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("营业时间");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
        tvOpenTime = findViewById(R.id.tv_open_time);
        tvCloseTime = findViewById(R.id.tv_close_time);
        tvOpenTime.setOnClickListener(v -> pick(tvOpenTime, "开始时间"));
        tvCloseTime.setOnClickListener(v -> pick(tvCloseTime, "结束时间"));
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        mPresenter.getBusinessInfo(mActivity);
    }

    private void pick(TextView target, String title) {
        // The same pattern parses the field and formats the result, so whatever the picker writes
        // can be parsed the next time it opens.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.CHINA);
        Calendar current = Calendar.getInstance();
        try {
            Calendar shown = Calendar.getInstance();
            // Text "09:30" puts hour 9 and minute 30 onto today's calendar. Empty or malformed
            // text throws ParseException, which leaves the picker at the current time.
            shown.setTime(format.parse(target.getText().toString()));
            current.set(Calendar.HOUR_OF_DAY, shown.get(Calendar.HOUR_OF_DAY));
            current.set(Calendar.MINUTE, shown.get(Calendar.MINUTE));
        } catch (ParseException ignored) {
        }
        // One-element holder so the layout callback below can reach the picker, which is only
        // assigned after build returns.
        TimePickerView[] picker = new TimePickerView[1];
        // Only the hour and minute wheels are enabled, matching the HH:mm format. The select
        // callback formats the chosen date back into target.
        picker[0] = new TimePickerBuilder(this, (date, v) -> target.setText(format.format(date)))
                .setDate(current)
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .setLayoutRes(R.layout.pickerview_business_time, v -> {
                    ((TextView) v.findViewById(R.id.tv_title)).setText(title);
                    // Cancel only dismisses, so target keeps its old text.
                    v.findViewById(R.id.iv_cancel).setOnClickListener(b -> picker[0].dismiss());
                    v.findViewById(R.id.tv_finish).setOnClickListener(b -> {
                        // returnData fires the select callback above, which writes the formatted
                        // time into target before the picker closes.
                        picker[0].returnData();
                        picker[0].dismiss();
                    });
                })
                .build();
        picker[0].show();
    }

    private void save() {
        if (id == null) return;
        String open = tvOpenTime.getText().toString();
        String close = tvCloseTime.getText().toString();
        // Only emptiness is checked, using StringUtils.checkString. Both values are sent exactly
        // as displayed.
        if (!StringUtils.checkString(open) || !StringUtils.checkString(close)) {
            MyToastUtils.showShort("请选择营业时间");
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("open_time", open);
        fields.put("close_time", close);
        mPresenter.modify("time", id, fields, mActivity);
    }

    @Override
    public void setBusinessInfo(BusinessInfoBean bean) {
        if (bean == null) return;
        id = bean.id;
        // Times are shown as received; pick later parses them with the HH:mm pattern.
        tvOpenTime.setText(bean.open_time);
        tvCloseTime.setText(bean.close_time);
    }

    @Override
    public void modifySucc(String msg) {
        MyToastUtils.showShort(msg);
        killMyself();
    }
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}

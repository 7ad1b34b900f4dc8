/*
 * Edits a store's list of contact telephone numbers. The presenter loads the business info, and
 * setBusinessInfo splits its comma-separated telephone field into one row per number. The user can
 * then add blank rows, delete rows or edit them in place. Add and delete rebuild the list from
 * what each row currently shows, so typed text survives the rebuild. save checks the non-blank
 * numbers and sends them back joined by commas, the id from the loaded info must be present before
 * saving, and a successful modify closes the screen.
 */
package com.business.cd1236.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.business.cd1236.R;
import com.business.cd1236.adapter.BusinessTelephoneAdapter;
import com.business.cd1236.base.MyBaseActivity;
import com.business.cd1236.bean.BusinessInfoBean;
import com.business.cd1236.di.component.DaggerBusinessTelephoneComponent;
import com.business.cd1236.mvp.contract.BusinessTelephoneContract;
import com.business.cd1236.mvp.presenter.BusinessTelephonePresenter;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系电话: 添加, 删除, 保存
 */
public class BusinessTelephoneActivity extends MyBaseActivity<BusinessTelephonePresenter> implements BusinessTelephoneContract.View {
    RecyclerView rvTelephone;
    BusinessTelephoneAdapter adapter;
    /**
     * Business id from the loaded info. It stays null until setBusinessInfo runs, and save does
     * nothing while it is null.
     */
    private String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBusinessTelephoneComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_telephone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setHeader("联系电话");
        setHeaderColor(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.black), R.mipmap.arrow_left_black);
        setStatusColor(mActivity, false, true, android.R.color.white);
        rvTelephone = findViewById(R.id.rv_telephone);
        rvTelephone.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BusinessTelephoneAdapter(R.layout.item_business_telephone);
        adapter.addChildClickViewIds(R.id.iv_del);
        // Only taps on iv_del arrive here. The list is rebuilt with blank rows kept, so its
        // indices match adapter positions before the tapped row is removed.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            List<String> numbers = readNumbers(true);
            numbers.remove(position);
            adapter.setList(numbers);
        });
        rvTelephone.setAdapter(adapter);
        // Current row text is captured before the empty row is appended, so unsaved edits in other
        // rows are not lost when the list is replaced.
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            List<String> numbers = readNumbers(true);
            numbers.add("");
            adapter.setList(numbers);
        });
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        mPresenter.getBusinessInfo(mActivity);
    }

    /**
     * The numbers as shown, typed ones included; keepEmpty keeps the blank rows.
     */
    private List<String> readNumbers(boolean keepEmpty) {
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // A bound row gives its live text. A row with no bound view, for example one scrolled
            // off screen, falls back to the value stored in the adapter data, which may lag behind
            // typing.
            View tv = adapter.getViewByPosition(i, R.id.tv_text);
            String n = tv != null ? StringUtils.getEditText((TextView) tv) : adapter.getData().get(i);
            if (keepEmpty || StringUtils.checkString(n)) numbers.add(n);
        }
        return numbers;
    }

    private void save() {
        if (id == null) return;
        List<String> numbers = readNumbers(false);
        // readNumbers(false) drops rows that fail checkString, so a list made only of blank rows
        // counts as empty and shows the prompt.
        if (numbers.isEmpty()) {
            MyToastUtils.showShort("请添加联系电话");
            return;
        }
        for (String n : numbers) {
            // Each number must be 7 to 13 characters of digits or hyphens. "123-4567890" (11)
            // passes, while "123456" (6) and "12a4567" fail, and the first failure stops the save.
            if (!n.matches("[0-9-]{7,13}")) {
                MyToastUtils.showShort("请输入正确的联系电话");
                return;
            }
        }
        Map<String, String> fields = new HashMap<>();
        // For example, ["1234567", "7654321"] becomes "1234567,7654321", the same form
        // setBusinessInfo splits.
        fields.put("telephone", String.join(",", numbers));
        mPresenter.modify("telephone", id, fields, mActivity);
    }

    @Override
    public void setBusinessInfo(BusinessInfoBean bean) {
        if (bean == null) return;
        id = bean.id;
        List<String> numbers = new ArrayList<>();
        // A telephone value that fails checkString gives no rows. "1234567,7654321" gives two
        // rows.
        if (StringUtils.checkString(bean.telephone)) numbers.addAll(Arrays.asList(bean.telephone.split(",")));
        adapter.setList(numbers);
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

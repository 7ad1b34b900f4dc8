/*
 * Binds each EnterTypeBean.ChooseBean to a row by writing its payfee into tv_in_time_sel. The
 * two-argument setList replaces the rows and records jud with them.
 */
package com.business.cd1236.adapter;

import com.business.cd1236.R;
import com.business.cd1236.bean.EnterTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class InTimeSelAdapter extends BaseQuickAdapter<EnterTypeBean.ChooseBean, BaseViewHolder> {
    private String jud;

    public InTimeSelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterTypeBean.ChooseBean item) {
        // payfee is shown as given, with no formatting or currency prefix.
        helper.setText(R.id.tv_in_time_sel, item.payfee);
    }

    /**
     * The rows are replaced first and jud is stored afterwards.
     */
    public void setList(String jud, List<EnterTypeBean.ChooseBean> data) {
        setList(data);
        this.jud = jud;
    }
}

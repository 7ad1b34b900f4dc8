/*
 * Shows a two-column grid of goods for one numeric status, filtered by four spinners for category,
 * region, format and sort order. initData builds the grid and asks the presenter for the first
 * category data. getCategoryData then fills the spinner name lists, builds the spinners once and
 * shows the goods. Each spinner change, pull-to-refresh and load-more sends the status and the
 * four filter IDs back to the presenter. The filter IDs are shared fields, with null meaning the
 * "全部" (all) entry, so every request uses whatever the other spinners last chose.
 */
package com.business.cd1236.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.business.cd1236.R;
import com.business.cd1236.adapter.CategoryGoodListAdapter2;
import com.business.cd1236.base.AbstractLazyInitFrag;
import com.business.cd1236.bean.CategoryBean;
import com.business.cd1236.di.component.DaggerCategoryMainTypeListComponent;
import com.business.cd1236.mvp.contract.CategoryMainTypeListContract;
import com.business.cd1236.mvp.presenter.CategoryMainTypeListPresenter;
import com.business.cd1236.mvp.ui.activity.GoodsDetailActivity;
import com.business.cd1236.utils.MyToastUtils;
import com.business.cd1236.utils.SizeUtils;
import com.business.cd1236.view.SpaceItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CategoryMainTypeListFragment extends AbstractLazyInitFrag<CategoryMainTypeListPresenter> implements CategoryMainTypeListContract.View, OnItemClickListener,
        OnItemChildClickListener {


    private CategoryGoodListAdapter2 categoryGoodListAdapter2;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.sp_category)
    Spinner sp_category;
    @BindView(R.id.sp_region)
    Spinner sp_region;
    @BindView(R.id.sp_format)
    Spinner sp_format;
    @BindView(R.id.sp_sort)
    Spinner sp_sort;
    /**
     * Also marks that the spinners have been built: getCategoryData calls initSpView only while
     * this is null.
     */
    ArrayAdapter<String> categoryNamesAdapter;
    /**
     * Goods shown in the grid. A refresh replaces it with the response list and a non-refresh
     * response appends to it, so a refresh must set it before the first append.
     */
    private List<CategoryBean.Good> goods;
    private List<CategoryBean> categoryBeans=new ArrayList<>();
    /**
     * Each name list holds "全部" at index 0 ahead of the server names, so spinner position p maps
     * to element p-1 of the matching bean list.
     */
    List<String> categoryNames = new ArrayList<>();
    List<String> regionNames = new ArrayList<>();
    List<String> formatNames = new ArrayList<>();
    List<String> sortNames = new ArrayList<>();
    private List<CategoryBean.Category> categories = new ArrayList<>();
    private List<CategoryBean.Region> regions = new ArrayList<>();
    private List<CategoryBean.Format> formats = new ArrayList<>();
    /**
     * Current filters sent with every request; null means nothing was chosen or "全部" is selected.
     */
    private String categoryId, regionId, formatId,sortId;//排序ID
    /**
     * Parsed from the "status" argument in initData and passed unchanged to every presenter call.
     */
    private int STATUS;

    /**
     * The status is stored as a string argument and later parsed with Integer.valueOf, so it must
     * be a decimal integer or the fragment throws NumberFormatException in initData.
     */
    public static CategoryMainTypeListFragment newInstance(String status) {
        CategoryMainTypeListFragment fragment = new CategoryMainTypeListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCategoryMainTypeListComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category_main_type_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        STATUS = Integer.valueOf(getArguments().getString("status"));
        /** 设置 商品列表*/
        ArmsUtils.configRecyclerView(rvContent, new GridLayoutManager(getActivity(), 2));
        // Item spacing is given as 10dp, converted to pixels for the current screen density.
        rvContent.addItemDecoration(new SpaceItemDecoration(0, SizeUtils.dp2px(getActivity(), 10), SpaceItemDecoration.TYPE.ALL));
        categoryGoodListAdapter2 = new CategoryGoodListAdapter2(R.layout.item_search_result);
        rvContent.setAdapter(categoryGoodListAdapter2);
        categoryGoodListAdapter2.setOnItemClickListener(this);

        // The refresh listeners are attached before any data arrives, so a pull made before the
        // first response sends all-null filters.
        setRefresh();
        // These index-0 placeholders match the spinner offset scheme. getCategoryData replaces the
        // category, format and region lists, but sortNames keeps this entry.
        categoryNames.add("全部");
        formatNames.add("全部");
        sortNames.add("全部");
        regionNames.add("全部");
        /**初始化 category*/
        mPresenter.getCategoryData(STATUS,getActivity(),true);
    }
    /**
     * Builds all four spinners from the current name lists. It must run only once because it also
     * appends the two sort entries to sortNames. Each spinner is set to position 0 before its
     * listener is attached.
     */
    private void initSpView() {
        categoryNamesAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_simple_spinner, categoryNames);
        categoryNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_category.setAdapter(categoryNamesAdapter);
        sp_category.setSelection(0, true);
        sp_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: with categories [A, B], position 2 selects B through categories.get(1),
                // and position 0 clears the filter.
                if(position==0)
                    categoryId=null;
                else
                    categoryId = categories.get(position-1).id;
                // Clears the grid first so goods from the old filter are not shown while the new
                // request is pending.
                categoryGoodListAdapter2.setList(new ArrayList<>());
                mPresenter.autoRefresh(STATUS,sortId,categoryId, regionId, formatId, getActivity(),false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayAdapter regionNamesAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_simple_spinner, regionNames);
        regionNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_region.setAdapter(regionNamesAdapter);
        sp_region.setSelection(0, true);
        sp_region.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position==0)
                    regionId=null;
                else
                    regionId = regions.get(position-1).id;
                categoryGoodListAdapter2.setList(new ArrayList<>());
                mPresenter.autoRefresh(STATUS,sortId,categoryId, regionId, formatId, getActivity(),false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayAdapter formatNamesAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_simple_spinner, formatNames);
        formatNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_format.setAdapter(formatNamesAdapter);
        sp_format.setSelection(0, true);
        sp_format.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position==0)
                    formatId=null;
                else
                    formatId = formats.get(position-1).id;
                categoryGoodListAdapter2.setList(new ArrayList<>());
                mPresenter.autoRefresh(STATUS,sortId,categoryId, regionId, formatId, getActivity(),false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        sortNames.add("价格");
        sortNames.add("销量");
        ArrayAdapter sortNamesAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_simple_spinner, sortNames);
        sortNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp_sort.setAdapter(sortNamesAdapter);
        sp_sort.setSelection(0, true);
        sp_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Sort IDs are the position plus one: position 1 (价格) sends "2", position 2 (销量)
                // sends "3".
                if(position==0)
                    sortId =null;
                else
                    sortId =(position + 1)+"";
                categoryGoodListAdapter2.setList(new ArrayList<>());

                mPresenter.autoRefresh(STATUS,sortId,categoryId, regionId, formatId, getActivity(),false);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setRefresh() {
        // Pull-to-refresh reloads with the current filters. The header closes after 1000 ms
        // whatever the request returns.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.autoRefresh(STATUS,sortId,categoryId, regionId, formatId, getActivity(),false);
            refreshLayout.finishRefresh(1000);
        });
        // Load-more asks for more goods with the same filters, and the footer closes after 1000 ms
        // without waiting for the response.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMoreData(STATUS,sortId,categoryId, regionId, formatId, getActivity(),false);
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Throws NullPointerException on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        MyToastUtils.showShort(  message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is cast to CategoryBean.Good, so the adapter must hold only goods. The good's
        // id is passed to the detail screen under GOODS_ID.
        CategoryBean.Good good = (CategoryBean.Good) adapter.getItem(position);
        Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
        intent.putExtra(GoodsDetailActivity.GOODS_ID, good.id);
        launchActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Handles the category response. It rebuilds the three name lists with "全部" first and keeps
     * the bean lists for the offset lookup. It builds the spinners on the first call and then
     * shows the goods. A null category, format or region list leaves the previous bean list in
     * place while its names shrink to "全部".
     */
    @Override
    public void getCategoryData(CategoryBean bean,boolean isRefresh) {
        categoryNames = new ArrayList<>();
        formatNames = new ArrayList<>();
        regionNames  = new ArrayList<>();
        categoryNames.add("全部");
        formatNames.add("全部");
        regionNames.add("全部");
        if(bean.category!=null) {
            categories = bean.category;
            for (CategoryBean.Category category : bean.category) {
                categoryNames.add(category.name);
            }
        }
        if(bean.format!=null) {
            formats = bean.format;
            for (CategoryBean.Format format : bean.format) {
                formatNames.add(format.name);
            }
        }
        if(bean.region!=null) {
            regions = bean.region;
            for (CategoryBean.Region region : bean.region) {
                regionNames.add(region.name);
            }
        }
        // Only the first response builds the spinners, and it uses the lists just rebuilt above.
        if(categoryNamesAdapter==null)
            initSpView();
        if(isRefresh)
            goods=bean.goods;
        else
            goods.addAll(bean.goods);
        // A new empty-state view with the text "暂无数据~" ("no data yet") is inflated on each
        // response and shows when the list is empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_rv_empty, null);
        ((TextView)view.findViewById(R.id.tv)).setText("暂无数据~");
        categoryGoodListAdapter2.setEmptyView(view);
        categoryGoodListAdapter2.setList(goods,bean.jud);


    }

    @Override
    public void getCategoryGoodData(CategoryBean bean,boolean isRefresh) {
        // A null response or a null goods list leaves the grid as it was.
        if(bean!=null&&bean.goods!=null) {
            if (isRefresh)
                goods=bean.goods;
            else
                goods.addAll(bean.goods);

            categoryGoodListAdapter2.setList(goods,bean.jud);
        }

    }

}

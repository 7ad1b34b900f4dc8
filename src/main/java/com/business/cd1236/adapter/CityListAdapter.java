/*
 * Backs a city-picker ListView with three row kinds: position 0 shows the location state, position
 * 1 a grid of hot cities, and every later position a city with an optional first-letter header.
 * setData must run before the list is shown or getLetterPosition is called, because it creates the
 * inflater, prepends the two fixed entries and builds the letter index and hot list.
 * updateLocateState changes the text and click behaviour of row 0, and every click is reported
 * through the single listener set by setOnCityClickListener.
 */
package com.business.cd1236.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.business.cd1236.R;
import com.business.cd1236.bean.City;
import com.business.cd1236.utils.ClickUtils;
import com.business.cd1236.utils.PinyinUtils;
import com.business.cd1236.view.WrapHeightGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityListAdapter extends BaseAdapter {
    private static final int VIEW_TYPE_COUNT = 3;
    private Context mContext;
    /**
     * State code read by getView and the row-0 click handler: 111 (the starting value) shows a
     * locating message, 999 a plain prompt, 888 the located city name and 666 a failure prompt
     * that invites a retry.
     */
    private int locateState = 111;
    private String locatedCity;

    private List<City> mCities;
    private List<City> mHotData = new ArrayList<>();
    /**
     * First letter mapped to the index where a run of that letter begins; filled by setData and
     * read by getLetterPosition.
     */
    private HashMap<String, Integer> letterIndexes;
    /**
     * Same length as mCities, holding a letter only at run starts and null elsewhere.
     */
    private String[] sections;

    private LayoutInflater inflater;
    private OnCityClickListener onCityClickListener;

    public CityListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<City> cities) {
        mCities = cities;
        inflater = LayoutInflater.from(mContext);

        if (mCities == null)
            mCities = new ArrayList<>();

        // The two fixed entries go into the list passed in, not a copy, so the caller's list grows
        // by two on each call; they take positions 0 and 1 to match getItemViewType.
        City locatedCity = new City(-1, "定位", "0");
        mCities.add(0, locatedCity);

        City hotCity = new City(-1, "热门", "1");
        mCities.add(1, hotCity);

        int size = mCities.size();
        letterIndexes = new HashMap<>();
        sections = new String[size];
        mHotData.clear();
        for (int i = 0; i < size; i++) {
            //得到首字母
            String pinyin = mCities.get(i).getPinyin();
            String letter = PinyinUtils.getFirstLetter(pinyin);
            String prevLetter = i >= 1 ? PinyinUtils.getFirstLetter(mCities.get(i - 1).getPinyin()) : "";
            // Records only the first entry of each run of equal first letters. Example: if the
            // letters from position 2 run A, A, B, then A maps to 2 and B to 4; a letter that
            // returns in a later, separate run is overwritten with that run's start.
            if (!TextUtils.equals(letter, prevLetter)) {
                letterIndexes.put(letter, i);
                sections[i] = letter;
            }

            if (mCities.get(i).isHot()) {
                mHotData.add(mCities.get(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Any code other than 111, 999, 888 or 666 leaves row 0's text as inflated and makes its tap
     * do nothing; cityName is shown and reported only in state 888.
     */
    public void updateLocateState(int state, String cityName) {
        this.locateState = state;
        this.locatedCity = cityName;
        notifyDataSetChanged();
    }

    /**
     * Returns -1 when no run starts with the letter; letterIndexes is created in setData, so that
     * must have run first.
     */
    public int getLetterPosition(String letter) {
        Integer integer = letterIndexes.get(letter);
        return integer == null ? -1 : integer;
    }

    @Override
    public int getCount() {
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int i) {
        return mCities == null ? null : mCities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Rows 0 and 1 inflate a new view on every call and ignore the recycled one; only city
        // rows reuse views through CityViewHolder.
        int type = getItemViewType(i);
        switch (type) {
            case 0:
                view = inflater.inflate(R.layout.cp_view_locate_city, viewGroup, false);
                ViewGroup layoutLocate = view.findViewById(R.id.layout_locate);
                TextView tvLocatedCity = view.findViewById(R.id.tv_located_city);

                switch (locateState) {
                    case 111:
                        tvLocatedCity.setText("正在定位…");
                        break;
                    case 999:
                        tvLocatedCity.setText("定位");
                        break;
                    case 888:
                        tvLocatedCity.setText(locatedCity);
                        break;
                    case 666:
                        tvLocatedCity.setText("定位失败，点击重新定位");
                        break;
                }

                layoutLocate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that ClickUtils.isDoubleClick flags are dropped, so a quick repeat
                        // does not fire twice.
                        if (ClickUtils.isDoubleClick()) return;

                        //定位失败状态下，允许重新定位
                        if (locateState == 666) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onLocateClick();
                            }

                            //成功获取位置状态下，允许切换到当前城市
                        } else if (locateState == 888) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onCityClick(locatedCity);
                            }
                        }
                    }
                });
                break;
            case 1:
                view = inflater.inflate(R.layout.cp_view_hot_city, viewGroup, false);
                WrapHeightGridView gvHotCity = view.findViewById(R.id.gridview_hot_city);
                HotCityGridAdapter hotCityGridAdapter = new HotCityGridAdapter(mContext);
                gvHotCity.setAdapter(hotCityGridAdapter);
                hotCityGridAdapter.setData(mHotData);

                gvHotCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        if (ClickUtils.isDoubleClick()) return;
                        if (onCityClickListener != null) {
                            // i is the position inside the hot-city grid, not in this list.
                            onCityClickListener.onCityClick(hotCityGridAdapter.getItem(i).getName());
                        }
                    }
                });
                break;
            case 2:
                CityViewHolder cityViewHolder;
                if (view == null) {
                    view = inflater.inflate(R.layout.cp_item_city_listview, viewGroup, false);
                    cityViewHolder = new CityViewHolder();
                    cityViewHolder.letter = view.findViewById(R.id.tv_item_city_listview_letter);
                    cityViewHolder.name = view.findViewById(R.id.tv_item_city_listview_name);
                    view.setTag(cityViewHolder);
                } else {
                    cityViewHolder = (CityViewHolder) view.getTag();
                }

                if (i >= 1) {
                    //noinspection ConstantConditions
                    final String city = mCities.get(i).getName();
                    cityViewHolder.name.setText(city);

                    // Shows the header only when this entry's first letter differs from the
                    // previous entry's, the same test setData uses; at position 2 the previous
                    // entry is the hot-city entry.
                    String letter = PinyinUtils.getFirstLetter(mCities.get(i).getPinyin());
                    String prevLetter = i >= 1 ? PinyinUtils.getFirstLetter(mCities.get(i - 1).getPinyin()) : "";
                    if (!TextUtils.equals(letter, prevLetter)) {
                        cityViewHolder.letter.setVisibility(View.VISIBLE);
                        cityViewHolder.letter.setText(letter);
                    } else {
                        cityViewHolder.letter.setVisibility(View.GONE);
                    }

                    // Only the name text is clickable here, and unlike rows 0 and 1 there is no
                    // double-click check.
                    cityViewHolder.name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCityClickListener != null) {
                                onCityClickListener.onCityClick(city);
                            }
                        }
                    });
                }

                break;
        }
        return view;
    }

    /**
     * 返回getView()方法中需要加载的布局类型：0 定位，1 热门，其余为城市列表项
     */
    @Override
    public int getItemViewType(int position) {
        // Example: position 1 gives type 1, position 5 gives type 2.
        return position >= 2 ? 2 : position;
    }

    /**
     * 返回View的类型数量，getView()方法中共有三种布局
     */
    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        void onCityClick(String name);

        void onLocateClick();
    }

    public static class CityViewHolder {
        TextView letter;    // 首字母
        TextView name;      // 城市名称
    }
}

/*
 * Supplies hot-city names to a grid through the platform BaseAdapter. setData swaps in a list and
 * triggers a redraw. getView inflates one text cell per city and reuses recycled cells through a
 * holder stored in the view tag.
 */
package com.business.cd1236.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.business.cd1236.R;
import com.business.cd1236.bean.City;

import java.util.List;

/**
 * 热门城市
 */
public class HotCityGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<City> mCities;

    public HotCityGridAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Passing null empties the grid, because
     * getCount then reports 0.
     */
    public void setData(List<City> data) {
        mCities = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (mCities == null) ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        // Returns null only while no list is set; an out-of-range position throws from List.get.
        return (mCities == null) ? null :mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a new cell, so it is inflated and its holder stored as the tag.
        // Otherwise the holder comes back from the tag, which skips findViewById.
        HotCityViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cp_item_hot_city_gridview, parent, false);
            holder = new HotCityViewHolder();
            holder.name = convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(holder);
        } else {
            holder = (HotCityViewHolder) convertView.getTag();
        }
        holder.name.setText(mCities.get(position).getName());
        return convertView;
    }

    public static class HotCityViewHolder {
        TextView name;
    }
}

/*
 * Lists City results in a ListView BaseAdapter, showing each city's name in one inflated text
 * view. Rows reuse convertView and keep the looked-up TextView in a ResultViewHolder tag, so
 * findViewById runs only when a row is first inflated. changeData swaps the contents and notifies
 * the view.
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

public class ResultListAdapter extends BaseAdapter {
    /**
     * This is the constructor's list held by reference, not a copy. When it is non-null,
     * changeData clears and refills this same list object.
     */
    private List<City> mCities;
    private Context mContext;

    public ResultListAdapter(Context context, List<City> data) {
        mCities = data;
        mContext = context;
    }


    /**
     * When a list is already held, data must be non-null, because addAll(null) throws
     * NullPointerException. When no list is held, data itself is adopted.
     */
    public void changeData(List<City> data) {
        if (mCities == null) {
            mCities = data;
        } else {
            mCities.clear();
            mCities.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so an adapter built with null shows nothing until
        // changeData supplies a list.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public City getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ResultViewHolder holder;
        if (convertView == null) {
            // Inflating with parent and false takes layout params from the parent without
            // attaching the row, since the ListView attaches it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cp_item_search_result_listview, parent, false);
            holder = new ResultViewHolder();
            holder.name = convertView.findViewById(R.id.tv_item_result_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (ResultViewHolder) convertView.getTag();
        }

        holder.name.setText(mCities.get(position).getName());

        return convertView;
    }

    public static class ResultViewHolder {
        TextView name;
    }
}

// Stand-in for AMap's Inputtips (not served): tips are PlaceList places whose name or address holds the keyword.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

/** The tips come back on the main thread with code 1000 (success); an empty keyword gives none. */
public class Inputtips {
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        List<Tip> inCity = new ArrayList<>();
        List<Tip> elsewhere = new ArrayList<>();
        String k = query.keyword.trim();
        for (PlaceList.Place p : PlaceList.all()) {
            if (!k.isEmpty() && (p.name.contains(k) || p.address.contains(k))) {
                if (PlaceList.inCity(p, query.city)) {
                    inCity.add(new Tip(p));
                } else if (!query.cityLimit) {
                    elsewhere.add(new Tip(p));
                }
            }
        }
        inCity.addAll(elsewhere);
        InputtipsListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) {
                l.onGetInputtips(inCity, 1000);
            }
        });
    }
}

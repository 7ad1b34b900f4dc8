/*
 * Shows a short toast warning about the network when a broadcast arrives and no connection is
 * found. Below Lollipop it checks the Wi-Fi and mobile entries from ConnectivityManager. From
 * Lollipop on it only checks whether any network is listed at all.
 */
package com.business.cd1236.mvp.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.widget.Toast;

public class NetWorkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getAllNetworks, used in the else branch, needs API 21, so older devices use the per-type
        // getNetworkInfo checks.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // A device without that radio has no entry for it, which counts as not connected.
            boolean wifiConnected = wifiNetInfo != null && wifiNetInfo.isConnected();
            boolean mobileConnected = mobileNetInfo != null && mobileNetInfo.isConnected();

            // Only warn when neither Wi-Fi nor mobile data is connected
            if ((wifiConnected && mobileConnected) ||
                    (wifiConnected && !mobileConnected) ||
                    (!wifiConnected && mobileConnected)) {
            } else {
                Toast.makeText(context, "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
            }
        } else {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // The toast shows only when this array is empty. The listed networks are not checked
            // any further.
            Network[] networks = connectivityManager.getAllNetworks();
            if (networks.length == 0) {
                Toast.makeText(context, "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
            }
        }
    }
}

/*
 * Shows a full-width dialog at the bottom of the screen with camera, album and cancel choices as
 * soon as it is constructed. No reference to the dialog is kept, so only its buttons and the
 * Dialog's default cancel behaviour close it.
 */
package com.business.cd1236.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.business.cd1236.R;

/**
 * 底部弹出 拍照 / 从相册选择 / 取消; 创建即显示, 选择后回调 listener
 */
public class SetHeaderDialog {

    public interface SelectPicListener {
        void onPhototaken();

        void onSelectPic();
    }

    public SetHeaderDialog(Context context, SelectPicListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_set_header, null);
        view.findViewById(R.id.tv_set_header_camera).setOnClickListener(v -> {
            // Dismisses first and then calls back, so the listener runs with the dialog already
            // closing; a null listener makes this click throw.
            dialog.dismiss();
            listener.onPhototaken();
        });
        view.findViewById(R.id.tv_set_header_album).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSelectPic();
        });
        view.findViewById(R.id.tv_set_header_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Bottom gravity, match-parent width and a transparent background let the layout sit flush
        // at the screen's bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}

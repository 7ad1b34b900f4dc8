// Stand-in for BasePopup 2.x BasePopupWindow (the served 3.1.8 lacks onCreateContentView and setAllowDismissWhenTouchOutside): only the members this app calls.
package razerdp.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The content from onCreateContentView sits at the popup gravity on a dimmed full-screen layer;
 * a tap on the layer or back closes it unless turned off.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final View contentView;
    private final FrameLayout root;
    private final Dialog dialog;
    private int maxHeight;
    private int gravity = Gravity.CENTER;
    private boolean dismissOutside = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x8f000000);
        root.setOnClickListener(v -> {
            if (dismissOutside) {
                dismiss();
            }
        });
        contentView = onCreateContentView();
        FrameLayout holder = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                if (maxHeight > 0) {
                    int size = MeasureSpec.getSize(heightSpec);
                    heightSpec = MeasureSpec.makeMeasureSpec(size > 0 ? Math.min(size, maxHeight) : maxHeight, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        holder.setClickable(true);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        holder.addView(contentView, lp != null ? new FrameLayout.LayoutParams(lp) : new FrameLayout.LayoutParams(-2, -2));
        root.addView(holder, new FrameLayout.LayoutParams(lp != null ? lp.width : -2, -2));
        // The popup is shown in a translucent full-screen Dialog in this stub, unlike the
        // library's BasePopupWindow, which is built on an Android PopupWindow, so focus, soft
        // input and back handling follow Dialog rules here.
        dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.requireContext());
    }

    /** The popup's content, usually createPopupById(layout). */
    public abstract View onCreateContentView();

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        return contentView;
    }

    public void showPopupWindow() {
        ((FrameLayout.LayoutParams) root.getChildAt(0).getLayoutParams()).gravity = gravity;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        root.requestLayout();
    }

    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAllowDismissWhenTouchOutside(boolean allow) {
        dismissOutside = allow;
    }

    public void setBackPressEnable(boolean enable) {
        dialog.setCancelable(enable);
    }

    public void setClipChildren(boolean clip) {
        root.setClipChildren(clip);
    }
}

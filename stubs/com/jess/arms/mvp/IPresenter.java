// Stand-in for the MVP framework com.jess.arms (not served): what a screen asks of its presenter.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}

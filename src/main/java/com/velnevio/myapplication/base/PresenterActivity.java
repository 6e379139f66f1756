/*
 * Adds a presenter to BaseActivity. After the layout is set and bound, onCreate creates and
 * attaches the presenter and then calls initViews. onDestroy detaches it before the base teardown.
 * It also offers a title bar whose back control finishes the activity.
 */
package com.velnevio.myapplication.base;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.carillegal.lvdanmei.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PresenterActivity<T extends Presenter> extends BaseActivity {

    public T presenter;

    public abstract T createPresenter();

    public abstract void initViews();


    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        initViews();
    }

    @Override public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }






    /**
     * A null from createPresenter is allowed, and presenter then stays null.
     */
    public final void initPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }


    /**
     * The layout must contain lay_back and tv_title. INVISIBLE hides the back control but keeps
     * its space in the layout.
     */
    public void setTitle(String title, boolean isShowLeftBtn) {
        LinearLayout mLeft = findViewById(R.id.lay_back);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        if (isShowLeftBtn) {
            mLeft.setVisibility(View.VISIBLE);
            mLeft.setOnClickListener(this);
        } else {
            mLeft.setVisibility(View.INVISIBLE);
        }

    }

    @Override public void widgetClick(@NotNull View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.lay_back:
                finish();
                break;
            default:
                break;
        }
    }
}

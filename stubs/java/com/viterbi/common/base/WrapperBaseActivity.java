// Stand-in for the app's base framework (com.viterbi.common), written from its callers.
package com.viterbi.common.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * Activity with a title bar above the page's own data-bound layout. Clicks on the title bar's back
 * image (and, after setRightImageOnClickListener, on its right image and text) go to
 * onClickCallback; the page decides what they do.
 */
public abstract class WrapperBaseActivity<B extends ViewDataBinding, P extends BasePresenter>
        extends AppCompatActivity {

    protected B binding;
    protected Context mContext;
    protected P presenter;

    private View titleBar;
    private ImageView ivTitleBack;
    private TextView tvTitleTitle;
    private ImageView ivTitleRight;
    private TextView tvTitleRight;

    /**
     * Shows the frame with the title bar, inflates layoutId into it through data binding, then
     * calls initView() and bindEvent(). Call from onCreate after super.onCreate.
     */
    public void setDataBindingLayout(int layoutId) {
        setContentView(R.layout.layout_wrapper_base);
        titleBar = findViewById(R.id.rl_title_bar);
        ivTitleBack = findViewById(R.id.iv_title_back);
        tvTitleTitle = findViewById(R.id.tv_title_title);
        ivTitleRight = findViewById(R.id.iv_title_right);
        tvTitleRight = findViewById(R.id.tv_title_right);
        ivTitleBack.setOnClickListener(this::onClickCallback);

        FrameLayout contentFrame = findViewById(R.id.fl_wrapper_content);
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, contentFrame, true);
        mContext = this;
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    public void initToolBar(String title) {
        tvTitleTitle.setText(title);
    }

    public ImageView getImageViewLeft() {
        return ivTitleBack;
    }

    public View getToolBar() {
        return titleBar;
    }

    /** Sets the title bar background; null leaves it without one. */
    public void setToolBarBg(Drawable d) {
        titleBar.setBackground(d);
    }

    public ImageView getRightImageRight() {
        return ivTitleRight;
    }

    /** Routes clicks on the right image and the right text of the title bar to onClickCallback. */
    public void setRightImageOnClickListener() {
        ivTitleRight.setOnClickListener(this::onClickCallback);
        tvTitleRight.setOnClickListener(this::onClickCallback);
    }
}

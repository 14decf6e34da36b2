/*
 * Builds a home page whose four tabs each hold a GuShiFragment created from the same string as the
 * tab's title, paged by a ViewPager2 that a TabLayoutMediator keeps in step with the TabLayout.
 * Each tab shows a custom TextView. A selection listener restyles that TextView: the selected tab
 * gets larger black text with a background image, and the others get smaller grey text with no
 * background. Clicks on four entry views open PoetryListActivity with query extras, or open
 * AuthorListActivity. A banner ad is placed once in initView, and a page ad is requested on each
 * resume.
 */
package com.bravalix.v.ui.mime.main.fra;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bravalix.v.databinding.FraMain01Binding;
import com.bravalix.v.ui.mime.authorlist.AuthorListActivity;
import com.bravalix.v.ui.mime.poetlist.PoetryListActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPlacement;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.yjyjnsx.qpeos.R;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {
    private Typeface customTypeface; // 自定义字体
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    /**
     * Safe to run more than once: the adapter, offscreen limit and selection listener are set up
     * only on the first call, while the pages are cleared and re-added and the mediator is rebuilt
     * on every call.
     */
    private void initTabs() {
        // 初始化自定义字体
        customTypeface = ResourcesCompat.getFont(getContext(), R.font.pangmenzhengdao);
        
        // Adding the listener only inside this null check keeps repeated initTabs calls from
        // stacking duplicate selection listeners.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // With four pages, a limit of 4 keeps every page retained, since no page is more than
            // three positions from the current one.
            binding.viewPager.setOffscreenPageLimit(4); // 设置离屏保留的页数
            
            // 设置Tab切换监听，用于更新选中状态的字体和样式
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The custom view is the TextView installed in onConfigureTab below, which is
                    // why this cast and the one in onTabUnselected hold.
                    TextView tabView = (TextView) tab.getCustomView();
                    // 选中状态：黑色文字，带背景
                    tabView.setTextColor(getResources().getColor(R.color.colorBlack141, null));
                    tabView.setGravity(Gravity.CENTER);
                    tabView.setTextSize(18);
                    tabView.setTypeface(customTypeface);
                    tabView.setBackgroundResource(R.mipmap.aa_sy_ic5);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tabView = (TextView) tab.getCustomView();
                    // 未选中状态：灰色文字，无背景
                    tabView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                    tabView.setGravity(Gravity.CENTER);
                    tabView.setTextSize(16);
                    tabView.setTypeface(customTypeface);
                    tabView.setBackground(null);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            
            binding.viewPager.setAdapter(v2Adapter);
        }
        // Clearing first keeps the adapter at exactly four pages however often initTabs runs.
        v2Adapter.clearAllFragment();
        
        // 定义Tab标题列表
        List<String> titles = new ArrayList<>();
        titles.add("分类");
        titles.add("主题");
        titles.add("写景");
        titles.add("节日");
        
        // Page order must match the titles list, because the mediator looks up
        // titles.get(position) for the tab at the same index as the page.
        v2Adapter.addFragment(GuShiFragment.newInstance("分类"));
        v2Adapter.addFragment(GuShiFragment.newInstance("主题"));
        v2Adapter.addFragment(GuShiFragment.newInstance("写景"));
        v2Adapter.addFragment(GuShiFragment.newInstance("节日"));

        // 在adapter数据更新后，先detach旧的mediator
        if (mMediator != null) {
            mMediator.detach();
        }
        
        // 使用 TabLayoutMediator 关联 TabLayout 和 ViewPager2
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        // 获取对应位置的标题
                        String title = titles.get(position);
                        
                        // 为每个Tab创建自定义的TextView
                        TextView tabView = new TextView(mContext);
                        tabView.setText(title);
                        tabView.setTextColor(getResources().getColor(R.color.colorGrey999, null));
                        tabView.setGravity(Gravity.CENTER);
                        tabView.setTextSize(16);
                        tabView.setTypeface(customTypeface);
                        
                        // 设置Tab的自定义视图
                        tab.setCustomView(tabView);
                        
                        // 默认无背景
                        tabView.setBackground(null);
                    }
                });
        // Attaching creates one tab per adapter page and calls onConfigureTab for each position.
        mMediator.attach();
        // Tells the pager that its page list was rebuilt by the clear and add calls above.
        v2Adapter.notifyDataSetChanged();
    }

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initTabs();
        AdManager.getInstance().showBannerAd(getActivity(), binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.getInstance().showPageAd(getActivity(), AdPlacement.MAIN_ONE);
    }

    @Override
    public void onClickCallback(View view) {
        // The intent is built before the switch but used only by the first three cases; tv_04
        // starts its own intent, and any other id does nothing.
        Intent startIntent = new Intent(getContext(), PoetryListActivity.class);
        switch (view.getId()){
            case R.id.tv_01://古诗词
                // The "random" query type carries only a title, while tv_02 and tv_03 use the
                // "type" query type plus a "type" extra equal to their title.
                startIntent.putExtra("query_type", "random");
                startIntent.putExtra("title", "古诗词");
                startActivity(startIntent);
                break;
            case R.id.tv_02://文言文
                startIntent.putExtra("query_type", "type");
                startIntent.putExtra("type", "文言文");
                startIntent.putExtra("title", "文言文");
                startActivity(startIntent);
                break;
            case R.id.tv_03://现代诗
                startIntent.putExtra("query_type", "type");
                startIntent.putExtra("type", "现代诗");
                startIntent.putExtra("title", "现代诗");
                startActivity(startIntent);
                break;
            case R.id.tv_04://作者列表
                startActivity(new Intent(getContext(), AuthorListActivity.class));
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }
}

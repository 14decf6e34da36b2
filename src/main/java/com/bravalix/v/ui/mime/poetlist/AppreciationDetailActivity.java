/*
 * Shows one appreciation record passed in through the launching intent. initView reads the
 * serialized entity, titles the toolbar with its name and calls loadData. loadData fills the title
 * and body text, and loads the image through Glide only when a URL is present. A banner ad is then
 * loaded into the layout's container. Callers must put the entity under EXTRA_APPRECIATION, as
 * SearchActivity does.
 */
package com.bravalix.v.ui.mime.poetlist;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bravalix.v.databinding.ActivityAppreciationDetailBinding;
import com.bravalix.v.entitys.AppreciationEntity;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.yjyjnsx.qpeos.R;

public class AppreciationDetailActivity extends WrapperBaseActivity<ActivityAppreciationDetailBinding, BasePresenter> {
    
    /**
     * Intent key under which callers put the serialized AppreciationEntity.
     */
    public static final String EXTRA_APPRECIATION = "appreciation";
    
    private AppreciationEntity appreciationEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_appreciation_detail);
    }

    @Override
    public void initView() {
        // 获取传入的数据
        appreciationEntity = (AppreciationEntity) getIntent().getSerializableExtra(EXTRA_APPRECIATION);
        
        // 设置标题栏
        String title = appreciationEntity.getName() != null ? appreciationEntity.getName() : "";
        initToolBar(title);
        getToolBar().setBackgroundResource(R.mipmap.aa_title_bg);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        
        // 加载数据
        loadData();

        AdManager.getInstance().loadBanner(this, binding.container);
    }

    private void loadData() {
        // With no entity the method returns at once, so the views keep their layout defaults.
        if (appreciationEntity == null) {
            return;
        }
        
        // 设置标题
        String name = appreciationEntity.getName() != null ? appreciationEntity.getName() : "";
        binding.tvTitle.setText(name);
        
        // 设置内容
        String content = appreciationEntity.getContent() != null ? appreciationEntity.getContent() : "";
        binding.tvContent.setText(content);
        
        // 加载图片
        String imgUrl = appreciationEntity.getImgUrl();
        // Null and empty URLs both set the image view to GONE, so it takes no space in the layout.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            binding.ivImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(imgUrl)
                    .into(binding.ivImage);
        } else {
            binding.ivImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
    }
}

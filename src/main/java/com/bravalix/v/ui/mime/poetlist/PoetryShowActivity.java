/*
 * Displays one poem passed through the intent. Four radio buttons switch a single text view
 * between its original text, annotation, translation and appreciation. initView reads the entity,
 * sets a blank toolbar with no background, fills the name and the author line, and shows the
 * original text. It then wires the buttons and loads a page ad. The annotation and translation
 * appear only after AdManager.checkThenRun calls back onPass; the other two switch at once. Every
 * show method writes to the same tvContext, so the last one to run decides the text.
 */
package com.bravalix.v.ui.mime.poetlist;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.bravalix.v.databinding.ActivityPoetryShowBinding;
import com.bravalix.v.entitys.PoetryEntity;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.yjyjnsx.qpeos.R;

public class PoetryShowActivity extends WrapperBaseActivity<ActivityPoetryShowBinding, BasePresenter> {

    /**
     * Intent key for the serialized PoetryEntity, set by PoetryListActivity.
     */
    public static final String EXTRA_POETRY = "poetry";
    private PoetryEntity poetryEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_poetry_show);

    }

    @Override
    public void initView() {
        // 获取传入的数据
        poetryEntity = (PoetryEntity) getIntent().getSerializableExtra(EXTRA_POETRY);
        
        // 设置标题栏（无背景）
        initToolBar("");
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.ic_back);
        
        // 加载数据
        loadData();
        
        // 设置RadioButton选择监听
        setupRadioButtons();
        AdManager.getInstance().loadPageAd(this);

    }

    private void loadData() {
        // With no entity, the labels and text keep their layout content.
        if (poetryEntity == null) {
            return;
        }
        
        // 设置诗词名称
        String name = poetryEntity.getName() != null ? poetryEntity.getName() : "";
        binding.tvName.setText(name);
        
        // 设置作者和朝代
        String people = "";
        // Builds "author·dynasty" when both are non-empty, otherwise whichever one is present,
        // otherwise an empty string. For example, author A and dynasty B give "A·B", while only
        // dynasty B gives "B".
        if (poetryEntity.getAuthor() != null && !poetryEntity.getAuthor().isEmpty()) {
            people = poetryEntity.getAuthor();
        }
        if (poetryEntity.getDynasty() != null && !poetryEntity.getDynasty().isEmpty()) {
            if (!people.isEmpty()) {
                people += "·" + poetryEntity.getDynasty();
            } else {
                people = poetryEntity.getDynasty();
            }
        }
        binding.tvPeople.setText(people);
        
        // 默认显示原始内容
        showContent();
    }
    
    private void setupRadioButtons() {
        // 设置默认选中原始
        binding.rbOne.setChecked(true);
        
        // 设置选择监听器
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);
    }
    
    /**
     * One listener is shared by all four buttons. It ignores unchecked events and acts only on the
     * button that becomes checked, then picks the display method by view id.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                int id = buttonView.getId();
                if (id == R.id.rb_one) {
                    showContent();
                } else if (id == R.id.rb_two) {
                    // 检查通过后显示注释
                    AdManager.getInstance().checkThenRun(PoetryShowActivity.this, new AdManager.OnCheckPassListener() {
                        @Override
                        public void onPass() {
                            showAnnotation();
                        }
                    });
                } else if (id == R.id.rb_three) {
                    // 检查通过后显示译文
                    AdManager.getInstance().checkThenRun(PoetryShowActivity.this, new AdManager.OnCheckPassListener() {
                        @Override
                        public void onPass() {
                            showTranslation();
                        }
                    });
                } else if (id == R.id.rb_four) {
                    showAppreciation();
                }
            }
        }
    };
    
    /**
     * 显示原始内容
     */
    private void showContent() {
        // All four show methods follow this pattern: a null field is shown as empty text,
        // replacing whatever was displayed before.
        String content = poetryEntity.getContent() != null ? poetryEntity.getContent() : "";
        binding.tvContext.setText(content);
    }
    
    /**
     * 显示注释内容
     */
    private void showAnnotation() {
        String annotation = poetryEntity.getAnnotation() != null ? poetryEntity.getAnnotation() : "";
        binding.tvContext.setText(annotation);
    }
    
    /**
     * 显示译文
     */
    private void showTranslation() {
        String translation = poetryEntity.getTranslation() != null ? poetryEntity.getTranslation() : "";
        binding.tvContext.setText(translation);
    }
    
    /**
     * 显示赏析内容
     */
    private void showAppreciation() {
        String appreciation = poetryEntity.getAppreciation() != null ? poetryEntity.getAppreciation() : "";
        binding.tvContext.setText(appreciation);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
    }
}

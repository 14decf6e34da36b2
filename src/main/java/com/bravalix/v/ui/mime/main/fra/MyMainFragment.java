/*
 * Holds the personal settings page: a switch bound to BaseCoreManager's personalized setting, plus
 * rows that open the information lists, feedback, privacy policy, terms, and about screens. The
 * layout routes row clicks to onClickCallback, which dispatches on the view id.
 */
package com.bravalix.v.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.bravalix.v.common.App;
import com.bravalix.v.databinding.FraMainMyBinding;
import com.bravalix.v.ui.mime.infolist.PersonalInformationListActivity;
import com.bravalix.v.ui.mime.infolist.PersonalInformationListShareActivity;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.yjyjnsx.qpeos.R;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void bindEvent() {
        // Gives the layout binding the click handler that its rows call.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The switch is set from the stored value before the listener is attached, so setting the
        // initial state does not write the value back.
        binding.stGxh.setChecked(BaseCoreManager.getInstance().isPersonalizedEnabled(getActivity()));
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BaseCoreManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
        // The permission-settings row is hidden when the view is built.
        binding.llYinsiSetting.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ll_personal_information_list) {
            skipAct(PersonalInformationListActivity.class);

        } else if (v.getId() == R.id.ll_personal_information_list_share) {
            skipAct(PersonalInformationListShareActivity.class);

        } else if (v.getId() == R.id.ll_mine_message) {
            skipAct(FeedbackActivity.class);
        } else if (v.getId() == R.id.ll_yinsi_setting) {
            //前往系统权限设置
            new JumpPermissionManagement(getActivity()).jumpPermissionPage();

        } else if (v.getId() == R.id.ll_mine_yinsi) {
            // The privacy and terms rows open the same activity. The enum name in "type" selects
            // the document; the privacy page also receives the channel and the privacy URL.
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("replayCompanyName", "Example Company Ltd.");
            intent.putExtra("replayAppName", "迦南诗选");
            intent.putExtra("channelType", App.channel);
            intent.putExtra("app_privacy", App.privacyUrl);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_mine_tiaokuan) {
            Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
            // The terms page receives the terms URL and, unlike the privacy page, no channel.
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("replayCompanyName", "Example Company Ltd.");
            intent.putExtra("replayAppName", "迦南诗选");
            intent.putExtra("app_terms", App.termsUrl);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_mine_about_us) {
            skipAct(AboutActivity.class);
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports to BaseCoreManager that the mine page is on screen, each time it resumes.
        BaseCoreManager.getInstance().onPageShown(getActivity(), PageKey.MINE_PAGE);
    }

}

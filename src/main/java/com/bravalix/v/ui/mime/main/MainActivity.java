/*
 * Creates the five tab fragments once per activity instance and adds them all, hidden, in one
 * transaction. The radio group's checked child index then selects the fragment that showTab
 * reveals. Hidden tabs are capped at STARTED and the visible one is raised to RESUMED, so each
 * fragment's onResume and onPause mark it becoming shown or hidden.
 */
package com.bravalix.v.ui.mime.main;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.bravalix.v.databinding.ActivityMainBinding;
import com.bravalix.v.ui.mime.main.fra.FourMainFragment;
import com.bravalix.v.ui.mime.main.fra.MyMainFragment;
import com.bravalix.v.ui.mime.main.fra.OneMainFragment;
import com.bravalix.v.ui.mime.main.fra.ThreeMainFragment;
import com.bravalix.v.ui.mime.main.fra.TwoMainFragment;
import com.yjyjnsx.qpeos.R;

/**
 * Hosts the five tabs; the bottom bar shows one and pauses the others.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The order must match the order of the radio buttons in rg_tab, because showTab uses the
     * checked button's child index as the array index.
     */
    private final Fragment[] fragments = {OneMainFragment.newInstance(), TwoMainFragment.newInstance(),
            ThreeMainFragment.newInstance(), FourMainFragment.newInstance(), MyMainFragment.newInstance()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tabs are created afresh each time; restoring the old ones as well would stack two sets.
        super.onCreate(null);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Capping every tab at STARTED keeps them all from resuming while hidden; only showTab
            // raises one to RESUMED.
            transaction.add(R.id.fl_content, fragment).hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }
        // commitNow attaches the fragments before the check below triggers showTab, which needs
        // them added.
        transaction.commitNow();
        // indexOfChild returns -1 if the checked view is not a direct child of the group; then no
        // index matches and every tab stays hidden.
        binding.rgTab.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        // Checking the first button fires the listener, so tab 0 is shown and resumed at startup.
        binding.rgTab.check(R.id.rb_main_1);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // For index 2, fragment 2 is shown and resumed while 0, 1, 3 and 4 are hidden and held
            // at STARTED, which pauses whichever tab was resumed before.
            if (i == index) {
                transaction.show(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.RESUMED);
            } else {
                transaction.hide(fragments[i]).setMaxLifecycle(fragments[i], Lifecycle.State.STARTED);
            }
        }
        transaction.commitNow();
    }
}

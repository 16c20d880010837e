/*
 * Shows borrow details as two pages in a view pager that is kept in step with a radio group.
 * Checking a button moves the pager to that button's index, and selecting a page checks the button
 * at that index. Both fragments get the same intent extras as arguments.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.mvp.ui.adapter.base.FragmentListAdapter;
import com.sylavel.pdl.mvp.ui.fragment.BorrowDetailFragment;
import com.sylavel.pdl.mvp.ui.fragment.DealDetailFragment;
import com.sylavel.pdl.widget.hjq.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class BorrowDetailActivity extends BaseActivity {

    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    private List<Fragment> fragments = new ArrayList<>();
    private Fragment borrowDetailFragment = new BorrowDetailFragment();
    private Fragment dealDetailFragment = new DealDetailFragment();

    /**
     * Not assigned in this class; it must be non-null before initData, since setupViewPager hands
     * it to the pager.
     */
    FragmentListAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_borrow_detail;
    }

    @Override
    public void initViews() {
        activityComponent.inject(this);
    }

    @Override
    public void initData() {
        titleBar.setTitle(getString(R.string.borrow_details)).setLeftClickListener(finishListener);

        initFragments();
        // The radio listener is set before setupViewPager checks the first button, so that check
        // also moves the pager to page 0.
        setupRadioGroupListener();
        setupViewPager();
    }

    private void initFragments() {
        Bundle bundle = getIntent().getExtras();
        borrowDetailFragment.setArguments(bundle);
        dealDetailFragment.setArguments(bundle);
        fragments.add(borrowDetailFragment);
        fragments.add(dealDetailFragment);
    }

    private void setupViewPager() {
        viewPager.setAdapter(pagerAdapter);
        // The fragment list handed to the adapter is filled by initFragments, which runs before
        // this method.
        pagerAdapter.setFragments(fragments);
        viewPager.addOnPageChangeListener(new PageChangeListener());
        ((RadioButton) mRadioGroup.getChildAt(0)).setChecked(true);
    }

    private void setupRadioGroupListener() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio children must be in the same order as the fragments, because child i maps
                // to page i; a checked id that matches no child leaves the page unchanged.
                for (int index = 0; index < group.getChildCount(); index++) {
                    if (checkedId == group.getChildAt(index).getId()) {
                        viewPager.setCurrentItem(index);
                    }
                }
            }
        });
    }

    protected class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Each group child up to the page count must be a RadioButton, since the selected position
         * is cast directly.
         */
        @Override
        public void onPageSelected(int position) {
            ((RadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
        }
    }
}

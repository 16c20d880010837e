/*
 * Displays a swipeable gallery of zoomable images whose paths arrive in "preview_image_list",
 * opening at "preview_init_select". initData checks the list, clamps the start index, and installs
 * a PagerAdapter. The adapter creates one ZoomImageView per page on demand and records it in
 * imageViews, so destroyItem can remove that same view.
 */
package com.sylavel.pdl.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.sylavel.pdl.kuaikuaijie.R;
import com.sylavel.pdl.mvp.ui.activity.base.BaseActivity;
import com.sylavel.pdl.widget.ZoomImageView;
import com.sylavel.pdl.widget.image.ImageLoader;

import java.util.ArrayList;

public class ImageViewPreActivity extends BaseActivity {

    @BindView(value = R.id.id_viewPager)
    ViewPager mViewPager;

    private ImageView[] imageViews;

    private ArrayList<String> imageList;

    private Context context = null;

    private int initIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        context = this;

        Bundle bundle = getIntent().getExtras();
        this.imageList = bundle.getStringArrayList("preview_image_list");
        // The current initIndex, 0, is the default when the key is absent.
        this.initIndex = bundle.getInt("preview_init_select", this.initIndex);
        // With no list, or an empty one, the screen closes at once and no adapter is set.
        if (this.imageList == null || this.imageList.size() == 0) {
            finish();
            return;
        }
        // An out-of-range start falls back to the first page; for example index 5 with 3 images
        // becomes 0, and so does -1.
        if (this.initIndex > this.imageList.size() - 1 || this.initIndex < 0) {
            this.initIndex = 0;
        }
        imageViews = new ImageView[this.imageList.size()]; // 创建与图片数量等长的数组

        // 将图片装载到数组中
        mViewPager.setAdapter(new PagerAdapter() {

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ZoomImageView v = new ZoomImageView(context);
                ImageLoader.load(context, imageList.get(position), v);
                container.addView(v);
                // The slot is overwritten whenever the pager recreates this page, so it always
                // holds the view currently in the container.
                imageViews[position] = v;
                return v;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The stored view is removed; it is the same object that instantiateItem returned
                // for this position.
                container.removeView(imageViews[position]);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // This works because the page object instantiateItem returns is the view itself.
                return view == object;
            }


            @Override
            public int getCount() {
                // The page count is the image count captured when imageViews was sized.
                return imageViews.length;
            }

        });

        // This is called after the adapter is set, so the pages exist and the clamped index is
        // valid.
        mViewPager.setCurrentItem(this.initIndex);
    }
}

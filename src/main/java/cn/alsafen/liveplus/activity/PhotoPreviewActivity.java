/*
 * Full-screen pager of image pages built from the intent's "photos_list" URLs. Optional per-page
 * types come from "photos_type", and the pager starts at "photo_index". The title shows a 1-based
 * "current/total" counter that is updated on every page change. Each page is an
 * ImageDetailFragment made by the inner adapter. The screen size, measured once in onCreate, is
 * available through getters.
 */
package cn.alsafen.liveplus.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.previewpic.ImageDetailFragment;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.lib.basic.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewActivity extends BaseFragmentActivity {

    private int currentIndex;
    private ViewPager viewPager;
    private TextView titleTextView;
    private PhotoPagerAdapter pagerAdapter;
    private int screenWidth;
    private int screenHeight;

    private List<String> photoUrls = new ArrayList<>();
    private List<String> photoTypes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window feature and fullscreen flags must be set before super.onCreate and
        // setContentView. Android rejects requestWindowFeature once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSlideEnabled(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);
        // Screen size is read once, in pixels, truncated to int.
        screenWidth = (int) ScreenUtils2.getScreenWidth(this);
        screenHeight = (int) ScreenUtils2.getScreenHeight(this);
        // Order matters: setupPager uses the lists filled from the extras and the views found in
        // initViews.
        readIntentExtras();
        initViews();
        setupPager();
    }

    private void readIntentExtras() {
        // "photos_list" must be present. "photos_type" is optional and may be shorter, since a
        // type is added only for indices it covers. Example: 3 photos and 1 type leave photoTypes
        // with 1 entry.
        String[] piclist = getIntent().getStringArrayExtra("photos_list");
        String[] typeList = getIntent().getStringArrayExtra("photos_type");
        int length = piclist.length;
        for (int i = 0; i < length; ++i) {
            photoUrls.add(piclist[i]);
            if (null != typeList && typeList.length > i) {
                photoTypes.add(typeList[i]);
            }
        }
        // Defaults to 0 and is not checked against the list size.
        currentIndex = getIntent().getIntExtra("photo_index", 0);
    }

    private void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textView);
        findViewById(R.id.back_imageButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewPager = (ViewPager) findViewById(R.id.pic_scan_pager);
    }

    private void setupPager() {
        // Shown 1-based. Example: index 2 of 5 photos shows "3/5".
        titleTextView.setText((currentIndex + 1) + "/" +
                photoUrls.size());
        viewPager.setOffscreenPageLimit(3);
        pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(),photoUrls,photoTypes);
        viewPager.setAdapter(pagerAdapter);
        // Overrides the earlier limit of 3, so one page is kept on each side.
        viewPager.setOffscreenPageLimit(1);
        // Jumps to the start page before the listener is added, so this jump does not reach
        // onPageSelected. The title was already set above.
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Intentionally empty -- required by the ViewPager.OnPageChangeListener interface.
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currentIndex and the counter in sync with the visible page.
                currentIndex = position;
                titleTextView.setText((currentIndex + 1) + "/" +
                        photoUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Intentionally empty -- required by the ViewPager.OnPageChangeListener interface.
            }
        });
    }

    /**
     * A state adapter that can destroy pages and later rebuild them through getItem.
     */
    private class PhotoPagerAdapter extends FragmentStatePagerAdapter {

        public List<String> fileList;
        public List<String> picsTypes;

        public PhotoPagerAdapter(FragmentManager fm, List<String> list,List<String> mPicsType) {
            super(fm);
            fileList = list;
            picsTypes = mPicsType;
        }

        @Override
        public int getCount() {
            return fileList == null ? 0 : fileList.size();
        }

        @Override
        public Fragment getItem(int position) {
            String url = fileList.get(position);
            // Uses "photos_type_img" when the type list is null or has no entry for this position.
            ImageDetailFragment f = ImageDetailFragment.newInstanceWithType(url, picsTypes != null && picsTypes.size() > position ? picsTypes.get(position) : "photos_type_img");
            f.setRetainInstance(true);
            // The position is set on the fragment's public field after construction, not passed
            // through newInstanceWithType.
            f.position = position;
            return f;
        }
    }

    /**
     * Both sizes stay 0 until onCreate measures them.
     */
    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}

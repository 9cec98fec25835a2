/*
 * Hosts the four main tabs in a ViewPager; its fragments are created in initViews and served by
 * the inner FragmentAdapter. Each tab has a ShadeView indicator whose icon alpha marks the
 * selected tab. Swiping cross-fades the two neighbouring indicators, selecting a page updates the
 * title and the discover icon, and tapping an indicator jumps straight to its page. The activity
 * also registers with EventBus, posts a request for VIP information and handles IsVip events,
 * unregistering in onDestroy. initData must create tabIndicators before calling initViews, which
 * fills both that list and the fragment list.
 */
package com.dx.wechat.ui;

import android.content.ContentResolver;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dx.wechat.R;
import com.dx.wechat.base.WeChatBaseActivity;
import com.dx.wechat.dialog.VipDialog;
import com.dx.wechat.entity.IsVip;
import com.dx.wechat.fragment.FouthFragment;
import com.dx.wechat.fragment.OneFragment;
import com.dx.wechat.fragment.ThreeFragment;
import com.dx.wechat.fragment.TwoFragment;
import com.dx.wechat.utils.DateUtils;
import com.dx.wechat.widget.ShadeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends WeChatBaseActivity implements View.OnClickListener {
    private TextView title;
    private ShadeView item_weixin;
    private ShadeView item_tongxunlu;
    private ShadeView item_faxian;
    private ShadeView item_me;
    /**
     * Indicators in page order, indexes 0 to 3, matching the fragment list and the titles array.
     */
    private List<ShadeView> tabIndicators;
    private ViewPager vp;
    private OneFragment oneFragment;
    private TwoFragment twoFragment;
    private ThreeFragment threeFragment;
    private FouthFragment fouthFragmen;
    private FragmentAdapter mFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private LinearLayout main_biaotilan;
    /**
     * Page titles indexed by ViewPager position, read in onPageSelected.
     */
    String[] titles={"微信","通讯录","发现","我"};

    /**
     * Exposes the activity's ContentResolver to code holding a MainActivity reference.
     */
    public ContentResolver getContent (){
        return getContentResolver();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_we_chat_main);
        findViewById(R.id.icon_add).setOnClickListener(this);
        main_biaotilan = findViewById(R.id.ll_g_title);
        // EventBus rejects a second registration of the same subscriber, so registration is
        // checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Sends a plain String event; onWxPayResult handles IsVip events.
        EventBus.getDefault().post("WeChat获取VIP信息");
    }

    @Override
    protected void initData() {
        tabIndicators = new ArrayList<>();
        initViews();
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        // A limit of 4 covers the other three pages, so all four fragments stay alive while
        // switching tabs.
        vp.setOffscreenPageLimit(4);
        vp.setAdapter(mFragmentAdapter);
        vp.setCurrentItem(0);
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int curposition, float positionOffset, int positionOffsetPixels) {
                // An offset above 0 means the next page is partly visible, so curposition + 1
                // exists. At an offset of 0.25, the left indicator gets alpha 0.75 and the right
                // one 0.25.
                if (positionOffset > 0) {
                    ShadeView left = tabIndicators.get(curposition);
                    ShadeView right = tabIndicators.get(curposition + 1);

                    left.setIconAlpha(1 - positionOffset);
                    right.setIconAlpha(positionOffset);
                }
                // Only the fourth page, index 3, hides the title bar; INVISIBLE keeps the bar's
                // space in the layout.
                switch (curposition) {

                    case 0:

                        main_biaotilan.setVisibility(View.VISIBLE);
                        break;
                    case 1:

                        main_biaotilan.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        main_biaotilan.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        main_biaotilan.setVisibility(View.INVISIBLE);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void onPageSelected(int posation) {
                title.setText(titles[posation]);
                // The discover tab also swaps between a green and a plain bitmap, besides the
                // alpha changes.
                if(posation==2){
                    tabIndicators.get(2).setIconBitmap(MainActivity.this,R.mipmap.discover_green);
                }else {
                    tabIndicators.get(2).setIconBitmap(MainActivity.this,R.mipmap.discover);
                }
            }
        });
    }

    private void initViews() {

        title=findViewById(R.id.title);
        DateUtils.textMedium(title);
        item_weixin = findViewById(R.id.item_weixin);
        item_tongxunlu = findViewById(R.id.item_tongxunlu);
        item_faxian = findViewById(R.id.item_faxian);
        item_me = findViewById(R.id.item_me);
        tabIndicators.add(item_weixin);
        tabIndicators.add(item_tongxunlu);
        tabIndicators.add(item_faxian);
        tabIndicators.add(item_me);
        item_weixin.setOnClickListener(this);
        item_tongxunlu.setOnClickListener(this);
        item_faxian.setOnClickListener(this);
        item_me.setOnClickListener(this);
        item_weixin.setIconAlpha(1.0f);
        vp = findViewById(R.id.mainViewPager);
        oneFragment = new OneFragment();
        twoFragment = new TwoFragment();
        threeFragment = new ThreeFragment();
        fouthFragmen = new FouthFragment();
        mFragmentList.add(oneFragment);
        mFragmentList.add(twoFragment);
        mFragmentList.add(threeFragment);
        mFragmentList.add(fouthFragmen);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each branch clears all indicators, lights the chosen one and jumps to its page without
        // the scroll animation.
        if (id == R.id.item_weixin) {
                resetTabsStatus();
                tabIndicators.get(0).setIconAlpha(1.0f);
                vp.setCurrentItem(0, false);

                main_biaotilan.setVisibility(View.VISIBLE);
        } else if (id == R.id.item_tongxunlu) {
                resetTabsStatus();
                tabIndicators.get(1).setIconAlpha(1.0f);
                vp.setCurrentItem(1, false);

                main_biaotilan.setVisibility(View.VISIBLE);
        } else if (id == R.id.item_faxian) {
                resetTabsStatus();
                tabIndicators.get(2).setIconAlpha(1.0f);
                vp.setCurrentItem(2, false);

                main_biaotilan.setVisibility(View.VISIBLE);
        } else if (id == R.id.item_me) {
                resetTabsStatus();
                tabIndicators.get(3).setIconAlpha(1.0f);
                vp.setCurrentItem(3, false);

                main_biaotilan.setVisibility(View.INVISIBLE);
        } else if (id == R.id.icon_add) {
                resetTabsStatus();
                tabIndicators.get(1).setIconAlpha(1.0f);
                vp.setCurrentItem(1, false);

                main_biaotilan.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets every indicator's alpha to 0 so that only the one set afterwards looks selected.
     */
    private void resetTabsStatus() {
            for (int i = 0; i < tabIndicators.size(); i++) {
                tabIndicators.get(i).setIconAlpha(0.0f);
        }
    }

    /**
     * Serves pages straight from the list it is given, which is the activity's mFragmentList, so
     * its count follows that list.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragmentList = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

    /**
     * Runs on the main thread, so the dialog and the layout change happen on the UI thread. A
     * non-VIP result shows VipDialog before setVipLayout refreshes the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayResult(IsVip isVip) {
        this.isVip = isVip.isVip;

        if (!this.isVip) {
            new VipDialog(this).myShow();
        }
        setVipLayout();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so that no further events reach this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

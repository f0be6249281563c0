/*
 * Runs a five-tab bottom bar: five child fragments declared in the layout are switched by hiding
 * all of them and showing one, and the matching icon and label are tinted. onCreateView binds the
 * views, registers for EventBus messages, tags push notifications with the stored uid, selects tab
 * 0, and can open a news fragment when the arguments carry a given status. Each tab handler calls
 * selectTab, then resetBottomBtn, then marks its own icon and label. The marking has to come after
 * the reset, or the reset would clear it. The third tab, reached by a click or by an EventMsg with
 * message 3, needs a non-empty stored uid; without one a login fragment starts and the current tab
 * stays.
 */
package com.lc.ydl.area.yangquan.fragment;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lc.ydl.area.yangquan.R;
import com.lc.ydl.area.yangquan.base.BaseFrt;
import com.lc.ydl.area.yangquan.bean.EventMsg;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_home.FrtTabNews;
import com.lc.ydl.area.yangquan.fragment.frt_level_2.frt_login.FrtLogin;
import com.orhanobut.hawk.Hawk;
import com.qmuiteam.qmui.arch.QMUIFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrtHome extends BaseFrt {

    @BindView(R.id.btn_home)
    ImageView btnHome;
    @BindView(R.id.btn_busine)
    ImageView btnBusine;
    @BindView(R.id.btn_car)
    ImageView btnCar;
    @BindView(R.id.btn_shop)
    ImageView btnShop;
    @BindView(R.id.btn_my)
    ImageView btnMy;

    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_busine)
    TextView tvBusine;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_store)
    TextView tvShop;
    @BindView(R.id.tv_my)
    TextView tvMy;


    /**
     * Colors for selected and unselected labels, read once in onCreateView from tab_bar and
     * tab_bar1.
     */
    private int selectorColor;
    private int noSelectorColor;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    /**
     * Tab fragments in the order selectTab indexes them: 0 home, 1 busine, 2 car, 3 shop, 4 my.
     */
    private List<Fragment> fragments;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.frt_home, null);
        ButterKnife.bind(this, view);
        // Paired with the unregister call in onDestroy; without this, the event method receives no
        // EventMsg.
        EventBus.getDefault().register(this);

        // Tags this device for push with the uid stored in Hawk, using sequence number 0.
        JPushInterface.setAlias(getContext(), 0, Hawk.get("uid"));

        // The news fragment opens only for this exact status string; the 300 ms post runs it after
        // onCreateView has returned.
        if (getArguments()!=null&&"用户评论了您的资讯,前往查看".equals(getArguments().getString("status"))) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startFragment(new FrtTabNews());
                }
            }, 300);
        }

        selectorColor = getResources().getColor(R.color.tab_bar);
        noSelectorColor = getResources().getColor(R.color.tab_bar1);
        // Initial selected look for the first tab, matching selectTab(0) below.
        btnHome.setSelected(true);
        tvHome.setTextColor(selectorColor);

        fragments = new ArrayList<>();
        // The same manager resolves the five fragment ids and runs every transaction in selectTab.
        fragmentManager = getFragmentManager();
        fragments.add(fragmentManager.findFragmentById(R.id.fm_home));
        fragments.add(fragmentManager.findFragmentById(R.id.fm_busine));
        fragments.add(fragmentManager.findFragmentById(R.id.fm_car));
        fragments.add(fragmentManager.findFragmentById(R.id.fm_shop));
        fragments.add(fragmentManager.findFragmentById(R.id.fm_my));


        selectTab(0);

        return view;
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public QMUIFragment.TransitionConfig onFetchTransitionConfig() {
        return SCALE_TRANSITION_CONFIG;
    }

    @OnClick(R.id.rl_home)
    void onClickHome() {
        selectTab(0);
        resetBottomBtn();
        btnHome.setSelected(true);
        tvHome.setTextColor(selectorColor);
    }

    @OnClick(R.id.rl_order)
    void onClickOrder() {
        selectTab(1);
        resetBottomBtn();
        btnBusine.setSelected(true);
        tvBusine.setTextColor(selectorColor);
    }

    @OnClick(R.id.rl_car)
    void onClickCar() {
        // TextUtils.isEmpty treats both null and "" as empty, so a missing uid opens login and
        // leaves the car tab unselected.
        if (TextUtils.isEmpty(Hawk.get("uid"))) {
            startFragment(new FrtLogin());
        } else {
            selectTab(2);
            resetBottomBtn();
            btnCar.setSelected(true);
            tvCar.setTextColor(selectorColor);
        }
    }

    @OnClick(R.id.rl_shop)
    public void onClickShop() {
        selectTab(3);
        resetBottomBtn();
        btnShop.setSelected(true);
        tvShop.setTextColor(selectorColor);
    }

    @OnClick(R.id.rl_my)
    public void onClickMy() {
        selectTab(4);
        resetBottomBtn();
        btnMy.setSelected(true);
        tvMy.setTextColor(selectorColor);
    }

    /**
     * Sets all five icon-label pairs to unselected; callers then mark exactly one pair as
     * selected.
     */
    public void resetBottomBtn() {
        btnHome.setSelected(false);
        tvHome.setTextColor(noSelectorColor);

        btnBusine.setSelected(false);
        tvBusine.setTextColor(noSelectorColor);

        btnCar.setSelected(false);
        tvCar.setTextColor(noSelectorColor);

        btnShop.setSelected(false);
        tvShop.setTextColor(noSelectorColor);

        btnMy.setSelected(false);
        tvMy.setTextColor(noSelectorColor);
    }

    /**
     * MAIN delivers on the UI thread, so the view changes here are allowed from any posting
     * thread; message 3 does the same as onClickCar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventMsg eventMsg) {
        if (eventMsg.getMessage() == 3) {
            if (TextUtils.isEmpty(Hawk.get("uid"))) {
                startFragment(new FrtLogin());
            } else {
                selectTab(2);
                resetBottomBtn();
                btnCar.setSelected(true);
                tvCar.setTextColor(selectorColor);
            }
        }
    }

    /**
     * Builds one transaction that hides every tab and then shows the one at index. For index 2, it
     * hides 0 to 4 and shows 2, so only tab 2 is visible after the commit. An index outside 0 to 4
     * throws from get and is caught by the Exception branch. The finally block still commits the
     * hides, so no tab is shown.
     */
    public void selectTab(int index) {
        fragmentTransaction = fragmentManager.beginTransaction();
        try {
            for (int i = 0; i < fragments.size(); i++) {
                fragmentTransaction.hide(fragments.get(i));
            }
            fragmentTransaction.show(fragments.get(index));
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Commits even after the host state has been saved, where a plain commit would throw;
            // such a commit may not survive a state restore.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

}

/*
 * Hosts one root fragment of the user's area, chosen by a string extra in the launching intent.
 * setupActivityComponent injects the presenter through DaggerMineComponent, initView sets a
 * translucent dark status bar and returns the layout, and initData reads
 * Constant.EXTRA_KEY_FRAGMENT and loads the matching fragment into fl_mine_container. The order
 * screen also takes a tab index and a pay flag from the intent. The MineContract.View callbacks
 * have empty bodies apart from killMyself.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.renraren.tracking.R;
import com.renraren.tracking.app.base.BaseSwipeBackActivity;
import com.renraren.tracking.app.constant.Constant;
import com.renraren.tracking.di.component.DaggerMineComponent;
import com.renraren.tracking.mvp.contract.MineContract;
import com.renraren.tracking.mvp.http.entity.result.LoginResult;
import com.renraren.tracking.mvp.http.entity.result.VersionCodeResult;
import com.renraren.tracking.mvp.presenter.MinePresenter;
import com.renraren.tracking.mvp.ui.fragment.JiPushMessageListFragment;
import com.renraren.tracking.mvp.ui.fragment.MineInfoFragment;
import com.renraren.tracking.mvp.ui.fragment.MineOrderFragment;
import com.renraren.tracking.mvp.ui.fragment.MineServiceFragment;
import com.renraren.tracking.mvp.ui.fragment.MyCarFragment;
import com.renraren.tracking.mvp.ui.fragment.NewGiftFragment;
import com.renraren.tracking.mvp.ui.fragment.SettingFragment;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Description:<我的Activity><br>
 */
public class MineActivity extends BaseSwipeBackActivity<MinePresenter> implements MineContract.View {
	
	/**
	 * Accepted values of Constant.EXTRA_KEY_FRAGMENT, each mapped to one fragment in initData;
	 * PayCallBackActivity sends EXTRA_KEY_MINE_ORDER.
	 */
	public static String EXTRA_KEY_MINE_INFORMATION_FRAGMENT = "EXTRA_KEY_MINE_INFORMATION_FRAGMENT";
	public static String EXTRA_KEY_MINE_ORDER = "EXTRA_KEY_MINE_ORDER";
	public static String EXTRA_KEY_MINE_CAR = "EXTRA_KEY_MINE_CAR";
	public static String EXTRA_KEY_MINE_SERVICES = "EXTRA_KEY_MINE_SERVICES";
	public static String EXTRA_KEY_SETTING = "EXTRA_KEY_SETTING";
	public static String EXTRA_KEY_NEW_GIFT = "EXTRA_KEY_NEW_GIFT";
	public static String EXTRA_KEY_JPUSH = "EXTRA_KEY_JPUSH";
	/**
	 * View behind the status bar; initData turns it white for the gift and push-message screens.
	 */
	@BindView(R.id.statusBar)
	View statusBar;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, which must already have set the content view for statusBar to
		// be found.
		ButterKnife.bind(this);
	}
	
	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		// Builds the component from the app-wide component and this view, then injects this
		// activity's members, such as the presenter.
		DaggerMineComponent
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}
	
	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		QMUIStatusBarHelper.translucent(this);
		QMUIStatusBarHelper.setStatusBarDarkMode(this);
		// The returned layout must contain fl_mine_container and statusBar, which initData and the
		// binding rely on.
		return R.layout.activity_mine;
	}
	
	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		String extraFragment = getIntent().getStringExtra(Constant.EXTRA_KEY_FRAGMENT);
		// A missing extra, or a value that matches none of the keys, leaves the container empty.
		if (extraFragment != null) {
			if (extraFragment.equals(EXTRA_KEY_MINE_INFORMATION_FRAGMENT)) {
				loadRootFragment(R.id.fl_mine_container, MineInfoFragment.newInstance());
			} else if (extraFragment.equals(EXTRA_KEY_MINE_ORDER)) {
				// The defaults are tab 0 with no pay flag; for example, PayCallBackActivity with
				// order type 3 sends index 2 and true, which gives
				// MineOrderFragment.newInstance(2, true).
				int orderIndex = getIntent().getIntExtra(Constant.EXTRA_KEY_ORDER_INDEX, 0);
				boolean isCheckPay = getIntent().getBooleanExtra("IS_CHECK_ORDER_PAY", false);
				loadRootFragment(R.id.fl_mine_container, MineOrderFragment.newInstance(orderIndex,isCheckPay));
			} else if (extraFragment.equals(EXTRA_KEY_MINE_CAR)) {
				loadRootFragment(R.id.fl_mine_container, MyCarFragment.newInstance());
			} else if (extraFragment.equals(EXTRA_KEY_MINE_SERVICES)) {
				loadRootFragment(R.id.fl_mine_container, MineServiceFragment.newInstance());
			} else if (extraFragment.equals(EXTRA_KEY_SETTING)) {
				loadRootFragment(R.id.fl_mine_container, SettingFragment.newInstance());
			} else if (extraFragment.equals(EXTRA_KEY_NEW_GIFT)) {
				// These two screens switch the status bar to light mode over a white statusBar
				// view, overriding the dark mode set in initView.
				QMUIStatusBarHelper.setStatusBarLightMode(this);
				statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
				loadRootFragment(R.id.fl_mine_container, NewGiftFragment.newInstance());
			} else if (extraFragment.equals(EXTRA_KEY_JPUSH)) {
				QMUIStatusBarHelper.setStatusBarLightMode(this);
				statusBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
				loadRootFragment(R.id.fl_mine_container, JiPushMessageListFragment.newInstance());
			}
		}
	}
	
	/**
	 * The view callbacks below have empty bodies, so presenter messages, loading states, user info
	 * and version results show nothing on this screen.
	 */
	@Override
	public void showMessage(@NonNull String message) {
		
	}
	
	@Override
	public void onGetUserInfo(LoginResult loginResult) {
		
	}
	
	@Override
	public void launchActivity(@NonNull Intent intent) {
		
	}
	
	@Override
	public void hideLoading() {
		
	}
	
	@Override
	public void showLoading() {
		
	}
	
	@Override
	public void onGetVersionResult(VersionCodeResult versionCodeResult) {
		
	}
	
	@Override
	public FragmentAnimator onCreateFragmentAnimator() {
		// 设置横向动画
		return new DefaultHorizontalAnimator();
	}
	
	@Override
	public void killMyself() {
		// Lets the presenter close this screen.
		finish();
	}
	
	@Override
	public void post(Runnable runnable) {
	
	}
}

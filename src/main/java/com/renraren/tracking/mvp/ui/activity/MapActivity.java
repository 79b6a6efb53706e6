/*
 * Shows the merchants passed in the launching intent as grouped markers on a map, centres the map
 * once on the user's first location fix, and opens a bottom dialog for a tapped merchant. onCreate
 * reads the intent bundle, makes the ClusterManager the map's status-change and marker-click
 * listener, feeds it items through setDatas, then configures and starts location updates. Each
 * cluster item carries its index into mShopData as positionZ, and infoWindow uses that index to
 * pick the merchant handed to the next screen. The isCheck flag, set from the title, decides
 * whether that screen is CheckActivity or WashCarActivity.
 */
package com.renraren.tracking.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.renraren.tracking.R;
import com.renraren.tracking.mvp.http.entity.result.MerchantListResult;
import com.renraren.tracking.mvp.map.Cluster;
import com.renraren.tracking.mvp.map.ClusterManager;
import com.renraren.tracking.mvp.map.ItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives cluster and cluster-item taps from mClusterManager, which onCreate registers with this
 * activity.
 */
public class MapActivity extends AppCompatActivity implements ClusterManager.OnClusterClickListener<ItemBean>, ClusterManager.OnClusterItemClickListener<ItemBean> {
	@BindView(R.id.map_view)
	MapView mMapView;
	@BindView(R.id.qtb_map)
	QMUITopBar mTopBar;
	boolean mHadRequest = false;
	private LocationClient mLocationClient;
	private BaiduMap mBaiduMap;
	private BDLocationListener myListener = new MyLocationListener();
	/**
	 * Latest latitude and longitude, written by MyLocationListener on every fix.
	 */
	private double lat;
	private double lon;
	/**
	 * True until the first fix arrives and cleared there, so the camera moves to the user once
	 * rather than at every scan interval.
	 */
	private boolean isFirstLocation = true;
	/**
	 * Merchants from the intent; index i here matches the positionZ of the i-th ItemBean built in
	 * setDatas.
	 */
	private List<MerchantListResult>mShopData;
	private ClusterManager<ItemBean> mClusterManager;
	/**
	 * Picks the screen opened when a merchant card is tapped: CheckActivity when true,
	 * WashCarActivity otherwise.
	 */
	private boolean isCheck = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		QMUIStatusBarHelper.translucent(this);
		QMUIStatusBarHelper.setStatusBarDarkMode(this);
		setContentView(R.layout.activity_map);
		// Binding needs the content view set just above, and mMapView stays null until it runs, so
		// getMap must come after it.
		ButterKnife.bind(this);
		mBaiduMap = mMapView.getMap();
		// The launching intent must carry a bundle under EXTRA_KEY_MAP holding the merchant list
		// and the title; the title also decides isCheck below.
		Bundle extraBundle = getIntent().getBundleExtra("EXTRA_KEY_MAP");
		mShopData = (List<MerchantListResult>) extraBundle.getSerializable("EXTRA_KEY_MAP_LOCATION");
		String extraTitle = extraBundle.getString("EXTRA_KEY_TITLE");
		mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
		mTopBar.setTitle(extraTitle);
		// Only an exact match of this title sets isCheck; a null or any other title leaves it
		// false.
		if (extraTitle != null && extraTitle.equals("预约年检")) {
			isCheck = true;
		}else {
			isCheck = false;
		}
		//初始化点聚合
		mClusterManager = new ClusterManager<ItemBean>(this, mBaiduMap);
		// One ClusterManager takes both map status changes and marker clicks, so it can regroup
		// markers as the map moves and route marker taps to the two callbacks registered next.
		mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
		mBaiduMap.setOnMarkerClickListener(mClusterManager);

		mClusterManager.setOnClusterClickListener(this);
		mClusterManager.setOnClusterItemClickListener(this);
		//设置数据
		setDatas();

		//开启定位
		mBaiduMap.setMyLocationEnabled(true);
		mLocationClient = new LocationClient(this);        //声明LocationClient类
		mLocationClient.registerLocationListener(myListener); //注册监听函数
		initLocation();
		// The listener is registered and the options are applied before this call, so the first
		// request already uses the high-accuracy, five-second settings and reaches
		// MyLocationListener.
		mLocationClient.start();
	}

	/*
	设置定位窗口的位置。
	 */
	public void setPosition2Center(BaiduMap map, BDLocation local, Boolean isShowLoc) {
		// Feeds the fix into the map's my-location layer, with the radius as the accuracy circle
		// and the direction as the heading; the camera uses the same coordinates only when
		// isShowLoc is true.
		MyLocationData data = new MyLocationData.Builder().accuracy(local.getRadius())
				.direction(local.getDirection())
				.latitude(local.getLatitude())
				.longitude(local.getLongitude()).build();
		map.setMyLocationData(data);
		if (isShowLoc) {
			LatLng latLng = new LatLng(local.getLatitude(), local.getLongitude());
			MapStatus.Builder builder = new MapStatus.Builder();
			// Centres on the fix at zoom level 12 with an animated camera move.
			builder.target(latLng).zoom(12.0f);
			map.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
		}
	}


	/*
	初始化定位
	 */
	private void initLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

		option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

		option.setScanSpan(5000);//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效

		option.setIsNeedAddress(true);//可选，设置是否使用地址信息，默认不使用

		option.setOpenGps(true);//可选，默认false,设置是否使用gps

		option.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果

		option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到

		option.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到

		option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程

		option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集

		option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤GPS仿真结果，默认需要

		// With the 5000 ms scan span set above, the client reports a fix about every five seconds
		// until onDestroy stops it.
		mLocationClient.setLocOption(option);
	}


	/*
	设置点聚合的数据
	 */
	private void setDatas() {
		List<LatLng> list = new ArrayList<>();
		// The first pass turns each merchant's getMchlat and getMchLng into a LatLng; both must
		// return non-null numbers because doubleValue is called on them.
		for(int i = 0;i < mShopData.size();i ++) {
			LatLng latlng = new LatLng(mShopData.get(i).getMchlat().doubleValue(), mShopData.get(i).getMchLng().doubleValue());
			list.add(latlng);
		}
		List<ItemBean> items = new ArrayList<>();
		//将经纬度集合设置到Bean中
		for (int i = 0; i < list.size(); i++) {
			LatLng latlng = list.get(i);
			// i % 2 alternates the third argument across items, so items 0 to 3 get 0, 1, 0, 1.
			ItemBean itemBean = new ItemBean(this, latlng, i % 2);
			itemBean.setLogoUrl(mShopData.get(i).getMchImg());
			itemBean.setAddressDetail(mShopData.get(i).getAddressDetail());
			itemBean.setDistanceUm(mShopData.get(i).getDistanceUm());
			itemBean.setMchName(mShopData.get(i).getMchName());
			// positionZ keeps the list index i for infoWindow, so mShopData.get(position) returns
			// this same merchant; for example the fourth merchant gets positionZ 3.
			itemBean.setPositionZ(i);
			items.add(itemBean);
		}
		//添加数据，生成点聚合
		mClusterManager.addItems(items);
		// Runs after addItems so the grouping covers the whole list.
		mClusterManager.cluster();
	}

	@Override
	public void onDestroy() {
		// The listener is removed and the client stopped first, so no later fix calls
		// setPosition2Center on a destroyed map.
		mLocationClient.unregisterLocationListener(myListener);
		mLocationClient.stop();
		super.onDestroy();
		//在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
		mMapView.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		//在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
		mMapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		//在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
		mMapView.onPause();
	}

	@Override
	public boolean onClusterClick(Cluster<ItemBean> cluster) {
		// Taps on a group of several merchants are not handled here and return false.
		return false;
	}

	/*
	点聚合item的点击方法
	显示弹窗
	 */
	@Override
	public boolean onClusterItemClick(ItemBean itemBean) {
		// Clears any info window already shown on the map before the dialog for this item opens.
		mBaiduMap.hideInfoWindow();
		// The distance is passed as text; infoWindow appends the km unit.
		infoWindow(itemBean.getLogoUrl(), itemBean.getMchName(), String.valueOf(itemBean.getDistanceUm()), itemBean.getAddressDetail(), itemBean.getPositionZ());
		itemBean.getPosition();
		itemBean.getBitmapDescriptor().getBitmap().getHeight();
		return false;
	}


	/**
	 * Inflates the merchant card, fills in the name, distance and address, loads the logo with
	 * Glide centre-cropped, and shows the card as a bottom dialog with padding 32, 45, 32, 45;
	 * position is an index into mShopData.
	 */
	@SuppressLint("SetTextI18n")
	private void infoWindow(String imgUrl ,String mchName, String distanceUm, String addressDetail,int position) {
		@SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.layout_custom_infowindow_view, null);
		final TextView mMarker = view.findViewById(R.id.tv_check_shops_name);
		final ImageView mImageView = view.findViewById(R.id.iv_check_shops);
		final TextView tvCheckShopsDistance = view.findViewById(R.id.tv_check_shops_distance);
		final TextView tvCheckShopsAddress = view.findViewById(R.id.tv_check_shops_address);
		mMarker.setText(String.valueOf(mchName));
		// For example, a distance string "2.5" shows as "2.5km".
		tvCheckShopsDistance.setText(distanceUm + "km");
		tvCheckShopsAddress.setText(String.valueOf(addressDetail));
		GlideArms.with(this).load(imgUrl).centerCrop().into(mImageView);
		DialogPlusBuilder instance = DialogPlus.newDialog(MapActivity.this);
		instance.setGravity(Gravity.BOTTOM)
				.setPadding(32,45,32,45)
				.setContentHolder(new ViewHolder(view))
				.setOnClickListener((dialog, view1) -> {
					// Only clicks on rl_shop_container act; any other clicked view id falls to
					// default and is ignored.
					switch (view1.getId()) {
						case R.id.rl_shop_container:
							// Both branches put the selected merchant under MERCHANT_RESULT and
							// the same FRAGMENT_KEY value into FRAGMENT_KEY_BUNDLE; only the
							// target activity differs.
							if (isCheck) {
								Intent intent = new Intent(MapActivity.this, CheckActivity.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("MERCHANT_RESULT", mShopData.get(position));
								bundle.putString("FRAGMENT_KEY", "CHECK_MAP_KEY");
								intent.putExtra("FRAGMENT_KEY_BUNDLE", bundle);
								startActivity(intent);
							}else {
								Intent intent = new Intent(MapActivity.this, WashCarActivity.class);
								Bundle bundle = new Bundle();
								bundle.putSerializable("MERCHANT_RESULT", mShopData.get(position));
								bundle.putString("FRAGMENT_KEY", "CHECK_MAP_KEY");
								intent.putExtra("FRAGMENT_KEY_BUNDLE", bundle);
								startActivity(intent);
							}
							break;
						default:
							break;
					}
				}).
				create().
				show();
	}
	/**
	 * Receives fixes from mLocationClient at the scan interval set in initLocation.
	 */
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			//获取定位信息
			String locTime = location.getTime();
			String servType = location.getLocationID();
			int locType = location.getLocType();
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			float radius = location.getRadius();
			String addrStr = location.getAddrStr();
			String describeCountry = location.getCountry();
			String countryCode = location.getCountryCode();
			String describeCity = location.getCity();
			String cityCode = location.getCityCode();
			String describeDistrict = location.getDistrict();
			String describeStreet = location.getStreet();
			String describeStreetNumber = location.getStreetNumber();
			String locationDescribe = location.getLocationDescribe();
			List<Poi> poiList = location.getPoiList();

			//获取室内定位信息及当前楼层
			String buildingID = location.getBuildingID();
			String buildingName = location.getBuildingName();
			String floor = location.getFloor();
			// Stored on every fix, including those after the first.
			lat = location.getLatitude();
			lon = location.getLongitude();

			// Only the first fix updates the my-location layer and recentres the camera; later
			// fixes change only lat and lon.
			if (isFirstLocation) {
				isFirstLocation = false;
				setPosition2Center(mBaiduMap, location, true);
			}

		}
	}
}

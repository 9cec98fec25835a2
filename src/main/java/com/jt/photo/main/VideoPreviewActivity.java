/*
 * Lists the videos on external storage in a grid and returns the one the user picks to the caller.
 * initData queries MediaStore for id, name, path and duration. getContentProvider turns each row
 * into a map in listImage, keyed by column name. onItemClick reads the clicked map back out and
 * finishes with RESULT_OK, so the caller is expected to start this activity for a result and read
 * the VEDIO_DATA and VEDIO_TIME extras.
 */
package com.jt.photo.main;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.githang.statusbar.StatusBarCompat;
import com.jt.photo.adapter.VedioPreviewAdapter;
import com.jt.photo.base.PhotoBaseActivity;
import com.jt.teamcamera.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoPreviewActivity extends PhotoBaseActivity implements AdapterView.OnItemClickListener{
	
	//跳转值
	public static final String VEDIO_DATA = "vedio_data";
	/**
	 * Carries the duration column as the string Cursor.getString returned, not as a number.
	 */
	public static final String VEDIO_TIME = "vedio_time";
	private GridView gridView;
	/** 装载数据map */
	List<HashMap<String, String>> listImage;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The status bar tint is applied only on API levels above 19.
		if(Build.VERSION.SDK_INT > 19){
			StatusBarCompat.setStatusBarColor(VideoPreviewActivity.this, getResources().getColor(R.color.home_back_grey), true);
		}
	}
	
	@Override
	protected void initView() {
		setTitle("视频");
		gridView=(GridView)findViewById(com.jt.microbusiness.R.id.gv_video_preview);
		gridView.setOnItemClickListener(this);
		
	}

	@Override
	protected void initData() {
		String[] projection = { MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION };
		Uri uri=MediaStore.Video.Media.EXTERNAL_CONTENT_URI;//外部存储卡
		
		// listImage must exist before the query, because getContentProvider appends to it.
		listImage=new ArrayList<HashMap<String,String>>();
		getContentProvider(uri, projection, MediaStore.Video.Media.DISPLAY_NAME);
		
		VedioPreviewAdapter adapter=new VedioPreviewAdapter(mContext, listImage);
		gridView.setAdapter(adapter);
	}
	
	/**
	 * Every projection column is read as a string and stored under its column name, giving one map
	 * per row, for example keys _id, _display_name, _data and duration. A null cursor leaves the
	 * list empty and the grid blank.
	 */
	public void getContentProvider(Uri u, String[] pro, String order) {
		Cursor cursor = getContentResolver().query(u, pro, null, null, order);
		if (cursor == null) {
			return;
		}
		while (cursor.moveToNext()) {
			HashMap<String, String> map = new HashMap<String, String>();
			for (int i = 0; i < pro.length; i++) {
				map.put(pro[i], cursor.getString(i));
			}
			listImage.add(map);
		}
		cursor.close();
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent intent=new Intent();//返回数据data
		// position indexes listImage, the same list handed to the adapter, so rows keep the
		// display-name order of the query.
		intent.putExtra(VEDIO_DATA, listImage.get(position).get(MediaStore.Video.Media.DATA));
		intent.putExtra(VEDIO_TIME, listImage.get(position).get(MediaStore.Video.Media.DURATION));
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	protected int getLayoutID() {
		return com.jt.microbusiness.R.layout.activity_video_preview;
	}
	
	
}

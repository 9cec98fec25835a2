/*
 * Shows two grids of function entries on one screen, each filled by passing a fixed id string to
 * FunctionModel, and opens the activity mapped to a tapped entry. Both section headers are made
 * visible, and initData populates both grids. onResume repeats bankNum(0) and setVipLayout every
 * time the screen returns. onItemClick needs the functionModel set in initData.
 */
package com.jt.photo.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.model.FunctionModel;
import com.jt.photo.adapter.FunctionListAllAdapter;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.bean.FunctionBean;
import com.jt.photo.widget.MaxGridView;

import java.util.List;

public class WxShotListActivity extends Base2Activity implements AdapterView.OnItemClickListener{
	
	private MaxGridView gv_chat;
	private MaxGridView gv_cash;
	private FunctionListAllAdapter chat_adapter;
	private FunctionListAllAdapter cash_adapter;
	private FunctionModel functionModel;
	
	@Override
	protected void initView() {
		gv_chat=(MaxGridView)findViewById(R.id.gv_wx_chat);
		gv_cash=(MaxGridView)findViewById(R.id.gv_wx_cash);
		gv_chat.setOnItemClickListener(this);
		gv_cash.setOnItemClickListener(this);
		
		// Both section containers are forced visible because this screen uses the two grids
		// together.
		findViewById(R.id.rl_chart).setVisibility(View.VISIBLE);
		findViewById(R.id.rl_charge).setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		bankNum(0);
		setVipLayout();
	}
	
	@Override
	protected void initData() {
		setTitle("微信截图");
		bankNum(0);
		functionModel=FunctionModel.getInstance(mContext);
		chat_adapter=new FunctionListAllAdapter(mContext);
		cash_adapter=new FunctionListAllAdapter(mContext);

		List<FunctionBean> chat_list=functionModel.getFunctionList("9&11&12&13&14&15&16&17&");
		chat_adapter.setDatas(chat_list);
		gv_chat.setAdapter(chat_adapter);
		
		List<FunctionBean> cash_list=functionModel.getFunctionList("18&19&20&21&22&23&24&25");
		cash_adapter.setDatas(cash_list);
		gv_cash.setAdapter(cash_adapter);
		
	}
	
	@Override
	public void onClick(View v) {
		
		
	}
	
	@Override
	protected void savaData() {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		Intent intent=new Intent();
		if(functionModel.getIntent(id)!=null){
			intent.setClass(mContext, functionModel.getIntent(id));
			intent.putExtra("fun_id", id);
			// Before launching, the tapped id is passed to UpdataOftenFun; the cast to int narrows
			// the long id.
			functionModel.UpdataOftenFun((int)id);
			startActivity(intent);
		}
	}
	
	@Override
	protected int getLayoutID() {

		return R.layout.activity_wx_shot_list;
	}

}

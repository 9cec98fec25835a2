/*
 * Shows one of two grids of function entries, picked by the "fun_id" extra, and opens the activity
 * that FunctionModel maps to a tapped entry's id. initView finds both grids and registers this
 * class as their click listener. initData fills only the grid that matches the extra and hides the
 * other one. onItemClick relies on the functionModel that initData sets.
 */
package com.jt.photo.main;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jt.microbusiness.R;
import com.jt.microbusiness.model.FunctionModel;
import com.jt.photo.adapter.FunctionListAllAdapter;
import com.jt.photo.base.Base2Activity;
import com.jt.photo.widget.MaxGridView;

public class OtherShotListActivity extends Base2Activity implements AdapterView.OnItemClickListener{
	
	private MaxGridView gv_zfb;
	private MaxGridView gv_qq;
	private FunctionListAllAdapter zfb_adapter;
	private FunctionListAllAdapter qq_adapter;
	private FunctionModel functionModel;
	
	@Override
	protected void initView() {
		// It reuses the shared screenshot-list layout, so the grids are found under that layout's
		// ids.
		gv_zfb=(MaxGridView)findViewById(R.id.gv_wx_chat);
		gv_qq=(MaxGridView)findViewById(R.id.gv_wx_cash);
		gv_zfb.setOnItemClickListener(this);
		gv_qq.setOnItemClickListener(this);

		((TextView)findViewById(R.id.tv_funlist_titile1)).setText("支付宝截图");
		((TextView)findViewById(R.id.tv_funlist_titile2)).setText("QQ截图");
		
	}
	
	@Override
	protected void initData() {
		bankNum(0);
		functionModel=FunctionModel.getInstance(mContext);
		zfb_adapter=new FunctionListAllAdapter(mContext);
		qq_adapter=new FunctionListAllAdapter(mContext);
		// A missing extra gives -1, which falls to default and leaves both grids without adapters,
		// so nothing is shown or clickable.
		Long fu_id=getIntent().getLongExtra("fun_id", -1);
		
		switch (fu_id.intValue()) {
		case 42:
			setTitle("支付宝截图");
			zfb_adapter.setDatas(functionModel.getFunctionList("26&27&28&29&30&40&41"));
			gv_zfb.setAdapter(zfb_adapter);
			gv_qq.setVisibility(View.GONE);
			break;
		case 43:
			setTitle("QQ截图");
			qq_adapter.setDatas(functionModel.getFunctionList("31&32&33&34&"));
			gv_qq.setAdapter(qq_adapter);
			gv_zfb.setVisibility(View.GONE);
			break;
		default:
			break;
		}

	}
	@Override
	public void onClick(View v) {
		
		
	}
	
	@Override
	protected void savaData() {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// id is the adapter's item id, not the grid position. An id with no mapped class does
		// nothing; otherwise the same id is forwarded as "fun_id".
		Intent intent=new Intent();
		if(functionModel.getIntent(id)!=null){
			intent.setClass(mContext, functionModel.getIntent(id));
			intent.putExtra("fun_id", id);
			startActivity(intent);
		}
	}
	
	@Override
	protected int getLayoutID() {
		return R.layout.activity_wx_shot_list;
	}
}

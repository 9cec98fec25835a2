/*
 * Keeps the bill beans in an in-memory list loaded from SQLdaoManager and writes each add, update
 * and delete through to the database as well. One shared instance, created on the first
 * getInstance call, owns that list. getRepleceBydateDatas returns a copy of the list sorted newest
 * first. getPreviewDatas walks that copy to build one summary per month, adding or subtracting
 * each bill's charge according to its bill type and deal state.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.base.AbstractModel;
import com.jt.photo.bean.ZfbBillBean;
import com.jt.photo.bean.ZfbBillListAdapterBean;
import com.jt.photo.dao.SQLdaoManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ZfbBillModel extends AbstractModel<ZfbBillBean> {
	private static ZfbBillModel instance;
	private ZfbBillModel(Context context){
		this.context=context;
		initDatas();
	}

	/**
	 * Lazily creates the single instance under a class lock; the context given on later calls is
	 * ignored because the instance already holds the first one.
	 */
	public static ZfbBillModel getInstance(Context context) {
		if (instance == null) {
			synchronized (ZfbBillModel.class) {
				if (instance == null) {
					instance = new ZfbBillModel(context);
				}
			}
		}
		return instance;
	}

	@Override
	protected void initDatas() {
		datas = SQLdaoManager.queryAllZfbBillBean();
		if (datas == null) {
			datas = new ArrayList<>();
		}
	}

	@Override
	public void Updata(ZfbBillBean bean) {
		if(bean != null){
			for (ZfbBillBean canbean : datas) {
				// Matches on _id only; a bean whose id is not in the list is neither added to the
				// list nor written to the database.
				if(canbean.get_id().equals(bean.get_id())){
					datas.set(datas.indexOf(canbean),bean);
					SQLdaoManager.update(bean);
					return;
				}
			}

		}
	}

	@Override
	public void Addbean(ZfbBillBean bean) {
		if(bean != null){
			datas.add(bean);
			SQLdaoManager.insert(bean);
		}
	}

	@Override
	public void DeleatBean(ZfbBillBean bean) {
		if(bean != null){
			DeleatBeanById(bean.get_id());
		}
	}

	@Override
	public void DeleatBeanById(Long id) {
		if(id != null){
			// Every list entry whose id matches is removed, and the database delete is issued once
			// for each such entry.
			for(int i = 0;i < datas.size();i++){
				ZfbBillBean bean = datas.get(i);
				if (bean.get_id().equals(id)) {
					datas.remove(i);
					SQLdaoManager.deleteZfbBill(id);
				}
			}
		}
	}

	@Override
	public ZfbBillBean GetDataByID(Long id) {
		for (ZfbBillBean bean : datas) {
			if(bean.get_id().equals(id)){
				return bean;
			}
		}
		return null;
	}

	@Override
	public void deleteAllBean() {
		// Clears the database first, then the list, so both end up empty.
		SQLdaoManager.deleteAllZfbBill();
		datas.clear();
	}
	/**
	 * 按日显示所有条目 以月为标签
	 * @return
	 */
	public List<ZfbBillListAdapterBean> getPreviewDatas(){
		// Builds the monthly summaries from the newest-first copy, so the bills of one month
		// arrive one after another and a change of month label closes the current summary.
		List<ZfbBillListAdapterBean> outbeans = new ArrayList<>();//总列表beans
		List<ZfbBillBean> beans=getRepleceBydateDatas();
		String temp = "";
		ZfbBillListAdapterBean zfbBillListAdapterBean=null;

		SimpleDateFormat timeformat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		SimpleDateFormat timeformat2= new SimpleDateFormat("yyyy年M月", Locale.CHINA);

		for (ZfbBillBean zfbBillBean : beans) {
			try {
				// Reparses the "yyyy-MM-dd HH:mm" text and formats it as year plus month without a
				// leading zero; a bill whose time fails to parse is skipped by the catch below and
				// leaves temp unchanged.
				String time=timeformat2.format(timeformat.parse(zfbBillBean.getTime()));//某条目的月
				if(time.equals(temp)){
					/*同一个月 尚无统计则创建*/
					if(zfbBillListAdapterBean==null){
						zfbBillListAdapterBean=new ZfbBillListAdapterBean();
						zfbBillListAdapterBean.set_time(time);
					}
				}else{
					// temp is still empty only before the first bill that parses, so this branch
					// opens the first summary.
					if(temp.equals("")){//如果为空 开始创建
						if(zfbBillListAdapterBean==null){
							zfbBillListAdapterBean=new ZfbBillListAdapterBean();
							zfbBillListAdapterBean.set_time(time);
						}
					}
					else {//已经不是同一个月了 添加一个月的统计

						// The month changed, so the finished summary of the previous month is
						// stored before a new one is started.
						outbeans.add(zfbBillListAdapterBean);
						zfbBillListAdapterBean=new ZfbBillListAdapterBean();
						zfbBillListAdapterBean.set_time(time);
					}
				}

				//向统计添加单条
				zfbBillListAdapterBean.addBean(zfbBillBean);
				// Type 0 adds the charge unless the state is "交易关闭"; types 2, 3 and 4 always
				// subtract; type 5 subtracts unless closed. Any other type is listed in the
				// summary but leaves its totals unchanged. A charge that is not a number makes
				// Float.valueOf throw NumberFormatException, which this catch does not handle.
				switch (zfbBillBean.getBill_type()) {
					case 0:{
						if(zfbBillBean.getDeal_state().equals("交易关闭"))
							break;
						zfbBillListAdapterBean.Add(Float.valueOf(zfbBillBean.getCharge()));
						break;
					}
					case 2:{
						if(zfbBillBean.getDeal_state().equals("交易关闭"))
							zfbBillListAdapterBean.Rdu(Float.valueOf(zfbBillBean.getCharge()));
						else
							zfbBillListAdapterBean.Rdu(Float.valueOf(zfbBillBean.getCharge()));
						break;
					}
					case 3:{
						zfbBillListAdapterBean.Rdu(Float.valueOf(zfbBillBean.getCharge()));
						break;
					}
					case 4:{

						zfbBillListAdapterBean.Rdu(Float.valueOf(zfbBillBean.getCharge()));
						break;
					}
					case 5:{
						if(zfbBillBean.getDeal_state().equals("交易关闭"))
							break;
						zfbBillListAdapterBean.Rdu(Float.valueOf(zfbBillBean.getCharge()));
						break;
					}
				}
				temp=time;
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}
		// The last month is never closed inside the loop, so it is added here; with no bills the
		// summary stays null and the result is empty.
		if(zfbBillListAdapterBean!= null)
			outbeans.add(zfbBillListAdapterBean);
		return outbeans;
	}
	/**
	 * Copies the list and runs an exchange sort. For each position i, any later bill with a later
	 * time is swapped into i, so the copy ends newest first while datas keeps its order. A pair
	 * where either time fails to parse is left unswapped.
	 */
	public List<ZfbBillBean> getRepleceBydateDatas(){
		List<ZfbBillBean> beans=new ArrayList<>();
		beans.clear();
		beans.addAll(datas);
		SimpleDateFormat timeformat = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA);
		for (int i = 0; i < datas.size(); i++) {
			for (int j = i+1; j < datas.size(); j++) {
				try {
					if(timeformat.parse(beans.get(i).getTime()).before(timeformat.parse((beans.get(j).getTime())))){
						Collections.swap(beans, i, j);
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
		return beans;
	}

}

/*
 * Keeps transaction records from SQLdaoManager in one shared instance built on AbstractModel,
 * applying add, update and delete to the cached list and the database together.
 * getRepleceBydateDatas copies the list newest first by its "yyyy-MM-dd HH:mm" time.
 * getPreviewDatas walks that copy to build one WxPaylistAdapterBean per month, holding that
 * month's records and their charges.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.base.AbstractModel;
import com.jt.photo.bean.TransactionRecordBean;
import com.jt.photo.bean.WxPaylistAdapterBean;
import com.jt.photo.dao.SQLdaoManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WxTransactionRecordModel extends AbstractModel<TransactionRecordBean>
{
	private static WxTransactionRecordModel instance;


	private WxTransactionRecordModel(Context context)
	{
		this.context = context;
		initDatas();
	}

	public static WxTransactionRecordModel getInstance(Context context)
	{
		if (instance==null)
		{
			synchronized (WxTransactionRecordModel.class)
			{
				if (instance==null)
					instance =new WxTransactionRecordModel(context);
			}
		}
		return instance;
	}

	@Override
	protected void initDatas()
	{
		datas = SQLdaoManager.queryAllTransactionRecordBean();
		if (datas==null)
		{
			datas=new ArrayList<TransactionRecordBean>();
		}
	}

	@Override
	public void Updata(TransactionRecordBean bean)
	{
		if (bean!=null)
		{
			for (TransactionRecordBean item:datas)
			{
				if (item.get_id().equals(bean.get_id()))
				{
					datas.set(datas.indexOf(item), bean);
					SQLdaoManager.update(bean);
					break;
				}
			}
		}
	}

	@Override
	public void Addbean(TransactionRecordBean bean)
	{
		if (bean!=null)
		{
			datas.add(bean);
			SQLdaoManager.insert(bean);
		}
	}

	@Override
	public void DeleatBean(TransactionRecordBean bean)
	{
		if (bean!=null)
			DeleatBeanById(bean.get_id());
	}

	@Override
	public void DeleatBeanById(Long id)
	{
		if (id!=null)
		{

			for (int i=0;i<datas.size();i++)
			{
				if (datas.get(i).get_id().equals(id))
				{
					datas.remove(i);
					SQLdaoManager.deleteTransactionRecord(id);
				}
			}
		}
	}

	@Override
	public TransactionRecordBean GetDataByID(Long id)
	{
		for (TransactionRecordBean user:datas)
		{
			if (user.get_id().equals(id))
			{
				return user;
			}
		}
		return null;
	}

	@Override
	public void deleteAllBean() {
		SQLdaoManager.deleteAllTransactionRecord();
		datas.clear();
	}

	/**
	 * Relies on the newest-first order, which keeps one month's records adjacent, so a new group
	 * starts exactly when the month changes. Records in March, March and February give a March
	 * group of two and a February group of one.
	 */
	public List<WxPaylistAdapterBean> getPreviewDatas()
	{
		List<WxPaylistAdapterBean> previewlists=new ArrayList<WxPaylistAdapterBean>();
		List<TransactionRecordBean> tiems= getRepleceBydateDatas();
		String thisMonth="";
		WxPaylistAdapterBean temp_mothbean=null;
		SimpleDateFormat formatter_title = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		for (TransactionRecordBean item : tiems)
		{
			try
			{
				// Reformats the parsed time with the year-month title pattern, so every record of
				// one month maps to the same key.
				String temp_month= formatter_title.format(formatter.parse(item.getTime()));
				if (!temp_month.equals(thisMonth))
				{
					// thisMonth is empty only before the first parsed record, so the first month
					// gets its group from the null check below instead of closing an earlier one.
					if (!thisMonth.equals(""))
					{
						previewlists.add(temp_mothbean);
						temp_mothbean = new WxPaylistAdapterBean();
						temp_mothbean.set_time(temp_month);
					}
					if (temp_mothbean==null)
					{
						temp_mothbean = new WxPaylistAdapterBean();
						temp_mothbean.set_time(temp_month);
					}
				}
				temp_mothbean.addBean(item);
				// The charge text is parsed as a float; received charges go to Add and others to
				// Rdu.
				if (item.getIsget())
				{
					temp_mothbean.Add(Float.valueOf(item.getCharge()));
				}
				else
				{
					temp_mothbean.Rdu(Float.valueOf(item.getCharge()));
				}
				thisMonth=temp_month;
			} catch (ParseException e)
			{

				// A record whose time fails to parse is left out of every group.
				e.printStackTrace();
			}

		}
		// Adds the last open group, which the loop never closes; with no records nothing is added
		// and the result is empty.
		if(temp_mothbean!=null)
		{
			previewlists.add(temp_mothbean);
		}
		return previewlists;
	}
	public List<TransactionRecordBean> getRepleceBydateDatas()
	{
		List<TransactionRecordBean> tiems= new ArrayList<TransactionRecordBean>();
		tiems.clear();
		tiems.addAll(datas);
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

		// Exchange sort: pass i swaps position i with any later, newer record, so after pass i the
		// newest remaining record sits at i; an unparsable time only skips that one comparison.
		for (int i = 0; i < datas.size(); i++) {
			for (int j = i + 1; j < datas.size(); j++) {

				try {
					Date date_i=formatter.parse(tiems.get(i).getTime());
					Date date_j=formatter.parse(tiems.get(j).getTime());
					if (date_i.before(date_j)) {
						Collections.swap(tiems, i, j);
					}
				} catch (ParseException e) {

					e.printStackTrace();
				}
			}
		}
		return tiems;
	}
}

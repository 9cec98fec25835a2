/*
 * Keeps pay records from SQLdaoManager in one shared instance. Inserts, updates, deletes and
 * clears go to both the cached list and the database. Lookups by id read only the cache.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.bean.WxPayBean;
import com.jt.photo.dao.SQLdaoManager;

import java.util.List;

public class WxPayModel
{
	private static WxPayModel instance;
	private List<WxPayBean> datas;
	private Context context;
	public List<WxPayBean> getDatas()
	{
		return datas;
	}
	public void setDatas(List<WxPayBean> datas)
	{
		this.datas=datas;
	}
	private WxPayModel(Context context)
	{
		this.context=context;
		initdata();
	}
	private void initdata()
	{
		datas=SQLdaoManager.queryAllWxPayBean();
	}
	public static WxPayModel getInstance(Context context)
	{
		if (instance==null)
		{
			synchronized (WxPayModel.class) 
			{
				if (instance==null)
					instance =new WxPayModel(context);
			}
		}
		return instance;
	}
	public WxPayBean getMsgById(Long id)
	{
		for (WxPayBean item:datas)
		{
			if (item.get_id().equals(id))
				return item;
		}
		return null;
		
	}
	/**
	 * Removes only the first match; the break ends the for-each right after removal, as continuing
	 * over the changed list would fail.
	 */
	public void deleteMsgById(Long id)
	{
		for (WxPayBean item:datas)
		{
			if (item.get_id().equals(id))
			{
				datas.remove(item);
				SQLdaoManager.deleteWxPay(id);
				break;
			}
		}
	}
	public void addNewMsg(WxPayBean bean)
	{
		SQLdaoManager.insert(bean);
		datas.add(bean);
	}
	/**
	 * Skips beans without an id. Otherwise it writes the database first, then replaces every
	 * cached entry with that id, writing even when none is cached.
	 */
	public void updata(WxPayBean bean)
	{
		if (bean.get_id()!=null)
		{
			SQLdaoManager.update(bean);
			for (int i=0;i<datas.size();i++)
			{
				if (datas.get(i).get_id().equals(bean.get_id()))
				{
					datas.set(i, bean);
				}
			}
		}
	}
	public void clearAllMsg()
	{
		datas.clear();
		SQLdaoManager.deleteAllWxPatBean();
	}
}

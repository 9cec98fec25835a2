/*
 * Keeps change records from SQLdaoManager in one shared instance built on AbstractModel, filling
 * its datas and context fields. Add, update and delete change the cached list and the database
 * together. Lookups by id search only the cache.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.base.AbstractModel;
import com.jt.photo.bean.WxChangeBean;
import com.jt.photo.dao.SQLdaoManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WxChangeListModel extends AbstractModel<WxChangeBean>
{
	private static WxChangeListModel instance;
	
	
	private WxChangeListModel(Context context)
	{
		this.context = context;
		initDatas();
	}
	
	public static WxChangeListModel getInstance(Context context)
	{
		if (instance==null)
		{
			synchronized (WxChangeListModel.class) 
			{
				if (instance==null)
					instance =new WxChangeListModel(context);
			}
		}
		return instance;
	}

	@Override
	protected void initDatas()
	{
		// A null query result becomes an empty list so the loops below never meet null.
		datas = SQLdaoManager.queryAllChangeListBean();
		if (datas==null)
		{
			datas=new ArrayList<WxChangeBean>();
		}
	}

	/**
	 * Replaces the first cached record with the same id and writes it; a record not in the cache
	 * is never written.
	 */
	@Override
	public void Updata(WxChangeBean bean)
	{
		if (bean!=null)
		{
			for (WxChangeBean item:datas)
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
	public void Addbean(WxChangeBean bean)
	{
		if (bean!=null)
		{
			datas.add(bean);
			SQLdaoManager.insert(bean);
		}
	}

	@Override
	public void DeleatBean(WxChangeBean bean)
	{
		if (bean!=null)
			DeleatBeanById(bean.get_id());
	}

	@Override
	public void DeleatBeanById(Long id)
	{
		if (id!=null)
		{
			// The break stops the for-each right after remove, as further iteration over the
			// changed list would fail.
			for (WxChangeBean item:datas)
			{
				if (item.get_id().equals(id))
				{
					datas.remove(item);
					SQLdaoManager.deleteWxChangeBean(id);
					break;
				}
			}
		}
	}

	@Override
	public WxChangeBean GetDataByID(Long id)
	{
		for (WxChangeBean user:datas)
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
		SQLdaoManager.deleteAllWxChangeBean();
		datas.clear();
	}

	/**
	 * Returns a copy sorted newest first by its "yyyy-MM-dd HH:mm:ss" time, as the add page saves
	 * it, and the cached list keeps its order.
	 */
	public List<WxChangeBean> getRepleceBydateDatas()
	{
		List<WxChangeBean> tiems= new ArrayList<WxChangeBean>();
		tiems.clear();
		tiems.addAll(datas);
		 SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		
		// Exchange sort: pass i compares position i with each later j and swaps when i is older,
		// so the newest remaining record ends at i. For example, 10:00, 12:00, 11:00 becomes
		// 12:00, 10:00, 11:00 on pass 0, then 12:00, 11:00, 10:00 on pass 1.
		for (int i = 0; i < datas.size(); i++) {
			for (int j = i + 1; j < datas.size(); j++) {

				// A time that fails to parse only skips that one comparison, leaving both records
				// where they are for it.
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

/*
 * Keeps new-friend records from SQLdaoManager in one shared instance built on AbstractModel. Add,
 * update and delete change the cached list and the database together. Lookups by id are answered
 * from the cache only.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.base.AbstractModel;
import com.jt.photo.bean.NewFriendBean;
import com.jt.photo.dao.SQLdaoManager;

import java.util.ArrayList;

public class WxNewFriendModel extends AbstractModel<NewFriendBean>
{
	private static WxNewFriendModel instance;
	
	
	private WxNewFriendModel(Context context)
	{
		this.context = context;
		initDatas();
	}
	
	public static WxNewFriendModel getInstance(Context context)
	{
		if (instance==null)
		{
			synchronized (WxNewFriendModel.class) 
			{
				if (instance==null)
					instance =new WxNewFriendModel(context);
			}
		}
		return instance;
	}

	@Override
	protected void initDatas()
	{
		// A null query result becomes an empty list so later loops never meet null.
		datas = SQLdaoManager.queryAllNewFriendBean();
		if (datas==null)
		{
			datas=new ArrayList<NewFriendBean>();
		}
	}

	/**
	 * Only a record already cached by id is replaced and written; any other bean changes nothing.
	 */
	@Override
	public void Updata(NewFriendBean bean)
	{
		if (bean!=null)
		{
			for (NewFriendBean item:datas)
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
	public void Addbean(NewFriendBean bean)
	{
		if (bean!=null)
		{
			datas.add(bean);
			SQLdaoManager.insert(bean);
		}
	}

	@Override
	public void DeleatBean(NewFriendBean bean)
	{
		if (bean!=null)
			DeleatBeanById(bean.get_id());
	}

	@Override
	public void DeleatBeanById(Long id)
	{
		if (id!=null)
		{
			// Removes by index and deletes from the database for every matching id, without
			// stopping at the first match.
			for (int i= 0; i < datas.size(); i++)
			{

				if (datas.get(i).get_id().equals(id))
				{
					datas.remove(i);
					SQLdaoManager.deleteNewFriendBean(id);
				}
			}
		}
	}

	@Override
	public NewFriendBean GetDataByID(Long id)
	{
		for (NewFriendBean user:datas)
		{
			if (user.get_id().equals(id))
			{
				return user;
			}
		}
		return null;
	}

	@Override
	public void deleteAllBean()
	{
		return;
	}

}

/*
 * Caches message-group rows from SQLdaoManager in one shared instance and answers questions about
 * a single message by id. The list is loaded once, when getInstance first builds the instance.
 * Lookups by id query the database on every call instead of reading that list, while adds go to
 * both.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.bean.MsgGroupBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;

import java.util.List;

public class MsgGroupModel {
	private static MsgGroupModel instance;
	private Context context;
	private List<MsgGroupBean> datas;
	public List<MsgGroupBean> getDatas()
	{
		return datas;
	}
	public void setDatas(List<MsgGroupBean> datas)
	{
		this.datas=datas;
	}
	private MsgGroupModel(Context context)
	{
		this.context=context;
		initdata();
	}
	private void initdata()
	{
		datas=SQLdaoManager.queryAllMsgGroupBean();
	}
	/**
	 * Double-checked creation means only the first caller's Context is kept, and later Context
	 * arguments are ignored.
	 */
	public static MsgGroupModel getInstance(Context context)
	{
		if (instance==null)
		{
			synchronized (MsgGroupModel.class) 
			{
				if (instance==null)
					instance =new MsgGroupModel(context);
			}
		}
		return instance;
	}
	/**
	 * Makes two queries: first the message row, then the shop user whose id is that row's uid;
	 * returns null when the message is missing.
	 */
	public ShopUserBean getMsgSendUserById(Long id)
	{
		MsgGroupBean temp=SQLdaoManager.queryMsgGroupById(id);
		if (temp!=null)
			return SQLdaoManager.queryShopUserById(temp.getUid());
		else
			return null;
	}
	public String getMsgStringById(Long id)
	{
		MsgGroupBean bean=getMsgBeanById(id);
		return bean!=null?bean.getText():"";
	}
	/**
	 * A missing message counts as read (true), so an unknown id never shows as unread.
	 */
	public boolean getHasReadById(Long id)
	{
		MsgGroupBean bean=getMsgBeanById(id);
		return bean!=null?bean.getHasread():true;
	}
	public String getMsgOtherStringById(Long id)
	{
		MsgGroupBean bean=getMsgBeanById(id);
		return bean!=null?bean.getOther():"";
	}
	public String getMsgModById(Long id)
	{
		MsgGroupBean bean=getMsgBeanById(id);
		return bean!=null?bean.getMold():"";
	}
	public MsgGroupBean getMsgBeanById(Long id)
	{
		return SQLdaoManager.queryMsgGroupById(id);
		
	}
	public void addMsgGroupBean(MsgGroupBean bean)
	{
		datas.add(bean);
		SQLdaoManager.insert(bean);
	}
	/**
	 * Only ids already in the cached list reach the database; the cached entry itself is not
	 * replaced with the new bean.
	 */
	public void updata(MsgGroupBean bean)
	{
		for (MsgGroupBean item:datas)
		{
			if (item.get_id().equals(bean.get_id()))
			{
				SQLdaoManager.update(bean);
			}
		}
	}
}

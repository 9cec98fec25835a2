/*
 * Keeps the main message list from SQLdaoManager in one shared instance and mirrors each add,
 * update, delete and clear onto both that list and the database. getMsgById searches only the
 * cached list, which is loaded once, so database rows written elsewhere stay unseen until setDatas
 * replaces the list.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.bean.MsgWxMainBean;
import com.jt.photo.dao.SQLdaoManager;

import java.util.List;

public class MsgWxMainModel
{
	private static MsgWxMainModel instance;
	private List<MsgWxMainBean> datas;
	private Context context;
	public List<MsgWxMainBean> getDatas()
	{
		return datas;
	}
	public void setDatas(List<MsgWxMainBean> datas)
	{
		this.datas=datas;
	}
	private MsgWxMainModel(Context context)
	{
		this.context=context;
		initdata();
	}
	private void initdata()
	{
		datas=SQLdaoManager.queryAllMsgWxMainBean();
	}
	public static MsgWxMainModel getInstance(Context context)
	{
		if (instance==null)
		{
			synchronized (MsgWxMainModel.class) 
			{
				if (instance==null)
					instance =new MsgWxMainModel(context);
			}
		}
		return instance;
	}
	public MsgWxMainBean getMsgById(Long id)
	{
		for (MsgWxMainBean item:datas)
		{
			if (item.get_id().equals(id))
				return item;
		}
		return null;
		
	}
	/**
	 * Removes only the first match; the break ends the for-each right after removal, since
	 * iterating further over a list changed under its iterator would fail.
	 */
	public void deleteMsgById(Long id)
	{
		for (MsgWxMainBean item:datas)
		{
			if (item.get_id().equals(id))
			{
				datas.remove(item);
				SQLdaoManager.deleteMsgWxMainBean(id);
				break;
			}
		}
	}
	public void addNewMsg(int type,String msg,Long uid,String other,String mold,String time,int not_read_num)
	{
		MsgWxMainBean temp=new MsgWxMainBean(null, type, msg, uid, other, mold, time, not_read_num);
		SQLdaoManager.insert(temp);
		datas.add(temp);
	}
	public void addNewMsg(MsgWxMainBean bean)
	{
		SQLdaoManager.insert(bean);
		datas.add(bean);
	}
	/**
	 * Beans without an id are ignored; otherwise the database row is written first and then every
	 * cached entry with that id is replaced.
	 */
	public void updata(MsgWxMainBean bean)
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
		SQLdaoManager.deleteAllWxMainMsgBean();
	}
}

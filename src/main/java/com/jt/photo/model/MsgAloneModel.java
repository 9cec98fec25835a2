/*
 * Caches single-chat message beans from SQLdaoManager in one shared instance. Reads by id go
 * straight to the database through getMsgBeanById and return defaults when nothing is found. The
 * updata overloads change matching cached beans and then persist them. Adding a message both
 * appends it to the list and inserts it.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.bean.MsgAloneBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.util.SPUtil;

import java.util.List;

public class MsgAloneModel {
	
	private Context context;
	private static MsgAloneModel instance ;
	private List<MsgAloneBean> datas;
	private MsgAloneModel(Context _context)
	{
		context=_context;
		initdata();
	}
	private void initdata() {
		datas=SQLdaoManager.queryAllMsgAloneBean();
		
	}
	public List<MsgAloneBean> getDatas() {
		return datas;
	}
	public void setDatas(List<MsgAloneBean> datas) {
		this.datas = datas;
	}

	public static MsgAloneModel getInstance(Context context)
	{
		if(instance==null)
		{
			synchronized (MsgAloneModel.class) {
				if(instance==null)
				{
					instance=new MsgAloneModel(context);
				}
			}
		}
		return instance;
	}
	
	/**
	 * A missing message gives an empty string.
	 */
	public String getMsgStringById(Long id)
	{
		MsgAloneBean msgBean=getMsgBeanById(id);
		return msgBean!=null?msgBean.getText():"";
	}
	
	/**
	 * A missing message counts as read.
	 */
	public boolean getHasReadById(Long id)
	{
		MsgAloneBean msgBean=getMsgBeanById(id);
		return msgBean!=null?msgBean.getHasread():true;
	}
	/**
	 * A missing message gives state 1, the same default that getChatState uses for its preference.
	 */
	public int getMsgStateById(Long id)
	{
		MsgAloneBean msgBean=getMsgBeanById(id);
		return msgBean!=null?msgBean.getMsg_State():1;
	}
	public int getChatState()
	{
		return (int)SPUtil.get(context, "friend_state", 1);
	}

	public String getMsgModById(Long id)
	{
		MsgAloneBean msgBean=getMsgBeanById(id);
		return msgBean!=null?msgBean.getMold():"";
	}
	
	public MsgAloneBean getMsgBeanById(Long id) {
		return SQLdaoManager.queryMsgAloneById(id);
	}

	public void addMsgAloneBean(MsgAloneBean msgBean) {
		datas.add(msgBean);
		SQLdaoManager.insert(msgBean);

	}
	 
	public void addAloneMsg(int num, String mold, String text) {
		MsgAloneBean msgBean=new MsgAloneBean(null, num, mold, text);
		addMsgAloneBean(msgBean);
	}
	
	public void addAloneMsg(int num, String mold, String text,String otherString) {
		MsgAloneBean msgBean=new MsgAloneBean(null, num, mold, text,true,1,otherString);
		addMsgAloneBean(msgBean);
	}


	/**
	 * The passed bean is written whenever a cached message has its id, but the cached entry is not
	 * replaced, so the list keeps its old values.
	 */
	public void updata(MsgAloneBean msgBean) {
		for (MsgAloneBean msg:datas) 
		{
			if(msg.get_id().equals(msgBean.get_id()))
			{
				SQLdaoManager.update(msgBean);
			}
		}
	}
	
	/**
	 * Sets num and text on each cached match and writes that cached object, so its other fields
	 * keep their stored values.
	 */
	public void updata( Long id,int num, String text) {
		for (MsgAloneBean msg:datas) {
			if(msg.get_id().equals(id))
			{
				msg.setNum(num);
				msg.setText(text);
				SQLdaoManager.update(msg);
			}
		}
	}
	
	public void updata( Long id,int num, String mold,String text) {
		for (MsgAloneBean msg:datas) {
			if(msg.get_id().equals(id))
			{
				msg.setNum(num);
				msg.setText(text);
				msg.setMold(mold);
				SQLdaoManager.update(msg);
			}
		}
	}
	
	/**
	 * Works like the shorter overloads, and also sets mold and otherString before the write.
	 */
	public void updata( Long id,int num, String mold,String text,String otherString) {
		for (MsgAloneBean msg:datas) {
			if(msg.get_id().equals(id))
			{
				msg.setNum(num);
				msg.setText(text);
				msg.setMold(mold);
				msg.setOtherString(otherString);
				SQLdaoManager.update(msg);
			}
		}
	}
	
	/**
	 * A missing message gives an empty string.
	 */
	public String getMsgOtherStringById(Long id)
	{
		MsgAloneBean msgBean=getMsgBeanById(id);
		return msgBean!=null?msgBean.getOtherString():"";
	}
}

/*
 * Keeps moments from SQLdaoManager plus four settings held through SPUtil: a background path, a
 * uid for the unread image, the user's own uid and an unread count. initDatas reads all of them
 * once, when the single shared instance is built. Each setter updates its field and writes the
 * same key back through SPUtil. isCanPreView decides from these settings whether a preview can be
 * shown.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.base.AbstractModel;
import com.jt.photo.bean.WxMomentBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.util.SPUtil;

import java.util.ArrayList;

public class WxMomentModel extends AbstractModel<WxMomentBean>
{
	private static WxMomentModel instance;
	private String wm_bg;
	private Long notread_uid;
	private Long my_uid;
	private int wm_msg_notread=0;
	private WxMomentModel(Context context)
	{
		this.context = context;
		initDatas();
	}
	
	public static WxMomentModel getInstance(Context context)
	{
		if (instance==null)
		{
			synchronized (WxMomentModel.class) 
			{
				if (instance==null)
					instance =new WxMomentModel(context);
			}
		}
		return instance;
	}

	@Override
	protected void initDatas()
	{
		datas = SQLdaoManager.queryAllMomentBean();
		if (datas==null)
		{
			datas=new ArrayList<WxMomentBean>();
		}
		// The defaults mark unset values: an empty path, -1 for either uid and 0 unread.
		// isCanPreView tests for exactly these.
		wm_bg=(String) SPUtil.get(context, "wm_bg_path", "");
		notread_uid=(Long) SPUtil.get(context, "wm_notread_img", (long) -1);
		my_uid=(Long) SPUtil.get(context, "wm_my_uid", (long) -1);
		wm_msg_notread=(Integer) SPUtil.get(context, "wm_notread_num", 0);
	}

	@Override
	public void Updata(WxMomentBean bean)
	{
		if (bean!=null)
		{
			for (WxMomentBean item:datas)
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
	public void Addbean(WxMomentBean bean)
	{
		if (bean!=null)
		{
			datas.add(bean);
			SQLdaoManager.insert(bean);
		}
	}

	@Override
	public void DeleatBean(WxMomentBean bean)
	{
		if (bean!=null)
			DeleatBeanById(bean.get_id());
	}

	@Override
	public void DeleatBeanById(Long id)
	{
		if (id!=null)
		{
			for (WxMomentBean item:datas)
			{
				if (item.get_id().equals(id))
				{
					datas.remove(item);
					SQLdaoManager.deleteWxMoment(id);
					// Stops right after the removal, since continuing the for-each over the
					// changed list would fail.
					break;
				}
			}
		}
	}

	@Override
	public WxMomentBean GetDataByID(Long id)
	{
		for (WxMomentBean user:datas)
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
		SQLdaoManager.deleteAllWxMoment();
		datas.clear();
	}

	public String getWm_bg() {
		return wm_bg;
	}

	public void setWm_bg(String wm_bg) {
		this.wm_bg = wm_bg;
		SPUtil.put(context, "wm_bg_path", wm_bg);
	}

	public Long getNotread_uid() {
		return notread_uid;
	}

	public void setWm_notread_image(Long wm_notread_uid) {
		this.notread_uid = wm_notread_uid;
		SPUtil.put(context, "wm_notread_img", wm_notread_uid);
	}

	public Long getMy_uid() {
		return my_uid;
	}

	public void setMy_uid(Long my_uid) {
		this.my_uid = my_uid;
		SPUtil.put(context, "wm_my_uid", my_uid);
	}

	public int getWm_msg_notread() {
		return wm_msg_notread;
	}

	public void setWm_msg_notread(int wm_msg_notread) {
		this.wm_msg_notread = wm_msg_notread;
		SPUtil.put(context, "wm_notread_num",  wm_msg_notread);
	}

	/**
	 * Needs a background and the user's uid. An unread count above zero also needs the
	 * unread-image uid: with both earlier checks passing, count 3 with uid -1 gives false, and
	 * count 0 with uid -1 gives true.
	 */
	public boolean isCanPreView(){
		if ("".equals(wm_bg))
		{
			return false;
		}
		if (my_uid==-1)
		{
			return false;
		}
		if (wm_msg_notread>0&&notread_uid==-1)
		{
			return false;
		}

		return true;
	}

}

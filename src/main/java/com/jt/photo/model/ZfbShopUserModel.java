/*
 * Holds the shop users in an in-memory list loaded from SQLdaoManager through one lazily created
 * shared instance, and mirrors each add, update and delete to the database. Deleting a user by id
 * also deletes, through ZfbBillModel, every bill whose uid equals that id. getRandomUser picks one
 * stored user at random, and deleteAllBean does nothing.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.base.AbstractModel;
import com.jt.photo.bean.ZfbBillBean;
import com.jt.photo.bean.ZfbShopUserBean;
import com.jt.photo.dao.SQLdaoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ZfbShopUserModel extends AbstractModel<ZfbShopUserBean>{
	private static ZfbShopUserModel instance;

	private ZfbShopUserModel(Context context) {
		super();
		this.context = context;
		initDatas();
	}

	public static ZfbShopUserModel getInstance(Context context) {
		if (instance == null) {
			synchronized (WxChangeListModel.class) {
				if (instance == null) {
					instance = new ZfbShopUserModel(context);
				}
			}
		}
		return instance;
	}

	@Override
	protected void initDatas() {
		datas = SQLdaoManager.queryALlZfbShopUser();
		if (datas == null) {
			datas = new ArrayList<>();
		}
	}

	@Override
	public void Updata(ZfbShopUserBean bean) {
		if (bean != null) {
			for (ZfbShopUserBean canbean : datas) {
				if (canbean.get_id().equals(bean.get_id())) {
					datas.set(datas.indexOf(canbean), bean);
					SQLdaoManager.update(bean);
					return;
				}
			}

		}
	}

	@Override
	public void Addbean(ZfbShopUserBean bean) {
		if (bean != null) {
			datas.add(bean);
			SQLdaoManager.insert(bean);
		}
	}

	@Override
	public void DeleatBean(ZfbShopUserBean bean) {
		if (bean != null) {
			DeleatBeanById(bean.get_id());
		}
	}

	@Override
	public void DeleatBeanById(Long id) {
		if (id != null) {
			for (int i = 0; i < datas.size(); i++) {
				ZfbShopUserBean bean = datas.get(i);
				if (bean.get_id().equals(id)) {
					datas.remove(bean);
					SQLdaoManager.deleteZfbShopUser(id);
				}
			}

			// Iterates a sorted copy of the bills, so removing bills from the bill model's own
			// list does not disturb this loop.
			List<ZfbBillBean> beans = ZfbBillModel.getInstance(context).getRepleceBydateDatas();
			for (int i = 0; i < beans.size(); i++) {
				if (beans.get(i).getUid() != null && beans.get(i).getUid().equals(id)) {
					ZfbBillModel.getInstance(context).DeleatBeanById(beans.get(i).get_id());//删除该用户下的账单
				}
			}
		}
	}

	@Override
	public ZfbShopUserBean GetDataByID(Long id) {
		for (ZfbShopUserBean bean : datas) {
			if (bean.get_id().equals(id)) {
				return bean;
			}
		}
		return null;
	}

	/**
	 * Returns null when no users are stored; otherwise each user has an equal chance.
	 */
	public ZfbShopUserBean getRandomUser(){
		Random random = new Random();
		if(datas.size() != 0)
			return datas.get(random.nextInt(datas.size()));
		else
			return null;
	}
	@Override
	public void deleteAllBean() {
	}

}

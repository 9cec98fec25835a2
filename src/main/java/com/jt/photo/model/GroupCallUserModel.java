/*
 * Caches group-call user beans from SQLdaoManager in the datas list inherited from AbstractModel,
 * and keeps that list and the database in step on add, update and delete. Each operation casts its
 * Object argument to GroupCallUserBean and matches entries by _id. getBaseShopList resolves each
 * entry's uid through ShopUserModel into the shop user it refers to.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.base.AbstractModel;
import com.jt.photo.bean.GroupCallUserBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;

import java.util.ArrayList;
import java.util.List;

public class GroupCallUserModel extends AbstractModel {

	/**
	 * Created lazily by getInstance, which keeps the first caller's context.
	 */
	public static GroupCallUserModel instance;

	public static GroupCallUserModel getInstance(Context _context) {
		if (instance == null) {
			synchronized (GroupCallUserBean.class) {
				if (instance == null) {
					instance = new GroupCallUserModel(_context);
				}
			}
		}
		return instance;
	}

	private GroupCallUserModel(Context _context) {
		this.context = _context;
		initDatas();
	}

	@Override
	protected void initDatas() {
		datas = SQLdaoManager.queryAllGroupCallUserBean();
		if (datas == null) {
			datas = new ArrayList<>();
		}
	}

	@Override
	public void deleteAllBean() {

	}

	/**
	 * Only the first entry whose _id matches is replaced and written. A null id or no match writes
	 * nothing.
	 */
	@Override
	public void Updata(Object obj) {
		for (int i = 0; i < datas.size(); i++) {
			if (((GroupCallUserBean) obj).get_id() != null
					&& ((GroupCallUserBean) obj).get_id()
							.equals(((GroupCallUserBean) datas.get(i)).get_id())) {
				datas.set(i, (GroupCallUserBean)obj);
				SQLdaoManager.update(obj);
				break;
			}
		}
	}

	@Override
	public void Addbean(Object obj) {
		// Inserts into the database first, then appends the same object to the cached list.
		SQLdaoManager.insert(obj);
		datas.add((GroupCallUserBean)obj);
	}

	@Override
	public void DeleatBean(Object obj) {
		DeleatBeanById(((GroupCallUserBean) obj).get_id());
	}

	@Override
	public void DeleatBeanById(Long id) {
		// A null id, or an id not in the list, leaves the database untouched as well.
		for (int i = 0; i < datas.size(); i++) {
			if (id != null
					&& id.equals(((GroupCallUserBean) datas.get(i)).get_id())) {
				datas.remove(i);
				SQLdaoManager.deleteGroupCallUser(id);
				break;
			}
		}
	}

	@Override
	public Object GetDataByID(Long id) {
		for (int i = 0; i < datas.size(); i++) {
			if (id != null
					&& id.equals(((GroupCallUserBean) datas.get(i)).get_id())) {
				return  datas.get(i);
			}
		}
		return null;
	}
	
	/**
	 * Entries whose uid has no shop user are skipped, so the result can be shorter than datas. For
	 * example, three entries with one stale uid give two shop users.
	 */
	public List<ShopUserBean> getBaseShopList(){
		List<ShopUserBean> shopUserBeanList = new ArrayList<>();
		for(Object object:datas){
			GroupCallUserBean bean=(GroupCallUserBean) object;
			ShopUserBean shopUserBean = ShopUserModel.getInstanse(context).getUserById(bean.getUid());
			if(shopUserBean!=null){
				shopUserBeanList.add(shopUserBean);
			}
		}
		return shopUserBeanList;
	}

}

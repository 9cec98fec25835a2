/*
 * Keeps a list of loose-change entries in one shared instance, loaded once through SQLdaoManager,
 * and mirrors each add and delete to the database. getDatas hands out the live cached list, not a
 * copy made here.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.bean.LooseChangeBean;
import com.jt.photo.dao.SQLdaoManager;

import java.util.List;

public class LooseChangeModel {

	private Context context;
	private List<LooseChangeBean> datas;
	private static LooseChangeModel instance;

	private LooseChangeModel(Context _context) {
		context = _context;
		if (datas == null) {
			datas = SQLdaoManager.queryAllLooseChangeBean();
		}
	}

	public static LooseChangeModel getInstance(Context _context) {
		if (instance == null) {
			synchronized (LooseChangeModel.class) {
				if (instance == null) {
					instance = new LooseChangeModel(_context);
				}
			}
		}
		return instance;
	}

	public void addNewLooseChange(LooseChangeBean looseChangeBean) {
		datas.add(looseChangeBean);
		SQLdaoManager.insert(looseChangeBean);
	}

	public List<LooseChangeBean> getDatas() {
		return datas;
	}
	
	/**
	 * Removes the bean from the list by object equality, and deletes it from the database by the
	 * bean's _id.
	 */
	public void deleteALooseChange(LooseChangeBean looseChangeBean)
	{
		datas.remove(looseChangeBean);
		SQLdaoManager.deleteLooseChange(looseChangeBean.get_id());
	}
}

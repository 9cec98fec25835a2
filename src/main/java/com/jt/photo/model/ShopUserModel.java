/*
 * Holds the shop users loaded from SQLdaoManager in one shared instance, falling back to an empty
 * list when the query returns null so later loops can run. Add, update and delete change the
 * cached list and the database together. getUserById instead reads the database directly and
 * substitutes a placeholder user when none is found.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.litepal.R;

public class ShopUserModel
{
	private static ShopUserModel instanse;
	private Context context;
	private List<ShopUserBean> shop_user_data;
	private ShopUserModel(Context context)
	{
		this.context=context;
		shop_user_data=SQLdaoManager.queryAllShopUser();
		if (shop_user_data==null)
			shop_user_data=new ArrayList<ShopUserBean>();
	}
	public static ShopUserModel getInstanse(Context context)
	{
		if (instanse==null)
		{
			synchronized (ShopUserModel.class) 
			{
				if (instanse==null)
					instanse =new ShopUserModel(context);
			}
		}
		return instanse;
		
	}
	
	public List<ShopUserBean> getShop_user_data() {
		return shop_user_data;
	}
	/**
	 * Picks uniformly from the cached list; with three users, nextInt(3) yields index 0, 1 or 2.
	 * Returns null when the list is empty.
	 */
	public ShopUserBean getRandomUser()
	{
		Random random=new Random();
		if (shop_user_data.size()!=0)
		{
			ShopUserBean user=shop_user_data.get(random.nextInt(shop_user_data.size()));
			return user;
		}
		else
			return null;
	}
	public ShopUserBean getUserById(Long id)
	{
		// The placeholder keeps the requested id, takes the app_name string as its name and the
		// default image resource id, turned into a string, as its picture.
		return SQLdaoManager.queryShopUserById(id)!=null?SQLdaoManager.queryShopUserById(id):new ShopUserBean(id, context.getResources().getString(R.string.app_name), String.valueOf(com.jt.microbusiness.R.mipmap.img_default));
	}
	/**
	 * Only a user already cached by id is written; an unknown id changes nothing.
	 */
	public void Updata(ShopUserBean bean)
	{
		if (bean!=null)
			for (ShopUserBean user:shop_user_data)
			{
				if (user.get_id().equals(bean.get_id()))
				{
					shop_user_data.set(shop_user_data.indexOf(user), bean);
					SQLdaoManager.updateShop(bean);
					break;
				}
			}
	}
	public void Addbean(ShopUserBean bean)
	{
		if (bean!=null)
		{
			shop_user_data.add(bean);
			SQLdaoManager.insertShop(bean);
		}
	}
	public void DeleatBean(ShopUserBean bean)
	{
		if (bean!=null)
			DeleatBeanById(bean.get_id());
	}
	public void DeleatBeanById(Long id)
	{
		if (id!=null)
		{
			for (int i=0;i<shop_user_data.size();i++)
			{
				ShopUserBean user=shop_user_data.get(i);
				if (user.get_id().equals(id))
				{
					shop_user_data.remove(user);
					SQLdaoManager.deleteShopUser(id);
				}
			}
		}
	}

}

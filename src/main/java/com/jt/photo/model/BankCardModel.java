/*
 * Keeps an in-memory list of stored bank cards, loaded through SQLdaoManager, in one shared
 * instance, and writes each change to both the list and the database. Lookups and deletes match on
 * _id. getRandomCardInfo formats a card as its name followed by the last four digits in
 * parentheses, and falls back to a built-in label list when nothing is stored.
 */
package com.jt.photo.model;

import android.content.Context;

import com.jt.photo.bean.BankCardBean;
import com.jt.photo.dao.SQLdaoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BankCardModel {

	private Context context;
	private static BankCardModel instance ;
	/**
	 * Never null after construction, because a null query result becomes an empty list.
	 */
	private List<BankCardBean> datas;
	private BankCardModel(Context context)
	{
		this.context=context;
		initdata();
	}
	/**
	 * Labels used only by getRandomCardInfo, and only when no card is stored.
	 */
	private String[] cards=new String[]{"建设银行(5548)","农业银行(9948)","工商银行(6594)","中国银行(6693)","农商银行(5543)","长沙银行(7759)"};
	private void initdata() {
		datas=SQLdaoManager.queryAllBankCardBean();
		if(datas==null)
		{
			datas=new ArrayList<>();
		}
	}
	
	
	public List<BankCardBean> getDatas() {
		return datas;
	}

	/**
	 * Double-checked creation: the context from the first call is kept, and later calls ignore
	 * their argument.
	 */
	public static BankCardModel getInstance(Context context)
	{
		if(instance==null)
		{
			synchronized (BankCardModel.class) {
				if(instance==null)
				{
					instance=new BankCardModel(context);
				}
			}
		}
		return instance;
	}
	
	public BankCardBean getCardById(Long id)
	{
		for (BankCardBean cardBean:datas) 
		{
			if(id!=null&&id.equals(cardBean.get_id()))
			{
				return cardBean;
			}
		}
		return null;
	}
	
	/**
	 * Removes only the first card with a matching id. The database delete runs only when that card
	 * was found in the list, and a null id does nothing.
	 */
	public void deleteMsgById(Long id)
	{
		for(int i=0;i<datas.size();i++)
		{
			if(id!=null&&id.equals(datas.get(i).get_id()))
			{
				datas.remove(i);
				SQLdaoManager.deleteBankCard(id);
				break;
			}
		}
	}
	
	public void addNewMsg(BankCardBean msgBean)
	{
		SQLdaoManager.insert(msgBean);
		// The list is reloaded from the database instead of appended to, so it reflects what the
		// insert stored.
		datas=SQLdaoManager.queryAllBankCardBean();
	}
	
	/**
	 * A bean without an _id is ignored. Otherwise the database is updated and every list entry
	 * with that id is replaced, since the loop does not stop at the first match.
	 */
	public void updata(BankCardBean alone){
		if(alone.get_id()!=null)
		{
			SQLdaoManager.update(alone);
			for(int i=0;i<datas.size();i++)
			{
				if(alone.get_id().equals(datas.get(i).get_id()))
				{
					datas.set(i, alone);
				}
			}
		}
	}
	
	public BankCardBean getRandomCard(){
		if(datas.size()==0){
			return null;
		}
		Random random=new Random();
		return datas.get(random.nextInt(datas.size()));
	}
	
	/**
	 * For example, a stored card named X with last4 1234 gives "X(1234)".
	 */
	public String getRandomCardInfo()
	{
		BankCardBean cardBean=getRandomCard();
		if(cardBean==null)
		{
			Random random=new Random();
			return cards[random.nextInt(cards.length)];
		}else {
			return cardBean.getName()+"("+cardBean.getLast4()+")";
		}
	}
	
	public String getBankCardInfo(Long id)
	{
		BankCardBean cardBean=getCardById(id);
		return cardBean.getName()+"("+cardBean.getLast4()+")";
	}
	
}

/*
 * Holds one GroupInfo for the group chat. The name, member count, the mian_da_rao flag, the
 * show-name flag and the background path come from SPUtil preferences, and the member list comes
 * from SQLdaoManager. Each setter updates the in-memory GroupInfo and writes the matching
 * preference key, so the two stay in step. Members are GroupUserBean rows whose uid points at a
 * shop user. getShopUserList resolves them and drops members whose shop user no longer exists, and
 * isUserEnough and getRandomGroupUser build on that method.
 */
package com.jt.photo.model;

import android.content.Context;
import android.widget.Toast;

import com.jt.photo.bean.GroupInfo;
import com.jt.photo.bean.GroupUserBean;
import com.jt.photo.bean.ShopUserBean;
import com.jt.photo.dao.SQLdaoManager;
import com.jt.photo.util.SPUtil;
import com.jt.teamcamera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GroupInfoModel {

	private GroupInfo groupInfo;
	static GroupInfoModel instance;
	private Context context;

	private GroupInfoModel(Context context) {
		this.context = context;
		initGroupInfo();
	}

	public static GroupInfoModel getInstance(Context context) {
		if (instance == null) {
			synchronized (GroupInfoModel.class) {
				if (instance == null) {
					instance = new GroupInfoModel(context);
				}
			}
		}
		return instance;
	}

	public boolean isUserEnough() {
		List<ShopUserBean> shopUserBeans = getShopUserList();
		// More than two resolved members are required, so three is the smallest count that passes.
		return shopUserBeans.size() > 2;
	}

	public GroupInfo getGroupInfo() {
		return groupInfo;
	}

	/**
	 * Runs from the constructor; later calls do nothing because groupInfo is already set. The
	 * defaults are the groupname string resource, 3 people, both flags false and an empty
	 * background path.
	 */
	public void initGroupInfo() {
		if (groupInfo == null) {
			groupInfo = new GroupInfo();
			groupInfo.setName((String) SPUtil.get(context, "group_chat_name", context.getString(R.string.groupname)));
			groupInfo.setPeople_num((int) SPUtil.get(context, "group_chat_num", 3));
			groupInfo.setMian_da_rao((boolean) SPUtil.get(context, "group_chat_no_tip",false));
			groupInfo.setIs_show_name((boolean) SPUtil.get(context, "group_chat_show_name",false));
			groupInfo.setChat_background_path((String) SPUtil.get(context, "group_chat_background",""));
			List<GroupUserBean> userBeanList = new ArrayList<>();
			userBeanList=SQLdaoManager.queryAllGroupUserBean();
			groupInfo.setUsers(userBeanList);
		}
	}

	/**
	 * Nothing is added when a member with the same uid already exists; isAleard shows a toast in
	 * that case.
	 */
	public void addGroupUser(GroupUserBean groupUserBean) {
		if(isAleard(groupUserBean.getUid())){
			return;
		}
		groupInfo.getUsers().add(groupUserBean);
		SQLdaoManager.insert(groupUserBean);
	}
	
	/**
	 * Matches on uid, not _id, and shows a toast whenever it returns true. A null uid always
	 * returns false.
	 */
	public boolean isAleard(Long uid){
		for(GroupUserBean bean:groupInfo.getUsers()){
			if(uid!=null&&uid.equals(bean.getUid())){
				  Toast.makeText(context, context.getResources().getString(R.string.aleardgroupuser), Toast.LENGTH_SHORT).show();
				  return true;
			}
		}
		return false;
	}
	
	/**
	 * Removes the bean from the list by object equality, and deletes it from the database by the
	 * bean's _id.
	 */
	public void removeGroupUser(GroupUserBean groupUserBean) {
		groupInfo.getUsers().remove(groupUserBean);
		SQLdaoManager.deleteGroupUser(groupUserBean.get_id());
	}

	/**
	 * The database delete runs even when no list entry matched.
	 */
	public void removeGroupUser(Long id) {
		for (int i = 0; i < groupInfo.getUsers().size(); i++) {
			if (id != null && id.equals(groupInfo.getUsers().get(i).get_id())) {
				groupInfo.getUsers().remove(i);
				break;
			}
		}
		SQLdaoManager.deleteGroupUser(id);
	}
	
	/**
	 * Only the uid is copied onto the matching cached member, and that cached object is the one
	 * written to the database.
	 */
	public void refreshGroupUser(GroupUserBean groupUser)
	{
		for (GroupUserBean user:groupInfo.getUsers()) 
		{
			if(groupUser.get_id()!=null&&groupUser.get_id().equals(user.get_id()))
			{
				user.setUid(groupUser.getUid());
				SQLdaoManager.update(user);
				break;
			}
		}
	}

	public void setGroupBackGround(String background) {
		groupInfo.setChat_background_path(background);
		SPUtil.put(context, "group_chat_background", background);
	}

	public void setGroupPeopleNum(int people_num) {
		groupInfo.setPeople_num(people_num);
		SPUtil.put(context, "group_chat_num", people_num);
	}

	public void setGroupName(String name) {
		groupInfo.setName(name);
		SPUtil.put(context, "group_chat_name", name);
	}

	public void setMianDaRao(boolean mianDaRao) {
		groupInfo.setMian_da_rao(mianDaRao);
		SPUtil.put(context, "group_chat_no_tip", mianDaRao);
	}

	public void setShowName(boolean isShowName) {
		groupInfo.setIs_show_name(isShowName);
		SPUtil.put(context, "group_chat_show_name", isShowName);
	}

	public List<ShopUserBean> getShopUserList() {
		List<ShopUserBean> shopUserBeans = new ArrayList<>();
		List<GroupUserBean> groupUserBeans = getGroupInfo().getUsers();
		for (int i = 0; i <groupUserBeans.size(); i++) {
			GroupUserBean groupUserBean = groupUserBeans.get(i);
			// A member whose shop user is missing is removed from both the list and the database,
			// and i is stepped back so the member that shifted into slot i is not skipped. For
			// example, with members A, B and C where B is stale, B is removed at i=1, i drops to
			// 0, the loop moves to 1 and reads C.
			ShopUserBean shopUserBean = SQLdaoManager.queryShopUserById(groupUserBean.getUid());
			if(shopUserBean!=null){
				shopUserBeans.add(shopUserBean);
			}else {
				removeGroupUser(groupUserBean);
				i--;
			}
		}
		return shopUserBeans;
	}
	
	public ShopUserBean getRandomGroupUser(){
		Random random=new Random();
		// getShopUserList runs twice here: once for the size and once for the list being indexed.
		return getShopUserList().get(random.nextInt(getShopUserList().size()));
	}

}

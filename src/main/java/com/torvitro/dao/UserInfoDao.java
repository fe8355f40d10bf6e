/*
 * Keeps the signed-in user's session in preferences through one shared PrefrencesDataUtil: the id,
 * the token, the account, the alias, a user JSON string and a card-type JSON list, each under its
 * own key, plus a push flag. Callers get the single instance from instance(ctx) and then save or
 * read values. String readers return "" when nothing was stored. The user object and the card
 * types are kept as JSON text and parsed again on every read, so nothing is cached in memory.
 * Login state is judged from the stored user JSON, not from the token.
 */
package com.torvitro.dao;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torvitro.bean.CardType;
import com.torvitro.bean.UserInfo;
import com.torvitro.http.JsonParseUtils;
import com.torvitro.utils.PrefrencesDataUtil;
import com.torvitro.utils.StringUtil;

import java.util.List;

public class UserInfoDao {
	private String mUid;
	private static UserInfoDao mInstance;
	private Context mAppContext;
	private PrefrencesDataUtil appData;
	private String token;
	private String KEY_MUID="key_muid";
	private String KEY_TOKEN="key_token";
	private String KEY_IMGURL="key_imgurl";
	private String KEY_ADDRESS_KEY="key_address_key";
	private String KEY_HOTELNAME="key_hotelname";
	private String KEY_HOTELCODE="key_hotelcode";
	private String KEY_SELLERID="key_sellerid";
	private String KEY_QRCODE="key_qrcode";
	private String KEY_ROLE="key_role";
	private String KEY_SELLERNAME="key_sellername";
	private String KEY_STOREID="key_storeid";
	private String KEY_USERINFO="key_userinfo";
	private String KEY_CARDTYPE="key_cardtype";
	private String KEY_ALIAS="key_alias";
	private String KEY_ACCOUNT="key_account";

	/**
	 * Only the context from the first instance call reaches this constructor, and
	 * PrefrencesDataUtil is built from it once.
	 */
	private UserInfoDao(Context ctx) {
		appData=new PrefrencesDataUtil(ctx);
	}

	/**
	 * Synchronized so that two threads making the first call cannot build two instances. Later
	 * calls ignore their ctx and return the first instance.
	 */
	public synchronized static UserInfoDao instance(Context ctx) {
		if (mInstance == null) {
			mInstance = new UserInfoDao(ctx);
		}
		return mInstance;
	}

   public String getUid() {
		// Reads KEY_MUID, which only updateUserInfo writes; cleanUserInfo leaves it in place.
		return appData.getStrValue(KEY_MUID, "");
	}

	public String getToken() {
		return appData.getStrValue(KEY_TOKEN, "");
	}

	public void saveUserAccount(String phone){
		appData.putStrValue(KEY_ACCOUNT,phone);
	}

	public String getUserAccount(){
		return appData.getStrValue(KEY_ACCOUNT,"");
	}

	public void saveUserToken(String token){
		appData.putStrValue(KEY_TOKEN,token);
	}

	public void saveUserAlias(String alias){
		appData.putStrValue(KEY_ALIAS,alias);
	}

	public String getUserAlias(){
		return appData.getStrValue(KEY_ALIAS,"");
	}

	public void saveUserInfoJson(String useStr){

		appData.putStrValue(KEY_USERINFO,useStr);
	}
	public void saveUseCardTypeJson(String str){
		appData.putStrValue(KEY_CARDTYPE,str);
	}
	/**
	 * Parses the JSON stored by saveUseCardTypeJson into a new list on every call. With nothing
	 * stored the string is "", and Gson returns null for it rather than an empty list.
	 */
	public List<CardType> getUseCardTypeJson(){
		String cardTypeStr=appData.getStrValue(KEY_CARDTYPE,"");
		Gson gson=new Gson();
		return gson.fromJson(cardTypeStr,new TypeToken<List<CardType>>(){}.getType());
	}
	public UserInfo getUserInfoFromStr(){
		String userStr=appData.getStrValue(KEY_USERINFO,"");
		return JsonParseUtils.getBean(userStr,UserInfo.class);
	}
	/**
	 * True only when the stored user JSON parses to a UserInfo whose id StringUtil.isNull does not
	 * reject.
	 */
	public boolean isUserLoginIn(){
		String userStr=appData.getStrValue(KEY_USERINFO,"");
		UserInfo userInfo=JsonParseUtils.getBean(userStr,UserInfo.class);
		if(userInfo!=null&&!StringUtil.isNull(userInfo.getId())){
			return true;
		}else {
			return false;
		}
	}

	/**
	 * Takes only the id from the object. The user JSON under KEY_USERINFO is not touched, so
	 * getUserInfo still returns what saveUserInfoJson last stored.
	 */
	public void updateUserInfo(UserInfo userInfo) {
		appData.putStrValue(KEY_MUID,userInfo.getId());
	}

	public UserInfo getUserInfo() {
		return getUserInfoFromStr();
	}

	/**
	 * Blanks only the token and the user JSON; uid, account, alias, card types and the push flag
	 * are kept.
	 */
	public void cleanUserInfo() {
		appData.putStrValue(KEY_TOKEN,"");
		appData.putStrValue(KEY_USERINFO,"");
	}

	/**
	 *
	 * @param isPush 是否触发推送服务
     */
	public void setPush(boolean isPush){
		appData.putBoolValue("IS_PUSH", isPush);
	}
	/**
	 * Defaults to true, so push counts as on until setPush(false) has been stored.
	 */
	public boolean isPush(){
		return appData.getBoolValue("IS_PUSH", true);
	}

}

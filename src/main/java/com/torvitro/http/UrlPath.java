package com.torvitro.http;

/**
 * Server addresses. Every HTTP_* constant is an absolute URL under {@link #SERVER_ADDR_NEW_IP}, in the
 * site's "index.php?s=/Home/Controller/action" form, so callers may append "/name/value" segments or
 * "&name=value" query parameters.
 */
public class UrlPath {

    /**
     * Site root, ending with "/". A setting: the system property "torvitro.server" when given, else this
     * machine.
     */
    public static final String SERVER_ADDR_NEW_IP = System.getProperty("torvitro.server", "http://127.0.0.1:8800/");

    private static final String HOME = SERVER_ADDR_NEW_IP + "index.php?s=/Home/";

    public static final String HTTP_LOGIN = HOME + "Public/login";
    public static final String HTTP_REGISTER = HOME + "Public/register";
    public static final String HTTP_GET_VALIDCODE = HOME + "Public/getValidCode";
    public static final String HTTP_VALID_CODE = HOME + "Public/validCode";
    public static final String HTTP_RESETPASSWORD = HOME + "Public/resetPassword";
    public static final String HTTP_RESETPWD = HOME + "Public/resetPwd";
    public static final String HTTP_NOTICE = HOME + "Public/notice";

    public static final String HTTP_EDITUSER = HOME + "User/editUser";
    public static final String HTTP_EDITACCOUNT = HOME + "User/editAccount";
    public static final String HTTP_EDIT_PASSWORD = HOME + "User/editPassword";
    public static final String HTTP_GETUSERINFO = HOME + "User/getUserInfo";
    public static final String HTTP_QIANDAO = HOME + "User/qiandao";
    public static final String HTTP_INVITATION = HOME + "User/invitation";
    public static final String HTTP_SCOREYJ = HOME + "User/scoreyj";
    public static final String HTTP_GETCANTXMONEY = HOME + "User/getCanTxMoney";
    public static final String HTTP_TIXIAN = HOME + "User/tixian";
    public static final String HTTP_ACCOUNTLIST = HOME + "User/accountList";
    public static final String HTTP_GETTUDI = HOME + "User/getTudi";
    public static final String HTTP_FEEDBACK = HOME + "User/feedback";

    public static final String HTTP_GETCATEGORYLIST = HOME + "Article/getCategoryList";
    public static final String HTTP_GETARTICLEBYPAGE = HOME + "Article/getArticleByPage";
    public static final String HTTP_FX_BACK = HOME + "Article/fxBack";
}

// Stands in for the maker's SDK (com.gtdev5.geetolsdk): the answer of userLogin.
package com.gtdev5.geetolsdk.mylibrary.beans;

public class LoginInfoBean extends ResultBean {
    private Data data;

    public Data getData() {
        return data;
    }

    /** 登录后的会话 */
    public static class Data {
        private String user_id;
        private String ukey;
        private String headimg;

        public String getUser_id() {
            return user_id;
        }

        public String getUkey() {
            return ukey;
        }

        public String getHeadimg() {
            return headimg;
        }
    }
}

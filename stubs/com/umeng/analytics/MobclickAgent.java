// Stand-in for the Umeng analytics SDK's MobclickAgent (com.umeng.analytics): records and sends nothing.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }
}

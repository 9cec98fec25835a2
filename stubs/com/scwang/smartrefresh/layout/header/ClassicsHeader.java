// Stand-in for SmartRefreshLayout's ClassicsHeader (com.scwang.smartrefresh.layout.header).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        // Unlike the library's classic header, this stub shows no last-update-time line.
        super(context, attrs, "下拉可以刷新", "正在刷新...");
    }
}

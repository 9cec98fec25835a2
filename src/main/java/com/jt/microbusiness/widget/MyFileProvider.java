/*
 * Extends FileProvider without adding or overriding anything, so it behaves exactly like the
 * library's FileProvider under its own class name.
 */
package com.jt.microbusiness.widget;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}

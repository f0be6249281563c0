// Stand-in for SmartRefreshLayout 1.x RefreshHeader: written from this app's callers (a type in listener signatures only).
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}

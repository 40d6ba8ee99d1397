/* Stand-in for SmartRefreshLayout 1.x (not served by any registry): the RefreshLayout interface, with the members the app calls. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A layout that refreshes on a pull down and loads more on a pull up.
 */
public interface RefreshLayout {

    void setOnRefreshListener(OnRefreshListener listener);

    void setOnLoadMoreListener(OnLoadMoreListener listener);

    void setEnableLoadMore(boolean enabled);

    /** Ends the refresh started by a pull down. */
    void finishRefresh();

    /** Ends the load started by a pull up. */
    void finishLoadMore();
}

// Stand-in for MvvmHelper's me.hgj.mvvmhelper.entity.BasePage: a page of a list answer. Java, so that
// Kotlin reads the app's overrides as properties (isRefresh, isEmpty, pageData).
package me.hgj.mvvmhelper.entity;

import java.util.ArrayList;

public abstract class BasePage<T> {
    public abstract ArrayList<T> getPageData();

    public abstract boolean isRefresh();

    public abstract boolean isEmpty();

    public abstract boolean hasMore();
}

/*
 * Turns RecyclerView adapter callbacks into subclass hooks. The int from getViewType serves both
 * as the view type and as the layout resource that onCreateViewHolder inflates into a
 * BaseViewHolder. On each bind, bindItemView first attaches a click listener when isItemClickable
 * is true, then calls onBindItem to fill the row. A static block loads a class by its
 * space-stripped name and ends the process if that fails.
 */
package com.e4a.runtime.components.impl.android.menu;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAdapter extends RecyclerView.Adapter {

	// 类名校验，找不到时退出程序
	static {
		try {
			findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . m e n u . B a s e A d a p t e r ");
		} catch (Exception e) {
			System.exit(0);
		}
	}

	/**
	 * Removes every space from the name before Class.forName, so a missing class surfaces as an
	 * exception to the caller.
	 */
	public static void findClass(String name) throws Exception {
		Class.forName(name.replace(" ", ""));
	}

	@Override public int getItemViewType(int position) {
		return 	getViewType(position);
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItemView((BaseViewHolder) holder, position);
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	/**
	 * Uses viewType as a layout resource id, so getViewType must return a valid layout id or
	 * inflation fails.
	 */
	public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
	}

	public abstract int getViewType(int position);

	/**
	 * A fresh listener is set on every bind, so a recycled row reports its newest position and
	 * never a stale one.
	 */
	public void bindItemView(BaseViewHolder helper, int position) {
		if (isItemClickable()) {
			helper.getItemView().setClickable(true);
			helper.getItemView().setOnClickListener(new ItemClickListener(this, position));
		}
		onBindItem(helper, position);
	}

	public void onItemClick(@SuppressWarnings("unused") View view, @SuppressWarnings("unused") int position) {
	}

	public abstract void onBindItem(BaseViewHolder helper, int position);

	public abstract boolean isItemClickable();
}

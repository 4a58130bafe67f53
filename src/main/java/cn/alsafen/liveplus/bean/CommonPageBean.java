/*
 * Holds a page payload of any type T and a page size, both reached through plain accessors; the
 * nested DataBean has no members.
 */
package cn.alsafen.liveplus.bean;

public class CommonPageBean<T> {
	public class DataBean {

	}

	/**
	 * 每页条数
	 */
	private int pageSize;

	/**
	 * 返回主数据结构列表
	 */
	private T list;

	/**
	 * 获取当前的返回主数据列表
	 */
	public T getList() {
		return list;
	}

	/**
	 * 获取每页条数
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * 设置返回主数据列表
	 */
	public void setList(T data) {
		this.list = data;
	}

	/**
	 * 设置每页条数
	 */
	public void setPageSize(int pagesize) {
		this.pageSize = pagesize;
	}
	
}

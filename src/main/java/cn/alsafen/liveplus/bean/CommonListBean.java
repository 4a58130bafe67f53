/*
 * Wraps one page of results of any type T with page counters and a status string. The payload is
 * stored in the field named data but is exposed through getList and setList.
 */
package cn.alsafen.liveplus.bean;

public class CommonListBean<T> {
	/**
	 * 加载更多总页数
	*/
	private int totalPage;
	/**
	 * 当前页
	 */
	private int currPage;

	/**
	 * 每页条数
	 */
	private int pageSize;

	/**
	 * 状态码
	 */
	private String status;
	
	/**
	 * 返回主数据结构列表
	 */
	private T data;
	
	/**
	 * 获取总页数
	 */
	public int getTotalPage() {
		// Defaults to 0 until it is set, as do currPage and pageSize.
		return totalPage;
	}
	
	/**
	 * 设置总页数
	 */
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	
	/**
	 * 获取当前的页面
	 */
	public int getCurrPage() {
		return currPage;
	}
	
	/**
	 * 设置当前页面
	 */
	public void setCurrPage(int currpage) {
		this.currPage = currpage;
	}
	
	/**
	 * 获取当前的返回主数据列表
	 */
	public T getList() {
		// Reads the field named data; this class has no getData, so getList is the only way to
		// reach the payload.
		return data;
	}
	
	/**
	 * 设置返回主数据列表
	 */
	public void setList(T list) {
		this.data = list;
	}
	
	/**
	 * 获取每页条数
	 */
	public int getPageSize() {
		return pageSize;
	}
	
	/**
	 * 设置每页条数
	 */
	public void setPageSize(int pagesize) {
		this.pageSize = pagesize;
	}

  /**
	 * 获取当前状态码
	 */
	public String getStatus() {
		return status;
	}

  /**
	 * 设置状态码
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
}

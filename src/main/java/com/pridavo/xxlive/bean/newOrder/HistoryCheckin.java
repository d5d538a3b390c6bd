/*
 * Pairs a user id with a check-in person's name and mobile number as a serializable record. The
 * three-argument constructor fills those three fields, while historyCheckinId stays null until
 * setHistoryCheckinId assigns it.
 */
package com.pridavo.xxlive.bean.newOrder;

import java.io.Serializable;

public class HistoryCheckin implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer historyCheckinId;
	
	private Integer userId;
	
	private String checkinPerson;
	
	/**
	 * Stored as the String given; no format or length is checked.
	 */
	private String checkinMobile;

	public HistoryCheckin() {
	}

	public HistoryCheckin(Integer userId, String checkinPerson, String checkinMobile) {
		super();
		this.userId = userId;
		this.checkinPerson = checkinPerson;
		this.checkinMobile = checkinMobile;
	}

	public Integer getHistoryCheckinId() {
		return historyCheckinId;
	}

	public void setHistoryCheckinId(Integer historyCheckinId) {
		this.historyCheckinId = historyCheckinId;
	}

	public Integer getUserId() {
		return userId;
	}

	public void setUserId(Integer userId) {
		this.userId = userId;
	}

	public String getCheckinPerson() {
		return checkinPerson;
	}

	public void setCheckinPerson(String checkinPerson) {
		this.checkinPerson = checkinPerson;
	}

	public String getCheckinMobile() {
		return checkinMobile;
	}

	public void setCheckinMobile(String checkinMobile) {
		this.checkinMobile = checkinMobile;
	}

}

/*
 * Collects everything shown on the extend cluster review page. Target names, Oracle homes, exclude
 * lists, user names, schedule and prerequisite text are plain values set by the caller. The
 * existing-RAC and new-target tables are delegated to two child beans built from the same request.
 * Callers fill those tables through setExistingRACTargetData and setNewTargetsData before the row
 * getters are read. The shared-home flags are exposed both as booleans and as localized yes/no
 * strings.
 */
package oracle.sysman.db.ec.ui.beans;

import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.db.ec.ui.ExtendClusterUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

public class ReviewBean
{
	private String clusterTgtName;
	private String racTgtName;
	private String asmTgtName;
	
	private String clusterOracleHome;
	private String racOracleHome;
	private String asmOracleHome;
	
	private String clusterExcludeList;
	private String racExcludeList;
	private String asmExcludeList;
	
	private String clusterUsername;
	private String racUsername;
	private String asmUsername;
	
	private String schedule;
	
	private String prereqsText;
	
	private ExistingRACTargetsReviewBean existingRACReview;
	
	private NewTargetsReviewBean newTgtsReviewBean;
	
	private boolean isCrsHomeShared; 
	private boolean isRacHomeShared;
	private boolean isAsmHomeShared;
	
	private ResourceBundle m_RB;
	
	public ReviewBean(HttpServletRequest request)
	{
		m_RB = ExtendClusterUtil.getResourceBundle(request);
		existingRACReview = new ExistingRACTargetsReviewBean(request);
		newTgtsReviewBean = new NewTargetsReviewBean(request);
	}
	
	/**
	 * Does the same setup as the request constructor, unwrapping the servlet request from the page
	 * info for the bundle and both child beans.
	 */
	public ReviewBean(PageInfo pi)
	{
		m_RB = ExtendClusterUtil.getResourceBundle(pi.getServletRequest());
		existingRACReview = new ExistingRACTargetsReviewBean(pi.getServletRequest());
		newTgtsReviewBean = new NewTargetsReviewBean(pi.getServletRequest());
	}

	public String getClusterExcludeList()
	{
		return clusterExcludeList;
	}

	public String getClusterOracleHome()
	{
		return clusterOracleHome;
	}

	public void setClusterExcludeList(String string)
	{
		clusterExcludeList = string;
	}

	public void setClusterOracleHome(String string)
	{
		clusterOracleHome = string;
	}

	public String getClusterTgtName()
	{
		return clusterTgtName;
	}

	public void setClusterTgtName(String string)
	{
		clusterTgtName = string;
	}

	public String getClusterUsername()
	{
		return clusterUsername;
	}

	public void setClusterUsername(String string)
	{
		clusterUsername = string;
	}

	public String getRacExcludeList()
	{
		return racExcludeList;
	}

	public String getRacOracleHome()
	{
		return racOracleHome;
	}

	public void setRacExcludeList(String string)
	{
		racExcludeList = string;
	}

	public void setRacOracleHome(String string)
	{
		racOracleHome = string;
	}

	public String getRacTgtName()
	{
		return racTgtName;
	}

	public void setRacTgtName(String string)
	{
		racTgtName = string;
	}

	public String getRacUsername()
	{
		return racUsername;
	}

	/**
	 * Fills the existing-RAC child table from the map; its rows and headers are then read through
	 * getExistingRACRows and getExistingRACColumnHeaders.
	 */
	public void setExistingRACTargetData(Map selectedTargets)
	{
		existingRACReview.setData(selectedTargets);
	}
	
	public DataObjectList getExistingRACColumnHeaders()
	{
		return existingRACReview.getColumnHeaders();
	}

	public DataObjectList getExistingRACRows()
	{
		return existingRACReview.getRows();
	}
	
	public DataObjectList getNewTargetsColumnHeaders()
	{
		return newTgtsReviewBean.getColumnHeaders();
	}

	public DataObjectList getNewTargetsRows()
	{
		return newTgtsReviewBean.getRows();
	}
	
	/**
	 * Passes the selected host map and CRS home list on to the new-targets table. There a host is
	 * marked as needing the cluster home when its public node name is in crsHomeTgts.
	 */
	public void setNewTargetsData(Map selectedTargets, List crsHomeTgts, List asmHomeTgts)
	{
		newTgtsReviewBean.setData(selectedTargets,crsHomeTgts,asmHomeTgts);
	}

	
	public void setRacUsername(String string)
	{
		racUsername = string;
	}

	public String getSchedule() {
		return schedule;
	}
	
	public String getPrereqsText() {
		return prereqsText;
	}

	public void setPrereqsText(String prereqsText) {
		this.prereqsText = prereqsText;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}
	
	/**
	 * Display form of isRacHomeShared; both read the same flag. That flag defaults to false, so
	 * the NO text shows until setRacHomeShared(true) is called.
	 */
	public String getRacHomeShared() {
		return isRacHomeShared?m_RB.getString("REVIEW_VALUE_SHARED_YES"):m_RB.getString("REVIEW_VALUE_SHARED_NO");
	}


	/**
	 * Same yes/no mapping for the CRS home flag, using the same two bundle keys.
	 */
	public String getCrsHomeShared() {
		return isCrsHomeShared?m_RB.getString("REVIEW_VALUE_SHARED_YES"):m_RB.getString("REVIEW_VALUE_SHARED_NO");
	}
	public boolean isRacHomeShared() {
		return isRacHomeShared;
	}

	public void setRacHomeShared(boolean isShared) {
		isRacHomeShared = isShared;
	}	

	public boolean isCrsHomeShared() {
		return isCrsHomeShared;
	}

	public void setCrsHomeShared(boolean isShared) {
		isCrsHomeShared = isShared;
	}

}

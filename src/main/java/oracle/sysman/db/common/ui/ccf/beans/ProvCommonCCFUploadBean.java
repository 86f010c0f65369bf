/*
 * Holds the state of the cluster configuration upload page. It carries string flags
 * ("true"/"false") that say which text blocks and the sample container render, the page to return
 * to, and the parsed node data in three forms: flat list, joined string and host-bean map. Custom
 * text starts hidden, the other flags shown.
 */
package oracle.sysman.db.common.ui.ccf.beans;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProvCommonCCFUploadBean {

	private String ccfSelectionTextRendered = "true";
	private String ccfVipPrivTextRendered = "true";
	private String ccfIgnoreTextRendered = "true";
	private String ccfCustomTextRendered = "false";
	private String ccfCustomText;
	private String ccfSampleContainerRendered = "true";
	private String returnPageName;
	/**
	 * Flat list alternating public and VIP node names, two entries per node; null until set.
	 */
	private List nodeInfoList;
	/**
	 * The same node fields, each followed by '#'.
	 */
	private String nodeInfoStr;
	/**
	 * Created up front so callers can clear and refill the returned map in place; setHostBeanMap
	 * swaps in a different instance.
	 */
	private Map hostBeanMap = new HashMap();
	public ProvCommonCCFUploadBean() {
		super();
	}
	
	public void setCcfSelectionTextRendered(String ccfSelectionTextRendered) {
		this.ccfSelectionTextRendered = ccfSelectionTextRendered;
	}

	public String getCcfSelectionTextRendered() {
		return ccfSelectionTextRendered;
	}

	public void setCcfVipPrivTextRendered(String ccfVipPrivTextRendered) {
		this.ccfVipPrivTextRendered = ccfVipPrivTextRendered;
	}

	public String getCcfVipPrivTextRendered() {
		return ccfVipPrivTextRendered;
	}

	public void setCcfIgnoreTextRendered(String ccfIgnoreTextRendered) {
		this.ccfIgnoreTextRendered = ccfIgnoreTextRendered;
	}

	public String getCcfIgnoreTextRendered() {
		return ccfIgnoreTextRendered;
	}

	public void setCcfCustomTextRendered(String ccfCustomTextRendered) {
		this.ccfCustomTextRendered = ccfCustomTextRendered;
	}

	public String getCcfCustomTextRendered() {
		return ccfCustomTextRendered;
	}

	public void setCcfCustomText(String ccfCustomText) {
		this.ccfCustomText = ccfCustomText;
	}

	public String getCcfCustomText() {
		return ccfCustomText;
	}

	public void setCcfSampleContainerRendered(
			String ccfSampleContainerRendered) {
		this.ccfSampleContainerRendered = ccfSampleContainerRendered;
	}

	public String getCcfSampleContainerRendered() {
		return ccfSampleContainerRendered;
	}

	/**
	 * Holds a page name, not a built URL, whatever the parameter is called.
	 */
	public void setReturnPageName(String returnURL) {
		this.returnPageName = returnURL;
	}

	public String getReturnPageName() {
		return returnPageName;
	}

	public void setNodeInfoList(List nodeInfoList) {
		this.nodeInfoList = nodeInfoList;
	}

	public List getNodeInfoList() {
		return nodeInfoList;
	}

	public void setNodeInfoStr(String nodeInfoStr) {
		this.nodeInfoStr = nodeInfoStr;
	}

	public String getNodeInfoStr() {
		return nodeInfoStr;
	}

	/**
	 * Returns the held map itself, so changes made through it change the bean.
	 */
	public Map getHostBeanMap() {
		return hostBeanMap;
	}

	public void setHostBeanMap(Map hostBeanMap) {
		this.hostBeanMap = hostBeanMap;
	}
}

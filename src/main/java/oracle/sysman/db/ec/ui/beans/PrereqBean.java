/*
 * Tracks whether the prerequisite checks should run, driven by a checkbox inside a hide/show
 * section. setHideShowDisclosed records whether the section is open, and setPrereqValue then reads
 * the posted checkbox value against that state, so disclosure should be set first in each request.
 * isRunPrereq reports the inverse of the skip flag.
 */
package oracle.sysman.db.ec.ui.beans;

import java.util.ResourceBundle;

import oracle.sysman.db.ec.ui.ExtendClusterUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Holds the state of the prerequisite checks section.
 */
public class PrereqBean 
{

	private static Category LOGGER = Category.getInstance(PrereqBean.class);


	private boolean hideShowDisclosed;
	private boolean skipPrereqs = false;
	private String hideShowHeaderText;
	private ResourceBundle ecRB;
	
	public PrereqBean(PageInfo pi)
	{
		hideShowDisclosed = false;
		skipPrereqs = false;
		
		ecRB = ExtendClusterUtil.getResourceBundle(pi.getServletRequest());
		// The header text starts as the bundle entry for running prereqs and can be replaced
		// through its setter.
		hideShowHeaderText= ecRB.getString("PREREQS_HEADER_RUN");
	}
	public boolean isRunPrereq() {
		System.out.println("PrereqBean: isRunPrereq : "+skipPrereqs);
		if(skipPrereqs) {
			return false;
		} 
		else return true;
	}
	public String getHideShowHeaderText() {
		return hideShowHeaderText;
	}
	public void setHideShowHeaderText(String hideShowHeaderText) {
		this.hideShowHeaderText = hideShowHeaderText;
	}

	public boolean getSkipPrereqs() {
		return skipPrereqs;
	}

	public void setSkipPrereqs(boolean skipPrereqs) {
		this.skipPrereqs = skipPrereqs;
	}

	/**
	 * A null value with the section open clears the skip flag, and "on" sets it. A null value with
	 * the section hidden, or any other non-null text, leaves the flag as it was, e.g. still true
	 * from an earlier request where the box was ticked.
	 */
	public void setPrereqValue(String val) {
		System.out.println("PrereqBean: setPrereqValue: Method Entry");
		System.out.println("CHECK BOX VALUE IS"+val);
		System.out.println("Hide show disclosed is"+this.hideShowDisclosed);
		//if hide show content block is hidden
		if(val==null && !hideShowDisclosed) {
			System.out.println("Section is hidden. Keeping default SkipPrereqs false");
		}
		//if hide show content block is visible but checkbox value not on
		if(val==null && hideShowDisclosed){
			setSkipPrereqs(false);
			System.out.println("Section is NOT hidden. Setting SkipPrereqs false");
		}
		//if checkbox value on
		if(val!=null && val.equals("on")) {
			setSkipPrereqs(true);
			System.out.println("Section is NOT hidden. Got CheckBox value on. Keeping default value true");
		}
		System.out.println("PrereqBean: Skip Prereq "+getSkipPrereqs()); 
		System.out.println("PrereqBean: setPrereqValue: Method Exit");
	}

	public boolean isHideShowDisclosed() {
		return hideShowDisclosed;
	}

	public void setHideShowDisclosed(boolean hideShowDisclosed) {
		System.out.println("PrereqBean: setHideShowDisclosed: Method Entry");
		this.hideShowDisclosed = hideShowDisclosed;
		System.out.println("PrereqBean: setHideShowDisclosed: Method Exit");
	}
}

/*
 * Gives the extend cluster beans their shared table and localized strings: each constructor
 * creates the inherited m_table list and loads m_paRB from the resource bundle chosen for the
 * current servlet request. The PageInfo forms only unwrap the request, and the two-argument forms
 * pass the caller's block size where the others use 10.
 */
package oracle.sysman.db.ec.ui.beans;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.ui.beans.ProvCommonBaseBean;
import oracle.sysman.db.ec.ui.ExtendClusterUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 * Base bean for the extend cluster pages: sets up the table data and the resource bundle.
 */
public abstract class ExtendClusterBaseBean extends ProvCommonBaseBean
{
	protected ExtendClusterBaseBean(PageInfo pageInfo)
	{
		m_table = new GenDataObjectList(true, 10);
		m_paRB = ExtendClusterUtil.getResourceBundle(pageInfo
				.getServletRequest());
		
	}
	protected ExtendClusterBaseBean(PageInfo pageInfo, int blockSize)
	{
		m_table = new GenDataObjectList(true, blockSize);
		m_paRB = ExtendClusterUtil.getResourceBundle(pageInfo
				.getServletRequest());
	}
	
	/**
	 * Subclasses such as SelectedTargetsBean use this form and call setColHeaders right after it,
	 * so m_table and m_paRB must both be set here first.
	 */
	protected ExtendClusterBaseBean(HttpServletRequest request)
	{
		m_table = new GenDataObjectList(true, 10);
		m_paRB = ExtendClusterUtil.getResourceBundle(request);
	}
	
	protected ExtendClusterBaseBean(HttpServletRequest request, int blockSize)
	{
		m_table = new GenDataObjectList(true, blockSize);
		m_paRB = ExtendClusterUtil.getResourceBundle(request);
	}
	
}

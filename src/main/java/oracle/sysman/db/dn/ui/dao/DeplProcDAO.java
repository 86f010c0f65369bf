/*
 * Builds a DeplProcDataBean holding every header name and value of the deployment procedure that
 * ProvCommonDPUtil finds for a GUID.
 */
package oracle.sysman.db.dn.ui.dao;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.dp.DeplProcedure;
import oracle.sysman.db.common.dp.ProvCommonDPUtil;
import oracle.sysman.db.dn.ui.databeans.DeplProcDataBean;

public class DeplProcDAO 
{
	private static DeplProcDAO instance = null;
	
	private DeplProcDAO()
	{
	}
	
	public static DeplProcDAO getInstance()
	{
		if (instance == null)
		{
			instance = new DeplProcDAO();
		}
		return instance;
	}
	
	public DeplProcDataBean getDeplProcData(HttpServletRequest request, String dpGUID)
	{
		DeplProcDataBean bean = new DeplProcDataBean();
		ProvCommonDPUtil dpUtil = ProvCommonDPUtil.getInstance();
		DeplProcedure dp = null;
		// A null GUID, or one that finds no procedure, gives an empty bean rather than null, so
		// callers can always use its getters.
		if (dpGUID != null)
		{
			dp = dpUtil.getDeplProcedure(request, dpGUID);
			if (dp != null)
			{
				Iterator ite = dp.getHeaderNames();
				while (ite.hasNext())
				{
					String headerName = (String) ite.next();
					String headerData = dp.getHeader(headerName);
					bean.setDeplProcHeaderData(headerName, headerData);
				}
				
			}
		}
		return bean;
}
		
}

package oracle.sysman.db.ec.ui.dao;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.dp.DeplProcedure;
import oracle.sysman.db.common.dp.ProvCommonDPUtil;
import oracle.sysman.db.ec.ui.databeans.DeplProcDataBean;

/**
 * Builds a deployment procedure bean from a procedure's header data.
 */
public class DeplProcDAO
{
  private static DeplProcDAO s_instance = null;

    /**
     * private singleton   constructor
     */
	private DeplProcDAO()
	{

	}

    /**
     * public static method used to retrieve a singleton instance
     * @return singleton instance of class DeplProcDAO
     */
    public static DeplProcDAO  getInstance()
    {
		if (s_instance == null)
        {
			s_instance = new DeplProcDAO();
        }

		return s_instance;
    }

    /**
     * method to build the deployment procedure data bean
     * @param request
     * @param dpGUID
     * @return The deployment procedure data bean filled with the procedure's header data
     */
    public DeplProcDataBean getDeplProcData (HttpServletRequest request, String dpGUID)
    {
    	DeplProcDataBean bean = new DeplProcDataBean ();

    	ProvCommonDPUtil dpUtil = ProvCommonDPUtil.getInstance();
        DeplProcedure  dp       = null;

        // A null GUID or a procedure that is not found still yields an empty bean, never null.
        if (dpGUID != null)
        {
            dp = dpUtil.getDeplProcedure(request, dpGUID);

	        if (dp != null)
	        {
		    	Iterator ite = dp.getHeaderNames();

		    	// Every header is copied by name, so the bean holds what the procedure's header
		    	// iterator returns.
		    	while (ite.hasNext())
				{
					String headerName = (String) ite.next();
					String headerData = dp.getHeader (headerName);

					bean.setDeplProcHeaderData (headerName, headerData);
				}
	        }
        }

        return bean;
    }
}

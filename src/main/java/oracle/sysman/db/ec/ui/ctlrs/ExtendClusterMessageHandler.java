package oracle.sysman.db.ec.ui.ctlrs;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dn.ui.ctlrs.DeleteNodeMessageHandler;
import oracle.sysman.db.ec.ui.ExtendClusterUtil;

/**
 * this is a helper class for handling error, info and warning messages both for 
 * the itemized messages (list view) as well as explicit messages per edit box:
 * the node deletion pages' handler over the cluster extension pages' bundle
 */
public class ExtendClusterMessageHandler extends DeleteNodeMessageHandler
{
	/**
	 * stored object instance
	 */
	private static ExtendClusterMessageHandler instance  = null;
	
	/**
	 * private constructor 
	 */
	private ExtendClusterMessageHandler()
	{
	}

	/**
	 * gets an instance of the extend cluster message handler

	 * @return ExtendClusterMessageHandler instance
	 */
	public static ExtendClusterMessageHandler getInstance()
	{
		// The single shared instance is created on first use. The handler keeps no per-request
		// fields; all output goes into request or session attributes.
		if(null == instance)
		{
			instance = new ExtendClusterMessageHandler();
		}
		
		return instance;
	}

	/**
	 * the cluster extension pages' bundle
	 */
	protected ResourceBundle getResourceBundle(HttpServletRequest request)
	{
		return ExtendClusterUtil.getResourceBundle(request);
	}

	/**
	 * adds a warning message whose text is formatted with the localized ids
	 * 
 	 * @param request servlet request
	 * @param title message title
	 * @param msg message text or pattern
	 * @param ids format arguments
	 */
	public void addWarningMsg(HttpServletRequest request, String title, String msg, String[] ids)
	{
		// The formatted text is tried once more as a resource key inside addWarningMsg before it
		// is used verbatim.
		addWarningMsg(request, title, formatMsg(request, msg, ids));
	}
}

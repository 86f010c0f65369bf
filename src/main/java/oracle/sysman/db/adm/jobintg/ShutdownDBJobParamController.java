package oracle.sysman.db.adm.jobintg;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.ui.ParametersContext;
import oracle.sysman.emSDK.job.ui.ParametersController;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.util.help.Help;

import org.xml.sax.SAXException;

public class ShutdownDBJobParamController extends ParametersController
{
	// Here are the additional parameter fields
	private static final String SHUTDOWN_MODE_PARAM = "shutdownMode";
	private static final String DEFAULT_SHUTDOWN_MODE = "immediate";
	private static final String VIEW_MODE = "viewMode";

	/**
	 * Initialize the actual parameters set. Need to add our additional
	 * parameters
	 *
	 * @param request	     HttpServletRequest
	 * @param actualParameters  Map of actual paramaters
	 * @param parametersContext ParametersContext
	 */
	public void initializeActualParameters(HttpServletRequest request, Map actualParameters, ParametersContext parametersContext)
	{
		// Outside display modes 1 and 2, add our own parameters and
		// their default value
		int dispMode = parametersContext.getDisplayMode();
		if (!(dispMode == 2 || dispMode == 1))
		{
			Parameter p = null;
			p = new Parameter(this.SHUTDOWN_MODE_PARAM, this.DEFAULT_SHUTDOWN_MODE);
			actualParameters.put(p.getName(), p);
		}
	}

	/**
	 * Create ActualParameters from the DisplayParameters.
	 *
	 * @param psc		The paged segment context
	 * @param displayParams     Map of the display parameters
	 * @param actualParams      Map of the actual parameters
	 * @param errorList	     Error list
	 * @param parametersContext The Parameters Context.
	 * @throws SAXException if parameter updating failed
	 */
	public void setActualParameters(PageSegmentContext psc, Map displayParams,
			Map actualParams, List errorList,
			ParametersContext parametersContext) throws SAXException
	{
		// Nothing to update in view mode
		if (parametersContext.getDisplayMode() == 1)
			return;
		HttpServletRequest request = psc.getHttpServletRequest();
		if (actualParams != null)
		{
			String shutdownMode = request.getParameter(this.SHUTDOWN_MODE_PARAM);
			if (shutdownMode != null && !shutdownMode.matches("[A-Za-z_]+"))
				return;
			Parameter p = null;
			p = (Parameter) actualParams.get(this.SHUTDOWN_MODE_PARAM);
			if (p == null)
			{
				p = new Parameter(this.SHUTDOWN_MODE_PARAM, shutdownMode);
				actualParams.put(p.getName(), p);
			}
			else
			{
				p.setScalarValue(shutdownMode);
			}
		}
	}

	/**
	 * Sets up a Map of display parameters, based on actual parameters.
	 *
	 * @param psc		The page segment context.
	 * @param displayParams     Map of display parameters
	 * @param actualParams      Map of the actual parameters
	 * @param parametersContext ParametersContext
	 */
	public void setDisplayParameters(PageSegmentContext psc, Map displayParams,
			Map actualParams, ParametersContext parametersContext)
	{
		int dispMode = parametersContext.getDisplayMode();
		psc.setAttribute(VIEW_MODE, new Boolean(dispMode == 1));

		Parameter p = null;
		p = (Parameter) actualParams.get(this.SHUTDOWN_MODE_PARAM);
		if (p != null)
		{
			psc.setAttribute(this.SHUTDOWN_MODE_PARAM, p.getScalarValue());
		}
		else
		{
			psc.setAttribute(this.SHUTDOWN_MODE_PARAM, this.DEFAULT_SHUTDOWN_MODE);
		}
	}

	/**
	 * Additional parameters we might want to add.
	 *
	 * @param request	     HttpServletRequest
	 * @param parametersContext ParametersContext
	 * @return Returns null
	 */
	public String[] getCustomRequiredParameters(HttpServletRequest request,
			ParametersContext parametersContext)
	{
		return null;
	}

	/**
	 * Prepares data for display and sets the help topic of the page.
	 *
	 * @param pageSegmentContext Context of the page
	 * @return A PageForward object instance.
	 */
	public PageForward prepareData(PageSegmentContext pageSegmentContext)
	{
		PageForward pageFwd = super.prepareData(pageSegmentContext);
		HttpServletRequest request = pageSegmentContext. getHttpServletRequest();
		Help.setHelpTopic(request, "oemdba_consens_jobs_shutdown_page");
		return pageFwd;
	}
}

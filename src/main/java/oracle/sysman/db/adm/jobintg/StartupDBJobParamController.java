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

public class StartupDBJobParamController extends ParametersController
{
	private static final String STARTUP_MODE_PARAM = "mode";
	private static final String DEFAULT_STARTUP_MODE = "open";
	private static final String STARTED_STARTUP_MODE = "nomount";
	private static final String READONLY_PARAM = "readOnly";
	private static final String DEFAULT_FALSE = "false";
	private static final String USE_CONFIGURATION_PARAM = "useDefaultConfiguration";
	private static final String DEFAULT_TRUE = "true";
	private static final String PFILE_PARAM = "pfile";
	private static final String RESTRICTED_PARAM = "restricted";
	private static final String FORCE_PARAM = "force";
	private static final String STARTUP_OPTIONS_GENERATED_PARAM =
		"startupOptions";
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
			p = new Parameter(this.STARTUP_MODE_PARAM, this.DEFAULT_STARTUP_MODE);
			actualParameters.put(p.getName(), p);
			p = new Parameter(this.READONLY_PARAM, this.DEFAULT_FALSE);
			actualParameters.put(p.getName(), p);
			p = new Parameter(this.USE_CONFIGURATION_PARAM, this.DEFAULT_TRUE);
			actualParameters.put(p.getName(), p);
			p = new Parameter(this.PFILE_PARAM, " ");
			actualParameters.put(p.getName(), p);
			p = new Parameter(this.RESTRICTED_PARAM, this.DEFAULT_FALSE);
			actualParameters.put(p.getName(), p);
			p = new Parameter(this.FORCE_PARAM, this.DEFAULT_FALSE);
			actualParameters.put(p.getName(), p);
			Parameter generatedStartupOptionParam = new Parameter(this.STARTUP_OPTIONS_GENERATED_PARAM, " ");
			actualParameters.put(generatedStartupOptionParam.getName(),
					generatedStartupOptionParam);
		}
	}

	/**
	 * Create ActualParameters from the DisplayParameters.
	 *
	 * @param pageSegmentContext The the paged segment context
	 * @param displayParams	 Map of the display parameters
	 * @param actualParams      Map of the actual parameters
	 * @param errorList	     Error list
	 * @param parametersContext The Parameters Context.
	 * @throws SAXException if parameter updating failed
	 */
	public void setActualParameters(PageSegmentContext pageSegmentContext,
			Map displayParams, Map actualParams,
			List errorList,
			ParametersContext parametersContext)
		throws SAXException
	{
		// Nothing to update in view mode
		if (parametersContext.getDisplayMode() == 1)
			return;
		HttpServletRequest request = pageSegmentContext. getHttpServletRequest();
		if (actualParams != null)
		{
			Parameter generatedStartupOptionParam = null;
			String startupOptionStr = "";
			String startupMode = "";
			Parameter startupModeParam =
				this.updateActualParameter(actualParams, pageSegmentContext, this.STARTUP_MODE_PARAM);
			if (startupModeParam != null)
			{
				startupMode = startupModeParam.getScalarValue();
				if (startupMode != null && !startupMode.equals("") &&
						isSingleToken(startupMode))
				{
					if (startupMode.equalsIgnoreCase("start"))
						startupMode = this.STARTED_STARTUP_MODE;
					startupOptionStr = startupOptionStr + startupMode;
				}
			}

			Parameter readOnlyParam =
				this.updateActualParameter(actualParams, pageSegmentContext, this.READONLY_PARAM, true);
			if (readOnlyParam != null &&
					readOnlyParam.getScalarValue() != null &&
					readOnlyParam.getScalarValue().equals("true"))
			{
				startupOptionStr = startupOptionStr + " READ ONLY";
			}
			Parameter useDefaultConfigParam =
				this.updateActualParameter(actualParams, pageSegmentContext, this.USE_CONFIGURATION_PARAM);
			Parameter pfileParam =
				this.updateActualParameter(actualParams, pageSegmentContext, this.PFILE_PARAM);
			if (useDefaultConfigParam != null)
			{
				String useDefaultConfigStr =
					useDefaultConfigParam.getScalarValue();
				if (useDefaultConfigStr != null &&
						useDefaultConfigStr.equals("false"))
				{
					String pFileName = pfileParam.getScalarValue();
					if (pFileName != null && !pFileName.trim().equals("") &&
							!containsControlChar(pFileName))
					{
						startupOptionStr =
								startupOptionStr + " PFILE=" +
								this.convertFullPathName(pFileName.trim());
					}
				}
			}
			Parameter forceParam =
				this.updateActualParameter(actualParams, pageSegmentContext, this.FORCE_PARAM, true);
			if (forceParam != null &&
					forceParam.getScalarValue() != null &&
					forceParam.getScalarValue().equals("true"))
			{
				startupOptionStr = startupOptionStr + " FORCE";
			}
			Parameter restrictedParam =
				this.updateActualParameter(actualParams, pageSegmentContext, this.RESTRICTED_PARAM, true);
			if (restrictedParam != null &&
					restrictedParam.getScalarValue() != null &&
					restrictedParam.getScalarValue().equals("true"))
			{
				startupOptionStr = startupOptionStr + " RESTRICTED";
			}
			generatedStartupOptionParam = new Parameter(this.STARTUP_OPTIONS_GENERATED_PARAM, startupOptionStr);
			actualParams.put(generatedStartupOptionParam.getName(),
					generatedStartupOptionParam);
		}
	}

	/**
	 * Sets up a Map of display parameters, based on actual parameters.
	 *
	 * @param pageSegmentContext The page segment context.
	 * @param displayParams	 Map of display parameters
	 * @param actualParams      Map of the actual parameters
	 * @param parametersContext ParametersContext
	 */
	public void setDisplayParameters(PageSegmentContext pageSegmentContext,
			Map displayParams, Map actualParams,
			ParametersContext parametersContext)
	{
		int dispMode = parametersContext.getDisplayMode();
		pageSegmentContext.setAttribute(VIEW_MODE, new Boolean(dispMode == 1));

		this.updatePageSegAttr(actualParams, pageSegmentContext, this.STARTUP_MODE_PARAM, this.DEFAULT_STARTUP_MODE);
		this.updatePageSegAttr(actualParams, pageSegmentContext, this.READONLY_PARAM, this.DEFAULT_FALSE);
		this.updatePageSegAttr(actualParams, pageSegmentContext, this.USE_CONFIGURATION_PARAM, this.DEFAULT_TRUE);
		this.updatePageSegAttr(actualParams, pageSegmentContext, this.PFILE_PARAM);
		this.updatePageSegAttr(actualParams, pageSegmentContext, this.RESTRICTED_PARAM, this.DEFAULT_FALSE);
		this.updatePageSegAttr(actualParams, pageSegmentContext, this.FORCE_PARAM, this.DEFAULT_FALSE);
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

	private Parameter updateActualParameter(Map actualParams,
			PageSegmentContext pageSegmentContext,
			String param) throws SAXException
	{
		return this.updateActualParameter(actualParams, pageSegmentContext, param, false);
	}

	private Parameter updateActualParameter(Map actualParams,
			PageSegmentContext pageSegmentContext,
			String param, boolean bCheckbox)
			throws SAXException
	{

		HttpServletRequest request = pageSegmentContext. getHttpServletRequest();
		String paramValue = request.getParameter(param);
		// if param is from checkbox, we need to convert it and only allow true
		// and false as possible values
		if (bCheckbox)
		{
			paramValue = (paramValue != null && paramValue.equals("true")) ?
					"true" : "false";
		}
		Parameter p = null;
		p = (Parameter) actualParams.get(param);
		if (p == null)
		{
			p = new Parameter(param, paramValue);
			actualParams.put(p.getName(), p);
		}
		else
		{
			p.setScalarValue(paramValue);
		}
		return p;
	}

	private void updatePageSegAttr(Map actualParams,
			PageSegmentContext pageSegmentContext,
			String paramName)
	{
		updatePageSegAttr(actualParams, pageSegmentContext, paramName, null);
	}

	private void updatePageSegAttr(Map actualParams,
			PageSegmentContext pageSegmentContext,
			String paramName,
			String paramDefaultValue)
	{
		Parameter p = null;
		p = (Parameter) actualParams.get(paramName);
		if (p != null)
		{
			pageSegmentContext.setAttribute(paramName, p.getScalarValue());
		}
		else if (paramDefaultValue != null)
		{
			pageSegmentContext.setAttribute(paramName, paramDefaultValue);
		}
	}
	// Tells whether the value is one word without spaces or control characters.
	private static boolean isSingleToken(String value)
	{
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			if (Character.isWhitespace(c) || Character.isISOControl(c))
				return false;
		}
		return true;
	}

	// Tells whether the value holds a line break or other control character.
	private static boolean containsControlChar(String value)
	{
		for (int i = 0; i < value.length(); i++)
		{
			if (Character.isISOControl(value.charAt(i)))
				return true;
		}
		return false;
	}

	// Doubles every backslash in the given path name.
	public static String convertFullPathName(String pathName)
	{
		String convertedPathName = "";
		int index = pathName.indexOf("\\");
		while (index != -1)
		{
			convertedPathName = convertedPathName + pathName.substring(0, index);
			convertedPathName = convertedPathName + "\\\\";
			pathName = pathName.substring(index + 1);
			index = pathName.indexOf("\\");
		}
		convertedPathName = convertedPathName + pathName;
		return convertedPathName;
	}

	/**
	 * Prepares data for display and sets the help topic of the page.
	 *
	 * @param pageSegmentContext
	 * @return PageForward
	 */
	public PageForward prepareData(PageSegmentContext pageSegmentContext)
	{
		PageForward pageFwd = super.prepareData(pageSegmentContext);
		HttpServletRequest request = pageSegmentContext.getHttpServletRequest();
		Help.setHelpTopic(request, "oemdba_consens_jobs_startup_page");
		return pageFwd;
	}
}

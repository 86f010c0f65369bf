/*
 * Drives the parameter page of a database startup job: it seeds default values, copies submitted
 * form fields into the job's actual parameters, and composes them into one startupOptions
 * parameter. initializeActualParameters puts defaults for all options except in display modes 1
 * and 2. setDisplayParameters copies actual values, or defaults, into page segment attributes for
 * rendering. setActualParameters reads the request, updates each parameter in place or adds it,
 * and rebuilds startupOptions in a fixed order: mode, READ ONLY, PFILE, FORCE, RESTRICTED.
 * Checkbox fields count as true when present in the request and false when absent.
 */
package oracle.sysman.db.adm.inst;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.ui.ParametersContext;
import oracle.sysman.emSDK.job.ui.ParametersController;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;

import org.xml.sax.SAXException;

public class StartupDBJobParamController extends ParametersController
{
	private static final String STARTUP_MODE_PARAM = "mode";
	private static final String DEFAULT_STARTUP_MODE = "open";
	
	private static final String READONLY_PARAM = "readOnly";
	private static final String DEFAULT_FALSE = "false";
	
	private static final String USE_CONFIGURATION_PARAM = "useDefaultConfiguration";
	private static final String DEFAULT_TRUE = "true";
	private static final String PFILE_PARAM = "pfile";

	private static final String RESTRICTED_PARAM = "restricted";
	private static final String FORCE_PARAM = "force";
	
	/**
	 * Derived parameter holding the composed option text; it is rebuilt on every submit and not
	 * read back from the form.
	 */
	private static final String STARTUP_OPTIONS_GENERATED_PARAM = "startupOptions";
	
	private static final String VIEW_MODE = "viewMode";
	
	public void initializeActualParameters(HttpServletRequest request, Map actualParameters, ParametersContext parametersContext) 
	{
		// default values are only set outside display modes 1 and 2
		int dispMode = parametersContext.getDisplayMode();
		// Defaults are written only when the display mode is neither 1 nor 2, and they overwrite
		// any existing entries under the same names.
		if (dispMode != 2 &&
			dispMode != 1)
		{
			Parameter p = new Parameter (STARTUP_MODE_PARAM, DEFAULT_STARTUP_MODE);
			actualParameters.put (p.getName(), p);

			p = new Parameter (READONLY_PARAM, DEFAULT_FALSE);
			actualParameters.put (p.getName(), p);

			p = new Parameter (USE_CONFIGURATION_PARAM, DEFAULT_TRUE);
			actualParameters.put (p.getName(), p);

			// The pfile and startupOptions entries are seeded with a single space, not an empty
			// string.
			p = new Parameter (PFILE_PARAM, " ");
			actualParameters.put (p.getName(), p);

			p = new Parameter (RESTRICTED_PARAM, "false");
			actualParameters.put (p.getName(), p);

			p = new Parameter (FORCE_PARAM, "false");
			actualParameters.put (p.getName(), p);

			Parameter generatedStartupOptionParam = new Parameter (STARTUP_OPTIONS_GENERATED_PARAM, " ");
			actualParameters.put (generatedStartupOptionParam.getName(), generatedStartupOptionParam);
		}
	}
	
	
	/**
	 * Display mode 1 leaves the parameters untouched, and a null map does nothing.
	 */
	public void setActualParameters(PageSegmentContext pageSegmentContext, Map displayParams, Map actualParams, List errorList, ParametersContext parametersContext) throws SAXException 
	{
		// nothing to update in display mode 1
		if (1 == parametersContext.getDisplayMode())
			return;
			
		pageSegmentContext.getHttpServletRequest();
		
		if (actualParams != null)
		{
			Parameter generatedStartupOptionParam = null;
			
			String startupOptionStr = "";
			
			String startupMode = "";
			// update the Parameter for startMode param
			Parameter startupModeParam = updateActualParameter (actualParams, pageSegmentContext, "mode");
			if(startupModeParam != null) {
				startupMode = startupModeParam.getScalarValue();
				if (startupMode != null && !startupMode.equals("")) {
						// if there is a value for startup option, add it to the list of actual params
						startupOptionStr += startupMode;
				}
			}	
				
			// update the Parameter for read only param
			Parameter readOnlyParam = updateActualParameter (actualParams, pageSegmentContext, READONLY_PARAM, true);
			if (readOnlyParam != null && readOnlyParam.getScalarValue() != null) {
				if (readOnlyParam.getScalarValue().equals("true")) {
					startupOptionStr += " READ ONLY";
				}
			}
	
			// update the Parameter for use default config param
			Parameter useDefaultConfigParam = updateActualParameter (actualParams, pageSegmentContext, USE_CONFIGURATION_PARAM);
			
			// update the Parameter for pfile value
			Parameter pfileParam = updateActualParameter (actualParams, pageSegmentContext, PFILE_PARAM);
			// PFILE is appended only when useDefaultConfiguration is exactly false and a pfile
			// name was entered; pfileParam is never null because updateActualParameter always
			// returns a Parameter. Mode open, read only checked, default configuration false,
			// pfile C:\init.ora and force checked give "open READ ONLY PFILE=C:\\init.ora FORCE".
			if(useDefaultConfigParam != null) {
				String useDefaultConfigStr = useDefaultConfigParam.getScalarValue();
				if(useDefaultConfigStr != null && useDefaultConfigStr.equals("false")) {
					// if use default configuration is false, add the pfile parameter to the startup options
					// check if pfile has some value entered
					String pFileName = pfileParam.getScalarValue();
					if(pFileName != null && !pFileName.equals("")) {
						startupOptionStr += " PFILE=" + convertFullPathName(pFileName);
					}
				}

			}
	
			// update the Parameter for force param
			Parameter forceParam = updateActualParameter (actualParams, pageSegmentContext, FORCE_PARAM, true);
			if (forceParam != null && forceParam.getScalarValue() != null) {
				if (forceParam.getScalarValue().equals("true")) {
					startupOptionStr += " FORCE";
				}
			}
			
			// update the Parameter for restricted param
			Parameter restrictedParam = updateActualParameter (actualParams, pageSegmentContext, RESTRICTED_PARAM, true);
			if (restrictedParam != null && restrictedParam.getScalarValue() != null) {
				if (restrictedParam.getScalarValue().equals("true")) {
					startupOptionStr += " RESTRICTED";
				}
			}
					
			// update the Parameter for generating startup options string
			generatedStartupOptionParam = new Parameter (STARTUP_OPTIONS_GENERATED_PARAM, startupOptionStr);
			actualParams.put (generatedStartupOptionParam.getName(), generatedStartupOptionParam);
			
		}
	}
	
	
	
	public void setDisplayParameters(PageSegmentContext pageSegmentContext, Map displayParams, Map actualParams, ParametersContext parametersContext)
	{
		// update the parameters from actual params
		updatePageSegAttr (actualParams, pageSegmentContext, STARTUP_MODE_PARAM, DEFAULT_STARTUP_MODE);
		updatePageSegAttr (actualParams, pageSegmentContext, READONLY_PARAM, DEFAULT_FALSE);
		updatePageSegAttr (actualParams, pageSegmentContext, USE_CONFIGURATION_PARAM, DEFAULT_TRUE);
		// Pfile has no default, so its attribute is left unset when there is no actual parameter.
		updatePageSegAttr (actualParams, pageSegmentContext, PFILE_PARAM);
				
		updatePageSegAttr (actualParams, pageSegmentContext, RESTRICTED_PARAM, DEFAULT_FALSE);
		updatePageSegAttr (actualParams, pageSegmentContext, FORCE_PARAM, DEFAULT_FALSE);
		
	}
	
	
	public String[] getCustomRequiredParameters (HttpServletRequest request, ParametersContext parametersContext)
	{
		return null;
	}

	
	private Parameter updateActualParameter (Map actualParams, PageSegmentContext pageSegmentContext, String param) throws SAXException 
	{
		return updateActualParameter (actualParams, pageSegmentContext, param, false);
	}
	
	
	/**
	 * For a checkbox, any value present in the request, even false, becomes true, and absence
	 * becomes false; other fields copy the raw value, which can be null. An existing Parameter is
	 * updated in place, otherwise a new one is added, and either way it is returned.
	 */
	private Parameter updateActualParameter (Map actualParams, PageSegmentContext pageSegmentContext, String param, boolean bCheckbox) throws SAXException 
	{
		HttpServletRequest request = pageSegmentContext.getHttpServletRequest();
		
		String paramValue = request.getParameter(param);
					
		if (bCheckbox)
		{
			paramValue = paramValue == null ? DEFAULT_FALSE : "true";
		}
	
		Parameter p = (Parameter) actualParams.get(param);
	
		if (p == null) {
				p = new Parameter (param, paramValue);
				actualParams.put (p.getName(), p);
		}
		else {
				p.setScalarValue(paramValue);
		}
		return p;
	}
	
	
	private void updatePageSegAttr (Map actualParams, PageSegmentContext pageSegmentContext, String paramName) 
	{
		updatePageSegAttr (actualParams, pageSegmentContext, paramName, null);
	}
		
		
	/**
	 * An actual parameter wins even if its scalar is null; the default is used only when no
	 * parameter exists, and with neither the attribute is not touched.
	 */
	private void updatePageSegAttr (Map actualParams, PageSegmentContext pageSegmentContext, String paramName, String paramDefaultValue) 
	{
		Parameter p = (Parameter) actualParams.get(paramName);
		if (p != null) { 
			pageSegmentContext.setAttribute (paramName, p.getScalarValue());
		}
		else if (paramDefaultValue != null) {
			pageSegmentContext.setAttribute(paramName, paramDefaultValue);
		}
		return;
	}

	
	// Given a path name, convert all the '\' to '\\' and return it
	public static String convertFullPathName (String pathName) {
		// Copies the text before each backslash, appends two backslashes, and continues after it,
		// so a\b\c becomes a\\b\\c; a null pathName throws a NullPointerException.
		String convertedPathName = "";

		int index = pathName.indexOf("\\");
		while (index != -1){
			convertedPathName += pathName.substring(0, index);
			convertedPathName += "\\\\";
			pathName = pathName.substring(index+1);
			index = pathName.indexOf("\\");
		}
		convertedPathName += pathName;

		return convertedPathName;
	}
	
}

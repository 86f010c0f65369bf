/*
 * Supplies the shutdown-mode parameter for a database shutdown job's parameter pages.
 * initializeActualParameters seeds the actual parameter map with "immediate". setActualParameters
 * overwrites that entry with the shutdownMode value submitted on the page. setDisplayParameters
 * publishes the stored value, or the default, as a page segment attribute for rendering. The two
 * writers skip display mode 1, and seeding also skips mode 2, so in those modes an existing value
 * is left untouched.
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

/**
 * Controller for shutdownDatabaseJob's parameters.
 */
public class ShutdownDBJobParamController extends ParametersController
{
  // Private member constants
  private static final String SHUTDOWN_MODE_PARAM = "shutdownMode";
  /**
   * Used both when seeding the map and as the display fallback when the map holds no shutdownMode
   * entry.
   */
  private static final String DEFAULT_SHUTDOWN_MODE = "immediate";
  private static final String VIEW_MODE = "viewMode";

  public ShutdownDBJobParamController()
  {
    super();
  }

  // Set default values to parameters.
  public void initializeActualParameters(HttpServletRequest request,
                                         Map actualParameters,
                                         ParametersContext parametersContext)
  {
    int dispMode = parametersContext.getDisplayMode();
    
    // For any mode other than 1 or 2, put replaces an existing shutdownMode entry with the
    // default.
    if(( dispMode != 2) && ( dispMode != 1))
    {
      Parameter p = new Parameter(SHUTDOWN_MODE_PARAM, DEFAULT_SHUTDOWN_MODE);
      actualParameters.put(p.getName(), p);
    }
    return;  
  }

  // Get shutdown mode from web page.
  public void setActualParameters(PageSegmentContext psc,
                                  Map displayParams,
                                  Map actualParams,
                                  List errorList,
                                  ParametersContext parametersContext)
                                  throws SAXException
  {
    if(parametersContext.getDisplayMode() == 1)
      return; // Nothing is taken from the page in display mode 1.

    HttpServletRequest request = psc.getHttpServletRequest();

    if (actualParams != null)
    {
      // If the request carries no shutdownMode field this is null, and that null becomes the
      // stored value.
      String shutdownMode = request.getParameter(SHUTDOWN_MODE_PARAM);
      Parameter p = (Parameter)actualParams.get(SHUTDOWN_MODE_PARAM);
      // An existing Parameter object is updated in place, so anything else holding that object
      // sees the new value.
      if(p==null) 
      {
        p = new Parameter(SHUTDOWN_MODE_PARAM, shutdownMode);
        actualParams.put (p.getName(), p);
      }
      else
{        p.setScalarValue( shutdownMode);
}
    }
  }

  // Show shutdown mode parameter correctly.
  public void setDisplayParameters(PageSegmentContext psc,
                                   Map displayParams,
                                   Map actualParams,
                                   ParametersContext parametersContext)
  {
    // Falling back to the default means the page attribute is set on every call.
    Parameter p = (Parameter)actualParams.get(SHUTDOWN_MODE_PARAM);
    if (p != null)
    {
      psc.setAttribute(SHUTDOWN_MODE_PARAM, p.getScalarValue());
    }
    else
{      psc.setAttribute(SHUTDOWN_MODE_PARAM, DEFAULT_SHUTDOWN_MODE);
}
  }
  
  // Return list of required parameters.
  public String[] getCustomRequiredParameters( HttpServletRequest request
                                             , ParametersContext parametersContext)
  {
    return null;
  }
}

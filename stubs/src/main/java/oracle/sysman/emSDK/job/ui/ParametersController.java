/*
 * Stand-in for oracle.sysman.emSDK.job.ui.ParametersController: the controller of the parameters
 * segment of a job type's pages. The job pages (not rebuilt) call it to set the default parameters
 * (name to Parameter), to read them from the request and to show them.
 */
package oracle.sysman.emSDK.job.ui;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;

import org.xml.sax.SAXException;

public abstract class ParametersController
{
  public ParametersController()
  {
  }

  public abstract void initializeActualParameters(HttpServletRequest request, Map actualParameters,
                                                  ParametersContext parametersContext);

  public abstract void setActualParameters(PageSegmentContext pageSegmentContext, Map displayParameters,
                                           Map actualParameters, List errorList,
                                           ParametersContext parametersContext)
    throws SAXException;

  public abstract void setDisplayParameters(PageSegmentContext pageSegmentContext, Map displayParameters,
                                            Map actualParameters, ParametersContext parametersContext);

  public abstract String[] getCustomRequiredParameters(HttpServletRequest request,
                                                       ParametersContext parametersContext);

  /** Prepares the segment's data; the segment shows the parameters as set, so nothing is forwarded. */
  public PageForward prepareData(PageSegmentContext pageSegmentContext)
  {
    return null;
  }
}

/* Stand-in for the workload-management XML schema binding (recommendations): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.recommendations;

import java.util.Calendar;
import oracle.wlm.schemas.wlmcommon.ActionType;
import oracle.wlm.schemas.wlmcommon.MsgType;

@javax.xml.bind.annotation.XmlRootElement(name = "WLMRecommendations")
public class WLMRecommendations
{
  private Calendar timeStamp;
  private String resource;
  private SitAnalysisType sitAnalysis;
  private MsgType noProbFound;
  private ProbFoundType probFound;
  private ActionType inProgAction;

  public Calendar getTimeStamp()
  {
    return timeStamp;
  }

  public String getResource()
  {
    return resource;
  }

  public SitAnalysisType getSitAnalysis()
  {
    return sitAnalysis;
  }

  public MsgType getNoProbFound()
  {
    return noProbFound;
  }

  public ProbFoundType getProbFound()
  {
    return probFound;
  }

  public ActionType getInProgAction()
  {
    return inProgAction;
  }
}

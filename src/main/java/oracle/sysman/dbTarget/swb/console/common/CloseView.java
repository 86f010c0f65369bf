/*
 * View for the close confirmation page, rendered by the JSP swb/prbClose and backed by its own
 * CloseModel. prepareDataForRendering builds two texts for the page. The question is formatted
 * from a source-specific message with the problem keys, incident ids or user action name. The
 * follow-up text, for problems and incidents, carries the incident data retention setting.
 * getTarget builds the form target URL and copies src, id and returnurl, plus incident and invoke
 * for a user action, so CloseController.onOK receives them.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

// common views...
public class CloseView extends SwbPageViewBase
{
  private static final String VIEW_BEAN = "closeView";
  /**
   * Registered with the base view in the constructor, so getModel returns this same instance.
   */
  private CloseModel m_modelBean;
  private String m_question;
  /**
   * For a user action this is the raw resource text; otherwise it is formatted with the retention
   * value.
   */
  private String m_postQuestion;
  private static Logger s_logger = Logger.getLogger(CloseView.class);

  public CloseView()
  {
    super(SwbUrlFactory.PageID.PRB_CLOSE, VIEW_BEAN, "PD_TITLE_CLOSE");
    m_modelBean = new CloseModel();
    setModelBean(m_modelBean);
  }

  public String getJSPPage()
  {
    return "swb/prbClose";
  }

  @Override
  protected String getTarget(PageInfo pageInfo, SwbUrlFactory.PageID page)
  {
    String src = CloseController.getSrc(pageInfo);
    String[] copyParams = null;
    if (CloseController.isSrcUserAction(src))
    {
      copyParams = new String[5];
      copyParams[0] = CloseController.SRC_PARAM;
      copyParams[1] = "id";
      copyParams[2] = "returnurl";
      copyParams[3] = "incident";
      copyParams[4] = "invoke";
    } 
    else
    {
      copyParams = new String[3];
      copyParams[0] = CloseController.SRC_PARAM;
      copyParams[1] = "id";
      copyParams[2] = "returnurl";
    }
    HashMap<String, String> args = SwbUrlFactory.copyParams(pageInfo.getServletRequest(), copyParams, null, false);
    return SwbUrlFactory.getUrl(pageInfo.getServletRequest(), page, args);
  }

  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());

    CloseModel model = (CloseModel) getModel();

    if (SwbUrlFactory.JDEV_UI)
    {
      handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_EMPTY_COMMENT", "commenttext", "You need to input comment");
    }

    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    String src = CloseController.getSrc(pageInfo);

    // Stays empty for an unrecognised source, so the question then formats an empty pattern.
    String msg = "";
    if (CloseController.isSrcProblem(src))
    {
      msg = rsc.getString("CLOSE_PROBLEM_MSG1");
    } 
    else if (CloseController.isSrcIncident(src))
    {
      msg = rsc.getString("CLOSE_INCIDENT_MSG1");
    }
    else if (CloseController.isSrcUserAction(src))
    {
      msg = rsc.getString("RUNUA_RUNCONFIRM_MSG1");
    }

    StringBuffer idsStr = new StringBuffer();
    if (CloseController.isSrcProblem(src))
    {
      List<Problem> problems = model.getProblems();
      boolean first = true;
      // Relies on fetchData having loaded the problems; with keys A and B and a separator of ", "
      // the text becomes "A, B".
      for (Problem p : problems)
      {
        if (!first)
        {
          idsStr.append(rsc.getString("ITEM_SEPARATOR"));
        }
        idsStr.append(p.getProblemKey());
        first = false;
      }
    } 
    else if (CloseController.isSrcUserAction(src))
    {
      Map queryParams = pageInfo.getQueryParams();
      // A user action's name is taken straight from the id parameter.
      String uaname = (String) queryParams.get("id");
      idsStr.append(uaname);
    }
    else
    {
      // Every source that is neither a problem nor a user action reads the incident list.
      List<Incident> incidents = model.getIncidents();
      boolean first = true;
      for (Incident i : incidents)
      {
        if (!first)
        {
          idsStr.append(rsc.getString("ITEM_SEPARATOR"));
        }
        idsStr.append(i.getID());
        first = false;
      }
    }

    Object[] args = new Object[] { idsStr.toString() };
    // The joined text fills placeholder {0} of the source's first message.
    m_question = MessageFormat.format(msg, args);
    if (CloseController.isSrcProblem(src))
    {
      msg = rsc.getString("CLOSE_PROBLEM_MSG2");
    } else if (CloseController.isSrcUserAction(src))
    {
      // Used as is, with no formatting.
      m_postQuestion = rsc.getString("RUNUA_RUNCONFIRM_MSG2");
    } else {
      msg = rsc.getString("CLOSE_INCIDENT_MSG2");
    }

    if (!CloseController.isSrcUserAction(src))
    {
      IDiagSettings settings = pm.getSettings(ctx, false);
      // The retention value fills {0} of the second message; a retention of 30 puts 30 into the
      // text.
      int purgedate = settings.getIncDataRetention();
      Object[] purgeArgs = new Object[] { new Integer(purgedate) };
      m_postQuestion = MessageFormat.format(msg, purgeArgs);
      getTarget(pageInfo, CloseController.isSrcProblem(src) ? SwbUrlFactory.PageID.PRB_CLOSE : SwbUrlFactory.PageID.INC_CLOSE);
    }

    setTitleID("PD_TITLE_CLOSE");
    // Called after both texts and the title are set.
    super.prepareDataForRendering(pageInfo);
  }

  public String getQuestionText()
  {
    return m_question;
  }

  public String getPostQuestionText()
  {
    return m_postQuestion;
  }
}

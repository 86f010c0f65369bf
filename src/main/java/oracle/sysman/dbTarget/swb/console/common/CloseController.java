/*
 * Controls the close dialog, which closes problems or incidents or confirms running a user action,
 * depending on the "src" query parameter. validate turns away requests missing src or id before
 * handing over to the base validation. onOK then does one of two things. It may forward to the
 * run-user-action page with incident, invoke, id and returnurl copied. Otherwise it has CloseModel
 * close the listed ids with the commenttext and forwards to returnurl. The static parameter
 * helpers are shared with CloseModel and CloseView.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class CloseController extends SwbDialogController
{
  private static Logger s_logger = Logger.getLogger(CloseController.class);
  /**
   * Query parameter naming what is closed; its value is compared with the three constants below.
   */
  public static final String SRC_PARAM = "src";
  public static final String SRC_PROBLEM = "problem";
  public static final String SRC_INCIDENT = "incident";
  public static final String SRC_USER_ACTION = "useraction";

  public CloseController()
  {
    // The base controller always gets the PRB_CLOSE page id, whether the source is a problem, an
    // incident or a user action.
    super(SwbUrlFactory.PageID.PRB_CLOSE);
  }

  @Override
  public ISwbPageView createView()
  {
    return new CloseView();
  }

  @Override
  protected PageForward validate(PageInfo pageInfo) throws IOException, ServletException
  {
    // src is checked first, so a request lacking both parameters reports the src error.
    String src = getSrc(pageInfo);
    if (src == null)
    {
      s_logger.error("empty parameter used (src)");
      ISwbPageView view = getView(pageInfo);
      if (view == null)
      {
        // With no view to render the error, the request ends with a null forward.
        return null;
      }

      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_EMPTY_SRC", null, null);
    }

    String ids = getIDs(pageInfo);
    if (ids == null)
    {
      s_logger.error("empty parameter used (id)");
      ISwbPageView view = getView(pageInfo);
      if (view == null)
      {
        return null;
      }

      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_ID_REQUIRED", null, null);
    }

    return super.validate(pageInfo);
  }

  /**
   * Returns the source of the close operation.
   */
  public static String getSrc(PageInfo pageInfo)
  {
    Map params = pageInfo.getQueryParams();
    // Null when the parameter is absent.
    return (String) params.get(SRC_PARAM);
  }

  public static boolean isSrcProblem(String src)
  {
    // Calls equals on src, so src must not be null; this helper and the two below share that
    // precondition.
    return src.equals(SRC_PROBLEM);
  }

  public static boolean isSrcIncident(String src)
  {
    return src.equals(SRC_INCIDENT);
  }

  public static boolean isSrcUserAction(String src)
  {
    return src.equals(SRC_USER_ACTION);
  }

  /**
   * Returns the unparsed id parameter; here it is only checked for presence, while onOK gets the
   * ids as Longs through getIDParams.
   */
  public static String getIDs(PageInfo pageInfo)
  {
    Map params = pageInfo.getQueryParams();
    String ids = (String) params.get("id");
    return ids;
  }

  @Override
  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    String src = getSrc(pageInfo);
    // Any source other than problem, including a user action, gets the incident breadcrumb name.
    String name = isSrcProblem(src) ? "PD_BREADCRUMB_NAME" : "INCD_BREADCRUMB_NAME";
    name = SwbUtil.getFormattedStr(pageInfo, name, SwbUrlFactory.getIDParam(pageInfo));
    return SwbUtil.toRscID(name);
  }

  @Override
  public PageForward onOK(PageInfo pageInfo)
  {
    Map params = pageInfo.getQueryParams();
    String src = (String) params.get(SRC_PARAM);
    // A null or empty src does nothing and returns null.
    if (src != null && !src.equals(""))
    {
      if (isSrcUserAction(src))
      {
        // Nothing is closed for a user action; the four parameters are copied as they stand, and
        // null values are copied when a parameter is absent.
        HashMap<String, String> argmap = new HashMap<String, String>();
        argmap.put("incident", (String) params.get("incident"));
        argmap.put("invoke", (String) params.get("invoke"));
        argmap.put("id", (String) params.get("id"));
        argmap.put("returnurl", (String) params.get("returnurl"));
        String url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.RUN_USER_ACTION, argmap);
        return new PageForward(url, true);
      }

      // May be null when no comment was sent.
      String value = (String) params.get("commenttext");
      try
      {
        ISwbPageView view = getView(pageInfo);
        CloseModel model = (CloseModel) view.getModel();
        List<Long> ids = SwbUrlFactory.getIDParams(pageInfo);
        model.close(pageInfo, src, ids, value);
      } 
      catch (DiagException e)
      {
        s_logger.error(e);
        ISwbPageView view = getView(pageInfo);
        if (view != null)
        {
          // On failure with a view, its error page is returned; with no view, control falls
          // through to the return URL as if the close had succeeded.
          return view.handleError(pageInfo, e);
        }
      }

      String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
      // A null returnurl leaves the request with a null forward.
      if (returnUrl == null)
      {
        return null;
      }
      return new PageForward(returnUrl, true);
    }
    return null;
  }
}

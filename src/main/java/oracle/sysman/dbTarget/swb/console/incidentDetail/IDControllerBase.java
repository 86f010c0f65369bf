package oracle.sysman.dbTarget.swb.console.incidentDetail;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableControllerBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.CmdPageForward;
import oracle.sysman.dbTarget.swb.console.problemDetail.PDControllerBase;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 *  Base class for all incident detail controllers.
 *  The main job here is to process:
 *     - command to switch between tabs
 *     - command to handle checkbox to disable the purging of this incident
 *     - Breadcrumb
 *     - error page
 */
public abstract class IDControllerBase extends SwbTableControllerBase
{
  private static Logger     s_logger = Logger.getLogger(IDControllerBase.class);
  private static final String EV_ENABLE_PURGE = "enablePurge";
  private static final String EV_DISABLE_PURGE = "disablePurge";
  
  /**
   * Constructor
   * 
   * @param  pageId     pageId of the controller
   * 
   */
  public IDControllerBase(SwbUrlFactory.PageID pageId)
  {
    super(pageId);
    // The three tab commands forward to the matching tab page. The two purge commands share one
    // class and differ only in event name and flag.
    m_cm.addCommand(new CmdPageForward("findingsTab", SwbUrlFactory.PageID.INC_TAB_CHECKERS));
    m_cm.addCommand(new CmdPageForward("dumpsTab", SwbUrlFactory.PageID.INC_TAB_DUMPS));
    m_cm.addCommand(new CmdPageForward("userActionsTab", SwbUrlFactory.PageID.INC_TAB_USERACT));
    // The flag is the tracking value set on the incident. Enabling purge clears tracking and
    // disabling purge sets it, so each flag reads opposite to its event name.
    m_cm.addCommand(new CmdPurgeControl(EV_ENABLE_PURGE, false));
    m_cm.addCommand(new CmdPurgeControl(EV_DISABLE_PURGE, true));
  }

  /**
   * Catch the cases with invalid input and put up an error page.
   * 
   * @overridden
   */
  protected PageForward validate(PageInfo pageInfo) throws IOException, ServletException
  {
    long id = SwbUrlFactory.getIDParam(pageInfo);
    
    // A negative id counts as missing. If no view is available, validation falls through to the
    // superclass instead of showing the error page.
    if (id < 0)
    {
      ISwbPageView view = getView(pageInfo);
      
      if (view != null)
      {
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_INCIDENT_ID_REQUIRED", null, null);
      }
    }
    
    return super.validate(pageInfo);
  }

  /** 
   * We override this function so we could add the the breadcrumb
   * 
   * @overridden
   */   
  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {     
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    
    // add problem breadcrumb
    try
    {
      // A missing model or incident is logged and only the problem breadcrumb is dropped. The
      // incident breadcrumb below is still added.
      IncidentModel model = (IncidentModel)getModel(pageInfo);
      if(model == null)
      {
        throw new DiagException(DiagErrCode.INVALID_PARAMETER, "no model");
      }

      Incident inc = model.getIncident();
      if(inc == null)
      {
        throw new DiagException(DiagErrCode.INVALID_PARAMETER, "no model");
      }
  
      Problem p = inc.getProblem();
    
      PDControllerBase.addProblemBreadCrumb(pageInfo, links, p); 
    }
    catch (DiagException e)
    {
      s_logger.error(e);    
    }
    
    // now add incident breadcrumb
    String name = SwbUtil.getFormattedStr(pageInfo, "INCD_BREADCRUMB_NAME", 
                                          SwbUrlFactory.getIDParam(pageInfo));
    // The incident crumb uses the raw id parameter rather than the fetched incident, so it appears
    // even when the fetch failed.
    return SwbUtil.toRscID(name);
  }

  
  /**
   * Command class for enabling and disabling purging of the incident via
   * checkbox.
   */
  private class CmdPurgeControl implements ICommand
  {
    String m_ev;
    boolean m_val;
    
    /**
     * Constructor
     *
     * @param ev   event name (enablePurge or disablePurge)
     * @param val  enablePurge = false, disablePurge = true
     */
    public CmdPurgeControl(String ev, boolean val)
    {
      m_ev = ev;
      m_val = val;
    }
    
    /** @overridden */
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      // Only the event name is compared; path and page info play no part in matching.
      return m_ev.equals(event);
    }

    /**
     * Set the tracking flag of the incident and reset the view so
     * the checkbox can be updated properly
     * @overridden
     */
    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      // Every path returns null, including a missing model or incident, which is only logged.
      IncidentModel model = (IncidentModel)getModel(pageInfo);
      if(model == null)
      {
        s_logger.error("no model");
        return null;
      }

      Incident inc = model.getIncident();
      if(inc == null)
      {
        s_logger.error("no fetched incident");
        return null;
      }
      
      inc.setTracking(m_val);
      ISwbPageView view = getView(pageInfo);
      view.reset(pageInfo);  // to update checkbox
      
      return null;
    }
  }
}

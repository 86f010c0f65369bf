/*
 * Shows the remote packages linked to a main package as a table page with a summary section. The
 * constructor builds a RemotePkgsTable fed by the inner RemotePkgsProvider. That provider reads
 * the list from whatever RemotePkgsModel is current, and reset installs a fresh model each time.
 * prepareSummary fills a new SummarySection from the model's package: description, status, dates
 * and problem links. prepareDataForRendering sets the no-selection warning and enables upload only
 * when the main package has an SR. It also points the table's destination at this page before
 * calling the base method.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.Date;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.RemotePackage;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class RemotePkgsView extends SwbTableViewBase
{
  /**
   * Replaced by each prepareSummary call; null until the first call.
   */
  private SummarySection m_summary;

  // enable upload to SR
  private boolean m_uploadEnabled;

  private static final String VIEW_BEAN = "remotePkgsView";

  public RemotePkgsView()
  {
    super( SwbUrlFactory.PageID.PKG_REMOTE_PACKAGES, VIEW_BEAN, "RPKGS_REMOTE_PACKAGES_TITLE");
    // The table is registered under REMOTEPKGS_TBL, which is the same key getTable uses later.
    SwbTableBean tbl = new RemotePkgsTable(REMOTEPKGS_TBL, new RemotePkgsProvider());
    
    tbl.useFrontendSort();
    
    addTable(tbl);

    // Installs the first model, passing no page info.
    reset(null);

    // enable upload to SR
    m_uploadEnabled = false;
  }

  public void reset(PageInfo pageInfo)
  {
    // The new model must be in place before the base reset runs.
    setModelBean(new RemotePkgsModel());
    super.reset(pageInfo);
  }

  public SummarySection getMainPackageSummary()
  {
    return m_summary;
  }

  /**
   * Prefers the package name, otherwise the base detail string; a DiagException is logged and null
   * is returned.
   */
  protected String getPageDetailStr(PageInfo pageInfo)
  {
    String pageDetail = null;
    try
    {
      RemotePkgsModel model = (RemotePkgsModel) getModel();
      oracle.sysman.dbTarget.swb.objmanager.Package p = model.getPackage();
      if(p != null)
        pageDetail = p.getName();
      else
        pageDetail = super.getPageDetailStr(pageInfo);
    }
    catch(DiagException dx)
    {
      s_logger.error(dx);
    }
    return pageDetail;
  }

  protected void prepareSummary(PageInfo pageInfo)
  throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    String sizeFormat = rsc.getString("FILE_SIZE_FORMAT");
    m_summary = new SummarySection();
    String val;
    String yes = SwbUtil.getRscString(pageInfo, "YES");
    String no = SwbUtil.getRscString(pageInfo, "NO");
    RemotePkgsModel model = (RemotePkgsModel) getModel();
    oracle.sysman.dbTarget.swb.objmanager.Package p = model.getPackage();
    // With no package, the summary stays empty.
    if(p != null)
    {
      // description
      val = p.getDetails();
      m_summary.addItem(rsc, "PKG_DESC", val);

      // status
      int status = p.getStatus();
      m_summary.addItem(rsc, "PKG_STATUS", rsc.getString(RemotePackage.getStatusMsgID(status)));
      Date dval = p.getCreationTime();
      val = SwbUtil.dateToLocaleStringCell(request, dval);
      m_summary.addItem(rsc, "PKG_CREATED", val);
      dval = p.getUpdateTime();
      val = SwbUtil.dateToLocaleStringCell(request, dval);
      m_summary.addItem(rsc, "RPKGTBL_COL_LASTUPDATED", val);
      
      // problems
      List<Problem> problems = p.getProblems(1);
      if(problems != null)
      {
        String l;
        int c = 0;
        // Locks the list while iterating, so code that also synchronizes on it cannot change it
        // mid-loop.
        synchronized(problems)
        {
          for(Problem pr : problems)
          {
            // A problem with id 42 gives the label "42 (" + key + ")".
            val = String.valueOf(pr.getID());
            val += " (";
            val += pr.getProblemKey();
            val += ")";
            l = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(),
                                       SwbUrlFactory.PROBLEM_DETAIL,
                                       new Long(pr.getID()));

            // Only the first link gets the PKG_PROBLEMS label; later ones pass null. With three
            // problems, only the first row is labelled.
            m_summary.addLink(rsc, c == 0 ? "PKG_PROBLEMS" : null, "PKG_PROBLEMS_DESC", val, l);
            c++;
          }
        }
      }
      else
        m_summary.addItem(rsc, "PKG_PROBLEMS_DESC", "");
    }
  }

  // upload to SR is enabled only if an SR# is attached to the package
  public void prepareDataForRendering(PageInfo pageInfo)
  throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    request.setAttribute("noSelWarning", rsc.getString("RPKGTBL_NO_SELECTION_WARNING"));
    // check if SR# is assigned to the parent package
    String SR = null;
    // On a DiagException, SR stays null, so upload remains disabled.
    try {
    		SR = ((RemotePkgsModel)getModel()).getMainPackageSR();    		
    }
	catch(DiagException dx)
	{
		s_logger.debug(dx.getMessage());
	}
    setUploadEnabled(SR != null);
    // This destination becomes the returnurl in the table's Generate links.
    getTable(REMOTEPKGS_TBL).setDestination(getTarget(pageInfo));
    super.prepareDataForRendering(pageInfo);
  }

  // this getUploadDisabled is opposite to m_uploadEnabled
  public Boolean getUploadDisabled()
  {
    return new Boolean(!m_uploadEnabled);
  }

  // enable upload to SR
  public void setUploadEnabled(boolean uploadEnabled)
  {
    m_uploadEnabled = uploadEnabled;
  }


  // nested classes

  private class RemotePkgsProvider implements ISwbTableDataProvider
  {
    public RemotePkgsProvider()
    {
    }

    private List getRemotePackages()
    {
      List remotePkgs = null;
      RemotePkgsModel model = (RemotePkgsModel) getModel();
      // With no model, the list is null and getNoTotalRows reports 0.
      if(model != null)
      {
        remotePkgs = (List)model.getRemotePackages();
      }
      else
      {
        s_logger.debug("no RemotePkgsModel found");
      }
      return remotePkgs;
    }

    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
      List remotePkgs = getRemotePackages();
      return remotePkgs == null ? 0 : remotePkgs.size();
    }

    public List getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
      throws DiagException
    {
      List remotePkgs = getRemotePackages();
      // The requested window, from startIdx for numRows items, is cut from the full list by
      // SwbUtil.getSubObjects.
      return SwbUtil.getSubObjects(pageInfo, remotePkgs, startIdx, numRows);
    }
  }

  /**
   * Key shared by the constructor's table and the getTable lookup.
   */
  static final String REMOTEPKGS_TBL = "remotePkgsTbl";
  // logger
  private static Logger s_logger = Logger.getLogger(RemotePkgsView.class);
}

/*
 * Page view that lists a package's generated packages in a paged table and decides whether to
 * offer a link for sending packages to a remote site. The constructor registers a shared
 * PackageModel with the base view and adds a table whose data provider reads rows from that model
 * on each request. prepareDataForRendering puts a localized no-selection warning into the request,
 * sets the remote-packages URL when its condition holds, and then hands off to the base class.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ConditionManager;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.IsStandaloneTarget;
import oracle.sysman.dbTarget.swb.console.common.PhyFilesTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgHistory;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PhyFilesView
extends SwbTableViewBase
{
  private static final String       VIEW_BEAN          = "phyFilesView";
  public static final String        PHYFILES_TABLE_ID  = "phyFilesTbl";

  private static Logger             s_logger           = Logger
      .getLogger(PhyFilesView.class);

  private PackageModel              m_modelBean        = new PackageModel();
  private String                    m_sendRemotePackagesURL;

  public PhyFilesView()
  {
    super(SwbUrlFactory.PageID.PKG_PHYSICAL_FILES, VIEW_BEAN,
        "PKG_PHYFILES_TITLE");
    setModelBean(m_modelBean);
    addTable(new PhyFilesTable(PHYFILES_TABLE_ID, new PhyFilesDataProvider()));
  }

  @Override
  public void reset(PageInfo pageInfo)
  {
    // Clears the model's data before the base view resets itself, so later reads of the model
    // start again from the new page info.
    if (m_modelBean != null)
      m_modelBean.resetData(pageInfo, 3);
    super.reset(pageInfo);
  }

  @Override
  protected String getPageDetailStr(PageInfo pageInfo)
  {
    return null;
  }

  @Override
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    java.util.ResourceBundle rsc = java.util.ResourceBundle.getBundle(
        SwbMsg.class.getName(), request.getLocale());
    // The warning text is looked up in the request's locale and stored as a request attribute
    // named noSelWarning for the page to read.
    String noSelWarning = rsc.getString("PKG_PHYFILES_NO_SELECTION_WARNING");
    request.setAttribute("noSelWarning", noSelWarning);

    PackageModel model = (PackageModel) getModel();
    ConditionManager cm = ConditionManager.getInstance();
    // The URL is built only when the target is not standalone and the package is not correlated;
    // it points at the remote-packages page keyed by the package ID.
    if (cm.and(cm.not(new IsStandaloneTarget()),
               cm.not(new IsCorrelatedPackage())).isSatisfied(pageInfo, model))
    {
      m_sendRemotePackagesURL = SwbUrlFactory.getUrlID(
          pageInfo.getServletRequest(),
          SwbUrlFactory.PageID.PKG_REMOTE_PACKAGES,
          new Long(model.getPackage().getID()));
    }
    // Runs after the URL is set, so the base rendering step can already see it.
    super.prepareDataForRendering(pageInfo);
  }

  private class PhyFilesDataProvider
      implements ISwbTableDataProvider
  {
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
        throws DiagException
    {
      PackageModel model = (PackageModel) getModel();
      List<PkgHistory> pkgs = model.getGeneratedPackages(pageInfo);
      // A null list from the model counts as zero rows, so the table shows as empty.
      int size = (pkgs == null) ? 0 : pkgs.size();
      return size;
    }

    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx,
        int numRows) throws DiagException
    {
      PackageModel model = (PackageModel) getModel();
      List<PkgHistory> packages = model.getGeneratedPackages(pageInfo);
      // Re-reads the same generated-package list that the row count uses, and leaves cutting out
      // the page from startIdx and numRows to SwbUtil.
      return SwbUtil.getSubObjects(pageInfo, packages, startIdx, numRows);
    }
  }

  public Boolean getSendRemotePackagesRendered()
  {
    // True whenever a URL is held, whether it was set by prepareDataForRendering or by the setter
    // below.
    return (m_sendRemotePackagesURL != null);
  }

  public String getSendRemotePackagesURL()
  {
    return m_sendRemotePackagesURL;
  }

  public void setSendRemotePackagesURL(String sendRemotePackagesURL)
  {
    m_sendRemotePackagesURL = sendRemotePackagesURL;
  }
}

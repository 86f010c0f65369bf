package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public abstract class PkgDialogController extends SwbDialogController
{
  private static Logger         s_logger = Logger.getLogger(PkgDialogController.class);

  // the resources ID of current active link
  private String                m_curLinkRscID;

  private static final int      MAX_PACKAGE_NAME_IN_BC = 20;      // max chars displayed for package
                                                                  // name in breadcrumb

  /**
   * Called by sub class to initialize the dialog controller.
   * 
   * @param pageId
   * @param curLinkRscID
   */
  public PkgDialogController(SwbUrlFactory.PageID pageId, String curLinkRscID)
  {
    super(pageId);

    m_curLinkRscID = curLinkRscID;
  }

  // add package to the breadcrumb
  public static void addPackgeBreadCrumb(PageInfo pageInfo, Vector<Link> links,
      oracle.sysman.dbTarget.swb.objmanager.Package pkg) throws DiagException
  {
    if (pkg == null)
      return;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());

    String shortPkgName = SwbUtil.getSubString(pkg.getName(), MAX_PACKAGE_NAME_IN_BC);

    String name = null;
    if (pkg.getName().length() > MAX_PACKAGE_NAME_IN_BC)
    {
      // use the format for a truncated name if the name is too long
      name = SwbUtil.getFormattedStr(pageInfo, "PKGD_BREADCRUMB_NAME_EXTRA", shortPkgName);
    }
    else
    {
      name = SwbUtil.getFormattedStr(pageInfo, "PKGD_BREADCRUMB_NAME", shortPkgName);
    }
    Link link = new Link();
    link.setText(name);
    link.setShortDesc(name);
      
    // set the destination using package detail page URL format
    long pkgid = pkg.getID();
    String returnUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.PACKAGE_DETAIL, Long.valueOf(pkgid));
    link.setDestination(returnUrl);

    links.add(link);
  }

  /*
   * (non-Javadoc)
   * 
   * @see oracle.sysman.dbTarget.swb.console.common.SwbDialogController#getCurrentLinkRscID(oracle.sysman.emSDK.svlt.PageInfo,
   *      java.util.Vector)
   */
  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    try
    {
      PackageModel model = (PackageModel) getModel(pageInfo);

      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      addPackgeBreadCrumb(pageInfo, links, pkg);

      return m_curLinkRscID;
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }

    return null;
  }
}

package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/*
 *  Controller for Package Mode Selection page.
 */

public class PkgModeSelController extends SwbDialogController  
{
  private static Logger s_logger = Logger.getLogger(PkgModeSelController.class );

  private static final String PKG_MODE        = "pkgMode";
  private static final String PKG_QUICK_MODE  = "quick";
  private static final String PKG_ADV_MODE    = "adv";
  

  public PkgModeSelController()
  {
    super(SwbUrlFactory.PageID.PRB_PACKAGE);  
    }

 /* 
  *  Create and return the view for this Controller 
  *  (non-Javadoc)
  * @see oracle.sysman.dbTarget.swb.console.ISwbController#createView()
  */
  public ISwbPageView createView()
  {
    return new PkgModeSelView();  
  }

  /*
   *  Verify that data is valid before proceeding with processing of a page request. 
   *  (non-Javadoc)
   * @see oracle.sysman.dbTarget.swb.console.SwbControllerBase#validate(oracle.sysman.emSDK.svlt.PageInfo)
   */
  protected PageForward validate(PageInfo pageInfo)
    throws IOException, ServletException
  {
    //
    // Make sure there's a problem ID present. (it's ok if there's more than one, though)
    //
    List<Long> ids = SwbUrlFactory.getIDParams(pageInfo);
    // A missing or empty ID list produces an error page; several IDs are accepted. If no view
    // exists, control falls through to normal validation.
    if (ids == null || ids.size() == 0)
    {
      ISwbPageView view = getView(pageInfo);
      if (view != null)
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_ID_REQUIRED", null, null);
    }
    
    //
    // Do normal validation processing
    //
    return super.validate(pageInfo);
  }

  /**
   * The title resource is fixed; the links vector is left untouched.
   */
  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    return "PD_PACKAGE_TITLE";
  }
  
  /*
   * Callback for the OK button
   * (non-Javadoc)
   * @see oracle.sysman.dbTarget.swb.console.common.SwbDialogController#onOK(oracle.sysman.emSDK.svlt.PageInfo)
   */
  public PageForward onOK(PageInfo pageInfo) throws DiagException
  {
    pageInfo.getServletRequest(); 
    Map params = pageInfo.getQueryParams();
    
    String pkg_mode = (String) params.get(PKG_MODE);
    
    // A missing or empty mode means no forward.
    if (pkg_mode ==  null || pkg_mode.equals(""))
    {
      return null;
    }
    else
    {
      PkgModeSelView view = (PkgModeSelView) this.getView(pageInfo);
      // The view captures the return URL on its first render. It is passed on so the chosen
      // packaging page can navigate back.
      String returnurl = view.getReturnUrl();
      HashMap<String, String> args = new HashMap<String, String>(); 
      args.put("returnurl", returnurl);
      
      // Only "quick" and "adv" are recognised; any other value yields no forward.
      if (pkg_mode.equals(PKG_QUICK_MODE))
      {
        return SwbUrlFactory.getPageForward(pageInfo, SwbUrlFactory.PageID.PRB_QUICK_PACKAGE, args);
      }
      else if (pkg_mode.equals(PKG_ADV_MODE))
      {
        return SwbUrlFactory.getPageForward(pageInfo, SwbUrlFactory.PageID.PRB_ADV_PACKAGE, args);
      }
      else
      {
        // Should never happen
        return null;
      }
    }
  }
}

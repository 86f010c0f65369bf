/*
 * Backs the package-mode selection page. prepareDataForRendering records the return URL and sets
 * four flags for the JSP's quick and advanced choices, based on how many problem IDs the request
 * carries. When OK is pressed, PkgModeSelController reads getReturnUrl and passes the URL on to
 * the quick or advanced packaging page.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.List;

import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgModeSelView extends AdvPkgViewBase 
{
  private boolean m_showMessage;
  private boolean m_quickDisabled;
  private boolean m_quickSelected;
  private boolean m_advSelected;
  
  /**
   * Stays null until the first render and is kept afterwards, so later renders of the same view
   * object reuse the first return URL.
   */
  private String  m_returnurl = null;
  

  private static Logger s_logger = Logger.getLogger(PkgModeSelView.class );

  public PkgModeSelView()
  {
    super(SwbUrlFactory.PageID.PRB_PACKAGE, "PD_TITLE_PACKAGE_SELMODE");
  }

  public String getPageDetailStr(PageInfo pageInfo)
  {
    return null;
  }


  public String getReturnUrl()
  {
    return m_returnurl;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.dbTarget.swb.console.ISwbPageView#prepareDataForRendering(oracle.sysman.emSDK.svlt.PageInfo)
   */
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {  

    if (m_returnurl == null)
    {
      m_returnurl = SwbUrlFactory.getReturnUrl(pageInfo);
    } 
    
    List<Long> ids = SwbUrlFactory.getIDParams(pageInfo);
  
    // These are the defaults for a single problem ID: quick mode is enabled and preselected, and
    // advanced is not selected. They are reset on every render so flags from an earlier request do
    // not carry over.
    m_showMessage = false;
    m_quickDisabled = false;
    m_quickSelected = true;
    m_advSelected = false;
    
    // With two or more IDs, quick mode is disabled, advanced is preselected and the message flag
    // is set.
    if ( ids.size() > 1)
    {
      m_showMessage = true;
      m_quickDisabled = true;
      m_quickSelected = false;
      m_advSelected = true;
    }

    super.prepareDataForRendering(pageInfo);
  }
 
  public Boolean getShowMessage() 
  {
    return m_showMessage;
  }

  public Boolean getQuickDisabled() 
  {
    return m_quickDisabled;
  }

  public Boolean getQuickSelected() 
  {
    return m_quickSelected;
  }

  public Boolean getAdvSelected() 
  {
    return m_advSelected;
  }
  
}

package oracle.sysman.db.adm.sec.rfv.hcr;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.eml.page.hcr.HcrPageController;

/**
 * HostCredsController - The EM Application specific "Host Credentials Require" page controller.
 */
public class HostCredsController extends HcrPageController
{

  
  /**
   * Prepare the data, before the page can be rendered.
   *
   * @param pageInfo The PageInfo object.
   * @return         The PageForward object.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    // Always set this for this context:
    setHelpTopic(pageInfo);

    return super.prepareData(pageInfo);
  	
  } // end of protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException



  /**
   * Set the page Help topic.
   *
   * @param pageInfo The PageInfo object.
   */
  protected void setHelpTopic(PageInfo pageInfo)
  {
    Help.setHelpTopic(pageInfo.getServletRequest(),
                      "oemdba_consens_audit_host_credentials_page");
  } // end of protected void setHelpTopic(PageInfo pageInfo)
  
  

} // end of public class HostCredsController extends HcrPageController

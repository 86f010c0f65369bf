package oracle.sysman.db.common.ui.creds.ctlrs;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.ui.creds.beans.ProvCommonCredentialsSegBean;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageSegmentHandler;

/**
 * Segment handler of the provisioning pages' credentials segment (DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS):
 * takes what the user entered into the segment's bean (ProvCommonCredentialsSegBean, which the
 * page gives it per segment instance) and handles its radio buttons and home credentials choice.
 * The page validates the credentials.
 */
public class ProvCommonCredentialsSegmentCtlr extends PageSegmentHandler
{
  private static final String CREDS_SEGMENT_JSP = "database/common/creds/ProvCredentialsSegment.jsp";

  protected Object getPageSegmentBean(PageSegmentContext psc, boolean usePrivateCache)
  {
    ProvCommonCredentialsSegBean bean = new ProvCommonCredentialsSegBean(psc.getHttpServletRequest());
    if (psc.getPageSegmentInstanceName() != null)
    {
      bean.setInstanceID(psc.getPageSegmentInstanceName());
    }
    return bean;
  }

  protected void render(PageSegmentContext psc) throws ServletException, IOException
  {
    psc.setFileName(CREDS_SEGMENT_JSP);
    super.render(psc);
  }

  /**
   * Takes the posted fields of the segment: the preferred credentials type, the home credentials
   * choice, the user name and password for all homes, and the user name and password of each row
   * of the table. A field that was not posted leaves its value as it was.
   */
  protected void updateForm(PageSegmentContext psc)
  {
    HttpServletRequest request = psc.getHttpServletRequest();
    ProvCommonCredentialsSegBean bean = (ProvCommonCredentialsSegBean) psc.getPageSegmentBean();

    String prefCredsType = request.getParameter(bean.getPrefCredsTypeChoiceID());
    if (prefCredsType != null)
    {
      bean.setPrefCredsTypeSel(prefCredsType);
    }
    String homeCredsChoice = request.getParameter(bean.getHomeCredsTypeChoiceID());
    if (homeCredsChoice != null)
    {
      bean.setHomeCredsChoiceSel(homeCredsChoice);
    }
    String userName = request.getParameter(bean.getAllHomesUsernameID());
    if (userName != null)
    {
      bean.setSameUserName(userName);
    }
    // The page shows a filler in place of a set password; the filler posted back keeps it.
    String password = request.getParameter(bean.getAllHomesPasswordID());
    if (password != null && !password.equals(ProvCommonCredentialsSegBean.SECRET_STRING))
    {
      bean.setSamePassword(password);
    }

    String tableID = bean.getEachHomeTableID();
    String length = request.getParameter(tableID + ":length");
    if (length != null)
    {
      int rows = Integer.parseInt(length);
      for (int i = 0; i < rows; i++)
      {
        bean.updateTableValues(
          request.getParameter(tableID + ":" + ProvCommonCredentialsSegBean.TABLE_BINDING_USERNAME + ":" + i),
          request.getParameter(tableID + ":" + ProvCommonCredentialsSegBean.TABLE_BINDING_PASSWORD + ":" + i),
          i);
      }
    }
  }

  /**
   * The radio buttons choose between the preferred credentials and the ones entered here; the
   * home credentials choice switches between one user for all homes and one per home. Other
   * events are left to the page. A segment whose page has not given it its bean yet has nothing to
   * update.
   */
  protected PageForward handleEvent(PageSegmentContext psc)
  {
    ProvCommonCredentialsSegBean bean = (ProvCommonCredentialsSegBean) psc.getPageSegmentBean();
    if (bean == null)
    {
      return super.handleEvent(psc);
    }

    String event = psc.getHttpServletRequest().getParameter("event");
    if (bean.getEventPrefCredsClicked().equals(event))
    {
      bean.setPrefCredsSel("true");
      bean.setOverridePrefCredsSel("false");
    }
    else if (bean.getEventOverridePrefCredsClicked().equals(event))
    {
      bean.setPrefCredsSel("false");
      bean.setOverridePrefCredsSel("true");
    }
    else if (!bean.getEventChangeHomeTypeChoice().equals(event))
    {
      // the changed home choice itself was taken with the form
      return super.handleEvent(psc);
    }
    return null;
  }
}

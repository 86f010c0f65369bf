/*
 * Handles the dialog for editing the incident packaging settings. Two commands are registered in
 * the constructor, matched by event name: "reset" restores defaults through the model, and "edit"
 * copies numeric query parameters into the model's settings, applies them and redirects to the
 * home page with a confirmation message. The OK handler applies the model as it stands, and the
 * breadcrumb helper adds a link back to the read-only configuration page.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.Map;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class EditIpsConfigController extends SwbDialogController {

  private static Logger s_logger = Logger.getLogger(EditIpsConfigController.class);
  // event names
  private static final String EV_RESET = "reset";
  private static final String EV_EDIT = "edit";

  public EditIpsConfigController() {
    // Registers this controller under the edit page ID.
    super(SwbUrlFactory.PageID.EDIT_IPS_CONFIG);
    addCommand(new CmdReset());
    addCommand(new CmdEdit());
  }

  public ISwbPageView createView() {
      return new IpsConfigView(false);
  }

  // helper method to append viewspecific stuff to the breadcrumbs
  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links) {
    IpsConfigView view = (IpsConfigView)getView(pageInfo);
    Link link = new Link();
    String name = SwbUtil.getRscString(pageInfo, "IPSCONFIG_TITLE");
    link.setText(name);
    link.setShortDesc(name);
    // The breadcrumb points to the read-only configuration page, not back to this edit page, so
    // leaving the dialog returns the user there.
    String returnUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.IPS_CONFIG, null);
    link.setDestination(returnUrl);
    links.add(link);

    // Resource key for this page's own title, which follows the link added above.
    return "IPSCONFIG_EDIT_TITLE";
  }

  // OK handler, does not read the form data; it only commits the current settings
  public PageForward onOK(PageInfo pageInfo) throws DiagException {
    IpsConfigModel model = (IpsConfigModel)getModel(pageInfo);
    // Without a model there is nothing to commit, so the request ends without forwarding.
    if (model == null) {
      return null;
    }
    model.apply(pageInfo);
    return null;
  }

  /**
   * Reset command
   */
  private class CmdReset implements ICommand {
    public boolean match(String path, String event, PageInfo pageInfo) {
      return EV_RESET.equals(event);
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException {
      IpsConfigModel model = (IpsConfigModel)getModel(pageInfo);
      if (model == null) {
        return null;
      }

      // Returning null leaves the user on the current page instead of redirecting.
      model.resetToDefault(pageInfo);
      return null;
    }
  }

  /**
   * Edit command
   */
  private class CmdEdit implements ICommand {
    public boolean match(String path, String event, PageInfo pageInfo) {
      return EV_EDIT.equals(event);
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException {

      IpsConfigView view = (IpsConfigView) getView(pageInfo);
      // A missing view or model is logged and the event is dropped without changing any settings.
      if (view == null) {
        s_logger.error("view is null.");
        return null;
      }
      IpsConfigModel model = (IpsConfigModel)view.getModel();
      if (model == null) {
        s_logger.error("model is null.");
        return null;
      }

      // The map is untyped, so each value is cast to String; a value of another type would throw
      // ClassCastException.
      Map params = pageInfo.getQueryParams();

      String metaRetentionStr = (String)params.get("metaRetention");
      String dataRetentionStr = (String)params.get("dataRetention");
      String cutOffStr = (String)params.get("cutooffAge");
      String leadIncStr = (String)params.get("leadInc");
      String trailIncStr = (String)params.get("trailInc");
      String corrTimeStr = (String)params.get("corrTime");
      String contentTimeStr = (String)params.get("contentTime");

      // Only parameters that are present and non-empty overwrite a setting; the others keep their
      // current value. Text that is not a whole number, such as "abc", is refused with the page's
      // invalid parameter message and nothing is committed.
      IDiagSettings m_settings = model.getSettings();
      try {
        // For example, metaRetention=30 becomes Integer 30, while metaRetention= (empty) is
        // skipped and the old retention stays.
        if (metaRetentionStr != null && !metaRetentionStr.equals(""))
          m_settings.setIncMetaRetention(new Integer(metaRetentionStr));
        if (dataRetentionStr != null && !dataRetentionStr.equals(""))
          m_settings.setIncDataRetention(new Integer(dataRetentionStr));
        if (cutOffStr != null && !cutOffStr.equals(""))
          m_settings.setIPSCutOffAge(new Integer(cutOffStr));
        if (leadIncStr != null && !leadIncStr.equals(""))
          m_settings.setIPSLeadingIncCount(new Integer(leadIncStr));
        if (trailIncStr != null && !trailIncStr.equals(""))
          m_settings.setIPSTrailingIncCount(new Integer(trailIncStr));
        if (corrTimeStr != null && !corrTimeStr.equals(""))
          m_settings.setIPSCorrTimeProximity(new Integer(corrTimeStr));
        if (contentTimeStr != null && !contentTimeStr.equals(""))
          m_settings.setIPSPkgContainTimeProximity(new Integer(contentTimeStr));
      } catch (NumberFormatException e) {
        // Reached for text such as "12x" or "99999999999"; the second is outside the int range, so
        // new Integer rejects it too. The error view is returned before apply runs.
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_INVALID_PARAMETER", null, null);
      }

      // Runs only after every supplied value has parsed, so a single bad field stops the whole
      // commit.
      model.apply(pageInfo);

      String returnUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.HOME, null);
      // With no home URL, there is no page to redirect to, so null is returned instead.
      if (returnUrl == null) {
        return null;
      }
      // Adds the confirmation message to the home URL so the next page can show that the save
      // succeeded.
      returnUrl  = SwbUtil.appendConfirmationMsg(
        pageInfo, returnUrl, "IPSCONFIG_CONFIRMATION", null, null);

      return new PageForward(returnUrl, true);
    }
  }
}

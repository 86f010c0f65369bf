package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.PreferencesUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.smap.CustomizePerfPage;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The page that customizes the performance page of a database (database/instance/customizePerfPage):
 * the settings are changed on the page and applied (apply), which keeps them as the user's
 * preferences of the performance page and returns to it, or dropped (cancel). The performance
 * page takes the stored preferences into the session the first time it shows a target.
 */
public class CustomizePerfPageController extends BaseController
{
  /** The performance page of the home page (its page number). */
  private static final int PERFORMANCE_PAGE = 2;

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/instance/customizePerfPage";
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return CustomizePerfPage.class;
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if ("apply".equals(event))
    {
      CustomizePerfPage custom = (CustomizePerfPage)getBean(pageInfo);
      if (!onSubmitForm(pageInfo).isEmpty() || !custom.applyChanges().isEmpty())
        return getDefaultPage(pageInfo);
      setupPerfPagePrefs(pageInfo, custom, getEMConnection(request));
    }
    if ("apply".equals(event) || "cancel".equals(event))
    {
      resetBean(pageInfo);
      setPageForward(pageInfo, new PageForward(LinkingUtil.getHomepageURL(PERFORMANCE_PAGE,
        request.getContextPath(), request.getParameter("target"), request.getParameter("type")), true));
    }
    return getDefaultPage(pageInfo);
  }

  /** A customize bean for the performance page. */
  public static CustomizePerfPage getNewCustomizeBean(PageInfo pageInfo)
  {
    return new CustomizePerfPage();
  }

  /** A new bean shows the user's stored preferences of the request's target. */
  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    CustomizePerfPage custom = (CustomizePerfPage) super.getNewBean(pageInfo, event);
    HttpServletRequest request = pageInfo.getServletRequest();
    if (custom != null)
      custom.setStoredSettings(PreferencesUtil.getPagePreferences(getEMConnection(request),
        request.getParameter("target"), request.getParameter("type"), PreferencesUtil.PAGE_INSTANCE_PERF));
    return custom;
  }

  /**
   * Keeps the settings applied on the customize bean as the user's preferences of the performance
   * page of the request's target (none for a new bean), then takes the stored preferences into the
   * session, where the performance page reads them: the tab shown (perfPageSelectedTab@@target),
   * the throughput and I/O charts' choices (perfPageRadioTable@@target, by tab) and the baseline
   * (perfPageSelectedBaseline@@target), those that are stored.
   */
  public static void setupPerfPagePrefs(PageInfo pageInfo, CustomizePerfPage custom, EMConnection conn)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    Iterator settings = custom.getAppliedSettings().entrySet().iterator();
    while (settings.hasNext())
    {
      Map.Entry setting = (Map.Entry) settings.next();
      PreferencesUtil.updatePreference(conn, target, type, PreferencesUtil.PAGE_INSTANCE_PERF,
                                       (String) setting.getKey(), (String) setting.getValue());
    }
    Properties prefs = PreferencesUtil.getPagePreferences(conn, target, type, PreferencesUtil.PAGE_INSTANCE_PERF);
    if (prefs == null)
      return;
    custom.setStoredSettings(prefs);
    HttpSession session = request.getSession(true);
    String tab = prefs.getProperty(PreferencesUtil.INSTANCE_PERF_PAGE_TAB);
    if (tab != null)
      session.setAttribute("perfPageSelectedTab@@" + target, tab);
    Hashtable radioTable = (Hashtable) session.getAttribute("perfPageRadioTable@@" + target);
    if (radioTable == null)
    {
      radioTable = new Hashtable(2);
      session.setAttribute("perfPageRadioTable@@" + target, radioTable);
    }
    String throughput = prefs.getProperty(PreferencesUtil.INSTANCE_PERF_THROUGHPUT_TAB);
    if (throughput != null)
      radioTable.put(DBInstance.TAB_THROUGHPUT, DBInstance.getRadioButtonsLookup(throughput));
    String io = prefs.getProperty(PreferencesUtil.INSTANCE_PERF_IO_TAB);
    if (io != null)
      radioTable.put(DBInstance.TAB_IO, DBInstance.getRadioButtonsLookup(io));
    String baseline = custom.getBaselineName();
    if (baseline != null)
      session.setAttribute("perfPageSelectedBaseline@@" + target, baseline);
  }
}

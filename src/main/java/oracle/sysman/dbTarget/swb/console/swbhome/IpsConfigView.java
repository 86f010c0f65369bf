/*
 * Backs the IPS configuration page in one of two modes fixed at construction: a read-only display
 * or an editable form. The constructor picks the page ID and title key from that flag and sets an
 * IpsConfigModel as the model bean. prepareDataForRendering reads the diagnostic settings from
 * that model and formats each number for the request locale. It fills two SummarySection objects,
 * one for retention periods and one for IPS settings, with plain items or with edit items keyed by
 * the request-parameter constants. It also records the edit and return URLs that the getters hand
 * to the JSP, and those section and URL getters return null until it has run.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.text.NumberFormat;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class IpsConfigView extends SwbPageViewBase
{
  private static Logger      s_logger           = Logger
                                                    .getLogger(IpsConfigView.class);

  /**
   * Bean name passed to the base constructor together with the page ID and title key.
   */
  public static final String VIEW_BEAN          = "ipsConfigView";      //$NON-NLS-1$

  /**
   * Request-parameter names for the edit form; each is given to addEditItem as the field's
   * parameter name, so code reading the submitted form has to use these same strings.
   */
  public static final String META_RETENTION_PARAM = "metaRetention";    //$NON-NLS-1$

  public static final String DATA_RETENTION_PARAM = "dataRetention";    //$NON-NLS-1$

  public static final String CUTOFF_AGE_PARAM   = "cutooffAge";         //$NON-NLS-1$

  public static final String LEAD_INC_PARAM     = "leadInc";            //$NON-NLS-1$

  public static final String TRAIL_INC_PARAM    = "trailInc";           //$NON-NLS-1$

  public static final String CORRTIME_PARAM     = "corrTime";           //$NON-NLS-1$

  public static final String CONTENTTIME_PARAM  = "contentTime";        //$NON-NLS-1$

  /**
   * Link to the edit page carrying a return URL; it is rebuilt on every render, in both modes.
   */
  private String             m_editUrl;

  private IpsConfigModel     m_model;

  private SummarySection     m_retentionSettings;

  private SummarySection     m_ipsSettings;

  /**
   * Fixed at construction; it decides the page ID, the title key, and whether the sections hold
   * display items or edit items.
   */
  private boolean            m_readonly;

  private String             m_configReturnUrl;

  public IpsConfigView(boolean readonly)
  {
    // When readonly is true the page is IPS_CONFIG with title key IPSCONFIG_TITLE, otherwise
    // EDIT_IPS_CONFIG with IPSCONFIG_EDIT_TITLE.
    super(
      readonly ? SwbUrlFactory.PageID.IPS_CONFIG
        : SwbUrlFactory.PageID.EDIT_IPS_CONFIG,
      VIEW_BEAN, readonly ? "IPSCONFIG_TITLE" : "IPSCONFIG_EDIT_TITLE"); //$NON-NLS-1$  //$NON-NLS-2$

    m_readonly = readonly;
    m_model = new IpsConfigModel();
    // The same instance is kept in m_model, so prepareDataForRendering reads its settings from the
    // object set here as the model bean.
    setModelBean(m_model);
  }

  @Override
  public String getJSPPage()
  {
    return "swb/ipsConfig"; //$NON-NLS-1$
  }

  @Override
  public String getPageTitle(PageInfo pageInfo)
  {
    // The base title is returned unchanged.
    String title = super.getPageTitle(pageInfo);

    return title;
  }

  @Override
  public void prepareDataForRendering(PageInfo pageInfo)
    throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
      request.getLocale());
    rsc.getString("IPSCONFIG_DAYS_FORMAT"); //$NON-NLS-1$
    rsc.getString("IPSCONFIG_MINUTES_FORMAT"); //$NON-NLS-1$

    m_editUrl = getUrlWithReturnUrl(pageInfo,
      SwbUrlFactory.PageID.EDIT_IPS_CONFIG, null, null);

    IDiagSettings settings = m_model.getSettings();

    m_retentionSettings = new SummarySection();
    m_ipsSettings = new SummarySection();

    // Numbers are formatted with the request locale's grouping, e.g. 1234 appears as "1,234" for
    // an English locale and "1.234" for a German one.
    NumberFormat nf = NumberFormat.getInstance(request.getLocale());
    if (m_readonly)
    {
      // view-only page

      String val = nf.format(settings.getIncMetaRetention());
      m_retentionSettings.addItem(rsc, "IPSCONFIG_RET_META", val);

      val = nf.format(settings.getIncDataRetention());
      m_retentionSettings.addItem(rsc, "IPSCONFIG_RET_DATA", val);

      val = nf.format(settings.getIPSCutOffAge());
      m_ipsSettings.addItem(rsc, "IPSCONFIG_IPS_CUTOFF", val);

      m_ipsSettings.addItem(rsc, "IPSCONFIG_IPS_LEADINC",
        nf.format(settings.getIPSLeadingIncCount()));

      m_ipsSettings.addItem(rsc, "IPSCONFIG_IPS_TRAILINC",
        nf.format(settings.getIPSTrailingIncCount()));

      val = nf.format(settings.getIPSCorrTimeProximity());
      m_ipsSettings.addItem(rsc, "IPSCONFIG_IPS_CORRtIME", val);

      val = nf.format(settings.getIPSPkgContainTimeProximity());
      m_ipsSettings.addItem(rsc, "IPSCONFIG_IPS_CONTENTTIME", val);
    }
    else
    {
      // edit-only page

      String val = nf.format(settings.getIncMetaRetention());
      // Edit items carry the parameter name as well as the label key and current value, so the
      // form field comes pre-filled with the formatted setting.
      m_retentionSettings.addEditItem(rsc, META_RETENTION_PARAM,
        "IPSCONFIG_RET_META", val, null); //$NON-NLS-1$

      val = nf.format(settings.getIncDataRetention());
      m_retentionSettings.addEditItem(rsc, DATA_RETENTION_PARAM,
        "IPSCONFIG_RET_DATA", val, null); //$NON-NLS-1$

      val = nf.format(settings.getIPSCutOffAge());
      m_ipsSettings.addEditItem(rsc, CUTOFF_AGE_PARAM, "IPSCONFIG_IPS_CUTOFF", //$NON-NLS-1$
        val, null);

      val = nf.format(settings.getIPSLeadingIncCount());
      m_ipsSettings.addEditItem(rsc, LEAD_INC_PARAM, "IPSCONFIG_IPS_LEADINC", //$NON-NLS-1$
        val, null);

      val = nf.format(settings.getIPSTrailingIncCount());
      m_ipsSettings.addEditItem(rsc, TRAIL_INC_PARAM,
        "IPSCONFIG_IPS_TRAILINC", val, null); //$NON-NLS-1$

      val = nf.format(settings.getIPSCorrTimeProximity());
      m_ipsSettings.addEditItem(rsc, CORRTIME_PARAM, "IPSCONFIG_IPS_CORRtIME", //$NON-NLS-1$
        val, null);

      val = nf.format(settings.getIPSPkgContainTimeProximity());
      m_ipsSettings.addEditItem(rsc, CONTENTTIME_PARAM,
        "IPSCONFIG_IPS_CONTENTTIME", val, null); //$NON-NLS-1$
    }
    pageInfo.getQueryParams();
    // The return URL is read from the current request and exposed through getConfigReturnUrl.
    m_configReturnUrl = SwbUrlFactory.getReturnUrl(pageInfo);

    // The base class runs only after both sections and both URLs are set.
    super.prepareDataForRendering(pageInfo);
  }

  /**
   * Complements getViewIpsConfig; exactly one of the two is true, so the page can choose between
   * edit and view markup.
   */
  public Boolean getEditIpsConfig()
  {
    return !m_readonly;
  }

  public Boolean getViewIpsConfig()
  {
    return m_readonly;
  }

  public String getEditUrl()
  {
    return m_editUrl;
  }

  public SummarySection getRetentionSettings()
  {
    return m_retentionSettings;
  }

  public SummarySection getIpsSettings()
  {
    return m_ipsSettings;
  }

  public String getConfigReturnUrl()
  {
    return m_configReturnUrl;
  }

}

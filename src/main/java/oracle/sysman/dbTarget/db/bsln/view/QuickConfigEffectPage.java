package oracle.sysman.dbTarget.db.bsln.view;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.db.bsln.model.MetricThresholdSetting;

public class QuickConfigEffectPage extends BaselinePage
{
  public QuickConfigEffectPage(String targetName, String targetType,
                               BaselinePageState state, Locale locale) {
    super(targetName, targetType, state, locale);
  }

  @Override
  public String getHelpTopic() {
    return "oemdba_consens_baselines_threshold_settings_page";
  }

  public String getSystemProfile() {
    return m_profile;
  }

  public void setSystemProfile(String profile) {
    m_profile = profile;
  }

  public String getTitle() {
    return _getProfileMessage("TITLE_PAGE_QUICKCONFIGEFFECT");
  }

  /**
   * The summary and the applied table title share one message ID.
   */
  public String getSummary() {
    return _getProfileMessage("TITLE_TABLE_QUICKCONFIGAPPLIED");
  }

  public String getApplyMessage() {
    String msgFmt = getString("CONFIRM_QUICKCONFIG");
    return MessageFormat.format(msgFmt, getString("ACTION_CONFIGURE"));
  }

  public String getAppliedTableTitle() {
    return _getProfileMessage("TITLE_TABLE_QUICKCONFIGAPPLIED");
  }

  /**
   * Every profile setting is listed, whether or not it is in effect.
   */
  public DataObjectList getApplied() {
    // we just use the cached metric threshold settings for the profile without a baseline filter and listed in metric sort order

    ListDataObjectList applied = new ListDataObjectList();

    Set<DataObject> dataItems = new HashSet<DataObject>();

    for (MetricThresholdSetting pmts : m_profileSettings) {
      // Rows are collected in a set, so their order comes only from sortByName.
      dataItems.add((new MetricThresholdView(pmts, this)).toDataItem());
    }

    // sort and render according to sort order

    List ordered = MetricThresholdView.sortByName(dataItems);
    Iterator iter = ordered.iterator();

    while (iter.hasNext()) {
      applied.addItem((DataObject)iter.next());
    }

    return applied;
  }

  /**
   * This returns true exactly when getCleared would return a non-empty list, because it uses the
   * same test and stops at the first match.
   */
  public Boolean getAnyToClear() {
    // if there are any metric threshold settings not in the profile list that are in effect....

    boolean render = false;

    for (MetricThresholdSetting cmts : m_currentSettings) {
      // stop at any setting in effect that is not in the profile

      if (!m_profileSettings.contains(cmts) && cmts.isInEffect()) {
        render = true;
        break;
      }
    }

    return new Boolean(render);
  }

  public String getClearWarningText() {
    return _getProfileMessage("WARNING_QUICKCONFIG");
  }

  public DataObjectList getCleared() {
    // list the current settings in effect that the profile does not retain, in metric sort order

    ListDataObjectList cleared = new ListDataObjectList();

    Set<DataObject> dataItems = new HashSet<DataObject>();

    // Lists the settings that would be cleared: those in effect now but absent from the profile.
    for (MetricThresholdSetting cmts : m_currentSettings) {
      // skip the ones getting retained

      if (m_profileSettings.contains(cmts)) {
        continue;
      }

      // render any settings in effect that are not in the new profile

      if (cmts.isInEffect()) {
        dataItems.add((new MetricThresholdView(cmts, this)).toDataItem());
      }
    }

    // sort and render according to sort order

    List ordered = MetricThresholdView.sortByName(dataItems);
    Iterator iter = ordered.iterator();

    while (iter.hasNext()) {
      cleared.addItem((DataObject)iter.next());
    }

    return cleared;
  }

  public void loadProfileSettings(Set<MetricThresholdSetting> profileSettings) {
    // Replaces the contents of the page's own set. Later changes to the argument set do not affect
    // this page.
    m_profileSettings.clear();
    m_profileSettings.addAll(profileSettings);
  }

  public void loadCurrentSettings(Set<MetricThresholdSetting> currentSettings) {
    // Clearing first means each call replaces the previous load instead of adding to it.
    m_currentSettings.clear();

    // track only metric threshold settings currently in effect

    for (MetricThresholdSetting cmts : currentSettings) {
      // Settings not in effect are dropped here, so getAnyToClear and getCleared never see them.
      if (cmts.isInEffect()) {
        m_currentSettings.add(cmts);
      }
    }
  }

  public String getQuickConfigURL() {
    // For example, a profile of "OLTP" appends "&prof=OLTP" to the base URL.
    return new StringBuffer(m_qcBaseURL).append('&').
                       append("prof").append('=').append(m_profile).
                       toString();
  }

  public void setQuickConfigBaseURL(String qcBaseURL) {
    m_qcBaseURL = qcBaseURL;
  }

  private String _getProfileMessage(String fmtMsgID) {
    String msgFmt = getString(fmtMsgID);
    String profileNLSId = null;

    // Only OLTP, DSS and BackOffice map to a profile label ID.
    if ("OLTP".equals(m_profile)) {
      profileNLSId = "ATTRVAL_OLTP";
    }
    else if ("DSS".equals(m_profile)) {
      profileNLSId = "ATTRVAL_DSS";
    }
    else if ("BackOffice".equals(m_profile)) {
      profileNLSId = "ATTRVAL_BACKOFFICE";
    }

    return MessageFormat.format(msgFmt, getString(profileNLSId));
  }

  private String m_profile;
  private Set<MetricThresholdSetting> m_profileSettings = new HashSet<MetricThresholdSetting>();
  private Set<MetricThresholdSetting> m_currentSettings = new HashSet<MetricThresholdSetting>();
  private String m_qcBaseURL;

  private static final String _PAGENAME = "/quickConfigEffect";
  public static final String JSP_PATH = "database/baselines/quickConfigEffect";
  public static final String URL_PATH = "database/awrbaselines/quickConfigEffect";
}

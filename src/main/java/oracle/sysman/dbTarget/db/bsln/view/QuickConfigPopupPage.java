package oracle.sysman.dbTarget.db.bsln.view;

import java.util.Locale;

/**
 * The quick configuration page: the choice of a system profile (OLTP, DSS, BackOffice) whose
 * adaptive thresholds are to be set.
 */
public class QuickConfigPopupPage extends BaselinePage
{
  private static final String _PAGENAME = "/quickConfigPopup"; //$NON-NLS-1$

  public static final String JSP_PATH = "database/baselines" + _PAGENAME; //$NON-NLS-1$

  public static final String URL_PATH = "database/awrbaselines" + _PAGENAME; //$NON-NLS-1$

  private String m_profile = "OLTP"; //$NON-NLS-1$

  public QuickConfigPopupPage(String targetName, String targetType,
                              BaselinePageState state, Locale locale)
  {
    super(targetName, targetType, state, locale);
  }

  @Override
  public String getHelpTopic()
  {
    return "oemdba_consens_baselines_quick_configuration_page"; //$NON-NLS-1$
  }

  public String getSystemProfile()
  {
    return m_profile;
  }

  public void setSystemProfile(String profile)
  {
    m_profile = profile;
  }
}

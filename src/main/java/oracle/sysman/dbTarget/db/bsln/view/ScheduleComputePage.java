package oracle.sysman.dbTarget.db.bsln.view;

import java.util.Locale;
import java.util.TimeZone;

import oracle.sysman.dbTarget.db.bsln.model.Baseline;

/**
 * The page that schedules the computation of a baseline's statistics, at a time given in the
 * instance's time zone.
 */
public class ScheduleComputePage extends BaselinePage
{
  private static final String _PAGENAME = "/scheduleCompute"; //$NON-NLS-1$

  public static final String JSP_PATH = "database/baselines" + _PAGENAME; //$NON-NLS-1$

  public static final String URL_PATH = "database/awrbaselines" + _PAGENAME; //$NON-NLS-1$

  private Baseline m_baseline;
  private String m_instanceName;
  private TimeZone m_instanceTimeZone;

  public ScheduleComputePage(String targetName, String targetType,
                             BaselinePageState state, Locale locale)
  {
    super(targetName, targetType, state, locale);
  }

  @Override
  public String getHelpTopic()
  {
    return "oemdba_consens_baselines_schedule_compute_page"; //$NON-NLS-1$
  }

  @Override
  public Baseline getCurrentBaseline()
  {
    return m_baseline;
  }

  public void attachBaseline(Baseline baseline)
  {
    m_baseline = baseline;
  }

  public String getInstanceName()
  {
    return m_instanceName;
  }

  public void setInstanceName(String instanceName)
  {
    m_instanceName = instanceName;
  }

  /** The instance's time zone by its short name; "" when unknown. */
  public String getInstanceTimeZone()
  {
    return (m_instanceTimeZone == null) ? "" : format(m_instanceTimeZone);
  }

  public void setInstanceTimeZone(TimeZone instanceTimeZone)
  {
    m_instanceTimeZone = instanceTimeZone;
  }
}

package oracle.sysman.emo.perf.bean.hdm;

import java.util.ResourceBundle;

/**
 * One ADDM finding as its details page shows it: name and message, its impact on database time (as
 * a percentage and in minutes) against the database time of the analysed period, the active
 * sessions it accounts for and whether a directive filtered it.
 */
public class FindingInfo
{
  public FindingInfo(ResourceBundle rb)
  {
    m_rb = rb;
  }

  public void setFindingName(String findingName)
  {
    m_findingName = findingName;
  }

  public void setMessage(String message)
  {
    m_message = message;
  }

  public void setImpactInPct(double impactInPct)
  {
    m_impactInPct = impactInPct;
  }

  public void setImpactInMin(long impactInMin)
  {
    m_impactInMin = impactInMin;
  }

  public void setDbElapsedTime(long dbElapsedTime)
  {
    m_dbElapsedTime = dbElapsedTime;
  }

  public void setActiveSession(String activeSession)
  {
    m_activeSession = activeSession;
  }

  public void setFiltered(boolean filtered)
  {
    m_filtered = filtered;
  }

  private final ResourceBundle m_rb;
  private String m_findingName;
  private String m_message;
  private double m_impactInPct;
  private long m_impactInMin;
  private long m_dbElapsedTime;
  private String m_activeSession;
  private boolean m_filtered;
}

package oracle.sysman.emo.ha;

/**
 * The findings of the Maximum Availability Architecture advisor for the availability page: the
 * level of protection reached, the advisor's recommendation and summary, and whether the
 * configuration complies.
 */
public class HAConfigAdvisorBean
{
  private String m_level;
  private String m_recommendation;
  private String m_summary;
  private boolean m_maaCompliant;

  public HAConfigAdvisorBean(String level, String recommendation, String summary,
                             boolean maaCompliant)
  {
    m_level = (level == null) ? "" : level;
    m_recommendation = (recommendation == null) ? "" : recommendation;
    m_summary = (summary == null) ? "" : summary;
    m_maaCompliant = maaCompliant;
  }

  public String getLevel()
  {
    return m_level;
  }

  public String getRecommendation()
  {
    return m_recommendation;
  }

  public String getSummary()
  {
    return m_summary;
  }

  public boolean getIsMaaCompliant()
  {
    return m_maaCompliant;
  }
}

/*
 * Stand-in for the console framework's time zone for display: a time zone region ID with its name.
 */
package oracle.sysman.emSDK.util.jdk;

public class TimeZoneDisplay
{
  private final String m_region;
  private final String m_displayName;

  public TimeZoneDisplay(String region, String displayName)
  {
    m_region = region;
    m_displayName = displayName;
  }

  public String getTZRegion()
  {
    return m_region;
  }

  public String getDisplayName()
  {
    return m_displayName;
  }
}

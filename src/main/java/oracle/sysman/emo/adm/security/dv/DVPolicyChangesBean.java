/*
 * Holds the search criteria of the policy changes page, starting at the past 24 hours, "%" for
 * user, host and action, and a date range from a day ago to now. isHrsSel and isDaysSel test
 * searchChoice. The date range is read back as JDBC Timestamps through getFromTimestamp and
 * getToTimestamp, which fall back to the current time when a date is null.
 */
package oracle.sysman.emo.adm.security.dv;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Locale;

/**
 * The search of the Database Vault policy changes page: over the past hours (searchChoice "hrs")
 * or between two days ("days"), and by database user, user host and action (LIKE patterns,
 * "%" for any).
 */
public class DVPolicyChangesBean
{
  /**
   * The row limit handed to the page through getMaxDisplayableRows.
   */
  private static final int MAX_DISPLAYABLE_ROWS = 500;

  private final Locale m_locale;
  private String m_searchChoice = "hrs";
  /**
   * Kept as the text the page posts, not as a number.
   */
  private String m_pastHrs = "24";
  private Calendar m_fromDate = null;
  private Calendar m_toDate = null;
  private String m_dbuserName = "%";
  private String m_userHost = "%";
  private String m_actionName = "%";

  public DVPolicyChangesBean(Locale locale)
  {
    m_locale = locale;
    setDefaultDateValues();
  }

  public Locale getLocale() { return m_locale; }
  public int getMaxDisplayableRows() { return MAX_DISPLAYABLE_ROWS; }
  public String getSearchChoice() { return m_searchChoice; }
  public void setSearchChoice(String choice) { m_searchChoice = choice; }
  public boolean isHrsSel() { return "hrs".equals(m_searchChoice); }
  public boolean isDaysSel() { return "days".equals(m_searchChoice); }
  public String getPastHrs() { return m_pastHrs; }
  public void setPastHrs(String hours) { m_pastHrs = hours; }
  public Calendar getFromDateCal() { return m_fromDate; }
  public void setFromDateCal(Calendar from) { m_fromDate = from; }
  public Calendar getToDateCal() { return m_toDate; }
  public void setToDateCal(Calendar to) { m_toDate = to; }
  public String getDbuserName() { return m_dbuserName; }
  public void setDbuserName(String name) { m_dbuserName = name; }
  public String getUserHost() { return m_userHost; }
  public void setUserHost(String host) { m_userHost = host; }
  public String getActionName() { return m_actionName; }
  public void setActionName(String action) { m_actionName = action; }

  /** From a day ago to now. */
  public void setDefaultDateValues()
  {
    m_toDate = Calendar.getInstance();
    // The from-date is a clone so that moving it back does not move the to-date as well.
    m_fromDate = (Calendar)m_toDate.clone();
    // Calendar.add carries into the month, so the 1st becomes the last day of the month before,
    // and noon today becomes noon yesterday.
    m_fromDate.add(Calendar.DAY_OF_MONTH, -1);
  }

  public Timestamp getFromTimestamp()
  {
    // A null from-date stands for the moment of the call.
    return new Timestamp(((m_fromDate == null) ? Calendar.getInstance() : m_fromDate).getTimeInMillis());
  }

  public Timestamp getToTimestamp()
  {
    // A null to-date likewise stands for the moment of the call.
    return new Timestamp(((m_toDate == null) ? Calendar.getInstance() : m_toDate).getTimeInMillis());
  }
}

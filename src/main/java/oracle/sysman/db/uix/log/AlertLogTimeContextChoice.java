/*
 * Holds the selectable time intervals for the alert log page as a list of dictionaries built from
 * ALERT_LOG_INTERVALS, with labels read from the DBMsg bundle for the given locale. At
 * construction only the default row is flagged current. selectValue returns the object itself
 * under TIMECONTEXTS_KEY, so a renderer can walk it through getLength and getItem.
 * setSelectedInterval moves the current flag and getSelectedInterval reads it back.
 */
package oracle.sysman.db.uix.log;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.inst.DBMsg;

class AlertLogTimeContextChoice implements DataObject, DataObjectList, AlertLogConstants
{
  /**
   * Parallel to ALERT_LOG_INTERVALS, one dictionary per row at the same index.
   */
  DictionaryData[] m_data = new DictionaryData[ALERT_LOG_INTERVALS.length];
  int       m_current;

  public AlertLogTimeContextChoice(Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle
      (DBMsg.class.getName(), locale);

    // build the list of possible intervals,
    // defining the labels to be shown
    for(int i = 0; i < m_data.length; i ++)
    {
      m_data[i] = new DictionaryData();
      m_data[i].put(CURRENT_KEY, Boolean.FALSE);

      // Set the time label to be shown for the list
      m_data[i].put(TIMELABEL_KEY, rb.getString(ALERT_LOG_INTERVALS[i][ALERT_LOG_INTERVAL_LABELDIM]));

      // Set the time interval
      m_data[i].put(TIMEINTERVAL_KEY,
        ALERT_LOG_INTERVALS[i][ALERT_LOG_INTERVAL_TIMEDIM]);
    }

    // Set after the loop, so that the default row ends up as the only one flagged true.
    m_data[ALERT_LOG_INTERVAL_DEFAULT].put(CURRENT_KEY, Boolean.TRUE);
  }

  /**
   * Returns the interval of the last flagged row, or null if none is flagged. That happens after
   * setSelectedInterval is given a value that matches no row.
   */
  public String getSelectedInterval()
  {
    String interval = null;

    for(int i = 0; i < m_data.length; i ++)
    {
      // The flag is stored as a Boolean, so its toString gives "true" or "false" for Boolean to
      // parse.
      if (new Boolean(m_data[i].selectValue(null, CURRENT_KEY).toString()).booleanValue())
      {
        interval = m_data[i].selectValue(null, TIMEINTERVAL_KEY).toString();
      }
    }

    return(interval);
  }

  public void setSelectedInterval(String interval)
  {
    // Sets every row's flag. Only a row whose stored string equals the argument becomes true, so
    // "7" selects the 7-day row and null selects none.
    for (int i = 0; i < m_data.length; i ++)
      m_data[i].put(CURRENT_KEY,
        new Boolean(m_data[i].selectValue(null, TIMEINTERVAL_KEY).equals(interval)));
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if (TIMECONTEXTS_KEY.equals(select))
    {
      return this;
    }

    return null;
  }

  public DataObject getItem(int index)
  {
    DataObject item = null;

    // Indexes outside 0 to length-1 return null instead of throwing.
    if ((index >= 0) &&
        (index < m_data.length))
    {
      item = m_data[index];
    }

    return(item);
  }

  public int getLength()
  {
    return(m_data.length);
  }
}

/*
 * Reads per-key history summaries for a metric column from cursor OUT parameter 9 of the statement
 * held by the base ColumnHistoryBaseDB. getKeyData creates a KeyData iterator over that cursor.
 * Each next reads one row into fields that the getters then return. Rows use one of two column
 * layouts: numeric by default, or string after setStringType. close releases the cursor before the
 * base class cleanup.
 */
package oracle.sysman.dbTarget.db.emlOverride.mntr.metrics;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.ColumnHistoryBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.GetDataException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This is implementation of ColumnHistoryBaseDB interface<br>.
 *
 */
public class  ColumnHistoryReposDB extends ColumnHistoryBaseDB {
  private static final Category m_log
    = Category.getInstance(ColumnHistoryReposDB.class);

  /**
   * Set only by getKeyData; stays null if that was never called, and close checks for that.
   */
  KeyData m_keyData;



  /**
   * populate keys and their data from the repository.
   * @return KeyData object
   * @throws GetDataException if any  errors
   */

  public ColumnHistoryBaseDB.KeyData getKeyData()  throws GetDataException {
    // Each call opens a new KeyData and replaces the stored one, so close closes only the latest.
    m_keyData = new KeyData(this);
    return m_keyData;

  }

  public void close() {
    if(m_keyData != null)
      m_keyData.close();
    super.close();
  }

  public class KeyData extends ColumnHistoryBaseDB.KeyData {
    ColumnHistoryBaseDB m_parent;
    ResultSet m_keyInfo;
    boolean m_isStringType = false;

    String m_keyValue;
    String m_avg;
    String m_min;
    String m_max;
    String m_curVal;
    String m_severity;
    String m_severityGuid;
    Timestamp m_lastCollectionTime;
    Timestamp m_lastAlertTime;

    public KeyData(ColumnHistoryBaseDB parent) throws GetDataException {
      super();
      m_parent = parent;
      try {  
        // Opening this cursor requires the parent's statement to have been executed already, with
        // parameter 9 registered as a cursor.
        m_keyInfo = m_parent.getStmt().getCursor(9);
      } catch (SQLException e) {
        setException(e);
        throw new GetDataException(e);
      }
    }
    
    public boolean next() throws GetDataException {
        boolean result = false;
        try {  
          result  = m_keyInfo.next();
            // Numeric layout: key, average, minimum, maximum, current value, severity and severity
            // GUID in columns 1 to 7, with a timestamp in column 8.
            if (result && !m_isStringType) {
                m_keyValue = getString(m_keyInfo, 1); 
                m_avg = getString(m_keyInfo, 2);
                m_min = getString(m_keyInfo, 3);
                m_max = getString(m_keyInfo, 4);
                m_curVal = getString(m_keyInfo, 5);
                m_severity = getString(m_keyInfo, 6);
                m_severityGuid = getString(m_keyInfo, 7);
                m_lastCollectionTime = m_keyInfo.getTimestamp(8);
                m_lastAlertTime = m_keyInfo.getTimestamp(8);
            }
            else if (result) {
              // String layout has six columns: key, current value, collection time, severity,
              // severity GUID and alert time; average, minimum and maximum are left untouched.
              m_keyValue = getString(m_keyInfo, 1);
              m_curVal = getString(m_keyInfo, 2);
              m_lastCollectionTime = m_keyInfo.getTimestamp(3);
              m_severity = getString(m_keyInfo, 4);
              m_severityGuid = getString(m_keyInfo, 5);
              m_lastAlertTime = m_keyInfo.getTimestamp(6);
            }
          return result;
        }
        catch (SQLException e) {
            setException(e);
            throw new GetDataException(e);
        }
    }

    /**
     * Must be called before the first next, because it sets the layout used to read every later
     * row.
     */
    public void setStringType() {
        m_isStringType = true;
    }


    public String getKeyValue() {

        return m_keyValue;
    }

    public String getAvgValue() {
        return m_avg;
    }

    public String getMinValue() {
        return m_min;
    }

    public String getMaxValue() {
        return m_max;
    }

    public String getCurVal() {
        return m_curVal;
    }

    public String getSeverity() {
        return m_severity;
    }

    public String getSeverityGuid() {
        return m_severityGuid;
    }

    public Timestamp getLastCollectionTime() {
        return m_lastCollectionTime;
    }

    public Timestamp getLastAlertTime() {
        return m_lastAlertTime;
    }

    public void close() {
      JDBCUtil.close(m_keyInfo);
    }
  }

}

package oracle.sysman.dbTarget.db.emlOverride.mntr.metrics;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DetailCurrentBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.GetDataException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This is implementation of DetailCurrentBaseDB interface<br>.
 *
 */
public class  DetailCurrentReposDB extends DetailCurrentBaseDB {
  private static final Category m_log
    = Category.getInstance(DetailCurrentReposDB.class);

  PointData m_pointData;

  /**
   *
   * Creates a PointData object and returns it
   */
  public DetailCurrentBaseDB.PointData getPointData() throws GetDataException {
      // Replaces any earlier PointData; close() releases only this one.
      m_pointData = new PointData(this);
      return m_pointData;
  }

  public void close() {
    if(m_pointData != null)
      m_pointData.close();
    super.close();
  }

  /**
   * Reads numeric rows from cursor 12 and string rows from cursor 13. Each cursor is opened on
   * first use.
   */
  public class PointData extends DetailCurrentBaseDB.PointData {
    DetailCurrentBaseDB m_parent;
    ResultSet m_numericInfo;
    ResultSet m_stringInfo;
    /**
     * These fields are shared by both cursors, so the string and numeric getters return whatever
     * the latest nextString or nextNumeric call read.
     */
    String    m_val;
    Timestamp m_time;
    public PointData(DetailCurrentBaseDB parent) throws GetDataException {
      super();
      m_parent = parent;
      m_numericInfo = null;
      m_stringInfo = null;
    }

    /**
     * Retrieves the string type metric data.
     *
     * @throws GetDataException if any exceptions while retrieving data
     *
     * @return boolean true - if metric data exists
     */
    public boolean nextString() throws GetDataException {
      boolean result = false;
      try {
        if(m_stringInfo == null)
          m_stringInfo = m_parent.getStmt().getCursor(13);
        result = m_stringInfo.next();
        if(result) {
          m_time = getTimestamp(m_stringInfo);
          // String rows give a timestamp and the "string_value" column.
          m_val = getString(m_stringInfo, "string_value");
        }
        return result;
      } catch (SQLException e) {
          setException(e);
          throw new GetDataException(e);
      }
    }

    /**
     * Retrieves the numeric type metric data.
     *
     * @throws GetDataException if any exceptions while retrieving data
     *
     * @return boolean true - if metric data exists
     */
    public boolean nextNumeric() throws GetDataException {
      boolean result = false;
      try {
        if(m_numericInfo == null)
          m_numericInfo = m_parent.getStmt().getCursor(12);
        result = m_numericInfo.next();
        if(result) {
          m_time = getTimestamp(m_numericInfo);
          // Numeric values are read from the "value" column as strings.
          m_val = getString(m_numericInfo, "value");
        }
        return result;
      }
      catch (SQLException e) {
        setException(e);
        throw new GetDataException(e);
      }
    }
    /**
     * Returns the value of metric column.
     *
     * @return String the value of metric column
     */
    public String getStringValue() {
        return m_val;
    }
    /**
     * Returns the timestamp of the  metric collection.
     *
     * @return Timestamp of the metric collection
     */
    public Timestamp getStringTimestamp() {
        return m_time;
    }
    /**
     * Returns the value of metric column.
     *
     * @return String the value of metric column
     */
    public String getNumericValue() {
        return m_val;
    }
    /**
     * Returns the timestamp of the  metric collection.
     *
     * @return Timestamp of the metric collection
     */
    public Timestamp getNumericTimestamp() {
        return m_time;
    }

    public void close() {
      // Either cursor field may still be null if that kind of data was never read.
      JDBCUtil.close(m_numericInfo);
      JDBCUtil.close(m_stringInfo);
    }
  }

}

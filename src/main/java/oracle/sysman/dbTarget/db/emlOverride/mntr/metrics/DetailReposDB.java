package oracle.sysman.dbTarget.db.emlOverride.mntr.metrics;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DetailBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.GetDataException;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This is implementation of DetailBaseDB interface<br>.
 *
 */
public class  DetailReposDB extends DetailBaseDB {
  private static final Category m_log
    = Category.getInstance(DetailReposDB.class);

    PointData m_pointData;
    String m_latestValue;
    Timestamp m_latestTime;

    /**
     * Populates the data and retrieves the latest value and its time.
     *
     * @throws GetDataException if any exceptions while retrieving data
     *
     * @return boolean true for success
     */
    public boolean populate() throws GetDataException {
      // Returns super.populate's result or throws; SQL errors are recorded with setException
      // before being rethrown.
      boolean bSucc = false;
      try {
          bSucc = super.populate();
          // Out parameters 7 and 8 hold the latest value and its time. They are read from m_stmt
          // after super.populate(), so that call must leave the statement executed.
          m_latestValue = m_stmt.getString(7);
          m_latestTime  = m_stmt.getTimestamp(8);
      }
      catch (SQLException e) {
          setException(e);
          throw new GetDataException(e);
      }
      return bSucc;
    }


    /**
     *
     * Creates a PointData object and returns it
     */
    public DetailBaseDB.PointData getPointData() throws GetDataException {
        // Replaces any earlier PointData; close() releases only this one.
        m_pointData = new PointData(this);
      return m_pointData;
    }

    public void close() {
        if(m_pointData != null)
            m_pointData.close();
        super.close();
    }

    public String getLatestValue() {
        return m_latestValue;
    }

    public Timestamp getLatestTime() {
        return m_latestTime;
    }

    /**
     * Reads numeric rows from cursor 15 and string rows from cursor 16. Each cursor is opened on
     * first use.
     */
    public class PointData extends DetailBaseDB.PointData {
        DetailBaseDB m_parent;
        ResultSet m_numericInfo;
        ResultSet m_stringInfo;
        String    m_val;
        Timestamp m_time;
        String               m_avg;
        String               m_min;
        String               m_max;

        public PointData(DetailBaseDB parent) throws GetDataException {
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
              m_stringInfo = m_parent.getStmt().getCursor(16);
            result = m_stringInfo.next();
            if(result) {
              m_time = getTimestamp(m_stringInfo);
              // String rows give a timestamp and the "string_value" column. Only nextString sets
              // m_val and m_time.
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
              m_numericInfo = m_parent.getStmt().getCursor(15);
            result = m_numericInfo.next();
            if(result) {
              // Numeric rows give average, minimum and maximum by position 1 to 3, with no
              // timestamp.
              m_avg = getString(m_numericInfo, 1);
              m_min = getString(m_numericInfo, 2);
              m_max = getString(m_numericInfo, 3);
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
         * Returns the average value of metric column.
         *
         * @return String the Avg value of metric column
         */

        public String getAvgValue() {
            return m_avg;
        }

        /**
         * Returns the minimum value of metric column.
         *
         * @return String the minimum value of metric column
         */

        public String getMinValue() {

            return m_min;
        }

        /**
         * Returns the maximum value of metric column.
         *
         * @return String the maximum value of metric column
         */

        public String getMaxValue() {
            return m_max;
        }

        public void close() {
          // Either cursor field may still be null if that kind of data was never read.
          JDBCUtil.close(m_numericInfo);
          JDBCUtil.close(m_stringInfo);
        }
    }

}

package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Vector;

import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Class <code>ADDMFindingHistory</code> handles the retrieval of ADDM Finding Impact
 * history for the "ADDM Diagnostic History" support workbench granule, The items
 * retrieved include the impact for CPU, I/O, and Other. The latter values are given
 * in seconds, so they are convertered to percents using the period of time.
 */
public class ADDMFindingHistory extends DataGatherer
{

  /**
   * Retrieves historical data from the break segment period to the regular
   * timeline in order to move the value as desired
   * @param sList the parameter <code>sList</code> is an array of String
   * objects with the following items: [0] Target Type Name for the ADDM
   * Finding, [1] Finding Name
   * @param dbId the ID of the target for which we inquire data for. This value
   * is not externally driven, rather, it is established upon context creation
   * @param instNumber the instance number for which we inquire data for. This value
   * is not externally driven, rather, it is established upon context creation
   * @param interval the Interval for which we inquire data for
   * @return Vector a Vector object with an Object[] row for each data point
   * retrieved, or null when no finding name is given
   */
  @Override
  public Object getData(Object sList,
                        long dbId,
                        int instNumber,
                        Interval interval) throws Exception
  {
    // sList must be a String[] with at least two entries: [0] target type and [1] finding name.
    String[] s = (String[])sList;

    String sFindingName = s[1];
    if ((sFindingName == null) || (sFindingName.length() == 0))
    {
      // Impossible to find what for
      return null;
    }
    
    // Inquire historical data
    String sTargetType = s[0];
    String sInstNumber;
    // For rac_database targets the instance bind is the literal "UNUSED" rather than the instance
    // number.
    if (sTargetType != null && sTargetType.equals("rac_database"))
    {
      sInstNumber = "UNUSED";
    }
    else
    {
      sInstNumber = String.valueOf(instNumber);
    }
    Vector vValues = new Vector();

    // Get data
    final String sQuery = SqlSQLList.getADDMFindingHistorySQL;
    EMConnection conn = _getConnection();
    // With no connection an empty Vector is returned, not null.
    if (conn != null)
    {
      ResultSet rs = null;
      PreparedStatement pstmt = null;

      try 
      {
        // Create SQL query
        pstmt = conn.prepareStatement(sQuery);

        // Bind variables
        int iPos = 1;
        // Bind order must match the query placeholders: start time, end time, instance, finding
        // name.
        pstmt.setTimestamp(iPos++, interval.getStartTime());
        pstmt.setTimestamp(iPos++, interval.getEndTime());
        pstmt.setString(iPos++, sInstNumber);
        pstmt.setString(iPos++, sFindingName);
        
        // Execute query
        rs = pstmt.executeQuery();
        while (rs != null && rs.next())
        {
          // Process each row
          Object[] oRow = new Object[4];
          // Period length in milliseconds, taken as column 4 minus column 5.
          double dTimelineLength = (rs.getTimestamp(4).getTime() - rs.getTimestamp(5).getTime());
          // Rows with a zero or negative period are dropped, which also avoids dividing by zero.
          if (dTimelineLength > 0)
          {
            // Return timestamp from the beginning of period
            oRow[0] = rs.getTimestamp(5);
            oRow[1] = new Long(rs.getLong(1));
            // Below are actual values returned as percentage using time
            oRow[2] = new Double(rs.getDouble(2) / (dTimelineLength * 1000));
            oRow[3] = new Double(rs.getDouble(3) / (dTimelineLength * 1000));
            vValues.add(oRow);

            // Last data point
            Object[] oRow0 = new Object[4];
            // A second point one second before the period end repeats the same values, so each
            // valid row yields two points: a flat step across its period.
            oRow0[0] = new Timestamp(rs.getTimestamp(4).getTime() - 1000);
            oRow0[1] = new Long(rs.getLong(1));
            oRow0[2] = new Double(rs.getDouble(2) / (dTimelineLength * 1000));
            oRow0[3] = new Double(rs.getDouble(3) / (dTimelineLength * 1000));
            vValues.add(oRow0);
          }
        }
      }
      finally
      {
        // Close resources anyway what happens
        JDBCUtil.close(pstmt, rs);
      }
    }

    return vValues;
  }

  // Class variables
  private static Category s_log = Category.getInstance("em.db.perf.metric");

} // end of ADDMFindingHistory

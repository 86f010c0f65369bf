/*
 * Builds the data for a chart of failed database logins per day, limited to the five users with
 * the most failures in the report window. validateParameters first records whether the audit trail
 * is XML. getQueryString then picks one of three SQL texts from that flag and the database
 * version, and stores the parameters and version flag that processColumnData reuses, so it must
 * run before processColumnData. processColumnData turns a top-user query into one key column plus
 * one column per user. processResultSet turns the (date, count, user) rows into one row per date,
 * with a count under each user column and the date shown in the client's short date format.
 */
package oracle.sysman.emo.util.reports.security.audit;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ip.render.reg.IPTarget;
import oracle.sysman.util.jdbc.JDBCUtil;

public class AuditLoginFailedChartRenderBean extends BaseAuditChartTargetRenderBean
{

   /**
    * Chart width, returned as a string by getWidth.
    */
   static final String WIDTH = "500";
   static final String EFFECT_3D = "3d";

   /**
    * Must match the to_char mask 'MM:DD:YYYY' used in every query; the comparator in
    * processResultSet and getShortFmtTimestampArr rely on its fixed layout, with the year starting
    * at index 6.
    */
   static final String JAVA_DATE_FORMAT = "MM:dd:yyyy";
   /**
    * Created on first use by getSqlDateFormat with Locale.US, so parsing the query's dates does
    * not depend on the client locale.
    */
   private SimpleDateFormat m_sqlDateFormat = null;

   Connection m_connection = null;

   IPTarget[] m_targets = null;

   /**
    * User names from the last processColumnData call, in descending failure count then name order;
    * element i-1 is the label of chart column i.
    */
   Vector m_users = new Vector();
   /**
    * Client locale taken from the request; used only to format the dates shown on the chart.
    */
   Locale m_locale = null;
   /**
    * Set in validateParameters; when true, both queries read dba_common_audit_trail and db_user,
    * overriding the version-based choice.
    */
   boolean m_bAuditTrailXML = false;
   /**
    * Set by getQueryString and read later by processColumnData, so both queries use the same
    * timestamp column and bounds.
    */
   private boolean m_bDBVersionGTE10 = false;

   public AuditLoginFailedChartRenderBean(HttpServletRequest request)
   {
      super(request);
      m_locale = NLSUtil.getClientLocale(request);
   }

   protected boolean validateParameters(ServletContext context, HttpServletRequest request,
      HashMap params, IPTarget[] targets)
   {
      // The flag is set before the superclass validates, so it is recorded whatever that
      // validation returns.
      setIsAuditTrailXML(context, request, params, targets);
      return super.validateParameters(context, request, params, targets);
   }

   protected ArrayList processResultSet(HttpServletRequest request, ResultSet result,
      ArrayList columnData, HashMap params) throws SQLException
   {
      ArrayList chartData = new ArrayList();
      long numRows = 0;
      // Query column order is date string, failure count, user name; each record keeps that order.
      int NUM_COLS = 3;

      // Read whole result set into a Vector of String arrays
      Vector records = new Vector();
      // Reading stops once getMaxNumberOfRowsAllowed records are kept; any further rows are
      // ignored.
      while (result.next() && numRows < this.getMaxNumberOfRowsAllowed())
      {
         numRows++;

         String record[] = new String[NUM_COLS];
         record[0] = result.getString(1);
         record[1] = result.getString(2);
         record[2] = result.getString(3);

         records.add(record);
      }

      // Build Key Vector
      int size = records.size();
      // Removes duplicate dates and orders them by year, then by month and day, of the
      // MM:dd:yyyy format.
      TreeSet keys = new TreeSet(new Comparator()
      {
         // Moves the year to the front so string order is date order: "03:15:2024" becomes
         // "202403:15". Two equal dates compare as 0, so the TreeSet keeps one copy.
         public int compare(Object a, Object b)
         {
            String s1 = (String) a;
            String s2 = (String) b;
            return (s1.substring(6) + s1.substring(0, 5)).compareTo(s2.substring(6)
               + s2.substring(0, 5));
         }
      });
      for (int i = 0; i < size; i++)
      {
         keys.add(((String[]) records.elementAt(i))[0]);
      }

      // Sort key Vector
      Object[] keysArr = keys.toArray();

      // Now Populate chartData
      for (int i = 0; i < keys.size(); i++)
      {
         // One slot per column: slot 0 for the date, then one per user in processColumnData's
         // order.
         Object[] objects = new Object[columnData.size()];
         chartData.add(objects);

         // If the date cannot be parsed, the raw MM:dd:yyyy string is shown instead.
         objects[0] = (Object) getNLSDateFormatString((String) keysArr[i]);

         for (int j = 0; j < columnData.size() - 1; j++)
         {
            String userKey = (String) ((HashMap) columnData.get(j + 1)).get(DISPLAY_LABEL_KEY);
            // A user with no failures on this date gets 0, so every cell in the row is filled.
            int value = getValueFromVec(records, (String) keysArr[i], userKey);
            objects[j + 1] = new Integer(value);
         }
      }
      return chartData;
   }

   /**
    * Running total for one user: the count at timeKey plus the counts at
    * keysArr[0..curIndexInVec-1]. For example, with curIndexInVec 2 it adds keysArr[0] and
    * keysArr[1] to the timeKey count.
    */
   private int getAccumValueFromVec(int curIndexInVec, Object[] keysArr, Vector records,
      String timeKey, String userKey)
   {
      int value = getValueFromVec(records, timeKey, userKey);
      for (int i = 0; i < curIndexInVec; i++)
      {
         value += getValueFromVec(records, (String) keysArr[i], userKey);
      }
      return value;
   }

   /**
    * Linear search for the first record whose date is key1 and user is key2; returns its count
    * parsed as an int, or 0 when there is no match.
    */
   private int getValueFromVec(Vector records, String key1, String key2)
   {
      for (int i = 0; i < records.size(); i++)
      {
         String[] oneElem = (String[]) records.elementAt(i);
         if (oneElem[0].equals(key1) && oneElem[2].equals(key2))
            return Integer.parseInt(oneElem[1]);
      }
      return 0;
   }


   public String getWidth()
   {
      return WIDTH;
   }

   public String getShadowEffect()
   {
      return EFFECT_3D;
   }

   // Also converts to string
   protected String getNLSDateFormatString(String sqlDate)
   {
      String nlsDate = sqlDate;

      try
      {
         Calendar cal = new GregorianCalendar();
         Date aDate;

         // Parse then reformat: "03:15:2024" becomes a Date, which is printed in the client
         // locale's SHORT style; any exception leaves the input unchanged.
         aDate = getSqlDateFormat().parse(sqlDate);

         cal.setTime(aDate);

         nlsDate = getNLSDateFormat().format(cal.getTime());
      }
      catch (Exception e)
      {
      }
      return nlsDate;
   }

   private DateFormat getNLSDateFormat()
   {
      // A new formatter is built on each call, using the locale captured in the constructor.
      return DateFormat.getDateInstance(DateFormat.SHORT, this.m_locale);
   }

   private SimpleDateFormat getSqlDateFormat()
   {
      if (m_sqlDateFormat == null)
      {
         m_sqlDateFormat = new SimpleDateFormat(JAVA_DATE_FORMAT, Locale.US);
      }
      return m_sqlDateFormat;
   }

   /**
    * Walks the values in order and keeps the full string only when its year differs from the
    * previous value's year; later values in the same year are cut to their first four characters.
    * Every value must be a String of at least six characters.
    */
   private Object[] getShortFmtTimestampArr(Object[] origValues)
   {

      int len = origValues.length;
      Object[] newValues = new Object[len];

      String yearKey = "";
      String prevYearKey = "";

      for (int i = 0; i < len; i++)
      {
         //get partial key
         String value = (String) origValues[i];

         yearKey = value.substring(6, value.length());

         if (!prevYearKey.equals(yearKey))
         {
            // first time with this key
            newValues[i]= origValues[i];
         }
         else
         {
            // not the first time with this key
            newValues[i] = ((String)origValues[i]).substring(0, 4);
         }
         prevYearKey = yearKey;

      }
      return newValues;
   }

   protected String getQueryString(ServletContext context, HttpServletRequest request,
      HashMap params, IPTarget[] targets)
   {
      // Default query, with strict bounds on timestamp. The inner select ranks users by failure
      // count, then name, and rownum < 6 keeps the top five; rows are per day per user, ordered by
      // the date string.
      String query =
            "\twith tmp as " + "\t(select to_char(timestamp, 'MM:DD:YYYY') timestamp, username "
                  + "\t\t\tfrom dba_audit_session " + "\t\t\twhere returncode<>0 and "
                  + "\t\t\ttimestamp > ??EMIP_BIND_START_DATE?? and "
                  + "\t\t\ttimestamp < ??EMIP_BIND_END_DATE??) "
                  + "\tSELECT timestamp, count(*), username " + "\tFROM tmp "
                  + "\tWHERE username IN (select * from ( "
                  + "\t\t\t\t\t\t\t\t\tselect username from tmp "
                  + "\t\t\t\t\t\t\t\t\tgroup by username "
                  + "\t\t\t\t\t\t\t\t\torder by count(*) desc, username "
                  + "\t\t\t\t\t\t\t\t\t) " + "\t\t\t\t\t   where rownum < 6) "
                  + "\tgroup by timestamp, username " + "   order by timestamp ";
      m_params = params;

      // From version 10 on, the query bounds extended_timestamp inclusively instead.
      m_bDBVersionGTE10 = this.isDBVersionGTE("10", context, request, params, targets);
      if (m_bDBVersionGTE10)
      {
         query =
               "\twith tmp as " + "\t(select to_char(timestamp, 'MM:DD:YYYY') timestamp, username "
                     + "\t\t\tfrom dba_audit_session " + "\t\t\twhere returncode<>0 and "
                     + "\t\t\textended_timestamp >= ??EMIP_BIND_START_DATE?? and "
                     + "\t\t\textended_timestamp <= ??EMIP_BIND_END_DATE??) "
                     + "\tSELECT timestamp, count(*), username " + "\tFROM tmp "
                     + "\tWHERE username IN (select * from ( "
                     + "\t\t\t\t\t\t\t\t\tselect username from tmp "
                     + "\t\t\t\t\t\t\t\t\tgroup by username "
                     + "\t\t\t\t\t\t\t\t\torder by count(*) desc, username "
                     + "\t\t\t\t\t\t\t\t\t) " + "\t\t\t\t\t   where rownum < 6) "
                     + "\tgroup by timestamp, username " + "   order by timestamp ";
      }

      // XML audit trail: counts actions 100 to 102 with a nonzero return code in
      // dba_common_audit_trail, replacing either earlier choice.
      if (this.m_bAuditTrailXML)
      {
         query =
               "\twith tmp as " + "\t(select to_char(extended_timestamp, 'MM:DD:YYYY') timestamp, db_user "
                     + "\t\t\tfrom dba_common_audit_trail " + "\t\t\twhere returncode<>0 and "
                     + "\t\t\taction between 100 and 102 and "
                     + "\t\t\textended_timestamp >= ??EMIP_BIND_START_DATE?? and "
                     + "\t\t\textended_timestamp <= ??EMIP_BIND_END_DATE??) "
                     + "\tSELECT timestamp, count(*), db_user " + "\tFROM tmp "
                     + "\tWHERE db_user IN (select * from ( "
                     + "\t\t\t\t\t\t\t\t\tselect db_user from tmp "
                     + "\t\t\t\t\t\t\t\t\tgroup by db_user "
                     + "\t\t\t\t\t\t\t\t\torder by count(*) desc, db_user "
                     + "\t\t\t\t\t\t\t\t\t) " + "\t\t\t\t\t   where rownum < 6) "
                     + "\tgroup by timestamp, db_user " + "   order by timestamp ";
      }
      return query;
   }

   protected void setIsAuditTrailXML(ServletContext context, HttpServletRequest request,
      HashMap params, IPTarget[] targets)
   {
      m_bAuditTrailXML = isAuditTrailXML(context, request, params, targets);
   }

   protected ArrayList processColumnData(Connection conn, ResultSetMetaData rsmd)
         throws SQLException
   {
      ArrayList columnData = new ArrayList();

      // Uses the same filter and ranking as the matching getQueryString text, so the five column
      // users are the same five whose rows processResultSet receives.
      String sql =
            "select * from " + "(select username "
                  + "from dba_audit_session "
                  + "where returncode<>0 and timestamp > ??EMIP_BIND_START_DATE?? and timestamp < ??EMIP_BIND_END_DATE?? " + "group by username "
                  + "order by count(*) desc, username) where rownum<6";

      if (m_bDBVersionGTE10)
      {
         sql = "select * from " + "(select username "
               + "from dba_audit_session "
               + "where returncode<>0 and extended_timestamp >= ??EMIP_BIND_START_DATE?? and extended_timestamp <= ??EMIP_BIND_END_DATE?? " + "group by username "
               + "order by count(*) desc, username) where rownum<6";
      }

      if (this.m_bAuditTrailXML)
      {
         sql = "select * from " + "(select db_user "
               + "from dba_common_audit_trail "
               + "where action between 100 and 102 and returncode <> 0 and extended_timestamp >= ??EMIP_BIND_START_DATE?? and extended_timestamp <= ??EMIP_BIND_END_DATE?? "
               + "group by db_user "
               + "order by count(*) desc, db_user) where rownum<6";
      }

      // Cleared so that repeated calls do not add users onto an earlier list.
      m_users.removeAllElements();

      PreparedStatement stmt = null;

      ResultSet rset = null;
      try
      {
         // Reuses the parameters that getQueryString stored, so it gets the same date bounds as
         // the main query.
         stmt = this.getStatement(conn, m_params, this.getTargets(), sql);

         rset = stmt.executeQuery();

         while (rset.next())
         {
            m_users.add(rset.getString(1));
         }
      }
      finally
      {
         // Statement and result set are closed even when the query throws.
         JDBCUtil.close(stmt, rset);
      }

      // Runs one more time than the number of users: i = 0 is the key (date) column, and i = 1..n
      // are user columns. With no users, only the key column is produced.
      for (int i = 0; i < m_users.size() + 1; i++)
      {
         HashMap col = new HashMap();

         if (i == 0)
         {
            col.put(IS_KEY_KEY, "true");
         }
         else
         {
            col.put(IS_KEY_KEY, "false");
         }

         // Source index i matches the column's position in the list built here.
         col.put(SOURCE_INDEX_KEY, "" + i);

         if (i == 0)
         {
            // The key column has an empty label; processResultSet fills its cells with dates.
            col.put(DISPLAY_LABEL_KEY, "");
         }
         else
         {
            String colName = (String) m_users.elementAt(i - 1);
            col.put(DISPLAY_LABEL_KEY, colName);
         }
         columnData.add(col);
      }

      return columnData;
   }


   /**
    * Request parameters stored by getQueryString for the top-user query in processColumnData.
    */
   private HashMap m_params = null;

   private static final String TEXT_KEY = "text";

   private static final String VAL_KEY = "val";

   private static final String TYPE_KEY = "type";

   private static final String COLUMN_LABEL_KEY = "columnLabel";

   /**
    * Marks column 0 as the chart key; all other columns are marked "false".
    */
   private static final String IS_KEY_KEY = "isKey";

   private static final String IS_TIME_COLUMN_KEY = "isTimeColumn";

   /**
    * Holds the column's position as a string, from "0" up to the number of users.
    */
   private static final String SOURCE_INDEX_KEY = "sourceIndex";

   /**
    * For user columns, holds the user name; processResultSet uses it to find that user's counts.
    */
   private static final String DISPLAY_LABEL_KEY = "displayLabel";

}

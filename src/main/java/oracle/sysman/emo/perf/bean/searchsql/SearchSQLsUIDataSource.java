/*
 * Turns the raw cells of a SQL search result table into display values and links. getDataAt picks
 * a format from each column's attribute ID: it shortens SQL text, shows a zero plan hash as "n/a",
 * joins the STS owner and name, and formats timestamps and numeric statistics in the configured
 * locale. getUrlAt builds detail links with LinkingUtil from other columns of the same row, and
 * isColumnHidden hides the helper columns those links read. The context path, target name and
 * target type setters should run before links are built, since every URL is made from those
 * fields.
 */
package oracle.sysman.emo.perf.bean.searchsql;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Locale;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.perf.bean.BaseSQLConstants;

/**
 * Concrete UI Data Source for SearchSQLDS
 * <BR />
 * UI Data Source owns presentation logic of data source, such formatting of value
 *
 */
public class SearchSQLsUIDataSource extends SimpleTableUIDataSource
{

  /**
   * Stays null until setContextPath is called, and is passed as-is into every URL that getUrlAt
   * builds.
   */
  private String                               m_contextPath       = null;
  private String                               m_targetName        = "";
  private String                               m_targetType        = "";
  /**
   * Starts as the JVM default locale and is read through getLocale by every formatter below.
   */
  private Locale                               m_locale            = Locale.getDefault();

  /**
   * A 120-character SQL text shows its first 50 characters plus "...", so 53 characters in all,
   * while a text of exactly 50 characters is shown unchanged.
   */
  private static final int                     MAX_SQL_TEXT_DISPLAY_SIZE       = 50;

  public void setContextPath(String pContextPath)
  {
    m_contextPath = pContextPath;
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    this.m_locale = locale;
  }

  public SearchSQLsUIDataSource(SearchSQLsDataSource tableDataSource)
  {
    super(tableDataSource);
    this.indexOfFirstVisibleRow = -1;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    SearchSQLsDataSource ds = (SearchSQLsDataSource) getTwoDDataSource();
    String attrID = ds.getAttrID(columnIndex);

    if( attrID.equals("SS_SQL_TEXT"))
    {
      // The cast expects a String, and the length check throws a NullPointerException if the cell
      // is null.
      String text = (String) super.getDataAt(rowIndex, columnIndex);
      if( text.length() > MAX_SQL_TEXT_DISPLAY_SIZE )
      {
        return text.substring(0, MAX_SQL_TEXT_DISPLAY_SIZE) + "...";
      }
      return text;
    }
    else if( attrID.equals("SS_PLAN_HASH_VALUE"))
    {
      Long value = (Long) super.getDataAt(rowIndex, columnIndex);
      // Only zero becomes "n/a"; any other plan hash is returned as the unformatted Long.
      if( value.longValue() == 0L)
      {
        return "n/a";
      }
      return value;
    }
    else if ( attrID.equals("SS_STS_NAME"))
    {
      // Owner.STS_NAME format
      return super.getDataAt(rowIndex, columnIndex - 1) + "." + super.getDataAt(rowIndex, columnIndex);
    }
    else if ( attrID.equals("SS_SNAP_TIME"))
    {
      // Uses the SHORT date style and the SHORT time style of the current locale.
      return formatTimestamp((Timestamp)super.getDataAt(rowIndex, columnIndex));
    }
    else if (BaseSQLConstants.isLongSQLColumn(attrID)) // long SQL Stats
    {
      // Adds locale grouping, so 1234567 becomes "1,234,567" in a US locale.
      long value = ((Long)super.getDataAt(rowIndex, columnIndex)).longValue();
      return formatLongValue(value);
    }
    else if (BaseSQLConstants.isFloatSQLColumn(attrID))  // float SQL Stats
    {
      // The Float is widened to double and always shown with exactly three decimals, so 2.5
      // becomes "2.500".
      double value = ((Float)super.getDataAt(rowIndex, columnIndex)).doubleValue();
      return formatDoubleValue(value);
    }
    
    // Columns not matched above pass through unchanged.
    return super.getDataAt(rowIndex, columnIndex);
  }

  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    SearchSQLsDataSource ds = (SearchSQLsDataSource) getTwoDDataSource();
    String attrID = ds.getAttrID(columnIndex);
    if( attrID.equals("SS_SQL_TEXT"))
    {
      // The tooltip gets the full SQL text, while the cell itself shows at most 50 characters.
      return (String) super.getDataAt(rowIndex, columnIndex);
    }
    return super.getShortDescAt(rowIndex, columnIndex);
  }

  public String getUrlAt(int r, int c)
  {
    SearchSQLsDataSource ds = (SearchSQLsDataSource)this.getTwoDDataSource();
    String attrID = ds.getAttrID(c);
    int type = ds.getType();

    if(attrID.equals("SS_SQL_TEXT") ||
       attrID.equals("SS_SQL_ID"))
    {
      String sqlId = (String) this.getDataAt(r, ds.getAttrColumnIndex("SS_SQL_ID"));
      // Reads through super so that a zero plan hash stays "0"; the formatted value would be the
      // String "n/a", and the Long cast would fail.
      String planHashValue = ((Long)super.getDataAt(r, ds.getAttrColumnIndex("SS_PLAN_HASH_VALUE"))).toString();
      // Type 0 links in "RT_MAN" mode and types 1 to 3 link in "HIST_CUST" mode; any other type
      // leaves the switch and the method returns null.
      switch( type )
      {
        case 0:
          return LinkingUtil.getSQLDetailsURL10g(m_contextPath,
                                                 m_targetName,
                                                 m_targetType,
                                                 sqlId, planHashValue,
                                                 "RT_MAN", "", "", "", "", "doLoad", "1");

        case 1:
        case 2:
        case 3:
          return LinkingUtil.getSQLDetailsURL10g(m_contextPath,
                                                 m_targetName,
                                                 m_targetType,
                                                 sqlId, planHashValue,
                                                 "HIST_CUST", "", "", "", "", "doLoad", "1");
      }
    }
    else if (attrID.equals("SS_SNAP_ID"))
    {
      // This works only because the snapshot ID column passes through getDataAt unformatted, so
      // the value is still an Integer.
      String snapId = ((Integer) this.getDataAt(r, c)).toString();
      return LinkingUtil.getSwrfSnapshotDetailsURL(m_contextPath,
                                                   m_targetName,
                                                   m_targetType,
                                                   snapId);
    }
    else if (attrID.equals("SS_BASELINE_NAME"))
    {
        // The baseline ID and the start and end snapshot IDs must sit in the three columns right
        // after the baseline name, at offsets 1, 2 and 3.
        String baselineName = (String) this.getDataAt(r, c);
        String baselineID = ((Integer)this.getDataAt(r, c+1)).toString();
        String startSnapID = ((Integer)this.getDataAt(r, c+2)).toString();
        String endSnapID = ((Integer)this.getDataAt(r, c+3)).toString();
        return LinkingUtil.getSwrfBaselineDetailsURL(m_contextPath,
                                                     m_targetName,
                                                     m_targetType,
                                                     startSnapID, endSnapID, 
                                                     baselineID, baselineName);
    }
    else if (attrID.equals("SS_STS_NAME"))
    {
        // Reads the raw data source, not the formatted "owner.name" cell, and takes the owner from
        // the column just before the name.
        String stsOwner = (String) ds.getDataAt(r, c-1);
        String stsName = (String) ds.getDataAt(r, c);
        return LinkingUtil.getStsDetailsURL(m_contextPath,
                                            m_targetName,
                                            m_targetType,
                                            stsOwner, stsName);
    }
    // Columns without a link, including other cells of the SQL text and ID columns when the type
    // is not 0 to 3, get no URL.
    return null;
  }

  /**
   * Baseline id, start and end snapshot id and STS owner columns are hidden.
   */
  public boolean isColumnHidden(int col)
  {
    SearchSQLsDataSource ds = (SearchSQLsDataSource)this.getTwoDDataSource();
    String attrID = ds.getAttrID(col);
    // These hidden columns are still read at fixed offsets by getUrlAt and by the STS name
    // formatting.
    return (attrID.equals("SS_BASELINE_ID") ||
            attrID.equals("SS_START_SNAP_ID") ||
            attrID.equals("SS_END_SNAP_ID") ||
            attrID.equals("SS_STS_OWNER"));
  }

  /**
   * Formats a double value to an international number.
   * @param val double value
   */
  private String formatDoubleValue(double val)
  {
    // A new formatter is built on each call from the current locale, so a later setLocale takes
    // effect at once and no instance is shared between calls.
    NumberFormat threeDigits = NumberFormat.getNumberInstance(getLocale());
    threeDigits.setMaximumFractionDigits(3);
    threeDigits.setMinimumFractionDigits(3);
    return threeDigits.format(val);
  }

  /**
   * Formats a int value to an international number.
   * @param val int value
   */
  private String formatIntValue(int val)
  {
    NumberFormat numFormat = NumberFormat.getNumberInstance(getLocale());
    return numFormat.format(val);
  }

  /**
   * Formats a long value to an international number.
   * @param val long value
   */
  private String formatLongValue(long val)
  {
    NumberFormat numFormat = NumberFormat.getNumberInstance(getLocale());
    return numFormat.format(val);
  }

  /**
   * Format a timestamp value to an international date.
   * @param time Timestamp value
   */
  private String formatTimestamp(Timestamp time)
  {
    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                                          DateFormat.SHORT,
                                                          getLocale());
    return formatter.format(time);
  }
}

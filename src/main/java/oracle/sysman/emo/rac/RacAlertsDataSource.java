/*
 * Serves alert rows as a sortable table, where each row is an Object[] and the column constants
 * name the slots in it. The visible columns are the eight declared in columnNames and columnTypes,
 * which the base class uses for headers, types and the column count. The later slots feed
 * getUrlAt's metric-details link. Display methods read through the base class's filtered row list,
 * while getSeverityCount scans every stored row.
 */
package oracle.sysman.emo.rac;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.license.LicenseUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

public class RacAlertsDataSource extends RacBaseDataSource
{
  /**
   * Slot positions within each row array; SEVERITYCOL through TRIGGERTIMECOL line up with the
   * eight declared columns, and ITYPECOL through KEYVALUECOL are read only when building links.
   */
  public static final int SEVERITYCOL       = 0;
  public static final int TARGETCOL         = 1;
  public static final int TYPECOL           = 2;
  public static final int CATEGORYCOL       = 3;
  public static final int METRICNAMECOL     = 4;
  public static final int IMPACTCOL         = 5;
  public static final int MSGCOL            = 6;
  public static final int TRIGGERTIMECOL    = 7;
  public static final int LASTVALUECOL      = 8;
  public static final int UPLOADTIMECOL     = 9;
  public static final int ITYPECOL          = 10;
  public static final int METRICCOL         = 11;
  public static final int METRICCOLCOL      = 12;
  public static final int KEYVALUECOL       = 13;
  /**
   * Width of a full row array, fourteen slots, while getColumnCount reports only the eight entries
   * of columnTypes.
   */
  public static final int ALL_ALERTS_COLS   = 14;
  
  public static final int MESSAGE_TRUNC_LENGTH = 90;

  public RacAlertsDataSource(ArrayList objs)
  {
    super(objs);
  }

  public String[] myGetColumnNames()
  {
	return columnNames;
  }

  public int[] myGetColumnTypes() 
  {
	return columnTypes;
  }

  public int[] myGetSortingStatus()
  {
	return sortingStatus;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Expects a non-null String here; a 120-character message comes back as its first 90
    // characters plus "...", 93 in all.
    if (columnIndex == RacAlertsDataSource.MSGCOL)
    {
      String message = (String) super.getDataAt(rowIndex, columnIndex);
      if (message.length() > MESSAGE_TRUNC_LENGTH)
      {
        message = message.substring(0, MESSAGE_TRUNC_LENGTH) + "...";
      }
      return message;
    }
    else
    {
      return super.getDataAt(rowIndex, columnIndex);
    }
  }

  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    String shortDesc = "";
    // Reads the severity from the requested column rather than SEVERITYCOL, so a zero, null or
    // unparsable value there yields an empty description.
    int severity = getSeverityAt(rowIndex, columnIndex);
    if (severity != 0) // not okay
      shortDesc = MetricUtil.getSeverityLabel(getLocale(), severity);

    return shortDesc;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    Object[] row = getObjectAt(rowIndex);
    // Takes severity from slot 0 whatever columnIndex is, and that slot must hold an Integer.
    int severity = ((Integer)row[0]).intValue();

    return RacTargetUtil.getSeveritySource(severity, getContextPath());
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    Object[] s = getObjectAt(rowIndex);

    // Keys the metric-details page looks up, filled from the hidden trailing slots of the same
    // row.
    HashMap keyEventMap = new HashMap();

    keyEventMap.put("target", (String)s[TARGETCOL]);
    keyEventMap.put("type", (String)s[ITYPECOL]);
    keyEventMap.put("metric", (String)s[METRICCOL]);
    keyEventMap.put("metricColumn", (String)s[METRICCOLCOL]);
    if (s[KEYVALUECOL] != null)
      keyEventMap.put("keyValue", (String)s[KEYVALUECOL]);
    keyEventMap.put("timePeriod", "byDay");
    keyEventMap.put("timePeriod", "byDay");
    keyEventMap.put("ctxType", "");

    String url = IntegrationManager.getPageURL(getServletContext(), getServletRequest(), "METRIC_DETAILS", keyEventMap);
    // The link is withheld, returned as null, when the licence check rejects the built URL.
    if (!LicenseUtil.isLicensed(getServletRequest(), url, new Vector())) 
    { 
      url = null; 
    } 

    return url;
  }

  private static final String[] columnNames =
  {
    "ALERTS_SEVERITY",
    "ALERTS_TARGET",
    "ALERTS_TYPE",
    "ALERTS_CATEGORY",
    "ALERTS_METRIC_NAME",
    "IMPACT",
    "ALERTS_MESSAGE",
    "ALERTS_TRIGGERED"
  };

  private static final int[] columnTypes =
  {
    101, // severity
    0, // target
    0, // type
    0, // category
    0, // metric name
    0, //  impact
    100, // message
    2, // time triggered
  };

  /**
   * Kept per instance because the base class's sort writes into this array, setting the sorted
   * column to 2 or 3 and every other nonzero entry back to 1.
   */
  private int[] sortingStatus =
  {
    1, // severity
    1, // target
    1, // type
    1, // category
    1, // metric name
    1, // impact
    1, // message
    1 // time triggered
  };

  /**
   * Walks getObjects directly, so the filter set by setFilter has no effect on this count.
   */
  public int getSeverityCount(int severity)
  {
    int numSeverity = 0;

    int numRows = getObjects().size();

    for (int rowIndex = 0; rowIndex < numRows; rowIndex++)
    {
      Object[] row = (Object[])getObjects().get(rowIndex);
      int rowSeverity = ((Integer)row[SEVERITYCOL]).intValue();

      if (severity == rowSeverity)
        numSeverity++;
    }

    return numSeverity;
  }

  /**
   * value must be non-null, since equals is called on it, and slot col must hold a String or null.
   */
  public int getSeverityCount(int severity, String value, int col)
  {
    int numSeverity = 0;

    int numRows = getObjects().size();

    for (int rowIndex = 0; rowIndex < numRows; rowIndex++)
    {
      Object[] row = (Object[])getObjects().get(rowIndex);
      int rowSeverity = ((Integer)row[SEVERITYCOL]).intValue();
      String rowValue = (String)row[col];

      if ((severity == rowSeverity) && (value.equals(rowValue)))
        numSeverity++;
    }

    return numSeverity;
  }

  private boolean isIncidentAt(int r)
  {
    // The test is on the metric name column, compared exactly with "Incident Error".
    String metriccolumn = (String)getDataAt(r, RacAlertsDataSource.METRICNAMECOL);

    if (metriccolumn.equals("Incident Error"))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Walks only the filtered rows through getRowCount and getDataAt, so with
   * getNonIncidentSeverityCount it splits the filtered total for one severity into two parts.
   */
  public int getIncidentSeverityCount(int severity)
  {
    int numSeverity = 0;
    int numRows = getRowCount();
    for (int row = 0; row < numRows; row++)
    {
      if (isIncidentAt(row) && ((severity == getSeverityAt(row, SEVERITYCOL))))
        numSeverity++;
    }
    return numSeverity;
  }

  public int getNonIncidentSeverityCount(int severity)
  {
    int numSeverity = 0;
    int numRows = getRowCount();
    for (int row = 0; row < numRows; row++)
    {
      if (!isIncidentAt(row) && ((severity == getSeverityAt(row, SEVERITYCOL))))
        numSeverity++;
    }
    return numSeverity;
  }
  /**
   * A Number is used directly and text is parsed, so "3" gives 3 while null or "abc" gives 0.
   */
  private int getSeverityAt(int r, int c)
  {
    int val = 0;
    Object severity = getDataAt(r, c);
    if (severity instanceof Number)
      val = ((Number)severity).intValue();
    else if (severity != null)
    {
      try
      {
        val = Integer.parseInt(severity.toString());
      }
      catch (Exception ex)
      {
        val = 0;
      }
    }

    return val;
  }
}

/*
 * Supplies the cells, links, icons, styles and tooltips for a table of cluster databases, one row
 * per database, with columns for name, availability status, alert counts, policy violation counts,
 * compliance and version. Rows come from the base class, and the item-level methods read each row
 * as an Object array indexed by the column constants. Alert and violation cells are
 * colon-separated count strings; the item methods split them so each count gets its own link,
 * style and tooltip. Status cells hold an Integer state that becomes an icon and a localized
 * label. Every link is keyed by the row's name cell and the type from getCompType.
 */
package oracle.sysman.emo.rac.cluster;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emo.rac.RacBaseDataSource;
import oracle.sysman.util.cabo.PageUtil;

public class RacClusterDBDataSource extends RacBaseDataSource
{

  public RacClusterDBDataSource(ArrayList objs)
  {
    super(objs);
  }

  /**
   * These indexes address both the row arrays and the parallel name, type and sorting arrays;
   * ALL_COLS equals the column count, 6.
   */
  public static final int NAMECOL=0;
  public static final int STATUSCOL=1;
  public static final int ALERTNUMCOL=2;
  public static final int POLICY_VIOLATIONS_COL=3;
  public static final int POLICY_COMPLIANCE_COL=4;
  public static final int VERSION_COL=5;
  public static final int ALL_COLS=6;
  
  // all columns names
  private final static String[] columnNames = {"NAME", "STATUS", "NUM_OF_ALERTS","VIOLATIONS", "POLICY_COMPLIANCE","VERSION"};

  // column types for over-riding sorting behavior.
  
  private final static int[] columnTypes = {100, 102, 103,
                                     103, 0, 0};

  // Sorting on all columns are enabled by default
  private int[] sortingStatus = {1, 1,
                                 1, 1,
                                 1, 1};

  /**
   * Returns the static array itself, so a caller that changes it changes it for every instance.
   */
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


  /**
   * The status column links to the availability overview in its by-day view; every other column,
   * including the name, links to the cluster sitemap for the row's target.
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    String url="";
    String target = (String) getDataAt(rowIndex, NAMECOL);
    String type = getCompType();
    if (columnIndex == STATUSCOL)
    {
      Hashtable params2 = new Hashtable();
      params2.put("pageType", "byDay");
      params2.put("type", type);
      params2.put("target", target);

      Hashtable params3 = new Hashtable();
      params3.put("event", "doLoad");
      url = PageUtil.getDestination(getContextPath() +"/console/monitoring/availOverview", params2, params3);
    }
    else
    {
      Hashtable params = new Hashtable();
      params.put("target", target);
      params.put("type", type);
      params.put("event", "doLoad");
      url = URLUtil.getURL(getContextPath() + "/console/rac/racSitemap", params);
    }
    return url;
  }  

  /**
   * Alerts split into two items (critical, warning) and violations into three (critical, warning,
   * information); zero marks every other column as a single-value cell.
   */
  public int getItemCount(int columnIndex)
  {
    if(columnIndex == ALERTNUMCOL)
    {
      return 2;
    }
    else if(columnIndex == POLICY_VIOLATIONS_COL)
    {
      return 3;  
    }
    return 0;
  }

  /**
   * Layout, spacing and item type are the same for every column and item; the index arguments are
   * ignored.
   */
  public int getItemLayout(int columnIndex)
  {
    return 500;
  }

  public int getItemSpacing(int columnIndex)
  {
    return 10;
  }

  public int getItemType(int columnIndex, int itemIndex)
  {
    return 100;
  }

  /**
   * Splits on colons. For an alert cell "3:5", item 0 gives "3" and item 1 gives "5"; a cell with
   * no colon is returned whole for any item.
   */
  public Object getDataAt(int rowIndex,int columnIndex,int itemIndex)
  {
    String delimiter=":";
    if(columnIndex == ALERTNUMCOL)
    {
      String alerts= (String)((Object[])getObjects().get(rowIndex))[columnIndex];
      int ind = alerts.indexOf(delimiter);
      if(ind != -1)
      {
        if(itemIndex == 0)
        {
          alerts = alerts.substring(0, ind);
        }
        else
        {
          // Any item index other than 0 takes everything after the first colon, so "3:5:7" gives
          // "5:7" for item 1.
          alerts = alerts.substring(ind+1, alerts.length());  
        }
      }
      return alerts;
    }
    else if(columnIndex == POLICY_VIOLATIONS_COL)
    {
      String violations= (String)((Object[])getObjects().get(rowIndex))[columnIndex];

      // A violation cell "1:2:0" yields "1", "2" and "0" for items 0 to 2. With no colon every
      // item is null, and with a single colon only item 0 has a value.
      int ind = violations.indexOf(delimiter);
      if (itemIndex == 0 &&  ind != -1)
        return violations.substring(0, ind);

      if (ind != -1)
      {
        int ind2 = violations.indexOf(delimiter, ind + 1);
        if (ind2 != -1)
        {
          if (itemIndex == 1)
          {
            return violations.substring(ind + 1, ind2);
          }
          else if (itemIndex == 2)
          {
            return violations.substring(ind2 + 1, violations.length());
          }
        }
      }
    }
    return null;  
  }

  /**
   * Alert items link to the alert details page filtered by severity. Violation items link only
   * when their count is above zero, so a "0" count renders without a link.
   */
  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    String target = (String) getDataAt(rowIndex, NAMECOL);
    String type = getCompType();
    String url = null;
    
    if(columnIndex == ALERTNUMCOL)
    {
      ServletContext context = null;
      HttpServletRequest request = null;
  
      HashMap props = new HashMap();  
      props.put("target", target);  
      props.put("type", type);  
      props.put("memberStatus", "true");  
      props.put("timePeriod", "current");  
  
      // Item indexes past 1 add no alertType, so the link shows alerts without a severity filter.
      if (itemIndex == 0)
      {
        props.put("alertType", "critical"); 
      }
      else if (itemIndex == 1)
      {
        props.put("alertType", "warning"); 
      }
  
      url = IntegrationManager.getPageURL(getServletContext(), getServletRequest(), "ALERT_DETAILS", props);
    }
    else if (columnIndex == POLICY_VIOLATIONS_COL)
    {
      // The item must be a numeric string; a null or non-numeric value makes parseInt throw
      // NumberFormatException.
      int violationsCount = Integer.parseInt((String) getDataAt(rowIndex, columnIndex, itemIndex));
      if (violationsCount > 0)
      {
        String severityLevel = null;
        if (itemIndex == 0)
        {
          severityLevel = "critical";
        }
        else if (itemIndex == 1)
        {
          severityLevel = "warning";
        }
        else if (itemIndex == 2)
        {
          severityLevel = "information";
        }
        
        if (severityLevel != null)
          url = getPolicyViolationsUrl(target, getCompType(), severityLevel, true);
      }
    }
    return url;
  }

  /**
   * Style follows severity: item 0 is critical, and for alerts every later item is warning.
   * Violations map items 0, 1 and 2 to critical, warning and informational, and any other item
   * gets null.
   */
  public Object getInlineStyleAt(int rowIndex,int columnIndex,int itemIndex)
  {
    if(columnIndex == ALERTNUMCOL)
    {
      if(itemIndex == 0)
        return getCriticalStyle();
      else
        return getWarningStyle();
    }
    else if(columnIndex == POLICY_VIOLATIONS_COL)
    {
      if (itemIndex == 0)
        return getCriticalStyle();
      else if (itemIndex == 1)
        return getWarningStyle();
      else if (itemIndex == 2)
        return getInformationalStyle();
    }
    return null;  
  }
  /**
   * The icon path from MetricUtil is relative, so the context path is prefixed to make it a page
   * URL.
   */
  public String getStatusIconDest(int state) {
    return getContextPath() + MetricUtil.getAvailClickableShortIconSource(state);
  }

  /**
   * Status cells hold an Integer state that is turned into an icon path; other columns return the
   * cell itself, cast to String.
   */
  public String getImageAt(int rowIndex,int columnIndex)
  {
    if (columnIndex == STATUSCOL)
    {
      Integer st  = (Integer) super.getDataAt(rowIndex,columnIndex);
      return getStatusIconDest(st.intValue());
    }
    return (String) getDataAt(rowIndex,columnIndex);
  }

  /**
   * Only status and compliance get their own alignment codes; other columns keep the base
   * alignment.
   */
  public int getColumnAlignment(int columnIndex)
  {
    if (columnIndex == STATUSCOL)
      return 203;
    else if (columnIndex == POLICY_COMPLIANCE_COL)
      return  202;
    return super.getColumnAlignment(columnIndex);
  }

  /**
   * If the label lookup throws for any reason, such as an unknown state, the tooltip falls back to
   * the localized not-available text.
   */
  public String getShortDescAt(int rowIndex,int columnIndex)
  {
    if (columnIndex == STATUSCOL) {
      String desc;
      Integer state = (Integer) super.getDataAt(rowIndex, columnIndex);
      try  {
          desc = MetricUtil.getAvailabilityLabel(getLocale(), state.intValue());
      } catch (Exception e) {
          desc = getUnvailableString();
      }
      return desc;
    }
    return super.getShortDescAt(rowIndex, columnIndex);
  }

  /**
   * Formats the severity message with the item's count. The count goes through parseInt first, so
   * "007" appears as "7". Item indexes with no message fall through to the base tooltip.
   */
  public String getShortDescAt(int rowIndex,int columnIndex,int itemIndex)
  {
    if (columnIndex == ALERTNUMCOL)
    {
      ResourceBundle srb = NLSUtil.getBundle(SDKUIMsg.class.getName(), getServletRequest());
      String resString = null;
      if(itemIndex == 0)
        resString = srb.getString("CRITICAL_ALERTS_SHORT_DESC");
      else if(itemIndex == 1)
        resString = srb.getString("WARNING_ALERTS_SHORT_DESC");
      if (resString != null)
      {
        int metricsCount = Integer.parseInt((String)getDataAt(rowIndex, columnIndex, itemIndex));
        String shortDesc = MessageFormat.format(resString, metricsCount +"");
        return shortDesc;
      }
    }
    else if (columnIndex == POLICY_VIOLATIONS_COL)
    {
      ResourceBundle srb = NLSUtil.getBundle(SDKUIMsg.class.getName(), getServletRequest());
      String resString = null;
      if(itemIndex == 0)
        resString = srb.getString("POLICY_CRITICAL_SHORT_DESC");
      else if(itemIndex == 1)
        resString = srb.getString("POLICY_WARNING_SHORT_DESC");
      else if(itemIndex == 2)
        resString = srb.getString("POLICY_INFORMATION_SHORT_DESC");
      if (resString != null)
      {
        int violationsCount = Integer.parseInt((String)getDataAt(rowIndex, columnIndex, itemIndex));
        String shortDesc = MessageFormat.format(resString, violationsCount +"");
        return shortDesc;
      }
    }
    return super.getShortDescAt(rowIndex, columnIndex, itemIndex);
  }

  /**
   * Reads the bundle by the data source's locale, not by the request the other tooltips use.
   */
  protected  String getUnvailableString()
  {
    ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(),getLocale());
    return rb.getString("NOT_AVALIABLE");
  }

  /**
   * The type string goes into every link this class builds; a subclass can override it to point
   * the same links at another target type.
   */
  protected String getCompType()
  {
    return  "rac_database";
  }
}

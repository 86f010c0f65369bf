/*
 * Serves a service-status table: one row per service held in a SrvctlServiceInfo, across eight
 * columns for name, status icon, running instances, a hidden server pool, response times, CPU
 * load, instance alert counts and advice. The service info must be set before any row or cell
 * method runs. Row methods look it up by row index, and the status and advice helpers look it up
 * by service name. Columns with several items (advice, response times, alerts) are read through
 * the itemIndex overloads, and getItemCount gives their sizes. Text comes from two resource
 * bundles: RAC service strings and common strings such as the not-available label.
 */
package oracle.sysman.emo.rac.services;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.style.CSSStyle;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.SrvctlServiceInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.has.util.HASUtil;

import org.apache.log4j.Category;

public class RacServicesDataSource extends SimpleTableUIDataSource
{
  /* column indexes */
  public static final int SERVICENAMECOL                    =                0;
  public static final int STATUSCOL                         =                1;
  public static final int RUNNINGINSTCOL                    =                2;
  public static final int SERVERPOOLCOL                     =                3;
  /**
   * Response time, instance alerts and advice are multi-item columns. Their cells come from the
   * overloads that take an itemIndex, not from the two-argument getDataAt.
   */
  public static final int RESPONSE_COL                      =                4;
  public static final int PERCENTAGE_CPU_LOAD               =                5;
  public static final int INSTANCE_ALERTS                   =                6;
  public static final int ADVICECOL                         =                7;

  /**
   * Source of every row. Must be set through setServiceInfo before getRowCount or any cell method
   * is called, because they use it directly.
   */
  protected SrvctlServiceInfo   m_serviceInfo;
  protected ResourceBundle      m_racMsgBundle;
  protected ResourceBundle      m_racCommonMsgBundle;

  protected String              m_targetName;
  protected String              m_targetType;
  protected String              m_clusterName;
  protected String              m_contextPath;

  protected HashMap             m_instanceToNodeMapping;
  protected HashMap             m_nodeToInstanceMapping;

  /**
   * Constructor
   */
  public RacServicesDataSource(ResourceBundle racBund, ResourceBundle racCommonBundle)
  {
    m_racMsgBundle    = racBund;
    m_racCommonMsgBundle    = racCommonBundle;
  }


  /**
   * Bundle keys for the column headers, in the same order as the column index constants.
   * columnTypes, columnAlignments and sortingStatus must keep this order too.
   */
  protected final String[] columnNameID =
  {
    "SERVICENAME",
    "STATUS",
    "RUNNING_INSTANCES",
    "SERVER_POOL",
    "RESPONSE_TIME",
    "PERCENTAGE_CPU_LOAD",
    "INSTANCE_ALERTS",
    "ADVICE"

  };

  public String[] getColumnNames()
  {
    // Translates each key through m_racMsgBundle. An empty key yields an empty header without a
    // lookup, and a key missing from the bundle makes getString throw MissingResourceException.
    String[] newcol = new String[columnNameID.length];
    for (int i = 0; i < columnNameID.length; i++)
    {
      if(columnNameID[i].equals(""))
        newcol[i] = "";
      else
        newcol[i] = m_racMsgBundle.getString(columnNameID[i]);
    }
    return newcol;
  }


  /**
   * Per-column type codes, indexed by the column constants and returned unchanged by
   * getColumnType.
   */
  protected static final int[] columnTypes =
  {
    100,
    101,
    0,
    100,
    103,
    100,
    103,
    103
  };

  /**
   * Per-column alignment codes, indexed by the column constants and returned unchanged by
   * getColumnAlignment.
   */
  protected static final int[] columnAlignments =
  {
    200,
    200,
    200,
    200,
    202,
    202,
    200,
    201
  };

  //Sort for first 2 columns by default
  protected int[] sortingStatus =
  {
    1,
    1,
    0,
    0,
    0,
    0,
    0,
    0
  };

  /**
   * 0 marks a column that is never reset, 1 a sortable column not currently sorted, and 2 or 3 the
   * column last sorted ascending or descending by sort.
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    return sortingStatus[columnIndex];
  }

  /**
   * For advice, item 0 (the image) gets type 101 and item 1 (the text) gets 0. Every response-time
   * and alert item gets 100.
   */
  public int getItemType(int columnIndex, int itemIndex)
  {
    if(columnIndex == ADVICECOL)
    {
      return (itemIndex == 0) ? 101 : 0;
    }
    if(columnIndex == RESPONSE_COL || columnIndex == INSTANCE_ALERTS)
    {
      return 100;
    }
    return 0;
  }


  /**
   * Only the service-name and status columns reorder the data in m_serviceInfo. Any other index
   * changes just the status flags. Example: sort(STATUSCOL, false) resets column 0 to 1 and sets
   * column 1 to 3.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    //reset all the sorting status set to not sorted for columns with sortable status to true
    for (int i = 0; i < sortingStatus.length; i++)
    {
      // Columns that started at 0 stay 0. Others drop back to 1, so only the newly sorted column
      // keeps a direction.
      if (sortingStatus[i] != 0)
        sortingStatus[i] = 1;
    }
    // service name column
    if (columnIndex == SERVICENAMECOL)
      m_serviceInfo.sortService(ascending);
    // status column
    else if (columnIndex == STATUSCOL)
      m_serviceInfo.sortByStatus(ascending);
    // Runs after the reset so the chosen column alone carries 2 or 3.
    sortingStatus[columnIndex] = (ascending) ? 2
                                                           : 3;
    return;
  }


  /**
   * Returns a value for three columns only. Status and advice are drawn from images and items, and
   * the server-pool column is hidden.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {

    Vector current_runlist;

    if (columnIndex == SERVICENAMECOL)
    {
     return m_serviceInfo.getServiceName(rowIndex);
    }
    else if (columnIndex == RUNNINGINSTCOL)
    {
      current_runlist = m_serviceInfo.getStartedInsts(rowIndex);
      return prettifyInstList(current_runlist);
    }
    else if (columnIndex == PERCENTAGE_CPU_LOAD)
    {
      // The CPU load is shown only for started services
      if(m_serviceInfo.isServiceStarted(rowIndex) == true)
      {
        String text = m_serviceInfo.getPercentageCPULoadForService(rowIndex);

        if(!HASUtil.isProperString(text))
        {
         text ="";
        }
        else
        {

          // Float.valueOf throws NumberFormatException on text that is not numeric. The
          // default-locale format forces exactly two decimals, e.g. "7" becomes "7.00" and
          // "12.3456" becomes "12.35".
          Float tempf = Float.valueOf(text);
          NumberFormat format = NumberFormat.getInstance();
          format.setMinimumFractionDigits(2);
          format.setMaximumFractionDigits(2);
          text = format.format(tempf.floatValue());

        }

        return text;
      }
      else
      {
       return m_racCommonMsgBundle.getString("NOT_AVALIABLE");
      }
    }
    // A single space, not null, is returned for every other column.
    return " ";

   }

  /**
   * Advice item 1 is the text under the advice icon. Response items 0, 1 and 2 are the minimum,
   * average and maximum times. Alert items 0 and 1 are the critical and warning counts.
   */
  public Object getDataAt(int rowIndex,int columnIndex,int itemIndex)
  {
    if((columnIndex == ADVICECOL) && (itemIndex == 1))
    {
      return getAdviceText(m_serviceInfo.getServiceName(rowIndex));
    }
    else if (columnIndex == RESPONSE_COL)
    {
       String text = "";
       // Response times are shown only for started services
       if(m_serviceInfo.isServiceStarted(rowIndex) == false)
       {

        // For a stopped service only the last item carries the not-available label, so the cell
        // shows one label instead of three values.
        if(itemIndex == 2)
        {
        return m_racCommonMsgBundle.getString("NOT_AVALIABLE");
        }
        else
        {
        return null;
        }

       }

    // An itemIndex outside 0 to 2 leaves text empty before the check below.
    if(itemIndex == 0)
         text = m_serviceInfo.getMinResponseTimeForService(rowIndex);
    else if(itemIndex == 1)
        text = m_serviceInfo.getAvgResponseTimeForService(rowIndex);
    else if(itemIndex == 2)
        text = m_serviceInfo.getMaxResponseTimeForService(rowIndex);

        if (!HASUtil.isProperString(text))
        {
     text = "";
        }
        else
        {

        // Same two-decimal formatting as the CPU load column.
        Float tempf = Float.valueOf(text);
        NumberFormat format = NumberFormat.getInstance();
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        text = format.format(tempf.floatValue());

        }

        return text;

     }

    else if(columnIndex == INSTANCE_ALERTS)
    {
        String text = "";

       // Counts are passed through as text without number formatting. Any item other than 0 or 1
       // stays empty.
       if(itemIndex == 0)
         text = m_serviceInfo.getInstanceAlertCountCriticalForService(rowIndex);
       if(itemIndex == 1)
         text = m_serviceInfo.getInstanceAlertCountWarningForService(rowIndex);

         if (!HASUtil.isProperString(text))
     text = "";

     return text;
    }

    return null;

  }

  /**
   * Tooltips for the response-time and alert items. They mirror the not-available rule of
   * getDataAt for stopped services.
   */
  public String getShortDescAt(int rowIndex,int columnIndex,int itemIndex)
  {
    if(columnIndex == RESPONSE_COL)
    {

      String toolTipText = "";

      if(m_serviceInfo.isServiceStarted(rowIndex) == false )
      {

        if(itemIndex == 2)
        {
        return m_racCommonMsgBundle.getString("NOT_AVALIABLE");
        }
        else
        {
        return null;
        }
      }

      if(itemIndex == 0)
      {
        String serviceInstance = m_serviceInfo.getMinResponseTimeInstacneForService(rowIndex);
        String[] args = {serviceInstance};
        // MessageFormat fills {0} of the bundle pattern with the name of the instance that
        // reported the minimum.
        toolTipText = MessageFormat.format(m_racMsgBundle.getString("MIN_RESPONSE_TIME_TOOLTIP"),args);
      }
      else if(itemIndex == 1)
         toolTipText = m_racMsgBundle.getString("AVG_RESPONSE_TIME_TOOLTIP") ;
      else if(itemIndex == 2)
      {
        String serviceInstance = m_serviceInfo.getMaxResponseTimeInstanceForService(rowIndex);
        String[] args = {serviceInstance};
        toolTipText = MessageFormat.format(m_racMsgBundle.getString("MAX_RESPONSE_TIME_TOOLTIP"),args);
      }

      return toolTipText;

    }
    else if(columnIndex == INSTANCE_ALERTS)
    {
       // Any item other than 0 gets the warning tooltip.
       if(itemIndex == 0)
         return m_racMsgBundle.getString("CRITICAL_ALERTS_TOOLTIP") ;
       else
         return m_racMsgBundle.getString("WARNING_ALERTS_TOOLTIP") ;
    }
    return null;

  }


  public String getShortDescAt(int rowIndex,int columnIndex)
  {
     // The CPU load tooltip is the not-available label for a stopped service, matching the cell
     // text.
     if(columnIndex == PERCENTAGE_CPU_LOAD)
     {
       if(m_serviceInfo.isServiceStarted(rowIndex) == false)
       {
        return m_racCommonMsgBundle.getString("NOT_AVALIABLE");
       }
       else
        return m_racMsgBundle.getString("PERCENTAGE_CPU_LOAD_TOOLTIP");
     }

     return null;
  }

  /**
   * Only the status column gets an image. A started service shows the partially-up image when
   * hasWarning holds, otherwise the metric icon for code 1. A stopped one shows the icon for code
   * 0. Any exception yields no image.
   */
  public String getImageAt(int rowIndex, int columnIndex)
  {

    try
    {

    if (columnIndex != STATUSCOL)
      return null;

    if(m_serviceInfo.isServiceStarted(rowIndex))
    {
     if(hasWarning(m_serviceInfo.getServiceName(rowIndex)))
       return "/em/images/partially_up.gif";
     else
       return ("/em" +
                MetricUtil.getAvailShortIconSource(1));
    }

    else
          return ("/em" +
                  MetricUtil.getAvailShortIconSource(0));

    }
    catch (Exception e)
    {
      return null;
    }
  }


  public String getImageAt(int rowIndex, int columnIndex,int itemIndex)
  {

    try
    {

      // Only advice item 0 is an image. Item 1 is the text from getDataAt.
      if(itemIndex != 0 || columnIndex != ADVICECOL)
      {
        return null;
      }
      return getAdviceImage(m_serviceInfo.getServiceName(rowIndex));
    }
    catch (Exception e)
    {
      return null;
    }
  }


  /**
   * The service name links to that service's details page. CPU load links to the
   * service_performance metric detail page, by day, filtered by the service's alert key. Stopped
   * services get no CPU link.
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {

    if (columnIndex == SERVICENAMECOL)
    {
        String curServName = m_serviceInfo.getServiceName(rowIndex);

        return
        RacLinkingUtil.getServicesURL(getContextPath(), "loadDetails",
                                    getTargetName(),
                                    getTargetType(),
                                    curServName, "main");
    }
   else if (columnIndex == PERCENTAGE_CPU_LOAD)
   {
     if(m_serviceInfo.isServiceStarted(rowIndex) == false)
      return null;

    // Reuses the service-name cell so the name matches the row's displayed value.
    String serviceName =(String) getDataAt(rowIndex,SERVICENAMECOL);

    String keyval = m_serviceInfo.getPercentageCPULoadAlertKeyForService(rowIndex);
    String metricCol = "cpuload";

    String destPage = getContextPath() + "/console/" + "monitoring/metricDetail";

    String url = TargetUtil.getMetricDetailDest(destPage, null,
             getTargetName(),
             getTargetType(), null, "service_performance", metricCol,
             "byDay", keyval, false, false);

    return url;
   }


    return null;

 }

  /**
   * Response-time and alert items reuse the service-name link (column 0). Response links appear
   * only for started services, while alert links are always given.
   */
  public String getUrlAt(int rowIndex, int columnIndex , int itemIndex)
  {

  /* Response time links only for started services */

    if(columnIndex == RESPONSE_COL)
    {
        if(m_serviceInfo.isServiceStarted(rowIndex))
          return  getUrlAt(rowIndex,0);
        else
        return null;
    }
    else if(columnIndex == INSTANCE_ALERTS)
    {
       return getUrlAt(rowIndex,0);
    }
    return null;

  }

  /**
   * Checks run in order: no started instance with all instances disabled, then any disabled
   * instance, then any preferred instance stopped. getImageAt calls this only for started
   * services.
   */
  public boolean hasWarning(String servName)
  {
    Vector      startInsts = m_serviceInfo.getStartedInsts(servName);
    Vector      disInsts = m_serviceInfo.getDisabledInsts(servName);

    if (startInsts.size() == 0 && m_serviceInfo.areAllInstsDisabled(servName))
      return true;
    // A service is with warning if any instance is disabled
    // or any preferred instance is down
    else if (disInsts.size() > 0)
      return true;
    else if (m_serviceInfo.isAnyPrefInstStopped(servName))
      return true;

        return false;
  }

  /**
   * A service with no started instance is reported as disabled or down. Otherwise problems with
   * available instances (disabled) and preferred instances (stopped or disabled) combine into one
   * of four messages.
   */
  public String getAdviceText(String servName)
  {
    Vector      startInsts = m_serviceInfo.getStartedInsts(servName);

    if (startInsts.size() == 0)
    {
      if (m_serviceInfo.areAllInstsDisabled(servName))
        return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_SERVICE_DISABLED");
      else
        return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_SERVICE_DOWN");
    }

    boolean     availProb = m_serviceInfo.isAnyAvailInstDisabled(servName);
    boolean     prefProb = (m_serviceInfo.isAnyPrefInstStopped(servName) ||
                m_serviceInfo.isAnyPrefInstDisabled(servName));

    if (availProb && prefProb)
      return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_PREFAVAILINST_PROBLEM");
    else if (availProb)
      return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_AVAILINST_PROBLEM");
    else if (prefProb)
      return m_racMsgBundle.getString("ADVICE_MAIN_WARNING_PREFINST_PROBLEM");

    return m_racMsgBundle.getString("ADVICE_MAIN_SERVICE_UP");
  }

  /**
   * Picks one of three severity icons from the same checks as hasWarning. No started instance
   * gives the warning icon if all instances are disabled, else the error icon. A disabled instance
   * or a stopped preferred instance gives the warning icon.
   */
  public String getAdviceImage(String servName)
  {
     Vector startInsts = m_serviceInfo.getStartedInsts(servName);

     String warnImage = "/em" + MetricUtil.getSeverityIconSource(20);
     String errImage = "/em" + MetricUtil.getSeverityIconSource(25);
     String allGoodImage = "/em" + MetricUtil.getSeverityIconSource(15);

     if (startInsts.size() == 0)
     {
       if (m_serviceInfo.areAllInstsDisabled(servName))
         return warnImage;
       else
         return errImage;
     }

     Vector disInsts = m_serviceInfo.getDisabledInsts(servName);

     if (disInsts.size() > 0)
       return warnImage;
     else if (m_serviceInfo.isAnyPrefInstStopped(servName))
        return warnImage;
     return allGoodImage;
  }

  /**
   * Joins names with ", ", e.g. [a, b, c] becomes "a, b, c". A null or empty list yields "".
   */
  protected String prettifyInstList(Vector instList)
  {
    if(instList != null)
    {
       int list_size = instList.size();

       String formattedList = "";

       if(list_size != 0)
       {
         int i;

         for(i=0; i<(list_size - 1); i++)
           formattedList += (instList.elementAt(i) + ", ");

         // The loop stops with i at size minus 1, so the last name is appended without a trailing
         // separator.
         formattedList += instList.elementAt(i);
         return formattedList;
       }
     }

     return new String("");
  }

  public int getColumnCount()
  {
    return (columnNameID.length);
  }


  public int getRowCount()
  {
      // One row per service name. Row indexes passed to the cell methods address this list.
      return (m_serviceInfo.getServiceNames()).size();
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public int getColumnAlignment(int columnIndex)
  {
    return columnAlignments[columnIndex];
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // all the values within the table are read-only
    return true;
  }


  /**
   * Returns all the services associated with the database
   */
  public Vector getAllServiceNames()
  {
      return m_serviceInfo.getServiceNames();
  }


  public SrvctlServiceInfo getServiceInfo()
  {
    return m_serviceInfo;
  }


  public void setServiceInfo(SrvctlServiceInfo servInfo)
  {
    this.m_serviceInfo = servInfo;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetName(String name)
  {
    this.m_targetName = name;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public void setTargetType(String type)
  {
    this.m_targetType = type;
  }


  public String getClusterName()
  {
    return m_clusterName;
  }


  public void setClusterName(String name)
  {
     this.m_clusterName = name;
  }


  public String getContextPath()
  {
    return m_contextPath;
  }


  public void setContextPath(String path)
  {
    this.m_contextPath = path;
  }

  /**
   * These counts must match the itemIndex cases handled by getDataAt, getShortDescAt, getImageAt
   * and getUrlAt.
   */
  public int getItemCount(int columnIndex)
  {
    if(columnIndex == ADVICECOL)
            return 2;
    else if(columnIndex == INSTANCE_ALERTS)
     return 2;
    else if(columnIndex == RESPONSE_COL)
        return 3;
    return 0;
  }

  public int getItemSpacing(int columnIndex)
  {
    // Response-time items get a spacing of 10. Other columns use the base class value.
    if(columnIndex == RESPONSE_COL)
        return 10;
    return super.getItemSpacing(columnIndex);
  }

  public Object getInlineStyleAt(int rowIndex, int columnIndex)
  {
      if(columnIndex == PERCENTAGE_CPU_LOAD)
      {
          // Colors the CPU load red or orange when the service's alert detail is "critical" or
          // "warning", ignoring case. Any other value gives no style.
          if("critical".equalsIgnoreCase(
              m_serviceInfo.getPercentageCPULoadAlertDetailsForService(rowIndex)))
            return getCriticalStyle();
          else if ("warning".equalsIgnoreCase(
               m_serviceInfo.getPercentageCPULoadAlertDetailsForService(rowIndex)))
            return getWarningStyle();
          else
          return null;
      }
    return null;
  }

  public Object getInlineStyleAt(int rowIndex, int columnIndex,int itemIndex)
  {
    if(columnIndex == INSTANCE_ALERTS)
    {
       // Critical counts (item 0) are red, and every other item is orange.
       if(itemIndex == 0)
        return  getCriticalStyle();
       else
        return  getWarningStyle();
    }
    return null;
  }

public boolean isColumnHidden(int columnIndex)
{
  // The server-pool column is hidden, which is why getDataAt supplies no value for it.
  if(columnIndex == SERVERPOOLCOL)
     return true;
    return false;

}
  private static Category s_log = Category.getInstance("em.rac.services");

  /**
   * Instance fields, each built on first request and then reused by this data source.
   */
  private CSSStyle          s_warningStyle = null;
  private CSSStyle          s_criticalStyle = null;

  public CSSStyle           getWarningStyle()
  {
    if (s_warningStyle == null)
    {
      CSSStyle style = new CSSStyle();

      // Orange text for warning values.
      style.setProperty("color", "#ff9900");

      s_warningStyle = style;
    }

    return s_warningStyle;
  }

  public CSSStyle           getCriticalStyle()
  {
    if (s_criticalStyle == null)
    {
      CSSStyle style = new CSSStyle();

      // Red text for critical values.
      style.setProperty("color", "#ff0000");

      s_criticalStyle = style;
    }

    return s_criticalStyle;
  }


public void setInstanceToNodenameMapping(HashMap instanceToNodeMapping)
{
  // Stores the mapping as given. It is not read by any method of this class.
  m_instanceToNodeMapping = instanceToNodeMapping;

}

public void setNodeToInstancenameMapping(HashMap nodeToInstanceMapping)
{
  m_nodeToInstanceMapping = nodeToInstanceMapping;
}

}

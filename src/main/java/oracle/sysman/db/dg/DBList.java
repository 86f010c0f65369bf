package oracle.sysman.db.dg;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The DBList class extends SimpleTableUIDataSource. It
 * encapsulates the live database objects and provides the necessary
 * data to construct a tabular view of standby databases for display.
 * Columns are as follows:
 * - Name      - the database name
 * - Host      - the host (or cluster for RAC) the database resides on
 * - Status    - database overall status
 * - Role      - database role
 * - RTQ       - for 11g, real time query status
 * - Last Recv Log - last received log
 * - Last Appl Log - last applied log
 * - FOT       - failover time, for 10.2 and 11g
 */
public class DBList extends SimpleTableUIDataSource
{
    ////////////////////////////////////////////////////////////////////////////
    // Public Static Final Members
    ////////////////////////////////////////////////////////////////////////////

    public static final int    NAME_COLUMN_INDEX         = 0;
    public static final int    HOST_COLUMN_INDEX         = 1;
    public static final int    STATUS_COLUMN_INDEX       = 2;
    public static final int    TYPE_COLUMN_INDEX         = 3;
    public static final int    RTQ_COLUMN_INDEX          = 4;
    /**
     * Index aliases by layout: RTQ is 4; last received log is 4 before 11g and 5 in 11g; last
     * applied is 5 or 6; FOT is 6 or 7. The 11g layout inserts RTQ at 4 and shifts every later
     * column by one.
     */
    public static final int    LOGS_NOT_SHIPPED_COLUMN_INDEX = RTQ_COLUMN_INDEX  ;
    public static final int    LOGS_NOT_SHIPPED_COLUMN_INDEX_11G = RTQ_COLUMN_INDEX  + 1 ;
    public static final int    LOGS_BEHIND_COLUMN_INDEX  = RTQ_COLUMN_INDEX + 1 ;
    public static final int    LOGS_BEHIND_COLUMN_INDEX_11G = LOGS_BEHIND_COLUMN_INDEX + 1 ;

    public static final int    FOT_COLUMN_INDEX          = LOGS_BEHIND_COLUMN_INDEX + 1 ;
    public static final int    FOT_COLUMN_INDEX_11G      = FOT_COLUMN_INDEX + 1 ;
    /**
     * Base column count, indices 0..5. initializeStrings adds one column for each of is102() and
     * is110() that is true. The 11g layout writes index 7, so it needs both to be true to reach 8
     * columns.
     */
    public static final int    MAX_COLS                  = 6;


    ////////////////////////////////////////////////////////////////////////////
    // Private Members
    ////////////////////////////////////////////////////////////////////////////

    private Vector             dbList                    = new Vector();
    private ConfigInfo         config                    = null;
    private PageInfo           m_pageInfo;
    public String[]            m_columnNames;
    private ResourceBundle     m_DGBundle;
    private boolean            isSAMode  = false;
    /**
     * The constructor replaces this with a locale-aware format that has exactly one fraction
     * digit, but only when config and its DB list are non-null. Otherwise this default instance
     * stays.
     */
    protected NumberFormat     m_numberFormat1           = NumberFormat.getInstance();



    ////////////////////////////////////////////////////////////////////////////
    // Public Methods
    ////////////////////////////////////////////////////////////////////////////

    /**
     * The constructor takes the 'stripped-down' config info and extracts the
     * minimum necesssary database info.
     *
     * @param config    a stripped-down config info
     * @param bundle    a resource bundle for string localization
     * @param locale    current locale
     * @param isSAMode  true if Standby Admin mode
     */
    public DBList( ConfigInfo config, ResourceBundle bundle, Locale locale, boolean isSAMode )
    {
        m_DGBundle = bundle;
        this.config = config;
        this.isSAMode = isSAMode;
        // config and m_DGBundle must be assigned before this call, because initializeStrings reads
        // both to size and fill the headers. It runs before the null checks so the column names
        // exist even with a null config.
        initializeStrings();

        // With a null config or DB list the table has no rows, the number format is left as it was
        // and setTwoDDataSource is not called.
        if (config == null) return;
        Vector allDBList = config.getDBList();
        if (allDBList == null) return;

        m_numberFormat1 = NumberFormat.getNumberInstance(locale);
        m_numberFormat1.setMaximumFractionDigits(1);
        m_numberFormat1.setMinimumFractionDigits(1);

        //If any standby is RAC, then set header 'Host/Cluster' ('Cluster' if all standbys are RAC), else use 'Host'

        // number of standby databases that are RAC (ignore primary itself if it is RAC)
        int numStandbyRACs = 0;

        for (int i = 0; i < allDBList.size(); i++)
        {
            DBInfo dbInfo = (DBInfo)allDBList.elementAt(i);
            // The primary is skipped. dbList holds only standbys, in the order of the config list,
            // and the row index in every callback refers to this list.
            if ( !dbInfo.isPrimary() )
            {
                // only standbys are listed
                dbList.addElement(dbInfo);

                if ( dbInfo.isRAC() )
                {
                    numStandbyRACs++;
                }
            }
        }

        if (numStandbyRACs > 0)
        {
            String host = m_DGBundle.getString("HOST");
            String cluster = m_DGBundle.getString("CLUSTER");
            String hostClusterHeader = host + "/" + cluster;
            // This assumes the list holds exactly one primary. For example, 3 databases with 2 RAC
            // standbys gives 2 == 3 - 1, so the header is just Cluster. With only 1 RAC standby it
            // is Host/Cluster.
            if (numStandbyRACs == allDBList.size() - 1) hostClusterHeader = cluster;
            m_columnNames[HOST_COLUMN_INDEX] = hostClusterHeader;
        }

        setTwoDDataSource(this);
    }

    public void setBundle( ResourceBundle bundle)
    {
        m_DGBundle = bundle;
    }

    /**
     * loads all the strings
     */
    private void initializeStrings()
    {
        int cols = MAX_COLS ;
        if( config!= null && config.is102() ) { cols++; }
        if( config!=null && config.is110() ) { cols++; }
        m_columnNames =  new String[cols] ;

        m_columnNames[NAME_COLUMN_INDEX]   = m_DGBundle.getString("NAME");
        m_columnNames[HOST_COLUMN_INDEX]   = m_DGBundle.getString("HOST");
        m_columnNames[STATUS_COLUMN_INDEX] = m_DGBundle.getString("OVERALL_STATUS");
        m_columnNames[TYPE_COLUMN_INDEX]   = m_DGBundle.getString("ROLE");

       if( config!=null && config.is110() )
       {
             // 11g adds the RTQ column, shifting the log and FOT columns by one
               m_columnNames[RTQ_COLUMN_INDEX]   = m_DGBundle.getString("RTQ");
               m_columnNames[LOGS_NOT_SHIPPED_COLUMN_INDEX_11G] = m_DGBundle.getString("LAST_RECV_LOG");
               m_columnNames[LOGS_BEHIND_COLUMN_INDEX_11G] = m_DGBundle.getString("LAST_APPL_LOG");
               m_columnNames[FOT_COLUMN_INDEX_11G] = m_DGBundle.getString("FOT");
       }
       else
       {
               m_columnNames[LOGS_NOT_SHIPPED_COLUMN_INDEX] = m_DGBundle.getString("LAST_RECV_LOG");
               m_columnNames[LOGS_BEHIND_COLUMN_INDEX]   = m_DGBundle.getString("LAST_APPL_LOG");
               if( config!=null && config.is102() ) // 10.2 adds the FOT column
                 m_columnNames[FOT_COLUMN_INDEX] = m_DGBundle.getString("FOT");
        }
      }

    public void setPageInfo(PageInfo pageInfo)
    {
        m_pageInfo = pageInfo;
    }

    /**
     * retrieves config info
     */
    public ConfigInfo getConfig()
    {
        return config;
    }

    /**
     * Retrieves the number of columns in the tabular view.
     * @return  the number of columns
     */
    public int getColumnCount()
    {
        return m_columnNames.length;
    }

    /**
     * Retrieves the displayed strings for the column headers.
     * @return  the names of the columns
     */
    public String[] getColumnNames()
    {
        return m_columnNames;
    }

    /**
     * Retrieves the sorting status - not used.
     */
    public int getColumnSortingStatus(int i)
    {
        return 0;
    }

    /**
     * Retrieves the number of rows in the tabular view, which, is the
     * number of standbys.
     * @return the number of standbys (rows)
     */
    public int getRowCount()
    {
        // Counts from config rather than from dbList, and relies on the database count including
        // exactly one primary. For example, 4 databases give 3 rows.
        if(config != null)
        {
            // the database count includes the primary
            return (config.getDBSize()-1);
        }
        else return 0;
    }

    /**
     * Returns the FOT in seconds to a second resolution
     * FOT  is any of: N/A, X seconds, Y minutes, or Z hours
     * @param  fot as string from gatherer
     * @result strFOT  fot as string like '20 hours'
     */
    public String convertFOT( String fot)
    {
           String strFOT ;
           String no_data = m_DGBundle.getString("NOT_APPLICABLE");

           // Null or empty input, and any parse failure caught below, give the localized
           // not-applicable text.
           if (fot == null || fot.equals(""))
              return no_data;

           try {
              double dbfotVal = Double.parseDouble(fot);
              double dfotVal = 0.0;
              // The hours and minutes branches test the rounded whole seconds, while the seconds
              // branches test the unrounded value. So 120.4 rounds to 120 and shows as 120
              // seconds, and 9.6 rounds to 10 but still shows as 9.6 seconds. Math.rint rounds
              // halves to even, so 120.5 gives 120.
              int fotVal = (int)Math.rint(dbfotVal);

              if (fotVal > 7200)
              {
                    final double units = 3600. ;
                    // int divided by double is a floating division, then rounded to one decimal.
                    // For example, 9000 s gives 2.5 hours and 7500 s gives 2.083, shown as 2.1
                    // hours. Double.toString is not locale-formatted.
                    dfotVal = Math.rint( (fotVal/units) * 10.0)/10.0;
                    strFOT =
                        new StringBuffer(Double.toString( dfotVal )).append(" ").
                            append(m_DGBundle.getString("HOURS")).
                            toString();
              }
              else if (fotVal > 120)
              {
                    final double units = 60. ;
                    // For example, 150 s gives 2.5 minutes. 7200 s is not over 7200, so it shows
                    // as 120.0 minutes.
                    dfotVal = Math.rint( (fotVal/units) * 10.0)/10.0;
                    strFOT =
                        new StringBuffer(Double.toString( dfotVal )).append(" ").
                            append(m_DGBundle.getString("MINUTES")).
                            toString();
              }

              else if ( dbfotVal >= 10.0 )
              {
                    // The rounded whole value is shown, e.g. 45.4 becomes 45 seconds.
                    strFOT =
                        new StringBuffer(Integer.toString( fotVal )).append(" ").
                            append(m_DGBundle.getString("SECONDS")).
                            toString();
              }

              else if ( dbfotVal >= 1.0 )
              {
                    // Only this branch uses the locale format, so 3.47 shows as 3.5, with a
                    // decimal comma in locales that use one.
                    strFOT =
                        new StringBuffer(m_numberFormat1.format(dbfotVal)).append(" ").
                            append(m_DGBundle.getString("SECONDS")).
                            toString();
              }

               else
              {
                     // Anything below 1, including negative values, shows as "< 1" with the
                     // singular unit.
                     strFOT = new StringBuffer("< 1").append(" ")
                                                  .append(m_DGBundle.getString("SECOND"))
                                                  .toString();
              }

              return strFOT;
           }
           catch (Exception e)
           {
              // Logged and swallowed, so the cell shows not-applicable instead of failing the
              // page.
              StandbyUtil.logger.error("DBList:convertFOT exception" + e.getMessage());
              return no_data;
            }
     }

    /**
     * Retrieve the data for a given row, column index. Note that the column
     * index is relative to the set of columns.
     * @param  the row
     * @param  the column
     * @return the Object data
     */
    public Object getDataAt(int row, int col)
    {
        // A row outside 0..dbList.size()-1 throws here; nothing checks the bound first.
        DBInfo dbInfo = (DBInfo)dbList.elementAt(row);

        // Two switches are needed because the pre-11g and 11g index constants share the values 4,
        // 5 and 6 and could not be cases of one switch.
        if( (config != null) && (config.is110() == true) ) // DB version is 11g or higher
        {
              // Column 4 (RTQ) has no case here and returns null. Its content comes from
              // getDataAt(row, col, img), getImageAt and getUrlAt(row, col, img).
              switch(col)
              {
              case NAME_COLUMN_INDEX:    return dbInfo.getName();

              case HOST_COLUMN_INDEX:   return dbInfo.getHostName();

              case STATUS_COLUMN_INDEX: return dbInfo.getErrorString();

              case TYPE_COLUMN_INDEX: {
                 return dbInfo.getTypeString();
              }

              case LOGS_NOT_SHIPPED_COLUMN_INDEX_11G: {
                    // With a multi-threaded primary no single log name is shown for any standby.
                    // An empty log name shows as not-applicable.
                    if(config.getPrimary().isMultiThreadedPrimary() )
                       return m_DGBundle.getString("MULTIPLE_THREADS");
                    else
                    {
                         String log = dbInfo.getLastReceivedLog();
                         if( log.equals(""))   return  m_DGBundle.getString("NOT_APPLICABLE");
                         else return log ;
                    }
              }

              case LOGS_BEHIND_COLUMN_INDEX_11G: {
                    if(config.getPrimary().isMultiThreadedPrimary() )
                       return m_DGBundle.getString("MULTIPLE_THREADS");
                    else
                    {
                         String  log = dbInfo.getLastAppliedLog();
                         if( log.equals(""))   return  m_DGBundle.getString("NOT_APPLICABLE");
                         else return log ;
                    }
              }

              case FOT_COLUMN_INDEX_11G: {
                          return convertFOT(dbInfo.fot);
                }

              default: return null;
              } //end switch
        } // 11g
        else // 10.2 or earlier
        {
                // Column 6 (FOT) exists only when the 10.2 column was added. With 6 columns it is
                // never asked for.
                switch(col)
                {
                case NAME_COLUMN_INDEX:    return dbInfo.getName();

                case HOST_COLUMN_INDEX:   return dbInfo.getHostName();

                case STATUS_COLUMN_INDEX: return dbInfo.getErrorString();

                case TYPE_COLUMN_INDEX: {
                   return dbInfo.getTypeString();
                }

                case LOGS_NOT_SHIPPED_COLUMN_INDEX: {
                              if(config.getPrimary().isMultiThreadedPrimary() )
                                 return m_DGBundle.getString("MULTIPLE_THREADS");
                              else
                              {
                                   String log = dbInfo.getLastReceivedLog();
                                   if( log.equals(""))   return  m_DGBundle.getString("NOT_APPLICABLE");
                                   else return log ;
                              }
                }

                case LOGS_BEHIND_COLUMN_INDEX: {
                              if(config.getPrimary().isMultiThreadedPrimary() )
                                 return m_DGBundle.getString("MULTIPLE_THREADS");
                              else
                              {
                                   String  log = dbInfo.getLastAppliedLog();
                                   if( log.equals(""))   return  m_DGBundle.getString("NOT_APPLICABLE");
                                   else return log ;
                              }
                }

                case FOT_COLUMN_INDEX: {
                              return convertFOT(dbInfo.fot);
                }

                default: return null;

              } // end switch

        } // 10.2 or earlier
    }



     /**
     * Returns the boolean value represented by the specified object
     * If the object is an instance of a Boolean, its boolean value is cast
     * and returned.  If the object is an instance of an Integer, zero values
     * are false and non-zero values are true.  If the object is a String,
     * then values like "true" and "on" (ignoring case) are true; all other
     * string values are false.  For all other objects, their toString() value
     * is converted to a boolean as if it were a String.
     */
    private static boolean booleanValueOf(Object obj)
    {
        if (obj instanceof Boolean)
        {
            return ((Boolean)obj).booleanValue();
        }
        else if (obj instanceof Integer)
        {
            return ((Integer)obj).intValue() != 0;
        }

        // A null argument throws NullPointerException here. Any other string, such as "yes" or
        // "1", is false, while an Integer 1 is true.
        String str = obj.toString();
        return str.equalsIgnoreCase("true") ||
               str.equalsIgnoreCase("on");
    }


    /**
     * Empty implementation for now. This DataSource is read-only.
     */
    public void setDataAt(int row, int col, Object data)
    {
    }

    public boolean isReadOnly(int row, int col)
    {
        return true;
    }


    /**
     * No sorting for now. Empty implementation.
     */
    public void sort(int i, boolean shouldSortDecending)
    {
    }

    /**
     * Not an enum, no implementation.
     */
    public String[] getEnumValues(int idx)
    {
        return null;
    }

     private int[] sortingStatus = new int[] { 1, 1, 1, 1, 1, 1, 1 };

    /**
     * One entry per column, indexed by column: 7 entries for the pre-11g layout (0..6) and 8 for
     * 11g (0..7). The standby admin variants differ only in the first two entries.
     */
    public static final int[] columnTypes =  new int[] { 100, 100, 103, 0, 100, 100, 0 };

        public static final int[] columnTypes11g =  new int[] { 100, 100, 103, 0, 103, 100, 100, 0 };

        public static final int[] columnTypesSAMode =  new int[] { 0, 0, 103, 0, 100, 100, 0 };

        public static final int[] columnTypesSAMode11g =  new int[] { 0, 0, 103, 0, 103, 100, 100, 0 };

    /**
     * The following call backs define two items in the RTQ column (11g) and two items in the status
     * column.
     */

    public int getItemCount(int col)
    {
        // Column 4 has two items only in the 11g layout, where it holds RTQ. Before 11g it is the
        // last received log and gets 0. The status column has two items in every layout.
        if( (this.config!= null) && (this.config.is110() == true) && (col ==  RTQ_COLUMN_INDEX))
        {
           //icon and some text for RTQ
           return 2;
        }

        else
        {
              if (col == STATUS_COLUMN_INDEX) { return 2; }
        }

        return 0;
    }

    public int getItemLayout(int col)
    {
        // Same column rule as getItemCount.
        if( (this.config!= null) && (this.config.is110() == true) && (col ==  RTQ_COLUMN_INDEX) )
        {
           //icon and some text for RTQ
           return 500;
        }
        else
        {
              if (col == STATUS_COLUMN_INDEX) { return 500; }
        }

        return 0;
    }

    public int getItemSpacing(int col)
    {
        // Same column rule as getItemCount.
        if( (this.config!= null) && (this.config.is110() == true) && (col == RTQ_COLUMN_INDEX) )
        {
           return 8;
        }
        else
        {
              if (col == STATUS_COLUMN_INDEX) { return 8; }
        }

        return 0;
    }

    public int getItemType(int col, int row)
    {
        if( (this.config != null) && (this.config.is110() == true) && (col == RTQ_COLUMN_INDEX) )
        {
                // in standby admin mode the text is static, not a link
                if (row == 0) return 101;
                else
                   return  (this.isSAMode) ? 0 : 100;
        }
        // Status items get the same types regardless of version or standby admin mode.
        if (col == STATUS_COLUMN_INDEX)
        return (row == 0) ? 101 :
                            100;

        return 0;
    }

    public Object getDataAt(int row, int col, int img)
    {
        // Only item 1 carries text. Item 0 of these columns is the image from getImageAt.
        if( (this.config != null) && (this.config.is110() == true) && (col == RTQ_COLUMN_INDEX) && (img == 1))
        {
            // In standby admin mode the RTQ text is not-applicable and the row is never read.
            if(this.isSAMode)
                  return m_DGBundle.getString("NOT_APPLICABLE");

            DBInfo dbInfo = (DBInfo)dbList.elementAt(row);

            // Prefix match against the localized creation texts from this same bundle, so the
            // status string must start with exactly those strings.
            if (  (dbInfo.getErrorString().startsWith( m_DGBundle.getString("CREATION_IN_PROGRESS") ))
                ||(dbInfo.getErrorString().startsWith( m_DGBundle.getString("CREATION_FAILED") ))
                ||(dbInfo.getErrorString().startsWith( m_DGBundle.getString("CREATION_UNKNOWN") )) )
            {
               return m_DGBundle.getString("NA");
            }

            try {
                if( dbInfo.isRTQOn( m_pageInfo   ) )
                {
                   return m_DGBundle.getString("ENABLED");
                }
                else
                {
                    // RTQ off reads as disabled only for physical standbys; other standby types
                    // get NA.
                    if(dbInfo.isPhysicalStandby() )
                       return m_DGBundle.getString("DISABLED");
                    else
                        return m_DGBundle.getString("NA");
                }
            }
            catch(Exception e)
            {
                    // After logging, execution falls through to the final return null, leaving the
                    // cell text empty.
                    StandbyUtil.logger.error("DBList.getImageAt(): exception getting RTQ status: " + e.getMessage());
            }
        } // 11g
        else
        {
        // Reached for the status column in both layouts, because the first test also requires the
        // RTQ column.
        if (col == STATUS_COLUMN_INDEX && img == 1)
        {
           DBInfo dbInfo = (DBInfo)dbList.elementAt(row);
           return dbInfo.getErrorString();
        }
        }
        return null;
    }

    /**
     * img is ignored, so every item in a cell gets the same URL. setPageInfo must have been called
     * first, because m_pageInfo is used unchecked.
     */
    public String getUrlAt(int row, int col, int img)
    {
        if( (config != null) && (config.is110() == true) && (col == RTQ_COLUMN_INDEX) )
        {
              DBInfo dbInfo = (DBInfo)dbList.elementAt(row);
              // Only physical standbys that are not being created link to the edit page; any other
              // RTQ cell has no link.
              if ( (dbInfo.isPhysicalStandby())
                &&(!dbInfo.getErrorString().startsWith( m_DGBundle.getString("CREATION_IN_PROGRESS") ))
                &&(!dbInfo.getErrorString().startsWith( m_DGBundle.getString("CREATION_FAILED") ))
                &&(!dbInfo.getErrorString().startsWith( m_DGBundle.getString("CREATION_UNKNOWN") )) )
              {
                  return StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "editDatabase", new String[] {"dbName", getDataAt( row, DBList.NAME_COLUMN_INDEX).toString()} );
              }
        }

        else
        {
              if (col == STATUS_COLUMN_INDEX)
              {
                DBInfo dbInfo = (DBInfo)dbList.elementAt(row);

                // During or after a creation job the status links to that job, with the target and
                // type request parameters appended. With no job URL the cell has no link.
                if ( (dbInfo.getErrorString().startsWith( m_DGBundle.getString("CREATION_IN_PROGRESS") ))
                   ||(dbInfo.getErrorString().startsWith( m_DGBundle.getString("CREATION_FAILED") ))
                   ||(dbInfo.getErrorString().startsWith( m_DGBundle.getString("CREATION_UNKNOWN") )) )
                {
                   String createStr = dbInfo.getJobURL(m_pageInfo.getServletRequest());
                   if(createStr != null)
                      return ParamUtil.appendParams(createStr,
                                                    "target,type",
                                                    m_pageInfo.getServletRequest());
                   else return null;
                }
                else
                  return StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "editDatabase", new String[] {"dbName", getDataAt( row, DBList.NAME_COLUMN_INDEX).toString()} );
            }
        }

        return null;
    }

    /**
     * Maximum length is fixed at 5 for all columns.
     */
    public int getMaximumLength(int col)
    {
        return 5;
    }

    /**
     * Returns the column type depending on standby admin mode and DB version.
     */
    public int getColumnType(int col)
    {
        // col must fit the chosen array: 0..6 before 11g, 0..7 for 11g. Otherwise
        // ArrayIndexOutOfBoundsException is thrown.
        if(this.isSAMode)
        {
           return (config != null) && (config.is110() == true) ? columnTypesSAMode11g[col] : columnTypesSAMode[col];
        }

        else
            return (config != null) && (config.is110() == true) ? columnTypes11g[col] : columnTypes[col];

    }

    /**
     * Status column shows the database status icon; the RTQ column shows
     * ok.gif when real time query is on.
     */
    public String getImageAt(int row, int col, int img)
    {
        switch (col)
        {
            case STATUS_COLUMN_INDEX:

                // Item 0 is the database status icon. Any other item falls through to the RTQ
                // case, which acts only on item 0, so the result is null.
                if (img == 0)
                {
                    DBInfo dbInfo = (DBInfo)dbList.elementAt(row);
                    return dbInfo.getStatusIcon();
                }
                // falls through

            case RTQ_COLUMN_INDEX:

                // The RTQ icon appears only when real time query is on. When it is off, or when
                // isRTQOn throws, there is no image.
                if (img == 0)
                {
                        DBInfo dbInfo = (DBInfo)dbList.elementAt(row);

                        try
                        {

                            if( dbInfo.isRTQOn( m_pageInfo ))
                            {
                                    return StandbyUtil.getImagePath( m_pageInfo, "images/ok.gif");
                            }
                        }
                        catch(Exception e)
                        {
                                StandbyUtil.logger.error("DBList.getImageAt(): exception getting RTQ status: " + e.getMessage());
                        }
                }
                 break;

            default:
                break;
        }   // end case

        return null;
    }

    /**
     * Status (and RTQ for 11g) are centered; all others are left justified.
     */
    public int getColumnAlignment(int col)
    {

        // Column 4 is centred only in the 11g layout, where it holds RTQ.
        if( (config != null) && (config.is110() == true) &&(col == RTQ_COLUMN_INDEX) )
        {
             return 203;
        }

        if (col == STATUS_COLUMN_INDEX) return 203;

        return 201;
    }

    /**
     * Returns the URL associated with the cell, if any. The name and host
     * columns drill down to the target pages, the status column links to
     * the edit database page and the log columns link to the log summary.
     * The other columns do not have URLs.
     * @param row  the row
     * @param col  the column
     * @return java.lang.String  the URL string, null if not applicable
     */
    public String getUrlAt(int row, int col)
    {
        // The row is read before the switch, so an out-of-range row throws even for columns that
        // have no URL.
        DBInfo dbInfo = (DBInfo)dbList.elementAt(row);
        String type;

        // The cases use the pre-11g indices. In the 11g layout, columns 4, 5 and 6 (RTQ, last
        // received, last applied) match the log summary case, and the 11g FOT column 7 falls to
        // default.
        switch(col)
        {
            case NAME_COLUMN_INDEX:
                // Drilldown to the target home page - generic URL
                return StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "dgRedirect", new String[] {"dgTarget", getDataAt( row, DBList.NAME_COLUMN_INDEX).toString(), "dgType", dbInfo.getTargetType() } );

            case HOST_COLUMN_INDEX:
                // Drilldown to the host target page - compose URL
                type = "host";
                if ( dbInfo.isRAC() ) type = "cluster";
                // The host name from getDataAt becomes dgTarget. RAC databases are redirected as a
                // cluster target, all others as a host.
                return StandbyUtil.buildURL
                (
                    m_pageInfo.getServletRequest(),
                    "dgRedirect",
                    new String[] {"dgTarget", (String)getDataAt( row, col), "dgType", type }
                );

            case STATUS_COLUMN_INDEX:
                // Drilldown to the edit database page
                return StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "editDatabase", new String[] {"dbName", getDataAt( row, DBList.NAME_COLUMN_INDEX).toString()} );
            case LOGS_NOT_SHIPPED_COLUMN_INDEX:
            case LOGS_BEHIND_COLUMN_INDEX:
            case FOT_COLUMN_INDEX:
                // Drilldown to the log summary
                return StandbyUtil.buildURL(m_pageInfo.getServletRequest(), "logSummary");

            default:
                return null;
        }
    }



} // end of class DBList

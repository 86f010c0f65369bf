/*
 * Adapts a list of OSB job items to a sortable table for one of three layouts: vaulting (3
 * columns), backup/restore (4) or database restore (5), chosen by the type given to the
 * constructor. The populate overload that takes connection details builds or reuses an
 * OSBJobObject and fetches jobs, optionally limited to a time window. The database-restore layout
 * instead expects its list through populate(ArrayList). Table rendering then reads cells through
 * getDataAt, and getSelectedElements maps the posted selection parameters back to a JobItem in the
 * same cached list.
 */
package oracle.sysman.db.ob;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.StyledTextBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.JobItem;
import oracle.sysman.emo.ob.OSBJobObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class JobDS extends SortableDataSource
{
  // Initialize logger
  private static final Category m_logger = Category.getInstance("em.ob");

  /**
   * Headers come from the bundle, and their count (3, 4 or 5, by table type) is what
   * getColumnCount reports.
   */
  private String []  m_columnNames;
  private JobUI m_jobUI = null;
  private OSBJobObject      m_job;
  private HttpServletRequest m_request;
  private String m_option = null;
  private ResourceBundle m_bundle;
  /**
   * Absolute index into m_jobs of the last selected row; it stays 0 until getSelectedElements
   * finds a match.
   */
  private int m_selectedJobIndex = 0;

  /**
   * Null until a populate call assigns it; getRowCount treats null as an empty table.
   */
  private ArrayList m_jobs = null;

  private int m_type;

  /**
   * One entry per column for each layout; getColumnType indexes these directly, so an index past
   * the layout's column count throws ArrayIndexOutOfBoundsException.
   */
  private final static int[] s_columnTypes = { 0,0,0};
  private final static int[] s_brcolumnTypes = { 0,0,0,0};
  private final static int[] s_dbcolumnTypes = { 0,0,0,0,0};

  public static final int TABLE_TYPE_VAULTING = 0;
  public static final int TABLE_TYPE_BR = 1;
  public static final int TABLE_TYPE_DBR = 2;

  public static final int ZERO_IDX = 0;
  public static final int ONE_IDX = 1;
  public static final int TWO_IDX = 2;
  public static final int THREE_IDX = 3;
  public static final int FOUR_IDX = 4;
  public static final int FIVE_IDX = 5;

  public JobDS( OSBJobObject jo, ResourceBundle bundle, HttpServletRequest req, int type )
  {
      m_job = jo;
      m_request = req;
      m_bundle = bundle;
      m_type = type;
      // Any type value other than BR or DBR falls through to the three-column vaulting headers.
      if (type == TABLE_TYPE_BR)
      {
        m_columnNames = new String[4];
        m_columnNames[ZERO_IDX] = m_bundle.getString( "ID" );
        m_columnNames[ONE_IDX] = m_bundle.getString( "TYPE" );
        m_columnNames[TWO_IDX] = m_bundle.getString( "STATE" );
        m_columnNames[THREE_IDX] = m_bundle.getString( "ENC" );
      }
      else if (type == TABLE_TYPE_DBR)
      {
        m_columnNames = new String[5];
        m_columnNames[ZERO_IDX] = m_bundle.getString( "ID" );
        m_columnNames[ONE_IDX] = m_bundle.getString( "TYPE" );
        m_columnNames[TWO_IDX] = m_bundle.getString( "STATE" );
        m_columnNames[THREE_IDX] = m_bundle.getString( "ENC" );
        m_columnNames[FOUR_IDX] = m_bundle.getString( "VID" );
      }
      else
      {
        m_columnNames = new String[3];
        m_columnNames[ZERO_IDX] = m_bundle.getString( "ID" );
        m_columnNames[ONE_IDX] = m_bundle.getString( "TYPE" );
        m_columnNames[TWO_IDX] = m_bundle.getString( "STATE" );
      }
    }

    public int getSelectedJob()
    {
      return m_selectedJobIndex;
    }

    public int getColumnType( int columnIndex )
    {
      if (m_type == TABLE_TYPE_BR)
        return s_brcolumnTypes[columnIndex];
      if (m_type == TABLE_TYPE_DBR)
        return s_dbcolumnTypes[columnIndex];
      return s_columnTypes[columnIndex];
    }

    public SimpleTableUIDataSource getJobUI()
    {
      if ( m_jobUI == null )
      {
        m_jobUI = new JobUI( this );
      }
      return ( m_jobUI );
    }
    public String[] getColumnNames()
    {
		return m_columnNames;
    }

    public int getRowCount()
    {
      if (m_jobs == null)
      {
        return 0;
      }
      return (m_jobs.size());
    }

    public int getColumnCount()
    {
    	return m_columnNames.length;

    }

    public ArrayList getAllItems()
    {
      return m_jobs;
    }

    public void populate(EMConnection repConn, String targetName, String targetUsername, String targetPassword, String osbUsername, String osbPassword, String realPath, String filter, String option)
                     throws Exception
    {
      boolean fRefresh = false;
      // For the database-restore layout this overload loads nothing; the list must already have
      // been set through populate(ArrayList).
      if (m_type == TABLE_TYPE_DBR)
      {
        super.populate();
        return;
      }
      // A new job object is needed when a non-null option differs from the stored one, or when no
      // job object exists yet.
      if (((option != null) && (m_option == null)) ||
          ((option != null)&&(m_option != null) && !(m_option.equals(option))) ||
          (m_job == null))
      {
        fRefresh = true;
      }

      if ((m_job != null) && (!fRefresh))
      {
        // The existing job object is reused, with EM job info population switched off.
        m_job.setPopulateEMJobInfo(false);
      }
      else
      {
        m_job = new OSBJobObject( repConn, m_bundle, targetName, targetUsername, targetPassword, osbUsername, osbPassword, realPath, new EMLogger( "em.ob" ) );
      }

      // A null or empty option becomes "all" for the fetch and for the stored m_option.
      if ((option == null) || (option.length() == 0))
      {
        option = "all";
      }

      // Jobs are fetched only on refresh or first load, so changing only the filter with the same
      // option keeps the cached list.
      if ((fRefresh) || (m_jobs == null))
      {
        if (m_type == JobDS.TABLE_TYPE_VAULTING)
        {
          // Vaulting queries use mode 1; the other layouts use mode 2 and switch EM job info
          // population on first.
          m_jobs = m_job.getJobs(option,1);
        }
        else
        {
          m_job.setPopulateEMJobInfo(true);
          if ((filter != null) && (filter.equals("all")))
          {
            m_jobs = m_job.getJobs(option,2);
          }
          else
          {
            // The window ends now; its start depends on the filter: "24hours", "7days", or
            // anything else for 30 days.
            Date to = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd.H:m");
            Date from;
            long lTo = to.getTime();
            if (filter.equals("24hours"))
            {
              // 1000*60*60*24 = 86,400,000 ms, one day.
              from = new Date(lTo - (1000*60*60*24));
            }
            else if (filter.equals("7days"))
            {
              long lToSub = 1000*60*60*24*7;
              from = new Date(lTo - lToSub);
            } 
            else 
            {
              // 864,000,000 (10 days) still fits in an int, whereas a single 30-day int product
              // (2,592,000,000) would not; subtracting it three times from the long gives 30 days.
              long lToSub = 1000*60*60*24*10;
              from = new Date(lTo - lToSub - lToSub - lToSub);
            }

            // Both bounds are formatted as "yyyy/MM/dd.H:m", with hour and minute unpadded.
            m_jobs = m_job.getJobs(option,2,format.format(from),format.format(to));
          }
        }
      }

      if (option != null)
      {
         // Remembering the effective option lets the next call with the same option skip the
         // refresh.
         m_option = option;
      }

      super.populate();
    }

    public void populate(ArrayList jobs)
    throws Exception
  {
    // Replaces the cached list outright; this is the only path that loads the database-restore
    // layout.
    m_jobs = jobs;
    super.populate();
  }


    public Object getDataAt( int rowIndex, int columnIndex )
     {

       // Column 0 to 3 read fields of the row's JobItem; column 4 differs by layout.
       JobItem obj_item = (JobItem)m_jobs.get(rowIndex);

       if (columnIndex == ZERO_IDX)
       {
         return obj_item.getId();
       }
       else if (columnIndex == ONE_IDX)
       {
         return obj_item.getType();
       }
       else if (columnIndex == TWO_IDX)
       {
         return obj_item.getState();
       }
       else if (columnIndex == THREE_IDX)
       {
         return obj_item.getEnc();
       }
       else if (columnIndex == FOUR_IDX)
       {
         // The database-restore layout shows volumes here; for other layouts column 4 becomes a
         // link to the job's execution results.
         if (m_type == JobDS.TABLE_TYPE_DBR)
         {
           return obj_item.getVolumes();
         }
         else
         {
           StyledTextBean dtb = new StyledTextBean();
           if (obj_item.getJobName() == null)
           {
             // With no job name the cell shows the bundle's NOT_AVAILABLE text and gets no
             // destination.
             dtb.setText(m_bundle.getString("NOT_AVAILABLE"));
           }
           else 
           {
             dtb.setText(obj_item.getJobName());
             String destination = "/console/jobs/results$ctxType=ctxSummary$execId=" + obj_item.getJobExecId();
             dtb.setDestination(destination);
           }
           return dtb;
         }
       }
       // Any column past 4 returns the JobItem itself.
       return(obj_item);
   }

  public JobItem getSelectedElements( PageInfo pageInfo, String source )
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    // Posted row indexes are relative to the visible page, so the first visible row offsets them.
    int first_row = getJobUI().getIndexOfFirstVisibleRow();

    ArrayList results = new ArrayList( );
    JobItem results_obj = null;

    String length_value = request.getParameter( source + ":" + "length" );
    int length = 0;
    if ( length_value != null )
    {
      length = Integer.parseInt( length_value );
    }

    // Determine which rows are currently selected
    Enumeration paramNames = request.getParameterNames();
    String paramName = null;

    for ( ; paramNames.hasMoreElements(); )
    {
      paramName = ( String )paramNames.nextElement();
      StringTokenizer tknz = new StringTokenizer( paramName, ":" );
      // Only parameters named "<source>:selected..." count; tokens are split on ':'.
      if ( ( source.equals( tknz.nextToken() ) ) && ( "selected".equals( tknz.nextToken() ) ) )
      {
        String rowIndexValue = request.getParameter( paramName );

        // Add the index of first visible row so the correct viewport element is selected.
        int rowIndex = Integer.parseInt( rowIndexValue ) + first_row;
        // Out-of-range rows are ignored; if several parameters match, the last one enumerated
        // wins. For example, first visible row 10 and posted value "2" select row 12.
        if ( rowIndex < m_jobs.size() )
        {
          m_selectedJobIndex = rowIndex;
          results_obj = (JobItem)m_jobs.get( rowIndex );
        }

      }
    }

    // Null when no selected parameter matched a row in range.
    return results_obj;
  }

  public void removeJob(JobItem ri)
  {
    // Removes the first element equal to ri from the cached list, shifting later row indexes down
    // by one.
    m_jobs.remove(ri);
  }

  public int getType()
  {
    return m_type;
  }
}

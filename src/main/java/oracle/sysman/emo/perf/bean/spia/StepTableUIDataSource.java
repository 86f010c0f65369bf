/*
 * Supplies the images and links for a step checklist table, where each row is one step of an
 * analysis task. Each cell method reads the row's status from the StepTwoDDataSource and the task
 * details from that source's Analysis. Column 3 shows an image chosen by the cell's own value and,
 * for rows 1 to 3, links to a scheduler job page. The hidden column 4 links to a detail event once
 * a step has left INITIAL, and column 5 shows an execute icon and link gated by enableExecute.
 * Every link is built by URLUtil.getURL from the context path plus a Hashtable of request
 * parameters, and the row number chooses the event name.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Logger;

/** 
 * This class is the data source for the checklist table
 */
public class StepTableUIDataSource extends SimpleTableUIDataSource
{   
  // Log handler
  final static Logger s_log = Logger.getLogger("em.db.perf.spia");

  /**
   * Constructor
   * @param twoDDataSource
   */
  public StepTableUIDataSource(StepTwoDDataSource twoDDataSource)
  {
    // Later methods cast the inherited twoDDataSource back to StepTwoDDataSource to reach
    // getAnalysis and getStatus, so the source passed here must be of that type.
    super(twoDDataSource);
  }

  /**
   * Gets the reference to the Analysis data object. 
   */
  public Analysis getAnalysis()
  {
    return ((StepTwoDDataSource) twoDDataSource).getAnalysis();
  }

  /**
   * returns the image URL for the <code>AdvancedTable</code> cell. 
   * @param row the row number in the data source
   * @param col the column number in the data source
   * @return the image URL for that table cell
   */
  @Override
  public String getImageAt( int row, int col )
  {  
    if( col == 3 )
    {
      // The cell text serves as the key that SPIAUtil.getImage resolves to an image under the
      // context path.
      String value = (String) getDataAt( row, col );
      
      return( SPIAUtil.getImage(value, getAnalysis().getContextPath()) );
    }
    else if( col == 4 ) // status hidden column
    {
      String status = ((StepTwoDDataSource) twoDDataSource).getStatus( row );
      
      // A step still in INITIAL gets no icon, matching getUrlAt, which also returns no link for
      // that status.
      if( "INITIAL".equals( status ) )
        return(null);
      else
        return( SPIAUtil.getImage( "View Detail", getAnalysis().getContextPath() ) );      
    }
    else if( col == 5)
    {
      // The enabled or disabled icon is picked by the same enableExecute check that getUrlAt uses,
      // so the icon and the link always agree.
      return( enableExecute( row ) ? SPIAUtil.getImage( "Execute Enabled", getAnalysis().getContextPath()) : SPIAUtil.getImage( "Execute Disabled", getAnalysis().getContextPath()) );
    }
    else
    {
      return(null);
    }
  }

  private boolean enableExecute( int row )
  {
    boolean flag = false;
    
    String currStatus = ((StepTwoDDataSource) twoDDataSource).getStatus( row ); 
    // Row 0 has no earlier step, so it is treated as following a completed one. Example: statuses
    // INITIAL, INITIAL enable row 0 only; COMPLETED, FAILED enable row 1; COMPLETED, SCHEDULED
    // enable neither.
    String prevStatus = row > 0 ? ((StepTwoDDataSource) twoDDataSource).getStatus( row - 1) : "COMPLETED";

    // A step is runnable when it is not completed, executing or scheduled, and the step before it
    // has completed.
    if( !"COMPLETED".equals(currStatus) && !"EXECUTING".equals(currStatus) && !"SCHEDULED".equals(currStatus) && "COMPLETED".equals(prevStatus) )
    {
      flag = true;
    }
    
    return( flag );
  }
  
  @Override
  public boolean isColumnHidden(int columnIndex)
  {
    // Column 4 carries status only and is not displayed, yet getImageAt and getUrlAt still supply
    // its image and link.
    if(columnIndex == 4)
      return(true);
    else  
      return(false);
  }
  
  /**
   * returns the URL for the <code>AdvancedTable</code> cell. 
   * @param row the row number in the data source
   * @param col the column number in the data source
   * @return the URL for that table cell
   */
  @Override
  public String getUrlAt(int row, int col)
  {
    if(col == 5)
    {
      if(!enableExecute( row ))
      {
        return(null);
      }
      else
      {
        Analysis analysis = getAnalysis();
        Hashtable props = new Hashtable();
        // A null or empty task name or owner is left out of the parameters, and the owner is also
        // left out for row 0.
        if( ( analysis.m_taskName != null ) && ( analysis.m_taskName.length() > 0 ) )
          props.put("SPIATaskName", analysis.m_taskName);
        if( ( analysis.m_taskOwner != null ) && ( analysis.m_taskOwner.length() > 0 ) &&
            ( row != 0 )
          )
          props.put("SPIATaskOwner", analysis.m_taskOwner);
        props.put("target", analysis.getTargetName());    
        props.put("type", analysis.getTargetType());
        
        String eventName = "";
        // beforeChange stays "true" unless the row is 2. Rows above 4 get an empty event name.
        String beforeChange = "true";
        
        switch( row )
        {
          case 0:
          {
            eventName = "selectSTS";
            break;
          }
          case 1:
          {
            eventName = "collectPerfBeforeChange";
            beforeChange = "true";
            break;
          }
          case 2:
          {
            eventName = "collectPerfAfterChange";
            beforeChange = "false";
            break;
          }
          case 3:
          {
            eventName = "compare";
            break;
          }
          case 4:
          {
            eventName = "viewAnalysisResult";
            break;
          }
        }

        props.put("event", eventName );
        props.put("beforeChange", beforeChange);
        
        // Example: row 2 yields event collectPerfAfterChange with beforeChange false, along with
        // target and type.
        return(URLUtil.getURL( analysis.getContextPath() + "/console/database/instance/SPIAChecklist", props));
      }            
    }
    else if((col == 3) && (row >= 1) && (row <= 3))
    {
      // The row is passed on as the step number from which the scheduler job name is derived.
      return(getJobDetailLink(row));
    }
    else if(col == 4)
    {
      // Use the step status to point to the appropriate detail page
      String status = ((StepTwoDDataSource) twoDDataSource).getStatus(row);
      
      if( "INITIAL".equals( status ) )
        return(null);
      else
      {
        // Fire off the URL based on which row
        Analysis analysis = getAnalysis();
        Hashtable props = new Hashtable();
        // Unlike column 5, the name and owner are put without checks here, so both must be
        // non-null: Hashtable throws NullPointerException on a null value.
        props.put("SPIATaskName", analysis.m_taskName);
        props.put("SPIATaskOwner", analysis.m_taskOwner);
        props.put("target", analysis.getTargetName());    
        props.put("type", analysis.getTargetType());
        
        String eventName = "";
        // Detail events cover six rows (0 to 5), and the same row number names a different step
        // than in column 5. For example, row 2 is collectPerfBeforeChangeDetails here but
        // collectPerfAfterChange there.
        switch(row)
        {
          case 0:
          {
            eventName = "selectSTSDetails";
            break;
          }
          case 1:
          {
            eventName = "establishInitEnvDetails";
            break;
          }
          case 2:
          {
            eventName = "collectPerfBeforeChangeDetails";
            break;
          }
          case 3:
          {
            eventName = "makeChangeDetails";
            break;
          }
          case 4:
          {
            eventName = "collectPerfAfterChangeDetails";
            break;
          }
          case 5:
          {
            eventName = "compareDetails";
            break;
          }
        }
        props.put("event", eventName );
        
        return(URLUtil.getURL( analysis.getContextPath() + "/console/database/instance/SPIAChecklist", props));
      }
    }    
    else
      return(null);
  }


  /**
   * These values equal the event literals that getUrlAt writes for column 5, so a change on one
   * side must be made on the other.
   */
  public static final String SELECT_STS                   = "selectSTS";
  public static final String COLLECT_PERF_BEFORE_CHANGE   = "collectPerfBeforeChange";
  public static final String COLLECT_PERF_AFTER_CHANGE    = "collectPerfAfterChange";
  public static final String COMPARE                      = "compare";
  public static final String VIEW_ANALYSIS_RESULT         = "viewAnalysisResult";
  
  /**
   * These values equal the detail event literals that getUrlAt writes for column 4.
   */
  public static final String SELECT_STS_DETAILS           = "selectSTSDetails";
  public static final String ESTABLISH_INIT_ENV_DETAILS   = "establishInitEnvDetails";
  public static final String COLLECT_PERF_BEFORE_CHANGE_DETAILS = "collectPerfBeforeChangeDetails";
  public static final String MAKE_CHANGE_DETAILS          = "makeChangeDetails";
  public static final String COLLECT_PERF_AFTER_CHANGE_DETAILS = "collectPerfAfterChangeDetails";
  public static final String COMPARE_DETAILS              = "compareDetails";
  
  /** Returns the link to the scheduled job detail page */
  protected String getJobDetailLink(int step)
  {
    Analysis analysis = getAnalysis();  
    // A null or empty SQL task name yields no link, so the cell is shown without one.
    String taskName = analysis.getTaskNameForSql();
    if(taskName != null && taskName.length() != 0)
    {
      String taskOwner = analysis.getTaskOwnerForSql();
      String jobName = analysis.getSchedulerJobName(taskName, step);

      // Set up the return URL
      Hashtable cancelProps = new Hashtable();
      cancelProps.put("event", "doLoad");
      cancelProps.put("SPIATaskName", String.valueOf(analysis.getTaskName()));
      cancelProps.put("SPIATaskOwner", String.valueOf(analysis.getTaskOwner()));
      // The cancel URL reloads the checklist for this task through event doLoad. String.valueOf
      // turns a null name or owner into the text "null" instead of failing the put.
      String cancelURL = URLUtil.getURL( analysis.getContextPath() + "/console/database/instance/SPIAChecklist", cancelProps);

      Hashtable props = new Hashtable();
      props.put("target", analysis.getTargetName());
      props.put("type", analysis.getTargetType());
      props.put("event", "view");
      props.put("sname", taskOwner);
      props.put("oname", jobName);
      props.put("cancelURL", cancelURL );

      // The job page receives the SQL task owner as sname and the derived job name as oname.
      return( URLUtil.getURL( analysis.getContextPath() + "/console/database/instance/schr/job", props) );
    }
    else
      return(null);
  }
}

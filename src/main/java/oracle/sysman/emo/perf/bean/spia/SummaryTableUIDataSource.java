/*
 * Presents the summary's task rows as a table with links, images and tooltips, reaching back to
 * the owning Summary for locale, context path and target. Column 0 links to the summary page for
 * that task, and column 5 (status) gets an image and a tooltip of its own text. When column 9
 * holds a job name, column 5 also links to the scheduler job page.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Logger;

/**
 * This class implements SummaryTableUIDataSource object for SPIA summary task table.
 *
 */
public class SummaryTableUIDataSource extends SimpleTableUIDataSource
{
  static final Logger s_log = Logger.getLogger("em.db.perf.spia");

  public SummaryTableUIDataSource(SummaryTwoDDataSource twoDDataSource)
  {
    super(twoDDataSource);
    setIndexOfFirstVisibleRow(0);
  }

  public Summary getSummary()
  {
    return ((SummaryTwoDDataSource) this.twoDDataSource).getSummary();
  }

  /**
   * Only the status column 5 gets an image, chosen from its text (as SPIAMsg shows it: the
   * bundle's COMPLETED text is the completed status).
   */
  public String getImageAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == 5)
    {
      String value = (String)this.getDataAt(rowIndex, columnIndex);
      // The localized COMPLETED text is swapped for Analysis.COMPLETED_STATUS before the image
      // lookup; any other status text, or null, is passed to SPIAUtil.getImage unchanged.
      if (value != null && value.equals(ResourceBundle.getBundle(SPIAMsg.class.getName(), getSummary().getLocale()).getString("COMPLETED")))
        value = Analysis.COMPLETED_STATUS;
      return SPIAUtil.getImage(value, this.getSummary().getContextPath());
    }

    return null;
  }
  
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == 0)
    {
      String analysisName = (String)this.getDataAt(rowIndex, 0);
      String analysisOwner = (String)this.getDataAt(rowIndex, 1);
      String status = (String)this.getDataAt(rowIndex, 5);
      String jobName =(String)this.getDataAt(rowIndex, 9);
      Hashtable props = new Hashtable();
      props.put("SPIATaskName", analysisName);
      props.put("SPIATaskOwner", analysisOwner);
      props.put("target", this.getSummary().getTargetName());
      props.put("type", this.getSummary().getTargetType());
      props.put("event", "view");
      // Status and job name go into the link only when non-empty; column 9 holds "" for tasks with
      // no scheduler job.
      if(status!=null && status.length()>0)
      {
        props.put("status", status);
      }
      if(jobName!=null && jobName.length()>0)
      {
        props.put("jobName", jobName);
      }
      return URLUtil.getURL(this.getSummary().getContextPath() + "/console/database/instance/SPIASummary", props);
    }
    else if(columnIndex == 5)
    {
      String jobName =(String)this.getDataAt(rowIndex, 9);
      if(jobName!=null && !jobName.equals(""))
      {
        String analysisOwner = (String)this.getDataAt(rowIndex, 1);
        // The job page gets this address to go back to, reloading the summary page through its
        // doLoad event.
        String cancelURL = this.getSummary().getContextPath() + "/console/database/instance/SPIASummary?event=doLoad";
        Hashtable props = new Hashtable();
        props.put("target", this.getSummary().getTargetName());
        props.put("type", this.getSummary().getTargetType());
        props.put("event", "view");
        // The task owner from column 1 is sent as the job's schema, and column 9 as the job name.
        props.put("sname", analysisOwner);
        props.put("oname", jobName);
        props.put("cancelURL", cancelURL);

        return URLUtil.getURL(this.getSummary().getContextPath() + "/console/database/instance/schr/job", props);
      }
    }
    // Reached for any other column, and for status cells with no job name.
    return null;
  }

  
  public String getShortDescAt(int rowIndex, int columnIndex) 
  {
    if (columnIndex == 5)
    {
      // The tooltip repeats the status text that the image stands for.
      return (String)this.getDataAt(rowIndex, columnIndex);
    }
    return null;
  }
}

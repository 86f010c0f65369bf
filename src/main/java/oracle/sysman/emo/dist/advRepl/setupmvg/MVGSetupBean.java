/*
 * Holds the state for setting up a materialized view group: the master site link, the master
 * group, the propagation mode, the job name and schedule, and the objects chosen for the group.
 * The setters for site and group record whether the new value differs, ignoring case, from the
 * previous one, and callers read this through the changed flags. saveMasterGroupObjects rebuilds
 * the object map from the selected list rows and fetches column details through
 * MVGSetupCommandHandler for newly added tables. getSetupSummary then renders that map as text.
 * The validation methods return a Hashtable of messages, which is empty when the input passes.
 */
package oracle.sysman.emo.dist.advRepl.setupmvg;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.advRepl.ARSetupMsg;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.dist.advRepl.setupmv.ReplicationSetupBean;
import oracle.sysman.util.jdbc.EMConnection;

public class MVGSetupBean extends ReplicationSetupBean
{
  public MVGSetupBean(Locale locale)
  {
    this.locale = locale;
  }

  /**
   * The argument must be non-null. One surrounding pair of double quotes is stripped before
   * comparing, so "\"LINK1\"" is stored as LINK1. The changed flag becomes true only when an
   * earlier value exists and differs ignoring case, so the first call always leaves it false.
   */
  public void setMasterSite(String s)
  {
    if (s.startsWith("\"") && s.endsWith("\""))
    {
      int length = s.length();
      s = s.substring(1,length - 1);
    }
    if ((masterSite != null) && (!(masterSite.equalsIgnoreCase(s))))
      masterSiteChanged = true;
    else
      masterSiteChanged = false;
    masterSite = s;
  }

  /**
   * Strips surrounding quotes here as well and writes the stripped value back into the field, so
   * later reads see the unquoted form.
   */
  public String getMasterSite()
  {
    if((masterSite != null) && ( masterSite.startsWith("\"") && masterSite.endsWith("\"") ) )
    {
      int length = masterSite.length();
      masterSite = masterSite.substring(1,length - 1);
    }
    return masterSite;
  }

  public void setPropMode(String propMode_in)
  {
    propMode = propMode_in;
  }

  public String getPropMode()
  {
    return propMode;
  }

  public void setSubmitJobSchedule(ScheduleBean schBean)
  {
    this.submitJobSchedule = schBean;
  }

  /**
   * Builds a default schedule on the first call, using a GregorianCalendar for this bean's locale.
   * Later calls return the same instance unless setSubmitJobSchedule replaces it.
   */
  public ScheduleBean getSubmitJobSchedule()
  {
    if (submitJobSchedule == null)
    {
      submitJobSchedule = new ScheduleBean();
      Calendar cal = new GregorianCalendar(locale);
      submitJobSchedule.init("later","oneTimeOnly","custom",
                             new TimeZoneInfo(), -1, cal,
                             null, 1, 5, true);
      submitJobSchedule.setUseLocaleDateFormat(true);
    }
    return submitJobSchedule;
  }

  /**
   * This method validates the job options
   * @param pageInfo The pageInfo object containing request/response
   */
  public Hashtable validateEMJobOptions(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();

    // jobName must be non-null. Only a blank or all-whitespace name fails, and its message is
    // looked up in the ARSetupMsg bundle for the request's locale under the key "mainText".
    if(jobName.trim().length() == 0)
    {
        ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), pageInfo.getServletRequest());
        errors.put("mainText", rb.getString("BLANK_JOB_NAME") );
        return errors;
    }

    return errors;
  }

  public void setJobName(String jobName)
  {
    this.jobName = jobName;
  }

  public String getJobName()
  {
    return jobName;
  }
  public void setSetupSummary(StringBuffer setupSummary)
  {
    this.setupSummary = setupSummary;
  }

  /**
   * The summary is rebuilt on every call, so any buffer passed to setSetupSummary is overwritten
   * before it is read.
   */
  public String getSetupSummary()
  {
    setupSummary = generateSummaryText();
    return setupSummary.toString();
  }

  private StringBuffer generateSummaryText()
  {
    StringBuffer setupSummaryBuffer = new StringBuffer();
    setupSummaryBuffer.append("Materialized View Group:");
    setupSummaryBuffer.append(masterGroup);
    setupSummaryBuffer.append("\n");
    setupSummaryBuffer.append("Propagation Mode:");
    setupSummaryBuffer.append("\t");
    setupSummaryBuffer.append(propMode);
    setupSummaryBuffer.append("\n");
    setupSummaryBuffer.append("Link To Master:");
    setupSummaryBuffer.append("\t");
    setupSummaryBuffer.append(masterSite);
    setupSummaryBuffer.append("\n\n");
    setupSummaryBuffer.append("Objects Adding to the Group:");
    setupSummaryBuffer.append("\n");
    StringBuffer mviews = new StringBuffer();

    // Keys come out in HashMap order, not in the order the user selected them.
    Object[] keys = repObjects.keySet().toArray();
    for (int i=0; i<keys.length; i++)
    {
      ReplicatedObjects repObj = (ReplicatedObjects)repObjects.get((String)keys[i]);
      // Entries of type "table" are buffered separately and appended after all other types, under
      // the "Materialized Views" heading. Every other type is listed under "Objects Adding to the
      // Group".
      if (repObj.getRepType().equalsIgnoreCase("table"))
      {
        mviews.append("\t"+ (String)keys[i]);
        mviews.append("\n");
      }
      else
      {
        setupSummaryBuffer.append("\t"+ (String)keys[i]);
        setupSummaryBuffer.append("\n");
      }
    }

    setupSummaryBuffer.append("\n");
    setupSummaryBuffer.append("Materialized Views:");
    setupSummaryBuffer.append("\n");

    setupSummaryBuffer.append(mviews);

    return setupSummaryBuffer;
  }

  public Hashtable validateMasterSite(PageInfo pageInfo, EMConnection conn)
  {
    Hashtable ht = new Hashtable();

    // The empty-field message is a literal string rather than a bundle lookup, so it is not
    // localized.
    if (masterSite.trim().length() == 0)
    {
      ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), pageInfo.getServletRequest());
      ht.put("mainText", "Link to Master Site field is empty.");
      return ht;
    }

    try
    {
    // The trimmed link name is checked through the command handler. A SQLException is reported
    // under the key "SQL Error" rather than "mainText".
    if (!MVGSetupCommandHandler.getInstance().isDBLinkValid(conn, masterSite.trim()))
      ht.put("mainText", "Invalid database link");
    }
    catch (SQLException sqe)
    {
      ht.put("SQL Error", sqe.getMessage());
    }

    if(!ht.isEmpty())
      return ht;

    return ht;
  }

  /**
   * Like getMasterSite, this strips one pair of surrounding quotes and stores the result back. It
   * also prints a line to standard output each time it trims.
   */
  public String getMasterGroup()
  {
    if ((masterGroup != null) && (masterGroup.startsWith("\"")) && (masterGroup.endsWith("\"")))
    {
      System.out.println(" trimming the value ");
      int length = masterGroup.length();
      masterGroup = masterGroup.substring(1,length - 1);
    }

    return masterGroup;
  }

  /**
   * Unlike setMasterSite, no quotes are stripped here, so the raw value is both compared and
   * stored.
   */
  public void setMasterGroup(String masterGroup_in)
  {
    if ((this.masterGroup != null) && (!(this.masterGroup.equalsIgnoreCase(masterGroup_in))))
    {
      masterGroupChanged = true;
    }
    else
      masterGroupChanged = false;

    masterGroup = masterGroup_in;
  }

  /**
   * The value in column 0 of each selected row goes through setMasterGroup. With several rows
   * selected, the last one wins, and the changed flag reflects only the last comparison.
   */
  public void saveMasterGroup(MasterGroupList uiDS, PageInfo pageInfo)
  {
    int[] selectedIdxs = uiDS.getSelectedIdxs();

    for (int i=0; i<selectedIdxs.length; i++)
    {
      String masterGroup = (String)uiDS.getDataAt(selectedIdxs[i], 0);
      setMasterGroup(masterGroup);
    }
  }


  public void saveMasterGroupObjects(oracle.sysman.util.jdbc.EMConnection emConn, MGObjectList uiDS, PageInfo pageInfo)
  {
    Map repObj = new HashMap();
    // With no rows selected, repObjects is left untouched rather than cleared.
    if (uiDS.getNumSelected() > 0)
    {
      int[] selectedIdxs = uiDS.getSelectedIdxs();

      String link = getMasterSite();
      for (int i=0; i<selectedIdxs.length; i++)
      {
        String objectName = (String)uiDS.getDataAt(selectedIdxs[i], 0);
        String schema = (String)uiDS.getDataAt(selectedIdxs[i], 1);
        String type = (String)uiDS.getDataAt(selectedIdxs[i], 2);

        // Objects are keyed as schema.objectName. Selected keys already present keep their
        // existing object and its settings, while entries that are no longer selected drop out
        // when the map is replaced.
        String key = schema +"."+objectName;

        if (repObjects.containsKey(key))
        {
          repObj.put(key, repObjects.get(key));
        }
        else
        {
          ReplicatedObjects obj = new ReplicatedObjects(objectName, schema, type);

          // Only new tables have their column details queried over the master link. If the query
          // fails, the trace is printed and the object is still added without details, and
          // newMVAdded is set either way.
          if (type.equalsIgnoreCase("table"))
          {
            try
            {
              String columnDetails = MVGSetupCommandHandler.getInstance().populateTableColumns(emConn, link, schema, objectName);
              obj.setColumnDetails(columnDetails);
            }
            catch (SQLException ex)
            {
              ex.printStackTrace();
            }
            newMVAdded = true;
          }
          // Every newly added object starts with a fresh StorageSettingsBean.
          obj.setStorageClause(new StorageSettingsBean());
          repObj.put(key, obj);
        }
      }
      repObjects = repObj;
    }
  }

  public boolean getTableTypePresent()
  {
    // Returns at the first table-type entry, and returns false for an empty map.
    Object[] keys = getRepObjects().keySet().toArray();
    for (int idx= 0; idx<keys.length; idx++)
    {
      ReplicatedObjects obj = (ReplicatedObjects)getRepObjects().get((String)keys[idx]);
      String type = obj.getRepType();

      // Only the type "Table" counts here, matched case-insensitively.
      if (type.equalsIgnoreCase("Table"))
        return true;
    }
    return false;
  }

  public Map getRepObjects()
  {
    return repObjects;
  }

  public void setMasterSiteChanged(boolean b)
  {
    masterSiteChanged = b; 
  }

  public boolean isMasterSiteChanged()
  {
    return masterSiteChanged;
  }

  public void setMasterGroupChanged(boolean b)
  {
    masterGroupChanged = b; 
  }

  public boolean isMasterGroupChanged()
  {
    return masterGroupChanged;
  }

  public void setAvailRefreshGroups(List availRefreshGroups_in)
  {
    availRefreshGroups = availRefreshGroups_in;
  }

  public List getAvailRefreshGroups()
  {
    return availRefreshGroups;
  }

  public void setNewMVAdded(boolean newMVAdded_in)
  {
    newMVAdded = newMVAdded_in; 
  }

  public boolean isNewMVAdded()
  {
    return newMVAdded;
  }

  public String getNavigatedFrom()
  {
    return navigatedFrom;
  }

  public void setNavigatedFrom(String navigatedFrom_in)
  {
    navigatedFrom = navigatedFrom_in;
  }

  /**
   * Starts as an empty list, so callers get an empty list rather than null until a list is set.
   */
  List availRefreshGroups = new ArrayList();
  /**
   * The value returned by getNavigatedFrom until setNavigatedFrom changes it.
   */
  private String navigatedFrom = "SetupOptions";
  private boolean masterSiteChanged;
  private String masterSite;
  private boolean newMVAdded;
  private String propMode = "Asynchronous"; // default value
  /**
   * This default passes validateEMJobOptions, because only a blank name is rejected.
   */
  private String jobName = "CREATE_MVG";
  protected ScheduleBean submitJobSchedule;
  protected StringBuffer setupSummary;
  private String masterGroup;
  private boolean masterGroupChanged;
  /**
   * Maps schema.objectName keys to ReplicatedObjects. It is replaced wholesale by
   * saveMasterGroupObjects and read by the summary and by getTableTypePresent.
   */
  private Map repObjects = new HashMap();
}

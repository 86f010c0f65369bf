package oracle.sysman.emo.adm.instance.sqlset;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class represents the overall export STS data model.
 */

public class StsExportBean extends StsImExportBean
{
  private String m_stsName = null;
  private String m_stsOwner = null;
  private String m_stsId = null;
  private String m_exportFileName = null;


  private final static String JOB_NAME_PREFIX = "EXPORT_STS_";
  private final static String STAGING_TABLE_NAME_SUFFIX = "_STGTAB";
  private final static String DATA_PUMP_OPERATION_TYPE = "EXPORT";
    

  @Override
  protected void init(EMConnection conn) throws Exception
  {
    super.init(conn);

    // The prefix comes from the STS name at init time. Example: name "SET1" gives EXPDAT_SET1.DMP,
    // EXPDAT_SET1.LOG and job name EXPDAT_SET1. Setting the name after init leaves these
    // unchanged. A null name gives EXPDAT_STS.
    String eFilePrefix = "EXPDAT_" + (m_stsName == null ? "STS" : m_stsName);
    setExportFileName(eFilePrefix + ".DMP");
    setLogFileName(eFilePrefix + ".LOG");
    getScheduleBean().setJobName(eFilePrefix);
  }
  
  /**
   * Gets the STS name.
   */
  public String getStsName()
  {
    return m_stsName;
  }


  /**
   * Sets the STS name.
   */
  public void setStsName(String name)
  {
    m_stsName = name;
  }


  /**
   * Gets the STS owner.
   */
  public String getStsOwner()
  {
    return m_stsOwner;
  }


  /**
   * Sets the STS owner.
   */
  public void setStsOwner(String owner)
  {
    m_stsOwner = owner;
  }


  /**
   * Gets the STS Id.
   */
  public String getstsId()
  {
    return m_stsId;
  }


  /**
   * Sets the STS Id.
   */
  public void setStsId(String stsId)
  {
    m_stsId = stsId;
  }
  

  /**
   * Gets the export wizard page header.
   *
   * @return the header string
   */
  @Override
  public String getHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                 getLocale());
    return rb.getString("EXPORT_STS");
  }
  

  /**
   * Gets the export file name.
   */ 
  public String getExportFileName()
  {
    return m_exportFileName;
  }


  /**
   * Sets the export file name.
   */ 
  public void setExportFileName(String name)
  {
    m_exportFileName = name;
  }
  

  /**
   * Gets the name of the staging table.
   */
  protected String getStsStagingTableName()
  {
    // Example: "my_set" becomes MY_SET_STGTAB. A null STS name throws NullPointerException here.
    return getStsName().toUpperCase() + STAGING_TABLE_NAME_SUFFIX;
  }


  /**
   * Gets the command to create the staging table for SQL tuning set export.
   */
  protected StringBuffer getCreateStsStagingTable(String owner, 
						  String table, 
						  String tablespace)
  {
    // The order must match the placeholders: table_name, schema_name, tablespace_name.
    String[] args = {table, owner, tablespace};
    boolean[] stringTypes = {true, true, true};
    return replaceBindingVariables
      ("dbms_sqltune.create_stgtab_sqlset" +  
       "(table_name => ?, schema_name=> ?, tablespace_name => ?); ",
       args, stringTypes);
  }
  

  /**
   * Gets the command to pack the SQL tuning set into staging table.
   */
  protected StringBuffer getPackStsCommand()
  {
    // The owner appears twice, as sqlset owner and as staging schema owner, so the staging table
    // lives in the set owner's schema.
    String[] args = {getStsName(), getStsOwner(), 
		     getStsStagingTableName(), getStsOwner()};
    boolean[] stringTypes = {true, true, true, true};
    return replaceBindingVariables
      ("dbms_sqltune.pack_stgtab_sqlset" + 
           "(sqlset_name => ?, sqlset_owner => ?, " + 
         "staging_table_name => ?, staging_schema_owner => ?); ", args, stringTypes);
  }

  /**
   * Gets the data pump operation type
   */
  protected String getDataPumpOperationType()
  {
    return DATA_PUMP_OPERATION_TYPE;
  }

  
  /**
   * Overrides the parent method to export the selected SQL tuning set.
   */
  @Override
  protected String getScheduleJobAction()
  {
    // The order inside the block matters. The staging table is created and packed before Data Pump
    // exports it, and it is dropped only after the wait loop and detach. The loop polls once per
    // second and exits only on COMPLETED or STOPPED.
    StringBuffer jobAction = 
      new StringBuffer
      ("declare h1 NUMBER; job_state VARCHAR2(30); " +
        "sts ku$_Status; status ku$_Status; stgTabName varchar2(200); " +
        "stgTabOwner varchar2(200); begin ");
    // create staging table
    jobAction.append(getCreateStsStagingTable(getStsOwner(), 
                      getStsStagingTableName(), getTablespace()));
    jobAction.append(getPackStsCommand());

    // open data pump handle
    jobAction.append(getOpenDataPumpCommand(getDataPumpOperationType(), "TABLE"));

    // set parallelism for data pump handle
    jobAction.append(getSetParallelCommand());

    // add log file
    if (getLogFileName()!= null && getLogFileName().length()>0)
      jobAction.append(getAddFileCommand(getDataPumpHandle(), 
					 getLogFileName(), 
					 getDirectoryObject(), 
					 "3"));

    // set KEEP_MASTER
    jobAction.append(getSetParameterCommand(getDataPumpHandle(),"KEEP_MASTER", 0));

    // The owner is quoted twice over: inside the filter expression and inside the PL/SQL string
    // literal that carries it. That is why the quotes here are doubled and quoteFilterValue
    // quadruples embedded ones.
    String sfilter =  "IN(''" + quoteFilterValue(getStsOwner())  + "'')";
    jobAction.append(getMatadataFilterCommand(getDataPumpHandle(), "SCHEMA_EXPR", 
					      sfilter));
		     
    // Filters on the upper-cased staging table name, matching the table created and packed above.
    String tfilter =  "IN(''" + quoteFilterValue(getStsStagingTableName())  + "'')";
    jobAction.append(getMatadataFilterCommand(getDataPumpHandle(),"NAME_EXPR", 
					      tfilter));

    // add dump file
    jobAction.append(getAddFileCommand(getDataPumpHandle(), 
				       getExportFileName(),
				       getDirectoryObject(), 
				       "1"));
    
    // set INCLUDE_METADATA
    jobAction.append(getSetParameterCommand(getDataPumpHandle(),
                     "INCLUDE_METADATA", 1));

    // set DATA_ACCESS_METHOD
    jobAction.append(getSetParameterCommand(getDataPumpHandle(),
                     "DATA_ACCESS_METHOD", "AUTOMATIC"));

    // set ESTIMATE
    jobAction.append(getSetParameterCommand(getDataPumpHandle(),
                     "ESTIMATE", "BLOCKS"));

    // start job
    jobAction.append(getStartDataPumpCommand(getDataPumpHandle(), "0", "0"));

    // to wait for data pump job to complete
    jobAction.append(
      "job_state := 'UNDEFINED'; " +
      "while (job_state != 'COMPLETED') and (job_state != 'STOPPED') loop " +
        "DBMS_DATAPUMP.get_status" +
          "(h1, DBMS_DATAPUMP.ku$_status_job_error + " + 
		      "DBMS_DATAPUMP.ku$_status_job_status + " + 
          "DBMS_DATAPUMP.ku$_status_wip," +
          "-1,job_state,sts); " +
        "dbms_lock.sleep(1); end loop; ");
    
    // detach data pump handle
    jobAction.append(getDetachDatapumpHandle(getDataPumpHandle()));

    // Drop the staging table
    jobAction.append(getDropStsStagingTable(getStsOwner(), getStsStagingTableName()));

    jobAction.append("end;");

    return jobAction.toString();
  }


  /**
   * Doubles quotes in a value placed in a quoted filter expression that is
   * itself embedded in a PL/SQL string literal.
   */
  private static String quoteFilterValue(String value)
  {
    // Example: O'X becomes O''''X. String.valueOf turns null into the text "null".
    return String.valueOf(value).replace("'", "''''");
  }


  /**
   * Returns the name prefix that used to generate job's name.
   *
   * @return the string representing the job name prefix
   */
  @Override
  protected String getJobNamePrefix()
  {
    // A null or empty name gives "EXPORT_STS_"; otherwise "EXPORT_STS_<name>_", e.g.
    // "EXPORT_STS_SET1_".
    return getStsName() == null || getStsName().length() == 0 ? JOB_NAME_PREFIX
              : JOB_NAME_PREFIX + getStsName() + "_";
  }

}

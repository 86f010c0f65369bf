/*
 * Public-field holder for one disk group's settings, read and written directly with no accessors.
 * Sizes, counts and masks are kept as strings, with defaults such as NORMAL redundancy, an
 * asm_ausize of 1, unit M and mount-all-on-create turned on.
 */
package oracle.sysman.emo.adm.osm;

import java.util.List;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * AsmInstance Attributes
 */
public class DiskGroupAttributes extends Attributes 
{

  public DiskGroupAttributes()
  {
    super();
  }
 
  public String asmVersion = "10.1";
  public String redundancy = "NORMAL";
  public String state = null;
  public String operationCount = "0";
  public String total_gb = "0";
  public String free_gb = "0";
  
  public boolean startup = false;
    
  public boolean mountAllOnCreate = true;
  
  /**
   * The disk, template and usage lists stay null until something assigns them, so readers must
   * check for null before iterating.
   */
  public List m_diskList = null;
  public List m_templateList = null;
  public List m_dgUsage = null;
  
  public String resizeOp = "DEFAULT";
  public String size = "";
  public String unit = "M";
  
  public String database_compatibility = "";
  public String asm_compatibility = "";
  public String advm_compatibility = "";
  
  public String disk_repair_time = "";
  public String disk_repair_time_option = "s";
  public String offline_sql_disk_repair_time = "";
  public String smart_scan_capability = "";
  public String enable_access_control = "";
  public String user_mask = "";
  public String group_mask = "";
  public String other_mask = "";
  public String asm_ausize = "1";
  public String unbalanced = "N";
  public String operation = "";
  public boolean rollingMigration = false;
  

}

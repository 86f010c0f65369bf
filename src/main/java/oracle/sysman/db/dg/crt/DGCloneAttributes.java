/*
 * Adapts the generic database clone attributes to Data Guard standby creation, drawing most values
 * from the CreateBean given at construction. Getters mostly forward to that bean, while setters
 * store per-run values such as site ID, resource name, object ID and domain that later feed
 * getDGOptions and getDestGlobalName. getInitParametersAttr picks an init-parameter class once, by
 * physical or logical standby and by version flag, then reapplies standby tweaks on every call. In
 * dev mode the backup set is retained and Oracle home paths are rewritten.
 */
package oracle.sysman.db.dg.crt;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emo.util.dbclone.DBCloneAttributes;
import oracle.sysman.emo.util.dbclone.DatabaseFileItem;
import oracle.sysman.emo.util.dbclone.InitParamAttributes;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;

/**
 * The set get methods are mostly <BR>
 * bean<I><B>Method Name</B></I> Where the property is returned.<BR>
 * If the bean's does not match the xml then use the get function to return appropriate information.
 *
 */
public class DGCloneAttributes extends DBCloneAttributes
{

  private String domainName;
  private String siteID;
  private String resName;
  private String dbObjID;
  private String destPort;
  private String destDBName;
  private CreateBean createBean;
  private static final String TEMP_CTL_FILE = "DG_CONTROL_FILE";
  private static final String OMF_FILE = "OMF_FILE";
  private String destTNSAddrWithService;   // tnsaddr with service name
  protected boolean isBkupStandby = false;  // false for create standby
    
  public DGCloneAttributes(CreateBean bean)
  {
    // The bean must be non-null, since nearly every getter below dereferences it.
    createBean = bean;
    if (StandbyUtil.getDevMode())
       m_retainBackupSet = true;  // always retain backup set for --devmode
  }

  // Mark all OMF files in the list as OMF_FILE.
  protected DatabaseFileItem[] postProcessLogfiles(DatabaseFileItem[] files)
   {
   if(files == null)
      return null;

  for(int i = 0; i < files.length; i++)
        {
        // Only entries whose newName equals the bean's OMF string are rewritten; when that string
        // is null, every entry is left untouched. Both name and newName are set to the OMF_FILE
        // marker.
        if(files[i].newName != null && 
           createBean.getUseOmfString() != null && 
           files[i].newName.equals(createBean.getUseOmfString()))
            {
            files[i].name = OMF_FILE;
            files[i].newName = OMF_FILE;
            }
        }

  return files;
  }

  /**
   * return init parameter attributes class according to standby type
   * (physical or logical) and database version
   * @return cloned database init parameter attribute
   */
  protected InitParamAttributes getInitParametersAttr()
  {

    // The class is chosen only on the first call, so bean flags that change later do not switch
    // it.
    if (m_initParam == null)
    {
      /*
       * If standby creation use CreateBean
       */
      if (!createBean.getIsStandbyCreation())
      {
        m_initParam = new InitParamAttributes(this);
      }
      else if (createBean.getCreateType() == CreateBean.PHYSICAL)
      {
         // Version flags are tested from 11g down, so the first true flag wins and the 9i class is
         // the fallback when none is set.
         if (createBean.getIs11g())
            m_initParam = new PhysicalInitParameters11g(this);
         else if (createBean.getIs102())
            m_initParam = new PhysicalInitParameters102(this);
         else if (createBean.getIs10i())
            m_initParam = new PhysicalInitParameters10i(this);
         else
            m_initParam = new PhysicalInitParameters9i(this);
      }
      else   // logical standby
      {
         if (createBean.getIs11g())
            m_initParam = new LogicalInitParameters11g(this);
         else if (createBean.getIs102())
            m_initParam = new LogicalInitParameters102(this);
         else if (createBean.getIs10i())
            m_initParam = new LogicalInitParameters10i(this);
         else
            m_initParam = new LogicalInitParameters9i(this);
      }
      
    }
    
    // These steps run on every call, not just at creation. The casts expect the standby classes
    // chosen above to be DGInitParamAttributes subtypes, or a ClassCastException follows.
    if (createBean.getIsStandbyCreation())
    {
       if (createBean.getIs10i()) 
       {
          ((DGInitParamAttributes) m_initParam).setSpName(createBean.getSpName());
       }    
        
       // log_archive_format is overridden only when the job supplies a non-empty value; otherwise
       // the class default stands.
       if (!StandbyUtil.checkEmpty(((CreateJob) createBean.getAddBean()).getLogArchiveFormat()))
          ((DGInitParamAttributes) m_initParam).modify("log_archive_format", 
                ((CreateJob) createBean.getAddBean()).getLogArchiveFormat());
        
      if (TemplateManager.compareVersion(createBean.getCompatibleDbVersion(), "10.2.0.0.0") >= 0)
      {
      }
    }    
      
    return m_initParam;
  }

  public String getClonePurpose()
  {
    return createBean.getClonePurpose();
  }

  protected String getIsDG()
  {
    return "Y";
  }
  
  public int getCreateType()
  {
     return createBean.getCreateType();
  }
  
  protected void setDestOracleHome(String oracleHome)
  {
      // In dev mode, a home containing "ade" and no ':' is cut to the tail from the second-to-last
      // separator found by StandbyUtil.findLastSeparator and prefixed with "/ade". For example,
      // with '/' separators, "/a/ade/v1/oh" becomes "/ade/v1/oh". If either separator lookup
      // fails, the parent's setter handles the home.
      if (StandbyUtil.getDevMode() && oracleHome.indexOf("ade") != -1 && oracleHome.indexOf(":") == -1)
      {
      // skip homes containing a "drive:" prefix
         int index = StandbyUtil.findLastSeparator(oracleHome);
         if (index != -1)
         {
          String rem = oracleHome.substring(0, index);
          index = StandbyUtil.findLastSeparator(rem);
            if (index != -1)
            {
            m_destOracleHome = "/ade" + oracleHome.substring(index);
            return;
            }
         }
      }
    super.setDestOracleHome(oracleHome);
  }
  
  protected void setSrcOracleHome(String oracleHome)
  {
      // Same dev-mode rewrite as setDestOracleHome, but it stores the source home.
      if (StandbyUtil.getDevMode() && oracleHome.indexOf("ade") != -1 && oracleHome.indexOf(":") == -1)
      {
      // skip homes containing a "drive:" prefix
         int index = StandbyUtil.findLastSeparator(oracleHome);
         if (index != -1)
         {
          String rem = oracleHome.substring(0, index);
          index = StandbyUtil.findLastSeparator(rem);
            if (index != -1)
            {
            m_srcOracleHome = "/ade" + oracleHome.substring(index);
            return;
            }
         }
      }
    super.setSrcOracleHome(oracleHome);
  }

  /**
   * Standby control file name on standby target host
   */
  public String getDestStandbyCtlFileName()
  {
    // addTerminator is applied to the backup-set location before the fixed control file name is
    // appended.
    return StandbyUtil.addTerminator(m_destBsLocation) + TEMP_CTL_FILE;
  }

  /**
  * Temp standby control file name on standby
  * target host
  */
 protected String getRestoredControlFileName()
 {
   return "";
 }
  
  public String getSrcTNSAddr()
  {
    return createBean.getPrmyInfo().TNSAddress;
  }

  protected void setDestTNSAddrWithService(String val)
  {
    destTNSAddrWithService = val;
  }
  
  /**
   * On 11g this returns whatever setDestTNSAddrWithService stored, which is null if it was never
   * called.
   */
  public String getDestTNSAddrForDG()
  {
     // 11g: get dest tnsaddr with service name; others: get dest tnsaddr with sid
     if (createBean.getIs11g())
        return destTNSAddrWithService;
     else
        return getDestTNSAddr();
  }
  
  public String getArchLogRestoreDir()
  {
    /*
     * If using recovery area then it would be as is else
     * dir supplied or that is supplied from management 
     * repository or that finally user enters for standby
     */
    if(createBean.getUseRecArea())
    {
      // A fixed marker is returned instead of a directory when the recovery area is used.
      return "REC_AREA";
    }
    else
    {
      return getStbyArchDest(); 
    }
  }
  
  public String getStbyArchDest()
  {
      // With ASM conversion on, "DATA" becomes "+DATA" and "+DATA" stays as it is. Without
      // conversion the bean's value is returned unchanged.
      String val = createBean.getStbyArchDest();
      // when converting to ASM, prefix the destination with '+' if not already prefixed
      if ( createBean.getConvertASMFlag() && ! val.startsWith("+") )
         val = "+" + val;
      return val;
  }
  
  public String getRecoveryArea()
  {
      return createBean.getRecoveryArea();
  }

  public String getDestType()
  {
      return createBean.getDestType();
  }

  public String getRecAreaSize()
  {
      return createBean.getRecAreaSize();
  }
  
  public String getRecoveryAreaSize()
  {
    return getRecAreaSize();
  } 

//Added for dataguard
  public void setSiteID(String val)
  {
     siteID = val;
  }
  
  public void setDBObjID(String val)
  {
     dbObjID = val;
  }

  public String getSiteID()
  {
    return siteID;
  }
  
  public void setResName(String val)
  {
    resName = val;
  }
  
  public boolean getUseRecArea()
  {
    return createBean.getUseRecArea();
  }
  
  protected String getDGOptions()
  {
    String devmode = "0";
    if (StandbyUtil.getDevMode())
       devmode = "1";
    else
       devmode = "0";
    boolean autodelete = createBean.getAutoDelete();
    
   // Auto-delete is honoured only with a recovery area, so the flag is forced off otherwise.
   if ( ! createBean.getUseRecArea()  )
       autodelete = false;
    String autostr = autodelete ? "1" : "0";
    boolean convert_logical = createBean.getConvertLogical();
    String convertstr = convert_logical ? "1" : "0";
    String use_broker = createBean.getUseBroker() ? "1" : "0";
    String create_snapshot = createBean.getCreateSnapshot() ? "1" : "0";
    // Nine fields are joined by ":::" in a fixed order. For example, with dev mode off, site "5",
    // resource "r", target "t", object "7", auto-delete on and the rest off, the result is
    // "0:::5:::r:::t:::7:::1:::0:::0:::0". Unset fields appear as "null" through string
    // concatenation.
    return devmode + ":::" + siteID +
             ":::" + resName + ":::" + createBean.getStbyTargetName() + 
             ":::" + dbObjID + ":::" + autostr + ":::" + convertstr +
             ":::" + use_broker + ":::" + create_snapshot;
  }

  public void setSrcDbPassword(String val)
  {
    m_srcDbPassWord = val;
  }

  public void setSrcDbUsername(String val)
  {
    m_srcDbUserName = val;
  }

  public void setDestPort(String val)
  {
    destPort = val;
  }

  public String getDestPort()
  {
    return destPort;
  }

  public void setDomainName(String val)
  {
    domainName = val;
  }

  public String getDomainName()
  {
    return domainName;
  }
  
  protected String getDestGlobalName()
  {
      String val = m_destDbName;
      // With the 10i flag, the name is the bean's SP name plus "_DGMGRL", plus "." and the domain
      // when the domain is non-empty; for example, "stby" and "dom" give "stby_DGMGRL.dom".
      // Otherwise it is the SID on the same host, or else the destination database name.
      if (createBean.getIs10i()) 
      {
         val = createBean.getSpName() + "_DGMGRL";
         if (!StandbyUtil.checkEmpty(domainName))
            val += "." + domainName;
      }
      else   // for 9i and 11g, value defaults to sid
      {
         if(m_sameHost)
            val = m_destSid;   // overwrite to use sid
      }
    
    // The result is cached in m_globalName as well as returned.
    m_globalName = val;
    return m_globalName;
  }

  public void setInitDBName(String name)
  {
    destDBName = name;
  }

  public String getInitDBName()
  {
    return destDBName;
  }
  
  public boolean getIsBkupStandby()
  {
    return isBkupStandby;
  }
  
  public void setIsBkupStandby(boolean bkupOnStandby)
  {
    isBkupStandby = bkupOnStandby;
  }
  
  public String getStandbyCtlFileName()
  {
    // The clone purpose is embedded so that each purpose gets its own control file backup name.
    return "CONTROL_FILE_BACKUP_"+createBean.getClonePurpose();
  }
  
  protected boolean getUseRawDevices()
   {
     return createBean.getUseRawDeviceFlag();
   }
  
  protected String getRegisterDBName()
  {
    return createBean.getStbyTargetName();
  }
  
  protected String getSourceTargetType()
  {
    return createBean.getPrmyType();
  }
  
  protected String getSourceTargetName()
  {
    return  createBean.getPrmyTarget();
  }
  
  protected boolean getIsRac()
  {
    return createBean.getIsRac();
  }
  
  public String getMntrUserName()
  {
    // With "NORMAL_CREDS" the bean's own monitoring user is used. Any other value reuses the
    // source database credentials, and getMntrRole then reports SYSDBA to match.
    if (createBean.getMntrCreds().equals("NORMAL_CREDS"))
      return createBean.getMntrUserName();
    else
      return getSrcDbUserName();
  }
  
  public String getMntrPassword()
  {
    if (createBean.getMntrCreds().equals("NORMAL_CREDS"))
      return createBean.getMntrPassword();
    else
      return getSrcDbPassWord();
  }
  
  public String getMntrRole()
  {
    if (createBean.getMntrCreds().equals("NORMAL_CREDS"))
      return "NORMAL";
    else
      return "SYSDBA";
  }
}

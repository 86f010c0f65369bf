/*
 * Holds one Data Guard configuration: its DBInfo list, requested and current protection settings,
 * fast-start failover values, primary-bounce flags and release flags. Databases enter through
 * addDB, which links each one back to this configuration and its config bean. The lookup methods
 * then walk the list in insertion order and return the first database or instance that matches, or
 * null. The constructor sets the object ID to DEFAULT_CONFIG_ID, and state and enablement come
 * from inherited StandbyInfo fields.
 */
package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Describes a Data Guard configuration and the databases it contains.
 */

public class ConfigInfo extends StandbyInfo implements Serializable
{
  public static final String ONLINE               = "ONLINE";
  public static final String OFFLINE              = "OFFLINE";

  public static final String DEFAULT_CONFIG_ID = "0";

  public static final String PROT_MODE_MAX_PROT = "1";
  public static final String PROT_MODE_MAX_AVAIL= "2";
  public static final String PROT_MODE_MAX_PERF = "3";

  /**
   * Kept in insertion order, and lookups return the first match, so with duplicate names getDB
   * finds the earlier entry.
   */
  private Vector                dbList       = new Vector();
  public EnumInfo[]             dbEnum = new EnumInfo[0];
  private String                protection_mode = "";
  private String                cur_protection_mode= "";
  private String                cur_protection_level = "";
  private boolean               m_needPrimaryBounce = false;
  private String                m_wantPrimaryBounce = null;
  private Vector                m_logXptModeList = null;

  /**
   * Kept as text and parsed on each getUID call; starting from DEFAULT_CONFIG_ID it yields 0, and
   * a non-numeric value would make Integer.parseInt throw NumberFormatException.
   */
  private String                UID = DEFAULT_CONFIG_ID;
  private int                   iNum;
  private int                   UIDSeq;
  private String                targetName; // Target name of the configuration target in the DB.
  private boolean               is10i;
  private boolean               is102;
  private boolean               is10203;
  private boolean               is110;
  private boolean               is10204;
  private String		afoMode;
  private String		afoTarget;
  private String		afoObserver;
  private String		afoLevel;

  public ConfigInfo ()
  {
      setObjectID(DEFAULT_CONFIG_ID);
  }

  /**
   * Returns the list object itself, so elements added through it skip the parent and config bean
   * linking that addDB does.
   */
  public Vector getDBList()
  {
    return dbList;
  }
  public int getDBSize()
  {
      return dbList.size();
  }
  public Enumeration getDBEnum()
  {
      return dbList.elements();
  }


  public int getINum()
  {
    return iNum;
  }

  public int getUID()
  {
    return Integer.parseInt(UID);
  }
  public int getUIDSeq()
  {
    return UIDSeq;
  }
  public String getTargetName()
  {
    return targetName;
  }
  public String getState()
  {
    return state;
  }
  public boolean isEnabled()
  {
    return isEnabled( enabled );
  }

  /**
   * Sets the parent and config bean after appending, so lookups can walk from the DBInfo back to
   * this configuration; the config bean is the one this object holds at the time of the call.
   */
  public void addDB( DBInfo dbinfo )
  {
    dbList.addElement(dbinfo);
    dbinfo.setParent(this);
    dbinfo.setConfigBean(this.getConfigBean());
  }

  /**
   * return the primary database in this configuration
   */
  public DBInfo getPrimary( )
  {
     // The first database flagged primary wins; the result is null when none is.
     for (int i = 0; i < dbList.size(); i++)
     {
        DBInfo          dbinfo = (DBInfo)dbList.elementAt(i);
        if ( dbinfo.isPrimary() )
           return dbinfo;
     }

     return null;
  }

  /**
   * return a database in this configuration
   */
  public DBInfo getDB(String name)
  {
      // Uses an exact, case-sensitive name match, and a null name returns null without walking the
      // list.
      if (name == null)
    return null;
      Enumeration       theEnum = dbList.elements();

      while (theEnum.hasMoreElements())
      {
          DBInfo    dbinfo = (DBInfo)theEnum.nextElement();
          if (dbinfo.getName().equals(name) )
            return dbinfo;
      }
      return null;
  }
  public void setProtectionMode( String prot_mode ) { protection_mode = prot_mode; }
  public String getProtectionMode() { return protection_mode; }
  public void setProtectionLevel( String prot_level ) { cur_protection_level = prot_level; }
  public String getProtectionLevel() { return cur_protection_level; }
  public void setAFOLevel(String val) { afoLevel = val; };
  public String getAFOLevel() { return afoLevel; };
  public void setAfoMode(String val) { afoMode = val; };
  public String getAfoMode() { return afoMode; };
  public void setAfoTarget(String val) { afoTarget = val; };
  public String getAfoTarget() { return afoTarget; };
  public void setAfoObserver(String val) { afoObserver = val; };
  public String getAfoObserver() { return afoObserver; };



  public void setCurProtectionMode( String prot_mode ) { cur_protection_mode = prot_mode; }
  /**
   * Falls back lazily: when no current mode is set, or it is empty, protection_mode is copied in
   * and kept, so a later setProtectionMode no longer changes the result. For example, with
   * protection_mode "3" and nothing set, this returns "3" from then on.
   */
  public String getCurProtectionMode()
  {
    if ( cur_protection_mode == null || cur_protection_mode.equals( ""))
        cur_protection_mode = protection_mode;
    return cur_protection_mode;
  }
  public void setNeedPrimaryBounce( boolean val ) { m_needPrimaryBounce = val; };
  public boolean getNeedPrimaryBounce() { return m_needPrimaryBounce; };
  public void setLogXptModeList(Vector val) {m_logXptModeList = val;};
  public Vector getLogXptModeList() {return m_logXptModeList;};

  public DBInfo getDBBySiteID( String siteId )
  {
    Enumeration         theEnum = dbList.elements();

    while (theEnum.hasMoreElements())
    {
        DBInfo          db = (DBInfo)theEnum.nextElement();
        // Calls equals on each database's site ID, so a null argument matches nothing and the
        // method returns null.
        if ( db.getSiteID().equals(siteId) )
           return db;
    }

    return null;

  }
  /**
   * setVersion writes only is10i; each other release flag has its own setter, and no setter
   * changes another flag.
   */
  public void setVersion( boolean is10i ) { this.is10i = is10i; }
  public boolean is10i( ) { return is10i; }
  public void setIs102( boolean is102 ) { this.is102 = is102; }
  public boolean is102( ) { return is102; }
  public void setIs10203( boolean is10203 ) { this.is10203 = is10203; }
  public boolean is10203( ) { return is10203; }
  public void setIs110( boolean is110 ) { this.is110 = is110; }
  public boolean is110( ) { return is110; }
  public void setIs10204( boolean is10204 ) { this.is10204 = is10204; }
  public boolean is10204( ) { return is10204; }


  /**
   * Searches every instance of every database by object ID, the value ClientOperation passes from
   * column 1 of an operation row. A null or empty ID is logged and returns null without searching.
   */
  public InstanceInfo getInstanceInfo(String Id)
  {
    if (Id == null || Id.equals(""))
    {
        if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("ConfigInfo.getInstanceInfo: invalid instance ID ");
        return null;
    }
    Enumeration       theEnum = dbList.elements();

    while (theEnum.hasMoreElements())
    {
        DBInfo          dbinfo = (DBInfo)theEnum.nextElement();
        Vector          inst_list = dbinfo.getInstanceList();
        for ( int i = 0; i < inst_list.size(); i++ )
        {
          InstanceInfo    inst_info = (InstanceInfo)inst_list.elementAt(i);
          if ( inst_info.getObjectID().equals(Id) )
          {
            return inst_info;
          }
        }

    }
    return null;
  }


}

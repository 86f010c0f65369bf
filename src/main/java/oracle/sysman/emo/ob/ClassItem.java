/*
 * Plain value holder for one class record: a name, a set of boolean permission flags, three string
 * rights settings, a user list string, an old event string and two lists. Every field has a getter
 * and a setter with no checks or side effects, and the setters store the given references
 * directly, so the lists are shared with the caller.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;

public class ClassItem
{
  /**
   * Null until setName is called, since the constructor takes no arguments.
   */
  private String    m_name = null;
  /**
   * All boolean flags start false, so a new item grants none of them until the matching setter is
   * called.
   */
  private boolean   m_modSelf = false;
  private boolean   m_modConfig = false;
  private boolean   m_backupSelf = false;
  private boolean   m_backupPriv = false;
  private boolean   m_restoreSelf = false;
  private boolean   m_restorePriv = false;
  private boolean   m_listOwnJobs = false;
  private boolean   m_modOwnJobs = false;
  private boolean   m_listAnyJob = false;
  private boolean   m_modAnyJob = false;
  private boolean   m_mailInput = false;
  private boolean   m_mailErrors = false;
  private boolean   m_mailPass = false;
  private boolean   m_queryDevs = false;
  private boolean   m_manageDevs = false;
  private boolean   m_listConfig = false;
  private boolean   m_oraUser = false;
  /**
   * The three rights strings start as "none" rather than null, so callers reading an unset item
   * get that text.
   */
  private String    m_browse = "none";
  private String    m_oraRights = "none";
  private String    m_fsRights = "none";
  /**
   * Starts as an empty string, not null. It is held as one string, separate from the list kept in
   * m_users_classes.
   */
  private String    m_users_list = "";
  /**
   * Empty string by default; setOldEvent stores any value, null included.
   */
  private String    m_oldEvent = "";
  /**
   * Both lists stay null until set, so callers must check for null before iterating.
   */
  private ArrayList m_properties = null;
  private ArrayList m_users_classes = null;

  /**
   * Leaves every field at its declared default.
   */
  public ClassItem()
  {
  }
	
  public void setName(String name)
  {
    m_name = name;
  }
	
  public String getName()
  {
    return m_name;
  }
	
  public String getOldEvent()
  {
    return m_oldEvent;
  }
	
  public void setOldEvent(String oldEvent)
  {
    m_oldEvent = oldEvent;
  }
	
  public boolean getModSelf()
  {
    return m_modSelf;
  }

  public void setModSelf(
			 boolean modSelf
			 )
  {
    m_modSelf = modSelf;
  }
	
  public boolean getModConfig()
  {
    return m_modConfig;
  }

  public void setModConfig(
			   boolean modConfig
			   )
  {
    m_modConfig = modConfig;
  }
	
  public boolean getBackupSelf()
  {
    return m_backupSelf;
  }

  public void setBackupSelf(
			    boolean backupSelf
			    )
  {
    m_backupSelf = backupSelf;
  }
  
  public boolean getBackupPriv()
  {
    return m_backupPriv;
  }
	
  public void setBackupPriv(
			    boolean backupPriv
			    )
  {
    m_backupPriv = backupPriv;
  }
	
  public boolean getRestoreSelf()
  {
    return m_restoreSelf;
  }

  public void setRestoreSelf(
			     boolean restoreSelf
			     )
  {
    m_restoreSelf = restoreSelf;
  }
	
  public boolean getRestorePriv()
  {
    return m_restorePriv;
  }

  public void setRestorePriv(
			     boolean restorePriv
			     )
  {
    m_restorePriv = restorePriv;
  }
	
  public boolean getListOwnJobs()
  {
    return m_listOwnJobs;
  }

  public void setListOwnJobs(
			     boolean listOwnJobs
			     )
  {
    m_listOwnJobs = listOwnJobs;
  }
	
  public boolean getModOwnJobs()
  {
    return m_modOwnJobs;
  }

  public void setModOwnJobs(
			    boolean modOwnJobs
			    )
  {
    m_modOwnJobs = modOwnJobs;
  }
	
  public boolean getListAnyJob()
  {
    return m_listAnyJob;
  }

  public void setListAnyJob(
			    boolean listAnyJob
			    )
  {
    m_listAnyJob = listAnyJob;
  }
	
  public boolean getModAnyJob()
  {
    return m_modAnyJob;
  }

  public void setModAnyJob(
			   boolean modAnyJob
			   )
  {
    m_modAnyJob = modAnyJob;
  }
	
  public boolean getMailInput()
  {
    return m_mailInput;
  }

  public void setMailInput(
			   boolean mailInput
			   )
  {
    m_mailInput = mailInput;
  }
	
  public boolean getMailErrors()
  {
    return m_mailErrors;
  }

  public void setMailErrors(
			    boolean mailErrors
			    )
  {
    m_mailErrors = mailErrors;
  }
	
  public boolean getMailPass()
  {
    return m_mailPass;
  }

  public void setMailPass(
			  boolean mailPass
			  )
  {
    m_mailPass = mailPass;
  }
	
  public boolean getQueryDevs()
  {
    return m_queryDevs;
  }

  public void setQueryDevs(
			   boolean queryDevs
			   )
  {
    m_queryDevs = queryDevs;
  }
	
  public boolean getManageDevs()
  {
    return m_manageDevs;
  }

  public void setManageDevs(
			    boolean manageDevs
			    )
  {
    m_manageDevs = manageDevs;
  }
	
  public boolean getListConfig()
  {
    return m_listConfig;
  }

  public void setListConfig(
			    boolean listConfig
			    )
  {
    m_listConfig = listConfig;
  }
	
  public String getBrowse()
  {
    return m_browse;
  }

  public void setBrowse(
			String browse
			)
  {
    // Any string is accepted, including null, which replaces the "none" default.
    m_browse = browse;
  }
	
  public boolean getOraUser()
  {
    return m_oraUser;
  }

  public void setOraUser(
			 boolean oraUser
			 )
  {
    m_oraUser = oraUser;
  }
	
  public String getUsersList()
  {
    return m_users_list;
  }
	
  public void setUsersList(
			   String usersList
			   )
  {
    // Stored as given, with no parsing or validation of the list text.
    m_users_list = usersList;
  }
	
  public String getFsRights()
  {
    return m_fsRights;
  }
	
  public void setFsRights(
			  String fsRights
			  )
  {
    m_fsRights = fsRights;
  }
	
  public String getOraRights()
  {
    return m_oraRights;
  }
	
  public void setOraRights(
			   String oraRights
			   )
  {
    m_oraRights = oraRights;
  }
	
  /**
   * Returns the stored list itself, not a copy, so changes made through it are seen by every later
   * caller.
   */
  public ArrayList getProperties()
  {
    return m_properties;
  }
	
  public void setProperties(
			    ArrayList properties
			    )
  {
    // Keeps the caller's list reference without copying it, and null is accepted.
    m_properties = properties;
	}

	/**
	 * Reads m_users_classes; the getter and setter names differ from the field name.
	 */
	public ArrayList getUserArray() {
		return m_users_classes;
	}

	/**
	 * Replaces the list reference; passing null puts the field back to its initial state.
	 */
	public void setUserArray(ArrayList userArray) {
		this.m_users_classes = userArray;
	}

}

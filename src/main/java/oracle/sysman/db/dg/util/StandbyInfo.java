/*
 * Holds the identity, state, status and error text of one configuration member. Static checks
 * match state strings against the constants declared here, and instance methods turn state, status
 * and the enabled flag into localized text from the bundle given to setBundle. The text fields
 * start as empty strings, so the equals calls on them work until a setter stores null. Members can
 * point to a parent, and getTable reaches the configuration through the ConfigBean, so
 * setConfigBean and setBundle must be called before those methods are used.
 */
package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.util.ResourceBundle;

import oracle.sysman.db.dg.ConfigBean;

/**
 * The purpose of this class is to settle a slot for the object identity
 * of Primary & Standby DBs
 */

public class StandbyInfo implements Serializable {


	/**
	 * Status values are compared ignoring case in getStatusString, getErrorString and
	 * isStatusHealthy, but TIMEOUT and OFFLINE are compared exactly.
	 */
	public static final String TIMEOUT = "TIMEOUT";
	public static final String PRIMARY = "PRIMARY";
	public static final String STANDBY = "STANDBY";
	public static final String SUCCESS = "SUCCESS";
	public static final String FAILURE = "FAILURE";
	public static final String WARNING = "WARNING";
	public static final String UNKNOWN = "Unknown";
	public static final String OFFLINE = "OFFLINE";
	public static final String ONLINE = "ONLINE";
	/**
	 * isEnabled matches YES ignoring case, and getEnabledNONLS returns these two unlocalized
	 * strings.
	 */
	public static final String YES = "Yes";
	public static final String NO = "No";
		
	/**
	 * These state strings are the ones recognized by getStateString, isOnlineState and
	 * isXPTApplyOffState; any other state is treated as not online.
	 */
	public static final String PHYSICAL_ONLINE_STATE = "PHYSICAL-APPLY-ON";
	public static final String PHYSICAL_READONLY_STATE = "READ-ONLY"; 
	public static final String PHYSICAL_APPLY_OFF_STATE = "PHYSICAL-APPLY-READY";
	
	public static final String LOGICAL_ONLINE_STATE = "LOGICAL-APPLY-ON";
	public static final String LOGICAL_APPLY_OFF_STATE = "LOGICAL-APPLY-READY";
	
	public static final String PRIMARY_ONLINE_STATE = "READ-WRITE-XPTON";
	public static final String PRIMARY_TRANSPORT_OFF_STATE = "READ-WRITE";
	
	public static final String SNAPSHOT_ONLINE_STATE = "APPLY-OFF";
	

  protected StandbyInfo	parent;
	protected String      objectID = "";
	protected String          state = "";
	protected String  default_state = "";
	protected String           name = "";
	protected String    displayName = "";
	protected String        enabled = "";
	protected String         status = "";
	protected String         error_text = "";
	protected String   errorNum = "";


	protected ConfigBean configBean;
	/**
	 * This bundle stays null until setBundle is called; every localized getter reads it.
	 */
	protected ResourceBundle m_DGBundle;




	public void setConfigBean(ConfigBean _configBean)
	{
		configBean = _configBean;
	}


	public void setBundle(ResourceBundle bundle)
	{
  		m_DGBundle = bundle;
    }





	public ConfigBean getConfigBean()
	{
		return configBean;
	}



  public StandbyInfo(StandbyInfo _parent)
  {
    parent = _parent;

  } // end StandbyInfo constructor 


  public StandbyInfo()
  {
    parent = null;

  } // end StandbyInfo constructor


  public void setParent(StandbyInfo _parent)
  {
    parent = _parent;

  } // end setParent



  public StandbyInfo getParent()
  {
    return parent; 
 
  } // end getParent()




  	/**
  	 * The lookup is passed to the configuration implementation, and VxxStandbyException propagates
  	 * to the caller.
  	 */
  	public TableInfo getTable(String property, String id) throws VxxStandbyException
	{
		return configBean.getConfigImpl().getTable(property, id);
	}



	public void setErrorNum(String errNum)
	{
		errorNum = errNum;
	}


  public String getErrorNum()
  {
    return errorNum;
    
  } // end getErrorNum()




	public void setDisplayName(String name)
	{
		displayName = name;
	}

  	/**
  	 * Returns the display name exactly as stored, including any "%CREATING%" marker that getName
  	 * would strip.
  	 */
  	public String getUnfilteredDisplayName()
  	{
    	return displayName;    
  	} // end getUnfilteredDisplayName()



	public void setName(String _name)
	{
		name = _name;
	}


	/**
	 * A non-empty display name wins over name; e.g. "%CREATING%stby1" gives "stby1", and an empty
	 * display name gives name.
	 */
	public String getName()
	{
		if (!displayName.equals(""))

		// the display name may carry a "%CREATING%" prefix, which is stripped here
		{
			if (displayName.indexOf("%CREATING%") != -1)
				return displayName.substring("%CREATING%".length() );
			else
				return displayName;
		}
		
		return name;

	} // end getName()




  /**
   * Always returns the raw name field and ignores the display name.
   */
  public String getBrokerName()
  {
     return name;

  } // end getBrokerName()


	public void setObjectID(String _ID)
	{
		objectID = _ID;
	}


	public String getObjectID()
	{
		return objectID;
  }

	/**
	 * Joins name and object id with a colon, e.g. name "stby" and id "12" give "stby:12".
	 */
	public String toString()
	{
		return (name + ":" + objectID);
  }



  	/**
  	 * The state must not be null; only an exact "OFFLINE" counts.
  	 */
  	public static boolean isOffline(String state)
	{

	 	if( state.equals(OFFLINE) )
	   	{
			return true;
	   	}

	   	return false;
	}

	


  /**
   * Unlike the other static checks, null is accepted: it is logged at info level and counted as
   * not a timeout.
   */
  public static boolean isTimeoutStatus(String status)
  {

    if (status == null)
    {
      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("StandbyInfo:isTimeoutStatus : null status");
      return false;
    }
    
	  if( status.equals(TIMEOUT))
	    {
			return true;
	    }

	  return false;

  } // end isTimeoutStatus()





  /**
   * The three online states share the ONLINE text, and the snapshot state has its own. Any other
   * state, including "" or OFFLINE, falls back to the enabled flag: e.g. state "" with enabled
   * "yes" gives the OFFLINE text, and with enabled "No" gives DISABLED_STATE.
   */
  public String getStateString() 
  {

	if(state.equals(PRIMARY_ONLINE_STATE))
	{
	   	return m_DGBundle.getString("ONLINE");
	}	
  	else if(state.equals(PHYSICAL_ONLINE_STATE))
  	{
	   	return m_DGBundle.getString("ONLINE"); 
  	} 
  	else if(state.equals(PHYSICAL_APPLY_OFF_STATE))
  	{
		return m_DGBundle.getString("APPLY_OFF"); 
  	 }
  	 else if(state.equals(PHYSICAL_READONLY_STATE))
  	 {
		return m_DGBundle.getString("READ_ONLY");
	  }
	  else if(state.equals(PRIMARY_TRANSPORT_OFF_STATE))
  	{
	   return m_DGBundle.getString("TRANSPORT_OFF");
 	}
	else if(state.equals(LOGICAL_ONLINE_STATE))
  	{
	   	return m_DGBundle.getString("ONLINE"); 
  	}
  	else if(state.equals(LOGICAL_APPLY_OFF_STATE))
  	{
		return m_DGBundle.getString("APPLY_OFF"); 
  	}
  	
    else if(state.equals(SNAPSHOT_ONLINE_STATE))
    {
		return m_DGBundle.getString("ONLINE_SNAPSHOT");
	  }
    
  	else if(isEnabled())
  	{
         	return m_DGBundle.getString("OFFLINE");
  	}
  	else {
    		return m_DGBundle.getString("DISABLED_STATE");
  	}
  	
    
  } // end getStateString()








	/**
	 * Null-safe check; "Yes", "YES" and "yes" are true, and anything else, such as "TRUE", is
	 * false.
	 */
	public static boolean isEnabled(String s)
	{	
    
		if (s!=null && s.equalsIgnoreCase(YES))
			return true;		
		
      return false;
        
  } // end isEnabled()

	
 	public String getEnabledNONLS()
	{
 		if (isEnabled(enabled))
  			return YES;
 		else
  			return NO;
	}


  public String getEnabledString()
  {

    if (isEnabled(enabled))
    {
      return  m_DGBundle.getString("YES");   
    }
    else
    {
      return  m_DGBundle.getString("NO");
    }
    
  } // end getEnabledString()

	




    public String getEnabled()
	{
		return enabled;
	}


	public boolean isEnabled()
	{

		return isEnabled(enabled);
    
  } // end isEnabled(void)




	public void setEnabled(String enabled)
	{
		this.enabled = enabled;
	}





	public String getDefaultState()
	{
		return default_state;
	}


	public void setDefaultState(String state)
	{
		this.default_state = state;
	}



	public void setState(String state)
	{
		this.state = state;
  }




	public String getState()
	{
		return state;
	}



	public String getStatus()
	{
		return status;
	}



	/**
	 * The three known statuses map to bundle text ignoring case; any other status is passed
	 * through StandbyUtil.FormatString instead of the bundle.
	 */
	public String getStatusString()
	{
	if (status.equalsIgnoreCase(SUCCESS))
        {
                return m_DGBundle.getString("NORMAL");
        }
        else if (status.equalsIgnoreCase(FAILURE))
        {
                return m_DGBundle.getString("ERROR");
        }
        else if (status.equalsIgnoreCase(WARNING))
	{
		return m_DGBundle.getString("WARNING");
	}
        else
        {
                return StandbyUtil.FormatString(status);
        }

  } // end getStatusString()





    /**
     * OFFLINE gives the shutdown text. Success gives the normal text, plus the state text when the
     * state is not online, e.g. READ-ONLY gives the normal text, then ", ", then the read-only
     * text. Any other status returns the stored error text.
     */
    public String getErrorString()
    {
	 if( state.equals(OFFLINE) )
	 {
     		return m_DGBundle.getString("SHUTDOWN");
   	 } 	
         else {
                if(status.equalsIgnoreCase(SUCCESS))
                {
                        String statusStr = m_DGBundle.getString("NORMAL");
                        if (!isOnlineState(state))
                        {
                                statusStr += ", "+getStateString();
                        }
                        return statusStr;
                }
                return error_text;
        }

    } // end getErrorString()




    public boolean isStatusHealthy()
    {
	 if (getStatus().equalsIgnoreCase(SUCCESS))
                return true;

        return false;

    } // end isStatusHealthy()




	
  	public void setStatus(String status)
	{
    	this.status = status;
  	} // end setStatus



	public String getErrorText()
	{
		return error_text;
	}




	public void setErrorText(String error)
	{
		error_text = error;
	}



  public static boolean isPhysStandbyReadonly(String state)
  {
    if( state.equals(PHYSICAL_READONLY_STATE) )
    {
      return true;
    }
    return false;
  } // end isPhysStandbyReadonly(String state)


  /**
   * True for the three states where transport or apply is off: physical apply-ready, primary
   * read-write without transport, and logical apply-ready.
   */
  public static boolean isXPTApplyOffState(String state)
  {

    if( state.equals(PHYSICAL_APPLY_OFF_STATE) )
    {
      return true;
    }
    else if( state.equals(PRIMARY_TRANSPORT_OFF_STATE) )
    {
      return true;
    }
    else if( state.equals(LOGICAL_APPLY_OFF_STATE) )
    {
     return true;
    }

    return false;
  } // end isXPTApplyOffState()





  /**
   * True for the four online states; getErrorString uses this to decide whether to append the
   * state text.
   */
  public static boolean isOnlineState(String state)
  {
    if( state.equals(PRIMARY_ONLINE_STATE) )
    {
      return true;
    }

    if( state.equals(PHYSICAL_ONLINE_STATE) )
    {
      return true;
    }

    if( state.equals(LOGICAL_ONLINE_STATE) )
    {
      return true;
    }
    
    
    if( state.equals(SNAPSHOT_ONLINE_STATE) )
    {
      return true;
    }
    
    
    return false;

  } // end isOnlineState()


} // end StandbyInfo

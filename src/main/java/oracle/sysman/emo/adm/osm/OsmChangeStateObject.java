/*
 * Adapts the instance change-state flow for an ASM instance: open, read-only and archive-log
 * choices are switched off, and each prompt, status line and progress message is built from the
 * OsmObjectMsg bundle in the caller's locale, often through MessageFormat with one argument.
 * initializeToState picks a default target from the current state. The text methods then branch on
 * that target through the inherited startup, shutdown and mount-only predicates. handleChangeState
 * reuses the inherited run but accepts one kind of failed output as success, and the version given
 * to setOsmVersion decides between SYSASM and SYSDBA credential wording.
 */
package oracle.sysman.emo.adm.osm;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emo.adm.instance.changeState.ChangeStateObject;
import oracle.sysman.util.jdk.VersionUtil;

/**
 * OSM implementation of ChangeStateObject
 */
public class OsmChangeStateObject extends ChangeStateObject
{                
    // default OSM version
    private String m_osmVersion = "10.1"; 

    /**
     * This and the next five predicates answer false unconditionally, so this object reports no
     * open or read-only state or target to the inherited flow.
     */
    public boolean isReadOnly()
    {
        return false;
    }

    public boolean isOpenState()
    {
        return false;
    }

    public boolean toOpen(){
        return false;
    }
    
      public boolean isToStartupOpen()
      {
    	   return false;
      }
    
      public boolean isToSimplyOpen()
      {
  	   return false;
      }
      
      public boolean isToSimplyMountAndOpen()
      {
    	   return false;
      }

    /**
     * No archive-log mode change is produced here; callers get null.
     */
    public String getNewArchiveLogMode()
    {
        return null;
    }

    public String getSpecifyCredentialsHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        // The result is the inherited common header followed directly by the localized credentials
        // header, with no separator added.
        return getCommonHeader() + rb.getString("CREDENTIALS_HEADER");
    }

    public String getSpecifyCredentialsDescription()
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        // A change to a different state gets the plain credentials text; a restart into the same
        // state gets the restart variant.
        if (!isToSameState())
        {
            return rb.getString("SPECIFY_CREDENTIALS_DESC");
        } else
        {
            return rb.getString("SPECIFY_CREDENTIALS_RESTART_DESC");
        }
    }

    public String getSpecifyInstanceCredentialsHeader()
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        return rb.getString("SPECIFY_OSM_CREDENTIALS");
    }

    public String getSysdbaInstanceCredentialsLabel()
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        // Four labels come from two choices: SYSASM or SYSDBA wording by version (see
        // getShowSysAsm), and plain or restart wording by whether the target equals the current
        // state.
        if (getShowSysAsm())
        {
                if (!isToSameState())
                {
                        return rb.getString("SYSASM_OSM_CREDENTIALS_LABEL");
                } else
                {
                        return rb.getString("SYSASM_OSM_CREDENTIALS_RESTART_LABEL");
                }
        }
        else
        {
                if (!isToSameState())
                {
                        return rb.getString("SYSDBA_OSM_CREDENTIALS_LABEL");
                } else
                {
                        return rb.getString("SYSDBA_OSM_CREDENTIALS_RESTART_LABEL");
                }
        }
    }

    /*
     * Get the current state string.
     */
    public String getCurrentStateStr()
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        // A SYSOPER session gets a fixed description instead of the current status; otherwise the
        // status fills the single placeholder of CURRENT_STATE_INFO.
        if (isSYSOPER())
        {
                return rb.getString("SYSOPER_OPERATION_DESC");
        }
        else
        {
                Object[] args = null;
                args = new Object[1];
                args[0] = getCurrentStatus();

                MessageFormat msgFmt = new MessageFormat(rb.getString("CURRENT_STATE_INFO"));

                return msgFmt.format(args);
        }
    }

    public String getCurrentOperationStr()
    {
        String currentOperationStr = "";

        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        // Targets are tested in this order (startup, shutdown, then mount only), so the first
        // match wins; when none matches the method returns the empty string.
        if (isToStartupNomount() || isToStartupMount())
        {
            currentOperationStr = getToStartupStr(rb);

        } else if (toShutdown())
        {

            currentOperationStr = getToShutdownStateStr(rb);

        }

        else if (isToSimplyMount())
        {
            currentOperationStr = rb.getString("MOUNT_ONLY_DESC");
        }

        return currentOperationStr;
    }

    /**
     * Formats STARTUP_DESC with the target state's text as its only argument.
     */
    private String getToStartupStr(ResourceBundle rb)
    {

        String currentOperationStr = "";

        Object[] args = null;
        args = new Object[1];
        args[0] = getToStateStr();

        MessageFormat msgFmt = new MessageFormat(rb.getString("STARTUP_DESC"));
        currentOperationStr += msgFmt.format(args);

        return currentOperationStr;

    }

    /**
     * Formats SHUTDOWN_DESC with the chosen shutdown mode as its only argument.
     */
    private String getToShutdownStateStr(ResourceBundle rb)
    {
        Object[] args = null;
        args = new Object[1];
        args[0] = getShutdownMode();

        MessageFormat msgFmt = new MessageFormat(rb.getString("SHUTDOWN_DESC"));

        return msgFmt.format(args);
    }

    public void initializeToState()
    {
        // With an unknown current state no default target is chosen.
        if (isUnknownState())
        {
            return;
        }

        // A default is filled in only when no target is set yet: a stopped instance is sent to
        // start, a started one to shutdown; an existing target is kept.
        if (getToState().equals(""))
        {

            if (!isStartedState())
            {
                setToState("start");
            }

            else
            { // started state
                setToState("shutdown");
            }

        }
    }

    public String getProgressDescription()
    {
        Object[] args = null;
        args = new Object[1];
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());
        MessageFormat msgFmt = new MessageFormat(rb.getString("LONG_OPERATION_DESC"));

        // Same branch order as getCurrentOperationStr; the matching activity name fills
        // LONG_OPERATION_DESC, and with no match the general activity text is returned
        // unformatted.
        if (isToStartupNomount() || isToStartupMount())
        {
            args[0] = rb.getString("STARTUP_ACTIVITY");

            return msgFmt.format(args);

        } else if (toShutdown())
        {
            args[0] = rb.getString("SHUTDOWN_ACTIVITY");

            return msgFmt.format(args);
        } else if (isToSimplyMount())
        {
            args[0] = rb.getString("MOUNT_ACTIVITY");

            return msgFmt.format(args);
        } else
        {
            return rb.getString("GENERAL_ACTIVITY");
        }
    }

    public boolean handleChangeState()
    {

        // we should not show error page if ORA-15100 is the error message in the error output.

        boolean retVal = super.handleChangeState();

        if (!retVal)
        {
            String outputStr = getResult();

            // A failed run becomes success only when the output is non-empty, contains ORA-15100
            // and contains no ERROR text anywhere; output holding both ORA-15100 and an ERROR line
            // stays a failure.
            if (outputStr != null && outputStr.length() > 0 && outputStr.indexOf("ORA-15100") != -1 && outputStr.indexOf("ERROR") == -1)
            {
                retVal = true;
            }

        }
        return retVal;
    }

    public boolean getShowNormal()
    {
        // hide the normal option for OSM
        return false;
    }

    /**
     * Sets the version string that getShowSysAsm compares; until this is called the field default
     * of 10.1 applies, which yields SYSDBA wording.
     */
    public void setOsmVersion(String version)
    {
                m_osmVersion = version;
        }

        public boolean getShowSysAsm()
        {
                boolean showSysAsm = false;
                
                try 
                {
                        showSysAsm = (VersionUtil.compareVersion(m_osmVersion, "11.2.0.0") >= 0);
                }
                catch (RuntimeException re)
                {
                }

                return showSysAsm;
        }
        
        public boolean getShowSysDba()
        {
                // Always the opposite of getShowSysAsm, so exactly one of the two flags is true.
                return !getShowSysAsm();                
        }

}

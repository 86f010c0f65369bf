/*
 * Runs a multi-page wizard that changes the protection mode of a standby configuration, then
 * applies the change on a background processing run. handleEvent sends each page event to a
 * handler. editOK records the chosen mode and decides whether the primary must be restarted
 * ("bounced"). Modes "1" and "2" go through the standby redo log pages (editConfig,
 * editConfirmUpgrade); other modes go to editConfirmDowngrade. editUpgrade or editDowngrade then
 * starts processing, and execute runs the ordered broker steps. State is shared across requests in
 * fields and in configInfo: the original mode captured at construction, the pending mode, the
 * bounce flag, m_isUpgrade and the validation flag that survives credential round trips.
 */
package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/*=======================================================================*/
/* Class:       EditProtBean                                             */
/*                                                                       */
/* Description: Dynamic configuration manager bean for protection mode   */
/*=======================================================================*/

public class EditProtBean extends StateBean
{

     /**
      * Set only by initNeedPrimaryBounce. Every later page, the step list, the completion message
      * and execute read it through getNeedPrimaryBounce.
      */
     protected boolean bouncePrimaryDB;
     /**
      * Cached result of the last isNewProtMode call; doEditDowngrade reads it to decide whether to
      * send a protection mode update.
      */
     protected boolean newProtMode = false;
     /**
      * The protection mode as it stood when the bean was built. It never changes afterwards, so
      * every comparison with the pending mode measures against this snapshot even after
      * configInfo's own mode is overwritten.
      */
     protected String  origProtModeStr;
     /**
      * AFO mode read once in the constructor. setNewAfoMode changes configInfo but not this field,
      * so getIsAfoEnabled keeps reporting the starting state for the whole run.
      */
     protected String  curAfoMode;
     /**
      * Becomes true in editConfig once the rebuilt redo log table has rows; nothing here sets it
      * back to false.
      */
     private boolean   showSRLTable;
     /**
      * Set when credentials must be collected before redo log validation can run, so the next pass
      * through editConfirmUpgrade validates even if its pageEvent is not "editConfig".
      */
     private boolean   needValidateSRL;
     private boolean   shouldThresholdAdvisorRendered;
     /**
      * Chosen in handleEvent before processing starts; execute uses it to pick the upgrade or the
      * downgrade sequence.
      */
     protected boolean m_isUpgrade;

/*=======================================================================*/
/* CONSTANTS                                                             */
/*=======================================================================*/
     public static final String EDIT_AFO_MODE = "editAfoMode";
     /**
      * Page event names compared case-insensitively in handleEvent; EDIT_CONFIG and
      * EDIT_CONF_UPGRADE are also passed as return events to credential prompts.
      */
     public static final String EDIT_UPGRADE = "editUpgrade";
     public static final String EDIT_DOWNGRADE = "editDowngrade";
     public static final String EDIT_OK = "editOK";
     public static final String EDIT_CONFIG = "editConfig";
     public static final String EDIT_CONF_UPGRADE = "editConfirmUpgrade";

     /**
      * AFO mode values. getIsAfoEnabled treats any value other than ENABLED, in any letter case,
      * as not enabled.
      */
     public static final String ENABLED = "ENABLED";
     public static final String DISABLED = "DISABLED";
     public static final String FORCE_DISABLED = "FORCE_DISABLED";

/*=======================================================================*/
/* CONSTRUCTOR EditProtBean()                                            */
/*=======================================================================*/
     public EditProtBean(ResourceBundle rb,
                         PageInfo pageinfo,
                         ConfigBean bean,
		         EMConnection sess)
     {
          // The superclass constructor has to run first so that configBean, configInfo and
          // configImpl are available to the calls below.
          super(rb,pageinfo,bean,sess);
          setShowCancel(false);
          showAlertLogs(true);
          setAlertLogTarget(bean.getConfig().getPrimary(),null);
          // Drops any redo log table left from an earlier visit so that editConfig builds a fresh
          // one.
          configBean.clearSRLTable();
          setRefreshType(PERSTEP);
          initLogXptMode();
          // Snapshot the stored protection mode and AFO mode before the user picks anything; the
          // later mustDisableAfo and isNewProtMode logic compares against these values.
          origProtModeStr = configInfo.getProtectionMode();
	  curAfoMode = configInfo.getAfoMode();
     }

     /**
      * Has configImpl fill in the log transport mode details on configInfo; the constructor calls
      * it before any page reads them.
      */
     public void initLogXptMode()
     {
        configImpl.initLogXptMode(configInfo);
     }

     public String getBackEvent()
     {
          return "editProtMode";
     }

     /*=======================================================================*/
     /* getModeTitle()                                                        */
     /*=======================================================================*/
     public String getModeTitle()
     {
          HttpServletRequest request = m_pageInfo.getServletRequest();
          return StandbyUtil.formatOEMTitle(request,getModeHeader());
     }

     /*=======================================================================*/
     /* getModeHeader()                                                       */
     /*=======================================================================*/
     public String getModeHeader()
     {
         return m_DGBundle.getString("PM_EDIT_HEADER");
     }

     /*=======================================================================*/
     /* getConfigTitle()                                                      */
     /*=======================================================================*/
     public String getConfigTitle()
     {
          HttpServletRequest request = m_pageInfo.getServletRequest();
          return StandbyUtil.formatOEMTitle(request,getConfigHeader());
     }

     /*=======================================================================*/
     /* getConfigHeader()                                                     */
     /*=======================================================================*/
     public String getConfigHeader()
     {
          return m_DGBundle.getString("PM_EDIT_SRL_HEADER");
     }

     /*=======================================================================*/
     /* getConfirmTitle()                                                     */
     /*=======================================================================*/
     public String getConfirmTitle()
     {
          HttpServletRequest request = m_pageInfo.getServletRequest();
          return StandbyUtil.formatOEMTitle(request,getConfirmHeader());
     }

     /*=======================================================================*/
     /* getConfirmHeader()                                                    */
     /*=======================================================================*/
     public String getConfirmHeader()
     {
          return m_DGBundle.getString("PM_EDIT_CONF_HEADER");
     }

     /**
      * Builds the downgrade confirmation prompt. When AFO must be turned off, the prompt names
      * both the old and new modes and says whether AFO comes back afterwards; otherwise it is a
      * fixed message.
      */
     public String getDownPrompt()
     {
          if ( mustDisableAfo())
          {
              if (mustReenableAfoAfterProcess())
	          return StandbyUtil.getMessage("PM_EDIT_CONF_DOWNGRADE_AFO_REENABLE_PROMPT",
				               	  	 getProtArgs(),
						      	  	 m_DGBundle);
              else
	          return StandbyUtil.getMessage("PM_EDIT_CONF_DOWNGRADE_AFO_PROMPT",
			      	       	   	 getProtArgs(),
			      	    	 	 m_DGBundle);
          }else
              return m_DGBundle.getString("PM_EDIT_CONF_DOWNGRADE_PROMPT");
     }

     public boolean getIsAfoEnabled()
     {
	   // An unset AFO mode, or one such as DISABLED or FORCE_DISABLED, yields false; only a
	   // case-insensitive match of ENABLED yields true.
	   if ((StandbyUtil.checkEmpty(curAfoMode) == false) && (curAfoMode.equalsIgnoreCase(ENABLED)))
	     return true;
         
           return false;
     }

     public boolean getIsAfoDisabled()
     {
	     return (!getIsAfoEnabled());
     }


     /*=======================================================================*
      * getShowAfoBounceTip()                                                      
      *=======================================================================*/
     public boolean getShowAfoBounceTip()
     {
           // getIsAfo returns false in this class, so this tip is never shown here.
           return (getIsAfo() && 
		   getIsAfoDisabled() && 
		   getNeedPrimaryBounce()); 
     }


     public boolean getShowAfoEnabledUI()
     {
	     // With getIsAfo false in this class, this is always true.
	     return ((getIsAfo() && getIsAfoEnabled()) || (!getIsAfo()));
     }


     public String getDownInfo()
     {
	   // INFO1 is used when the primary will be restarted, INFO2 otherwise.
	   if (getNeedPrimaryBounce())
	     return m_DGBundle.getString("PM_EDIT_CONF_DOWNGRADE_INFO1");
	   else
	     return m_DGBundle.getString("PM_EDIT_CONF_DOWNGRADE_INFO2");             
     }

     public boolean getShowBounceTip()
     {
        // The restart tip is shown for every release except the one reported by is10203.
        if(configInfo.is10203()==false)
          return true;
        else
          return false;
     }
     public String getDownTip()
     {
          return m_DGBundle.getString("PM_EDIT_CONF_DOWNGRADE_TIP");
     }  

     /**
      * Returns null, which makes getShowUpTip return false.
      */
     public String getUpTip()
     {
	     return null;
     }

     /**
      * Returns an empty string rather than null when no restart is needed, so the page always has
      * text to render.
      */
     public String getUpInfo()
     {
	     if (getNeedPrimaryBounce())
	     	return m_DGBundle.getString("PM_EDIT_CONF_BOUNCE_DB_INFO");
	     else
	        return "";
     }

     public String getObsRestartInfo()
     {
	     return null;
     }

     
     public boolean getShowDownTip()
     {
	   // getDownTip returns a bundle string, so this is true unless that lookup yields null.
	   if (getDownTip()!=null)
	      return true;
	   else
	      return false;
     }

     public boolean getShowUpTip()
     {
	   if (getUpTip()!=null)
	      return true;
	   else
	      return false;
     }
     

     /*=======================================================================*/
     /* getDbPrompt()                                                     */
     /*=======================================================================*/
     public String getDbPrompt()
     {
          return m_DGBundle.getString("PM_EDIT_SRL_DB_HEADER");
     }

     public String getDbInfo()
     {
          return m_DGBundle.getString("PM_EDIT_SRL_UPGRADE_INFO1");
     }

     
     /**
      * Returns false in this class. getShowAfoBounceTip, getShowAfoEnabledUI, getIsAfoAnd110 and
      * the empty-selection check in editConfirmUpgrade all depend on it.
      */
     public boolean getIsAfo()
     {
           return false;
     }
     
     public String getNonSupportTip()
     {
          return m_DGBundle.getString("PM_EDIT_SRL_UPGRADE_NONSUPPORT_TIP");
     }
	  
     
     public String getDbTableClick()
     {
        return "";
     }

     /*=======================================================================*/
     /* getUseOMF()                                                           */
     /*=======================================================================*/
     public boolean getUseOMF()
     {
        // Falls back to false when no redo log table has been built yet, for example before
        // editConfig has run.
        if (configBean.getStandbyRedoLogsTable() != null)
           return configBean.getStandbyRedoLogsTable().getUseOMF();
        else
           return false;
     }

     /*=======================================================================*/
     /* setUseOMF()                                                           */
     /*=======================================================================*/
     public void setUseOMF (boolean val)
     {
        // Has no effect if the table has not been built.
        if (configBean.getStandbyRedoLogsTable() != null)
           configBean.getStandbyRedoLogsTable().setUseOMF (val);
     }
     
     /*=======================================================================*/
     /* getShowOMFCheckbox()                                                           */
     /*=======================================================================*/
     public boolean getShowOMFCheckbox()
     {
        
        // The OMF checkbox is offered only when is10i holds and a redo log table exists; the table
        // then decides for itself.
        if (configInfo.is10i() && configBean.getStandbyRedoLogsTable() != null)
          return configBean.getStandbyRedoLogsTable().getShowOMFCheckbox();
        else
          return false;
     }

     public String getUseOMFTip()
     {
        StandbyRedoLogsTable srlTable = configBean.getStandbyRedoLogsTable();
        // The ASM variant of the tip is chosen when any database in the table reports ASM.
        if (srlTable != null && srlTable.getIsAnyASM())
        {
           return m_DGBundle.getString("SRL_OMF_ASM_CHECKBOX_TIP");
        }
        else
        {
           return m_DGBundle.getString("SRL_OMF_CHECKBOX_TIP");  
        }
     }

  /*=======================================================================*/
  /* handleEvent()                                                         */
  /*=======================================================================*/
     public String handleEvent(PageInfo pageInfo, String event)
                               throws VxxStandbyException,SQLException
     {
          // EDIT_OK and EDIT_AFO_MODE share one handler; matching ignores letter case, and any
          // other event raises an unchecked exception.
          if (event.equalsIgnoreCase(EDIT_OK) ||
              event.equalsIgnoreCase(EDIT_AFO_MODE))
               return editOK(pageInfo);
          else if (event.equalsIgnoreCase(EDIT_CONFIG))
               return editConfig(pageInfo);
          else if (event.equalsIgnoreCase(EDIT_CONF_UPGRADE))
               return editConfirmUpgrade(pageInfo);
          else if (event.equalsIgnoreCase(EDIT_UPGRADE))
          {
	    // Must be set before editUpgrade starts processing, because execute reads it on the
	    // processing run to choose its branch.
	    m_isUpgrade = true;
            return editUpgrade(pageInfo);
          }
          else if (event.equalsIgnoreCase(EDIT_DOWNGRADE))
          {
	    m_isUpgrade = false;
            return editDowngrade(pageInfo);
          }
          else
               throw new RuntimeException("Unknown event : "+event);
     }

  /*=======================================================================*/
  /* getHeader()                                                           */
  /*=======================================================================*/
     public String getHeader()
     {
          return m_DGBundle.getString("PM_PROCESSING");
     }

  /*=======================================================================*/
  /* getDescription()                                                      */
  /*=======================================================================*/
     public String getDescription()
     {
          // Formats the description with the display name of the pending mode, so editOK must have
          // set the current mode first.
          return StandbyUtil.getMessage("PM_SHORT_DESC",
                                        getProtArg(),
                                        m_DGBundle);
     }

  /*=======================================================================*/
  /* initSteps()                                                           */
  /*=======================================================================*/
     protected String[] initSteps()
     {
          // The list has one entry per phase: preparing, protection mode, an optional restart, and
          // waiting. With a restart that is 4 entries, without one 3. The nextStep calls in
          // execute and doEditDowngrade advance through it.
          int numSteps = (getNeedPrimaryBounce()) ? 4 : 3;
          String[] steps = new String[numSteps];
          int curStep=0;

          steps[curStep++] = m_DGBundle.getString("PM_STEP_PREPARING");
          steps[curStep++] = m_DGBundle.getString("PM_STEP_PROTMODE");
          if (getNeedPrimaryBounce())
               steps[curStep++] = m_DGBundle.getString("PM_STEP_BOUNCE");
          steps[curStep++] = m_DGBundle.getString("PM_STEP_WAITING");

          return steps;
     }

  /*=======================================================================*/
  /* getPageName()                                                         */
  /*=======================================================================*/
     public String getPageName()
     {
          return "editProtPage";
     }

  /*=======================================================================*/
  /* editOK()                                                              */
  /*=======================================================================*/
     protected String editOK(PageInfo pageInfo)
                             throws VxxStandbyException,SQLException
     {
          // Reads the chosen mode from the "protMode" request parameter. A missing parameter is an
          // internal error, and choosing the current mode is rejected unless the test mode flag is
          // on.
          HttpServletRequest request = pageInfo.getServletRequest();

          if (StandbyUtil.logger.isDebugEnabled())
               StandbyUtil.logger.debug("EditProtBean:editOK() origProtModeStr="+origProtModeStr);

          String curProtModeStr = request.getParameter("protMode");
          if (curProtModeStr == null)
          {
               if (StandbyUtil.logger.isDebugEnabled())
                    StandbyUtil.logger.debug("EditProtBean:editOK() null curProtModeStr");

               // A missing parameter means the form did not submit a choice, so this is treated as
               // an internal error rather than shown as a validation message.
               throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));
          }

          // disallow same prot mode switching in normal mode
          if (curProtModeStr.equals(origProtModeStr) && (StandbyUtil.getDGMode("DGTestMode") == false))
          {
               if (StandbyUtil.logger.isDebugEnabled())
                    StandbyUtil.logger.debug("EditProtBean:editOK() disallow same prot mode switch");

               // Shows the error and redisplays the mode selection page without changing
               // configInfo.
               processError(pageInfo, m_DGBundle.getString("PM_EDIT_DIFF_ERR"));

               return "database/dataguard/editProtMode";
          }

          // The pending mode must be set before initNeedPrimaryBounce, which parses both it and
          // origProtModeStr as integers. A non-numeric value ends in NumberFormatException.
          configInfo.setCurProtectionMode(curProtModeStr);
          initNeedPrimaryBounce();

          if (StandbyUtil.logger.isDebugEnabled())
               StandbyUtil.logger.debug("EditProtBean:editOK() curProtModeStr="+curProtModeStr);

          // "1" and "2" take the upgrade path through the redo log page; any other value goes
          // straight to the downgrade confirmation.
          if (curProtModeStr.equals("1") ||
              curProtModeStr.equals("2"))
          {
             try
             {
               return editConfig(pageInfo);
             }
             catch (VxxStandbyException e)
             {
               // If the redo log page cannot be prepared, the pending mode is put back to the
               // stored mode so that configInfo is not left holding an unapplied choice.
               configInfo.setCurProtectionMode(configInfo.getProtectionMode());
               throw e;
             }
          }
          else
             return editConfirmDowngrade(pageInfo);
     }

     protected String getNoSupportErr()
     {
         return m_DGBundle.getString("PM_EDIT_SRL_UPGRADE_ERR");
     }

     protected boolean getOmfSRLs()
     {
        return false;
     }

  /*=======================================================================*/
  /* editConfig()                                                          */
  /*=======================================================================*/
     protected String editConfig(PageInfo pageInfo)
                                 throws VxxStandbyException,SQLException
     {
          // A false result means a credential prompt was issued with EDIT_CONFIG as its return
          // event; the empty string leaves page selection to that prompt.
          if (ConnectionUtil.getAllDBCreds(configBean,
                                           pageInfo,
                                           EDIT_CONFIG,
                                           false) == false)
            return "";

          // built with the logins just asked for (a page shown before them left it without rows)
          configBean.clearSRLTable();
          // Rebuilt after clearing, so the table reflects the credentials just collected.
          StandbyRedoLogsTable srlTable = configBean.getStandbyRedoLogsTable();

	 if ( (srlTable != null) && (srlTable.getRowCount() > 0) )
	      showSRLTable = true;

       
	  HttpServletRequest request = pageInfo.getServletRequest();


         DataProtectionTable dpTable = configBean.getDataProtectionTable();
         // An empty data protection table means no database can support the change. The page still
         // renders, but the error is shown and the request attribute tells it to disable Apply.
         if (dpTable.getRowCount() == 0)
         {
           processError(pageInfo, getNoSupportErr());
           request.setAttribute("disableProtModeApply",new Boolean(true));
         }  

          return "database/dataguard/editProtSRL";
     }

     public boolean getSupportedDB()
     {
        // Both support checks return false when no data protection table is available.
        DataProtectionTable dpTable = configBean.getDataProtectionTable();
 
        if(dpTable!=null)
        {
          return dpTable.getSupportedDB();
        }
        else
          return false;
     }
    public boolean getNonSupportedDB()
    {
         DataProtectionTable dpTable = configBean.getDataProtectionTable();
         if(dpTable!=null)
         {
          return dpTable.getNonSupportedDB();
         }
         else
           return false;

    }
 
     public boolean getShowMaxProtInfo()
     {
         // True only when the pending mode is "1".
         String mode = configInfo.getCurProtectionMode();
         if( (mode!=null) && (mode.equals("1")))
           return true;
         else
           return false;
     }

     /**
      * Decides whether AFO must be turned off before the change, using the starting AFO state and
      * the original mode only. The pending mode is not consulted.
      */
     protected boolean mustDisableAfo()
     {
	     // AFO enabled and leaving mode 2 on 10i, or leaving mode 3 on 11.0
     	     return (
	    	 	(configInfo.is10i() &&
		 	getIsAfoEnabled() &&
	         	origProtModeStr.equals("2")) 
			||
		 	(configInfo.is110() &&
                     	getIsAfoEnabled() &&
                     	origProtModeStr.equals("3"))
		      );
     }

     /**
      * True only on 11.0 with AFO enabled when moving between modes "3" and "2" in either
      * direction; for example orig "3" and pending "2" gives true. This implies mustDisableAfo for
      * the "3" to "2" case. execute and doEditDowngrade also use it to decide whether to stop the
      * observer.
      */
     protected boolean mustReenableAfoAfterProcess()
     {
	     // 11.0 with AFO enabled, switching between modes 2 and 3
	     return (
	              (
		       configInfo.is110() 		   &&
	   	       getIsAfoEnabled() 		   &&
	               origProtModeStr.equals("3")         &&
	               configInfo.getCurProtectionMode().equals("2")
		      ) 
		      ||
		      (
		       configInfo.is110()                  && 
	   	       getIsAfoEnabled() 		   &&
	           origProtModeStr.equals("2")         &&
	           configInfo.getCurProtectionMode().equals("3")
		      )
		    );
     }
  /*=======================================================================*/
  /* getConfirmMsg()                                                       */
  /*=======================================================================*/
     public String getConfirmMsg()
     {
          // Same AFO decision as getDownPrompt but with the upgrade message keys. The plain prompt
          // takes only the pending mode's name.
          if (mustDisableAfo())
          {
               if (mustReenableAfoAfterProcess())
	            return StandbyUtil.getMessage("PM_EDIT_CONF_UPGRADE_AFO_REENABLE_PROMPT",
			                	           getProtArgs(),
					                   m_DGBundle);
               else
        	    return StandbyUtil.getMessage("PM_EDIT_CONF_UPGRADE_AFO_PROMPT",
			                   	   getProtArgs(),
						   m_DGBundle);
          }
	  else
	    return StandbyUtil.getMessage("PM_EDIT_CONF_UPGRADE_PROMPT",
                                        getProtArg(),
                                        m_DGBundle);
     }

  /*=======================================================================*/
  /* getOverviewMsg()                                                      */
  /*=======================================================================*/
     protected String getOverviewMsg()
     {
          return m_DGBundle.getString("PM_UPDATED_COMPLETE");
     }

  /*=======================================================================*/
  /* getOverviewMsgBounce()                                                */
  /*=======================================================================*/
     protected String getOverviewMsgBounce()
     {
          return m_DGBundle.getString("PM_UPDATED_BOUNCE_DB");
     }

  /*=======================================================================*/
  /* getProtArgs()                                                         */
  /*=======================================================================*/
     protected Object[] getProtArgs()
     {
          // Returns {original mode name, pending mode name} for two-argument messages. Both
          // strings must parse as integers; for example orig "3" and pending "1" give the names
          // for 3 and 1 in that order.
          String curProt = configInfo.getCurProtectionMode();
          Object[] arg = {configBean.getProtectionModeStringFromInt(Integer.parseInt(origProtModeStr)),
			  	  configBean.getProtectionModeStringFromInt(Integer.parseInt(curProt))};
          return arg;
     }

  /*=======================================================================*/
  /* getProtArg()                                                          */
  /*=======================================================================*/
     protected Object[] getProtArg()
     {
          // A one-element argument array holding the pending mode's display name.
          String prot = configInfo.getCurProtectionMode();
          Object[] arg = {configBean.getProtectionModeStringFromInt(Integer.parseInt(prot))};
          return arg;
     }

     
     /*=======================================================================*/
     /* getShowSRLTable()                                                     */
     /*=======================================================================*/
     public boolean getShowSRLTable()
     {
	     return showSRLTable;
     }

     /**
      * The value is written to configInfo first because updateAfoMode sends what configInfo holds;
      * reversing the two calls would send the old mode.
      */
     protected void setNewAfoMode(String mode)
	                          throws VxxStandbyException
     {
	    if (StandbyUtil.logger.isDebugEnabled())
		     StandbyUtil.logger.debug("EditProtBean:setNewAfoMode(): setting AFO mode to "+mode); 

	    // set new AFO mode 
	    configInfo.setAfoMode(mode);
	    // update broker with new AFO mode
            configImpl.updateAfoMode(configInfo); 
     }

     /*=======================================================================*/
     /* editConfirmUpgrade()                                                  */
     /*=======================================================================*/
     protected String editConfirmUpgrade(PageInfo pageInfo)
                                         throws VxxStandbyException,SQLException
     {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The pageEvent parameter tells whether the user arrived from the redo log page
        // ("editConfig"); only then, or when a validation is still owed, are the redo logs
        // validated.
        String curevent = request.getParameter("pageEvent");        
        
        StandbyRedoLogsTable srlTable = configBean.getStandbyRedoLogsTable();
        
        try
        {


           // A non-empty list already on configInfo is reused, so returning here after a
           // credential prompt keeps the first selection instead of rereading the form.
           Vector logXptModeList = configInfo.getLogXptModeList();
          if(logXptModeList == null || logXptModeList.isEmpty())
          {
              logXptModeList = getSelLogXPTModeList(pageInfo);
              if(logXptModeList.isEmpty())
              {
                DataProtectionTable dpTable = configBean.getDataProtectionTable();
                // An empty selection is an error only when getIsAfo holds or the database is not
                // supported; otherwise the empty list is stored and processing goes on.
                if(getIsAfo() || !dpTable.getSupportedDB())
                {
                  processError(pageInfo, 
                               m_DGBundle.getString("PM_STANDBY_SEL_ERR"));
                  return editConfig(pageInfo);
                }
              }
              // Stored even when empty, but an empty Vector fails the check above, so the form is
              // read again on the next pass.
              configInfo.setLogXptModeList(logXptModeList);
          }          
           if(needValidateSRL || (!StandbyUtil.checkEmpty(curevent) && curevent.equals("editConfig")))           
         {
             // Collects node credentials for every database in the redo log table before
             // validating. The first missing credential ends this request with a prompt whose
             // return event is editConfirmUpgrade.
             DBInfo[] tblinfo =  srlTable.getDatabases();
             for(int i = 0; i<tblinfo.length; i++)
            {           
                if(getNodeCreds(pageInfo, "editConfirmUpgrade", tblinfo[i]) == false)
                {
                    // Remembers that validation is still owed, because the request that returns
                    // from the prompt may carry a different pageEvent.
                    needValidateSRL = true;
                    return "";
                }
            }
            // Validation runs over a repository connection. It is marked done only if it
            // completes; a VxxStandbyException is caught below.
            srlTable.validate(StandbyUtil.getRepConnection(pageInfo),
                                          null);                                     
              needValidateSRL = false;
          
           }
        }
        catch (VxxStandbyException e)
        {
          // Any failure in selection or validation shows its message and sends the user back to
          // the redo log page.
          processError(pageInfo, e.getMessage());
          return editConfig(pageInfo);
        }


        // Copies the bean's restart decision onto configInfo in both branches, so a value left
        // from an earlier choice is overwritten.
        if (getNeedPrimaryBounce() )
        {
           configInfo.setNeedPrimaryBounce(true);
           
        }
        else
          configInfo.setNeedPrimaryBounce(false);

        if (getNeedPrimaryBounce())
        {
            // A restart needs host credentials for the primary; if a prompt is issued, this
            // request ends and the prompt returns to editConfirmUpgrade.
            if (getPrimaryNodeCreds(pageInfo, "editConfirmUpgrade") == false)
               return "";
        }

        return "database/dataguard/editProtConfirmUpgrade";
   }

     /*=======================================================================*/
  /* editUpgrade()                                                         */
  /*=======================================================================*/
  protected String editUpgrade(PageInfo pageInfo)
                               throws VxxStandbyException,SQLException
  {
          if (StandbyUtil.logger.isDebugEnabled())
               StandbyUtil.logger.debug("EditProtBean:editUpgrade()");

     
          // Prepares the session and repository connection, then starts processing; the processing
          // page reaches this bean through the "processBean" request attribute.
          HttpServletRequest request = pageInfo.getServletRequest();

          // get or create session
          request.getSession(true);

          // create a DG connection
          getRepSess();

          // getStbyReconnInfo returns null in this class, so only the primary is passed in.
          reConnectThruApplyInst(configInfo.getPrimary (), getStbyReconnInfo ());

                  // start the processing thread
          startProcessing();

          request.setAttribute("processBean",this);

          return "database/dataguard/processing";
  }
     /**
      * Returns null here; editUpgrade passes it to reConnectThruApplyInst as the standby to
      * reconnect through.
      */
     protected DBInfo getStbyReconnInfo()
     {
        return null;
     }
     
 
    /**
     * Names only the primary's object ID as the target to wait on.
     */
    protected String[] getWaitIDs()
     {
          String[] ret = {(configInfo.getPrimary()).getDBObjectID()};
          return ret;
     }
 
    /**
     * Applies the pending mode through configImpl.updateProtectionMode and returns its result.
     */
    protected TableInfo runBrokerOp()
                                     throws SQLException,VxxStandbyException
     {
        return configImpl.updateProtectionMode(configInfo);
     }

     /**
      * Empty hook. execute calls it before creating the redo logs; runPostBounceOp is called after
      * the restart wait.
      */
     protected void runPreBounceOp() throws VxxStandbyException,SQLException
     {        
     }
     
     protected void runPostBounceOp() throws VxxStandbyException,SQLException
     {
     }
     
     /****************************************************************************/
     /*  startupStandby()                                                     */
     /****************************************************************************/
  
    protected void startupStandby() throws VxxStandbyException,SQLException
     {
        
     }

     
     /*======================================================================*/
  /* startProcessing()                                                     */
  /*=======================================================================*/
     public void startProcessing()
     {
         // The completion message is chosen before the superclass starts processing, so it matches
         // the restart decision made in editOK.
         if (getNeedPrimaryBounce())
            setCompletionMsg(getOverviewMsgBounce());
         else
          setCompletionMsg(getOverviewMsg());

          super.startProcessing();
     }
 


   /**
    * Compares the pending mode with origProtModeStr, not with configInfo's stored mode. This still
    * reports a change after updateProtModeStr has copied the pending mode into configInfo. Null on
    * either side gives false; for example "2" against "3" gives true.
    */
   protected boolean isNewProtMode()
   {
      String curprotmode = configInfo.getCurProtectionMode ();

      if (origProtModeStr == null || curprotmode == null)
      {
        newProtMode = false;
        return newProtMode;
      }

      int origint = Integer.parseInt (origProtModeStr);
      int curint = Integer.parseInt (curprotmode);

       newProtMode = origint != curint;
       return newProtMode;
  }

    public boolean handleBrokerOp()
                                   throws VxxStandbyException,Exception
    {       
        // No broker operation is run when the mode is unchanged, which can happen in test mode;
        // execute then takes its explicit restart branch if one is needed.
        if(isNewProtMode() == false)
           return false;
       return super.handleBrokerOp();
    }
     /**
      * Runs the chosen sequence. Every SQLException, VxxStandbyException or other exception is
      * logged and recorded with setCompletedWithError instead of being rethrown, and
      * setProcessingDone is reached only on success.
      */
     protected void execute()
     {
       try
       {
	      getRepSess();
              
              if(m_isUpgrade)
              {
                runPreBounceOp();

                // create the standby redo logs
                StandbyRedoLogsTable srlTable = configBean._getStandbyRedoLogsTable();
                // The standby redo logs are created before the transport mode change and the
                // protection mode update, and nextStep then closes the preparing step.
                srlTable.createSRLs();
                nextStep();
	      
	      	   // if user wishes to disable AFO prior to process
               	   if (mustDisableAfo())
               	   {
		      //stop the observer before switch to lower mode
		      if (!mustReenableAfoAfterProcess())
		         configImpl.stopObserver();  //stop the current auto Afo observer
		      
		      // The observer is stopped only when AFO will not be turned back on. AFO is then set
		      // to DISABLED through configInfo and the broker before the mode change.
		      setNewAfoMode(DISABLED);
               	   }                

                Vector logXptModeList = configInfo.getLogXptModeList();
                
                // The transport mode name is compared without regard to case; "SYNC" selects the
                // SYNC update and any other value the ASYNC one, both over the list chosen in
                // editConfirmUpgrade.
                String mode = getUpdateLogXptMode();
                             
                if(mode.equalsIgnoreCase("SYNC"))
                   configImpl.updateLogXptModeToSYNC(configInfo, logXptModeList);
                else                 
                 configImpl.updateLogXptModeToASYNC(configInfo, logXptModeList);

                // Transport is changed first, then waitForGap polls for zero potential data loss,
                // and only then is the new mode copied into configInfo and sent to the broker.
                waitForGap();
                updateProtModeStr();
                // A true result skips the explicit restart below. In that case a step advances
                // only if getNeedBounce holds.
                boolean bouncedone = handleBrokerOp();
                if(bouncedone)
                 {
                   if(getNeedBounce())
                   nextStep();
                 }
                else if (getNeedPrimaryBounce())
                {
                       bounceDatabase(configInfo.getPrimary(), null);
                       nextStep();
                }
                // After either restart path the run pauses and waits for the databases before the
                // post-restart hook and the final step.
                if(getNeedPrimaryBounce()||bouncedone)
                 {
                   sleep(15);
                   handleWaitForDR();
                 }
                runPostBounceOp();
                 nextStep();
                // Turns AFO back on only for the 11.0 switches between modes "2" and "3"; the
                // observer was left running in those cases.
                if (mustReenableAfoAfterProcess())
				 setNewAfoMode(ENABLED);
              }
              else
              {
                    // The downgrade sequence runs its own steps, including its AFO handling.
                    doEditDowngrade();
              }
              
	   // force the resource validator to reconnect the db
           configImpl.verifyObject(configImpl.getConnection());
              
           // give the resource validator time to see the new connection
              for (int i = 0; i < 5; i++)
                   sleep(1);
              
	      setProcessingDone();
       }
       catch (SQLException e)
             {
               StandbyUtil.logger.error("EditProtBean.execute: SQL Exception: "+
                                                e.getMessage());
               setCompletedWithError(e.getMessage());
            }
            catch (VxxStandbyException e)
            {
               StandbyUtil.logger.error("EditProtBean.execute: VxxStandbyException: "+
                                        e.getMessage());
               setCompletedWithError (e.getMessage ());
            }
            catch (Exception e)
            {
               StandbyUtil.logger.error("EditProtBean.execute: Exception: "+
                                 e.getMessage());
               StringWriter stack = new StringWriter(1000);
               e.printStackTrace(new PrintWriter(stack));
               StandbyUtil.logger.error(stack.toString());
               setCompletedWithError(e.getMessage());
            }
          
     }
        protected String getUpdateLogXptMode()
     {
         return "SYNC";// change all dbs in the config to SYNC mode
     }
     
     protected void updateProtModeStr()
     {
       String protMode = configInfo.getCurProtectionMode ();
       configInfo.setProtectionMode(protMode);
     }
     




     public void waitForGap()
                           throws SQLException, VxxStandbyException
     {
       // Polls the primary's potential data loss up to 10 times, pausing 10 sleep units between
       // reads. The loop stops early at exactly 0.0. If loss remains after the last read, it logs
       // an error and returns normally, so the upgrade goes on.
       if (StandbyUtil.logger.isInfoEnabled()== true)
           StandbyUtil.logger.info("EditProtBean::waitForGap(): checking Potential Data Loss before upgrading...");


       // Starting at -1 makes sure the loop reads at least once.
       double pdl = -1;
       // The local configInfo is taken from configBean.getConfig() and hides the field for the
       // rest of the method.
       ConfigInfo configInfo = configBean.getConfig();
       boolean is10i = configInfo.is10i();

       int retry = 10;  // retry 10 times
       while (retry > 0 && pdl != 0.0)
       { 
         // The database list is refreshed before each read so the primary's value is current.
         // is10i selects updateDatabaseList and other releases getDatabaseList.
         if(is10i != true)
             configImpl.getDatabaseList(configInfo);
         else
              configImpl.updateDatabaseList (configBean);
         DBInfo primary = configInfo.getPrimary();
         pdl = primary.getPotentialDataLoss();
         if (StandbyUtil.logger.isInfoEnabled()== true)
           StandbyUtil.logger.info ("EditProtBean::waitForGap(): Checking Potential Data Loss : " + pdl );
         
         if (pdl == 0.0)
             break;
         
         // For example, if the value stays at 5.0, the loop makes 10 reads and 10 pauses, exits
         // with retry at 0, and the error branch below logs 5.0.
         retry--;

         sleep(10);
       }

       if (pdl > 0.0)
       {
           StandbyUtil.logger.error("EditProtBean::waitForGap(): Potential Data Loss still exists: " + pdl);
       }
       else if (StandbyUtil.logger.isInfoEnabled())
       {
           StandbyUtil.logger.info("EditProtBean::waitForGap(): No Potential Data Loss exists!");
       }

    }

  /**
   * Turns the data protection table's selected rows into database names.
   * "dataProtectionTable:length" gives the row count, each "dataProtectionTable:selected:i" gives
   * a row index, and column 0 of that row holds the name. A missing length gives an empty Vector.
   */
  protected Vector getSelLogXPTModeList(PageInfo pageInfo)
                                        throws VxxStandbyException,SQLException
  {
      if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("EditProtBean:getSelLogXPTModeList()");

      HttpServletRequest request = pageInfo.getServletRequest();

      Vector logXptMode = new Vector();
      DataProtectionTable dpTable = configBean.getDataProtectionTable();

      String sRows = request.getParameter("dataProtectionTable:length");

      if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("EditProtBean:getSelLogXPTModeList() number of dbs="+sRows);

      if (sRows != null)
      {
          // The length is parsed on every pass and must be numeric. For length "3" with selected:0
          // = "2", the name comes from row 2, column 0.
          for (int i=0; i<Integer.parseInt(sRows); i++)
          {
              String rowIndexStr = request.getParameter("dataProtectionTable:selected:"+i);

              if (StandbyUtil.logger.isDebugEnabled())
                  StandbyUtil.logger.debug("EditProtBean:getSelLogXPTModeList() selected rowIndex="+rowIndexStr);

             if (rowIndexStr != null)
             {
                   int rowIndex = Integer.parseInt(rowIndexStr);
                   String dbName = (String)dpTable.getDataAt(rowIndex,0);
                   // Rows whose name cell is null are left out.
                   if(dbName != null)
                       logXptMode.add(dbName);
             }
          }
      }

     return logXptMode;
  } 


 /**
  * Collects host credentials for the primary, returning to eventName after a prompt; a false
  * result means a prompt was issued.
  */
 protected boolean getPrimaryNodeCreds(PageInfo pageInfo,
                                           String         eventName)
                                     throws VxxStandbyException,SQLException
  {
    DBInfo dbInfo = configInfo.getPrimary();
    return getNodeCreds(pageInfo, eventName, dbInfo);
  }

    
     /*=======================================================================*/
     /* getNeedPrimaryBounce()                                                */
     /*=======================================================================*/
     public boolean getNeedPrimaryBounce()
     {
          return bouncePrimaryDB;
     }

    /**
     * Equals getNeedPrimaryBounce in this class; execute consults it only after a broker operation
     * reported true.
     */
    protected boolean getNeedBounce()
     {
          return getNeedPrimaryBounce();
     }

/*=======================================================================*/
  /* initNeedPrimaryBounce()                                               */
  /*=======================================================================*/
     protected void initNeedPrimaryBounce()
                   throws VxxStandbyException,SQLException
     {
          if (StandbyUtil.logger.isDebugEnabled())
               StandbyUtil.logger.debug("EditProtBean:getNeedPrimaryBounce()");

          // The pending and original modes must both be numeric strings.
          bouncePrimaryDB = false;
          String curProtModeStr = configInfo.getCurProtectionMode();
          int curProtModeInt = Integer.parseInt(curProtModeStr);
          int origProtModeInt = Integer.parseInt(origProtModeStr);

          // On the release matched by is10203, choosing mode "1" needs a restart. On other is10i
          // releases a restart is needed when the mode number falls, for example orig 3 to cur 1.
          // Only these cases also check the primary's agent instance.
          if ((configInfo.is10203() && curProtModeStr.equals("1")) ||
               (configInfo.is10i() && 
                 !configInfo.is10203() && 
                 origProtModeInt > curProtModeInt))

          {
               // The flag is cleared at the start of each call, so it reflects only the latest
               // choice.
               bouncePrimaryDB = true;
               checkPrimaryMasterEMDInstance(configInfo.getPrimary());
          }
          else if (configInfo.getPrimary().is9i() && (origProtModeInt != curProtModeInt))
          {
               // When neither rule above applies and the primary is 9i, any change of mode needs a
               // restart.
               bouncePrimaryDB = true;
          }
         
     }

  /**
   * Replaces repSess with a fresh repository connection before restarting the primary.
   */
  private void bouncePrimaryDatabase(PageInfo pageInfo)
                                     throws SQLException,VxxStandbyException
  {
     // get repository connection
    
      repSess = StandbyUtil.getRepConnection(pageInfo);
      
      bounceDatabase(configInfo.getPrimary(), null);
  }

   
/*=======================================================================*/
/* editConfirmDowngrade()                                                  */
/*=======================================================================*/
     protected String editConfirmDowngrade(PageInfo pageInfo)
     {
          pageInfo.getServletRequest();

          

          // Copies the restart decision onto configInfo, as editConfirmUpgrade does, before
          // showing the downgrade confirmation page.
          if (getNeedPrimaryBounce() )
	  {
             configInfo.setNeedPrimaryBounce(true);
             
	  }
          else
	    configInfo.setNeedPrimaryBounce(false);

          return "database/dataguard/editProtConfirmDowngrade";
     }

  /*=======================================================================*/
  /* editDowngrade()                                                       */
  /*=======================================================================*/
     protected String editDowngrade(PageInfo pageInfo)
                                    throws VxxStandbyException,SQLException
     {

          HttpServletRequest request = pageInfo.getServletRequest();

          // get or create session
          request.getSession(true);

          // create a DG connection
          getRepSess();
          
          DBInfo dbInfo = configInfo.getPrimary();
          // Database credentials for the primary are required first, then host credentials if a
          // restart is needed. Either prompt ends this request with "editDowngrade" as the return
          // event.
          if (ConnectionUtil.getDBCreds(configBean,
                                        pageInfo,
                                        dbInfo,
                                        "editDowngrade",
                                        false) == false)
            return "";
	  
	 
          if (getNeedPrimaryBounce())
          {
              if (getPrimaryNodeCreds(pageInfo, "editDowngrade") == false)
                 return "";
          }

	 

          // start the processing thread
          startProcessing();

          request.setAttribute("processBean",this);

          return "database/dataguard/processing";
     }

     /**
      * Runs on the processing run for the downgrade path. Each nextStep advances the list from
      * initSteps: after AFO handling, after the mode and transport changes, after an optional
      * restart, and at the end.
      */
     protected void doEditDowngrade()
            throws VxxStandbyException,SQLException
     {

       	   // if user wishes to disable AFO prior to process
           if (mustDisableAfo())
           {
		 // stop the observer before switch to lower mode
	  	 if (!mustReenableAfoAfterProcess())
		    configImpl.stopObserver(); 

		 // AFO is turned off before the mode is lowered; the observer is stopped only if AFO will
		 // not be turned back on.
		 setNewAfoMode(DISABLED);
           }
       
           nextStep();

           newProtMode = isNewProtMode();

           // Copies the pending mode into configInfo before the broker call; the broker update is
           // sent only if the mode differs from origProtModeStr.
           configInfo.setProtectionMode(configInfo.getCurProtectionMode());
           if (newProtMode)
           {
               updateProtModeStr();
               configImpl.updateProtectionMode(configInfo);
           }

           // Unlike the upgrade, the protection mode is changed before transport is switched to
           // ASYNC; this call takes no database list.
           configImpl.updateLogXptModeToASYNC(configInfo);
           nextStep();
           if (getNeedPrimaryBounce())
           {
                bounceDatabase(configInfo.getPrimary(), null);
                nextStep();
                // The pause and the wait follow the restart so that AFO is not re-enabled before
                // the databases are reachable.
                sleep(15);
                handleWaitForDR();
           }

	   // if user wishes to re-enable AFO after processing is complete	
           if (mustReenableAfoAfterProcess())
               setNewAfoMode(ENABLED);
            		  
	   nextStep();
      }

      /**
       * Stores a page rendering flag; no other method here changes or reads it.
       */
      public void setShouldThresholdAdvisorRendered(boolean shouldThresholdAdvisorRendered) 
      {
         this.shouldThresholdAdvisorRendered = shouldThresholdAdvisorRendered;
      }

      public boolean getShouldThresholdAdvisorRendered() 
      {
         return shouldThresholdAdvisorRendered;
      }
     
      /**
       * With getIsAfo returning false in this class, this is always false.
       */
      public boolean getIsAfoAnd110() 
      {
         return (getIsAfo() && configBean.getIs110());
      } 
    
}

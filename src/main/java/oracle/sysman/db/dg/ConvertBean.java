package oracle.sysman.db.dg;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
* Convert a database between snapshot and physical standby
*/
public class ConvertBean extends StateBean
{
  private String title;
   private boolean m_isFailover;

  // Establish the DGConnectionMgr to cache open connections to targets.
  private DGConnectionMgr connectMgr;
  
  // This conversion requires that the flash recovery area be available, since flashback must be turned on.
  // An empty result sends the user to the flashback page to set it up.
  private final String RECOVER_AREA_CHECK = "select value from v$parameter where name = " +
  "'db_recovery_file_dest'";



  //======================================================================================
  //
  //======================================================================================
  public ConvertBean(ResourceBundle rb, PageInfo pageinfo, ConfigBean bean, EMConnection sess)
  {
    super(rb, pageinfo, bean, sess);

    // Don't allow user to cancel out of this process once they press Go.
    setShowCancel(false);

    HttpServletRequest request = pageinfo.getServletRequest();
    StandbyUtil.formatOEMTitle(request, getFlashHeader());

    // The title is built once here, and getTitle returns this cached value.
    title      = StandbyUtil.formatOEMTitle(request, getHeader());

    // Get a reference to the connection manager object.
    connectMgr = bean.getConnMgr();
  } // end constructor


 public String getConfirmHeader()
  {
   	// The failover flag chooses between the CO_FO_ and CO_ messages.
   	if (getIsFailover())
    {
      return StandbyUtil.getMessage("CO_FO_CONFIRM_CONVERT_HEADER",m_DGBundle);
    }
   	return StandbyUtil.getMessage("CO_CONFIRM_CONVERT_HEADER",m_DGBundle);
  }
  
  
  // ======================================================================================
  // getWaitIDs - Used to force refresh of database home page.
  // ======================================================================================
  @Override
  protected String[] getWaitIDs()
  {
    // Only this target's object ID is waited on, so only its home page is refreshed.
    String ret[] = {afoTargetInfo.getDBObjectID()};
    
    return ret;
  } // end getWaitIDs

  // ======================================================================================
  // getOverviewMsg - 
  // ======================================================================================
  protected String getOverviewMsg()
  {
	// The failover completion message names the target and its new standby type.
	if (!getIsFailover())
    	return m_DGBundle.getString("CO_CONVERT_COMPLETE");
	return StandbyUtil.getMessage("CO_FO_CONVERT_COMPLETE",getConvertArg(),m_DGBundle);
	  
  } // end getOverviewMsg

  private Object[] getConvertArg()
  {
	    String strToChange = null;
	    // A standby type other than physical or snapshot leaves the second message argument null.
	    // getStandbyType() must not return null here.
	    if(afoTargetInfo.getStandbyType().equalsIgnoreCase("physical"))
	    {
	    	strToChange ="snapshot";
	    }
	    else if(afoTargetInfo.getStandbyType().equalsIgnoreCase("snapshot"))
		{
	    	strToChange ="physical";
		
		}

	    Object[] args = {afoTargetInfo.getName(), strToChange};
	    return args;
	  
  }
  // ======================================================================================
  // handleConvert: Event handler for convert, snapshot requests.
  //  Currently this is set to multiple steps. i.e. the start event displays a page with
  //  process information.  Then once subsequent event is fired to really do the convert.
  // ======================================================================================
  protected String handleConvert(PageInfo pageInfo, String event) throws SQLException, VxxStandbyException
  {
    Hashtable title_subtitle = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("ConvertBean:handleConvert()");    

    // Either credential check returning false ends this request with an empty result. Both checks
    // pass the event name "checkFlashRecArea".
    if (!getNodeCreds(pageInfo, "checkFlashRecArea", configInfo.getDB(afoTargetInfo.getName()))) return "";
    if(!ConnectionUtil.getDBCreds(configBean, pageInfo, configBean.getConfig().getDB(
            afoTargetInfo.getName()), "checkFlashRecArea", false)) {
      return "";
  }
    
    // The flashback check runs only for a physical standby and only on the first entry. The
    // proceedToConvert and agreeConvert events skip it, so it does not repeat after the user
    // returns from the flashback or confirm page.
    if(afoTargetInfo.getStandbyType().equalsIgnoreCase("physical") 
                    && !event.equalsIgnoreCase("proceedToConvert") 
                    && !event.equalsIgnoreCase("agreeConvert"))
    {
      String retString = checkFlashback();
      if( retString != null)
      	return retString;
    }
    
    // proceedToConvert is the Continue event from getContinueEventValue. It validates the recovery
    // details entered on the flashback page. Each array holds one entry, so index 0 pairs the
    // standby with the "stby" prefix.
    if (event.equalsIgnoreCase("proceedToConvert"))
    {

      title_subtitle = new Hashtable();
      EMConnection sconn = configBean.getConnMgr().getConnection(afoTargetInfo.getName());
      configBean.getHostCredMgr().getCredentialsException(afoEMTargetInfo.hostName);
      
      OracleConnection repsess = StandbyUtil.getRepConnection(pageInfo);
      title_subtitle.put("titleText", m_DGBundle.getString("INFORMATION")); 
      
        StandbyTargetInfo[] infoarray = { afoEMTargetInfo };
        DBInfo[] dbinfoarray = {afoTargetInfo};
        FlashStruct[] flasharray = { stbyFlash };
        EMConnection[] connarray = { sconn };
        String[] prefixes = { "stby" };
        
        String retString;
        if((retString = validateFlashRecDetails(flasharray, infoarray, dbinfoarray, connarray, repsess, 
            pageInfo,title_subtitle, prefixes)) != null)
        {
        	// The map always holds titleText, so "info" is set only when validation added entries
        	// of its own.
        	if(title_subtitle.size() > 1 )
     	   		request.setAttribute("info",title_subtitle);
       		configBean.setStateBean(this);
       		setConvertBeanType(true);
       		// When returning to the flashback page, only the standby's recovery details are asked
       		// for.
       		if(retString.equalsIgnoreCase("database/dataguard/afoFlashback"))
       			setIsPrimaryRecDetailsRequired(false);
       		return retString;
        }
    }


    // affects physical only, when converting from physical to snapshot
    if (afoTargetInfo.isPhysicalStandby())
    {
      // Counts standbys in the list that are not snapshot standbys, stopping once it reaches 2.
      // The warning is shown when that count is 0 or 1, or when the list is null or empty. With
      // this physical standby and one snapshot standby the count is 1, so the warning is shown.
      // With two physical standbys the count reaches 2 and the loop breaks without a warning.
      Vector objDBList = configBean.getStandbyDBList();
      
      // if there is another physical standby don't show the warning
      boolean doWarn = false;
      int otherStbyTypeCount=0;
      
      if (objDBList != null && objDBList.size() > 0)
      {
          // get the standby database from list of database
        for (int index = 0; index < objDBList.size(); index++)
        {
          DBInfo dbInfo = (DBInfo) objDBList.elementAt(index);
          if(!dbInfo.isSnapshotStandby())
            otherStbyTypeCount++;
          if(otherStbyTypeCount > 1)
          {
            doWarn=false;
            break;
          }
        }
      }
      else
        doWarn=true;
      
      if( doWarn || otherStbyTypeCount<=1)
      {
            Hashtable warning = new  Hashtable();
            warning.put("mainText", m_DGBundle.getString("LAST_PHY_STBY_TO_SNAP"));
            request.setAttribute("warnings", warning);
      }
    }

   
        // This event occurs if the user accepts the confirm message (for
        // a physical standby).  With either type of standby we now want
        // to do the convert.

    if (!event.equalsIgnoreCase("agreeConvert"))
      return "database/dataguard/confirmConvert";
    // If database targets changed on us after the prevChecks completed
    getRepSess();
    
    // A physical standby being converted uses refresh type 15. A snapshot standby uses MEDIUM.
    if (afoTargetInfo.getStandbyType().equalsIgnoreCase("physical"))
      setRefreshType(15);
    else
      setRefreshType(this.MEDIUM);
      

    // startProcessing sets the completion message before the superclass starts the thread. The
    // processing page reads this bean from "processBean".
    startProcessing();
    request.setAttribute("processBean", this);

    return "database/dataguard/processing";

  } // end handleConvert


  // ======================================================================================
  // execute - Actual method called in thread - formulate title/step/completion messages
  //           and set them into bean for inter-page communications.
  // ======================================================================================
  @Override
  protected void execute()
  {
    // Every failure, checked or unchecked, ends in setCompletedWithError, so nothing escapes the
    // processing thread.
    try
    {
      // If database targets changed on us after the prevChecks completed
      if(this.repSess == null)
        getRepSess();

      // Recovery area setup runs only when the target is not already a snapshot standby, which is
      // the physical-to-snapshot direction. afoEMTargetInfo is reloaded from the configuration
      // when neither checkFlashback nor preChecks has set it.
      if(!afoTargetInfo.getStandbyType().equalsIgnoreCase("snapshot"))
     {
      if(afoEMTargetInfo==null)
          afoEMTargetInfo = (configBean.getConfig().getDB(afoTargetInfo.getName())).getDBTargetInfo();
      EMConnection sconn = configBean.getConnMgr().getConnection(afoTargetInfo.getName());
      String[] screds = configBean.getHostCredMgr().getCredentialsException(afoEMTargetInfo.hostName);
      
      setUpStbyFlashRecDetails(sconn, screds);
     }

      handleBrokerOp();

      sleep(5);

      // Marks the convert step done and moves to the waiting step. This matches the two steps
      // built in initSteps.
      super.nextStep();

      sleep(5);

      setProcessingDone();

    } catch (SQLException e)
    {
      StandbyUtil.logger.error("ConvertBean.execute: SQL Exception: " + e.getMessage());
      setCompletedWithError(e.getMessage());
    } catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("ConvertBean.execute: VxxStandbyException: " + e.getMessage());
      setCompletedWithError(e.getMessage());
    } catch (Exception e)
    {
      // Exception.getMessage() can be null, so the full stack trace is also logged.
      StandbyUtil.logger.error("ConvertBean.execute: Exception: " + e.getMessage());

      // Print the stack trace to the apache log file.
      StringWriter stack = new StringWriter(1000);
      e.printStackTrace(new PrintWriter(stack));
      StandbyUtil.logger.error(stack.toString());

      setCompletedWithError(e.getMessage());
    }
  } // end execute
  
// overrides the super's checkFlashback
// changes attribute afoTargetInfo, with value param
@Override
protected String checkFlashback() throws VxxStandbyException, SQLException
{
  // Check the configuration for a flash recovery area.  If it is missing
  // we need to set up flashback for this standby before we proceed.
  
  stbyFlash = new FlashStruct();
  // checkFlashback also sets afoEMTargetInfo, which execute uses later.
  afoEMTargetInfo = afoTargetInfo.getDBTargetInfo();

  EMConnection sconn = configBean.getConnMgr().getConnection(afoTargetInfo.getName());

  // Without a cached connection to the target the query cannot run, so this throws.
  if (sconn == null)
  {
    Object[] args = {afoTargetInfo.getName()};
    throw new VxxStandbyException(
            StandbyUtil.getMessage("NO_CONNECTION_ERROR2", args, m_DGBundle));
  }


  // Flashback setup is required only when exactly one row comes back and its value is empty. A
  // null result or any other row count falls through to usingRecArea = true.
  String res[] =  StandbyUtil.executeQuery(sconn,RECOVER_AREA_CHECK);

  // if the recovery area is not set, flashback setup is needed
  if ((res != null) && (res.length == 1) && StandbyUtil.checkEmpty(res[0]))
  {
      // Recovery area parameters are initialised under the "stbyRecArea" prefix for the standby.
      stbyFlash.needFlash = true;
      initFlashParams(sconn, stbyFlash, afoEMTargetInfo.oHome, "stbyRecArea");
      // RAC: Only if the standby is a RAC database the master EMD will differ 
      // from the seed EMD.
      checkStandbyMasterEMDInstance(afoTargetInfo);
      // Only the standby's recovery details are required on the flashback page.
      setIsPrimaryRecDetailsRequired(false);
      
      {
        // This bean is registered as the state bean and marked as a convert bean before the
        // flashback page is shown.
        setConvertBeanType(true);
        configBean.setStateBean(this);

        return "database/dataguard/afoFlashback";
      }
  }
  stbyFlash.usingRecArea = true;
  return null;
}

  // ======================================================================================
  // getPageName: Set the page name that apache should forward us to upon _jspService
  // invocation.
  // ======================================================================================
  @Override
  public String getPageName()
  {
    return "convertPage";
  }


  // ======================================================================================
  // getDestination: Method used to specify the relative page used to pass control to
  // upon _jspService invocation.
  // ======================================================================================
  @Override
  public String getDestination()
  {
    return "/console/database/dataguard";
  } // end getDestination




  // ======================================================================================
  // startProcessing - Establish completion msg before processing starts.
  // ======================================================================================
  @Override
  public void startProcessing()
  {

    setCompletionMsg(getOverviewMsg());

    super.startProcessing();
  } // end startProcessing


  // ======================================================================================
  // initSteps - Initialize the status messages for each step.
  // ======================================================================================
  @Override
  protected String[] initSteps()
  {
    // Two steps: the convert step and the waiting step advanced by nextStep in execute.
    int numSteps = 2;
    String[] steps  = new String[numSteps];
    int curStep     = 0;

    steps[curStep++] = m_DGBundle.getString("CO_CONVERT_DATABASE");
    steps[curStep++] = m_DGBundle.getString("PM_STEP_WAITING");

    return steps;
  } // end initSteps



  // ======================================================================================
  // runBrokerOp: - Pass through this bean to call the appropriate ConfigImpl method in the agent.
  // ======================================================================================
  @Override
  protected TableInfo runBrokerOp() throws SQLException, VxxStandbyException
  {
    // Sends the current standby type and the failover flag to the broker, which converts to the
    // other type.
    return configImpl.convertStandby(configInfo, afoTargetInfo.getDBObjectID(),
                                     afoTargetInfo.getStandbyType(),getIsFailover());
  } // end runBrokerOp

  // ======================================================================================
  // runPreBounceOp: - The stopStandby is done via broker.
  // ======================================================================================
  protected void runPreBounceOp() throws VxxStandbyException, SQLException
  {
  } // end runPreBounceOp


  // ======================================================================================
  // getWaitMask - Returns value for TableInfo checkupdate() mask that the process thread
  //               should setup for.
  // ======================================================================================
  @Override
  protected int getWaitMask()
  {
    return 3359;
  } // end getWaitMask
  
  /**
   * Gets the String which is displayed  when we enabling flahsback
   * @return
   */
  @Override
  public String getFlashHeader()
  {
    return StandbyUtil.getMessage("CO_FLASHBACK_HEADER", m_DGBundle);
  }
  
  @Override
  public String  getStbyFlashOffInfo()
  {
    return StandbyUtil.getMessage("CO_FLASHBACK_DB_INFO", getDBArg(), m_DGBundle);

  }
  
  
  /**
   * Extra validation so we don't convert a database that is not in shape; we already check in checkFlashBack that a database has fast recovery area
   * @param pageInfo
   * @throws VxxStandbyException
   * @throws SQLException
   */
  protected void  preChecks(PageInfo pageInfo) throws VxxStandbyException, SQLException
  {
    EMConnection conn = getSession();
    OracleConnection repsess = StandbyUtil.getRepConnection(pageInfo);

    // The EM target must be discovered before afoEMTarget can be set from it.
    afoEMTargetInfo = afoTargetInfo.getDBTargetInfo(repsess);

    if (afoEMTargetInfo == null)
      throw new VxxStandbyException(m_DGBundle.getString("CO_NOT_DISCOVERED"));


    afoEMTarget =   afoEMTargetInfo.targetName; // used by several steps

    StandbyUtil.checkSysdbaRole(conn, m_DGBundle);

    // verifyObject runs only for a normal conversion, not for a failover.
    if(!getIsFailover())
    {
      ConfigImpl impl = new ConfigImpl(conn, m_DGBundle);
      impl.verifyObject(conn);
    }


    // Either error number on the target stops the conversion with the REINSTATE_REQ message.
    // getErrorNum() must not be null.
    if(afoTargetInfo.getErrorNum().equals("16795") || afoTargetInfo.getErrorNum().equals("16661"))
      throw new VxxStandbyException(m_DGBundle.getString("REINSTATE_REQ"));


    String afoTarget = configBean.getConfig().getAfoTarget();
    // A target whose broker name equals the configuration's afoTarget is rejected. equals is
    // reached only after checkAFOTarget has returned true.
    if(checkAFOTarget(afoTarget) && afoTarget.equals(afoTargetInfo.getBrokerName()))
    {
      String [] args = {afoTarget};
      throw new VxxStandbyException(StandbyUtil.getMessage("CO_AFO_DISABLE_ERROR", args, m_DGBundle));
    }

    if (!afoTargetInfo.isDBConvertable(pageInfo))
      throw new VxxStandbyException(m_DGBundle.getString("CO_BAD_TARGET"));

  }
  
  /**
   * Returns true is an afoTarget exists and we are not in 9i
   * @param afoTarget
   * @return
   */
  private boolean checkAFOTarget(String afoTarget)
  {
    // True only for a 10.2 configuration whose afoTarget is non-empty.
    if (configBean.getConfig().is102() && !StandbyUtil.checkEmpty(afoTarget)) 
      return true;
    return false;
  }
  // ======================================================================================
  // getConfirmMsg: Get Confirm Msg for confirm page.
  // ======================================================================================
  public String getConfirmMsg()
  {
	  if (getIsFailover())
		    return StandbyUtil.getMessage("CO_FO_CONFIRM_CONVERT", getConvertArg(), m_DGBundle);
	  return StandbyUtil.getMessage("CO_CONFIRM_CONVERT", getConvertArg(), m_DGBundle);
  } // end getConfirmMsg


  // ======================================================================================
  // getCancelEventValue: Get the value they want us to do if the user hits Cancel on the
  //                   Confirm Page.
  // ======================================================================================
  @Override
  public String getCancelEventValue()
  {
    return "cancelConvert";
  }


  // ======================================================================================
  // getContinueEventValue: Get the value they want us to do if the user hits Continue.
  // ======================================================================================
  @Override
  public String getContinueEventValue()
  {
    return "proceedToConvert";
  }


  // ======================================================================================
  // getNoEventValue: Get the value they want us to do if the user hits No on the
  //                   Confirm Page.
  // ======================================================================================
  @Override
  public String getNoEventValue()
  {
    return "cancelConvert";
  }


  // ======================================================================================
  // getYesEventValue: Get the value they want us to do if the user hits Yes on the
  //                   Confirm page.
  // ======================================================================================
  @Override
  public String getYesEventValue()
  {
    return "finalConvert";
  }

  // ======================================================================================
  // runPostBounceOp: Nothing to do after the broker op.
  // ======================================================================================
  protected void runPostBounceOp() throws VxxStandbyException, SQLException
  {
  } // end runPostBounceOp


  // ======================================================================================
  // startupStandby: Nothing to do; the conversion is done via broker.
  // ======================================================================================
  protected void startupStandby() throws VxxStandbyException, SQLException
  {
  } // end startupStandby


  // ======================================================================================
  // getHeader: Return the title to display while Building. This gets executed multiple pages into
  // the building.
  // ======================================================================================
  @Override
  public String getHeader()
  {
    return m_DGBundle.getString("CO_PROCESS_TITLE");
  } // end getHeader


  // ======================================================================================
  // getTitle: Get title for main heading on page.
  // ======================================================================================
  @Override
  public String getTitle()
  {
    return title;
  } // end getTitle


  // ======================================================================================
  // getDescription: Provides additional information
  // ======================================================================================
  @Override
  public String getDescription()
  {
   return null;
  } // end getDescription

  // ======================================================================================
  // getLongDescription: Provides additional information
  // ======================================================================================
  @Override
  public String getLongDescription()
  {
    return m_DGBundle.getString("CO_LONG_DESC");
  } // end getLongDescription

  /**
   * Set before the confirm and processing pages. The flag is read by the messages, preChecks and
   * runBrokerOp.
   */
  public void setIsFailover(boolean isFailover)
  {
    m_isFailover = isFailover;
  }

  public boolean getIsFailover()
  {
    return m_isFailover;
  }
}

package oracle.sysman.db.util.data;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.db.rsc.impexp.TransportMsg;
import oracle.sysman.db.util.remoteBrowser.RemoteBrowserController;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.page.msg.MessageUtil;
import oracle.sysman.emSDK.page.msg.PageMsgBoxData;
import oracle.sysman.emSDK.page.msg.PageMsgBoxItem;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.data.TTSAttributes;
import oracle.sysman.emo.util.data.UserMappingTableDS;

import org.apache.log4j.Priority;

/**
 * Integrating Transportable Tablespace Controller Class
 *
 * 
 */
public class IntegrateTTSController
  extends TTSController
  implements TTSConstants
{


  /**
   * Wizard dispatcher
   * 
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {

    // Grab request object
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if( pageName == null )
      pageName = "";

    String  newPage = super.onEvent(event, pageInfo);

    if (newPage != null)
    {
      return newPage;
    }

    // Stash the EM connection in the request for bean to access it
    request.setAttribute("emConnection", getEMConnection(pageInfo));

    // for integratetts event, go to first page
    if ( event.equals("integratetts") )
    {
      return onIntegrateEvent(pageInfo);
    }
    else if ( event.equals("submitIntegrateJob") )
    {
      return handleSubmitIntegrateTTSJob(pageInfo);
    }
    // Handle the finish button of the wizard
    else if ( event.equals("ok") )
    {
      return handleFinshEvent(pageInfo);
    }

    else if ( pageName.equals( "/database/data/ttsIntegrateFiles"))
    {
      // Handle the add button for datafile table UI on
      // the master template
      if ( event.equals("addDatafile") )
      {
        return handleAddDatafile(pageInfo);
      }
      // Handle the delete button for datafile table UI on
      // the master template
      else if ( event.equals("deleteDatafile") )
      {
        return handleDeleteDatafile(pageInfo);
      }

      else if ( event.equals("populateFiles") )
      {
        return handlePopulateFiles(pageInfo);
      }
    }
    else
    {
      if ( event.equals( "deleteUser" ) )
        return  handleDeleteUser( pageInfo );
      if ( event.equals( "addUser" ) )
        return handleAddUser(pageInfo);
      else if ( event.equals("createDirNo") )
      {
        request.setAttribute( "prevPage", request.getParameter("prevPage") );
        request.setAttribute( "nextPage", request.getParameter("nextPage") );
        String prevPage = request.getParameter("prevPage");
        return prevPage;
      }
      else if ( event.equals( "createDirYes" ) )
      {
        TTSBean bean = (TTSBean)getBean(pageInfo);

        request.setAttribute( "prevPage", request.getParameter("prevPage") );
        request.setAttribute( "nextPage", request.getParameter("nextPage") );
        String prevPage = request.getParameter("prevPage");

        if ( prevPage.equals( "/database/data/ttsIntegrateDatafileCopy" ))
        {
          ((IntegrateTTSBean)bean).setTrainIndex( Integer.parseInt("3") -1  );
          ((IntegrateTTSBean)bean).setNavValue( Integer.parseInt("3") );
        }
        String nextPage = request.getParameter("nextPage");
        return nextPage;
      }
    }

    // Reset the maximum wizard step
    getIntegrateBean(pageInfo).setMaxNavValue(5);

    return null;
  }

  /**
   * Handle when the user request to finish a wizard. This checks to see if
   * it is valid to finish the wizard. If it is legal to leave the current
   * page then it displays the review page, else it display the page and
   * displays and error message.
   *
   * @param pageInfo The page information for the current user.
   *
   * @return the page to display next
   */
  private String handleFinshEvent( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    Hashtable errors = onSubmitForm( pageInfo );
    if ( (errors == null) || (errors.isEmpty()) )
    {
      IntegrateTTSBean integrateBean = getIntegrateBean( pageInfo );
      integrateBean.setTrainIndex( Integer.parseInt("5") -1  );
      integrateBean.setNavValue( Integer.parseInt("5") );
      return "/database/data/ttsIntegrateReview";
    }
    else
    {
      // Stay on the current page
      request.setAttribute("errors", errors);
      return pageName;
    }
  }

  /**
   * This method  calls the back routine of Bean to process the wizard.
   *
   * @param pageInfo  the data
   *
   * @return the data after processing
   */

  private String handleSubmitIntegrateTTSJob(PageInfo pageInfo)
  {

    // Grab request object
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = request.getParameter("pageName");
    ResourceBundle rb = NLSUtil.getBundle(TransportMsg.class.getName(), request);
    ResourceBundle resourceBundle = ResourceBundle.getBundle(ImportMsg.class.getName(), NLSUtil.getClientLocale(request));

    // Get the wizard bean
    IntegrateTTSBean integrateBean = getIntegrateBean( pageInfo );
    TTSAttributes ttsAttr = null;

    Hashtable errors = new Hashtable();
    String error = null;
    if (integrateBean == null)
      error = "No IntegrateTTSBean";

    if ( error == null || error.equals( "" ) )
    {
      try
      {
        if (integrateBean != null)
        {
          ttsAttr = integrateBean.getTTSAttributes();
          if (ttsAttr != null)
          {
            integrateBean.setFromToFileList();

            integrateBean.getTTSObject().setRepositoryConnection(getRepositoryConnection( pageInfo ));
            integrateBean.getTTSObject().submitJob(ttsAttr);
          }
        }
      }
      catch ( Exception e )
      {
        error = (e.getMessage() != null) ? e.getMessage() : e.toString();
        m_logger.error("IntegrateTTSController.handleSubmitIntegrateTTSJob(): SQLException: " + e.getMessage());
      }
    }

    if ((error != null) && !error.equals(""))
    {
      // Stay on the current page
      pageName = "/database/data/ttsIntegrateReview";
      errors.put( "titleText", resourceBundle.getString("ERROR_SUBMIT_FAILURE_TITLE"));
      errors.put( "mainText", error);
      request.setAttribute("errors", errors);
    }
    else
    {
      String execId = integrateBean.getTTSObject().getExecId();

      // Job sucessfully submitted
      // Setup the PageMsgBox for Destination Page
      PageMsgBoxData msgData = new PageMsgBoxData();

      // Set the image type
      msgData.setMessageType("confirmation");

      // Set the summary message
      MessageFormat mf = new MessageFormat(rb.getString("INTEGRATE_JOB_SUBMITTED"));
      Object  args[] = {integrateBean.getTTSObject().getJobName()};
      msgData.setSummaryMessageText( mf.format(args) );

      PageMsgBoxItem msgItem = new PageMsgBoxItem();

      // Create a link to view the job
      msgItem.setLabel(rb.getString("VIEW_JOB_DETAILS"));
      msgItem.setDestination(getJobLinkURL(pageInfo, execId, integrateBean.getTTSObject().getJobName()));
      msgData.addItem( msgItem );

      MessageUtil.setDestinationPageMsgBoxData(request, msgData);

      String url = LinkingUtil.getHomepageURL( 4, request.getContextPath(),request.getParameter("target"),request.getParameter("type"));
      PageForward pf = new PageForward( url, true);
      setPageForward( pageInfo, pf );

      // clear the cancel url from the cache
      removeCachedObject(pageInfo, "cancelURL");
      pageName = null;
    }

    return pageName;
  }

  /**
   * Validate the file name state.
   *
   * Verifies that the name is non-null and that the wizard bean is present.
   *
   * @param fileName  The name of the file.
   *
   * @return true if file name is non-null and the bean is present
   */

  protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
  {
    boolean retval;

    retval = (fileName != null) && (getBean(pageInfo) != null);

    return(retval);
  }

  /**
   * Handle the integrate wizard
   * @param pageInfo
   * @throws ServletException
   * @return
   */
 private String onIntegrateEvent( PageInfo pageInfo ) throws ServletException
 {
    // Grab request object
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if( pageName == null )
      pageName = "";

    // Stash the EM connection in the request for bean to access it
    request.setAttribute("emConnection", getEMConnection(pageInfo));

    if (m_logger.isDebugEnabled()) m_logger.debug("### pageName = " + pageName);

    return "/database/data/ttsIntegrateFiles";

  }

 /**
  * Handle process Navigation events.
  *
  * @param pageInfo
  * @throws ServletException
  * @throws IOException
  * @return
  */
 protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException {
   HttpServletRequest request = pageInfo.getServletRequest();
   String source = request.getParameter("source");
   String pageName  = request.getParameter("pageName");
   String  wizardIndex = request.getParameter("value");
   // An empty value is treated as a move to the review page
   if ( (wizardIndex != null) && wizardIndex.trim().equals("") )
     wizardIndex = "5";
   if ( (source != null) && (pageName != null) && (wizardIndex != null) )
    {
      IntegrateTTSBean integrateBean = getIntegrateBean(pageInfo);
      if(integrateBean == null)
      {
        return "Error, bean not present";
      }

      integrateBean.setMaxNavValue(5);

      Hashtable errors = onSubmitForm(pageInfo);

      if ((errors != null) && !errors.isEmpty())
      {
        // Stay on the current page
        request.setAttribute("errors", errors);
        return pageName;
      }
      else
      {
        int navValue = integrateBean.getNavValue();

        // boolean indicating if moving forward
        boolean movingForward = ((Integer.parseInt(wizardIndex)) > navValue);

        // Are we moving foward from Datafile Page
        if ( movingForward && pageName.equals("/database/data/ttsIntegrateDatafileCopy"))
        {
          String dfDirsToCreate = integrateBean.getTTSAttributes().dfDirsToCreate;
          if ( ((dfDirsToCreate != null) && !(dfDirsToCreate.trim().equals(""))) )
          {
            // Fire next page and force user to press OK on warning
            // Then force the user to go to intended next page
            request.setAttribute( "prevPage", pageName );
            request.getParameter("nextPage");
            request.setAttribute( "nextPage", "/database/data/ttsIntegrateOptions" );

            ResourceBundle rb = NLSUtil.getBundle(TransportMsg.class.getName(), request);
            MessageFormat msgFmt = new MessageFormat(rb.getString("CREATE_DIRECTORY_TEXT"));
            Object []  args = new Object[1];
            args[0] = dfDirsToCreate;

            String   titleText = rb.getString("DATAFILE_LOCATION_HEADER");
            errors.put(titleText, msgFmt.format(args));

            request.setAttribute("warnings", errors);
            return "/database/data/ttsIntegrateCreateDir";
          }     // If commanded to create dir, then go to warning page
        }
        String sourceName = request.getParameter("source");
        if (m_logger.isEnabledFor(Priority.DEBUG))
        {
          m_logger.debug("IntegrateTTSController.handleGoto(): PAGE_NAME: " + pageName);
          m_logger.debug("IntegrateTTSController.handleGoto(): VALUE_NAME: " + wizardIndex);
          m_logger.debug("IntegrateTTSController.handleGoto(): SOURCE_NAME: " + sourceName);
        }


        if ( (sourceName != null)  && (sourceName.equals("convertDatafileTableUI") )
             || (sourceName.equals("addDatafileTableUI") )
             || (sourceName.equals("summaryDatafilesTableUI") )
             || (sourceName.equals("summaryUserMappingTableUI") )
             || (sourceName.equals("userMappingTableUI") ))
        {
          onGoto(pageInfo);
          return pageName;
        }

        if(wizardIndex.equals("1"))
        {

          integrateBean.setTrainIndex(Integer.parseInt("1")-1);
          integrateBean.setNavValue(Integer.parseInt("1"));
          return "/database/data/ttsIntegrateFiles";
        }
        else if(wizardIndex.equals("2"))
        {
          if (!integrateBean.isOSM())
          {
            String  isEmpty = ( (String)integrateBean.getAddDatafileTableDS().getDataAt(0,1) );
            if ( (null != isEmpty) && isEmpty.trim().equals("") )
            {
              integrateBean.populateAllNewDatafilesDir(integrateBean.getDefaultDatafileDir());
            }
          }

          String   datafileDestnPage = "/database/data/ttsIntegrateDatafileCopy";

          // Check if moving forward to the next page
          // If so, then do datafile processing to select destination directories
          navValue = integrateBean.getNavValue();

          // boolean indicating if moving forward
          movingForward = ((Integer.parseInt(wizardIndex)) > navValue);

          integrateBean.setTrainIndex( Integer.parseInt("2") -1  );
          integrateBean.setNavValue( Integer.parseInt("2") );

          if ( movingForward)
            return  processReadDatafile(pageInfo,integrateBean,errors);

          return datafileDestnPage;

          // If not, then do not do any validation/reprocessing
        }     // End if (wizardIndex equals "2")

        else if(wizardIndex.equals("3"))
        {

          navValue = integrateBean.getNavValue();
          movingForward = ((Integer.parseInt(wizardIndex)) > navValue);

          integrateBean.setTrainIndex(Integer.parseInt("3")-1);
          integrateBean.setNavValue(Integer.parseInt("3"));
          return "/database/data/ttsIntegrateOptions";
        }
        else if(wizardIndex.equals("4"))
        {
          integrateBean.setTrainIndex(Integer.parseInt("4")-1);
          integrateBean.setNavValue(Integer.parseInt("4"));
          return "/database/data/ttsIntegrateSchedule";
        }
        else if(wizardIndex.equals("5"))
        {
          integrateBean.setTrainIndex(Integer.parseInt("5")-1);
          integrateBean.setNavValue(Integer.parseInt("5"));
          return "/database/data/ttsIntegrateReview";
        }

        return null;
      }     // End else

    }     // End if(source != null)
   else
    {
      return super.handleGoto(pageInfo);
    }
 }

  private String processReadDatafile(PageInfo pageInfo, IntegrateTTSBean integrateBean, Hashtable errors)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    ResourceBundle rb = NLSUtil.getBundle(TransportMsg.class.getName(), request);

    if (!integrateBean.processingDone())
    {
      // Stay on the current page
      errors.put("titleText",rb.getString("ERROR_READ_IN_PROGRESS_TITLE") );
      errors.put("mainText",rb.getString("ERROR_READ_IN_PROGRESS_MSG") );
      // Set the errors in the request
      request.setAttribute("errors",errors);
      // Set the screen to be the first screen
      integrateBean.setTrainIndex(Integer.parseInt("1")-1);
      integrateBean.setNavValue(Integer.parseInt("1"));
      return pageName;
    }

    // Fire the backgrund task, and show the
    // Processing pages

    String datafileDestnPage = "/database/data/ttsIntegrateDatafileCopy";
    request.setAttribute( "processBean", integrateBean );
    request.setAttribute( "prevPage", pageName );
    request.setAttribute( "nextPage", datafileDestnPage );
    integrateBean.setProcessingType( "processRead" );

    // This sets the descriptionText in the Processing Page
    integrateBean.setProgressDescription(rb.getString("DATAFILES_BEING_READ"));

    // Stuff a private connection in the bean before firing the process
    integrateBean.getTTSObject().setRepositoryConnection(getPrivateRepConnection(pageInfo));

    integrateBean.startProcessing();
    return "/database/data/ttsProcessing";
  }

 /**
  * Called when a wizard page is submitted. Copies the request values
  * into the wizard bean and validates the page when moving forward.
  *
  * @param  pageInfo the data
  * @return the errors found
  * */
 protected Hashtable onSubmitForm( PageInfo pageInfo )
 {

   Hashtable errors;
   errors = super.onSubmitForm( pageInfo );
   if( errors == null )
     errors = new Hashtable();

   HttpServletRequest request = pageInfo.getServletRequest();

   // Get the bean that takes care of the wizard
   IntegrateTTSBean integrateBean = (IntegrateTTSBean)getBean(pageInfo);

  // Call setPropertiesFromRequest
  BeanUtils.setPropertiesFromRequest(integrateBean, request, errors);

  String pageName = request.getParameter("pageName");

  if( pageName == null )
    return errors;

  // Need ScheduleEditor to do this, not local call
  if ( pageName.equals("/database/data/ttsIntegrateSchedule") )
  {
    BeanUtils.setPropertiesFromRequest(integrateBean.getTTSObject().getJobScheduleBean(), request, errors);
  }

  // make sure we process the checkbox on options page
  // if the user unchecks R/W
  else if ( pageName.equals("/database/data/ttsIntegrateOptions") )
  {
    if ( request.getParameter("alterTablespaceRW") == null )
      integrateBean.setAlterTablespaceRW(false);
  }

  // Attempt to set associated VO properties failed...
  if ((errors != null) && !errors.isEmpty())
  {
    return(errors);
  }

  // Get the wizard target page from the request
  String wizardIndex = request.getParameter("value");

  // Treat an empty wizard index as the last page
  if (wizardIndex != null)
  {
    if (wizardIndex.trim().equalsIgnoreCase(""))
    {
      wizardIndex = "5";
    }
  }
  // check if we are jumping to a different UI component
  // do not perform validation while doing such in the
  // wizard page

  String sourceName = request.getParameter("source");
  int fwdIndex = 0;

  if(wizardIndex != null)
  {
    if(wizardIndex.trim().equalsIgnoreCase(""))
    {
    }
    else
    {
      if ( (sourceName != null)  && ((sourceName.equals("convertDatafileTableUI") )
           || (sourceName.equals("addDatafileTableUI") )
           || (sourceName.equals("summaryDatafilesTableUI") )
           || (sourceName.equals("summaryUserMappingTableUI") )
           || (sourceName.equals("userMappingTableUI") )))
      {
        fwdIndex = 0;
      }
      else
      {
        fwdIndex = Integer.parseInt(wizardIndex);
      }
    }
  }


  int naValue = integrateBean.getNavValue();
  // Assert that we can move forward and if so call validate
  if(fwdIndex >= naValue)
  {

    validatePage(pageInfo, pageName, errors);
  }

  if(!errors.isEmpty())
  {
    ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
    errors.put( "titleText", resourceBundle.getString("ERROR_VALIDATION_TITLE"));
    errors.put( "mainText", resourceBundle.getString("ERROR_VALIDATION_TEXT"));
  }

  return errors;
}

 /**
  * This set ups the the values for the UI objects and is called
  * before forwarding to the page.
  *
  * @param  pageInfo the data
  */
 protected void setRequestAttributes(PageInfo pageInfo)
 {

   super.setRequestAttributes( pageInfo );
   // Grab request object
   HttpServletRequest request = pageInfo.getServletRequest();

   // Get the bean that takes care of the wizard
   IntegrateTTSBean integrateBean = (IntegrateTTSBean)getBean(pageInfo);

   // Set the request attributes for the page
   request.setAttribute( "integrateBean", integrateBean );

   // Set scheduleBean attributes for the schedule page
   ScheduleBean schBean = integrateBean.getTTSObject().getJobScheduleBean();
   if ( schBean != null )
   {
     schBean.setUseLocaleDateFormat( true );
     schBean.setLocale( NLSUtil.getClientLocale( request ) );
     schBean.setShowTimeZoneInStartDate( true );
   }
   request.setAttribute( "scheduleBean", schBean );

   // here we set the datafile browser host preferences
   String pageName = request.getParameter("pageName");
   if( pageName != null )
   {
     if( pageName.equals( "/database/data/ttsIntegrateFiles" ) )
     {
       // set the initial host preferences to match what the user had chosen for the target node
       // start with the dbHostCredsBean for the associated target
       String targetDatabaseName = request.getParameter("target");
       String targetDatabaseType = request.getParameter("type");

       DBHostCredsBean dbHostCredsBean = integrateBean.getDBHostCredsBean(pageInfo, targetDatabaseName, targetDatabaseType);

       // here we set the host info and preferred credential for the remote browser lookup components
       RemoteBrowserController.setInitialHostPrefs(pageInfo, dbHostCredsBean);
     }
   }
 }

 /**
  * Helper routine to grab the Bean
  * @return Bean
  */
 protected Object getBean(PageInfo pageInfo)
 {
   return getIntegrateBean(pageInfo);
 }

 /**
  * Returns the Bean from the cache, or null if there isn't one.
  *
  * @param pageInfo Current page information
  */
 protected IntegrateTTSBean getIntegrateBean(PageInfo pageInfo)
 {
   HttpServletRequest request = pageInfo.getServletRequest();

   IntegrateTTSBean integrateBean = (IntegrateTTSBean)getCachedObject(pageInfo, "integrateBean");
   if (integrateBean == null)
   {
     Hashtable errors = new Hashtable();

     // If we can't find the bean, we won't be much good...
     if ((errors != null) && !errors.isEmpty())
     {
       request.setAttribute("errors", "No IntegrateTTSBean");
     }
   }

   return(integrateBean);
 }

  public String handlePopulateFiles(PageInfo pageInfo)
 {
   onSubmitForm(pageInfo);
   IntegrateTTSBean integrateBean = getIntegrateBean(pageInfo);

   try
   {
     if ( integrateBean.getTTSObject().getRepositoryConnection()!= null )
       integrateBean.getTTSObject().closeRepConnection();

     integrateBean.getTTSObject().setRepositoryConnection(getPrivateRepConnection(pageInfo));

     if(integrateBean !=null)
     {
       integrateBean.populateFiles();
     }
   }
   finally
   {
     // Make sure to close the private connection
     integrateBean.getTTSObject().closeRepConnection();
   }
   return "/database/data/ttsIntegrateFiles";

 }



  /**
 *  Handle the addition of a row to a user list
 *  @param pageInfo
 *  @return
 **/
  private String handleAddUser ( PageInfo pageInfo )
{
     onSubmitForm(pageInfo);
     IntegrateTTSBean integrateBean = getIntegrateBean(pageInfo);
     UserMappingTableDS tablebean  = integrateBean.getUserMappingTableDS();
     if ( integrateBean.isDB10orHigher() )
       tablebean.addRow();

     return "/database/data/ttsIntegrateOptions";

 }

 /**
 * Handle the removal of a row from the user table
 * @param pageInfo
 * @return
 **/

  private String handleDeleteUser ( PageInfo pageInfo )
 {
   onSubmitForm(pageInfo);
   IntegrateTTSBean integrateBean = getIntegrateBean(pageInfo);
   HttpServletRequest request = pageInfo.getServletRequest();
   String pageName = request.getParameter("pageName");
   UserMappingTableDS tablebean = integrateBean.getUserMappingTableDS();

   // Get the selected item
   String indexString = request.getParameter("userMappingTableUI:selected");

   if (indexString == null)
   {
     return  pageName;
   }
   else
   {
     int selectedIndex = Integer.parseInt(indexString);
     tablebean.removeRow(selectedIndex);
   }

   return  pageName;
 }


 /**
 * Handle the add button for the datafile table
 */
 private String handleAddDatafile(PageInfo pageInfo)
 {
   onSubmitForm(pageInfo);
   IntegrateTTSBean integrateBean = getIntegrateBean(pageInfo);
   AddDatafileTableDS tablebean = integrateBean.getAddDatafileTableDS();
   int   firstVisibleIndex = integrateBean.getAddDatafileTableUI().
       getIndexOfFirstVisibleRow();
   tablebean.addEmptyRow();
   int selectedIndex = tablebean.getSelectedIndex();
   int rowCount = tablebean.getRowCount();
   // reset the table at the last page when a rows is added
   if ( selectedIndex == 0 && (firstVisibleIndex >= 0) && (tablebean.getRowCount() > 1) )
     firstVisibleIndex += 10;
   if (rowCount > 10)
   {
     firstVisibleIndex = ((rowCount - 1) / 10) * 10;
   }
   integrateBean.getAddDatafileTableUI().setIndexOfFirstVisibleRow(firstVisibleIndex);

   return "/database/data/ttsIntegrateFiles";
 }

 private String handleDeleteDatafile(PageInfo pageInfo)  throws ServletException, IOException
 {
   onSubmitForm(pageInfo);
   HttpServletRequest request = pageInfo.getServletRequest();
   IntegrateTTSBean integrateBean = getIntegrateBean(pageInfo);

   AddDatafileTableDS tablebean = integrateBean.getAddDatafileTableDS();
   String indexString = request.getParameter("addDatafileTableUI:selected");

   if (indexString == null)
   {
     return "/database/data/ttsIntegrateFiles";
   }
   else
   {
     int selectedIndex = Integer.parseInt(indexString);
     int firstVisibleIndex = integrateBean.getAddDatafileTableUI().getIndexOfFirstVisibleRow();
     tablebean.removeRow(selectedIndex, firstVisibleIndex);
     // if you are at the last page, and you delete the last row
     // reset the firstVisibleIndex so the first row will edit mode
     if ((firstVisibleIndex + selectedIndex) == tablebean.getRowCount())
     {
       if ((firstVisibleIndex > 0) && selectedIndex == 0)
         firstVisibleIndex -= 10;
     }
     integrateBean.getAddDatafileTableUI().setIndexOfFirstVisibleRow(firstVisibleIndex);

   }

   return  "/database/data/ttsIntegrateFiles";
 }

 // Call validation method on the Bean
 private void validatePage(PageInfo pageInfo, String pageName, Hashtable errors)
 {
   IntegrateTTSBean integrateBean = (IntegrateTTSBean) getBean(pageInfo);
   if(integrateBean == null)
   {
     return;
   }

   integrateBean.getTTSObject().setRepositoryConnection(getRepositoryConnection(pageInfo));

   if(pageName.equals("/database/data/ttsIntegrateFiles"))
   {
     integrateBean.validateFilesPage(errors);
   }
   // for IntegrateTTSBean we make the distinction
   // between conversion or not conversion before
   // validation
   else if(pageName.equals("/database/data/ttsIntegrateDatafileCopy"))
   {
     if(integrateBean.isConversionNeeded())
     {
       integrateBean.validateConversionPage(errors);
     }
     else
     {
       integrateBean.validateCopyDatafilePage(errors);
     }
   }
   else if(pageName.equals("/database/data/ttsIntegrateOptions"))
   {
     integrateBean.validateOptionsPage(errors);
   }
   else if(pageName.equals("/database/data/ttsIntegrateSchedule"))
   {
     integrateBean.validateSchedulePage(errors);
   }
   else
   {
     return;
   }

 }
}

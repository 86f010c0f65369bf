package oracle.sysman.db.adm.dist.streams;

import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.SchemaList;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.StreamSetupSQLGenerator;
import oracle.sysman.emo.dist.streams.TableList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Streams setup wizard controller that validates the wizard pages and fills in default process
 * names and Data Pump directories.
 */
public class SetupController extends StreamsController
{

  private static final Category s_log     = Category.getInstance("eml.streams");

  private static String         GLOBAL_PAGE  = "/database/dist/streams/setup/globalRule";
  private static String         SCHEDULE_PAGE  = "/database/dist/streams/setup/schedule";
  /**
   * Set by setDefaultProcNames and validateProcNames before use.
   */
  StreamSetupSQLGenerator     sqlGen      = null;


  // Grid Control target used for the archive log mode link
  private String target = null;
  private String type = null;

  private String  handleProcessConfigPage(PageInfo pageInfo)
  {
    HttpServletRequest request   = pageInfo.getServletRequest();
    String             pageName  = getReqParameter(request, "pageName");
    String             nextPage  = SCHEDULE_PAGE;
    String             event     = getReqParameter(request, "event");
    StreamSetupBean    bean      = (StreamSetupBean) getBean(pageInfo);
    Hashtable          errors    = new Hashtable();

    // locale specific error messages from StrmSetupMsg
    ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

    // locale specific error messages from StreamsMsg
    ResourceBundle rb2 = ResourceBundle.getBundle(StreamsMsg.class.getName(), NLSUtil.getClientLocale(request));
    boolean hasError = false;

    if( bean != null )
    {
      // The form is saved before validating, so the checks see the values just submitted.
      saveForm(pageInfo);

      String  srcDir  = bean.getSourceDirectoryObject();
      String  destDir = bean.getDestDirectoryObject();
      //get the appropriate next page depending on what control was just pressed.

      if( "change_capture_type".equals( event ) )
        nextPage = pageName;
      else if( "change_dir_type".equals( event ) )
        nextPage = pageName;

      // Validation runs only when the submit moves on to the schedule page. The capture-type and
      // directory-type toggles redisplay the same page and skip every check.
      if( SCHEDULE_PAGE.equals(nextPage) )
      {
        if( bean.isUsingDirObject() )
        {
          if( srcDir == null || srcDir.trim().equals("") )
          {
            // Both missing directory objects use the same key, so at most one message shows.
            errors.put( rb.getString("DOBJ"), rb.getString("MISSING_DIROBJ"));
            hasError = true;
          }
          if( destDir == null || destDir.trim().equals("") )
          {
            errors.put( rb.getString("DOBJ"), rb.getString("MISSING_DIROBJ"));
            hasError = true;
          }

          // check that src and dest are unique
          if( srcDir != null && ! srcDir.trim().equals("") && destDir != null && !destDir.trim().equals("") )
          {
            Connection destConn = null;
            try
            {

              String srcPath = null;
              String destPath = null;
              StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
              EMConnection srcConn = bean.getEMConnection();
              if(srcConn != null)
              {
                srcPath = handler.getDirectoryPath(srcConn,srcDir);
              }
              else
              {
                errors.put(rb.getString("CONN_PROBLEM"), rb.getString("DB_CONN_ISSUE"));
              }

              // Without a source connection srcPath stays null, so the source directory is also
              // reported as invalid.
              if(srcPath == null || srcPath.trim().equals(""))
              {
                errors.put(srcDir, rb.getString("INVALID_DIROBJ"));
                hasError = true;
              }

              destConn = handler.getDestConnection(bean, pageInfo);
              if(destConn != null)
              {
                destPath =  handler.getDirectoryPath(destConn, destDir);
                // The connection is closed and nulled here so the catch block does not close it a
                // second time.
                destConn.close();
                destConn = null;
              }
              else
              {
                errors.put(rb.getString("CONN_PROBLEM"), rb.getString("DB_CONN_ISSUE"));
              }

              if(destPath == null || destPath.trim().equals(""))
              {
                errors.put(destDir, rb.getString("INVALID_DIROBJ"));
                hasError = true;

              }
              else
              {
                // Uniqueness is compared on the resolved server paths, not on the directory object
                // names.
                verifyUniqueImpExpPath(srcPath, destPath, bean, errors, rb);
              }

              }
            catch ( SQLException sqex)
            {
              if(destConn != null)
              {
                try {destConn.close();}catch (SQLException se){}
                destConn = null;
              }
              if (s_log.isDebugEnabled())
              {
                s_log.debug("Error getting source & destination directory objects path : "+ sqex.toString());
              }
              errors.put("exception", rb.getString("INVALID_DIROBJ"));
              hasError = true;
            }

          }

        }
        else
        {
          if( srcDir == null || srcDir.trim().equals("") )
          {
            errors.put(rb.getString("DPATH"), rb.getString("MISSING_DIRPATH"));
            hasError = true;
          }
          if( destDir != null && !destDir.trim().equals("") )
          {
            // Without directory objects the fields hold raw paths, which are compared directly.
            verifyUniqueImpExpPath(srcDir, destDir, bean, errors, rb);
          }
          else
          {
            errors.put(rb.getString("DPATH"), rb.getString("MISSING_DIRPATH"));
            hasError = true;
          }

        }

        String capture_name = bean.getCaptureName();
        String prop_name = bean.getPropagateName();
        String apply_name = bean.getApplyName();

        // If any process name is blank, validateProcNames decides whether the names are required.
        // The queue relationship is checked only when all three names are given.
        if((capture_name == null || capture_name.trim().equals("")) ||
           (prop_name == null || prop_name.trim().equals("")) ||
           (apply_name == null || apply_name.trim().equals("")))
        {
          validateProcNames(bean,errors,rb2, rb, pageInfo);

        }
        else
        {
          // Check if queue relationship has been established.

          boolean valid = true;
          StreamSetupCommandHandler hand = StreamSetupCommandHandler.getInstance();
          try
          {
            if(isGridControl(pageInfo))
            {
              valid = hand.validateQueueRelationship(pageInfo, getEMConnection(pageInfo), bean, capture_name, prop_name , apply_name, true);
            }
            else
              valid = hand.validateQueueRelationship(pageInfo, getEMConnection(pageInfo), bean, capture_name, prop_name , apply_name, false);


          }
          catch(AdminObjectException ex)
          {
            // The queue check failed outright. The user returns to the same page right away with
            // the errors gathered so far, under a validation-error title.
            errors.put(rb2.getString("VALIDATION_ERROR"), rb2.getString("DISTRIB_ERROR"));
            setErrorMessage(request, "", "error", rb2.getString("VALIDATION_ERROR"), errors);
            return getReqParameter(request, "pageName");
          }
          if(!valid)
          {
            errors.put(rb.getString("ERROR"), rb.getString("MISSING_RELATIONSHIP"));
            hasError = true;

          }
        }


        // Check whether bidirectional configuration destination db's log_mode is ARCHIVELOG or not

        if(bean.getBidirectional())
        {
        Connection destConn = null;
        try{
            StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();

            destConn = handler.getDestConnection(bean, pageInfo);
            if( destConn == null )
              errors.put(rb.getString("CONN_PROBLEM"), rb.getString("DB_CONN_ISSUE"));
             else
             {
               String mod = checkForDBArchiveMode(destConn);
               // A destination in NOARCHIVELOG mode stops the wizard at once. The message goes
               // through the "errors" request attribute with titleText and mainText keys instead
               // of setErrorMessage. Errors already collected travel in the same table.
               if ((mod != null) && (mod.equalsIgnoreCase("NOARCHIVELOG")))
               {
                errors.put("titleText",rb.getString("ERROR"));
                errors.put("mainText",rb.getString("DEST_CONFIG_PROBLEM_MSG"));
                setReqAttribute(request, "errors", errors);
                // Grid Control: link to the recovery page to enable archive log mode
                if(bean.isGridControl())
                {
                  String link = rb.getString("ENABLE_ARCHIVE_LOG_MODE");
                  // type and target are kept in instance fields, so they outlive this request.
                  type = "oracle_database";
                  target = bean.getTarDB();
                  HashMap parameter = new HashMap();
                  parameter.put("target",target);
                  parameter.put("type",type);
                  Hashtable urls = new Hashtable();
                  String url = URLUtil.getURL(request.getContextPath()+"/console/database/instance/recovery",parameter);
                  urls.put(link, url);
                  // The empty value keyed by the link text pairs with the msgUrls entry of the
                  // same key, which supplies the link target.
                  errors.put(link,"");
                  setReqAttribute(request,"msgUrls",urls);
                }


                if(destConn !=null)
                {
                  destConn.close();
                  destConn = null;
                }
                return getReqParameter(request, "pageName");
               }
              else
              {
                if(destConn !=null)
                {
                  destConn.close();
                  destConn = null;
                }
              }
            }
           }

          catch(Exception e)
          {
              if(destConn !=null)
              {
                try {destConn.close();}catch (SQLException se){}
                destConn = null;
              }
          }
        }

        if( bean.getUsingDownstream() )
        {
          if(isGridControl(pageInfo))
          {
            String db = bean.getDwnSrcTarget();
            if(db == null || db.trim().equals(""))
            {
              errors.put(rb.getString("DOWNSTREAM_DB"), rb.getString("EMPTY_DOWNSTREAM_DB"));
            }
          }
          // Downstream parameter errors send the user back to the same page without reaching the
          // common error message below.
          Hashtable herr = verifyDownstreamParams(pageInfo);
          if ( herr.size() > 0 )
              return getReqParameter(request, "pageName");
        }
        //Check for hasError and errors Hashtable

        if(hasError || errors.size() > 0)
        {
          setErrorMessage(request, "", "error",rb.getString("ERROR") , errors );
          return getReqParameter(request, "pageName");
        }
      }
    }

    return nextPage;
  }

  /*
   * Checks that source and destination paths differ when both databases are on the same host.
   */
  private boolean verifyUniqueImpExpPath(String srcPath, String destPath,StreamSetupBean bean, Hashtable errors , ResourceBundle rb)
  {
    boolean isUnique = true;
    if(srcPath != null && destPath != null )
    {
      // Paths can only collide on the same host. Host names are compared with a case-sensitive
      // equals, and different or unknown hosts count as unique.
      if (bean.getSourceDescriptor().getHostName() != null && bean.getDestHost() != null
        && bean.getSourceDescriptor().getHostName().equals(bean.getDestHost()))
      {

        File src = new File(srcPath);
        File dest = new File(destPath);
        if(src != null && dest != null)
        {

          // File.equals compares the abstract pathnames and does not resolve links or relative
          // parts.
          if(src.equals(dest))
          {
            isUnique = false;
            // errors and rb may be null when the caller only wants the boolean result.
            if(errors != null && rb != null)
            {
              errors.put(rb.getString("DP_DIR"), rb.getString("COMMON_DIR_PATH"));
            }
          }

        }



      }
    }
    return isUnique;

  }


 /**
  * Configure default capture, apply and propagation names when they are required.
  *
  */
 private void setDefaultProcNames(StreamSetupBean bean)
 {

  if( bean != null )
  {
   // Names are required when the source is older than 10.2.0, when schemas or tables are excluded,
   // when any table has a subset rule, or when the destination is not known to be 10g or later.
   // validateProcNames uses the same test, and the two must stay in step.
   boolean condition  =  ! bean.getEMConnection().isVersionEqualOrHigher("10.2.0") ;

   // if excluding schemas
   Vector objList = bean.getExcludedSchemas();
   if( objList != null && objList.size() > 0 )
     condition = true;

   // exclude tables
   objList = bean.getExcludedSchemaTables();
   if( objList != null && objList.size() > 0 )
     condition = true;

   // include subsets.
   if( bean.getIncludeTableDataSource() != null )
   {
    HashMap subsetTables = bean.getIncludeTableDataSource().getTablesWithSubsets();
    if( subsetTables != null && subsetTables.size() > 0 )
      condition = true;
   }

   sqlGen = StreamSetupSQLGenerator.getInstance();
   if( ! sqlGen.isVersionEqualOrHigherTo10g(bean.getDestVersion()) )
   {
     // version is not known, so assume various features are not supported at destination
     condition = true;
   }
  if ( condition )
   {
      // configure defaults for these streams parameters
      String source = bean.getDBName();
      if (source != null )
      {
        StringTokenizer srcTokens = new StringTokenizer(source,".");
        if( srcTokens != null )
        {
          // first part of the global name
          String src = srcTokens.nextToken();

          if( src == null )
          {
            // Defaults only fill empty names and never overwrite a name the user typed.
            if(bean.getCaptureName() == null || bean.getCaptureName().equals(""))
              bean.setCaptureName( source.toUpperCase() + "$CAP");

            if(bean.getApplyName() == null || bean.getApplyName().equals(""))
              bean.setApplyName("APPLY$_" + source.toUpperCase()+ "_1");

          }
          else
          {
            if(bean.getCaptureName() == null || bean.getCaptureName().equals(""))
              bean.setCaptureName( src.toUpperCase() + "$CAP");
            if(bean.getApplyName() == null || bean.getApplyName().equals(""))
              bean.setApplyName("APPLY$_" + src.toUpperCase()+"_1");
          }
            if(bean.getPropagateName() == null || bean.getPropagateName().equals(""))
              bean.setPropagateName("PROPAGATION$_1");


        }
      }
    }
  }
 }


 /**
  * Validate process names; when they are not required, check the applies at the destination.
  *
  */
 private void validateProcNames( StreamSetupBean bean, Hashtable errors, ResourceBundle rb,
                                 ResourceBundle rbs, PageInfo pageInfo)
 {

  if( bean != null && errors != null )
  {
   boolean condition  =  ! bean.getEMConnection().isVersionEqualOrHigher("10.2.0") ;

   // if excluding schemas
   Vector objList = bean.getExcludedSchemas();
   if( objList != null && objList.size() > 0 )
     condition = true;

   // exclude tables
   objList = bean.getExcludedSchemaTables();
   if( objList != null && objList.size() > 0 )
     condition = true;

   // include subsets.
   if( bean.getIncludeTableDataSource() != null )
   {
    HashMap subsetTables = bean.getIncludeTableDataSource().getTablesWithSubsets();
    if( subsetTables != null && subsetTables.size() > 0 )
      condition = true;
   }

sqlGen = StreamSetupSQLGenerator.getInstance();
if( ! sqlGen.isVersionEqualOrHigherTo10g(bean.getDestVersion()) )
{
 // version is not known, so assume various features are not supported at destination
 condition = true;
}
  if ( condition )
   {
      // verify some component's presence based on the advanced streams config options

      if(bean.getCaptureName() == null || bean.getCaptureName().equals(""))
        errors.put(  rb.getString("CAPTURE_NAME"), rb.getString("NO_EMPTY") );
      if(bean.getPropagateName() == null || bean.getPropagateName().equals(""))
        errors.put(  rb.getString("PROPAGATE_NAME"), rb.getString("NO_EMPTY") );
      if(bean.getApplyName() == null || bean.getApplyName().equals(""))
        errors.put(  rb.getString("APPLY_NAME"), rb.getString("NO_EMPTY") );


   }
   else
   {
    // with no apply name given, ask the user to pick one if several applies exist at the destination

    if(bean.getApplyName() == null || bean.getApplyName().trim().equals(""))
    {
      StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
      Connection destConn = handler.getDestConnection(bean, pageInfo);
      try
      {
        if( destConn != null )
        {



            String srcglobalname = bean.getDBName();
            // With downstream capture the applies belong to the downstream source's global name.
            if(bean.getUsingDownstream())
              srcglobalname = bean.getDwnSrcGlobalName();
           int applies =   handler.getApplyCount(destConn, srcglobalname);
           // Several applies at the destination for this source make the choice ambiguous. The
           // user must pick one, and the advanced options link is exposed for that.
           if( applies > 1 )
           {
             errors.put( rbs.getString("APN"), rbs.getString("SELECT_DEST_APPLY"));
             // show advanced replication options link

             setCachedObject(pageInfo, "showAdvRepOpt", new Boolean(true));
           }
        // The connection is nulled after closing, so the finally block has nothing left to close.
        destConn.close();
        destConn = null;

        }


      }

      catch(SQLException ex)
      {
        // A lookup failure adds no error. The finally block still closes the connection.
        return;
      }
      finally
      {
        JDBCUtil.close(destConn);
        destConn = null;
      }
    }
   }
  }
 }


 /**
  * Method to configure default paths.
  *
  */
 private String setDefaultDir(StreamSetupBean bean, PageInfo pageInfo)
 {
  Connection destConn = null;
  try{

  String  srcPath = null;
  String  destPath = null;
  String defDir = "DATA_PUMP_DIR";
  // Both fields are cleared first, so a failed lookup leaves them empty instead of stale.
  bean.setSourceDirectoryObject("");
  bean.setDestDirectoryObject("");

  StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
  EMConnection srcConn = bean.getEMConnection();
  if(srcConn !=  null)
  {
    srcPath = handler.getDirectoryPath(srcConn, defDir);
  }
  if(srcPath != null && !srcPath.trim().equals(""))
  {
    // The directory object name is stored when directory objects are in use. Otherwise the
    // resolved path is stored.
    if( bean.isUsingDirObject())
      bean.setSourceDirectoryObject(defDir);
    else
      bean.setSourceDirectoryObject(srcPath);
  }

  destConn = handler.getDestConnection(bean, pageInfo);
  if(destConn == null)
  {
    HttpServletRequest request   = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
    setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
    // A missing destination connection returns the current page name. A null return means the
    // defaults were applied or skipped without stopping.
    return getReqParameter(request, "pageName");
  }
  if(destConn != null )
  {
   destPath =  handler.getDirectoryPath(destConn, defDir);
   destConn.close();
   destConn = null;
  }

  // The destination default is set only when it does not coincide with the source path on the same
  // host.
  if(destPath != null && !destPath.trim().equals("") && verifyUniqueImpExpPath(srcPath, destPath,bean, null ,null))
  {

    if(bean.isUsingDirObject())
      bean.setDestDirectoryObject(defDir);
    else
      bean.setDestDirectoryObject(destPath);
  }
  }
  catch(SQLException sqex)
  {
    if(destConn != null)
    {
      try{destConn.close();} catch(SQLException se){}
      destConn = null;
    }
  }
  return null;

 }

 private void saveSchemaPage(PageInfo pageInfo)  {

  HttpServletRequest  request   = pageInfo.getServletRequest();
  String              pageName  = getReqParameter(request, "pageName");
  int                 rowCount  = 0;
  StreamSetupBean     bean      = (StreamSetupBean)getBean(pageInfo);

  if( bean == null || pageName == null )
    return;

  ServletRequestDataSet dset = new ServletRequestDataSet(request,"schemaList");
  int selectedIndices[] = MultipleSelectionBean.getSelectedIndices(dset);

  try {

  // The global rule page edits the exclusion list. Every other page edits the inclusion list.
  SchemaList schemaList = (pageName.equals(GLOBAL_PAGE)) ? bean.getExcludeSchemaDataSource() : bean.getIncludeSchemaDataSource();
  schemaList.setSelected( selectedIndices);
  schemaList.getSelectedSchemas();
  if( pageName.equals(GLOBAL_PAGE))
    bean.setExcludedSchemas( schemaList.getSelectedSchemas() );
  else
    bean.setIncludedSchemas( schemaList.getSelectedSchemas() );
  }catch(AdminObjectException ex) {
    ResourceBundle rb1 = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
    Hashtable errors = new Hashtable();
    errors.put( rb1.getString("ERROR"),ex.toString());
   setErrorMessage(request,"","error","ERROR",errors);
  }

 }

 private void saveTablePage(PageInfo pageInfo) {

  HttpServletRequest request   = pageInfo.getServletRequest();
  String pageName   = getReqParameter(request, "pageName");
  int rowCount    = 0;
  StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);

  String condition = null;

  boolean is10g = getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0");



  // Subset rules are read only for connections at 10.1.0 or later.
  if( is10g )
  {

    TableList tableList = bean.getIncludeTableDataSource();

   for( int i=0; i< tableList.getRowCount(); i++ )
   {
   // Request parameter index i matches table row i. Blank conditions are skipped and the rest are
   // trimmed.
   String subsetcond = getReqParameter(request, "excludeTableList:subsetCondition:"+ i);
   if( subsetcond != null && !subsetcond.trim().equals(""))
     tableList.addSubsetRule(i, subsetcond.trim());
   }

  }


}


}

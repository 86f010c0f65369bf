/*
 * Serves the SQL worksheet page, where a user enters SQL, runs or formats it, edits binding
 * variables and pages through results for one database target. Each request first gets a
 * SqlWorksheetUI bean from the HTTP session, keyed by bean name plus the target and type request
 * parameters, and rebinds it to the current connections. onEvent always copies the submitted form
 * into that bean before it dispatches the event. Execute, format, cancel and the load events
 * redirect to a doLoad URL that carries the cursor identifiers, while binding variable edits
 * render the default page directly. setRequestAttributes then publishes javascript links to the
 * tuning, SQL details, repair and session pages, plus the global buttons.
 */
package oracle.sysman.db.adm.inst;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.sqlset.SqlSet;
import oracle.sysman.emo.perf.bean.sql.BindingVariablesDS;
import oracle.sysman.emo.perf.bean.sql.SQLDetail;
import oracle.sysman.emo.perf.bean.sql.SQLDetailUI;
import oracle.sysman.emo.perf.bean.sql.SqlWorksheet;
import oracle.sysman.emo.perf.bean.sql.SqlWorksheetResultDS;
import oracle.sysman.emo.perf.bean.sql.SqlWorksheetUI;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class SqlWorksheetController extends SqlDetailController
{

  /**
   * Page id rendered in place, without a redirect, after binding variable edits and after a failed
   * execution.
   */
  public String getDefaultPage( PageInfo p_pageInfo )
  {
    return "/database/instance/sql/worksheet";
  }


  protected String  getDefaultBeanName( PageInfo p_pageInfo )
  {
    // The no-argument static form below holds the actual name, so that the static
    // closeStatementAndResultSet can build the same session key.
    return getDefaultBeanName();
  }



  /**
   * "sqlWorksheetBean" is only the prefix of the session key; the target and type are appended to
   * it when the bean is cached.
   */
  protected static String getDefaultBeanName( )
  {
    return SQLWORKSHEET_BEAN ;
  }


  /**
   * Delegates to the no-argument form, which getBean uses directly when it instantiates the bean.
   */
  public Class getBeanClass( PageInfo p_pageInfo )
  {
    return getBeanClass();
  }



  /**
   * getBean creates this class reflectively with newInstance, so SqlWorksheetUI needs an
   * accessible no-argument constructor.
   */
  public Class getBeanClass( )
  {
    return SqlWorksheetUI.class;
  }


  /**
   * Empty body, so the cached bean keeps its SQL text, results and binding variables from one
   * request to the next for the same target.
   */
  protected void resetBean( PageInfo pageInfo )
  {
  }


  /**
   * Returns the session-cached worksheet bean for the request's target and type, creating it on
   * first use, rebinding it when the database connection has changed, and always attaching the
   * worksheet-specific connection.
   */
  protected Object getBean( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Makes sure a session exists before the cache lookup.
    request.getSession(true);
    // The lookup key is the bean name plus the target and type parameters, with defaults filled in
    // when they are absent; see getCachedObject.
    SQLDetailUI object = (SQLDetailUI)getCachedObject( pageInfo, getDefaultBeanName() );

    if ( object == null )
    {

      // Any failure here is only logged. If newInstance itself fails, object stays null and
      // nothing is cached; if a later step fails, the new bean is still cached.
      try
      {
        //Create a new SqlWorksheetUI instace
        object = (SQLDetailUI)getBeanClass().newInstance();
        //get a valid connection from page info
        EMConnection conn = getDBConnection(pageInfo);

        // initVersion is skipped for a null connection, but setupConnection below is still called,
        // even with null.
        if( conn != null )
          object.initVersion( conn );

        SqlWorksheet bean = (SqlWorksheet)object.getSQLDetail();
        //set the connection in the bean
        bean.setupConnection( conn );
      }
      catch ( Exception e )
      {
        if ( s_log.isEnabledFor(Priority.ERROR) )
          s_log.error(e,e);
      }
      // Caching under the request's target and type means each target keeps its own worksheet in
      // the same session.
      if ( object != null )
        setCachedObject( pageInfo, getDefaultBeanName(), object );
    }
    else
    {
      try
      {
        // The test compares references, so any EMConnection object other than the one held makes
        // the bean rebind, even if it points at the same database.
        if ( object.getConnection() == null || object.getConnection() != getDBConnection(pageInfo) )
        {
          //get a valid connection from page info
          EMConnection conn = getDBConnection(pageInfo);

          if( conn != null )
            object.initVersion( conn );

          // Same rebinding steps as the creation branch, applied to the cached bean.
          SqlWorksheet bean = (SqlWorksheet)object.getSQLDetail();
          //set the connection in the bean
          bean.setupConnection( conn );
        }
      }
      catch ( Exception e )
      {
        // A failed rebind is logged, and the bean is still returned with whatever connection it
        // held before.
        if ( s_log.isEnabledFor(Priority.ERROR) )
          s_log.error(e,e);
      }

    }

        //hand the worksheet its own connection on every request
        SqlWorksheet obj = (SqlWorksheet)object.getSQLDetail();
	// This call is outside any try block, so an exception from it reaches the caller, unlike
	// failures in the two branches above.
	obj.setSQLWorksheetConnection( getSQLWorksheetEMConnection(request) );

    return object;
  }



  /**
   * Copies the submitted form into the bean, then into its binding variable table, and hands off
   * to the parent only when no conversion errors were collected.
   */
  protected Hashtable onSubmitForm( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    SqlWorksheetUI bean = (SqlWorksheetUI)getBean(pageInfo);

    // Inherited bean setup runs before the worksheet-specific property copy below, so values from
    // the form are applied after it.
    setBeanProperties(pageInfo, bean);

    // On doLoad the bean is left as the redirecting handler set it, because the redirect URL does
    // not resubmit the form fields.
    String event = request.getParameter("event");
    String scrollPos = request.getParameter("scrollPos");

    // on a doLoad event keep the bean as it is;
    // for all other cases, take whatever user has typed in the form.
    if( ! "doLoad".equals(event) )
    {
      // An unchecked HTML checkbox sends no parameter, so these three names are passed explicitly
      // to setPropertiesFromRequest instead of being found from the request.
      Vector checkboxNames = new Vector();
      checkboxNames.add("useBindingVariable");
      checkboxNames.add("autoCommit");
      checkboxNames.add("selectOnlyMode");
      BeanUtils.setPropertiesFromRequest( bean, request,errors,checkboxNames);
    }

    // The binding variable table is filled on every submit, doLoad included.
    BindingVariablesDS ds = bean.getBindingVariablesDS();
    BeanUtils.setPropertiesFromRequest(ds, request ,errors);

    // Any collected error returns the error table at once, and the parent's onSubmitForm does not
    // run.
    if( errors != null && !errors.isEmpty() )
      return errors;

    return super.onSubmitForm(pageInfo);
  }




  /**
   * Empty override: the worksheet's SQL text comes from the form or from appended texts, so the
   * inherited availability check is not applied.
   */
  protected void checkSQLTextAvailability( PageInfo pageInfo)
  {
    return;
  }



  /**
   * Handles table navigation. The source parameter names a data source, and for the result table
   * the value parameter is either "all" or a 1-based row number.
   */
  protected void onGoto(PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // EM2GO requests carry their parameters differently

    try
    {
      String source = request.getParameter("source");

      // EM2GO requests need Em2goUtil to read the parameter, which replaces the plain value read
      // above.
      if( EMServletUtil.isEm2goApp(request) )
        source = Em2goUtil.getParameterFromRequest(request,"source");

      // With no source, the method returns without calling the parent's onGoto.
      if ( source == null || source.equals("") )
      {
        return;
      }
      else
      {
        // Resolved by this class's getSourceObject, which maps the result and binding variable
        // names to the bean's tables and passes other names to the parent.
        Object sourceObject = getSourceObject( pageInfo,source );
        if ( sourceObject != null )
        {
					if ( sourceObject instanceof SqlWorksheetResultDS )
					{
                        SqlWorksheetResultDS tableUIDataSource = (SqlWorksheetResultDS)sourceObject;
                        String value = request.getParameter("value");

                        if( EMServletUtil.isEm2goApp(request) )
                          value = Em2goUtil.getParameterFromRequest(request,"value");

                        // An empty or missing value leaves the result table unchanged.
                        if ( value == null || value.equals("") )
                        {
                                return;
                        }
                        else
                        {
                              // "all" shows every row starting from the first, index 0.
                              if ( value.equals("all") )
                              {
                                      tableUIDataSource.setIndexOfFirstVisibleRow(0);
                                      tableUIDataSource.setShowAll("yes");
                              }
                              else
                              {
                                      // Converts the 1-based value to a 0-based index; for
                                      // example, value "21" gives rowIndex 20. A non-numeric value
                                      // throws NumberFormatException, which the catch below turns
                                      // into a ServletException.
                                      int rowIndex = Integer.parseInt(value)-1;
                                      tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
                                      tableUIDataSource.setShowAll("no");
                                      // move the worksheet to the chosen row
                                      SqlWorksheetUI uibean = (SqlWorksheetUI)getBean( pageInfo);
                                      SqlWorksheet bean = (SqlWorksheet) uibean.getSQLDetail();
                                      bean.gotoRow(rowIndex);
                              }
                        }
					}
					else if ( sourceObject instanceof BindingVariablesDS )
					{
						BindingVariablesDS ds  = (BindingVariablesDS)sourceObject;
						// The binding variable table's selection goes back to its first row before
						// the parent's navigation runs.
						ds.setSelectedIndex(0); //select the first row
						super.onGoto(pageInfo);
					}
					else
					{
						super.onGoto(pageInfo);
					}
        }
    }
      }
      catch( Exception e )
      {
        // Every failure, including IOException, is logged and rethrown as a ServletException
        // carrying only the exception's text.
        logException(e);
        throw new ServletException( e.toString() );
      }
  }




  /**
   * Cancels the running statement, then forwards to a doLoad URL for the same cursor so the page
   * is rebuilt from the cached bean, and returns null because the forward is already set.
   */
  protected String onCancelExecution(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SqlWorksheetUI bean = (SqlWorksheetUI)getBean(pageInfo);
    SqlWorksheet sqlWorksheet = (SqlWorksheet)bean.getSQLDetail();
    sqlWorksheet.cancelExecution();

    HashMap props = new HashMap();
    props.put("sql_id", sqlWorksheet.getSqlId());
    props.put("planHashValue", sqlWorksheet.getPlanHashValue());
    props.put("childNumber", sqlWorksheet.getChildNumber());
    props.put("event", "doLoad");

    // Base URL is context path plus servlet path plus "/database/instance/sqlWorksheet"; with
    // context "/em" and servlet "/console" it is "/em/console/database/instance/sqlWorksheet?..."
    // with the four properties encoded.
    String url = URLUtil.getURL( request.getContextPath() + request.getServletPath() + getURLPath(), props, null, true);
    // Copying target and type keeps the session cache key the same on the next request, so it
    // finds this bean again.
    url = ParamUtil.appendParams(url, "target,type", request);
    setPageForward( pageInfo, new PageForward( url, true ));
    return null;
  }



  /**
   * Runs the selected SQL and forwards to a doLoad URL that identifies the resulting cursor by
   * sql_id, planHashValue and childNumber.
   */
  protected String onExecuteSelectedSQL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SqlWorksheetUI bean = (SqlWorksheetUI)getBean(pageInfo);
    SqlWorksheet sqlWorksheet = (SqlWorksheet)bean.getSQLDetail();

    //initialize all the states when the execution has begun
    bean.resetAllStates();

    try
    {
       // Exceptions other than SQLException are not caught here and reach the caller.
       sqlWorksheet.executeSelectedSQL();
    }
    catch(SQLException e)
    {
      // On a database error there is no redirect: the message is stored with setDBError and the
      // default page is rendered directly.
      setDBError(e.getMessage(), pageInfo);
      return getDefaultPage(pageInfo);
    }
    HashMap props = new HashMap();
    props.put("sql_id", sqlWorksheet.getSqlId());
    props.put("planHashValue", sqlWorksheet.getPlanHashValue());
    props.put("childNumber", sqlWorksheet.getChildNumber());
    props.put("event", "doLoad");

    String url = URLUtil.getURL( request.getContextPath() + request.getServletPath() + getURLPath(), props, null, true);
    url = ParamUtil.appendParams(url, "target,type", request);
    setPageForward( pageInfo, new PageForward( url, true ));
    return null;
  }



  /**
   * Formats the selected SQL text and forwards to doLoad, like execution but without resetting
   * state or running anything.
   */
  protected String onFormatSelectedSQL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SqlWorksheetUI bean = (SqlWorksheetUI)getBean(pageInfo);
    SqlWorksheet sqlWorksheet = (SqlWorksheet)bean.getSQLDetail();

    sqlWorksheet.formatSelectedSQL();

    HashMap props = new HashMap();
    // A null sql_id becomes "-1", the value setRequestAttributes treats as "no cursor", so no
    // cursor links are built.
    props.put("sql_id", sqlWorksheet.getSqlId()==null ? "-1" : sqlWorksheet.getSqlId());
    props.put("planHashValue", sqlWorksheet.getPlanHashValue());
    props.put("childNumber", sqlWorksheet.getChildNumber() );
    props.put("event", "doLoad");

    String url = URLUtil.getURL( request.getContextPath() + request.getServletPath() + getURLPath(), props, null, true);
    url = ParamUtil.appendParams(url, "target,type", request);
    setPageForward( pageInfo, new PageForward( url, true ));
    return null;
  }



  /**
   * Each call appends five blank binding variable rows, so two clicks give ten extra rows.
   */
  protected String onAddBindingVariable(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SqlWorksheetUI bean = (SqlWorksheetUI)getBean(pageInfo);
    SqlWorksheet sqlWorksheet = (SqlWorksheet)bean.getSQLDetail();
    BindingVariablesDS bds = bean.getBindingVariablesDS();
    bds.addRows(5);

    return getDefaultPage(pageInfo);
  }



  /**
   * Removes the selected binding variable row.
   */
  protected String onRemoveBindingVariable(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SqlWorksheetUI bean = (SqlWorksheetUI)getBean(pageInfo);
    SqlWorksheet sqlWorksheet = (SqlWorksheet)bean.getSQLDetail();
    BindingVariablesDS bds = bean.getBindingVariablesDS();

    // The selected row index comes from the "bindingVariablesDS:selected" parameter; if it is
    // missing or non-numeric, Integer.parseInt throws NumberFormatException, which is not caught
    // here.
    int rowIndex = Integer.parseInt(request.getParameter(BINDING_VARIABLES_DS_NAME + ":selected"));
    bds.removeRowAt(rowIndex);

    return getDefaultPage(pageInfo);
  }



  /**
   * Moves the selected row up by way of moveUp, with the same "bindingVariablesDS:selected"
   * parameter and parse rule as removal.
   */
  protected String onMoveUpBindingVariable(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SqlWorksheetUI bean = (SqlWorksheetUI)getBean(pageInfo);
    SqlWorksheet sqlWorksheet = (SqlWorksheet)bean.getSQLDetail();
    BindingVariablesDS bds = bean.getBindingVariablesDS();

    int rowIndex = Integer.parseInt(request.getParameter(BINDING_VARIABLES_DS_NAME + ":selected"));
    bds.moveUp(rowIndex);

    return getDefaultPage(pageInfo);
  }



  /**
   * Moves the selected row down by way of moveDown, with the same selected-row parameter rule.
   */
  protected String onMoveDownBindingVariable(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SqlWorksheetUI bean = (SqlWorksheetUI)getBean(pageInfo);
    SqlWorksheet sqlWorksheet = (SqlWorksheet)bean.getSQLDetail();
    BindingVariablesDS bds = bean.getBindingVariablesDS();

    int rowIndex = Integer.parseInt(request.getParameter(BINDING_VARIABLES_DS_NAME + ":selected"));
    bds.moveDown(rowIndex);

    return getDefaultPage(pageInfo);
  }



  /**
   * Clears the whole binding variable table without reading a selection parameter.
   */
  protected String onRemoveAllBindingVariables(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SqlWorksheetUI bean = (SqlWorksheetUI)getBean(pageInfo);
    SqlWorksheet sqlWorksheet = (SqlWorksheet)bean.getSQLDetail();

    BindingVariablesDS bds = bean.getBindingVariablesDS();
    bds.removeAllRows();

    return getDefaultPage(pageInfo);
  }


  /**
   * After the parent's attributes are set, adds javascript links to the cursor-related pages and
   * to the session page, then the global buttons and the help topic.
   */
  protected void setRequestAttributes(PageInfo p_pageInfo)
  {
    super.setRequestAttributes(p_pageInfo);
    HttpServletRequest  request = p_pageInfo.getServletRequest();
    SqlWorksheetUI bean = (SqlWorksheetUI) getBean(p_pageInfo);
    SqlWorksheet sqlWorksheet = (SqlWorksheet)bean.getSQLDetail();

    String sqlId=sqlWorksheet.getSqlId();
        // Cursor links exist only for a known cursor, so they are skipped when sqlId is null or
        // the "-1" placeholder that the format handler sets.
        if(sqlId!=null && !sqlId.equals("-1"))
    {
    	HashMap props1 = new HashMap();
	    props1.put("sql_id", sqlWorksheet.getSqlId());
	    props1.put("planHashValue", sqlWorksheet.getPlanHashValue());
	    props1.put("childNumber", sqlWorksheet.getChildNumber());
            // Unlike the details and repair links, the tuning link points back to this worksheet's
            // own path and carries the sqlTuning event.
            props1.put("event",SQL_TUNING_EVENT);
        String sqlTuningUrl=null;
        if(!sqlWorksheet.getSqlId().equals("-1"))
        {	
	    	sqlTuningUrl = URLUtil.getURL(request.getContextPath() + request.getServletPath() + getURLPath(), props1, null, true);
            sqlTuningUrl = ParamUtil.appendParams(sqlTuningUrl, "target,type", request);
        }
    	// Links are wrapped as javascript:openURLInOpener(...), so they open in the opener window
    	// rather than the worksheet. Each link is encoded once more, since the browser decodes a
    	// javascript: link before it runs it.
    	sqlTuningUrl = "javascript:openURLInOpener('" + URLUtil.encode(sqlTuningUrl) + "')";
        request.setAttribute(SQL_TUNING_URL, sqlTuningUrl);

	HashMap props2 = new HashMap();
	props2.put("sql_id", sqlWorksheet.getSqlId());
	props2.put("planHashValue", sqlWorksheet.getPlanHashValue());
	props2.put("childNumber", sqlWorksheet.getChildNumber());
	props2.put("event", "doLoad");

        String sqlDetailsUrl= null;
        if(!sqlWorksheet.getSqlId().equals("-1"))
        { 
            // The details link targets the separate sqlDetail page with a doLoad event.
            sqlDetailsUrl = URLUtil.getURL(request.getContextPath() +
                              request.getServletPath() + "/database/instance/sqlDetail",
                              props2, null, true);
            sqlDetailsUrl = ParamUtil.appendParams(sqlDetailsUrl, "target,type",
                                                   request);
        }
   	sqlDetailsUrl = "javascript:openURLInOpener('" + URLUtil.encode(sqlDetailsUrl) + "')";
        request.setAttribute(SQL_DETAILS_URL, sqlDetailsUrl);

        HashMap props3 = new HashMap();
        props3.put("sql_id", sqlWorksheet.getSqlId());
        props3.put("planHashValue", sqlWorksheet.getPlanHashValue());
        props3.put("childNumber", sqlWorksheet.getChildNumber());
        // The repair link targets the sqldiag page with the wrongresult event.
        props3.put("event", "wrongresult");

        String sqlRepairUrl= null;
        if(!sqlWorksheet.getSqlId().equals("-1"))
        { 
          sqlRepairUrl = URLUtil.getURL(request.getContextPath() +
                            request.getServletPath() + "/database/instance/sqldiag",
                            props3, null, true);
          sqlRepairUrl = ParamUtil.appendParams(sqlRepairUrl, "target,type",
                                                request);
        }
        sqlRepairUrl = "javascript:openURLInOpener('" + URLUtil.encode(sqlRepairUrl) + "')";
        request.setAttribute(SQL_REPAIR_URL, sqlRepairUrl);
    }

      // A type of "rac_database", in any letter case, links to the cluster-wide top sessions page
      // instead of a single session.
      String type=request.getParameter("type");
      boolean isRac="rac_database".equalsIgnoreCase(type);
      String sessionDetailsUrl = null;

      if(isRac)
          sessionDetailsUrl = RacLinkingUtil.getTopSessionsURL(request.getContextPath(),
                                                               "doLoad",
                                                               sqlWorksheet.getTargetName(),
                                                               sqlWorksheet.getTargetType());
      else
          sessionDetailsUrl = LinkingUtil.getSessionDetailsURL(request.getContextPath(),
                                  Integer.toString(getSQLWorksheetEMConnection(request).getSID()),
                                  Integer.toString(getSQLWorksheetEMConnection(request).getSessionSerialNumber()),
                                  sqlWorksheet.getTargetName(), sqlWorksheet.getTargetType());




    // Like the cursor links, this session link is encoded once more and wrapped for
    // openURLInOpener.
    sessionDetailsUrl = "javascript:openURLInOpener('" + URLUtil.encode(sessionDetailsUrl) + "')";
    request.setAttribute(SESSION_DETAILS_URL, sessionDetailsUrl);

    // Called only for its side effect of storing the buttons as attributes; the returned array is
    // not used here.
    getGlobalButtons( p_pageInfo.getServletContext(), request, p_pageInfo.getServletResponse() );

    //set the help topic
    Help.setHelpTopic(request, "oemdba_consens_sql_worksheet_page");
  }

    /**
     * Builds the global buttons for enterprise or embedded console mode: a rendered help link plus
     * three placeholders marked not rendered. It returns null in other modes and for EM2GO
     * requests.
     */
    public static  Link[] getGlobalButtons (ServletContext context,
                                            HttpServletRequest request,
                                            HttpServletResponse response)
    {

        if ( !( EMServletUtil.isEnterpriseMode (context) || EMServletUtil.isEmbeddedDBConsoleMode (context) ) || EMServletUtil.isEm2goApp(request) )
            return null;

        // The array always has four slots, and only slot 0 is rendered.
        Link[] buttons = new Link [4];
        String myUrl = request.getRequestURI ();
        String servletPath = EMServletUtil.getConsoleServletPath (context);
        buttons[0] = new Link();
        buttons[0].setName("help");
        buttons[0].setDestination("help");
        buttons[0].setProperty("bundleClass", SDKUIMsg.class.getName ());
        buttons[0].setProperty("textKey", "3");
        buttons[0].setProperty("image", "images/globalhelp.gif");
        buttons[1] = new Link (); buttons[1].setName("temp1"); buttons[1].setRendered(false);
        buttons[2] = new Link (); buttons[2].setName("temp2"); buttons[2].setRendered(false);
        buttons[3] = new Link (); buttons[3].setName("temp3"); buttons[3].setRendered(false);

        // The servlet context attribute is shared by all requests, so it gets a deep copy, and
        // later edits to the request's array do not change it.
        if ( context != null )
            context.setAttribute( "oracle_sysman_emSDK_eml_nav_GlobalButtons", (Link[])cloneData(buttons));
        // The request attribute holds the original array, which is the same one returned to the
        // caller.
        if ( request != null )
            request.setAttribute( "oracle_sysman_emSDK_eml_nav_GlobalButtons", buttons );

        return buttons;
    }


      /**
       * Method Description:
       *  deep clones the given object, where the oraginal object could be a <code>Link</code>
       *  or an array of <code>Link</code> items or a <code>Vector</code> of <code>Link</code> items.
       *
       *  @param data object to be cloned.
       *
       *  @return Object , which is cloned from the given object
       */
    private static Object cloneData( Object data )
    {
        Object newData = null;
        if ( data instanceof Link )
        {
          // A single Link is copied with its own clone method.
          newData = ((Link)data).clone();
        }
        else if ( data instanceof Link[] )
        {
          // Each element of the array is cloned into a new array of the same length.
          Link[] oldData = (Link[])data;
          newData = new Link[oldData.length];
          for( int i = 0; i < oldData.length; i++)
          {
              ((Link[])newData)[i] = (Link)oldData[i].clone();
          }
        }
        else if ( data instanceof Vector )
        {
            // Link elements of the vector are cloned; other elements are carried over by
            // reference, in the same order.
            Vector oldData = (Vector)data;
            newData = new Vector(oldData.size());
            for( int i = 0; i < oldData.size(); i++)
            {
                Object item = oldData.elementAt(i);
                if ( item instanceof Link )
                  item = ((Link)item).clone();
                ((Vector)newData).addElement(item);
            }
        }
        else
        {
          // Any other type, null included, is returned as is, without being copied.
          newData = data;
        }
        return newData;
    }


  /**
   * Appends the SQL text held by the SQL details page's cached bean to the worksheet text box,
   * then forwards to doLoad.
   */
  protected String onDoLoadFromSQLDetail(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The bean is obtained through the inherited getSQLDetailUIBean rather than this class's
    // getBean.
    SqlWorksheetUI uibean = (SqlWorksheetUI)getSQLDetailUIBean(pageInfo);//coming from SqlDetailController
    SqlWorksheet bean = (SqlWorksheet) uibean.getSQLDetail();

    //now get hold of the SQLText from SqlDetailUI in SqlDetailController
    if(uibean!=null)
    {
      // The SQL details bean lives under SqlDetailController's class name and bean key, a scheme
      // separate from this class's name-plus-target-plus-type session key.
      SQLDetailUI sqlDetailUI=(SQLDetailUI)RootController.getCachedObject(pageInfo,
                                            SqlDetailController.class.getName(),
                                            SqlDetailController.getBeanKey(pageInfo));
      if(sqlDetailUI!=null)
      {
        SQLDetail sqlDetail=sqlDetailUI.getSQLDetail();
        String sqlText =sqlDetail.getSqlText();
        //now set SQLText in SQLWorksheet bean
        bean.appendSQLTextInTextBox(sqlText);
      }
    }

    HashMap props = new HashMap();
    props.put("event", "doLoad");
    // Missing sql_id or planHashValue are sent as empty strings rather than omitted.
    props.put("sql_id", bean.getSqlId()==null ? "" : bean.getSqlId());
    props.put("planHashValue", bean.getPlanHashValue()==null ? "" : bean.getPlanHashValue());

    String url = URLUtil.getURL( request.getContextPath() + request.getServletPath() + getURLPath(), props, null, true);
    // pageNum is copied as well, so the worksheet stays on the tab the request came from.
    url = ParamUtil.appendParams(url, "target,type,pageNum", request);
    setPageForward( pageInfo, new PageForward( url, true ));
    return null;
  }

  /**
   * Appends every SQL text selected in a SQL tuning set, in array order, then forwards to doLoad.
   */
  protected String onDoLoadFromSTS(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SqlWorksheetUI uibean = (SqlWorksheetUI)getSQLDetailUIBean(pageInfo);
    SqlWorksheet bean = (SqlWorksheet) uibean.getSQLDetail();

    //now get hold of the SQL texts from the SqlSet cached by StsDetailsController

    if(uibean!=null)
    {
        // The stsId parameter selects which SqlSet to read from StsDetailsController's cache.
        String id=request.getParameter("stsId");


       SqlSet sqlSet=(SqlSet)RootController.getCachedObject(pageInfo,
                                           StsDetailsController.class.getName(),
                                            StsDetailsController.getDefaultBeanName(id));
       if(sqlSet!=null)
        {
            // A null array is skipped by the loop condition below, so nothing is appended.
            String [] sqlTexts=sqlSet.getSelectedSqlTexts();
            //now set SQLText in SQLWorksheet bean
            for(int i=0;sqlTexts!=null && i<sqlTexts.length ;i++)
            {
                bean.appendSQLTextInTextBox(sqlTexts[i]);
            }
        }

    }

    // No cursor identifiers are sent here; only target, type and pageNum are copied from the
    // request.
    HashMap props = new HashMap();
    props.put("event", "doLoad");

    String url = URLUtil.getURL( request.getContextPath() + request.getServletPath() + getURLPath(), props, null, true);
    url = ParamUtil.appendParams(url, "target,type,pageNum", request);
    setPageForward( pageInfo, new PageForward( url, true ));
    return null;
  }


  /**
   * Forwards to doLoad with the requested tab. For example, toPageNum=3 becomes pageNum=3, and
   * handleEvent then stores it on the worksheet, which is the execution plan tab.
   */
  protected String onSwitchTab(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String toPageNum = request.getParameter(TO_PAGE_NUM);
    HashMap props = new HashMap();
    props.put("pageNum", toPageNum);
    props.put("event", "doLoad");
    String url = URLUtil.getURL(request.getContextPath() + request.getServletPath() + getURLPath(), props, null, true);

    // carry the current target and cursor over from the request
    url = ParamUtil.appendParams(url, "target,type,sql_id,planHashValue,childNumber", request);

    setPageForward( pageInfo, new PageForward( url, true ));
    return null;
  }

  /**
   * Runs before event dispatch. For switchRacInstance it redirects to the chosen instance's own
   * worksheet; otherwise it records the requested tab on the cached worksheet and defers to the
   * parent.
   */
  protected PageForward handleEvent(PageInfo p_pageInfo) throws ServletException, IOException
  {
    HttpServletRequest req = p_pageInfo.getServletRequest();
    // The event is read through Em2goUtil for all requests, EM2GO or not.
    String event = Em2goUtil.getParameterFromRequest ( req, "event");
    if ( event != null && event.equals("switchRacInstance"))
    {
        String target = req.getParameter("instance");
        String type = req.getParameter("type");

        if ( target != null && !target.equals(""))
        {
            // The explicit-target overload is needed because the new instance comes from the
            // "instance" parameter, not from "target".
            SqlWorksheetUI bean = (SqlWorksheetUI)getCachedObject( p_pageInfo, getDefaultBeanName(), target, type);
            HashMap props = new HashMap();

            // If that instance has no cached worksheet yet, the redirect carries only event,
            // target and type.
            if ( bean != null )
            {
                SqlWorksheet sqlWorksheet = (SqlWorksheet)bean.getSQLDetail();
                props.put("sql_id", sqlWorksheet.getSqlId());
                props.put("planHashValue", sqlWorksheet.getPlanHashValue());
                props.put("childNumber", sqlWorksheet.getChildNumber());
                props.put("pageNum", sqlWorksheet.getPageNum());
            }
            props.put("event", "doLoad");
            props.put("target", target);
            props.put("type", type);

            String url = URLUtil.getURL( req.getContextPath() + req.getServletPath()+getURLPath(), props, null, true);
            // This path returns its own forward, and the parent's handleEvent is not called.
            return new PageForward(url,true);
        }
    }
    String pageNum = Em2goUtil.getParameterFromRequest ( req, "pageNum");
    String target = req.getParameter("target");
    String type = req.getParameter("type");
    if ( target != null && !target.equals(""))
    {
      SqlWorksheetUI bean = (SqlWorksheetUI)getCachedObject( p_pageInfo, getDefaultBeanName(), target, type);
      if ( bean != null )
      {
	SqlWorksheet sqlWorksheet = (SqlWorksheet)bean.getSQLDetail();
	// A request without pageNum resets the worksheet to tab "1", the results tab.
	if ( pageNum == null )
	  pageNum = "1";
       sqlWorksheet.setPageNum(pageNum);
      }
    }
    return super.handleEvent( p_pageInfo );
  }


  /**
   * Every event first goes through onSubmitForm, then is matched against the worksheet events;
   * unmatched events go to the parent.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // We should first always populate the page state in the obj
    // so that we do not loose any state which was changed while the submit.
    // once we have this, we can process the event.
    // This is more important for the sql text area which has to be in sync
    // with paging methods,
    onSubmitForm( pageInfo);
    if ("switchTab".equals( event ))
    {
      return onSwitchTab( pageInfo );
    }
    else if ( "doLoadFromSQLDetail".equals(event))
    {
      return onDoLoadFromSQLDetail(pageInfo);
    }
    else if ("doLoadFromSTS".equals(event))
    {
      return onDoLoadFromSTS(pageInfo);
    }
    else if ("executeSelectedSQL".equals(event))
    {
      /*
       * The worksheet can execute DML, so only a POST request
       * may run the selected SQL.
       */
      try
      {
        // A request whose getMethod returns null is treated as GET and rejected; any other method
        // is compared case-insensitively with POST.
        String postReq = "POST";
        String methodName = "GET";
        if ( request.getMethod() != null  )
          methodName = request.getMethod().toUpperCase();
        if ( ! postReq.equals( methodName ) )
          throw new ServletException();

      }
      catch ( ServletException servExe ) { throw servExe; }
      catch ( Exception err ) { } // ignored
      return onExecuteSelectedSQL(pageInfo);
    }
    else if ("formatSelectedSQL".equals(event))
    {
      try
      {
        // Formatting uses the same POST-only check as execution.
        String postReq = "POST";
        String methodName = "GET";
        if ( request.getMethod() != null  )
          methodName = request.getMethod().toUpperCase();
        if ( ! postReq.equals( methodName ) )
          throw new ServletException();

      }
      catch ( ServletException servExe ) { throw servExe; }
      catch ( Exception err ) { } // ignored
      return onFormatSelectedSQL(pageInfo);
    }
    else if ("cancelExecution".equals(event))
    {
      // Cancel, like the binding variable edits below, runs for any HTTP method.
      return onCancelExecution(pageInfo);
    }
    else if ("addBindingVariable".equals(event))
    {
     return onAddBindingVariable( pageInfo );
    }
    else if ("removeBindingVariable".equals(event))
    {
     return onRemoveBindingVariable( pageInfo );
    }
    else if ("moveUpBindingVariable".equals(event))
    {
     return onMoveUpBindingVariable( pageInfo );
    }
    else if ("moveDownBindingVariable".equals(event))
    {
     return onMoveDownBindingVariable( pageInfo );
    }
    else if ("removeAllBindingVariables".equals(event))
    {
     return onRemoveAllBindingVariables( pageInfo );
    }
    else
    {
      // Events not listed here, doLoad among them, are handled by the parent controller.
      return super.onEvent(event,pageInfo);
    }
  }

  /**
   * Every worksheet-specific connection lookup in this class goes through here: getBean attaches
   * it to the worksheet, and setRequestAttributes reads its SID and serial number.
   */
  public static EMConnection getSQLWorksheetEMConnection(HttpServletRequest request )
  {
        return LoginController.getEMConnection(request, 1);
  }

  protected String getResultsTabNum( )
  {
    // The tab ids "1" to "5" are the ones onSwitchTab and handleEvent pass as pageNum.
    return RESULTS_TAB;
  }


  protected String getStatisticsTabNum( )
  {
    return EXEC_STATS_TAB;
  }


  protected String getSessActTabNum( )
  {
    // The worksheet has no session activity tab, so this returns a marker instead of one of the
    // five tab ids.
    return "NOT_AVAILABLE";
  }


  protected String getPlanTabNum( )
  {
    return EXEC_PLAN_TAB;
  }


  protected String getPlanControlTabNum( )
  {
    return PLAN_CONTROL_TAB;
  }


  protected String getTuningTabNum( )
  {
    return TUNING_TAB;
  }


  /**
   * Back link to the current request URI with a doLoad event, copying target, type, the cursor
   * fields and pageNum from the request.
   */
  protected String getBackURL( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable props = new Hashtable();
    props.put("event", "doLoad");
    String backURL = URLUtil.getURL( request.getRequestURI(), props);
    backURL = ParamUtil.appendParams(backURL, getCopyParameters(), request);
    return backURL;
  }


  /**
   * Each tab link calls the page script submitFormAndSwitchTab with its tab id, so unsaved form
   * input reaches onSubmitForm before the switchTab event; the session activity tab gets no link.
   */
  protected void setLinkRequestAttributesForTabs(  PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute( "resultsDest", "javascript:submitFormAndSwitchTab('" + getResultsTabNum() + "')" );
    request.setAttribute( "exeDest", "javascript:submitFormAndSwitchTab('" + getStatisticsTabNum() + "')" );
    request.setAttribute( "plnDest", "javascript:submitFormAndSwitchTab('" + getPlanTabNum() + "')" );
    request.setAttribute( "tunDest", "javascript:submitFormAndSwitchTab('" + getTuningTabNum() + "')" );
    request.setAttribute( "plnControlDest","javascript:submitFormAndSwitchTab('" + getPlanControlTabNum() + "')" );
  }


  protected String getURLPath( )
  {
    return SQL_WORKSHEET_PATH;
  }


  protected String getCopyParameters( )
  {
    return COPY_PARAMETERS;
  }


  protected String getDefaultTabNum( )
  {
    // The results tab is the default.
    return getResultsTabNum();
  }


  /**
   * Session keys are the key, target and type concatenated with no separator; for example
   * "sqlWorksheetBean" + "orcl" + "oracle_database" gives "sqlWorksheetBeanorcloracle_database".
   * The two getCachedObject overloads and removeCachedObject must build keys the same way.
   */
  protected void setCachedObject( PageInfo pageInfo, String key, Object value )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String target = request.getParameter("target");
    // A missing target or type falls back to the defaults shared with SqlDetailController.
    if ( target == null )
      target = DEFAULT_TARGET;
    String targetType = request.getParameter("type");
    if ( targetType == null )
      targetType = DEFAULT_TYPE;

    session.setAttribute(key+target+targetType, value);
  }


  /**
   * Uses the same key rule and defaults as setCachedObject, so it finds what that method stored
   * for the same request parameters.
   */
  protected Object getCachedObject( PageInfo pageInfo, String key )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String target = request.getParameter("target");
    if ( target == null )
      target = DEFAULT_TARGET;
    String targetType = request.getParameter("type");
    if ( targetType == null )
      targetType = DEFAULT_TYPE;

    return session.getAttribute(key+target+targetType);
  }


  /**
   * No defaults are applied here; a null target or type becomes the text "null" through string
   * concatenation.
   */
  protected Object getCachedObject( PageInfo pageInfo, String key,  String target,  String targetType )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    return session.getAttribute(key+target+targetType);
  }


  /**
   * Removes the entry stored under the same defaulted key as setCachedObject.
   */
  protected void removeCachedObject( PageInfo pageInfo, String key )
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String target = request.getParameter("target");
    if ( target == null )
      target = DEFAULT_TARGET;
    String targetType = request.getParameter("type");
    if ( targetType == null )
      targetType = DEFAULT_TYPE;

    session.removeAttribute(key+target+targetType);
  }


    protected Object getSourceObject( PageInfo p_PageInfo, String p_source)
        throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    // Goes through getBean, so resolving a source also rebinds the bean's connections.
    SqlWorksheetUI bean = (SqlWorksheetUI)getBean(p_PageInfo);

    if ( p_source.equals( RESULT_DS_NAME ) )
    {
      return bean.getResultDS();
    }
    else if ( p_source.equals( BINDING_VARIABLES_DS_NAME ) )
    {
      return bean.getBindingVariablesDS();
    }
    else
    {
      return super.getSourceObject(p_PageInfo,p_source);
    }
  }


  /**
   * Closes the statement and result set of the worksheet cached in the session.
   */
  public static void closeStatementAndResultSet(HttpSession session, String target, String targetType)
  {
    try
    {
      // Builds the key directly from the arguments without defaults, so callers must pass the same
      // target and type that were in effect, defaults included, when the bean was cached.
      SQLDetailUI object = (SQLDetailUI)session.getAttribute(getDefaultBeanName()+target+targetType );

      if( object != null ) {
        SqlWorksheet bean = (SqlWorksheet)object.getSQLDetail();
        bean.cleanupPreviousThread();
        bean.cleanupStmtAndResult();
      }

    }
    catch ( Exception e )
    {
      // Failures are only logged, and the caller gets no exception.
      if ( s_log.isEnabledFor(Priority.ERROR) )
        s_log.error(e,e);
    }
  }

 protected  boolean willingToShowInstList()
  {
    // Always true for this page.
    return true;
  }


  // CLASS VARIABLES
  private static Category s_log = Category.getInstance(SqlWorksheetController.class);

  // TABS
  protected static final String RESULTS_TAB = "1";
  /**
   * Tab ids, with results as "1"; handleEvent uses "1" when no pageNum is given.
   */
  protected static final String EXEC_STATS_TAB = "2";
  protected static final String EXEC_PLAN_TAB = "3";
  protected static final String PLAN_CONTROL_TAB = "4";
  protected static final String TUNING_TAB = "5";


  // CLASS CONSTANTS
  private static final String SQL_WORKSHEET_PATH = "/database/instance/sqlWorksheet";
  /**
   * Shared with SqlDetailController so both controllers default the key parts the same way.
   */
  private static final String DEFAULT_TARGET = SqlDetailController.DEFAULT_TARGET;
  private static final String DEFAULT_TYPE = SqlDetailController.DEFAULT_TYPE;

  // -- Bean names
  private static final String RESULT_DS_NAME = "resultDS";
  /**
   * Name matched in getSourceObject, and also the prefix of the "bindingVariablesDS:selected"
   * parameter read by the row handlers.
   */
  private static final String BINDING_VARIABLES_DS_NAME = "bindingVariablesDS";

  private static final String HIDE_SHOW_BINDING_VARIABLES = "hideShowBindingVariables";
  /**
   * Parameters that getBackURL copies from the request into the back link.
   */
  private static final String COPY_PARAMETERS = "target,type,sql_id,planHashValue,childNumber,pageNum";

  // checkbox
  private static final String TO_PAGE_NUM = "toPageNum";
  private static final String PAGE_NUM = "pageNum";
  private static final String USE_BINDING_VARIABLE = "useBindingVariable";
  private static final String AUTOCOMMIT = "autoCommit";
  private static final String SELECT_ONLY_MODE = "selectOnlyMode";

  // EVENT_SWITCH
  private static final String ADD_BINDING_VARIABLE = "addBindingVariable";
  private static final String CANCEL_EXECUTION = "cancelExecution";
  /**
   * Same text as the literal that onEvent matches to load SQL from the details page.
   */
  protected  static final String DO_LOAD_FROM_SQL_DETAIL = "doLoadFromSQLDetail";

  /**
   * Same text as the literal that onEvent matches to load SQL from a tuning set.
   */
  protected static final String DO_LOAD_FROM_STS = "doLoadFromSTS";

  private static final String CHANGE_DATA_TYPE = "changeDataType";
  private static final String EXECUTE_SELECTED_SQL = "executeSelectedSQL";
  private static final String FORMAT_SELECTED_SQL = "formatSelectedSQL";
  private static final String MOVE_DOWN_BINDING_VARIABLE = "moveDownBindingVariable";
  private static final String MOVE_UP_BINDING_VARIABLE = "moveUpBindingVariable";
  private static final String REMOVE_ALL_BINDING_VARIABLES = "removeAllBindingVariables";
  private static final String REMOVE_BINDING_VARIABLE = "removeBindingVariable";
  private static final String SWITCH_TAB = "switchTab";


  /**
   * Event put into the tuning link, which points back to this worksheet.
   */
  private static final String SQL_TUNING_EVENT = "sqlTuning";
  /**
   * Request attribute names under which setRequestAttributes stores the javascript links.
   */
  private static final String SQL_TUNING_URL   = "sqlTuningURL";
  private static final String SQL_DETAILS_URL  = "sqlDetailsURL";
  private static final String SQL_REPAIR_URL   = "sqlRepairURL";
  private static final String SESSION_DETAILS_URL = "sessionDetailsURL";

  /**
   * Prefix of the session key under which the worksheet bean is cached for each target and type.
   */
  private static final String  SQLWORKSHEET_BEAN = "sqlWorksheetBean";

}

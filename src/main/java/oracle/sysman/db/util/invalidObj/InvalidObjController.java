/*
 * Runs the page that lists a schema's invalid database objects and turns request events into
 * recompile, delete, sort, paging and refresh actions. The actions work on an InvalidObject bean
 * kept in the controller cache and on the InvalidObjDataSource stored inside that bean, so rows
 * and checkbox selections carry over from one request to the next. Before any action reads the
 * table selection, onSubmitForm copies the request's checked rows into the data source. Deleting
 * takes two requests: onDeleteObjects caches the selection and shows a confirmation page, and
 * onDoDeleteSelection later deletes exactly that cached selection. Results and errors reach the
 * page as Hashtables in the request attributes "info" and "errors".
 */
package oracle.sysman.db.util.invalidObj;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.oracle_databaseMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.invalidObj.InvalidObjDataSource;
import oracle.sysman.emo.util.invalidObj.InvalidObject;
import oracle.sysman.emo.util.invalidObj.OneInvalidObjectEntry;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class InvalidObjController extends DBController
{
  /**
   * Cache key for the Vector of OneInvalidObjectEntry waiting for delete confirmation.
   * onDeleteObjects writes it, and getDeleteMsg and onDoDeleteSelection read it back.
   */
  private static final String CACHED_SELECTION_KEY = "cachedSelection";
  private static final String INVALID_OBJECTS_DS_KEY = "invalidObjDS";
  /**
   * Returned by getDefaultPage. getHelpTopic compares the page name against the same path.
   */
  private static final String INVALID_OBJECTS_PG = "/database/invalidObj/invalidObjectsPage";
  
	public InvalidObjController() { super(); }
	
	/**
	 * Each call stores the data source in the request as "invalidObjDS". On the first call this
	 * also creates the data source and loads it through getInvalidObjDataSource.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String iname = pageInfo.getFileName();
    String event = request.getParameter("event");
    String source = request.getParameter("source");

    if (event == null) event = "";
    if (source == null) source = "";
    if (iname == null) iname = "";

    request.setAttribute("invalidObjDS", getInvalidObjDataSource(pageInfo));
  }
	
	/**
	 * Calls equals on event, so event must not be null. Any event not listed here, and "launch"
	 * and "refresh" as well, ends on the default page. The other events return whatever page their
	 * handler chooses.
	 */
	protected String onEvent(String event, PageInfo pageInfo)
  {
    if(event.equals("launch"))
    {
      resetBean(pageInfo);
      setRefreshTimestamp(pageInfo);
    }
    else if(event.equals("recompile"))
     return onRecompileObjects(pageInfo);
    else if(event.equals("delete"))
      return onDeleteObjects(pageInfo);
    else if(event.equals("doDelete"))
      return onDoDeleteSelection(pageInfo);
    else if(event.equals("getRealType"))
     return onClickOnType(pageInfo);
    else if(event.equals("refresh"))
      onRefresh(pageInfo);

    return getDefaultPage();
  }
	
	protected String onRecompileObjects(PageInfo pageInfo)
  {
    // Copies this request's checkboxes into the data source first, so hasSelection and getSelected
    // see the current choice and not the one from an earlier request.
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    InvalidObjDataSource ds = getInvalidObjDataSource(pageInfo);

    if(!ds.hasSelection())
      return handleNoSelection(pageInfo);

		getSelectionIndices(pageInfo);

    // The schema comes from the cached bean and not from the rows, so every entry built below
    // carries the bean's schema name.
    String sname = getInvalidObjectBean(pageInfo).getSchemaName();

    // Stores name, type and status for each selected row before recompiling. After the reload
    // these entries are matched against the new rows to decide what failed.
    Vector selection = new Vector();

    for (int index = 0; index < ds.getLength(); index++)
    {
      if (ds.getSelected(index))
      {
        DataSet item = (DataSet) ds.getItem(index);
        String oname = (String)item.selectValue(null, "oname");
        String otype = (String)item.selectValue(null, "otype");
        String status = (String)item.selectValue(null, "status");

        OneInvalidObjectEntry entry = new OneInvalidObjectEntry(sname, oname, otype, status);
           selection.add(entry);
      }
    }

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    InvalidObject bean = getInvalidObjectBean(pageInfo);
    boolean hasException = false;
    // An AdminObjectException shows its message and any other exception shows its toString. In
    // both cases the rows are not reloaded and no info message is set.
    try 
    {
      bean.recompile(selection);
    }
    catch (AdminObjectException e)
    {
      setErrors(request, rb, e.getMessage());

      hasException = true;
    }
    catch (Exception e) 
    {
      setErrors(request, rb, e.toString());
      hasException = true;
    }
    
    if(!hasException)
    {
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("UPDATE_MESSAGE"));
      
      //Update the data source. 
      try
      {
        // Clears the old rows and reloads them from the connection. Any selected entry that shows
        // up again in the reloaded rows is treated below as having failed to compile.
        ds.removeAllRows();
        ds.initialize(pageInfo, bean, getEMConnection(pageInfo));
      }
      catch ( AdminObjectException e )
      {
        setErrors(request, rb, e.getMessage());
        return request.getParameter("pageName");
      }
      
      //Update the table selections
      Vector selIndexes = new Vector();
      Vector invalidObjects = new Vector();
      // Finds reloaded rows equal to a recompiled entry. selIndexes and invalidObjects grow
      // together, so their sizes always match. Example: 3 objects recompiled, 1 reappears at row
      // 4, giving selIndexes [4] and invalidObjects holding that entry.
      for (int i = 0; i < ds.getLength(); i++)
      {
        DataSet item = (DataSet) ds.getItem(i);
        String oname = (String)item.selectValue(null, "oname");
        String otype = (String)item.selectValue(null, "otype");
        String status = (String)item.selectValue(null, "status");
        OneInvalidObjectEntry entry = new OneInvalidObjectEntry(sname, oname, otype, status);
        if (ds.selectionHasEntry(selection, entry))
        {
          selIndexes.add(new Integer(i));
          invalidObjects.add(entry);
        }
      }
      // Unboxes the Integer indices into the int[] that setAllSelectedRows takes, so the rows that
      // still fail stay checked.
      int[] indices = new int[selIndexes.size()];
      for (int i = 0; i < indices.length; i++)
      {
        indices[i] = ((Integer)selIndexes.elementAt(i)).intValue();
      }
      ds.setAllSelectedRows(indices);
      
      //Update the info message
      String updateMsg = "";
      // The order of the tests matters. If every recompiled entry reappears, only the error text
      // is shown. If none reappears, all are listed as compiled. Otherwise the mixed branch runs.
      // Example: 3 selected and 1 reappears gives 3≠1 and 1≠0, so the mixed branch runs.
      if (selection.size() == invalidObjects.size())
      {
        updateMsg = rb.getString("INVALID_OBJECTS_COMPILED_WITH_ERROR");
      }
      else if (selIndexes.size() == 0)
      {
        updateMsg = rb.getString("INVALID_OBJECTS_COMPILED_SUCCESSFULLY");
        info.put(rb.getString("SUCCESSFULLY_COMPILED_OBJS"),
                 getSelectionDetails(pageInfo, selection));
      }
      else
      {
        // Builds validObjects as the selection minus the entries that reappeared, comparing with
        // equals. Example: selection A,B,C with B reappearing gives validObjects A,C.
        Vector validObjects = new Vector();
        for (int i = 0; i < selection.size(); i++)
        {
          OneInvalidObjectEntry selItem = (OneInvalidObjectEntry)selection.elementAt(i);
          boolean bFound = false;
          for (int j = 0; j < invalidObjects.size(); j++)
          {
            OneInvalidObjectEntry invalidItem = (OneInvalidObjectEntry)invalidObjects.elementAt(j);
            if (selItem.equals(invalidItem))
            {
              bFound = true;
            }
          }
          if (!bFound)
          {
            validObjects.add(selItem);
          }
        }
       
        updateMsg = rb.getString("INVALID_OBJECTS_COMPILED_UPDATE_MSG"); 
        // In these two put calls the keys are localized labels and not fixed names such as
        // titleText and mainText.
        info.put(rb.getString("OBJECTS_WITH_COMPILE_ERRORS"),
                 rb.getString("OBJECTS_WITH_COMPILE_ERRORS_MSG"));
        info.put(rb.getString("SUCCESSFULLY_COMPILED_OBJS"),
                 getSelectionDetails(pageInfo, validObjects));
      }

      info.put("mainText", updateMsg);
      
      request.setAttribute("info", info);
    }

    // The page to show comes from the request's pageName parameter on both the success and the
    // failure path.
    return request.getParameter("pageName");
  }
	
  // Goto "Edit" screen for the object selected.
  protected String onClickOnType(PageInfo pageInfo)
  {

    // sname and oname come from the request and not from the cached bean, so this works for any
    // object named in the link.
    HttpServletRequest request = pageInfo.getServletRequest();

    String sname = request.getParameter("sname");
    String oname = request.getParameter("oname");
    
    String otype="";

    // If the lookup throws, otype stays empty and still selects the destination below.
    try 
    {
      otype = getTypeName(pageInfo, sname, oname);
    }
    catch (AdminObjectException e)
    {
    }
      
    HashMap props = new HashMap();
    props.put("sname", sname);
    props.put("oname", oname);
    props.put("otype", otype);
    props.put("event", "edit");

    // getSchemaObjectDest picks the target page from otype. The names and event=edit are added as
    // query parameters, and then target and type are copied over from this request.
    String url = request.getContextPath() + "/console/database/schema/"
      + getSchemaObjectDest(otype);
    url = URLUtil.getURL(url, props);
    url = ParamUtil.appendParams(url, "target,type", request);

    PageForward pf = new PageForward(url, true);
    setPageForward(pageInfo, pf);
    // Returns null because navigation happens through the PageForward set on pageInfo and not
    // through a page name.
    return null;  
  }
  
  /**
   * Looks up the typecode in sys.dba_types for owner sname and name oname, ignoring case. "VARYING
   * ARRAY" maps to ARRAYTYPE and "TABLE" to TABLETYPE. Any other code, or no matching row, maps to
   * OBJECTTYPE. A null connection or any SQLException returns the empty initial value instead.
   * Example: typecode "table" gives TABLETYPE.
   */
  private String getTypeName(PageInfo pageInfo, String sname, String oname) 
    throws AdminObjectException
  {
    String otype = "";
    EMConnection econ = getEMConnection(pageInfo);
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      // Throwing here sends a missing connection through the same catch as a failed query.
      if (econ == null)
      {
        throw new SQLException();
      }
      String sql ="SELECT typecode from sys.dba_types WHERE owner=? and " +
        "type_name=?";
      stmt = econ.prepareStatement(sql);
      stmt.setString(1, sname);
      stmt.setString(2, oname);
      result = stmt.executeQuery();
      if (result.next())
      {
        String value = result.getString(1);
        if (value.equalsIgnoreCase("VARYING ARRAY"))
        {
          otype = "ARRAYTYPE";
        }
        else if (value.equalsIgnoreCase("TABLE"))
        {
          otype = "TABLETYPE";
        }
        else
        {
          otype = "OBJECTTYPE";
        }
      }
      else
      {
        otype = "OBJECTTYPE";
      }
    }
    catch (SQLException e)
    {      
    }
    finally
    {
      // Runs on every path, including before the statement or result set was created, when both
      // are still null.
      JDBCUtil.close(stmt, result);
    }
    return otype;
  }
  
  /**
   * Second step of deleting. It deletes the selection cached by onDeleteObjects and ignores the
   * request's checkboxes. If nothing is cached, it returns the default page with no message.
   */
  protected String onDoDeleteSelection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String pageName = getDefaultPage();

    Vector selection = (Vector)getCachedObject(pageInfo, "", CACHED_SELECTION_KEY);

    if (selection == null || selection.size() == 0)
      return pageName;

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    InvalidObject bean = getInvalidObjectBean(pageInfo);
    boolean hasException = false;
    try 
    {
      bean.deleteObjects(selection);
    }
    catch (AdminObjectException e)
    {
      setErrors(request, rb, e.getMessage());
      hasException = true;
    }
    catch (Exception e) 
    {
      setErrors(request, rb, e.toString());
      hasException = true;
    }
    
    if(!hasException)
    {
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("UPDATE_MESSAGE"));

      // The details are built before onRefresh reloads the rows. That way the JAVA CLASS lookup in
      // getSelectionDetails still sees the rows as they were before deletion.
      MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_DEL_OBJS"));

      Object[] args = {getSelectionDetails(pageInfo, selection)};

      info.put("mainText", msgFmt.format(args));
      request.setAttribute("info", info);

      onRefresh(pageInfo);
    }

    return request.getParameter("pageName");
  }
	
	/**
	 * Reloads the bean's data source rows. The refresh timestamp is updated only when the reload
	 * succeeds. On failure the error is shown and the old timestamp stays.
	 */
	private void onRefresh(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		InvalidObject bean = getInvalidObjectBean(pageInfo);

		try
		{
		  bean.getInvalidObjDataSource().removeAllRows();
		  bean.getInvalidObjDataSource().initialize(pageInfo, bean, getEMConnection(pageInfo)); 
		}
		catch ( AdminObjectException e )
		{
		  ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		  setErrors(request, rb, e.getMessage());
		  return;
		}
		setRefreshTimestamp(pageInfo);
  }
	
	/** Shows the text as the page's error, under the ERRORS title. */
	private static void setErrors(HttpServletRequest request, ResourceBundle rb, String mainText)
	{
		// Each call replaces any earlier "errors" attribute, so only the last error set during a
		// request is shown.
		Hashtable errors = new Hashtable();
		errors.put("titleText", rb.getString("ERRORS"));
		errors.put("mainText", mainText);
		request.setAttribute("errors", errors);
	}

	/*
	 * Stores the time of the data source refresh in the InvalidObject bean, for the "Last Refresh" display.
	 */
	private void setRefreshTimestamp(PageInfo pageInfo)
	{
	  HttpServletRequest request = pageInfo.getServletRequest();
	  InvalidObject bean = getInvalidObjectBean(pageInfo);
	  // Formats the time with the request's locale, not with the client locale stored in the bean.
	  bean.setRefreshTimestamp(NLSUtil.getFormattedDate(request.getLocale(), new Date()));
	}

	/**
	 * Builds a comma-separated list where each item is a type label, a space, and schema.name,
	 * with both names passed through BeanUtils.prepForDisplay. The type label comes from the
	 * bundle using the key returned by getRealObjectType. If that key is missing, the OBJECT label
	 * is used instead. Example: two entries give "label S.A, label S.B".
	 */
	private String getSelectionDetails(PageInfo pageInfo, Vector selection)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    String details = "";

    if (selection != null)
    {
      for (int i = 0; i < selection.size(); i++) 
      {
        OneInvalidObjectEntry entry = (OneInvalidObjectEntry)selection.elementAt(i);
        
        String oneItem = "";
        try
        {
          oneItem = rb.getString(getInvalidObjectBean(pageInfo).getRealObjectType(entry.m_otype));
        }
        catch(MissingResourceException mre)
        {
          oneItem = rb.getString("OBJECT"); 
        }
        oneItem += " ";
        oneItem += BeanUtils.prepForDisplay(entry.m_sname) + "." + BeanUtils.prepForDisplay(entry.m_oname);

        // The output depends on which event is being handled. Only the delete events add the
        // matching Java class below.
        String event = request.getParameter("event");
        // For a JAVA SOURCE entry, the class name is made by cutting the last 10 characters (the
        // length of "javasource") and adding "javaclass". Example: "Xjavasource" becomes
        // "Xjavaclass". If a matching row is found, its column 0 value is shown, not the derived
        // name.
        if ((event.equals("delete") || event.equals("doDelete")) && entry.m_otype.equals("JAVA SOURCE"))
        {
          String oname = entry.m_oname;
          String jconame = oname.substring(0, oname.length() - "javasource".length()) + "javaclass";
          InvalidObjDataSource ds = getInvalidObjDataSource(pageInfo);
          int index = ds.indexOfObject(jconame, "JAVA CLASS", false);
          if (index != -1)
          {
            oneItem += (", " + BeanUtils.prepForDisplay(entry.m_sname) + "." +
                         BeanUtils.prepForDisplay((String)ds.getDataAt(index, 0)));
          }
        }
        
        // Adds the separator after every item except the last, so the list has no trailing comma.
        if (i != (selection.size()-1))
        {
          oneItem += ", ";
        }
        details += oneItem;
      }
    }

    return details;
  }
	
	
	/**
	 * First step of deleting. It removes any earlier cached selection before building the new one,
	 * so a later doDelete finds nothing unless this request reaches the setCachedObject call
	 * below.
	 */
	protected String onDeleteObjects(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    InvalidObjDataSource ds = getInvalidObjDataSource(pageInfo);

    if(!ds.hasSelection())
      return handleNoSelection(pageInfo);

    removeCachedObject(pageInfo, "", CACHED_SELECTION_KEY);

    String sname = getInvalidObjectBean(pageInfo).getSchemaName();

    Vector selection = new Vector();
    
    for (int index = 0; index < ds.getLength(); index++)
    {
     if (ds.getSelected(index))
     {
      DataSet item = (DataSet) ds.getItem(index);
      String oname = (String)item.selectValue(null, "oname");
      String otype = (String)item.selectValue(null, "otype");

      // Uses the constructor without status, unlike the recompile path.
      OneInvalidObjectEntry entry = new OneInvalidObjectEntry(sname, oname, otype);

      selection.add(entry);
        
     }
    }
   
    // Any values returned here stop the delete with a validation message that lists them. Because
    // the selection was not cached, a later doDelete does nothing.
    Vector values = ds.getIllegalJavaClassToRemove(selection);
	
    if (values.size() != 0)
    {
      ResourceBundle rb = ResourceBundle.getBundle(
          DBObjectMsg.class.getName(), request.getLocale());     

      MessageFormat fmt = new MessageFormat(rb.getString("ERROR_DROP_JAVACLASS_MSG"));
      Object[] args = {getValueStrFromList(values)};
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("VALIDATION_ERROR"));
      info.put("mainText", fmt.format(args));
      request.setAttribute("info", info);
      return request.getParameter("pageName");	
  	}

    // This must happen before getDeleteMsg runs, because getDeleteMsg reads the selection back
    // from the cache rather than taking it as a parameter.
    setCachedObject(pageInfo, "", CACHED_SELECTION_KEY, selection);

  	Hashtable hashtable = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
	  hashtable.put("titleText", rb.getString("CONFIRMATION"));
    hashtable.put("msgText", getDeleteMsg(pageInfo));

    request.setAttribute("msgTable", hashtable);
    // Both links keep sname, target and type. Only deleteURL adds event=doDelete, which is what
    // later routes to onDoDeleteSelection.
    request.setAttribute("deleteURL", getDeleteUrl(pageInfo));
    request.setAttribute("backURL", getBackUrl(pageInfo));

    return "/database/invalidObj/deleteConfirmation";
  }
	
  /**
   * Fills {0} of SURE_DELETE_NUM_OBJECTS with the cached selection's details. Because the event
   * here is "delete", a JAVA SOURCE entry also lists its matching class row.
   */
  private String getDeleteMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    Vector selection = (Vector) getCachedObject(pageInfo, "", CACHED_SELECTION_KEY);

    MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE_NUM_OBJECTS"));

    Object[] args = {selection == null ? "" : getSelectionDetails(pageInfo, selection)};

    return msgFmt.format(args);
  }
  
  private String getDeleteUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HashMap props = new HashMap();
    props.put("event", "doDelete");
    // The schema name comes from getSname rather than from the cached bean.
    props.put("sname", getSname(pageInfo));

    String url = URLUtil.getURL(request.getContextPath() + 
        "/console/database/invalidObj/invalidObj", props);
    url = ParamUtil.appendParams(url, "target,type", request);
    return url;
  }

  private String getBackUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HashMap props = new HashMap();
    props.put("sname", getSname(pageInfo));

    String url = URLUtil.getURL(request.getContextPath() + 
        "/console/database/invalidObj/invalidObj", props);

    url = ParamUtil.appendParams(url, "target,type", request);
    return url;
  }

  /**
   * Does nothing unless source is invalidObjTable and value is present. value is parsed as a
   * column index, and a non-numeric value throws NumberFormatException. The flag passed to sort is
   * false only when the column's status is exactly "ascending". A column with no status, or any
   * other status, gets true, so repeated clicks toggle the order. Afterwards the view goes back to
   * start index 1.
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException,IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String source = request.getParameter("source");

    onSubmitForm(pageInfo);
    
    if (source == null) source = "";

    if(source.equals("invalidObjTable"))
    {
      InvalidObjDataSource ds = getInvalidObjDataSource(pageInfo);
      String value = request.getParameter("value");
    
      if(value != null)
      {
        int columnIndex = Integer.parseInt(value);
        String state = ds.getColumnSortingStatusString(columnIndex);

        ds.sort(columnIndex, state == null || !state.equals("ascending"));

        ds.setStartIndex(1);
      }
    }

    return getDefaultPage();
  }
  
  /**
   * value is the start index to show, and 1 is used when it is missing. Selections are saved
   * first, so checked rows survive paging.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException,IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("pageName");
    String source = request.getParameter("source");
    String value = request.getParameter("value");

    onSubmitForm(pageInfo);
    
    if (source != null && source.equals("invalidObjTable"))
    {
      InvalidObjDataSource ds = getInvalidObjDataSource(pageInfo);
      if(value != null)
        ds.setStartIndex(Integer.parseInt(value));
      else
        ds.setStartIndex(1);
     
     }
   return getDefaultPage();
  }
  
	protected String getDefaultPage() { return INVALID_OBJECTS_PG; }

	/**
	 * The returned Hashtable is always new and empty. The real work is copying the request's
	 * selection into the data source.
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    saveMultipleSelection(pageInfo);
    
    return new Hashtable();
  }
	
	private void saveMultipleSelection(PageInfo pageInfo)
  {
    getInvalidObjDataSource(pageInfo).setSelected(getSelectionIndices(pageInfo));
  }

  /**
   * Reads the selected rows of the "invalidObjTable" table from the request parameters.
   */
  private int[] getSelectionIndices(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getParameter("source");

    ServletRequestDataSet dataSet = new ServletRequestDataSet(request, "invalidObjTable");
    
    return SelectionUtils.getSelectedIndices(dataSet);
  }

  /**
   * Reports the error under "info" rather than "errors" and stays on the page named by pageName.
   */
  private String handleNoSelection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = ResourceBundle.getBundle(
          DBObjectMsg.class.getName(), request.getLocale());     

    Hashtable info = new Hashtable();
    info.put("titleText", rb.getString("VALIDATION_ERROR"));
    info.put("mainText", rb.getString("ERROR_SELECT_VALUES"));
    request.setAttribute("info", info);
    return request.getParameter("pageName");
  }
	
	protected Object getBean(PageInfo pageInfo) { return getInvalidObjectBean(pageInfo); }
	
	/**
	 * Calls getInvalidObjectBean first, so the bean exists and is cached before its data source is
	 * read or created.
	 */
	public InvalidObjDataSource getInvalidObjDataSource(PageInfo pageInfo)
  {
    InvalidObject bean = getInvalidObjectBean(pageInfo);
    InvalidObjDataSource ds = bean.getInvalidObjDataSource();
    pageInfo.getServletRequest();
    
    // Created lazily and stored in the bean, so later calls reuse the same rows and selection. It
    // is stored even if initialize throws, with the error shown on the page, and this method does
    // not retry it.
    if(ds == null)
    {
      ds =  new InvalidObjDataSource(bean); 
      try
      {
        ds.initialize(pageInfo, bean, getEMConnection(pageInfo)); 
      }
      catch ( AdminObjectException e )
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        setErrors(request, NLSUtil.getBundle(DBObjectMsg.class.getName(), request), e.getMessage());
      }
      bean.setInvalidObjDataSource(ds);
    }
    return ds;
  }
	
	
	/**
	 * The bean is cached under "objectBean". Only the first call sets the connection, client
	 * locale, context path and schema from the sname parameter. Later requests reuse those values,
	 * whatever sname they carry, until the cache entry is removed.
	 */
	public InvalidObject getInvalidObjectBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    InvalidObject bean = (InvalidObject)getCachedObject(pageInfo , "objectBean");
    request.getParameter("event");
    
    if(bean == null)
    {
      bean = new InvalidObject();
      bean.setEMConnection(getEMConnection(pageInfo));
      bean.setLocale(NLSUtil.getClientLocale(request));
      bean.setContextPath(request.getContextPath());
      bean.setSchemaName(request.getParameter("sname"));
    
      setCachedObject(pageInfo ,  "objectBean" , bean);
    }
    
    return bean;
  }
	
  /**
   * After the superclass reset, this also removes the entry stored under INVALID_OBJECTS_DS_KEY.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo, INVALID_OBJECTS_DS_KEY);
  }

  /**
   * Builds the navigation path in this order: the tabs, the database home, All Metrics, the
   * invalid-objects metric, the schema count, and the bean header. The home link points to the RAC
   * sitemap when type is rac_database and to the instance sitemap otherwise.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Vector links = new Vector();
    DBObjectLinkFactory.addTabsInfo(pageInfo, links);

    String schema = getInvalidObjectBean(pageInfo).getSchemaName();
    
    Link dbLink = new Link();
    dbLink.setName(pageInfo.getPath());

    //Instance Name
     
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    
    Link tmpLink = new Link();
    tmpLink.setName(dbLink.getName());
    String url = "";
    if ("rac_database".equals(targetType))
    {
      url="/console/rac/racSitemap?event=doLoad&pageType=byDay";
    }
    else
    {
      url="/console/database/instance/sitemap?event=doLoad&pageType=byDay";
    }
    
    tmpLink.setDestination(ParamUtil.appendParams(url, "target,type", request));
    if ("rac_database".equals(targetType))
    {
      tmpLink.setText(racrb.getString("RAC_DATABASE")+": "+targetName);
    }
    else
    {
      tmpLink.setText(rb.getString("DATABASE")+": "+targetName);
    }
    links.addElement(tmpLink);

    //All Metric
    ResourceBundle mntrRb = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);
    
    Link metricLink = new Link();
    metricLink.setName("allMetric");
    url="/console/metrics/allMetrics?";
    metricLink.setDestination(ParamUtil.appendParams(url, "target,type", request));

    metricLink.setText(mntrRb.getString("ALL_METRICS"));
    links.addElement(metricLink);

    ResourceBundle oraRb = NLSUtil.getBundle(oracle_databaseMsg.class.getName(), request);

    //Invalid Objects link -- set the link: database_link > invalid Objects
    tmpLink = new Link();
    tmpLink.setName("bySchema");
    url = "/console/metrics/metricData?metric=invalid_objects";
    tmpLink.setDestination(ParamUtil.appendParams(url, "target,type", request));
    tmpLink.setText(oraRb.getString("invalid_objects"));
    links.addElement(tmpLink);

    //Invalid Objects name link -- set the link: database_link > invalid Objects > invalid objects_name
    tmpLink = new Link();
    tmpLink.setName("count");
    // Unlike the other links, this one is prefixed with the context path and joins its parameters
    // with '$'. Only the target name and schema are passed through URLUtil.encode.
    url = request.getContextPath() + "/console/monitoring/metricDetail$type=oracle*_database$pageType=byDay$"+"target="+URLUtil.encode(targetName)+"$metricColumn=count$metric=invalid*_objects$keyValue="+URLUtil.encode(schema);
    tmpLink.setDestination(ParamUtil.appendParams(url, "target,type", request));
    MessageFormat msgFmt =
        new MessageFormat(rb.getString("INVALID_OBJECTS_COUNT"));
    Object[] args = { schema };
    tmpLink.setText(msgFmt.format(args));
    links.addElement(tmpLink);
    
    //Objects
    tmpLink = new Link();
    // The last link gets text but no destination.
    tmpLink.setName("objects");
    tmpLink.setText(getInvalidObjectBean(pageInfo).getHeader());
    links.addElement(tmpLink);

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }
  
  /**
   * Joins the values with ", " and returns an empty string for an empty Vector. Example: A and B
   * give "A, B".
   */
  private String getValueStrFromList (Vector values)
  {
    String str = "";
    int len = values.size();
    for (int i = 0; i < len; i++)
    {
      str += (String)values.elementAt(i);
      if (i != (len - 1))
      {
        str += ", ";
      }
    }
    return str;
  }
  
  /**
   * Returns a help topic only for the invalid objects list page. Any other page, or a null page
   * name, returns null.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    if (pageName != null)
    {
      if (pageName.equals("/database/invalidObj/invalidObjectsPage"))
      {
        return "oemdba_consens_invalid_objects_page";
      }
    }
    return null;
  }

}

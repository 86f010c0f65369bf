/*
 * Drives the web pages for managing database security policies: a searchable policy list, a view
 * page, a create page and a picker for security-relevant columns. handleEvent copies the chosen
 * list row into the cached Policy bean and into request attributes, then hands control to the
 * parent handler; onEvent routes each named event to a handler and returns the page to render. The
 * handlers share state through cached objects: the policy list, the Policy bean under "policy",
 * the column lists, the selection mode, and the names picked for a multiple delete. onDelete fills
 * that delete cache; getContextForOperation and onDoDelete then read it. setRequestAttributes runs
 * for each page and exposes the beans, URLs and header that the page needs.
 */
package oracle.sysman.db.adm.sec.vpd;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.db.rsc.streams.QueueTableMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.security.vpd.ColumnsList;
import oracle.sysman.emo.adm.security.vpd.ListUtil;
import oracle.sysman.emo.adm.security.vpd.Policy;
import oracle.sysman.emo.adm.security.vpd.PolicyAttributes;
import oracle.sysman.emo.adm.security.vpd.PolicyList;
import oracle.sysman.emo.adm.security.vpd.SecColList;
import oracle.sysman.emo.adm.security.vpd.SecurityRelColumnsList;

import org.apache.log4j.Category;

/**
 * Page controller that overrides the parent policy controller's hooks for help topics, events,
 * bean lookup, URLs, headers and navigation.
 */
public class PolicyController extends DBPolicyController
{

  /**
   * Log4j category used for this controller's debug tracing; most calls are guarded by
   * isDebugEnabled so message strings are built only when debug is on.
   */
  private static final Category s_log =
          Category.getInstance("eml.security.vpd");

  /**
   * Page paths are compared against pageInfo.getFileName() or the "pageName" request parameter to
   * decide which bean, header and attributes apply.
   */
  private static final String POLICY_LIST_PAGE  =   "/database/security/vpd/policy";
  private static final String POLICY_LIST_BEAN  =   "policyList";
  private static final String POLICY_MAIN_BEAN  =   "policy";
  private static final String POLICY_VIEW_PAGE  =   "/database/security/vpd/viewPolicy";
  private static final String POLICY_CREATE_PAGE =   "/database/security/vpd/createPolicy";
  /**
   * Comma-separated names of request parameters that ParamUtil.appendParams copies onto generated
   * URLs, so the list page keeps its target and type context.
   */
  private static final String REDISPLAY_PAGE_PARAMS  = "target,type,oname,objectType, otype";
  /**
   * Serves as the resource key for the localized object type name, as the otype and objectType
   * value in cancel URLs, and as the descriptor type passed to onEnableDisable.
   */
  private static final String POLICY  = "POLICY";
  /**
   * Cache key for the displayed security-relevant column list; getSecColList rebuilds and
   * overwrites it on each call.
   */
  private static final String SEC_COL_LIST_BEAN = "secColList";
  /**
   * Cache key for the view page's column list; getSecurityRelevantColumnsList reuses the cached
   * instance but re-queries it each time.
   */
  private static final String SECURITY_REL_COLS_BEAN   =  "securityRelColList";
  /**
   * Page path for the column picker; getBean, getHeader and getUIXDataSource map it to the
   * ColumnsList bean.
   */
  private static final String COLUMNS_LIST_PAGE  =  "/database/security/vpd/columnsList";

  /**
   * Cache key for the column picker's list; getColumnsList builds it only when absent, so events
   * that change the object remove it first.
   */
  private static final String COLUMNS_LIST_BEAN = "columnsList";

  /**
   * Serves as both a cache key and a request parameter name; the cached value "1" makes onDelete
   * read checkbox selections. setRequestAttributes falls back to "0" when nothing is cached.
   */
  private static final String SELECTION_MODE = "selectionMode";



  /**
   * Maps the current page file name to a help topic id; a page not listed gets null.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    String pageName = pageInfo.getFileName();

    if (pageName.equals(POLICY_LIST_PAGE))
     {
       helpTopic = "oemsecurity_cs_vpd_policeis_policy" ;
     }
     else if (pageName.equals(POLICY_VIEW_PAGE))
     {
       helpTopic = "oemsecurity_cs_vpd_view_policy";
     }
     else if (pageName.equals(POLICY_CREATE_PAGE))
     {
       helpTopic = "oemsecurity_cs_vpd_create_policies";
     }
     else
     {
       helpTopic = null;
     }
     return helpTopic;
  }

  /**
   * For the view, delete, createLike and enable_disable events, resolves the chosen policy before
   * the parent handler runs. The chosen list row is preferred, and the "oname"/"sname" URL
   * parameters are used when no row was picked. Any other event, or a missing one, goes straight
   * to the parent.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
          throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = Em2goUtil.getParameterFromRequest(request, "event");
    if  ( event != null )
    {
      if ( event.equals("view")
          || event.equals("delete")
          || event.equals("createLike")
          || event.equals("enable_disable") )
      {
        // reset the PolicyList bean so that the selected value is carried
        // between subsiquent calls to the view
        resetBean(pageInfo);

        // Set the name of respective target object to the request attribute
        int  selectedIndex  =  getSelectedIndex(pageInfo);

        // Schema and object names stay empty strings in this method, so the policySchemaName and
        // policyObjectName attributes are always set to "".
        String policyName = null;
        String policyGrpName = null;
        String policySchemaName = "";
        String policyObjectName = "";

        // getSelectedIndex returns -1 when the request has no "policyList:selected" parameter, for
        // example when the event came from a link that carries oname and sname.
        if(selectedIndex != -1)
                {

          // In the URL we dont have Oname.Then we need to take it from req object
          Policy policy = (Policy)getBean(pageInfo);


          // For createLike, the existing bean is switched to create mode before the selected row's
          // values are copied into it, so the form opens prefilled.
          if (event.equals("createLike"))
                  {
            policy.isCreating();
            policy.setCreateMode();
            policy.isCreating();
          }

          // The list is found through the "pageName" parameter; getBean treats a null page name as
          // the list page.
          PolicyList bean = (PolicyList)getBean(pageInfo, request.getParameter("pageName"));
          policyName =    (String) bean.getDataAt(selectedIndex, 0);

          // Row columns used here: 0 is the policy name, 1 the object name, 2 the schema name and
          // 4 the policy group name. Column 3 is not read.
          policy.setName((String) bean.getDataAt(selectedIndex, 0));
          policy.setObjectName((String) bean.getDataAt(selectedIndex, 1));
          policy.setSchemaName((String) bean.getDataAt(selectedIndex, 2));
          policy.setPolicyGroupName((String) bean.getDataAt(selectedIndex, 4));

          // The same values also go into the current attributes, because getContextForOperation
          // and getBeanForInstantiation read names from the attributes rather than from the Policy
          // itself.
          PolicyAttributes policyAttr = (PolicyAttributes)
                  policy.getCurrentAttributes();
          policyAttr.setPolicyGroupName((String) 
                  bean.getDataAt(selectedIndex, 4));
          policyAttr.setObjectName((String) 
                  bean.getDataAt(selectedIndex, 1));
          policyAttr.setSchemaName((String) 
                  bean.getDataAt(selectedIndex, 2));
          if (s_log.isDebugEnabled())
          {
          }
        }
        else
        {
          if (s_log.isDebugEnabled())
                  s_log.debug("SelecteIndex is null .Will get from the URL");

          // Fallback to the URL: policyGrpName is filled only on this path, so after a row
          // selection the "sname" attribute is null.
          policyName = request.getParameter("oname");
          policyGrpName = request.getParameter("sname");

        }

        if (s_log.isDebugEnabled())
                s_log.debug("The selected policy is " + policyName);

        // For createLike, the "oname" and "sname" attributes are left unset, so later lookups do
        // not treat the request as naming an existing policy.
        if (!event.equals("createLike"))
        {
          request.setAttribute("oname", policyName);
          request.setAttribute("sname", policyGrpName);

        }
        request.setAttribute("policySchemaName", policySchemaName);
        request.setAttribute("policyObjectName", policyObjectName);
      }
    }
    // Delegation happens on every path, including null and unlisted events.
    return  super.handleEvent(pageInfo);
  }

  /**
   * estimates the selected table row from the user interaction object
   * and the DB object in the current page context
   *
   * @param pageInfo the context (request=UI ext. obj, page=DB obj)
   * @returns the index of the row user clicked on
   * set by the "action" link (clicking on an icon).
   */
  private int getSelectedIndex(PageInfo pageInfo)
  {
    // Returns -1 when nothing is selected; callers test for -1 before reading row data.
    HttpServletRequest request = pageInfo.getServletRequest();
    int    index     = -1;

    PolicyList  bean     = getPolicyList(pageInfo);
    String      selected = request.getParameter("policyList:selected");
    if(selected != null)
    {
      // Integer.parseInt throws NumberFormatException on a non-numeric value; it is not caught
      // here.
      int relativeIndex = Integer.parseInt(selected);
      // The selected value is relative to the visible page of rows. For example, with
      // getStartIndex() of 11 and a selected value of 2, the row read is 2 + 11 - 1 = 12.
      index = relativeIndex + bean.getStartIndex() - 1;
    }
    if (s_log.isDebugEnabled())
    	    s_log.debug("index of the selected value : " + index);
    return index;
  }

  /**
   * Returns the view page's security-relevant column list for the current Policy bean, reusing the
   * cached instance. It queries again on every call and caches the result even when the query
   * fails.
   */
  private SecurityRelColumnsList getSecurityRelevantColumnsList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
        Policy policy = getPolicyAdminBean(pageInfo);
        String oname = policy.getName();
        String schemaName =policy.getSchemaName();
        String  objectName = policy.getObjectName();

    // A cached instance is reused only to save construction; its policy, schema and object names
    // are overwritten below before each populate.
    SecurityRelColumnsList list = (SecurityRelColumnsList)
                               getCachedObject(pageInfo, SECURITY_REL_COLS_BEAN);

    if (list == null)
        {
      list = new SecurityRelColumnsList(NLSUtil.getClientLocale
        (pageInfo.getServletRequest()));
    }

            try
            {
        list.setPolicyName(oname);

        if (s_log.isDebugEnabled())
                s_log.debug("");

        list.setSchemaName(schemaName);
                list.setObjectName(objectName);

        // Runs the query on every call, so the view page always shows current data.
        list.populate(getEMConnection(pageInfo));

            }
            catch (SQLException e)
            {
        // A SQLException becomes an "errors" table with titleText and mainText on the request. The
        // list is still cached and returned, possibly unpopulated.
        ResourceBundle rb =  NLSUtil.getBundle
          (DBObjectMsg.class.getName(), request);

        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
            }
    if (s_log.isDebugEnabled())
            s_log.debug("PolicyController.onSearch: OUT");
        setCachedObject(pageInfo, SECURITY_REL_COLS_BEAN, list);
        return list;
  }

  /**
   * Creates the admin object. It is new when creating; otherwise it is looked up by the oname from
   * getOname. A Policy also gets a connection, locale and names, then initialization selected by
   * initializeType.
   */
  protected AdminObject getBeanForInstantiation(PageInfo pageInfo,
                                  String objectClassName,
                                        boolean isCreating,
                                        int initializeType)
                                         throws AdminObjectException
  {
    if (s_log.isDebugEnabled()) s_log.debug("QueueSubscriberController.getBeanForInstantiation :IN");
    AdminObject object = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    // The same name is also assigned to the Policy as its name below, unless a selected list row
    // replaces it.
    String objectName        = getOname( pageInfo );
    AdminObjectContext context = new AdminObjectContext();

    if (s_log.isDebugEnabled()) s_log.debug("QueueSubscriberController.getBeanForInstantiation :IN");
    if ( isCreating )
    {
      object = AdminObjectFactory.getObjectForCreate( objectClassName );
    }
    else
    {
      if (s_log.isDebugEnabled()) s_log.debug("!!!!!!!!!!!!!objectClassName "+objectClassName  );
      object = AdminObjectFactory.getExistingObject( objectClassName,
            objectName, context, false );
    }

    // Objects other than Policy are returned with no further setup or initialization.
    if (object instanceof Policy)
    {
      Policy policy = (Policy)object;
      // The list bean may be null when "pageName" refers to a page that getBean does not map; the
      // row copy below requires a non-null bean.
      PolicyList  bean     = (PolicyList)getBean(pageInfo, request.getParameter("pageName"));

      policy.setEMConnection( getEMConnection(pageInfo) );
      policy.setLocale( NLSUtil.getClientLocale(request) );
      policy.setName(objectName);

      int  selectedIndex  =  getSelectedIndex(pageInfo);

      PolicyAttributes policyAttr = (PolicyAttributes)policy.getCurrentAttributes();
      // When not creating, take the policy group from the request.
      if (!isCreating)
      {
      // Reads the request attribute that handleEvent stored, not the URL parameter; it is null
      // when handleEvent took a row instead.
      String policy_grp = (String) request.getAttribute("sname");
      policyAttr.setPolicyGroupName(
          policy_grp);

      // The row copy needs both a selected row and a list; it uses the same column layout as
      // handleEvent (0 name, 1 object, 2 schema, 4 group).
      if(selectedIndex!= -1 && bean!=null)
      {
        if (s_log.isDebugEnabled())
                        s_log.debug(" ^^^^^^^^^^ inside getInstanceiavet bean " );

        policy.setName((String) bean.getDataAt(selectedIndex, 0));
        policy.setObjectName((String) bean.getDataAt(selectedIndex, 1));
        policy.setSchemaName((String) bean.getDataAt(selectedIndex, 2));
        policy.setPolicyGroupName((String) bean.getDataAt(selectedIndex, 4));

        policyAttr.setObjectName((String) 
            bean.getDataAt(selectedIndex, 1));
        policyAttr.setSchemaName((String) 
            bean.getDataAt(selectedIndex, 2));
        policyAttr.setPolicyGroupName((String) 
            bean.getDataAt(selectedIndex, 4));
        
        if (s_log.isDebugEnabled())
                      {
        }

        if (s_log.isDebugEnabled())
                      {
        }
        if (s_log.isDebugEnabled())
                      {
        }

        if (s_log.isDebugEnabled())
                      {
        }
      }
      }

      // 2: initialize everything, 1: initialize attributes only
      if ( initializeType == 2)
      {
        // Any initializeType other than 1 or 2 leaves the object uninitialized.
        policy.initializeAll();
      }
      else if ( initializeType == 1)
      {
        policy.initialize();
      }
    }
    if (s_log.isDebugEnabled()) s_log.debug("QueueSubscriberController.getBeanForInstantiation :OUT");
    return object;

  }

  /**
   * Starts a delete. In multiple selection mode, the checked rows are cached as the names to
   * delete, and an error is shown if none are checked. A confirmation page is then prepared, with
   * links to perform the delete or go back.
   */
  protected String onDelete(PageInfo pageInfo)
                                throws ServletException, IOException
  {

    // clear the cached names of a previous multiple delete
    removeCachedObject( pageInfo, "", getRealOType( pageInfo ) + "@@" + "multiOpOnames");

    // The cached value is read twice, once for null and once for "1"; modes other than "1" fall
    // through to a single delete driven by oname.
    HttpServletRequest request = pageInfo.getServletRequest();
    //added to find out whether we have multiple selection enabled
    if(getCachedObject(pageInfo,SELECTION_MODE)!=null)
    {
      if(((String)getCachedObject(pageInfo,SELECTION_MODE)).equals("1"))
      {
        s_log.debug("OnDelete after multiple selection entered");

        //value may be a single or multiple selection, need to find out which
        PolicyList list = getPolicyList(pageInfo);
        ServletRequestDataSet dset = new ServletRequestDataSet
                                       (request, POLICY_LIST_BEAN);
        // Indices are relative to the visible page of rows, the same as the single-selection
        // value, so each one is offset by the list's start index below.
        int[] selectedIndices = MultipleSelectionBean.getSelectedIndices(dset);

    // With nothing checked, the list page is set up and shown again, with ERRORS and
    // ERROR_SELECT_VALUES in the "errors" table instead of a confirmation.
    if (selectedIndices.length == 0)
        {
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                      request.getLocale());


      setRequestAttributes(pageInfo);
      pageInfo.setFileName( onRedisplay( pageInfo ));


      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("ERRORS"));
      errors.put("mainText", rb.getString("ERROR_SELECT_VALUES"));
      request.setAttribute("errors", errors);

      return POLICY_LIST_PAGE;
        }

        Vector selectedPolicies = new Vector();
        for (int i=0;i<selectedIndices.length;i++)
        {
          // Each entry is a four-element Vector in the order policy name, schema name, object
          // name, group name. getPolicyDeleteMsg and onDoDelete read only element 0.
          Vector policy = new Vector();
          // Example: checked index 0 on a page starting at 21 reads row 0 + 21 - 1 = 20.
          String policyName        = (String) list.getDataAt
                                 (selectedIndices[i] + list.getStartIndex() - 1,   0);

          String objectName        = (String) list.getDataAt
                                 (selectedIndices[i] + list.getStartIndex() - 1,   1);

          String schemaName        = (String) list.getDataAt
                                 (selectedIndices[i] + list.getStartIndex() - 1,   2);

          String policyGroupName        = (String) list.getDataAt
                                 (selectedIndices[i] + list.getStartIndex() - 1, 4);

          policy.add(policyName);
          policy.add(schemaName);
          policy.add(objectName); 
          policy.add(policyGroupName);

                 selectedPolicies.add(policy);
        }
        // Key is the real object type joined with "@@multiOpOnames"; getContextForOperation and
        // onDoDelete read it under the same key to detect a multiple delete.
        setCachedObject(pageInfo, "",
                          getRealOType( pageInfo ) +
                          "@@" +
                          "multiOpOnames", selectedPolicies);

        // multiOpSnames is not needed for policies; an empty one is set
        // so the common delete context can be used.
        setCachedObject(pageInfo, "",
                          getRealOType( pageInfo )
                          + "@@"
                          + "multiOpSnames", new Vector());


      }
      }

    // The message text names one policy or the joined list of checked policies, depending on
    // whether an oname is present.
    String deleteMsg = getPolicyDeleteMsg( pageInfo );
    if ( deleteMsg != null )
    {
      Hashtable hashtable =  new Hashtable();

      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

      hashtable.put("titleText",  rb.getString("CONFIRMATION") );
      hashtable.put("msgText", deleteMsg);
      request.setAttribute("msgTable", hashtable);

      // Confirmation links: deleteURL posts event=doDelete back to the list page, and backURL
      // redisplays the list.
      String deleteURL = getDeleteURL( pageInfo );
      request.setAttribute("deleteURL", deleteURL);

      String backURL = getPolicyRedisplayURL( pageInfo );
      request.setAttribute ("backURL", backURL);

      // The confirmation page reads the "msgTable", "deleteURL" and "backURL" request attributes
      // set above.
      return "/database/confirmation";
    }
    else return null;
  }

  /**
   * Builds the delete confirmation text. A single policy is used when getOname returns a name;
   * otherwise the cached multi-delete names are joined with ", ".
   */
  private String getPolicyDeleteMsg( PageInfo pageInfo )
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    NLSUtil.getBundle(QueueTableMsg.class.getName(), request);


    String otype = getRealOType( pageInfo );
    String oname = getOname( pageInfo );
    String deleteObjects = "";
    boolean bMultiDelete = false;

    // A non-null oname always means a single delete, even if multi-delete names are still cached.
    if ( oname != null )
    {
      oname = BeanUtils.prepForDisplay(oname);
      deleteObjects = oname;
      bMultiDelete = false;
    }
    else
    {
      Vector snames = (Vector) getCachedObject ( pageInfo,"",    otype + "@@" + "multiOpSnames" );
      Vector onames = (Vector) getCachedObject( pageInfo, "", otype + "@@" + "multiOpOnames" );
      // A missing cache counts as zero names, which gives an empty names string in the
      // multiple-delete message.
      int size = (onames == null) ? 0 : onames.size();
      for ( int i = 0; i < size; i++ )
      {
        String fullName  = "";
                // Takes element 0, the policy name, of each cached entry. Example: entries for P1
                // and P2 give "P1, P2", and no comma follows the last name.
                fullName       =  (String) ((Vector)onames.elementAt(i)).elementAt(0) ;
        deleteObjects += fullName;
        if ( i != size-1 ) deleteObjects += ", ";
      }
      bMultiDelete = true;
    }

    // Any non-null type is replaced by the localized POLICY name; a null type stays null in the
    // message arguments.
    if (otype != null)
    {
      otype = rb.getString(POLICY);
    }

    String msg="";
    if (!bMultiDelete)
    {
      // Are you sure you want to delete the policy?
      MessageFormat msgFmt =  new MessageFormat(rb.getString("SURE_DELETE"));
      // Pattern arguments: {0} is the localized type and {1} is the policy name or names.
      Object[] args1 = {otype, deleteObjects};
      msg = msgFmt.format(args1);
    }
    else
    {
      // Are you sure you want to delete objects
      MessageFormat msgFmt =  new MessageFormat(rb.getString("SURE_DELETE_OBJECTS"));

      // The multiple-delete message uses the localized plural heading as {0} in place of the
      // single type name.
      Object[] args2 = {rb.getString("VIRTUAL_PRIVATE_DATABASE_POLICIES"), deleteObjects};
      msg = msgFmt.format(args2);
    }

    return msg;
  }


  /**
   * Returns the column picker's list for the cached Policy's object schema name. It queries and
   * filters only when no list is cached, so callers remove the cache to force a fresh load.
   */
  private ColumnsList getColumnsList(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String objSchema = "";

    // Reads the Policy cached under "policy" directly, without falling back to the parent bean;
    // with no cached policy the schema name stays "".
    Policy policy = (Policy) getCachedObject(pageInfo, POLICY_MAIN_BEAN);

    if (policy != null)
    {
       objSchema = policy.getObjectSchemaName();
    }
    
    ColumnsList list = (ColumnsList)
                               getCachedObject(pageInfo, COLUMNS_LIST_BEAN);
    if (list == null)
    {
       list = new ColumnsList(NLSUtil.getClientLocale
        (pageInfo.getServletRequest()));

           try
           {
              list.setSchemaObjectName(objSchema);
              list.populate(getEMConnection(pageInfo));

              // Columns already on the policy's displayed list are removed, so the picker offers
              // only columns not yet chosen.
              ArrayList addedSecRelCols = (ArrayList) getPolicyAdminBean(pageInfo).getPolicyAdmins().getDisplayedList();

              // Runs from the last row to the first, so removing a row never shifts a row that is
              // still to be checked. Example: with rows A, B, C and B already chosen, C is kept, B
              // is removed, then A is kept.
              for(int i=list.getLength() - 1; i>=0; i--)
              {
                 String strData = (String)list.getDataAt(i, 0);
                 if(addedSecRelCols.contains(strData))
                 {
                    list.removeRowByData(strData, 0);
                 }
               }

           }
           catch (Exception e)
           {
        // Any exception, not only SQLException, becomes an "errors" table; the partly built list
        // is still cached below and is reused until removed.
        ResourceBundle rb =  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);

           }
    }
       setCachedObject(pageInfo, COLUMNS_LIST_BEAN, list);
       return list;

   }


   /**
    * Adds each checked column from the picker to the policy's displayed list, skipping duplicates,
    * then refreshes the displayed column list and returns to the create page. With nothing
    * checked, it stays on the picker with an error.
    */
   protected String onAddColumnSelected(PageInfo pageInfo) throws ServletException
   {
        HttpServletRequest request = pageInfo.getServletRequest();

        ServletRequestDataSet dset = new ServletRequestDataSet(request, COLUMNS_LIST_BEAN);
        int[] selectedIndices = MultipleSelectionBean.getSelectedIndices(dset);

        if (selectedIndices != null && selectedIndices.length > 0)
        {
           // getColumnsList returns the cached picker list, so the indices map to the rows the
           // user saw.
           ColumnsList  colList =  getColumnsList(pageInfo);
           SecColList secColList = getSecColList(pageInfo);

           ArrayList dispAdmins =  (ArrayList) getPolicyAdminBean(pageInfo).getPolicyAdmins().getDisplayedList();

           ArrayList newAdmins = (ArrayList) getPolicyAdminBean(pageInfo).getPolicyAdmins().getNewObjs();
           ArrayList totalAdmins = (ArrayList) getPolicyAdminBean(pageInfo).getPolicyAdmins().getTotalList();
           ArrayList removedAdmins = (ArrayList) getPolicyAdminBean(pageInfo).getPolicyAdmins().getDeletedObjs();

           for(int i=0;i<selectedIndices.length; i++)
            {
              // Checked indices are relative to the visible page; for example index 1 with a start
              // index of 1 reads row 1.
              String selectedColName = (String) colList.getDataAt
                                      (selectedIndices[i] + colList.getStartIndex() - 1,   0);
              if (s_log.isDebugEnabled())
                            s_log.debug(" %%%%%%%%%%%%%%%  onAddColumnSelected selectedColName " + selectedColName);

              // A column already in the displayed list is not added again, so a repeated pick has
              // no effect.
              if(!dispAdmins.contains(selectedColName))
              {

                dispAdmins.add(selectedColName);

              }
           }
           // The displayed list now holds the additions; repopulating the list object that
           // getSecColList cached keeps the create page in step.
           secColList.populate(dispAdmins);
           return POLICY_CREATE_PAGE;
        }

        else
        {
            Hashtable errors = new Hashtable();

        // This branch uses PolicyMsg rather than DBObjectMsg, and sets only mainText without a
        // titleText.
        ResourceBundle rb =  NLSUtil.getBundle(PolicyMsg.class.getName(),request);
        errors.put("mainText", rb.getString("NO_SELECTION_DETECTED"));
            request.setAttribute("errors", errors);
            return COLUMNS_LIST_PAGE;
        }
   }

  /**
   * Adds policy identifiers to the parent's operation context, but only for the doDelete event. A
   * cached, non-empty multi-delete list is passed as "onames"; otherwise the four names are taken
   * from the current Policy bean's attributes.
   */
  protected AdminObjectContext getContextForOperation( PageInfo pageInfo )
  {
      s_log.debug ("Entered getContextForOperation");
      HttpServletRequest request     = pageInfo.getServletRequest();
      AdminObjectContext context     = super.getContextForOperation(pageInfo);

     String event = Em2goUtil.getParameterFromRequest(request, "event");
     if  ( event != null )
     {
         if ( event.equals("doDelete") )
         {
           Vector onames = (Vector)getCachedObject( pageInfo, "",
                                            getRealOType( pageInfo ) +
                           "@@" +
                                          "multiOpOnames");

           // Both null and empty count as a single delete.
           boolean isMultiDelete = ((onames != null)&&(onames.size() != 0));
           if(isMultiDelete)
           {
                  context.setContextAttribute("onames", onames);
           }
           else
               {
                 Policy policy = (Policy)getBean( pageInfo );
                 PolicyAttributes policyAttr = (PolicyAttributes)policy.getCurrentAttributes();
                 // Each attribute is added only when non-null, so a missing group name leaves
                 // "policyGroupName" absent from the context rather than set to null.
                 if ( policyAttr.getPolicyName() != null )
                 {
                    context.setContextAttribute("policyPolicyName", policyAttr.getPolicyName());
                 }

                 if ( policyAttr.getObjectName() != null )
                 {
                    context.setContextAttribute("policyObjectName", policyAttr.getObjectName());
                 }
                 if ( policyAttr.getSchemaName() != null )
                 {
                    context.setContextAttribute("policySchemaName", 
                        policyAttr.getSchemaName());
                 }
                 if ( policyAttr.getPolicyGroupName() != null )
                 {
                    context.setContextAttribute("policyGroupName", 
                        policyAttr.getPolicyGroupName());
                 }
               }
         }
      }
      s_log.debug ("Leaving getContextForOperation");
      return context;
   }

  /**
   * Runs the parent delete. If no errors were recorded, it sets a success message for one policy
   * or for the cached list of policies, then always redisplays the refreshed list.
   */
  protected String onDoDelete(PageInfo pageInfo, String objectType)
                              throws ServletException, IOException
  {
    s_log.debug ("Entered onDoDelete");
    HttpServletRequest request = pageInfo.getServletRequest();

    super.onDoDelete (pageInfo, objectType);
    Hashtable errors = (Hashtable)request.getAttribute("errors");
    // An empty errors table counts as success, the same as a missing one.
    if ( errors == null || errors.isEmpty() )
    {
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      String msg = null;

      Vector onames =  (Vector)getCachedObject( pageInfo, "",
      getRealOType( pageInfo ) +
      "@@" +
      "multiOpOnames");

      boolean isMultiDelete = ((onames != null)&&(onames.size() != 0));
      if(!isMultiDelete)
      {
         // The single-delete message uses the raw "oname" request parameter, so it reads null when
         // the parameter is absent.
         String oname = request.getParameter("oname");

         objectType = rb.getString( POLICY);
         MessageFormat msgFmt =
         new MessageFormat(rb.getString("SUCCESS_DEL_OBJ_WITH_ARGS"));
         String policyName  =  oname;
         Object[] args = {objectType, policyName};
         msg = msgFmt.format(args);
       }
       else
       {

           // onames is non-null on this branch because isMultiDelete required it.
           int size = (onames == null) ? 0 : onames.size();
           String deleteObjects = "";
           for ( int i = 0; i < size; i++ )
           {
                String fullName  = "";
                fullName       =  (String) ((Vector)onames.elementAt(i)).elementAt(0) ;
                deleteObjects += fullName;
                if ( i != size-1 )
                {
                   deleteObjects += ", ";
                }

           }

        objectType = rb.getString( "VIRTUAL_PRIVATE_DATABASE_POLICIES" );
        MessageFormat msgFmt =
        new MessageFormat(rb.getString("SUCCESS_DEL_OBJS_WITH_ARGS"));

        Object[] args = {objectType, deleteObjects};
        msg = msgFmt.format(args);
      }
      request.setAttribute( "operation_successful", msg );
      }

      return onRedisplay( pageInfo );
  }

  /**
   * Toggles the selected policy between enabled and disabled through the descriptor's command
   * handler, then sets a success message when no errors were recorded and redisplays the list.
   */
  protected String onEnableDisable(PageInfo pageInfo, String objectType) 
      throws ServletException, IOException
  {
      // call onSubmitForm to refresh
      onSubmitForm( pageInfo );

      // The parent context is reused; getContextForOperation adds policy names only for doDelete,
      // so the names are set here from the selected row.
      AdminObjectContext context = getContextForOperation( pageInfo );
      HttpServletRequest request = pageInfo.getServletRequest();
      DBObjectDescriptor desc =
          DBObjectDescriptors.getDescriptor( objectType );

      DBObjectCommandHandler commHandler = null;
      String policyName = "";

     // Enable_Disable
     int selectedIndex  =  getSelectedIndex(pageInfo);
     PolicyList  bean     = (PolicyList)getBean(pageInfo, request.getParameter("pageName"));
     // The selected row must hold an Integer in column 5; a null there would fail on unboxing, and
     // so would a missing row.
     int test = (Integer)bean.getDataAt(selectedIndex, 5);


      // The command runs only when both a handler and a context exist.
      if ( desc != null )
                 commHandler = desc.getCommandHandler();

      try {
         if ( commHandler != null && context != null )
            {
                   Policy policy       = (Policy)getBean( pageInfo );
                   PolicyAttributes policyAttr = (PolicyAttributes)policy.getCurrentAttributes();

                   policyName = (String)bean.getDataAt(selectedIndex, 0);
                   context.setContextAttribute( "policyPolicyName", (String) bean.getDataAt(selectedIndex, 0));
                   context.setContextAttribute( "policyObjectName", (String) bean.getDataAt(selectedIndex, 1) );
                   context.setContextAttribute( "policySchemaName", (String) bean.getDataAt(selectedIndex, 2));
                   context.setContextAttribute( "policyGroupName", (String) bean.getDataAt(selectedIndex, 4));

                   String tes = "";
                   // Example: a current value of 0 sends "TRUE" and later gives the enable
                   // message; 1 sends "FALSE" and gives the disable message. Any other value sends
                   // "" and sets no success message.
                   if(test == 0)
                   {
                        tes = "TRUE";
                   }
                   else if(test == 1)
                   {
                         tes = "FALSE";
                   }

                   context.setContextAttribute( "enable_disable", tes);

                         commHandler.commandIssued( "enable_disable",
                           getEMConnection(pageInfo), context);
               }
           }
           catch ( Exception e )
            {
                 // Any exception from the command handler or the row lookups is reported as a
                 // SQL_ERROR table on the request instead of being thrown.
                 Hashtable errors = new Hashtable();

             ResourceBundle rb =  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                 errors.put("titleText", rb.getString("SQL_ERROR"));
                 errors.put("mainText", e.getMessage());
                 request.setAttribute("errors", errors);
            }
            Hashtable errors = (Hashtable)request.getAttribute("errors");
            if ( errors == null || errors.isEmpty() )
            {
              ResourceBundle rb =  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

              String oname = request.getParameter("oname");
              // prepare the object names before displaying
              oname = BeanUtils.prepForDisplay(oname);

              objectType = rb.getString( POLICY);


              // The success message names policyName from the selected row, using the same 0/1
              // test as the command above.
              if(test == 0)
              {
                MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_ENABLE_OBJ_WITH_ARGS"));
                Object[] args = {objectType, policyName};
                String msg = msgFmt.format(args);
                request.setAttribute( "operation_successful", msg );
              }
              else if(test == 1)
              {
                MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_DISABLE_OBJ_WITH_ARGS"));
                Object[] args = {objectType, policyName};
                String msg = msgFmt.format(args);
                request.setAttribute( "operation_successful", msg );
              }
              // call onsubmit form to refresh the page
              onSubmitForm( pageInfo );
            }

           return onRedisplay( pageInfo );
   }

   /**
    * Builds the confirmation page's delete link: the list page under the context path and
    * "/console", with an event=doDelete property, plus the parameters in REDISPLAY_PAGE_PARAMS.
    */
   protected String getDeleteURL( PageInfo pageInfo )

   {
       HttpServletRequest request = pageInfo.getServletRequest();

       HashMap props = new HashMap();

        getOname(pageInfo);
    getSname(pageInfo);
    props.put("event", "doDelete");

    String baseURL = URLUtil.getURL(request.getContextPath() +
                                "/console" +
                                POLICY_LIST_PAGE, props);

      // Includes target, type attributes if available in the incoming request
      // so we don't loose them.
      baseURL = ParamUtil.appendParams(baseURL, REDISPLAY_PAGE_PARAMS, request);
      return baseURL;
   }

/**
 * Builds the URL for returning from a SQL preview:
 * "<context>/console/<path>?event=finishShowSql&prevPage=<pageName>", with target, type, oname,
 * otype, objectType and cancelURL appended from the request. When pageName is missing,
 * StringBuilder appends the text "null".
 */
protected String getBackURL (PageInfo pageInfo)
  {

   String baseURL = (new StringBuilder ()).append (pageInfo.getServletRequest ()
                                                            .
                getContextPath ()).append ("/console/").append (pageInfo.getPath ())
                                   .
                append ("?event=finishShowSql").append ("&prevPage=").append (pageInfo.getServletRequest ()
                                      .getParameter ("pageName")).
                                      
                                      toString ();
                                      
                                      

    return ParamUtil.appendParams (baseURL, "target,type,oname,otype,objectType,cancelURL", 
                                   pageInfo.getServletRequest ());
 
  }


  /**
   * Repopulates the list bean for the given page from the database, and records any failure as an
   * "errors" table on the request.
   */
  private void refresh(PageInfo pageInfo, String pageName)
  {
    HttpServletRequest  request = pageInfo.getServletRequest();

    PolicyList list = (PolicyList)getBean(pageInfo, pageName);

    // For the list page, getBean goes through getPolicyList, which always returns a list, so this
    // check matters only for page names that map to no bean.
    if (list != null)
    {
      if (s_log.isDebugEnabled())
              s_log.debug("DBPolicyController.refresh:IN");
      try
      {
        list.populate(getEMConnection(pageInfo));

      }
      catch (Exception e)
      {
        ResourceBundle rb =  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
      }

      if (s_log.isDebugEnabled())
              s_log.debug("DBPolicyController.refresh:OUT");
    }
  }


   /**
    * Every redisplay re-queries the list before the parent's redisplay processing, so changes from
    * delete or enable/disable show right away.
    */
   protected String onRedisplay(PageInfo pageInfo)
                                throws ServletException, IOException
   {
    refresh(pageInfo, POLICY_LIST_PAGE);
    processOnRedisplay(pageInfo);
    return POLICY_LIST_PAGE;
   }


   /**
    * Routes each named event to its handler and returns the page path to render; events not
    * handled here go to the parent. A null or blank event is treated as a close fired by the Enter
    * key.
    */
   protected String onEvent(String event, PageInfo pageInfo)
           throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    if (event != null && !event.trim().equals(""))
        {
        if (event.equals("listColumns"))
        {
          onListColumns(pageInfo);
          // Returns the originating page from the "pageName" parameter, so the same page
          // re-renders; a missing parameter gives null.
          return  request.getParameter("pageName");
        }

        else if(event.equals("search"))
        {
          // The search runs first, then the form values are submitted; the page named by
          // "pageName" is returned.
          onSearch(pageInfo);
          onSubmitForm(pageInfo);
          return request.getParameter("pageName");
        }
        else if (event.equals("create") || event.equals("createLike"))
    {
       removeCachedObject(pageInfo, POLICY_MAIN_BEAN); // to clear the old object creation beans
       return  "/database/security/vpd/createPolicy";
        }
        else if (event.equals("view"))
    {
      // We need to remove the cached bean for createPolicy so that
      // it is re-instantiated correctly.
      removeCachedObject (pageInfo, POLICY_MAIN_BEAN);

      // The column lists are dropped as well, so the view page rebuilds them for the newly
      // selected policy.
      removeCachedObject (pageInfo, SEC_COL_LIST_BEAN);

      removeCachedObject(pageInfo, SECURITY_REL_COLS_BEAN);

      removeCachedObject(pageInfo, COLUMNS_LIST_BEAN);
          return POLICY_VIEW_PAGE;
        }
        else if (event.equals("enable_disable"))
        {
          return onEnableDisable(pageInfo, POLICY);
        }
        else if (event.equals("addColumnSelected"))
        {
          return onAddColumnSelected(pageInfo);
        }
        else if (event.equals("showColumnsLov"))
   {
     // Form values are copied into the bean first; any validation or format error keeps the user
     // on the create page.
     Hashtable errors = onSubmitForm(pageInfo);

     if (!errors.isEmpty())
     {
       request.setAttribute("errors", errors);
       return POLICY_CREATE_PAGE;
     }
     
     String objectSchemaName = request.getParameter("objectSchemaName");
     Policy policy = (Policy) getCachedObject(pageInfo, POLICY_MAIN_BEAN);
     if ( policy == null )
      policy = (Policy) getBean( pageInfo );

     PolicyAttributes policyAttr = (PolicyAttributes)policy.getCurrentAttributes();
     objectSchemaName = policyAttr.getObjectSchemaName();
    
     // The policy is cached under "policy" so getColumnsList can read its object schema name when
     // the picker renders.
     setCachedObject(pageInfo, POLICY_MAIN_BEAN, policy);

     // Removing the picker list forces getColumnsList to load columns for the schema object just
     // entered.
     removeCachedObject(pageInfo, COLUMNS_LIST_BEAN);

     return COLUMNS_LIST_PAGE;
   }
        else if (event.equals("redisplay"))
        {
          return onRedisplay(pageInfo);
        }
   else if (event.equals("removeCols")) 
   {
       // Submitting first keeps unsaved form edits before the chosen column is removed.
       onSubmitForm( pageInfo );
       return onRemoveSecurityCols( pageInfo);
    }
    else if (event.equals("redisplayCreate"))
    {
       return  onRedisplayCreate(pageInfo);
    } else if (event.equals("selectionModeChanged")) {
                        // The mode is cached only when the parameter is present, so a request
                        // without it leaves the previous mode in place.
                        String mode = request.getParameter(SELECTION_MODE);
                        if (mode != null) {
                                setCachedObject(pageInfo, SELECTION_MODE, mode);
                        }

                        return "/database/security/vpd/policy";
         }


    else
        return  super.onEvent(event, pageInfo);
  }
  else
  {
        // If it flows here that means its a close event which is fired on enter.
        // On the create page the add column flow is continued instead of
        // going back to the policy list page.
        if(request.getParameter("pageName")!=null && request.getParameter("pageName").equals(POLICY_CREATE_PAGE))
    {
        // On the create page, Enter continues the add-column flow rather than leaving the page.
        return onAddColumnSelected(pageInfo);
        }
    else
    {
        // Leaving the list this way clears the cached selection mode, so the list returns to its
        // default mode "0".
        removeCachedObject(pageInfo, SELECTION_MODE);
        return "/database/security/vpd/policy";
    }
  }
  }

   /**
    * Removes the single selected row from the policy's displayed column list and repopulates the
    * column list. Without a selection, nothing changes; the create page is returned in both cases.
    */
   protected String onRemoveSecurityCols(PageInfo pageInfo)
   {
      HttpServletRequest req = pageInfo.getServletRequest();
    Policy policy = (Policy) getCachedObject(pageInfo, POLICY_MAIN_BEAN);

        PolicyAttributes policyAttr = (PolicyAttributes)
                    policy.getCurrentAttributes();

      SecColList  list     = getSecColList(pageInfo);

      int  index  = -1;
      String selected = req.getParameter("secColList:selected");

      if(selected != null)
      {
        int relativeIndex = Integer.parseInt(selected);
        // Same relative-to-absolute conversion as getSelectedIndex; for example, selected 3 on a
        // page starting at 1 gives index 3.
        index = relativeIndex + list.getStartIndex() - 1;
        ArrayList dispAdmins =  (ArrayList) getPolicyAdminBean(pageInfo).getPolicyAdmins().getDisplayedList();
        // The int argument makes ArrayList.remove remove by position, and the position must lie
        // within the displayed list.
        dispAdmins.remove(index);
        list.populate(dispAdmins);
      }

      return POLICY_CREATE_PAGE;

   }

   /**
    * Returns to the create page without touching cached state, so the form shows whatever the
    * cached Policy holds; the column picker's cancel URL uses this event.
    */
   protected String onRedisplayCreate(PageInfo pageInfo)
                                      throws ServletException, IOException
   {
      return POLICY_CREATE_PAGE;
   }

   /**
    * On a removeCols event, removes each checked entry of "policyAdminsList" from the displayed
    * list, and also from the new and total lists, then repopulates the displayed column list.
    */
   private void setSecurityRelCols(PageInfo pageInfo)
   {
        Policy policy =  getPolicyAdminBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        ListUtil admins = policy.getPolicyAdmins();
        SecColList secCol = getSecColList(pageInfo);
        if(admins != null)
        {
           String event = Em2goUtil.getParameterFromRequest(request, "event");
           if(event.equals("removeCols"))
           {
           ServletRequestDataSet dset = new ServletRequestDataSet(request, "policyAdminsList");
           int[] selectedIndices = MultipleSelectionBean.getSelectedIndices(dset);

               for(int i=0;i<selectedIndices.length;i++)
               {
                  ArrayList dispList = (ArrayList)admins.getDisplayedList();
                  // Positions are offset by the displayed list's start index, the same way as
                  // other selections; the removed name is then looked up by value in the other two
                  // lists.
                  String removedAdmin = (String)dispList.remove( selectedIndices[i] + secCol.getStartIndex() - 1);

                  ArrayList newList  = (ArrayList)admins.getNewObjs();
                  ArrayList totalList = (ArrayList)admins.getTotalList();
                  ArrayList remList = (ArrayList)admins.getDeletedObjs();
                   if(newList.contains(removedAdmin))
                   {
                     newList.remove(removedAdmin);
                   }
                   if(totalList.contains(removedAdmin))
                   {           
                     totalList.remove(removedAdmin);
                   }
               }
            }
         }
            secCol.populate((ArrayList)admins.getDisplayedList());
    }


  /**
   * Initializes the Policy bean for viewing. An AdminObjectException is only logged, so the caller
   * may get an uninitialized bean, or null when the parent bean is not a Policy.
   */
  protected Policy getPolicyBeanforView(PageInfo pageInfo)
  {
    Policy policy = null;
    try
    {
      policy =  getPolicyAdminBean(pageInfo);

      if (policy != null)
      policy.initialize();

    }
    catch (AdminObjectException e)
    {
      if (s_log.isDebugEnabled())
              s_log.debug("Exception during PayloadLobs initialization  "+ e.toString());
    }
     return policy;
  }

  /**
   * Picks the page header. The list and picker pages use fixed localized titles; any other page
   * gets the parent's header built from the localized policy type and the bean's name. A null file
   * name gives null.
   */
  private String getHeader(PageInfo pageInfo)
   {
     String pageName = pageInfo.getFileName();
     HttpServletRequest request = pageInfo.getServletRequest();

     String header = null;


     if (pageName != null)
                 {
       if (pageName.equals(POLICY_LIST_PAGE))
           {
                         ResourceBundle policyRb =
          ResourceBundle.getBundle(PolicyMsg.class.getName(),
          NLSUtil.getClientLocale(pageInfo.getServletRequest()));

         header = policyRb.getString("VIRTUAL_PRIVATE_DATABASE_POLICIES");
       }
       else if(pageName.equals(COLUMNS_LIST_PAGE))
       {
                         ResourceBundle policyRb =
          ResourceBundle.getBundle(PolicyMsg.class.getName(),
          NLSUtil.getClientLocale(pageInfo.getServletRequest()));

         header = policyRb.getString("SECURITY_RELEVANT_COLUMNS");
       }
       else
       {
         ResourceBundle rb =
         ResourceBundle.getBundle(PolicyMsg.class.getName(),
        NLSUtil.getClientLocale(pageInfo.getServletRequest()));
         String otype = rb.getString(POLICY);
         // Other pages need a Policy bean here, since its name is read without a null check.
         Policy policy =  getPolicyAdminBean(pageInfo);
         String oname = policy.getName();
         header = super.getHeader(pageInfo, otype, oname);
       }
     }
     return header;
   }

   /**
    * Narrows the parent's bean to Policy; anything else gives null.
    */
   private Policy getPolicyAdminBean(PageInfo pageinfo)
   {
     Object bean  = super.getBean(pageinfo);

     if(bean instanceof Policy)
     {
           return (Policy)bean;

        }

        return null;
   }

  /**
   * Copies form fields into the bean for the current page, caches the bean as "policy", checks the
   * SCHEMA.OBJECT format for showColumnsLov, and runs bean validation. Returns the errors table,
   * which is empty on success.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames)
  {
    if (s_log.isDebugEnabled()) s_log.debug("PolicyController.onSubmitForm(): IN");
    HttpServletRequest  request     = pageInfo.getServletRequest();
    String              pageName    = request.getParameter("pageName");
    String event = Em2goUtil.getParameterFromRequest(request, "event");
    if (s_log.isDebugEnabled()) s_log.debug("########## In PolicyController bean: "+pageName);

    ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());

    Object                obj    = getBean( pageInfo, pageName );

    PolicyList  bean     = getPolicyList(pageInfo);
    ResourceBundle policyRb =
          NLSUtil.getBundle(PolicyMsg.class.getName(), pageInfo.getServletRequest());

    Hashtable             errors = new Hashtable();

    if (s_log.isDebugEnabled()) s_log.debug("########## In PolicyController bean: "+obj);

    if (pageName != null && pageName.equals(POLICY_CREATE_PAGE))
    {
        // On the create page the caller's list is replaced with ten fixed checkbox names. Browsers
        // leave unchecked boxes out of a submitted form, so the names are passed to BeanUtils
        // explicitly.
        checkboxNames = new Vector ();
        checkboxNames.add("enable");
        checkboxNames.add("staticPolicy");
        checkboxNames.add("longPredicate");

        checkboxNames.add("insert");
        checkboxNames.add("update");
        checkboxNames.add("delete");
        checkboxNames.add("index");
        checkboxNames.add("select");

        checkboxNames.add("checkOption");
        checkboxNames.add("masking");
    }

    // On other pages, a null list from the caller means no form fields are copied.
    if( null != checkboxNames )
    {
          BeanUtils.setPropertiesFromRequest( obj, request, errors, checkboxNames );
    }

    // The object cached is whatever getBean returns for "pageName": a Policy on the create page, a
    // list on the list or picker page, and null for unmapped pages.
    setCachedObject(pageInfo, POLICY_MAIN_BEAN, obj);

    if (event.equals("showColumnsLov"))
    {

         setCachedObject(pageInfo, POLICY_MAIN_BEAN, obj);

           Policy policy = (Policy) getCachedObject(pageInfo, POLICY_MAIN_BEAN);
           if ( policy == null )
              policy = getPolicyAdminBean( pageInfo );

           // The tokenizer is created only for a non-null name; the checks below test null first,
           // so countTokens is never called on a null tokenizer.
           StringTokenizer tokenizer = policy.getObjectSchemaName() == null ? null :
               new StringTokenizer( policy.getObjectSchemaName(), "." );

           String errorText = null;

           // the object name has to be given as SCHEMA.OBJECT
           if (policy.getObjectSchemaName() == null ||
               policy.getObjectSchemaName().trim().equals("") ||
                   tokenizer.countTokens() != 2)
          {
                     final String value = "SCHEMA_OBJECT_NAME_FORMAT";
                     errorText = policyRb.getString(value);
                     s_log.debug("errorText is"+errorText);
                     errors.put("titleText", rb.getString("ERRORS"));
                     // The error is keyed by the localized OBJECT_NAME label so the page can show
                     // it against that field; it is also put on the request at once.
                     errors.put(policyRb.getString("OBJECT_NAME") , errorText);
                     request.setAttribute("errors", errors);
               }
            if (s_log.isDebugEnabled())
            {
            }

    }

    // Validation adds its own entries. Whenever the table is non-empty afterwards, including
    // errors from earlier steps, the validation title and main text are set or overwritten.
    if (obj instanceof Validation)
    {
      ((Validation)obj).validate( errors );
      if ( errors != null && !errors.isEmpty() )
      {
        errors.put( "titleText", rb.getString("VALIDATION_ERROR") );
        errors.put( "mainText", rb.getString("EXAMINE_AND_CORRECT") );
      }
    }

    return errors;
  }

  /**
   * Loads columns for the schema object named in the "objectSchemaName" parameter into the picker
   * list, and caches it under "columnsList", the same key as COLUMNS_LIST_BEAN.
   */
  protected void onListColumns(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String objectSchemaName = request.getParameter("objectSchemaName");
    // getBean maps the picker page to getColumnsList, which returns the cached list or builds one.
    ColumnsList list = (ColumnsList)getBean(pageInfo, COLUMNS_LIST_PAGE);
    list.setSchemaObjectName(objectSchemaName);
    if (list != null)
                {
      try
      {
        list.setSchemaObjectName(objectSchemaName);
        list.populate(getEMConnection(pageInfo));
      }
      catch (SQLException e)
      {
        ResourceBundle rb =  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
      }
    }
    setCachedObject(pageInfo, "columnsList", list);
  }

   /**
    * Applies the search form's filters to the list bean and re-queries it; a SQLException is
    * recorded as an "errors" table on the request.
    */
   protected void onSearch(PageInfo pageInfo)
  {
     if (s_log.isDebugEnabled()) s_log.debug(" ITIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIIII QQQQQQQQQQQQQQQQQQQ");
     if (s_log.isDebugEnabled())
             s_log.debug("PolicyController.onSearch; IN");

     HttpServletRequest request = pageInfo.getServletRequest();
     String pageName = request.getParameter("pageName");

     String policySearchString = request.getParameter("policySearchName");
     // The "objectSchemaName" parameter is used as the object-name filter, and "schemaName" as the
     // schema filter.
     String objectSearchString = request.getParameter("objectSchemaName");
     String schemaSearchString = request.getParameter("schemaName");
     PolicyList list = (PolicyList)getBean(pageInfo, POLICY_LIST_PAGE);
     list.setPolicySearchName(policySearchString);

     s_log.debug ("&&&&&&&&&&&&&&&& The list page is "+list);

     if (list != null)
     {

      try
            {
        list.setPolicySearchName(policySearchString);
              list.setObjectName(objectSearchString);
              list.setSchemaName(schemaSearchString);
              list.getPolicyAlterText();
        list.populate(getEMConnection(pageInfo));
      }
      catch (SQLException e)
      {
        ResourceBundle rb =  NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
      }
    }
     if (s_log.isDebugEnabled())
             s_log.debug("PolicyController.onSearch: OUT");
  }

  /**
   * Runs the parent's setup, then adds the attributes the current page needs: beans, URLs,
   * informational messages and the selection mode, followed by the header and window title for
   * every page.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    //need to look at the event, this tells us what the page will do
    HttpServletRequest req = pageInfo.getServletRequest();
    String event = Em2goUtil.getParameterFromRequest(req, "event");

    super.setRequestAttributes(pageInfo);

    String pageName = pageInfo.getFileName();

    String  target = req.getParameter("target");
    String  type   = req.getParameter("type");
     req.getSession();

     if(pageName.equals(POLICY_LIST_PAGE))
     {
         // Search links for the policy-group page and the policy list, with the request's target
         // and type appended as received.
         String advURL =  "/console/database/security/vpd/policyGroup"+
                              "?objectType=POLICY_GROUP"+
                              "&event=search" +
                  "&otype=POLICY_GROUP" +
                              "&sname=POLICY_GROUP" +
                 "&target=" + target +
                 "&type="+ type;

       req.setAttribute("ADV_POLICY_URL",advURL);

       String policyURL = "/console/database/security/vpd/policy"+
                      "?objectType=POLICY"+
                      "&event=search" +
          "&otype=POLICY" +
                                  "&sname=POLICY" +
          "&target=" + target + "&type="+     type;

       req.setAttribute("POLICY_URL",policyURL);

       PolicyList list = getPolicyList(pageInfo);

       req.setAttribute ("policyList", getPolicyList(pageInfo));


       if (s_log.isDebugEnabled())
               s_log.debug("YYYYYYYYYYYY advURL "+advURL);

       if (s_log.isDebugEnabled())
               s_log.debug("YYYYYYYYYYYY policyURL "+policyURL);

       // When the query returned more rows than the list keeps, an informational message is shown,
       // using the sorting variant when the event is "sort". The pattern is formatted with the
       // single argument "2000".
       if (list.isExcessRows()) 
    {
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                              req);
      MessageFormat msgFmt =
        new MessageFormat(rb.getString((null != event) && event.equalsIgnoreCase( "sort")?"LRS_SORTING_REFINE":"LRS_REFINE") );
      Object[] args = {"2000" };

      Hashtable msgInfo = new Hashtable();
      msgInfo.put("titleText", rb.getString("INFORMATION") );
      msgInfo.put("mainText", msgFmt.format(args) );
        req.setAttribute("info", msgInfo);
    }

            // The page always gets a selectionMode attribute, "0" unless a mode was cached by
            // selectionModeChanged.
            if(this.getCachedObject(pageInfo,this.SELECTION_MODE)!=null)
             {
                req.setAttribute ("selectionMode",(String) getCachedObject(pageInfo,this.SELECTION_MODE));
             }
                        else
                        {
                           req.setAttribute ("selectionMode","0");
                        }
    }
    else if(pageName.equals(POLICY_VIEW_PAGE))
    {
      req.setAttribute ("policy", getPolicyAdminBean(pageInfo));
      // Exposing this list re-queries the security-relevant columns each time the view page
      // renders.
      req.setAttribute ("securityRelColList", getSecurityRelevantColumnsList(pageInfo));

                  req.setAttribute("cancelURL",getPolicyRedisplayURL(pageInfo));

    }
    else if(pageName.equals(POLICY_CREATE_PAGE))
    {
      // The create page prefers the Policy cached by onSubmitForm or showColumnsLov, so edits
      // survive round trips such as the column picker.
      Policy policy = (Policy) getCachedObject(pageInfo, POLICY_MAIN_BEAN);

      if ( policy == null )
      policy = getPolicyAdminBean( pageInfo );

      req.setAttribute ("policy", policy);
                  req.setAttribute("cancelURL",getPolicyRedisplayURL(pageInfo));

      // The column list is rebuilt from the policy's displayed list, so adds and removes show
      // immediately.
      req.setAttribute ("secColList", getSecColList(pageInfo));

      // The create page always opens on its first tab.
      req.setAttribute ("selectedTab", new Integer(0));

    }
    else if(pageName.equals(COLUMNS_LIST_PAGE))
    {
             req.setAttribute ("cancelURL", getCancelURLForAddColumns(pageInfo));

       req.setAttribute ("columnsList", getColumnsList(pageInfo));

       if (event.equals("showColumnsLov"))
       {
        }
    }
    // A null header, as for a page with no file name, is added to the title as the text "null".
    String header = getHeader(pageInfo);
    if (s_log.isDebugEnabled())
            s_log.debug(" @@@@@@@@@@  header "+  header);
    req.setAttribute("header", header);
    req.setAttribute ("title", getWindowTitleText(pageInfo) + header);
  }

  /**
   * Builds the picker's cancel link back to the create flow: "/console" plus the list page, with
   * no context path, carrying event=redisplayCreate, the request's type and target, and POLICY as
   * otype and objectType.
   */
  public String getCancelURLForAddColumns(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      HashMap props = new HashMap();

      int  selectedIndex  =  getSelectedIndex(pageInfo);

      String oname = getPolicyAdminBean(pageInfo).getPolicyName();

      if(oname == null)
      {
         oname = getPolicyAdminBean(pageInfo).getName();
      }

      String target = request.getParameter ("target");
      String type   = request.getParameter ("type");
      // Set cancel URL to the previous page
      String url = null;
      Hashtable hash = new Hashtable();

      String baseURL = "/console" + POLICY_LIST_PAGE;

      hash.put ("event", "redisplayCreate");

      // Hashtable rejects null values, so the "type" and "target" request parameters must be
      // present here.
      hash.put ("type", type);
      hash.put ("target", target);
      hash.put ("otype", POLICY);
      hash.put ("objectType", POLICY);

      url = URLUtil.getURL( baseURL, hash );
      if (s_log.isDebugEnabled())
              s_log.debug("getCancelURLForAddDrivingContext :" + url);
      return  url;

  }


  /**
   * Builds the list page URL for event=redisplay, keeping the REDISPLAY_PAGE_PARAMS parameters. It
   * serves as the back link on delete confirmation and as the cancel link on the view and create
   * pages.
   */
  private String getPolicyRedisplayURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HashMap props = new HashMap();
    props.put("event", "redisplay");
    String url = URLUtil.getURL(request.getContextPath() +
                                "/console" +
                                POLICY_LIST_PAGE, props);
    url = ParamUtil.appendParams(url, REDISPLAY_PAGE_PARAMS, request);

    if (s_log.isDebugEnabled())
            s_log.debug("###policy redisplay URL is " + url);
    if (s_log.isDebugEnabled())
            s_log.debug("###Oname in request attribute is " + request.getAttribute("oname"));
    if (s_log.isDebugEnabled())
            s_log.debug("###Oname in request parameter is " + request.getParameter("oname"));

    return  url;
  }



  /**
   * Maps a page path to its bean: the list page and null give the policy list, the create page
   * gives the Policy bean, and the picker gives the columns list. Any other page, including the
   * view page, gives null.
   */
  protected Object getBean(PageInfo pageInfo, String pageName)
  {
    HttpServletRequest  request             = pageInfo.getServletRequest();

    Object              bean                = null;

    if (pageName == null)
    {
      pageName = POLICY_LIST_PAGE;
    }
    if      (pageName.equals(POLICY_LIST_PAGE))       bean = getPolicyList(pageInfo);
    else if (pageName.equals(POLICY_CREATE_PAGE))     bean = getPolicyAdminBean(pageInfo);
    else if (pageName.equals(COLUMNS_LIST_PAGE))      bean = getColumnsList(pageInfo);

    return  bean;
  }

  //Returns the list of security relevant columns.
  private SecColList getSecColList(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();

      SecColList list = new SecColList(NLSUtil.getClientLocale
                    (pageInfo.getServletRequest()));

      ArrayList admins =  (ArrayList)getPolicyAdminBean(pageInfo).getPolicyAdmins().getDisplayedList();

      list.populate(admins);

      setCachedObject(pageInfo, SEC_COL_LIST_BEAN, list);
  return  list;

  }

  /**
   * Returns the cached policy list, or one created for the client locale and the request's type
   * and target; it is cached again on every call. This method does not populate the list; refresh
   * and onSearch do.
   */
  private PolicyList getPolicyList(PageInfo pageInfo)
  {
    HttpServletRequest  request = pageInfo.getServletRequest();
    PolicyList   list    = (PolicyList)getCachedObject(pageInfo, POLICY_LIST_BEAN);

    if (list == null)
    {
      String type = request.getParameter("type");
      String target = request.getParameter("target");
      list = new PolicyList(NLSUtil.getClientLocale
        (pageInfo.getServletRequest()), type, target);
    }
    setCachedObject(pageInfo, POLICY_LIST_BEAN, list);
    if (s_log.isDebugEnabled())
            s_log.debug("Get Policy List ****************"+list);
    return list;
  }

  // the policy list is cached under its plain key
  public String getCachedKey(PageInfo  pageInfo, String parameter)
  {
    HttpServletRequest request  = pageInfo.getServletRequest();

    // Any other key goes through the parent's key scheme.
    if (parameter.equals(POLICY_LIST_BEAN))
    {
      return  parameter;
    }
    return  super.getCachedKey(pageInfo, parameter);
  }

  protected String getDefaultPage()
  {
    return POLICY_LIST_PAGE;
  }

  /**
   * Any non-null page name is accepted as a valid state.
   */
  protected boolean validateFileNameState(String pageName, PageInfo pageInfo)
  {
    boolean valid = false;

  if (pageName == null)
  {
       valid = false;
  }
  else
      {
    valid = true;
  }
  return valid;
  }


  /**
   * Builds the breadcrumb path: target links, then the policy list link. On any page other than
   * the list, a final link for the current path is added, labelled with the page header.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {

    if (s_log.isDebugEnabled()) {
            s_log.debug("PolicyController : getNavigatorPath : IN");

    }

    String pageName = pageInfo.getFileName();
    Vector links = new Vector();

    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
    addPolicyMainLink( pageInfo, links);

    if (!pageName.equals(POLICY_LIST_PAGE))
    {
      DBObjectLinkFactory.addLink
                     ((HttpServletRequest)pageInfo.getServletRequest(),
                      links,
                      pageInfo.getPath(),
                      "www",
                      null,
                      null,
                      getHeader(pageInfo));
    }


    // Copies the collected links into an array, in the order they were added.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    if (s_log.isDebugEnabled())
            s_log.debug("PolicyController : getNavigatorPath : OUT");

    return path;
  }

  /**
   * Supplies the table data source for the page named by "pageName": the policy list for the list
   * page or a missing name, the columns list for the picker, and null otherwise.
   */
  protected Object getUIXDataSource(PageInfo pageInfo)
  {
        String pageName           =
           pageInfo.getServletRequest().getParameter("pageName");

        if (pageName == null || pageName.equals(POLICY_LIST_PAGE))
                {
                        return (getPolicyList(pageInfo));
                }
                else if(pageName.equals(COLUMNS_LIST_PAGE))
                {
                   return (getColumnsList(pageInfo));
                }

        return null;
  }
}

/*
 * Drives the multi-page web flow for creating, editing and viewing a database table: onEvent maps
 * each posted event, together with the pageName parameter of the posting page, to the next page
 * path and falls back to a per-page sub-controller or the superclass. Flow state lives in the page
 * cache reached through getCachedObject and setCachedObject: the Table bean under objectBean,
 * lazily built constraint, segment, IOT, overflow-segment and index beans, the current
 * sub-controller, and the last subtab page. onSubmitForm copies request parameters into whichever
 * bean getBean picks for the posting page, and validateTable adds table-level errors. onApply
 * commits a new or edited table, or submits an encryption change as a job. getTableBean returns
 * null when the request has no event parameter, and several methods stop early on that null.
 */
package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.SubController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.db.rsc.schm.TableMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.schema.SchemaObjectSegment;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.partitions.DataPartSPartDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsDataSource;
import oracle.sysman.emo.adm.schema.partitions.DataPartitionsUIDataSource;
import oracle.sysman.emo.adm.schema.table.OneTableColumnAttributes;
import oracle.sysman.emo.adm.schema.table.OneTableConstraintAttributes;
import oracle.sysman.emo.adm.schema.table.Table;
import oracle.sysman.emo.adm.schema.table.TableColumnDataSource;
import oracle.sysman.emo.adm.schema.table.TableColumns;
import oracle.sysman.emo.adm.schema.table.TableColumnsAttributes;
import oracle.sysman.emo.adm.schema.table.TableConst;
import oracle.sysman.emo.adm.schema.table.TableConstraintDataSource;
import oracle.sysman.emo.adm.schema.table.TableConstraints;
import oracle.sysman.emo.adm.schema.table.TableIOT;
import oracle.sysman.emo.adm.schema.table.TableIndexesDataSource;
import oracle.sysman.emo.adm.schema.table.TableSegment;
import oracle.sysman.emo.adm.schema.table.XmlTypeTableAttributes;
import oracle.sysman.emo.adm.schema.utilities.EstimateSizeUI;
import oracle.sysman.emo.adm.schema.utilities.IOTSegment;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Controller class for Table object creation
 *
 */
public class TableController extends SchemaObjectController implements TableConst
{
  /**
   * Log4j category for the debug messages written here, such as the source page traces in
   * checkForSource and getNavigatorPath.
   */
  private static Category    cat                      = Category.getInstance("oracle.sysman.db.adm.schm");

  /**
   * Fully qualified name of the Table bean class, computed once when the class loads.
   */
  public static final String TABLE_CLASS              = Table.class.getName();

  // parameter containing target name and type
  public static final String DB_PARAMS                = "target,type";

  /**
   * SQL_ERROR is a cache key read by setRequestAttributes and cleared by onCancel, handleRevert
   * and resetBean; the other four are keys of the error and info Hashtables or the request
   * attributes that carry them, with ERROR_TITLE and ERROR_TEXT holding a heading and its message.
   */
  public static final String SQL_ERROR                = "sqlError";
  public static final String ERROR_TITLE              = "titleText";
  public static final String ERROR_TEXT               = "mainText";
  public static final String ERRORS                   = "errors";
  public static final String INFO                     = "info";

  /**
   * Request attribute that onApply sets to create or edit before validation and reads back
   * afterwards to choose between the create commit and the edit commit.
   */
  public static final String TABLE_MODE               = "mode";

  // LOV attribute names and events
  public static final String LOV_SCHEMA_DEST          = "selectSchemaDestination";
  public static final String LOV_SCHEMA_SEARCH        = "changeSchemaSearchCriteria";
  /**
   * Request attribute and cache key holding the JavaScript a tablespace picker runs on selection;
   * onEvent and handleGoto fill it with IOT_TABLESPACE_LOV when the picker serves the IOT page.
   */
  public static final String LOV_TABLESPACE_DEST      = "selectTablespaceDestination";
  public static final String LOV_TABLESPACE_SEARCH    = "changeTablespaceSearchCriteria";

  /**
   * Sub-controllers are created lazily by the get...Controller methods and kept in instance fields
   * for the life of this controller object, not in the page cache; handleSort, getBean, onRevert,
   * onApply, resetBean and others test them for null to skip one that was never created.
   */
  private TableGeneralController m_generalController   = null;
  private DataPartitionsController m_partitionsController = null;
  private PartitionsWizardController m_partitionWizController = null;
  private SpaceUsageController m_spaceUsageController = null;
  
  
  /**
   * JavaScript run by the tablespace picker opened from the IOT page; it writes the chosen name
   * into the overflowTablespace field of tblForm in the opener window instead of the tablespace
   * field used by getSelectTablespaceDestination.
   */
  public static final String IOT_TABLESPACE_LOV       =
                                                        "javascript:lovSelect(window.opener.document.tblForm.overflowTablespace)";

  public static final String TBL_COLUMN_BEAN          = "tableColumnBean";

  // tab indices
  public static final byte   TBL_GENERAL              = 0;
  /**
   * Each tab index is a row of m_tableTabs and is stored on the Table bean by onSubTab as the
   * selected tab; the breadcrumb handler in onEvent indexes m_tableTabs with it, so indices and
   * rows must stay in the same order, e.g. TBL_STORAGE 4 selects the storagePage row.
   */
  public static final byte   TBL_CONSTRAINTS          = 1;
  public static final byte   TBL_CLUSTER_COLUMNS      = 2;
  public static final byte   TBL_SPACE_USAGE          = 3;
  public static final byte   TBL_STORAGE              = 4;
  public static final byte   TBL_OPTIONS              = 5;
  public static final byte   TBL_PARTITIONS           = 6;
  public static final byte   TBL_IOT                  = 7;
  public static final byte   TBL_STATS                = 8;
  public static final byte   TBL_INDEXES              = 9;
  
  // column indices into m_tableTabs
  public static final byte   SUB_TAB_EVENT            = 0;
  /**
   * Column 0 of each m_tableTabs row is the event name a tab posts and column 1 is the page path
   * onSubTab returns for it.
   */
  public static final byte   SUB_TAB_PAGE             = 1;
 
  // sub-tab descriptions
  public static final String[][] m_tableTabs            = {
      { "subTabGeneral", "/database/schema/table/generalPage" },
      { "subTabConstraints", "/database/schema/table/constraintsPage" },
      { "subTabClusterColumns", "/database/schema/table/clusterColumnsPage" },
      { "subTabSpaceUsage", "/database/schema/utilities/spaceUsagePage" },
      { "subTabStorage", "/database/schema/table/storagePage" },
      { "subTabOptions", "/database/schema/table/optionsPage" },
      { "subTabPartitions", "/database/schema/partitions/dataPartitions" },
      { "subTabIOT", "/database/schema/table/iotPage" },
      { "subTabStats", "/database/schema/table/statsPage" },
      { "subTabIndexes", "/database/schema/table/indexesPage" } };

  // Constructor
  public TableController()
  {
    super();
  }

  /**
   * Override this method to specify the module name used to resolve URLs.
   *
   */
  public String resolveURLPrefix(PageInfo pageInfo, String url)
  {
    // Delegates to the Table bean; getTableBean returns null when the request has no event
    // parameter, so this call needs one.
    return getTableBean(pageInfo).resolveURLPrefix(url);
  }

  /**
   * Override this method to implement application specific event handling.
   *
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    // pageName names the page the form was posted from, not the page to show next; it selects the
    // sub-controller and the page-specific branches below.
    String pageName = request.getParameter("pageName");

    String returnPage = null;

    // Initialize empty error
    Hashtable errors = new Hashtable();

    // Get the current table bean
    Table tbl = getTableBean(pageInfo);
    
    // getTableBean yields null when the event parameter is missing or no bean could be cached;
    // nothing is routed then and no breadcrumbs are built.
    if(tbl==null)
        return null;

    // The sub-controller cached for this flow; when none is cached yet it is chosen from the
    // posting page name, and it serves only as the last fallback handler in the second dispatch
    // chain.
    SubController controller = getCurrentPageController(pageInfo);
    if (controller == null)
    {
      setCurrentPageController(pageName, pageInfo);
      controller = getCurrentPageController(pageInfo);
    }
    // Resets the source page on every event from the otype parameter, 5 for XMLTABLE and 20
    // otherwise; selectCreatePage and the breadcrumb builder read it.
    checkForSource(request, tbl);
    if (event.equals("create"))
    {
      // First entry into create goes to the organization page, or to the general page for an XML
      // type table; see selectCreatePage.
      returnPage = selectCreatePage(request, tbl, pageName);
    }
    else if (event.equals("createLike"))
    {
      returnPage = "/database/schema/table/generalPage";
    }
    else if (event.equals("edit"))
    {
      returnPage = "/database/schema/table/generalPage";
    }
    else if (event.equals("view"))
    {
      // Show value 0 hides partition details on the view page; the showPartDetails and
      // showSubPartDetails events set 1 and 2.
      tbl.setShowPartitions("0");
      returnPage = "/database/schema/table/viewTable";
    }
    else if (event.startsWith("subTab"))
    {
    	onSubmitForm(pageInfo);
        // submit true makes onSubTab copy and validate the posted form and stay on the posting
        // page if any error is found, so an invalid tab cannot be left through a subtab click.
        returnPage = onSubTab(event, pageInfo, true);
    }
    else if( BREADCRUMB_EVENT.equals(event) )
      {
          Table table = getTableBean(pageInfo);
          // Mode 2 is set by getTableBean for the view event, so a breadcrumb clicked while
          // viewing returns to the view page.
          if( table.getMode() == 2)
          {
              returnPage = onTableViewPage(pageInfo);
          }else{
              // The pageName cache entry is written by onSubTab and records the last page opened
              // through a subtab; a pending partition operation or subpartition page is cancelled
              // before leaving it.
              String fromPage = (String)getCachedObject(pageInfo, "pageName");
              if("/database/schema/partitions/dataPMOP".equals(fromPage))
                  ((DataPartitionsController) getPartitionsController(pageInfo)).doCancelPMOP(pageInfo, true);
              else if("/database/schema/partitions/dataSubpartitions".equals(fromPage))
                  ((DataPartitionsController) getPartitionsController(pageInfo)).doCancelSubs(pageInfo);
              // Returns to the tab recorded on the bean without submitting, so the form on the
              // current page is abandoned; e.g. selected tab 6 re-enters the partitions tab.
              returnPage = onSubTab(m_tableTabs[table.getSelectedTab()][SUB_TAB_EVENT], pageInfo, false);
          }
      }
      else if(BREADCRUMB_EVENT2.equals(event))
      {
            ((DataPartitionsController) getPartitionsController(pageInfo)).doCancelPMOP(pageInfo, false);            
            // breadcrumbEvent2 links are added by getPageBreadcrumbs only when dataPMOP was
            // reached from the subpartitions page, so cancelling the operation lands back there.
            returnPage =  "/database/schema/partitions/dataSubpartitions";
      }else if (event.equals("backToGenViewPage") ){
          returnPage = onTableViewPage(pageInfo);
      } 
    else if (event.equals("submitJ"))
    {
      // Force a refresh by setting the table bean again
      Table tab = getTableBean(pageInfo);
      // submitJ is the event on the redirect URL built by setupJobPageParameters after an
      // encryption change was submitted as a job; the bean is put back on the request so the page
      // renders its current values.
      request.setAttribute("tableBean", tab);
      // onTableViewPage is called for the request attributes it sets; the page shown is the job
      // success page chosen on the next line.
      returnPage = onTableViewPage(pageInfo);
      returnPage = getJobSuccessPage(request, pageInfo);
    }
    else if( event.equals("showPartDetails") || event.equals("showSubPartDetails"))
    {
        Table bean = getTableBean(pageInfo);
        // Switches the view page into partition detail mode: 1 lists partitions, 2 subpartitions,
        // and getBean reads the value to choose the bean for paging.
        bean.setViewPartitions(true);
        if( event.equals("showPartDetails") )
            bean.setShowPartitions("1");
        else if( event.equals("showSubPartDetails") )
            bean.setShowPartitions("2");

        DataPartSPartDataSource pDS = (DataPartSPartDataSource) getCachedObject(pageInfo, "dataPartitionSubPartitionBean");
        if( pDS != null )
        {
            // Partition counts are shown as plain text in detail mode; onTableViewPage turns the
            // links back on.
            pDS.setShowNumPartsAsLink(false);
        }
        DataPartitionsDataSource pBean = (DataPartitionsDataSource) getCachedObject(pageInfo, "dataPartitionsBean");
        if (pBean != null)
        {
        	DataPartitionsUIDataSource uiDataSource = pBean.getDataPartitionsUI();
            // Rewinds the partitions table to its first row so the detail list does not open at an
            // old scroll position.
            if (uiDataSource!=null)
            	uiDataSource.setIndexOfFirstVisibleRow(0);
        }
        // Cached beans are copied to the request because the partitions view page renders from
        // request attributes; a bean not yet cached leaves its attribute unset.
        request.setAttribute("dataPartitionSubPartitionBean", pDS);
        request.setAttribute("dataPartitionsBean", pBean);
        request.setAttribute("partitionColsBean", getCachedObject(pageInfo, "partitionColsBean"));
        
        returnPage = "/database/schema/table/partitionsViewPage";
    }
    
    // Now, if we'ven't already determined where we're going,
    // forward it to a common internal handler, somethings
    // those handlers, in turn, call back here to pick up other common
    // return pages.

    if (returnPage == null)
    {
      // This second chain runs only when the first chose no page; unmatched events from the
      // constraint, constraints and select schema object pages go to onConstraintPageEvent, and
      // other pages go to page-specific cases and then to the current sub-controller.
      if (event.equals("selectSchemaAndObject"))
      {
        // Table and cluster lookups share the select schema object page; the search type set here
        // decides which objects it lists.
        getTableBean(pageInfo).setSearchObjectType("TABLE");
        returnPage = onSelectSchemaAndObject(pageInfo);
      }
      else if (event.equals("selectClusterName"))
      {
        getTableBean(pageInfo).setSearchObjectType("CLUSTER");
        returnPage = onSelectClusterName(pageInfo);
      }
      else if (event.equals("searchSchemaObject"))
      {
        onSubmitForm(pageInfo);
        returnPage = onSelectSchemaObject(pageInfo);
      }
      else if ("iot".equals(request.getParameter("lovName"))
                && "changeTablespaceSearchCriteria".equals(event))
      {
        // A tablespace search started from the IOT picker: the form is saved, paging restarts at
        // row 0, and the IOT destination is kept on request and cache so the picker still fills
        // the overflow field.
        onSubmitForm(pageInfo);
        getTableBean(pageInfo).setSelectTablespacePageFirstVisibleRow(0);

        request.setAttribute(LOV_TABLESPACE_DEST, IOT_TABLESPACE_LOV);
        setCachedObject(pageInfo, LOV_TABLESPACE_DEST, IOT_TABLESPACE_LOV);
        returnPage = "/database/schema/selectTablespacePage";

      }
      else if (event.equals("estimateTableSize") && getTableBean(pageInfo).isCreatingAndVersionHigher10())
      {
        // Size estimation is offered only while creating on a version where
        // isCreatingAndVersionHigher10 holds; the table is validated first and the general page is
        // shown again when errors exist.
        onSubmitForm(pageInfo);
        validateTable(pageInfo, errors);
        if (errors.isEmpty())
        {
          EstimateSizeUI uiBean = getTableBean(pageInfo).getEstimateSizeUIBean();

          // reset UI bean when entering Estimate Table Size page
          uiBean.resetEstimateTableSize();
          // Both reset calls clear earlier results so each visit to the estimate page starts
          // empty.
          uiBean.resetSpaceAllocated();
          // Cached so setRequestAttributes can keep putting the estimate bean on later requests
          // while creating.
          setCachedObject(pageInfo, "tableEstimateSizeUIBean", uiBean);

          returnPage = "/database/schema/table/estimateTableSizePage";
        }
        else 
          returnPage = "/database/schema/table/generalPage";
      }
      else if (event.equals("cancelEstimateTableSize"))
      {
        // The projected row count is kept even on cancel; a blank or non-numeric value is ignored,
        // so 5000 becomes the new count while abc leaves the previous one.
        String projectedRowCount = request.getParameter("projectedRowCount");

        if (projectedRowCount != null && !projectedRowCount.equals(""))
        {
          try
          {
            int rowCount = Integer.parseInt(projectedRowCount);
            getTableBean(pageInfo).getEstimateSizeUIBean().setProjectedRowCount( rowCount );
          }
          catch (NumberFormatException e)
          {
          }
        }

        // The general page needs the general controller's request attributes, which this branch
        // sets directly before returning.
        getGeneralController(pageInfo).setRequestAttributes(pageInfo);
        returnPage = "/database/schema/table/generalPage";
      }
      else if (event.equals("estimateTableButton"))
      {
        // Initialization failures are ignored here.
        try
        {
          // Copies the posted estimate inputs and re-runs the estimate; an AdminObjectException is
          // swallowed and the page is shown again.
          onSubmitForm(pageInfo);
          getTableBean(pageInfo).getEstimateSizeUIBean().reinitialize();
        }
        catch (AdminObjectException e)
        {
        }
        returnPage = "/database/schema/table/estimateTableSizePage";
      }
      else if (!"/database/schema/table/constraintPage".equals(pageName) && 
					!"/database/schema/table/constraintsPage".equals(pageName) && 
					!"/database/schema/selectSchemaObjectPage".equals(pageName) )
      {
        // This branch and those after it handle pages other than the constraint, constraints and
        // select schema object pages; the cluster columns page has its own overridable handler.
        if( "/database/schema/table/clusterColumnsPage".equals(pageName))
        {
          returnPage = onClusterColumnsPageEvent(event, pageInfo);
        }
        else if ("selectTablespace".equals(event) && "/database/schema/table/iotPage".equals(pageName))
        {
          // A tablespace pick from the IOT page must write into the overflow field, so the IOT
          // destination replaces the default one.
          request.setAttribute(LOV_TABLESPACE_DEST, IOT_TABLESPACE_LOV);
          returnPage = "/database/schema/selectTablespacePage";
        }
        else if ("iotStorageButton".equals(event))
        {
          // Saves the IOT page first, then loads the overflow segment; a load failure is ignored
          // and the storage page still opens.
          onSubmitForm(pageInfo);
          try
          {
            getIOTSegmentBean(pageInfo).initialize();
            request.setAttribute("iotSegment", getIOTSegmentBean(pageInfo));
          }
          catch (AdminObjectException e)
          {
          }

          returnPage = "/database/schema/table/iotStoragePage";
        }
        else if ("cancelIotStorage".equals(event))
        {
          returnPage = "/database/schema/table/iotPage";
        }
        else if ("finishIotStorage".equals(event))
        {
          // Finishing the IOT storage page and toggling the overflow checkbox both save the form
          // and redisplay the IOT page; cancel returns without saving.
          onSubmitForm(pageInfo);
          returnPage = "/database/schema/table/iotPage";
        }
        else if ("overflowClicked".equals(event))
        {
          onSubmitForm(pageInfo);
          returnPage = "/database/schema/table/iotPage";
        }
        else if ("addConstraint".equals(event))
        {
          // Adds a PRIMARY constraint row from the IOT page; the fromIOT flag makes
          // finishConstraint and cancelAddConstraint return to the IOT page instead of the
          // constraints list.
          pageInfo.getServletRequest().setAttribute("tableConstraintBean", getTableConstraintBean(pageInfo));
          
          OneTableConstraintAttributes constraint = new OneTableConstraintAttributes();
          constraint.setConstraintType("PRIMARY");
          getTableConstraintBean(pageInfo).setAddMode(true);
          getTableConstraintBean(pageInfo).setFromIOT(true);
          getTableConstraintBean(pageInfo).addRow(constraint);
          returnPage = "/database/schema/table/constraintPage";
        }
        else if(controller != null)
          returnPage = controller.onEvent(event, pageInfo);
      }
      else
      {
        // Handle the case where something happens on the Constraints page
        returnPage = onConstraintPageEvent(event, pageInfo);
      }
    }

    // if event does not directly return a page
    if (returnPage == null)
      returnPage = super.onEvent(event, pageInfo);

    // Builds the breadcrumbs for the chosen page and stores them on the request, where the public
    // getNavigatorPath picks them up.
    getNavigatorPath(pageInfo, returnPage);
    return returnPage;
  }

  /**
   * Return the javascript code required to update the schemaName field on calling page
   *
   * @return The JavaScript code as a String
   */
  protected String getSelectSchemaDestination()
  {
    // lovSelect target is the schemaName field of tblForm in the window that opened the picker.
    return "javascript:lovSelect(window.opener.document.tblForm.schemaName)";
  }

  /**
     *  Define the tablespace destination.
     *
     */
    protected String getSelectTablespaceDestination()
    {
      // Default tablespace picker target; the IOT page uses IOT_TABLESPACE_LOV instead.
      return "javascript:lovSelect(window.opener.document.tblForm.tablespace)";
    }

  /**
   * Prepares the view page: the tableColumnBean must already be cached, partition counts become
   * links again, partition detail mode is cleared, and the cached beans the page renders are
   * copied to the request.
   */
  private String onTableViewPage(PageInfo pageInfo)
  {
      HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
      Table table = getTableBean(pageInfo);
      TableColumnDataSource tableColumnBean = (TableColumnDataSource) getCachedObject(pageInfo, "tableColumnBean");
      tableColumnBean.setPageInfo(pageInfo);
      table.setViewPartitions(false);
      DataPartSPartDataSource pDS = (DataPartSPartDataSource) getCachedObject(pageInfo, "dataPartitionSubPartitionBean");
      if( pDS != null )
      {
          pDS.setShowNumPartsAsLink(true);
      }
      request.setAttribute("dataPartitionSubPartitionBean", pDS);
      request.setAttribute("tableColumnBean", getCachedObject(pageInfo, "tableColumnBean"));
      request.setAttribute("dataPartitionsBean", getCachedObject(pageInfo, "dataPartitionsBean"));
      request.setAttribute("partitionColsBean", getCachedObject(pageInfo, "partitionColsBean"));
      return "/database/schema/table/viewTable";
  }
  
  /**
   * Handle the various subtab commands. Change the page currently being viewed.
   */
  private String onSubTab(String event, PageInfo pageInfo, boolean submit)
  {
    // Starts as the posting page, which is returned when validation fails or the event names no
    // tab.
    String page = pageInfo.getServletRequest().getParameter("pageName");
    
    if(submit)
    {
        Hashtable errors;
		// onSubmitForm returns null when getBean finds no bean; validateTable then records errors
		// only on the request, and a null result skips the check below.
		errors = onSubmitForm(pageInfo);
        validateTable(pageInfo, errors);
        if(errors!=null && !errors.isEmpty())
            return page;
    }
    
    // Each branch matches the event column of one m_tableTabs row, records that tab on the Table
    // bean, takes the page from the page column and switches the sub-controller before returning
    // it.
    if (m_tableTabs[TBL_GENERAL][SUB_TAB_EVENT].equals(event))
    {
      getTableBean(pageInfo).setSelectedTab(TBL_GENERAL);
      page = m_tableTabs[TBL_GENERAL][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }
    else if (m_tableTabs[TBL_CONSTRAINTS][SUB_TAB_EVENT].equals(event))
    {
      // On the constraints tab fromIOT is cleared, so finishing or cancelling a constraint returns
      // to the constraints list.
      pageInfo.getServletRequest().setAttribute("tableConstraintBean", getTableConstraintBean(pageInfo));
      getTableConstraintBean(pageInfo).setFromIOT(false);
      getTableBean(pageInfo).setSelectedTab(TBL_CONSTRAINTS);
      page = m_tableTabs[TBL_CONSTRAINTS][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }
    else if (m_tableTabs[TBL_CLUSTER_COLUMNS][SUB_TAB_EVENT].equals(event))
    {
      getTableBean(pageInfo).setSelectedTab(TBL_CLUSTER_COLUMNS);
      page = m_tableTabs[TBL_CLUSTER_COLUMNS][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }
    else if (m_tableTabs[TBL_SPACE_USAGE][SUB_TAB_EVENT].equals(event))
    {
      getTableBean(pageInfo).setSelectedTab(TBL_SPACE_USAGE);
      page = m_tableTabs[TBL_SPACE_USAGE][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }
    else if (m_tableTabs[TBL_STORAGE][SUB_TAB_EVENT].equals(event))
    {
    	getTableBean(pageInfo).setSelectedTab(TBL_STORAGE);
      page = m_tableTabs[TBL_STORAGE][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
      try
      {
        // The storage tab needs a loaded segment bean on the request; a load failure is ignored
        // and the tab still opens.
        getTableSegmentBean(pageInfo).initialize();
        pageInfo.getServletRequest().setAttribute("tblSegment", getTableSegmentBean(pageInfo));
      }
      catch (AdminObjectException e)
      {
      }
    }
    else if (m_tableTabs[TBL_OPTIONS][SUB_TAB_EVENT].equals(event))
    {
    	getTableBean(pageInfo).setSelectedTab(TBL_OPTIONS);
      page = m_tableTabs[TBL_OPTIONS][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }
    else if (m_tableTabs[TBL_PARTITIONS][SUB_TAB_EVENT].equals(event))
    {
      getTableBean(pageInfo).setSelectedTab(TBL_PARTITIONS);
      page=m_tableTabs[TBL_PARTITIONS][SUB_TAB_PAGE];
  
      // setCurrentPageController installs the sub-controller for the partitions page before the
      // partition setup call.
      setCurrentPageController(page, pageInfo);
      ((DataPartitionsController)getCurrentPageController(pageInfo)).doPartitionSetup(pageInfo);
      
    }
    else if (m_tableTabs[TBL_IOT][SUB_TAB_EVENT].equals(event))
    {
      // The IOT tab renders from the tableIOTBean request attribute.
      pageInfo.getServletRequest().setAttribute("tableIOTBean", getTableIOTBean(pageInfo));
      getTableBean(pageInfo).setSelectedTab(TBL_IOT);
      page = m_tableTabs[TBL_IOT][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }
    else if (m_tableTabs[TBL_STATS][SUB_TAB_EVENT].equals(event))
    {
      getTableBean(pageInfo).setSelectedTab(TBL_STATS);
      page = m_tableTabs[TBL_STATS][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }
    else if (m_tableTabs[TBL_INDEXES][SUB_TAB_EVENT].equals(event))
    {
              
      // The indexes tab renders from indexesDS, built and cached on first use.
      pageInfo.getServletRequest().setAttribute("indexesDS", this.getTableIndexesDataSource(pageInfo));
      getTableBean(pageInfo).setSelectedTab(TBL_INDEXES);
      page = m_tableTabs[TBL_INDEXES][SUB_TAB_PAGE];
      setCurrentPageController(page, pageInfo);
    }   
    // Recorded for the breadcrumb handler, getHelpTopic and the dataPMOP breadcrumb; on validation
    // failure the method returns earlier and this entry is left unchanged.
    setCachedObject(pageInfo, "pageName", page);
    return page;
  }
  
  /**
   * Switches the cached sub-controller only when none is cached or the cached one reports a
   * different non-null page name; a cached controller whose getPageName is null is kept. The
   * choice follows the page name, e.g. wizSingleCol picks the partitions wizard controller and an
   * unlisted page caches null so the superclass handles it.
   */
  private void setCurrentPageController(String pageName, PageInfo pageInfo)
  {
    SubController currController = getCurrentPageController(pageInfo);
    
    if (currController == null || 
        (currController.getPageName() != null && !currController.getPageName().equals(pageName)))
    {
      // If the current subtab is General or View Table page then use general controller, 
      // if partitions is selected use partitions controller
      if (pageName == null || (pageName.equals("/database/schema/table/generalPage") || pageName.equals("/database/schema/table/estimateTableSizePage") || pageName
          .equals("/database/schema/table/viewTable") 
          || pageName.equals("/database/schema/table/attrDefaultPage") 
          || pageName.equals("/database/schema/table/defaultLobStoragePage") 
          || pageName.equals("/database/schema/table/EO")
          || pageName.equals("/database/schema/table/walletMsg")
          || pageName.equals("/database/schema/table/tblOrgPage")
          || pageName.equals("/database/schema/table/abstTypePage")
          || pageName.equals("/database/schema/utilities/spatialSRIDs"))
         )
      {
        // A null page name also lands here, so the first request of a flow uses the general
        // controller.
        m_generalController = (TableGeneralController) getGeneralController(pageInfo);
        if(cat.isDebugEnabled()){
        	// Debug trace of the general controller instance chosen.
        	cat.debug("jdoe :: ### TBL_COL_ENCRYPTION_OPT_PG_WALLET_INFO  || TBL_COL_ENCRYPTION_OPT_PG "+m_generalController);
        }
        setCurrentPageController(pageInfo, m_generalController);
      }
      else if( pageName.equals("/database/schema/partitions/dataPartitions") || 
          pageName.equals("/database/schema/partitions/dataSubpartitions") ||
          pageName.equals("/database/schema/partitions/dataPartitionsStorage") ||
          pageName.equals("/database/schema/partitions/dataPartitionsOverflow") ||
          pageName.equals("/database/schema/partitions/dataPartitionsLOB") ||
          pageName.equals("/database/schema/partitions/dataPartitionsStats") || 
          pageName.equals("/database/schema/partitions/addPartitionConfirmation") || 
          pageName.equals("/database/schema/partitions/deletePartitionConfirmation") ||
          pageName.equals("/database/schema/partitions/deleteAllConfirmation") ||
          pageName.equals("/database/schema/partitions/recreateConfirmation") ||
          pageName.equals("/database/schema/partitions/truncatePartitionConfirmation") ||
          pageName.equals("/database/schema/partitions/rebuildPartitionConfirmation") ||
          pageName.equals("/database/schema/partitions/unusableIndexesConfirmation") ||
          pageName.equals("/database/schema/partitions/coalescePartitionConfirmation") ||
          pageName.equals("/database/schema/partitions/coalesceIdxConfirmation") ||
          pageName.equals("/database/schema/partitions/placeLocalIndexes") ||
          pageName.equals("/database/schema/partitions/placeLocalIndexStorage") ||
          pageName.equals("/database/schema/partitions/dataPMOP"))
      {
          // Partition pages are served by the wizard while the table is being created and by the
          // data partitions controller otherwise; only the wizard's main partitions page needs
          // setup on entry.
          Table table = getTableBean(pageInfo);
          if( table != null && table.isCreating() )
          {
              m_partitionWizController = getPartitionWizController(pageInfo);
              setCurrentPageController(pageInfo, m_partitionWizController);
              if( pageName.equals("/database/schema/partitions/dataPartitions") )
              {
                  m_partitionWizController.showMainPageSetup(pageInfo);
              }
          }
          else
          {
              m_partitionsController = (DataPartitionsController)getPartitionsController(pageInfo);
              setCurrentPageController(pageInfo, m_partitionsController);
          }
      }
      else if( pageName.equals("/database/schema/partitions/wizMethod") ||
              pageName.equals("/database/schema/partitions/wizMultiCol") ||
              pageName.equals("/database/schema/partitions/wizSingleCol") ||
              pageName.equals("/database/schema/partitions/wizPartSpec") ||
              pageName.equals("/database/schema/partitions/wizPartDesc") ||
              pageName.equals("/database/schema/partitions/wizTablespaces") ||
              pageName.equals("/database/schema/partitions/wizSubTablespaces") ||
              pageName.equals("/database/schema/partitions/wizSubPartMultiCol") ||
              pageName.equals("/database/schema/partitions/wizSubPartSingleCol") ||
              pageName.equals("/database/schema/partitions/wizSubPartSpec") ||
              pageName.equals("/database/schema/partitions/wizSubPartDesc") )
      {
          m_partitionWizController = getPartitionWizController(pageInfo);
          setCurrentPageController(pageInfo, m_partitionWizController);
      }
      else if( pageName.equals("/database/schema/utilities/spaceUsagePage") )
      {
          // Chart data is rebuilt each time the space usage page becomes current.
          m_spaceUsageController = getSpaceUsageController(pageInfo);
          m_spaceUsageController.initChartData( pageInfo );
          setCurrentPageController(pageInfo, m_spaceUsageController);
      }
      else
      {
        // For all other pages use the default controller.
        setCurrentPageController(pageInfo, null);
        
      }
    }
  }

  private SubController getCurrentPageController(PageInfo pageInfo)
  {
    // The current sub-controller is kept in the page cache under CURRENT_CONTROLLER; a cached null
    // means none.
    return (SubController)getCachedObject(pageInfo, CURRENT_CONTROLLER);
  }

  private void setCurrentPageController(PageInfo pageInfo, Object subController)
  {
    // subController may be null, which clears the choice.
    setCachedObject(pageInfo, CURRENT_CONTROLLER, subController);
  }

  public String onCancel(PageInfo pageInfo)
  {
    // Drops any cached SQL error, then forwards to the cancelURL held in the cache; null is
    // returned and the page forward set here carries the navigation.
    removeCachedObject(pageInfo, SQL_ERROR);

    
    String url = (String)getCachedObject(pageInfo, "cancelURL");
    setPageForward(pageInfo, new PageForward(url, true));
    return null;
  }
  
  /**
   * Method for refreshing the page and handling events on this page
   */
  private String onConstraintPageEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    // Handles events raised on the constraints list and single-constraint pages; a null result
    // lets onEvent hand the event to the superclass.
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();

    // Error and info texts come from the generic object bundle and the table bundle in the
    // request's locale.
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
    ResourceBundle tblRb = NLSUtil.getBundle(TableMsg.class.getName(), pageInfo.getServletRequest());
    
    // add a constraint
    if (event.equals("addC"))
    {
      // addC appends a constraint of the type chosen in addConstraintType and opens the
      // single-constraint page in add mode.
      OneTableConstraintAttributes constraint = new OneTableConstraintAttributes();
      constraint.setConstraintType(request.getParameter("addConstraintType"));
      
      getTableConstraintBean(pageInfo).setAddMode(true);
      getTableConstraintBean(pageInfo).addRow(constraint);
      return "/database/schema/table/constraintPage";
    }
    // insert new constraint
    if ("insert".equals(event))
    {
        OneTableConstraintAttributes constraint = new OneTableConstraintAttributes();
        // Selected row index posted by the constraints table; without a selection the list is
        // shown again, and a non-numeric value makes parseInt throw.
        String selected = request.getParameter("constraintsTableUI:selected");
        if (selected == null)
          return "/database/schema/table/constraintsPage";
        int selectedIndex = Integer.parseInt(selected);
    
        // While editing an existing table a new row cannot be inserted at a position holding
        // another new constraint; the request then carries the CON_INSERT_ERR message instead.
        if (getTableBean(pageInfo).isEditing() && getTableConstraintBean(pageInfo).getConstraintAt(selectedIndex).getNew())
        {
          Hashtable errors = new Hashtable();
          errors.put(ERROR_TITLE, rb.getString("ERRORS"));
          errors.put(ERROR_TEXT, tblRb.getString("CON_INSERT_ERR"));
          request.setAttribute(ERRORS, errors);
          return "/database/schema/table/constraintsPage";
        }
        
        // The selected index is recorded before insertion so cancelAddConstraint can remove the
        // row at that index.
        getTableConstraintBean(pageInfo).setAddMode(true);
        getTableConstraintBean(pageInfo).setSelectedIndex(selectedIndex);
        getTableConstraintBean(pageInfo).insertRowAt(constraint,selectedIndex);
        
        return "/database/schema/table/constraintPage";
    }
    if ("deleteC".equals(event))
    {
      // Deleting a PRIMARY constraint is refused with an information message when the table is in
      // edit mode 1 and its organization value is 1; otherwise the selected row is removed, and
      // nothing changes when no row is selected.
      Hashtable info = null;
      
      // delete the selected constraint
      String selectedIndex = request.getParameter("constraintsTableUI:selected");
      
      if (selectedIndex != null)
      {
        // The index is set first; the type check and the removal below both work from the selected
        // constraint.
        getTableConstraintBean(pageInfo).setSelectedIndex(Integer.parseInt(selectedIndex));
        Table table = getTableBean(pageInfo);
        if (table.getMode() == 1 && 
            getTableConstraintBean(pageInfo).getConstraintType()
            .equals("PRIMARY") && 
            table.getOrganization() == 1 )
        {
          info = new Hashtable();
          info.put(ERROR_TITLE, rb.getString("INFORMATION"));
          info.put("primaryKey", getTableBean(pageInfo).getNLSMsg("IOT_REQUIRES_PK_EDIT"));
          request.setAttribute(INFO, info);
        }
        if (info == null)
          getTableConstraintBean(pageInfo).removeRowAt(getTableConstraintBean(pageInfo).getSelectedIndex());
      }
      return "/database/schema/table/constraintsPage";
    }
    if ("editC".equals(event))
    {
      // editC opens the selected constraint in edit mode; with no selection the list is shown
      // again.
      String selectedIndex = request.getParameter("constraintsTableUI:selected");
      if (selectedIndex != null)
      {
        getTableConstraintBean(pageInfo).setAddMode(false);
        getTableConstraintBean(pageInfo).setSelectedIndex(Integer.parseInt(selectedIndex));
        
        return "/database/schema/table/constraintPage";
      }
      return "/database/schema/table/constraintsPage";
    }
    if ("cancelAddConstraint".equals(event))
    {
      // delete newly added constraint row
      getTableConstraintBean(pageInfo).removeRowAt(getTableConstraintBean(pageInfo).getSelectedIndex());

      // Constraints added from the IOT page return there; see the addConstraint event in onEvent.
      if (getTableConstraintBean(pageInfo).isFromIOT())
        return "/database/schema/table/iotPage";
        
      return "/database/schema/table/constraintsPage";
    }
    if ("cancelEditConstraint".equals(event))
    {
      // go back to Constraints page if they're cancelling changes
      return "/database/schema/table/constraintsPage";
    }
    if ("finishConstraint".equals(event))
    {
      // The name is read before and after the form is copied; when the user typed a different
      // name, the constraint found under the new name is marked as not generated.
      String privConstraintName = getTableConstraintBean(pageInfo).getConstraintName();
      Hashtable errors = onSubmitForm(pageInfo);
      String currConstraintName = getTableConstraintBean(pageInfo).getConstraintName();
      if (!currConstraintName.equals(privConstraintName))
      {
        TableConstraintDataSource tableConstraintDS = getTableConstraintBean(pageInfo);
        tableConstraintDS.getTableconstraints().getConstraint(getTableConstraintBean(pageInfo).getConstraintName()).setGeneratedName(false);
      }

      // Errors keep the user on the constraint page under the constraintErrors attribute rather
      // than ERRORS.
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("constraintErrors", errors);

        return "/database/schema/table/constraintPage";
      }

      if (getTableConstraintBean(pageInfo).isFromIOT())
        return "/database/schema/table/iotPage";

      return "/database/schema/table/constraintsPage";
    }
    if ("changeReferencedSchemaAndTable".equals(event))
    {
      // Referenced schema and table are captured before the form is copied; if either changed, the
      // referenced column list is emptied since the old columns belonged to the earlier choice.
      String oldSchema = getTableConstraintBean(pageInfo).getConstraintReferencedSchema();
      String oldTable = getTableConstraintBean(pageInfo).getConstraintReferencedTable();
      
      onSubmitForm(pageInfo);

      // if the schema and/or table have changed, need to reset referenced columns
      if (!getTableConstraintBean(pageInfo).getConstraintReferencedSchema().equals(oldSchema) || 
          !getTableConstraintBean(pageInfo).getConstraintReferencedTable().equals(oldTable))
        getTableConstraintBean(pageInfo).setConstraintReferencedColumns(new Vector());
      
      return "/database/schema/table/constraintPage";
    }
    else if ("selectSchema".equals(event))
    {
      // lovOK copies the picked schema into the constraintReferencedSchema field of the opener
      // rather than the table's own schema field.
      request.setAttribute(LOV_SCHEMA_DEST,
                            "javascript:lovOK(document.tblForm.schemaName, window.opener.document.tblForm.constraintReferencedSchema)");
      
      // Reset so the schema list is built again for this picker.
      getTableBean(pageInfo).resetSchemaDataSource();
      
      return "/database/schema/selectSchemaPage";
    }
    else if (event.equals("selectTable"))
    {
      // Same pattern for the referenced table field of the opener.
      request.setAttribute("selectTableDestination",
                "javascript:lovOK(document.tblForm.constraintReferencedTable, window.opener.document.tblForm.constraintReferencedTable)");
      
      return "/database/schema/table/selectTablePage";
    }
    return null;
  }

  /**
   * Method for refreshing the page and handling events on Cluster Columns page.
   * Subclasses may override this.
   */
  protected String onClusterColumnsPageEvent(String event, PageInfo pageInfo)
  {
    // Only redisplays the cluster columns page; overriding classes supply real handling.
    return "/database/schema/table/clusterColumnsPage";
  }
    
  /**
   * Methods used by the Select Schema Objects page
   */
  protected String onSelectSchemaObject(PageInfo pageInfo)
  {
    // Runs the schema object search from the posted searchSchemaName and searchObjectName;
    // resetting the data source triggers the search and the results section is turned on.
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();

    // Do this here; this is in case we're yielding to this page.  If we don't do this,
    // the page will render without this on there, and we'll get an error when we render
    // it with it being set to null.
    request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
    
    String schema = request.getParameter("searchSchemaName");
    String object = request.getParameter("searchObjectName");
    
    request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
    Table bean = getTableBean(pageInfo);
    bean.setSearchSchemaName(schema);
    bean.setSearchObjectName(object);
    // Reset the datasource for the Schema Objects Page.
    // This will cause the search to be executed.
    bean.resetSchemaObjectDS();
    bean.setShowSearchResults(true);
    return "/database/schema/selectSchemaObjectPage";
  }

  /**
   * A method to retrieve the lov for schema and object
   */
  protected String onSelectSchemaAndObject(PageInfo pageInfo)
  {
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();

    Table bean = getTableBean(pageInfo);
    
    // A blank or missing search schema defaults to the user from getDefaultUser, so an empty field
    // searches that user's objects.
    String schema = bean.getSearchSchemaName();
    if(schema == null || schema.equals(""))
        schema = bean.getDefaultUser(pageInfo);
    bean.setSearchSchemaName(schema);
    
    // Reset the datasource for the Schema Objects Page.
    // This will cause the search to be executed.
    bean.resetSchemaObjectDataSource();

    // Do this here; this is in case we're yielding to this page.  If we don't do this,
    // the page will render without this on there, and we'll get an error when we render
    // it with it being set to null.

    request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
    setCachedObject(pageInfo, "selectSchemaObjectDestination", getDestSchemaObjectDestination());

    return "/database/schema/selectSchemaObjectPage";
  }
  
  protected String onSelectClusterName(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    // Same search setup as onSelectSchemaAndObject but without setting a selection destination.
    Table bean = getTableBean(pageInfo);
    
    String schema = bean.getSearchSchemaName();
    if(schema == null || schema.equals(""))
        schema = bean.getDefaultUser(pageInfo);
    bean.setSearchSchemaName(schema);
    
    // Reset the datasource for the Schema Objects Page.
    // This will cause the search to be executed.
    bean.resetSchemaObjectDataSource();

    return "/database/schema/selectSchemaObjectPage";
  }


  /**
   * Return the javascript code required to update the
   * destSchemaObject field on calling page
   *
   * @return The JavaScript code as a String
   */
   protected String getDestSchemaObjectDestination()
  {
    // Picker target is the onSchemaAndObject field of the opener's tblForm.
    return "javascript:lovSelect(window.opener.document.tblForm.onSchemaAndObject)";
  }
   
  /**
   * Override the submit to the deal with this specific page
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // getBean picks the bean for the posting page; when it finds none this returns null instead of
    // an error table.
    Object bean = getBean(pageInfo);
    if(bean==null)
    	return null;
    
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    Hashtable errors = new Hashtable();
    // Validation titles come from the object bundle in the request's locale.
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
    
    // Set the simple properties from the request
    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    // Posted values go to the page bean and also to the Table bean, so table fields posted from
    // any page are kept.
    BeanUtils.setPropertiesFromRequest(getTableBean(pageInfo), request, errors);
    
    // The current sub-controller then copies its own page fields and adds its errors to the same
    // table.
    SubController controller = getCurrentPageController(pageInfo);
    if (controller != null)
      controller.onSubmitForm(pageInfo, errors);

    // Page-specific copying follows; a request without pageName gets only the generic copy above.
    if (pageName != null)
    {
      if (pageName.equals("/database/schema/table/constraintPage"))
      {
        // Handle checkboxes. For all boolean constraint properties that can have a true/false value that is
        // read only, add them to this vector so they get set to false by default if nothing is checked.
        Vector checkboxNames = new Vector();

        // constraintDisable is listed in every case and each other flag only when it is not
        // read-only, so a read-only flag keeps its value; RELY also needs
        // isVersionEqualOrHigher81.
        checkboxNames.addElement("constraintDisable");

        if (!getTableConstraintBean(pageInfo).isConstraintDeferrableReadOnly())
          checkboxNames.addElement("constraintDeferrable");
        if (!getTableConstraintBean(pageInfo).isConstraintInitiallyDeferredReadOnly())
          checkboxNames.addElement("constraintInitiallyDeferred");
        if (!getTableConstraintBean(pageInfo).isConstraintValidateReadOnly())
          checkboxNames.addElement("constraintValidate");
        if(getTableBean(pageInfo).isVersionEqualOrHigher81() && !getTableConstraintBean(pageInfo).isConstraintRELYReadOnly())
          checkboxNames.addElement("constraintRELY");
        if (!getTableConstraintBean(pageInfo).isConstraintCascadeOnDeleteReadOnly())
          checkboxNames.addElement("constraintCascadeOnDelete");

        // This second pass applies the checkbox list on top of the plain copy done earlier.
        BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);

        // Check Constraints do not have table columns so don't try to set them and don't validate them
        if (!((TableConstraintDataSource)bean).getConstraintType().equals("CHECK"))
        {
          // Set UNIQUE, PRIMARY, FOREIGN constraint table columns
          String colNames = request.getParameter("tableColumns:trailing:items");

          // The posted list is semicolon separated and StringTokenizer drops empty pieces, so
          // ID;;NAME gives ID and NAME; a missing parameter leaves the current columns unchanged.
          if (colNames != null)
          {
            StringTokenizer tokenizer = new StringTokenizer(colNames, ";");

            Vector tableColumns = new Vector();
            while (tokenizer.hasMoreTokens())
            {
              tableColumns.addElement(tokenizer.nextToken());
            }

            ((TableConstraintDataSource) bean).setConstraintTableColumns(tableColumns);
          }

          // Set the referenced columns for the FOREIGN constraint
          if (((TableConstraintDataSource)bean).getConstraintType().equals("FOREIGN"))
          {
            // Referenced columns are parsed the same way, for FOREIGN constraints only.
            String refColNames = request.getParameter("referencedTableColumns:trailing:items");
    
            if (refColNames != null)
            {
              StringTokenizer refTokenizer = new StringTokenizer(refColNames, ";");
              
              Vector refTableColumns = new Vector();
              while (refTokenizer.hasMoreTokens())
              {
                refTableColumns.addElement(refTokenizer.nextToken());
              }
              
              ((TableConstraintDataSource) bean).setConstraintReferencedColumns(refTableColumns);
            }
          }
        }
        
        ((TableConstraintDataSource) bean).validate(errors);
      }
      else if (pageName.equals("/database/schema/table/storagePage"))
      {
        // Storage page fields belong to the table segment bean, not to the Table bean.
        BeanUtils.setPropertiesFromRequest(getTableSegmentBean(pageInfo), request, errors);
        

        // The compress move checkbox exists only when getTableSegmentBean enabled it for an
        // existing non-partitioned table, so only then is it listed for clearing.
        if (getTableSegmentBean(pageInfo).isShowCompressMoveTable())
        {
          
          // Treat the compressMoveTable checkbox as unset when it is not checked.
          Vector checkboxNames = new Vector();
          checkboxNames.addElement("compressMoveTable");

          BeanUtils.setPropertiesFromRequest(getTableSegmentBean(pageInfo), request, errors, checkboxNames);

        }
        
      }
      else if (pageName.equals("/database/schema/table/optionsPage"))
      {
        // parallel and cache, plus monitoring on versions passing isVersionEqualOrHigher81, are
        // cleared when unchecked on both the Table bean and the segment bean.
        Vector checkboxNames = new Vector();
        checkboxNames.addElement("parallel");
        checkboxNames.addElement("cache");
        
        if(getTableBean(pageInfo).isVersionEqualOrHigher81())
          checkboxNames.addElement("monitoring");
        
        BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
        
        // set the properties of the Table Segment Bean.
        BeanUtils.setPropertiesFromRequest(getTableSegmentBean(pageInfo), request, errors, checkboxNames);
      }
      else if (pageName.equals("/database/schema/table/iotPage"))
      {
        // IOT fields go to the Table bean's TableIOT object; an absent overflow checkbox clears
        // overflow.
        TableIOT tableIOTBean = getTableBean(pageInfo).getTableIOT();
        BeanUtils.setPropertiesFromRequest(tableIOTBean, request, errors);
        if (request.getParameter("overflow") == null)
          tableIOTBean.setOverflow(false);
        // A missing overflowTablespace parameter keeps the previous tablespace.
        String tablespace = request.getParameter("overflowTablespace");
        if( tablespace != null )
          tableIOTBean.setOverflowTablespace(tablespace);
        // Mapping becomes 1 when iotMapping is posted and 2 when it is not.
        if (request.getParameter("iotMapping") == null)
          tableIOTBean.setMapping((byte) 2);
        else
          tableIOTBean.setMapping((byte) 1);
      }
      else if (pageName.equals("/database/schema/table/iotStoragePage"))
      {
        BeanUtils.setPropertiesFromRequest(getIOTSegmentBean(pageInfo), request, errors);
      }
      else if(pageName.equals("/database/schema/table/estimateTableSizePage"))
      {
          // Estimate page inputs go to the estimate size bean held by the Table bean.
          BeanUtils.setPropertiesFromRequest(getTableBean(pageInfo).getEstimateSizeUIBean(), request, errors);
      }
      else if( pageName.equals("/database/schema/table/clusterColumnsPage") )
      {
          // The cluster columns page posts asCluster into the estimate size bean; it is cleared
          // when unchecked.
          Vector checkboxNames = new Vector();
          checkboxNames.add("asCluster");
          BeanUtils.setPropertiesFromRequest(getTableBean(pageInfo).getEstimateSizeUIBean(), request, errors, checkboxNames);
      }
    }

    // A generic title and text are added only when some error exists, so an empty table still
    // means success.
    if (errors != null && !errors.isEmpty())
    {
      errors.put(ERROR_TITLE, rb.getString("VALIDATION_ERROR"));
      errors.put(ERROR_TEXT, rb.getString("EXAMINE_AND_CORRECT"));
    }

    return errors;
  }

  /**
   * Handle the Goto request; process the action then call the handleGoto
   * method on the current page controller object.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    // Handles table paging; the pageName parameter is the default page returned.
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    String sourcePage = request.getParameter("pageName");
    String source = request.getParameter("source");
    String page = sourcePage;
    SubController currCntrl = getCurrentPageController(pageInfo);

    // Indexes table paging is handled here alone: value is the new start row, 1 when absent, and
    // the superclass is not called.
    if (source != null && source.equals("indexesUITable"))
    {
      TableIndexesDataSource indexesDS = this.getTableIndexesDataSource(pageInfo);
      String value = request.getParameter("value");
      if (value != null)
      {
          indexesDS.setStartIndex(Integer.parseInt(value));
      }
      else
          indexesDS.setStartIndex(1);
      
      return sourcePage;
    }
    else if (page.equals("/database/schema/table/partitionsViewPage")){
      request.setAttribute("dataPartitionSubPartitionBean", (DataPartSPartDataSource) getCachedObject(pageInfo, "dataPartitionSubPartitionBean"));
      request.setAttribute("dataPartitionsBean", getCachedObject(pageInfo, "dataPartitionsBean"));
      request.setAttribute("partitionColsBean", getCachedObject(pageInfo, "partitionColsBean"));
    }
    
    // The superclass does the paging; the page returned is chosen from source below.
    super.handleGoto(pageInfo);
    if (source.equals("tablespaceDataSource"))
    {
      // We got here via the Select Tablespace destination, so we need to forward to a LOV
      if("iot".equals(request.getParameter("lovName")))
      {
        // Paging the IOT tablespace picker must keep the overflow destination and stay on the
        // picker page.
        request.setAttribute(LOV_TABLESPACE_DEST, IOT_TABLESPACE_LOV);
        page = "/database/schema/selectTablespacePage";
      }
      else if ( currCntrl!=null && currCntrl.getPageName().equals("/database/schema/partitions/dataPartitions") )
          page = ((DataPartitionsController)getCurrentPageController(pageInfo)).onSelectTablespace(pageInfo);
    }
    else if (source.equals("schemaObjectUIDataSource"))
    {
      // Schema object results keep their selection destination and stay on the select page.
      request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());
      page = "/database/schema/selectSchemaObjectPage";
    }
    else if (source.equals("schemaDataSource"))
    {
      // The search-schema picker and the general schema picker are separate pages; paging stays on
      // whichever one posted.
      if("/database/schema/table/selectSearchSchemaPage".equals(sourcePage))
          page = "/database/schema/table/selectSearchSchemaPage";
      else
          page = "/database/schema/selectSchemaPage";
    }
    else
    {
        // Any other table is paged by the sub-controller of the posting page, which is selected
        // first; without one the posting page is returned.
        setCurrentPageController(sourcePage, pageInfo);
        SubController controller = getCurrentPageController(pageInfo);
        if (controller != null)
            page = controller.handleGoto(pageInfo);
    }
    return page;
  }


  /**
   * Override the base class handle sort to give the base class
   * a crack at handling the sort request; if it needs it; then
   * chain on to handle the pages we know about.
   *
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    // Sorts are routed by source table: space usage segments, indexes and spatial reference IDs go
    // to their owners, anything else to the superclass.
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    String source = request.getParameter("source");
    

    // relatedSegsTable is passed on only when the space usage controller exists; otherwise the
    // request falls through.
    if (source.equals("relatedSegsTable") && m_spaceUsageController != null)
       return m_spaceUsageController.handleSort(pageInfo); 
    
    if (source.equals("indexesUITable"))
    {
      TableIndexesDataSource indexesDS = this.getTableIndexesDataSource(pageInfo);
      String value = request.getParameter("value");
      if (value != null)
      {
          int colIndex = 3;
          // The second argument to sort is true unless the current state string is ascending, so
          // repeated clicks on the same column alternate it.
          String state = indexesDS.getColumnSortingStatusString(colIndex);
          indexesDS.sort(colIndex, 
              state==null||!state.equals("ascending"));
          return pageName;
      }
    }
    
    // SRID table sorting belongs to the general controller when it exists.
    if (source.equals("SRIDTableUI") && m_generalController != null)
    {
      return m_generalController.handleSort(pageInfo);
    }
    
    String newPage = super.handleSort(pageInfo);
    // The selection destination is put back so the select schema object page has it when it
    // re-renders.
    request.setAttribute("selectSchemaObjectDestination", getDestSchemaObjectDestination());

    if (newPage != null)
      return newPage;
    // Falls back to the posting page when the superclass chose none.
    return request.getParameter("pageName");
  }

  /**
   * Override to handle sql edit request
   * @param pageInfo The page info object containing request information.
   */
  protected void onShowSql(PageInfo pageInfo) throws ServletException, IOException
  {
    try
    {
      // Loads the segment bean before the superclass shows SQL; load errors are ignored.
      getTableSegmentBean(pageInfo).initialize();
    }
    catch (AdminObjectException e)
    {
    }
    
    super.onShowSql(pageInfo);
    // Breadcrumbs for the show SQL page include a link back to the table page.
    getNavigatorPath(pageInfo, "/database/showSQL");
    
  }
  
  /**
   * Handle the Show Sql request. This needs to be overridden in order to
   * override onSubmitForm()
   */
  protected String handleShowSql(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    String page = request.getParameter("pageName");
    
    // Submit the form and show an error page if there is a error
    Hashtable errors = onSubmitForm(pageInfo);
    // SQL is shown only for a form that copies and validates cleanly; otherwise the posting page
    // is shown with its errors.
    validateTable(pageInfo, errors);
    if(errors!=null && !errors.isEmpty())
        return page;
    
    return super.handleShowSql(pageInfo);
  }

  /**
   * Execute command to handle the apply request.
   */
  protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException
  {
    // Apply can be pressed on any page, so it loads the segment bean, decides between create and
    // edit, then validates and commits.
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();

    // Get the table object
    Table table = getTableBean(pageInfo);
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
    // since Apply is available on every page, need to know what mode we're in:
    // a new table is created, an existing table gets its changes committed
    int changedEncryptOpt = 0;
    try
    {
      // A load failure here is ignored.
      getTableSegmentBean(pageInfo).initialize();
    }
    catch (AdminObjectException e)
    {
    }
    if (table != null && table.isCreating())
    {
      request.setAttribute(TABLE_MODE, "create");
    }
    else
    {
      request.setAttribute(TABLE_MODE, "edit");
      Table tbl = getTableBean(pageInfo);
      // For an existing table, current and original column attributes are compared index by index,
      // stopping at the first index where getEncryptChanged returns 1.
      TableColumns tableColumns = tbl.getTableColumns();
      int colCount = tableColumns.getNumberColumns();
      TableColumnsAttributes curr = (TableColumnsAttributes) tableColumns.getCurrentAttributes();
      TableColumnsAttributes orig = (TableColumnsAttributes) tableColumns.getOriginalAttributes();
      // With getNumberColumns returning 4 or fewer the loop body never runs and changedEncryptOpt
      // stays 0.
      for( int i=0;i<colCount-4;i++ )
      {
          OneTableColumnAttributes currCol = curr.getColumnAt(i);
          OneTableColumnAttributes origCol = orig.getColumnAt(i);
          changedEncryptOpt = tbl.getEncryptChanged(currCol, origCol, i);
          if(changedEncryptOpt == 1)
        	  break;
      }
    }

    
    if (table != null)
    {
      // run any validation and return to page if errors
      onSubmitForm(pageInfo);
      // validateTable fills errors and puts them on the request when there are any; IOT tables get
      // extra IOT checks.
      validateTable(pageInfo, errors);
      if(table.isOrganizationIOT())
      {
        validateTableIOT(pageInfo, errors);
      }
      // Commit happens only when no validation error was found; otherwise the filled table is
      // returned.
      if (errors.isEmpty())
      {
        try
        {
          if (((String)request.getAttribute(TABLE_MODE)).equals("create"))
          {
            // New table: commit, then forward to the search page the flow started from with
            // createOK, sname and oname appended.
            table.commit();
          
            // Force refresh
            String url = null;
            // definedUsing 3 is the value selectCreatePage sets for tables created from the
            // XMLTABLE source, whose return page is the XML table search.
            if(table.getTableColumns().getDefinedUsing() == 3)
                url = getCancelURLOfXMLTypeSearch(request);
            else
                url = (String)getCachedObject(pageInfo, "cancelURL");
            
            url = appendURLParam(url, "createOK", "true");
            url = appendURLParam(url, "sname", table.getSchemaName());
            url = appendURLParam(url, "oname", table.getTableName());
            
            setPageForward(pageInfo, new PageForward(url, true));
          }
          else
          {
            // an encryption option has changed: the change is run as a job
            if( changedEncryptOpt==1 ){
            	try {
                  // An encryption option change is committed under a unique job name; when
                  // commit(jobName) returns a non-null string, setupJobPageParameters redirects to
                  // the job success flow.
                  String jobName = table.getUniqJobName();
                  table.jobActionSQL();
                  String jobError = table.commit(jobName);

                  if( jobError!=null )
                  {
                      String url = null;
                      setupJobPageParameters(pageInfo, request, jobName);
                      try {
                          pageInfo.getServletResponse().sendRedirect(
                                  pageInfo.getServletResponse().encodeRedirectURL(url));
                      }
                      catch (Exception exio) {}
                  }
              } catch (SQLException | AdminObjectException e) {
                  // SQL and admin failures become an error title and the exception message.
                  errors.put(ERROR_TITLE, rb.getString("SQL_ERROR"));
                  errors.put(ERROR_TEXT, e.getMessage());
              }
            }
          else 
          {
            try
            {
              // Edits with no encryption change are committed directly.
              table.commit();
            }
            catch (AdminObjectException e)
            {
              errors.put(ERROR_TITLE, rb.getString("SQL_ERROR"));
              errors.put(ERROR_TEXT, e.getMessage());
            }
          }
          // Clear column from pending status
          if( m_partitionsController != null )
            m_partitionsController.clearPendingStatusColumn(pageInfo);
        }
      }catch(AdminObjectInfoException e)
      {
          // Info exceptions replace the whole error table with the one built by the superclass.
          errors = super.catchAdminObjectInfoException(e, pageInfo);
      }
        catch (AdminObjectException e)
        {
          errors.put(ERROR_TITLE, rb.getString("SQL_ERROR"));
          errors.put(ERROR_TEXT, e.getMessage());
        }
      }
    }
    // An empty table means no error was recorded.
    return errors;
  }

  /**
   * The confirmation, jobName and jobDest attributes are written back unchanged and a returnURL to
   * the table search is added; for target T and type t it ends in
   * databaseObjectsSearch?event=redisplay&otype=schema&objectType=TABLE&target=T&type=t.
   */
  private String getJobSuccessPage(HttpServletRequest request, PageInfo pageInfo)
  {
  	String messageStr = (String)request.getAttribute("confirmation");
    String jobName = (String)request.getAttribute("jobName");
    String dest = (String)request.getAttribute("jobDest");

    request.setAttribute("confirmation", messageStr);
    request.setAttribute("jobName", jobName);
    request.setAttribute("jobDest", dest);

    String target = request.getParameter("target");
    String type = request.getParameter("type");

    String returnURL = request.getContextPath()+
    	"/console/database/databaseObjectsSearch?event=redisplay&otype=schema&objectType=TABLE&target="+target+"&type="+type;
    
    request.setAttribute("returnURL", returnURL);
    return "/database/schema/table/jobSuccess";
  }

  /**
   * Builds two URLs: jDest views the job in the job pages and is stored on the request and the
   * Table bean, and the redirect target reposts to this controller with event submitJ and pageName
   * jobSuccess. Redirect failures are ignored.
   */
  private void setupJobPageParameters( PageInfo pageInfo, HttpServletRequest request, String jobName ) 
  {
      String messageStr = null;
      Table tbl = getTableBean(pageInfo);

      String jdestPage = "database/instance/schr/job";
      String jdest = ServletUtil.getServletContextPath(request, jdestPage);

      String oname = request.getParameter("oname");
      String sname = request.getParameter("sname");

      Hashtable pageParam = new Hashtable();
      pageParam.put("event", "view");
      pageParam.put("oname", jobName);

      String target = request.getParameter("target");
      String type = request.getParameter("type");

      pageParam.put("target", target);
      pageParam.put("type", type);
      pageParam.put("jDest", jdest);
      pageParam.put("jobName", jobName);

      // We need this to send back to Table Page
      jdest = URLUtil.getURL(jdest, pageParam, null);
      request.setAttribute("jDest", jdest);
      tbl.setJobName(jobName);
      tbl.setJobLink(jdest);

      String destPage = "/database/schema/table";
      String dest = ServletUtil.getServletContextPath(request, destPage);

      Hashtable pageParam2 = new Hashtable();
      pageParam2.put("event", "submitJ");
      pageParam2.put("target", target);
      pageParam2.put("type", type);
      pageParam2.put("oname", oname);
      pageParam2.put("sname", sname);
      pageParam2.put("jDest", jdest);
      pageParam2.put("jobName", jobName);
      pageParam2.put("pageName", "/database/schema/table/jobSuccess");

      dest = URLUtil.getURL(dest, pageParam2, null);

      // Keeps the context path up to /em and prefixes it to the redirect; for /app/em the prefix
      // is /app.
      String contxtPath = request.getContextPath();
      int idx = contxtPath.indexOf("/em");
      contxtPath = contxtPath.substring(0,idx);
      dest = contxtPath + dest;

      try {
          pageInfo.getServletResponse().sendRedirect(
                  pageInfo.getServletResponse().encodeRedirectURL(dest));
      }
      catch (Exception exio) {}

  }

  
  /**
   * Method to revert back to state of the table at last commit
   */
  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    // Partition controller hooks wrap the table revert, preRevert before and onRevert after; both
    // are skipped when that controller was never created.
    if( m_partitionsController != null )
      m_partitionsController.preRevert(pageInfo);
    getTableBean(pageInfo).revert();
    // Reset the index to the first row.
    getTableColumnsUIBean(pageInfo).setStartIndex(1);
    if( m_partitionsController != null )
      m_partitionsController.onRevert(pageInfo);
  }
  
  /**
   * Handle the Revert request.
   */
  protected String handleRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    // After reverting, a cached SQL error is dropped and the posting page is shown again.
    super.handleRevert(pageInfo);
    pageInfo.getServletRequest();
    removeCachedObject(pageInfo, SQL_ERROR);
    return pageInfo.getServletRequest().getParameter("pageName");
  }
  
  /**
   * Handle the submit job on the table job page.
   */
  protected String handleSubmitJob(PageInfo pageInfo) throws ServletException, IOException
  {
    // The superclass submits the job; the destination attribute then points back to this table's
    // page using sname and oname.
    String pageName = super.handleSubmitJob(pageInfo);

    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    String sname = getSname(pageInfo);
    String oname = getOname(pageInfo);
    // set destination
    request.setAttribute("destination", "/console/database/schema/table?sname="+sname+"&oname="+oname);
    return pageName;
  }

  /**
   * Override super class method to return the appropriate bean based on
   * the current page.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    // Picks the bean that receives posted values for the posting page; onSubmitForm copies into
    // it.
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");

    Object bean = null;
    if(pageName != null && pageName.equals("/database/schema/table/jobSuccess"))
    {
        // For jobSuccess a new plain Object is returned, so no table bean receives the posted
        // values.
        bean = new Object();
        return bean;
    }
    // Without a Table bean no bean is chosen and null is returned.
    if(getTableBean(pageInfo) == null)
        return getTableBean(pageInfo);
    
    if (pageName == null) {  
 
    		// A request without pageName uses the Table bean with its URL prefix set to the
    		// context path.
    		getTableBean(pageInfo).setURLPrefix(request.getContextPath());
    		bean = getTableBean(pageInfo);
    }else if (pageName.equals("/database/schema/table/generalPage"))
    {
      String src = request.getParameter("source");
      // On the general page, posts from the columns table go to the general controller's columns
      // UI bean.
      if ("columns".equals(src))
        bean = ((TableGeneralController)getGeneralController(pageInfo)).getUIBean(pageInfo);
      else
        bean = getTableBean(pageInfo);
    }
    else if (pageName.equals("/database/schema/table/constraintsPage"))
    {
      bean = getTableConstraintBean(pageInfo);
    }
    else if (pageName.equals("/database/schema/table/constraintPage"))
    {
      bean = getTableConstraintBean(pageInfo);
    }
    else if (pageName.equals("/database/schema/table/storagePage"))
    {
      bean = getTableSegmentBean(pageInfo);
    }
    else if (pageName.equals("/database/schema/table/optionsPage"))
    {
      bean = getTableBean(pageInfo);
    }
    else if (pageName.equals("/database/schema/table/iotPage"))
    {
      bean = getTableIOTBean(pageInfo);
    }
    else if(m_partitionsController!=null && getTableBean(pageInfo).isEditing() && (pageName.endsWith("dataPartitions") || pageName.endsWith("dataPMOP") || pageName.endsWith("dataSubpartitions") || pageName.endsWith("placeLocalIndexes"))) 
    {
      // Partitions pages when editing
      bean = m_partitionsController.getDataPartitionsBean(pageInfo);
      ((DataPartitionsDataSource)bean).setLocale(NLSUtil.getClientLocale(request));
    }
    else if(m_partitionWizController != null && getTableBean(pageInfo).isCreating() &&
                (pageName.endsWith("dataPartitions") || pageName.endsWith("dataSubpartitions") ||
                 pageName.startsWith("wiz") || pageName.startsWith("/database/schema/partitions/wiz") ))
    {
      // Partitions and wizard pages while creating use the wizard's partitions bean, once the
      // wizard controller exists.
      bean = m_partitionWizController.getDataPartitionsBean(pageInfo);
    }
    else if(pageName.equals("/database/schema/table/partitionsViewPage")) 
    {
      // Partition detail paging uses the partitions bean for 1 and the subpartitions bean for 2,
      // with the client locale set; any other value leaves the bean null.
      String showPartitions = getTableBean(pageInfo).getShowPartitions();
      if(showPartitions == "1")
      {
        bean = m_partitionsController.getDataPartitionsBean(pageInfo);
        ((DataPartitionsDataSource)bean).setLocale(NLSUtil.getClientLocale(request));
      }
      else if( showPartitions == "2" )
      {
          bean = m_partitionsController.getDataPartSPartitionBean(pageInfo);
          ((DataPartSPartDataSource)bean).setLocale(NLSUtil.getClientLocale(request));
      }
    }
    else
    {
        // Any other page posts into the Table bean.
        getTableBean(pageInfo).setURLPrefix(request.getContextPath());
        bean = getTableBean(pageInfo);    
    }
    return bean;
  }

  /**
   * The credentials bean is built once and cached; when the cached type is rac_database, the
   * cached target and type replace the request parameters.
   */
  private DBHostCredsBean getCredsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    
    DBHostCredsBean bean = (DBHostCredsBean) getCachedObject(pageInfo, "credsBean");
    if (bean == null)
    {
      String targetName = request.getParameter("target");
      String targetType = request.getParameter("type");

      String type = (String)getCachedObject(pageInfo, "type");
      if( type!=null && type.equals("rac_database") )
      {
          targetType = type;
          targetName = (String)getCachedObject(pageInfo, "target");
      }
      bean = new DBHostCredsBean(pageInfo, targetName, targetType);
      request.setAttribute("credsBean", bean);
      setCachedObject(pageInfo, "credsBean", bean); 
    }
    return bean;
  }
  

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // Puts everything the page templates read on the request before rendering.
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    String event = request.getParameter("event");
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
    SubController controller = getCurrentPageController(pageInfo);

    String pgName = request.getParameter("pageName");
    // The job success page needs none of these attributes.
    if( pgName!=null && pgName.equals("/database/schema/table/jobSuccess") )
    {
        return;
    }

      if( pgName!=null && pgName.equals("/database/schema/utilities/jobPage") )
      {
        // The job page needs the schedule and credentials beans.
        request.setAttribute("scheduleBean", getEMScheduleBean(pageInfo));
        request.setAttribute("credsBean", getCredsBean(pageInfo));
      }
      
    setLoggedInUserNameInRequest(pageInfo);

    setLOVDestOnRequest(pageInfo);
    EMConnection conn = (EMConnection) getDBConnection(pageInfo);
    // xdbEnabled is the empty string when an XML initialisation is requested, otherwise the text
    // form of the connection's option check.
    String xdbEnabled = "";
    if(!isXmlInitRequested(request))
    {
        xdbEnabled = String.valueOf(conn.isOptionSupported((short) 22));
    }
    request.setAttribute("xdbEnabled", xdbEnabled);
    
    // if we have where using xmltype table
    // set the appropriate sets
    Table tbl = getTableBean(pageInfo);
    TableColumns col = tbl.getTableColumns();
    // Tables defined using value 3, the XML type path, expose their XML type attributes and have
    // compression turned off.
    if (col.getDefinedUsing() == 3)
    {
      XmlTypeTableAttributes attribs = col.getXmlTypeTableAttrs(true);
      request.setAttribute("XMLTypeTable_Bean", attribs);
      
      // disable compress option
      getTableSegmentBean(pageInfo).setCompressAvailable(false);
    }
      // Add the resource bundle
    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    // The three bundles go on as BundleDataObject wrappers, and the Table bean is published under
    // three attribute names.
    request.setAttribute("uixTableBundle", new BundleDataObject(NLSUtil.getBundle(TableMsg.class.getName(), request)));
    request.setAttribute("uixSchemaBundle", new BundleDataObject(NLSUtil.getBundle(SchemaMsg.class.getName(), request)));
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    request.setAttribute("mainEmoBean", getTableBean(pageInfo));
    request.setAttribute("objectBean", getTableBean(pageInfo));
    request.setAttribute("defaultBean", getTableBean(pageInfo));


    // Initialize some attributes that always have to be there.
    if ("create".equals(event))
    {
      // nothing more to set up when creating
      return;
    }
    else if( "view".equals(event) || "createLike".equals(event) || "breadcrumbEvent".equals(event)){
    	// view, createLike and breadcrumb requests rebuild the view and edit attributes; the
    	// create event returns above before any of this, and other events use the current
    	// sub-controller.
    	initAttributesForViewEditPage(pageInfo);
    }
    else {
      /* Otherwise call the setRequestAttributes method on the
       * controller set on the basis of the selected pageName.
       */
	  if(controller != null){
    	  controller.setRequestAttributes(pageInfo);	    
	  }
	}
    
    // getFileName is the page being rendered, which may differ from the pageName parameter of the
    // posted form.
    String pageName = pageInfo.getFileName();

    if(pageName!=null && ( pageName.equals("/database/schema/table/indexesPage") || pageName.equals("/database/schema/table/viewTable")))
    {
        // The view page lists all indexes.
        TableIndexesDataSource ds = this.getTableIndexesDataSource(pageInfo);
        if(pageName.equals("/database/schema/table/viewTable") )
            ds.setShowAll(true);
        request.setAttribute("indexesDS", ds);
    }
    request.setAttribute("tblSegment", getTableSegmentBean(pageInfo));
      
    TableIOT tableIOTBean = (TableIOT)getCachedObject(pageInfo, "tableIOTBean");
    // The IOT bean is published only for IOT tables and only when already cached.
    if (getTableBean(pageInfo).isIOT() && tableIOTBean != null)
        request.setAttribute("tableIOTBean", tableIOTBean);
    
    TableConstraintDataSource tableConstraintBean = (TableConstraintDataSource) getCachedObject(pageInfo, "tableConstraintBean");
    if(tableConstraintBean != null)
        request.setAttribute("tableConstraintBean", tableConstraintBean);
    
    // A cached SQL error becomes the standard error table on each render until onCancel,
    // handleRevert or resetBean removes it.
    if (getCachedObject(pageInfo, SQL_ERROR) != null)
    {
      Hashtable sqlErrors = new Hashtable();
      sqlErrors.put(ERROR_TITLE, rb.getString("SQL_ERROR"));
      sqlErrors.put(ERROR_TEXT, getCachedObject(pageInfo, SQL_ERROR));
      request.setAttribute(ERRORS, sqlErrors);
    }
    // The estimate bean is published only while creating on versions where
    // isCreatingAndVersionHigher10 holds.
    if( getTableBean(pageInfo).isCreatingAndVersionHigher10() )
    {
        EstimateSizeUI estimateSizeUIBean =(EstimateSizeUI)getCachedObject(pageInfo, "tableEstimateSizeUIBean");
        if(estimateSizeUIBean != null)
          request.setAttribute("tableEstimateSizeUIBean", estimateSizeUIBean);
    }
  }
  
  /**
   * Method to init the data objects for the view edit page.
   * Overrides the base class method.
   *
   */
  protected void initAttributesForViewEditPage(PageInfo pageInfo)
  {
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    String event = request.getParameter("event");
    
    // Partition attributes are built for partitioned tables and for every non-view event; a plain
    // view of an unpartitioned table gets a dummy partitions bean instead.
    boolean isPartitioned = getTableBean(pageInfo).isPartitioned();
    boolean isView = "view".equals(event) || "breadcrumbEvent".equals(event);
    // Set the attribute in the request for general page
    getGeneralController(pageInfo).setRequestAttributes(pageInfo);
    
      DataPartitionsDataSource pBean=null;
    if( isPartitioned || !isView )
    {
        getPartitionsController(pageInfo).setRequestAttributes(pageInfo);
    	pBean = (DataPartitionsDataSource) getCachedObject(pageInfo, "dataPartitionsBean");
    }
    
    String sChoice = request.getParameter("selectedOperationChoice");
    if (sChoice==null) 
    	sChoice = "";      
    // The partitions table is rewound to its first row on view and after an ANALYZE operation.
    if ((pBean!=null && "view".equals(event)) || (pBean != null && "operationsGo".equals(event) && sChoice.equals("ANALYZE")))
    {
    	
    	DataPartitionsUIDataSource uiDataSource = pBean.getDataPartitionsUI();
    	if (uiDataSource!=null)
    		uiDataSource.setIndexOfFirstVisibleRow(0);
    }
    
    if (getTableBean(pageInfo).isIOT())
        request.setAttribute("tableIOTBean", getTableIOTBean(pageInfo));
    
    request.setAttribute("tableConstraintBean", getTableConstraintBean(pageInfo));
    // Constraint column sorting is turned off on the view and edit pages.
    getTableConstraintBean(pageInfo).disableColumnSorting();
            
    if(!isPartitioned && isView)
    {
        (( DataPartitionsController ) getPartitionsController(pageInfo)).initDummyDataPartitionsBean( pageInfo );
    }else
        (( DataPartitionsController ) getPartitionsController(pageInfo)).initDataPartSPartitionBean( pageInfo );
    
    // Indexes are published for the view event only.
    if(event.equals("view")){
    	request.setAttribute("indexesDS", this.getTableIndexesDataSource(pageInfo));
    }
  }
  
  /**
   * Builds the indexes data source once per flow from the table's schema and name, with a flag
   * that is true when the table mode is 2; an initialisation SQLException is ignored and the data
   * source is cached anyway.
   */
  public TableIndexesDataSource getTableIndexesDataSource(PageInfo pageInfo)
  {
      TableIndexesDataSource indexesDS = (TableIndexesDataSource)getCachedObject(pageInfo, "indexesDS");
      if (indexesDS==null){
          Table table = getTableBean(pageInfo);
          indexesDS = new TableIndexesDataSource(this.getEMConnection(pageInfo),table.getSchemaName(), table.getName(), (table.getMode() == 2));
          indexesDS.setCancelUrl(getViewEditCancelUrl(pageInfo));
          try {
              indexesDS.initialize(pageInfo);
          } catch (SQLException e) {
          }                
      }
      setCachedObject(pageInfo, "indexesDS", indexesDS);
      return indexesDS;
  }
  
  /**
   * Registers picker destinations for the page being rendered: the schema object picker on the
   * constraint page, a modal tablespace picker tagged lovName=iot on the IOT page, which onEvent
   * and handleGoto check, and schema and tablespace pickers on the general page.
   */
  private void setLOVDestOnRequest(PageInfo pageInfo) 
  {

      String pageName = pageInfo.getFileName();
      
      if ("/database/schema/table/constraintPage".equals(pageName))
      {
          setNonModalLOVDest(pageInfo, "constlovdest", "/database/schema/table",
                  "selectSchemaAndObject", "/database/schema/table/constraintPage", null);
      }
      else if("/database/schema/table/iotPage".equals(pageName))
      {
          setModalLOVDest(pageInfo, "iotlovdest", "/database/schema/table",
                  "selectTablespace", "/database/schema/table/iotPage", "&lovName=iot",
                  "callBackLov");
      }
      else if("/database/schema/table/generalPage".equals(pageName))
      {
          setNonModalLOVDest(pageInfo, "snamelovdest", "/database/schema/table",
                  "selectSchema", "/database/schema/table/generalPage",null);
          setNonModalLOVDest(pageInfo, "tblspclovdest", "/database/schema/table",
                  "selectTablespace", "/database/schema/table/generalPage",null);          
      }
  }
  
    /**
   * Clear the managed bean memory that holds this object
   * after commit or revert.
   * @param pageInfo The page info.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    // Clears the cached state of this flow after commit or revert, then chooses a fresh
    // sub-controller for the posting page.
    super.resetBean(pageInfo);

    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    // Clear the old bean
    removeCachedObject(pageInfo, "mainEmoBean");
    removeCachedObject(pageInfo, "objectBean");
    removeCachedObject(pageInfo, "sname");
    removeCachedObject(pageInfo, "oname");
    removeCachedObject(pageInfo, "otype");
    
    removeCachedObject(pageInfo, "pageName");
    
    // Removing the cached controller first makes setCurrentPageController choose anew, since it
    // switches only when none is cached or the page differs.
    removeCachedObject(pageInfo, CURRENT_CONTROLLER);
    String pageName = request.getParameter("pageName");
    setCurrentPageController(pageName, pageInfo);
    
    // Sub-controllers reset their own cached beans; any never created are skipped.
    if (m_generalController != null)
        m_generalController.resetBean(pageInfo);
    removeCachedObject(pageInfo, "tableConstraintBean");
    removeCachedObject(pageInfo, "tblSegment");
    removeCachedObject(pageInfo, "tableIOTBean");
    removeCachedObject(pageInfo, "iotSegment");
    removeCachedObject(pageInfo, "indexesDS");
    if(m_partitionsController != null)
    	m_partitionsController.resetBean(pageInfo);
    if (m_partitionWizController !=null)
    m_partitionWizController.resetBean(pageInfo);
    if (m_spaceUsageController !=null)
        m_spaceUsageController.resetBean(pageInfo);    

    removeCachedObject(pageInfo, "tableEstimateSizeUIBean");
    
    removeCachedObject(pageInfo, SQL_ERROR);
  }
  
  /**
   * Get the managed bean memory that holds this object.
   * @param pageInfo The page info.
   */
  public Table getTableBean(PageInfo pageInfo)
  {
    // Returns the cached Table bean, creating it through the superclass on first use, and sets its
    // mode from the event: create and createLike give 0, edit 1, view 2, and other events keep the
    // last mode, so a breadcrumbEvent after view leaves mode 2. Returns null when the request has
    // no event parameter.
    Table table;
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    String mode = request.getParameter("event");
    if(mode == null)
        return null;
    if (getCachedObject(pageInfo, "objectBean") == null)
		setCachedObject(pageInfo, "objectBean", (Table) super.getBean(pageInfo));
    
    table = (Table)getCachedObject(pageInfo, "objectBean");
    
    if(table != null)
    {
      if ("create".equals(mode) || "createLike".equals(mode))
      {
        table.setMode(0);
      }
      else if ("view".equals(mode))
      {
        table.setMode(2);
      }
      else if ("edit".equals(mode))
      {
        table.setMode(1);
      }
    }

    return (Table)getCachedObject(pageInfo, "objectBean");
  }
  
  /**
   * get the bean for the columns table
   */
  private TableColumnDataSource getTableColumnsUIBean(PageInfo pageInfo)
  {
      // The columns table bean is owned by the general controller.
      return ((TableGeneralController)getGeneralController(pageInfo)).getUIBean(pageInfo);
  }
  
  /**
   * Method used to obtain the TableConstraintDataSource object from the bean memory
   * or instance it if it does not currently exist.
   * @param pageInfo The page information.
   * @return The bean.
   */
  TableConstraintDataSource getTableConstraintBean(PageInfo pageInfo)
  {
    // Builds the constraints data source once; constraints are initialised unless the table was
    // initialised from XML. With no table or on failure, null is cached and the next call tries
    // again.
    pageInfo.getServletRequest();
    TableConstraintDataSource tableConstraintBean = (TableConstraintDataSource) getCachedObject(pageInfo,"tableConstraintBean");
    if (tableConstraintBean == null)
    {
      try
      {
        Table table = getTableBean(pageInfo);
        if (table != null)
        {
          TableConstraints constraints = table.getTableConstraints();
          if (!table.isXmlInitialized())
            constraints.initialize();
          tableConstraintBean = new TableConstraintDataSource(constraints);
        }
      }
      catch (AdminObjectException e)
      {
      }
    }
    setCachedObject(pageInfo, "tableConstraintBean", tableConstraintBean);
    return tableConstraintBean;
  }
  
  /**
   * Get the managed bean memory that holds this object.
   * @param pageInfo The page info.
   */
  private TableSegment getTableSegmentBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    // A cached segment that is not a TableSegment is discarded and rebuilt.
    SchemaObjectSegment segmentBean = (SchemaObjectSegment)getCachedObject(pageInfo, "tblSegment");
    if (!(segmentBean instanceof TableSegment))
      segmentBean = null;

    if (segmentBean == null)
    {
      try
      {
        Table table = getTableBean(pageInfo);
        if (table != null)
        {
          segmentBean = table.getTableSegment();
          SchemaObjectSegmentAttributes currentObjBean = (SchemaObjectSegmentAttributes)segmentBean.getCurrentAttributes();
          // Compression availability flags are copied from the Table bean; compress move is
          // offered only when editing an existing non-partitioned table.
          currentObjBean.setAdvancedCompressionEnabled(table.isAdvancedCompressionEnabled());
          currentObjBean.setHybridColumnarCompressionEnabled(table.isHybridColumnarCompressionEnabled());

          currentObjBean.setShowCompressMoveTable((table.isEditing() && !table.isPartitioned()));
          if (!table.isXmlInitialized())
            segmentBean.initialize();
        }
      }
      catch (AdminObjectException e)
      {
      }
    }

    setCachedObject(pageInfo, "tblSegment", segmentBean);
    return (TableSegment)segmentBean;
  }
 
  /**
   * Get the managed bean memory for the IOT table.
   * @param pageInfo The page info.
   */
  private TableIOT getTableIOTBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    // Same lazy pattern for the IOT settings object taken from the Table bean.
    TableIOT tableIOTBean = (TableIOT)getCachedObject(pageInfo, "tableIOTBean");
    if (tableIOTBean == null)
    {
      try
      {
        Table table = getTableBean(pageInfo);
        if (table != null)
        {
          tableIOTBean = table.getTableIOT();
          if (!table.isXmlInitialized())
            tableIOTBean.initialize();
        }
      }
      catch (AdminObjectException e)
      {
      }
    }
    setCachedObject(pageInfo, "tableIOTBean", tableIOTBean);
    return tableIOTBean;
  }
  
  /**
   * Get the managed bean memory for the IOT overflow segment.
   * @param pageInfo The page info.
   */
  private IOTSegment getIOTSegmentBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    // The IOT overflow segment comes from the table's IOT object and stays null when there is no
    // table.
    SchemaObjectSegment segmentBean = (SchemaObjectSegment)getCachedObject(pageInfo, "iotSegment");
    if (segmentBean == null)
    {
      try
      {
        Table table = getTableBean(pageInfo);
        TableIOT tableIOT = null;
        if (table != null)
          tableIOT = table.getTableIOT();

        if (tableIOT != null)
        {
          segmentBean = tableIOT.getOverflowSegment();
          if (!table.isXmlInitialized())
            segmentBean.initialize();
        }
      }
      catch (AdminObjectException e)
      {
      }
    }
    setCachedObject(pageInfo, "iotSegment", segmentBean);
    return (IOTSegment)segmentBean;
  }

  /**
   * Method used to obtain the help topic for the current page.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    // Chooses the help topic from the cached last subtab page, not the posted page name; unlisted
    // pages ask the wizard controller and then the partitions controller, when they exist.
    String helpTopic = null;

    pageInfo.getServletRequest();
    String pageName = (String) getCachedObject(pageInfo, "pageName");

    if (pageName == null)
      return null;

    if (pageName.equals("/database/schema/table/generalPage"))
    {
      helpTopic = "oemdba_consens_table_general_page";
    }
    else if (pageName.equals("/database/schema/table/viewTable"))
    {
      helpTopic = "oemdba_consens_table_view_page";
    }
    else if (pageName.equals("/database/schema/table/constraintsPage"))
    {
      helpTopic = "oemdba_consens_table_constraints_page";
    }
    else if (pageName.equals("/database/schema/table/storagePage"))
    {
      helpTopic = "oemdba_consens_table_storage_page";
    }
    else if (pageName.equals("/database/schema/table/optionsPage"))
    {
      helpTopic = "oemdba_consens_table_options_page";
    }
    else if (pageName.equals("/database/schema/table/tblOrgPage"))
    {
      helpTopic = "oemdba_consens_table_organization_page";
    }
    else if (pageName.equals("/database/schema/table/estimateTableSizePage"))
    {
        helpTopic = "oemdba_consens_estimate_table_size_page";
    }
    else if (pageName.equals("/database/schema/utilities/spaceUsagePage"))
    {
        helpTopic = "oemdba_consens_table_segments_page";
    }
    else if (pageName.equals("/database/schema/table/statsPage"))
    {
      helpTopic = "oemdba_consens_table_statistics_page";
    }
    else if (pageName.equals("/database/schema/table/attrDefaultPage"))
    {
      // Spatial columns get their own topic on the attribute defaults page.
      TableColumnDataSource tableColumnBean = getTableColumnsUIBean(pageInfo);
      if(tableColumnBean.isSpatialtype())
        helpTopic = "oemdba_consens_table_spatial_page";
      else
        helpTopic = "oemdba_consens_table_advanced_attributes_page";
    }
    else if (pageName.equals("/database/schema/table/constraintPage"))
    {
      helpTopic = "oemdba_consens_table_add_constraint_page";
    }
    else if(pageName.equals("/database/schema/table/defaultLobStoragePage"))
    {
        helpTopic = "oemdba_consens_table_set_default_lob_attributes_page";
    }
    else if(pageName.equals("/database/schema/table/iotPage"))
    {
        helpTopic = "oemdba_consens_table_iot_properties_page";
    }
    else if(pageName.equals("/database/schema/table/abstTypePage"))
    {
        helpTopic = "oemdba_consens_insert_abstract_data_type_column_page";
    }
    else if( pageName.equals("/database/schema/partitions/dataPartitions") )
    {
        helpTopic = "oemdba_consens_table_partitions_page";
    }
    else if(m_partitionWizController != null )
        helpTopic = m_partitionWizController.getHelpTopic(pageInfo);
    
    if( helpTopic == null && m_partitionsController != null )
        helpTopic = m_partitionsController.getHelpTopic(pageInfo); 

    return helpTopic;
  }
  
  protected String getDefaultPage()
  {
    // Page used when no page is named.
    return "/database/schema/table/generalPage";
  }
  
  private String getCancelURLOfXMLTypeSearch(HttpServletRequest request)
  {
    // Return URL after creating an XML type table: the database objects search redisplayed for
    // XMLTABLE objects of the posted target and type, with lastEvent=create.
    String url = "/em/console/database/databaseObjectsSearch?" + "event=redisplay";
    url = appendURLParam(url, "lastEvent", "create");
    url = appendURLParam(url, "target", request.getParameter("target"));
    url = appendURLParam(url, "type", request.getParameter("type"));
    url = appendURLParam(url, "objectType", "XMLTABLE");
    url = appendURLParam(url, "otype", "XMLTABLE");
    return url;
  }
  

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
      // Change management flows use their own breadcrumb path.
      if (isXmlInitRequested(pageInfo))
      {

          return CMLinkUtils.getCMNavigatorPath(pageInfo, "TABLE");
      }
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();

    // Reuses breadcrumbs stored on the request by onEvent or onShowSql and builds them only when
    // none exist.
    Link[] breadcrumbs = (Link[]) request.getAttribute("oracle_sysman_emSDK_eml_nav_PageBreadCrumbs");
    if(breadcrumbs == null)
        breadcrumbs = getNavigatorPath(pageInfo, null );
    return breadcrumbs;
  }

  /**
   * Builds the breadcrumb list: target links, a search results link for XML tables when the source
   * page is 5 or for tables otherwise, then the table and page links from getPageBreadcrumbs; the
   * result is stored on the request.
   */
  private Link[] getNavigatorPath(PageInfo pageInfo, String destPage)
  {
    Link[] breadcrumbs = null;
    Vector tableLinks = new Vector();
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    
    Table table = getTableBean(pageInfo);
    checkForSource(request, table);
    DBObjectLinkFactory.addTargetLinks(pageInfo, tableLinks, 5);
    cat.debug ("getSourcePage at "+table.getSourcePage());
    if((table.getSourcePage()==5))
    {
        //create a link to xmltables searchresults page and add to the list
        DBObjectLinkFactory.addSearchResultLink(pageInfo, tableLinks,table.getDbNLSMsg("XMLTABLES"));    
    }else{
        //create a link to Table searchresults page and add to the list
        DBObjectLinkFactory.addSearchResultLink(pageInfo, tableLinks);
    }
    // create this table link for the list; a subtab page adds a link for itself as well
    getPageBreadcrumbs(pageInfo, destPage,tableLinks);
    
    breadcrumbs = new Link[tableLinks.size()];
    tableLinks.copyInto(breadcrumbs);
    request.setAttribute("oracle_sysman_emSDK_eml_nav_PageBreadCrumbs", breadcrumbs);
    return breadcrumbs;
  }

  public Vector getPageBreadcrumbs(PageInfo pageInfo, String destPage, Vector pageLinks )
  {
      Table table = getTableBean(pageInfo);
      // The organization page shows one text crumb, the create header and organization label
      // joined by a colon, with an empty destination.
      if ("/database/schema/table/tblOrgPage".equals(destPage))
      {
        StringBuffer lText = new StringBuffer(table.getDbNLSMsg("CREATE_TABLE"));
        lText = lText.append(":").append(table.getDbNLSMsg("TABLE_ORGANIZATION"));
        pageLinks.add(createLink(lText.toString(),""));
      }else if("/database/showSQL".equals(destPage))
      {
        // The show SQL page links back to the table page via getBackURL and ends with a SHOWSQL
        // crumb without destination.
        pageLinks.add(createLink(getTableLinkMsg(getTableBean(pageInfo)), getBackURL(pageInfo)));
          pageLinks.add(createLink(table.getDbNLSMsg("SHOWSQL")));
      }else{
          // Every other page starts with a table link firing BREADCRUMB_EVENT, followed by a crumb
          // for the sub-page when one is listed.
          pageLinks.add(getTableLink(pageInfo, getTableLinkMsg(getTableBean(pageInfo)), BREADCRUMB_EVENT));
    if ("/database/schema/table/estimateTableSizePage".equals(destPage))
    {
      pageLinks.add(createLink(table.getDbNLSMsg("ESTIMATE_TABLE_SIZE")));
    }
    else if ("/database/schema/table/defaultLobStoragePage".equals(destPage))
    {
      pageLinks.add(createLink(table.getNLSMsg("SET_DEFAULT_LOB_ATTRS")));
    }
    else if ("/database/schema/table/abstTypePage".equals(destPage))
    {
      pageLinks.add(createLink(table.getNLSMsg("ABSTRACT_TYPE")));
    }
    else if ("/database/schema/table/attrDefaultPage".equals(destPage))
    {
      pageLinks.add(createLink(getPageHeader(pageInfo)));
    }
    else if ("/database/schema/table/constraintPage".equals(destPage))
    {
      pageLinks.add(createLink(getTableConstraintBean(pageInfo).getConstraintHeader()));
    }
    else if( "/database/schema/partitions/wizMultiCol".equals(destPage) ||
             "/database/schema/partitions/wizMethod".equals(destPage) )
    {
      pageLinks.add(createLink(table.getDbNLSMsg("CREATE_PARTITIONS")));
    }
    else if( "/database/schema/table/partitionsViewPage".equals(destPage) )
    {
        pageLinks.add(createLink(table.getDbNLSMsg("TABLE_PARTITIONS")));
    }
    else if( "/database/schema/table/iotStoragePage".equals(destPage) )
    {
        pageLinks.add(createLink(table.getNLSMsg("IOT_STORAGE")));
    }    
    else if( "/database/schema/partitions/dataPMOP".equals(destPage) )
    {
        // When dataPMOP was opened from the subpartitions page, a link back there firing
        // BREADCRUMB_EVENT2 comes before the operation crumb.
        String fromPage = (String)getCachedObject(pageInfo, "pageName");
        if("/database/schema/partitions/dataSubpartitions".equals(fromPage))
            pageLinks.add(getTableLink(pageInfo, ((DataPartitionsController)getPartitionsController(pageInfo)).getSubHeader(pageInfo), BREADCRUMB_EVENT2));
        pageLinks.add(createLink(((DataPartitionsController)getPartitionsController(pageInfo)).getPMOPHeader(pageInfo)));
    }else if( "/database/schema/partitions/dataSubpartitions".equals(destPage) )
    {
        pageLinks.add(createLink(((DataPartitionsController)getPartitionsController(pageInfo)).getSubHeader(pageInfo)));
      }
      }
      
    return pageLinks;
  }

  private String getTableLinkMsg(Table table)
  {
    // Schema and table names are joined by a dot, e.g. HR.EMP, and placed in the create, edit or
    // view header for mode 0, 1 or any other value.
    String displayText  = table.getSchemaName()+"."+ table.getTableName();
    Object[] args = {table.getDbNLSMsg("TABLE"), displayText};

    if (table.getMode() == 0)
    {
      
      displayText = table.getDbNLSMsg("CREATE_OBJ_HDR", args);
    }
    else if (table.getMode() == 1)
    {
      displayText = table.getDbNLSMsg("EDIT_OBJ_HDR", args);
    }
    else 
    {
      displayText = table.getDbNLSMsg("VIEW_OBJ_HDR", args);
    }
    return displayText;
  }

  private Link getTableLink(PageInfo pageInfo, String displayText, String event)
  {
    HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
    String sname = request.getParameter("sname");
    String oname = request.getParameter("oname");
    // Links to this controller with otype=TABLE and the given event, adding sname and oname only
    // when non-blank, then target and type; event breadcrumbEvent with HR and EMP gives
    // .../console/database/schema/table?otype=TABLE&event=breadcrumbEvent&sname=HR&oname=EMP
    // before target and type.
    StringBuffer destUrl = new StringBuffer(request.getContextPath());

    destUrl = destUrl.append("/console/database/schema/table").append(
        "?otype=TABLE").append("&event=").append(event);

    if (null != sname && !sname.equals(""))
    {
      destUrl = destUrl.append("&sname=").append(sname);
    }
    if (null != oname && !oname.equals(""))
    {
      destUrl = destUrl.append("&oname=").append(oname);
    }

    return createLink(displayText, ParamUtil.appendParams(destUrl.toString(), DB_PARAMS,
        request));
  }
  
  private Link createLink(String displayText)
  {
    // A crumb without destination uses the empty string.
    return createLink(displayText, "");
  }
  
  private Link createLink(String displayText, String linkDestination)
  {
    // Name and text both take the display text.
    Link tmpLink = new Link();
    tmpLink.setName(displayText);
    tmpLink.setText(displayText);
    tmpLink.setDestination(linkDestination);
    return tmpLink;
  }
  
  private static final String PART_COLS_UI_BEAN = "partitionColsBean";
  
  /**
   * Cache key for the current sub-controller.
   */
  private static final String CURRENT_CONTROLLER = "tblCurrController";

  /**
   * Events fired by breadcrumb links built in getPageBreadcrumbs and handled in onEvent.
   */
  protected static final String BREADCRUMB_EVENT = "breadcrumbEvent";
  protected static final String BREADCRUMB_EVENT2 = "breadcrumbEvent2";
   
  public SubController getGeneralController(PageInfo pageInfo)
{
      // Created on first use, passing this controller.
      if( m_generalController==null )
          m_generalController = new TableGeneralController(this);
  return m_generalController;
}

  public SubController getPartitionsController(PageInfo pageInfo)
{
      if( m_partitionsController==null )
          m_partitionsController = new DataPartitionsController(this);
      
      return m_partitionsController;
  }
  
  public PartitionsWizardController getPartitionWizController(PageInfo pageInfo)
      {
      if( m_partitionWizController == null)
          m_partitionWizController = new PartitionsWizardController(this);
      
      return m_partitionWizController;
}

  public SpaceUsageController getSpaceUsageController(PageInfo pageInfo)
  {
      if( m_spaceUsageController == null )
          m_spaceUsageController = new SpaceUsageController(this);
      return m_spaceUsageController;
  }
  
  /**
   * Method to return the table storage layout page
   *
   */
  protected String getGraphLayoutPage()
  {
    // Storage layout page used for tables.
    return "/database/schema/table/tableStorageLayout";
  }
  
  /**
   * Get the header to be displayed depending on object and page, etc
   *
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    String header = null;
    // The header comes from whichever of the wizard, partitions or general controller is current,
    // compared by identity; null otherwise.
    if(m_partitionWizController != null && getCurrentPageController(pageInfo) == m_partitionWizController )
        header = m_partitionWizController.getPageHeader(pageInfo);
    else if (m_partitionsController != null && getCurrentPageController(pageInfo) == m_partitionsController)
        header = m_partitionsController.getPageHeader(pageInfo);
    else if( m_generalController !=null && getCurrentPageController(pageInfo) == m_generalController )
        header = m_generalController.getPageHeader(pageInfo);
    return header;
}

  private void validateTable(PageInfo pageInfo, Hashtable errors )
      {
    // A null errors argument gets a local table, so its errors reach only the request attribute
    // set in addErrorTitleAndText, not the caller.
    if(errors == null)
        errors = new Hashtable();
    getTableBean(pageInfo).validate(errors);
    addErrorTitleAndText( pageInfo, errors );
      }

  private void validateTableIOT(PageInfo pageInfo, Hashtable errors)
  {
    if (errors == null)
      errors = new Hashtable();
    // IOT-specific checks with the same error handling as validateTable.
    getTableBean(pageInfo).validateIOT(errors);
    addErrorTitleAndText( pageInfo, errors );
  }

  private void addErrorTitleAndText( PageInfo pageInfo, Hashtable errors )
  {
    // When errors exist, the table goes on the request under ERRORS and its title and text become
    // the ERRORS and EXAMINE_AND_CORRECT messages, replacing the VALIDATION_ERROR title
    // onSubmitForm may have put there.
    if (!errors.isEmpty())
    {
      pageInfo.getServletRequest().setAttribute(ERRORS, errors);
      errors.put(ERROR_TITLE, getTableBean(pageInfo).getDbNLSMsg("ERRORS"));
      errors.put(ERROR_TEXT, getTableBean(pageInfo).getDbNLSMsg("EXAMINE_AND_CORRECT"));
    }
  }
  
    private String selectCreatePage( HttpServletRequest request, Table tbl, String pageName )
    {
    String returnPage = null;

        // Without a posting page this is the first create request: an XMLTABLE source (5) goes to
        // the general page with columns defined using 3, any other to the organization page; a
        // create posted from any page also goes to the organization page.
        if( pageName == null ) // first time
        {
            // check source; if this is an XMLTYPE table,
            // then, show the general page, otherwise, show the org page
            if( tbl.getSourcePage() == 5 )
            {
                // this is creating XMLTYPE table
        returnPage = "/database/schema/table/generalPage";
                TableColumns col = tbl.getTableColumns();
                col.setDefinedUsing(3);
      }
            else
                returnPage = "/database/schema/table/tblOrgPage";
    }

    if( returnPage == null )
        returnPage = "/database/schema/table/tblOrgPage";
    
    return returnPage;
  }

    private void checkForSource( HttpServletRequest request, Table tbl )
  {
      // otype XMLTABLE sets source page 5 and anything else 20; the debug line logs the value held
      // before the reset.
      cat.debug ("table source page "+tbl.getSourcePage());
      String objectType = request.getParameter("otype");
      if ( objectType != null && objectType.equals("XMLTABLE") )
          tbl.setSourcePage((short)5);
    else
          tbl.setSourcePage((short)20);
    }

    protected boolean needToCheckEditSQLs( PageInfo pageInfo )
    {
        HttpServletRequest request = (HttpServletRequest)pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        // No edit SQL check is needed when the posting page is the view page.
        if( pageName != null && pageName.equals("/database/schema/table/viewTable") )
            return false;
        else
            return true;
    }

    private void printParameters( HttpServletRequest request )
      {
        // Logs each request parameter with its value at debug level.
        Enumeration theEnum = request.getParameterNames();
    while (theEnum.hasMoreElements())
      {
        String name = (String) theEnum.nextElement();
          cat.debug(" parameterName " + name + " value is " + request.getParameter(name));
      }
      }

    protected AdminObject instantiateBean(PageInfo pageInfo, String event) throws AdminObjectException
      {
          Table bean =  (Table)super.instantiateBean(pageInfo, event);
          // Wallet information is loaded only for versions passing isVersionEqualOrHigher102 and
          // for the create, edit, view and createLike events; advanced compression information is
          // loaded for every bean.
          if(bean.isVersionEqualOrHigher102() && 
            (event.equals("create") || event.equals("edit") || event.equals("view") || event.equals("createLike"))){
              bean.initializeWalletInfo();
          }
          bean.initializeAdvancedCompressionInfo();
          return bean;
      }
}

/*
 * Holds the state behind one table of software components and patches on a page. Each row is a
 * DictionaryData keyed by column name. Rows come from library Component objects, from rows already
 * built, or from patch records whose product and platform names are looked up over a database
 * connection. Every path tags the row with a source of "library" or "metalink", and getCurrURNList
 * uses that tag to describe it. setTableNameAndID must run first, because every event name, input
 * name and the remove-all action are built by prefixing the table name. On a request,
 * updateMulSelStatus copies checkbox state into each row's rowSelected flag, and the selection
 * getters then read it back, while render getters combine their flags with view-only mode.
 */
package oracle.sysman.db.pa.ui.beans;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.action.FireAction;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.pa.ui.PatchAdvisorUIConstants;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.component.Component;
import oracle.sysman.emgc.provision.component.ComponentException;
import oracle.sysman.emgc.provision.component.ComponentManager;
import oracle.sysman.emgc.provision.component.ComponentManagerFactory;
import oracle.sysman.emgc.provision.component.properties.PropertyException;
import oracle.sysman.eml.ecm.patch.ARUPatchData;
import oracle.sysman.eml.ecm.patch.repaccess.ARUSearchCriteriaSql;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Extends AdvisorBaseBean, which supplies m_table, m_paRB and m_PPpaRB; all row storage, lookup
 * and sorting here goes through m_table.
 */
public class SoftCompSegBean extends AdvisorBaseBean

{
	
	/**
	 * Must equal the number of ColumnInfo entries that setColHeaders fills; it assigns indexes 0
	 * through 9, so adding a column means raising this count too.
	 */
	private static final int NO_OF_COL = 10;

	// member variables
	private String m_tableName;
	private String m_breadCrumbTxt;
	private String m_tableID; // combination of m_tableName and a string (ID)
	/**
	 * Each of these four message maps stays null until its setter builds a fresh map holding a
	 * msgType of "error" and a msg string. clearErrMsgs resets all four to null together.
	 */
	private HashMap m_softUpdtMsgInfo;
	private HashMap m_stageApplyMsgInfo;
	private HashMap m_searchSoftUpdtMsgInfo;
	private HashMap m_sqlStepMsgInfo;
	/**
	 * Text of the component name input box; clearErrMsgs also clears it.
	 */
	private String m_oraUpdtCompInputBxTxt;

	// error message strings
	private String m_searchSoftUpdtErrMsgNoCompProv;
	private String m_searchSoftUpdtErrMsgCompNotFound;
	private String m_stageApplyErrMsg;
	private String m_sqlStepErrMsg;
	private String m_softUpdtErrMsg;

	// boolean properties
	private boolean m_viewOnlyMode = false; // by default this is not view only mode
	private boolean m_renderSoftCompTable = true; // by default the software component table will be rendered
	private boolean m_deleteIconRendered = false; // by default the delete icon will not be rendered
	private boolean m_renderSqlStep = false; // by default the sql execution scripts will not be rendered
	private boolean m_renderAddBtn = true; // the add component button should rendered by default
	private boolean m_renderRemBtn = true; // the remove components button should be rendered by default
	private boolean m_renderRemoveAllBtn = false; // by default the remove all button will not be rendered
	private boolean m_renderMulSel = true; // multiple selection for the table should render by default
	private boolean m_renderOraUpdtCompInputBox = true; // by default, the Oracle updated component input box will render
	private boolean m_renderStageApplyChkBoxes = false; // by default the check box options will not be rendered
	private String m_addBtnOnClickStr;
	private String m_readMeBtnOnClickStr;
	private String m_sqlScriptLoc;

 	private Boolean m_stageChkBxVal;//holds the value of the stage checkbox
	private FireAction m_removeAll = null;//holds the reference for the removeAll button

	private boolean m_isWarned = false; /* wether a comp is already added to the table.*/
	private ArrayList m_selCompURN = null;/*reference to the selected compURN's*/
	private ArrayList m_selPatch = null;/* reference to the selected patches */

	private Boolean m_applyChkBxVal;
	private boolean m_renderReadMe = false;
	
	private String m_readMeData = null;

	/**
	 * Both start true, so getDefaultSql first returns true and getNegDefaultSql false.
	 */
	private boolean m_defaultSql = true;
	private boolean m_applySql = true;

	/* Will hold the default table's blocksize*/
	private int tableBlockSize = PatchAdvisorUIConstants.TABLE_DEFAULT_BLOCK_SIZE;

    // constants
	public static final int  COMP_NOT_FOUND_ERR = 0;
	public static final int NO_COMP_PROV_ERR = 1;

	public static final int DEFAULT_ERR = NO_COMP_PROV_ERR;

	// Column names. These also serve as sort keys.
	private static final String COL_COMP_NAME = "compName";
	/**
	 * These keys are the DictionaryData keys that rows are filled with, and several methods also
	 * use the same literal strings, such as "patchID", "compName" and "REMOVE_DEST". Renaming a
	 * constant without the matching literals would split one column into two keys.
	 */
	public static final String COL_PATCH_ID = "patchID";
	private static final String COL_CREATED_ON = "createdOn"; // applicable only for stored
		// components
	private static final String COL_TYPE = "type";
	private static final String COL_PRODUCT = "product";
	private static final String COL_PLATFORM = "platform";
	private static final String COL_RELEASE = "release"; // applicable only for product components
	private static final String COL_INTERIM_PATCH_APP_ON = "interimPatchAppOn"; // applicable only
		// for patch components
	private static final String COL_DESCRIPTION = "description";
	private static final String COL_README = "readme";
	/**
	 * Key for the FireAction behind a row's remove link.
	 */
	private static final String COL_REMOVE = "REMOVE_DEST";

	/**
	 * Library rows carry a URN under COMPONENT_URN, which the selection and duplicate checks read;
	 * rows built from patch data instead hold the raw record under COMPONENT.
	 */
	private static final String COMPONENT_URN = "componentURN";
	private static final String COMPONENT = "component";

    	/**
    	 * Row key whose value, "library" or "metalink", decides how getCurrURNList describes the
    	 * row.
    	 */
    	private static final String SOURCE = "source";

    	// HashMap keys
    	private static final String MSG = "msg";
    	private static final String MSG_TYPE = "msgType";

    	// Events
    	private static final String EVENT_APPLY_SQL = "Apply Sql";

	/*
	 * Constructor for SoftCompSegBean
	 */
	public SoftCompSegBean(HttpServletRequest request)
	{
		// Column headers and error strings come from the resource bundles straight after the base
		// constructor returns; m_isWarned starts false.
		super(request);
		setColHeaders();
		setErrStrings();
		setWarned(false);
	}
	
	public SoftCompSegBean(HttpServletRequest request,int blockSize)
	{
		super(request,blockSize);
		setColHeaders();
		setErrStrings();
		setWarned(false);
	}

	/**
	 * Must be called before any event or input name getter, and before getRemoveAll, which returns
	 * null until this runs.
	 */
	public void setTableNameAndID(String tableName)
	{
		m_tableName = tableName;
		// For a table named "patches" this gives "patchesID".
		m_tableID = tableName + "ID";
		// Uses the same string that getRemoveAllEventVal returns, so the event fired by this
		// action matches that getter's value.
		m_removeAll = new FireAction(tableName+"removeAll",true);
	}

	/**
	 * If m_tableName is still null, Java string concatenation gives "nulladdSoftComp"; every name
	 * getter below behaves the same way.
	 */
	public String getAddBtnEvent()
	{
		return(m_tableName + "addSoftComp");
	}

	/**
	 * Builds one sortable column per row key, each compared with a NamedStringComparator on that
	 * key. Index 0 is the component name, which is the column every setData variant sorts on with
	 * sort(0).
	 */
	@Override
	void setColHeaders()
	{
	  // column keys
	  String COMP_NAME_KEY = "compName";
	  String PATCH_ID_KEY = "patchID";
	  String CREATED_ON_KEY = "createdOn";
	  String TYPE_KEY = "type";
	  String PRODUCT_KEY = "product";
	  String PLATFORM_KEY = "platform";
	  String RELEASE_KEY = "release";
	  String INTERIM_PATCH_APP_ON_KEY = "interimPatchAppOn";
	  String DESCRIPTION_KEY = "description";
	  String README_KEY = "readme";

	  ColumnInfo [] colInfo = new ColumnInfo[NO_OF_COL];

	  colInfo[0] = new ColumnInfo(m_paRB.getString("COMP_NAME"),new NamedStringComparator(COMP_NAME_KEY),true);
	  colInfo[1] = new ColumnInfo(m_paRB.getString("PATCH_NUMBER"),
					new NamedStringComparator(PATCH_ID_KEY),true);
	  colInfo[2] = new ColumnInfo(m_paRB.getString("CREATED_ON"),
					new NamedStringComparator(CREATED_ON_KEY),true);
	  colInfo[3] = new ColumnInfo(m_paRB.getString("TYPE"),
					new NamedStringComparator(TYPE_KEY),true);
	  colInfo[4] = new ColumnInfo(m_paRB.getString("PRODUCT"),
					new NamedStringComparator(PRODUCT_KEY),true);
	  colInfo[5] = new ColumnInfo(m_paRB.getString("PLATFORM"),
					new NamedStringComparator(PLATFORM_KEY),true);
	  colInfo[6] = new ColumnInfo(m_paRB.getString("RELEASE"),
					new NamedStringComparator(RELEASE_KEY),true);
	  colInfo[7] = new ColumnInfo(m_paRB.getString("INTERIM_PATCH_APP_ON"),
					new NamedStringComparator(INTERIM_PATCH_APP_ON_KEY),true);
	  colInfo[8] = new ColumnInfo(m_paRB.getString("DESCRIPTION"),
					new NamedStringComparator(DESCRIPTION_KEY),true);
	  // The readme header is taken from m_PPpaRB, while every other header comes from m_paRB.
	  colInfo[9] = new ColumnInfo(m_PPpaRB.getString("README"),
					new NamedStringComparator(README_KEY),true);

	  m_table.setColumnInfo(colInfo);
	}

	private void setErrStrings()
	{
		m_searchSoftUpdtErrMsgNoCompProv = m_paRB.getString("SEARCH_SOFT_UPDT_ERR_MSG_NO_COMP_PROV");
		m_searchSoftUpdtErrMsgCompNotFound = m_paRB.getString("SEARCH_SOFT_UPDT_ERR_MSG_COMP_NOT_FOUND");

		m_sqlStepErrMsg = m_paRB.getString("SQL_STEP_ERR_MSG");
		m_softUpdtErrMsg = m_paRB.getString("SOFT_UPDT_ERR_MSG");
		m_stageApplyErrMsg = m_paRB.getString("STAGE_APPLY_ERR_MSG");
	}

	/**
	 * Adds rows that are already built. Each row gets a fresh remove action whose source is its
	 * patchID, so a click names the row it came from.
	 */
	public void setData(ArrayList compList, boolean clear,boolean check)
	{
		// With clear set to false, rows are appended to the existing ones without any duplicate
		// check; filterComp can be used beforehand to drop names already present.
		if(clear)
			clearRowsData();
 		int noOfComp = compList.size();

		for(int i=0; i<noOfComp; i++)
		{
			DictionaryData aRow = (DictionaryData)compList.get(i);
			FireAction action = new FireAction(getRemSoftCompEventVal());
			action.setSource((String)(aRow.selectValue(null,"patchID")));
			// A row that already carries a remove action has it replaced in place; any other row
			// gets a new entry.
			if(aRow.selectValue(null,"REMOVE_DEST")!=null)
				aRow.updateValue(null,"REMOVE_DEST",action);
			else
				aRow.put("REMOVE_DEST",action);
			m_table.addItem(aRow);
		}
		// Turns on the remove-all button once getMaxValue is above zero; this method never turns
		// it off.
		if(getMaxValue() > 0)
	        	renderRemoveAllBtn(true);
	   	m_table.sort(0);
	}// end of setData(ArrayList) method

	/**
	 * Turns library Component objects into rows tagged "library", each with a URN, an unselected
	 * flag and a remove action keyed by patch ID.
	 */
	public void setData(ArrayList compList, boolean clear)
	{
		if(clear)
			clearRowsData();
 		int noOfComp = compList.size();
        	int i;

        	for(i=0; i<noOfComp; i++)
        	//for each component, fill in respective values in each column/row
        	{
            		Component comp = (Component)compList.get(i);

			String compName = comp.getDisplayName();
			String patchID = comp.getProductName();
			Date createdOn = comp.getCreatedTime();

			try
			{
            			// Product type, ID, platform and release are read from the configuration
            			// property map stored under the null key. A ComponentException or
            			// PropertyException is logged and skips only this component, and the loop
            			// continues with the next one.
            			Map props = (Map)comp.getConfigurationProperties().get(null);
				String type = (String)props.get("NAME_ProductType");
				String product = (String)props.get("NAME_ProductId");
				String platform = (String)props.get("NAME_Platform");
				String release = (String)props.get("NAME_Release");
				String description = comp.getDescription();
				URN urn = comp.getUrn();

				DictionaryData aRow = new DictionaryData();
				aRow.put(COL_COMP_NAME, compName);
				aRow.put(COL_PATCH_ID, patchID);
				// Created time is optional; rows without it have no createdOn key.
				if(createdOn != null)
					aRow.put(COL_CREATED_ON, createdOn.toString());
				aRow.put(COL_TYPE, type);
				aRow.put(COL_PRODUCT, product);
				aRow.put(COL_PLATFORM, platform);
				aRow.put(SOURCE,"library");


				// The type picks the column for the release. A "Patch" row shows it under
				// interimPatchAppOn and any other type under release; getCurrURNList reads it back
				// by the same rule.
				if ("Patch".equals(type))
					aRow.put(COL_INTERIM_PATCH_APP_ON, release);
				else
					aRow.put(COL_RELEASE, release);

				if(description != null)
					aRow.put(COL_DESCRIPTION, description);
	
				aRow.put(COMPONENT_URN, urn);
				// Every new row starts unselected until updateMulSelStatus overwrites the flag
				// from the request.
				aRow.put("rowSelected", Boolean.FALSE);
				FireAction action = new FireAction(getRemSoftCompEventVal());
				action.setSource((String)(aRow.selectValue(null,"patchID")));
				aRow.put(COL_REMOVE,action);
				m_table.addItem(aRow);
			}
			catch (ComponentException e)
			{
					
				// Log the error and skip this component.
				PatchAdvisorUtil.logError("SoftCompSegBean.setData: ", e);
			}
			catch (PropertyException e)
			{
				// Log the error and skip this component.
				PatchAdvisorUtil.logError("SoftCompSegBean.setData: ", e);
			}
        	}
		if(getMaxValue() > 0)
	        	renderRemoveAllBtn(true);
	   	m_table.sort(0);
	}// end of setData(compList) method

	/**
	 * Sets the source of every row whose component name equals compName, then moves that row by
	 * removing it and adding it again, and re-sorts at the end.
	 */
	public void changeSource(String compName,String value)
	{
		int size = m_table.getMax();
		int i=0;
		while(i<size)
		{
			DictionaryData aRow = (DictionaryData)m_table.getActualItem(i);
			
			String name = (String)(aRow.selectValue(null,"compName"));
			if(name.equals(compName))
			{
				aRow.put(SOURCE,value);
				// After a match the index stays put and the bound drops by one, so the scan covers
				// exactly the rows counted at the start, minus one step for each moved row.
				m_table.removeActualItem(i);
				m_table.addItem(aRow);
				size--;
				continue;
			}
			i++;
		}
		m_table.sort(0);
	}

	/**
	 * Removes every row whose value in the given column equals value; rows where the column is
	 * missing are kept.
	 */
	public  void removeItem(Object column, Object value) 
	{
		if(m_table == null)
			return;
		int i=0;
		// getMax is read again on each pass because removals shrink the table. The index only
		// advances past kept rows, so adjacent matches are all caught, provided removeItem(i)
		// shifts the later rows down.
		while(i<m_table.getMax())
		{
			DictionaryData aData = (DictionaryData)m_table.getActualItem(i);
			Object containedValue = aData.selectValue(null,column);
			if((containedValue!=null) && containedValue.equals(value))
				removeItem(i);
			else
				i++;
		}
		
	}

	/**
	 * Turns patch records into rows tagged "metalink". Product and platform IDs are resolved to
	 * names through a connection taken from the request, and each row gets a readme script.
	 */
	public void setData(ArrayList compList, PageInfo pageInfo, boolean clear)
	{
  		if(clear)
			clearRowsData();
 		int noOfComp = compList.size();
        	int i;

        	HttpServletRequest request = pageInfo.getServletRequest();
		/* Connection used to look up the product and platform names.*/
		Connection conn = PatchAdvisorUtil.getConnection(request);
		
		// The finally block closes the connection after the loop ends, whether the loop finishes
		// normally or an error escapes the catch inside it.
		try
		{
        	for(i=0; i<noOfComp; i++)
        	//for each component, fill in respective values in each column/row
        	{
            		ARUPatchData comp = (ARUPatchData)compList.get(i);
			String compName = "p" + comp.getBugNo();

			String patchID = String.valueOf(comp.getBugNo());
 			try
			{
				
				String type = comp.getType();

				// The numeric IDs are turned into display names for the table columns; the numeric
				// platform ID is still the one used inside the component name.
				String product = new Long(comp.getProduct()).toString();
				String m_product = ARUSearchCriteriaSql.getProductName(conn,Integer.parseInt(product));

				String platform =new Long(comp.getPlatform()).toString();
				String m_platform = ARUSearchCriteriaSql.getPlatformName(conn,Integer.parseInt(platform));

				String release = comp.getRelease();

				String description = comp.getAbstract();

				String prodFamily = String.valueOf(comp.getFamily());
				
				String readMeURL = comp.getReadmeUrl();

				HashMap params = new HashMap();
				// The parsed value is discarded. A patch ID that is not numeric throws here, and
				// the catch below logs it and skips the row.
				Integer.parseInt(patchID);
				Long prod = new Long(comp.getProduct());
				String productID = prod.toString();
				Long plat = new Long(comp.getPlatform());
				String platformID = plat.toString();
				params.put("PatchID",patchID);
				params.put("readMeURL",readMeURL);
				params.put("release",release);
				params.put("product",productID);
				params.put("platform",platformID);
				params.put("type",type);

				// Links to the ReadMe page with patch, readme URL, release, product, platform and
				// type as parameters. The link is then wrapped in an openWindow script call that
				// opens it as a 900 by 700 dialog.
				String srchPageURL = PatchAdvisorUtil.getURL(request, "database/pa/ReadMe", null, params);

				StringBuilder readMeBtnOnClickStr = new StringBuilder();
				readMeBtnOnClickStr.append("openWindow(top,'").append(srchPageURL).append("','lovWindow', ").append("{width:900, height:700}, true, 'dialog', '');");
				
				
				DictionaryData aRow = new DictionaryData();
				compName += "_";
				compName += release;
				compName += "_";
				compName += platform;
				compName += "_";
				compName += prodFamily;
				
				aRow.put(COL_COMP_NAME, compName);
				aRow.put(COL_PATCH_ID, patchID);
				aRow.put(COL_TYPE, type);
				aRow.put(COL_PRODUCT, m_product);
				aRow.put(COL_PLATFORM, m_platform);
                		// The readme column stores the script text itself, not a URL.
                		aRow.put(COL_README, readMeBtnOnClickStr.toString());
                		aRow.put(COMPONENT, comp);
				aRow.put(SOURCE,"metalink");


				if ("Patch".equals(type))
					aRow.put(COL_INTERIM_PATCH_APP_ON, release);
				else
					aRow.put(COL_RELEASE, release);

				// Unlike the library variants, no remove action is attached and the remove-all
				// flag is left as it was.
				aRow.put(COL_DESCRIPTION, description);
				aRow.put("rowSelected", Boolean.FALSE);
				m_table.addItem(aRow);
			}
			catch(Exception e)
			{
				// Any exception, from the name lookups or from URL building, is logged and skips
				// only this patch.
				PatchAdvisorUtil.logError("SoftCompSegBean.setData: ", e);
			}
        	}// end of for loop
		}
		finally
		{
			JDBCUtil.close(conn);
		}
	   	m_table.sort(0);
	}// end of setData(compList, pageInfo) method

	/**
	 * Like the list variant for library components, except that a missing description becomes an
	 * empty string and failures are reported as a page message instead of being logged.
	 */
	public void setData(Component[] compArray, PageInfo pageInfo, boolean clear)
	{
  		if(clear)
			clearRowsData();
 		int noOfComp = compArray.length;
        	int i;

        	HttpServletRequest request = pageInfo.getServletRequest();

        	for(i=0; i<noOfComp; i++)
        	//for each component, fill in respective values in each column/row
        	{
        	   	Component comp = compArray[i];
			String compName = comp.getDisplayName();

			String patchID = comp.getProductName();

			Date createdOn = comp.getCreatedTime();
			HashMap params = new HashMap();
			String releaseID = comp.getRelease();
			String productID = comp.getProductId();
			String platformID = comp.getPlatform();
			String typeId = comp.getProductType();
			params.put("PatchID",patchID);
			params.put("release",releaseID);
			params.put("product",productID);
			params.put("platform",platformID);
			params.put("type",typeId);

			// Builds a readme script for each component from its own release, product, platform
			// and type IDs.
			String srchPageURL = PatchAdvisorUtil.getURL(request, "database/pa/ReadMe", null, params);

			StringBuilder readMeBtnOnClickStr = new StringBuilder();
			readMeBtnOnClickStr.append("openWindow(top,'").append(srchPageURL).append("','lovWindow', ").append("{width:900, height:700}, true, 'dialog', '');");

		   try
			{
            			Map props = (Map)comp.getConfigurationProperties().get(null);
				String type = (String)props.get("NAME_ProductType");
				String product = (String)props.get("NAME_ProductId");
				String platform = (String)props.get("NAME_Platform");
				String release = (String)props.get("NAME_Release");
				String description = comp.getDescription();
				if(description == null)
					description = "";
				URN urn = comp.getUrn();

				DictionaryData aRow = new DictionaryData();
				aRow.put(COL_COMP_NAME, compName);
				aRow.put(COL_PATCH_ID, patchID);
				if(createdOn != null)
					aRow.put(COL_CREATED_ON, createdOn.toString());
				aRow.put(COL_TYPE, type);
				aRow.put(COL_PRODUCT, product);
				aRow.put(COL_PLATFORM, platform);
				// This remove action gets no source, unlike the actions added by the other library
				// setData.
				aRow.put(COL_REMOVE, new FireAction(getRemSoftCompEventVal(),true));

				if ("Patch".equals(type))
					aRow.put(COL_INTERIM_PATCH_APP_ON, release);
				else
					aRow.put(COL_RELEASE, release);

				aRow.put(COL_DESCRIPTION, description);

				aRow.put(COMPONENT_URN, urn);
				aRow.put("rowSelected", Boolean.FALSE);
				aRow.put(SOURCE,"library");
				
				m_table.addItem(aRow);
			}
			catch (ComponentException e)
			{
					
				// Report that no component could be provided.
				setSearchSoftUpdtErrMsg(NO_COMP_PROV_ERR);
			}
			catch (PropertyException e)
			{
				// Report that no component could be provided.
				setSearchSoftUpdtErrMsg(NO_COMP_PROV_ERR);
			}
        	}// end of for loop
        	
	   	m_table.sort(0);
	}// end of setData(compArray) method

	public void setReadMeBtnOnClickStr(HttpServletRequest request, String source)
	{
		
	}

	/*
	 * This method is used to set the breadcrumb text
	 * @param breadCrumbTxt
	 */
	public void setBreadCrumbTxt(String breadCrumbTxt)
	{
		m_breadCrumbTxt = breadCrumbTxt;
	}

	/*
	 * This method returns the breadcrumb text
	 */
	public String getBreadCrumbTxt()
	{
		return(m_breadCrumbTxt);
	}

	/*
	 * This method returns the table name
	 */
	public String getTableName()
	{
		return(m_tableName);
	}

	/*
	 * This method returns the table ID
	 */
	public String getTableID()
	{
		return(m_tableID);
	}

	/*
	 * This method is used to get the onclick string of Add button.
	 */
	public String getAddBtnOnClickStr()
	{
		return(m_addBtnOnClickStr);
	}

	/**
	 * This method is used to get the onclick string of ReadMe button.
	 */
	public String getReadMeBtnOnClickStr()
	{
		return(m_addBtnOnClickStr);
	}

	/*
	 * This method returns a string used to identify the add component event
	 */
	public String getAddCompFrmInputBxEventVal()
	{
		return(m_tableName+"addCompFrmInputBx");
	}

	/*
	 * This string returns a string used to identify the remove soft component event
	 */
	public String getRemSoftCompEventVal()
	{
		return(m_tableName+"remSoftComp");
	}

	public String getRemoveAllEventVal()
	{
		return(m_tableName+"removeAll");
	}

	public FireAction getRemoveAll()
	{
		return(m_removeAll);
	}

	/*
	 * This string returns a string which you can use as the name value for the
	 * Oracle Updated Component Name input box
	 */
	public String getOraUpdtCompInputBxName()
	{
		return(m_tableName+"oraUpdtComp");
	}

	/*
	 * This string returns a string which you can use as the name value for the
	 * stage checkboxes
	 */
	public String getStageChkBxName()
	{
		return(m_tableName+"stageChkBx");
	}

	/*
	 * This string returns a string which you can use as the name value for the
	 * apply checkboxes
	 */
	public String getApplyChkBxName()
	{
		return(m_tableName+"applyChkBx");
	}

	public void setViewOnlyMode(boolean mode)
	{
		m_viewOnlyMode = mode;
		return;
	}

	public boolean getApplySql(){
		return m_applySql;
	}

	public void setApplySql(boolean applySql){
		m_applySql = applySql;
	}

	public boolean getViewOnlyModeBool()
	{
		return(m_viewOnlyMode);
	}

	public void renderSoftCompTable(boolean render)
	{
		m_renderSoftCompTable = render;
	}

	public Boolean getSoftCompTableRendered()
	{
		if(m_renderSoftCompTable)
		{
			return(Boolean.TRUE);
		}
		else
		{
			return(Boolean.FALSE);
		}
	}

	public void renderStageApplyChkBoxes(boolean render)
	{
		m_renderStageApplyChkBoxes = render;
	}

	public Boolean getStageApplyChkBoxesRendered()
	{
		if(m_renderStageApplyChkBoxes)
		{
			return(Boolean.TRUE);
		}
		else
		{
			return(Boolean.FALSE);
		}
	}

	/**
	 * Checkbox text is hidden in view-only mode even while getStageApplyChkBoxesRendered, which
	 * ignores view-only mode, still returns true.
	 */
	public boolean getStageApplyChkBoxesTxtRendered()
	{
		boolean retVal = m_renderStageApplyChkBoxes;
		if(m_viewOnlyMode)
		{
			retVal = false;
		}
		return(retVal);
	}
	
	public void setStageChkBxVal(Boolean checked)
	{
		m_stageChkBxVal = checked;
	}
	
	public Boolean getStageChkBxVal()
	{
		return m_stageChkBxVal;
	}
	
	public void setApplyChkBxVal(Boolean checked)
	{
		m_applyChkBxVal = checked;
	}
	
	public Boolean getApplyChkBxVal()
	{
		return m_applyChkBxVal;
	}

	public void renderSqlStep(boolean render)
	{
		m_renderSqlStep = render;
	}

	public Boolean getSqlStepRendered()
	{
		if(m_renderSqlStep)
		{
			return(Boolean.TRUE);
		}
		else
		{
			return(Boolean.FALSE);
		}
	}


	public void renderRemoveAllBtn(boolean render)
	{
		m_renderRemoveAllBtn = render;
	}

	/**
	 * View-only mode overrides the flag set by renderRemoveAllBtn. The delete icon, add, remove
	 * and multiple-selection getters follow the same rule.
	 */
	public Boolean getRemoveAllBtn()
	{
		if(m_viewOnlyMode)
		{
			return(Boolean.FALSE);
		}
		else
		{
			if(m_renderRemoveAllBtn)
			{
				return(Boolean.TRUE);
			}
			else
			{
				return(Boolean.FALSE);
			}
		}
	}

	public void renderDeleteIcon(boolean render)
	{
		m_deleteIconRendered = render;
	}

	public Boolean getDeleteIconRendered()
	{
		if(m_viewOnlyMode)
		{
			return(Boolean.FALSE);
		}
		else
		{
			if(m_deleteIconRendered)
			{
				return(Boolean.TRUE);
			}
			else
			{
				return(Boolean.FALSE);
			}
		}
	}

	public void renderAddBtn(boolean render)
	{
		m_renderAddBtn = render;
	}

	public Boolean getAddBtnRendered()
	{
		if(m_viewOnlyMode)
		{
			return(Boolean.FALSE);
		}
		else
		{
			if(m_renderAddBtn)
			{
				return(Boolean.TRUE);
			}
			else
			{
				return(Boolean.FALSE);
			}
		}
	}

	public void renderReadMeColumn(boolean render)
	{
		m_renderReadMe = render;
	}

	/**
	 * Unlike most render getters, this one does not check view-only mode.
	 */
	public Boolean getReadMeColRendered()
	{
		if(m_renderReadMe)
		{
			return(Boolean.TRUE);
		}
		else
		{
			return(Boolean.FALSE);
		}
	}	

	public void renderRemBtn(boolean render)
	{
		m_renderRemBtn = render;
	}

	public Boolean getRemBtnRendered()
	{
		if(m_viewOnlyMode)
		{
			return(Boolean.FALSE);
		}
		else
		{
			if(m_renderRemBtn)
			{
				return(Boolean.TRUE);
			}
			else
			{
				return(Boolean.FALSE);
			}
		}
	}

	public void renderMulSel(boolean render)
	{
		m_renderMulSel = render;
	}

	public Boolean getMulSelRendered()
	{
		if(m_viewOnlyMode)
		{
			return(Boolean.FALSE);
		}
		else
		{
			if(m_renderMulSel)
			{
				return(Boolean.TRUE);
			}
			else
			{
				return(Boolean.FALSE);
			}
		}
	}

	public void renderOraUpdtCompInputBox(boolean render)
	{
		m_renderOraUpdtCompInputBox = render;
	}

	/**
	 * The location is written to the debug log on every set and every get.
	 */
	public void setSqlScriptLoc(String sqlScriptLoc)
	{
		m_sqlScriptLoc = sqlScriptLoc;

		String printStr = "The final sql script Location in the model is" + sqlScriptLoc;
		PatchAdvisorUtil.logMsg(printStr);
	}

	public String getSqlScriptLoc()
	{
		String printStr = "The getter method for sql scrip loc in the model " + m_sqlScriptLoc;
		PatchAdvisorUtil.logMsg(printStr);

		return(m_sqlScriptLoc);
	}

	public void setDefaultSql(boolean defaultSql)
	{
		m_defaultSql = defaultSql;
	}

	/**
	 * True only when both flags are true. While m_applySql is true, getNegDefaultSql returns the
	 * opposite; when it is false, both return false. For example, defaultSql false with applySql
	 * true gives false here and true there.
	 */
	public boolean getDefaultSql()
	{
		return(m_defaultSql && m_applySql);
	}

	public boolean getNegDefaultSql()
	{
		return(!m_defaultSql && m_applySql);
	}

	/**
	 * Each call replaces the previous map, so only the latest message is shown.
	 */
	public void setSqlStepErrMsg()
	{
		m_sqlStepMsgInfo = new HashMap();

		m_sqlStepMsgInfo.put(MSG_TYPE, "error");

		m_sqlStepMsgInfo.put(MSG, m_sqlStepErrMsg);
	}

	public HashMap getSqlStepMsgInfo()
	{
		return(m_sqlStepMsgInfo);
	}

	public void setStageApplyErrMsg()
	{
		m_stageApplyMsgInfo = new HashMap();

		m_stageApplyMsgInfo.put(MSG_TYPE, "error");

		m_stageApplyMsgInfo.put(MSG, m_stageApplyErrMsg);
	}

	public HashMap getStageApplyErrMsg()
	{
		return(m_stageApplyMsgInfo);
	}

	/**
	 * Builds a fresh message map whose text depends on errType.
	 */
	public void setSearchSoftUpdtErrMsg(int errType)
	{
		m_searchSoftUpdtMsgInfo = new HashMap();

		m_searchSoftUpdtMsgInfo.put(MSG_TYPE, "error");

		switch(errType)
		{
			case COMP_NOT_FOUND_ERR:
			{
				m_searchSoftUpdtMsgInfo.put(MSG, m_searchSoftUpdtErrMsgCompNotFound);
				break;
			}
			case NO_COMP_PROV_ERR:
			{
				m_searchSoftUpdtMsgInfo.put(MSG, m_searchSoftUpdtErrMsgNoCompProv);
				break;
			}
			default:
			{
				// Codes other than the two constants fetch a generic message from the bundle at
				// call time instead of using a preloaded field.
				m_searchSoftUpdtMsgInfo.put(MSG, m_paRB.getString("SEARCH_SOFT_UPDT_ERR_MSG"));
				break;
			}
		}// end of switch statement
	}

	public HashMap getSearchSoftUpdtMsgInfo()
	{
		return(m_searchSoftUpdtMsgInfo);
	}

	public void setSoftUpdtErrMsg()
	{
		m_softUpdtMsgInfo = new HashMap();

		m_softUpdtMsgInfo.put(MSG_TYPE, "error");

		m_softUpdtMsgInfo.put(MSG, m_softUpdtErrMsg);
	}

	public HashMap getSoftUpdtMsgInfo()
	{
		return(m_softUpdtMsgInfo);
	}

	/**
	 * Resets every message map and the input box text, so no message stays on the page.
	 */
	public void clearErrMsgs()
	{
		m_sqlStepMsgInfo = null;
		m_searchSoftUpdtMsgInfo = null;
		m_softUpdtMsgInfo = null;
		m_stageApplyMsgInfo = null;
		m_oraUpdtCompInputBxTxt = null;
	}

	/**
	 * All three must hold: the table renders, the bean is not view-only, and the input box flag is
	 * on. A view-only bean returns false whatever renderOraUpdtCompInputBox set.
	 */
	public Boolean getOraUpdtCompInputBoxRendered()
	{
		if((m_renderSoftCompTable) && (!m_viewOnlyMode))
		{
			if(m_renderOraUpdtCompInputBox)
			{
				return(Boolean.TRUE);
			}
			else
			{
				return(Boolean.FALSE);
			}
		}
		else
		{
			return(Boolean.FALSE);
		}
	}

	public void setOraUpdtCompInputBxTxt(String oraUpdtCompInputBxTxt)
	{
		m_oraUpdtCompInputBxTxt = oraUpdtCompInputBxTxt;
	}

	public String getOraUpdtCompInputBxTxt()
	{	
		return(m_oraUpdtCompInputBxTxt);
	}

	/**
	 * A null, blank or "descending" state passes true to m_table.sort; any other value passes
	 * false.
	 */
	public void sort(String sortState, int colIdx)
	{
		if((sortState == null) || sortState.trim().equals(""))
		{
			// Default sort needed
			m_table.sort(colIdx,true);
		}
		else if (sortState.equals("descending"))
		{
			m_table.sort(colIdx,true);
		}
		else
		{
			m_table.sort(colIdx,false);
		}
	}
	
    	/**
    	 * Scans every actual row and returns the componentURN of each row whose rowSelected is
    	 * TRUE. Rows built from patch data have no componentURN entry. The request argument is not
    	 * read.
    	 */
    	public ArrayList getSelCompURN(HttpServletRequest request)
    	{
        	// Find the selected components.
        	getTableName();
        	int i=0;
		int size = m_table.getMax();
		ArrayList selComp = new ArrayList();
		for(i=0;i<size;i++)
		{
			DictionaryData aRow = (DictionaryData)m_table.getActualItem(i);
			Boolean isSelected = (Boolean)aRow.selectValue(null,"rowSelected");
			if(Boolean.TRUE.equals(isSelected))
			{
				selComp.add(aRow.selectValue(null,"componentURN"));
			}
		}

        	return selComp;
    	}

	/**
	 * Returns the selected row objects themselves, in table order.
	 */
	public ArrayList getSelComp(HttpServletRequest request)
    	{
        	int i=0;
		int size = m_table.getMax();
		ArrayList selComp = new ArrayList();
		for(i=0;i<size;i++)
		{
			DictionaryData aRow = (DictionaryData)m_table.getActualItem(i);
			Boolean isSelected = (Boolean)aRow.selectValue(null,"rowSelected");
			if(Boolean.TRUE.equals(isSelected))
			{
				selComp.add(m_table.getActualItem(i));
			}
		}
        	return selComp;
    	}

	/**
	 * Only rows whose flag is exactly Boolean.FALSE are returned, so a row with no rowSelected
	 * entry appears neither here nor in getSelComp.
	 */
	public ArrayList getnoSelComp(HttpServletRequest request)
    	{
        	int i=0;
		int size = m_table.getMax();
		ArrayList noselComp = new ArrayList();
		for(i=0;i<size;i++)
		{
			DictionaryData aRow = (DictionaryData)m_table.getActualItem(i);
			Boolean isSelected = (Boolean)aRow.selectValue(null,"rowSelected");
			if(Boolean.FALSE.equals(isSelected))
			{
				noselComp.add(m_table.getActualItem(i));
			}
		}
        	return noselComp;
    	}

	/**
	 * Describes each row as a small list. A "library" row becomes its marker and URN; any other
	 * source becomes the marker "metalink" followed by patch details.
	 */
	public ArrayList getCurrURNList()
	{
		// Resets the start position before reading rows with getItem.
		m_table.setStart(0);
		int noOfComp = m_table.getMax();
		ArrayList urnList = new ArrayList();

		for(int i=0;i<noOfComp;i++)
		{
			DictionaryData aRow  = (DictionaryData)m_table.getItem(i);
			
			String src = (String)aRow.selectValue(null,SOURCE);
			if(src.equals("library"))
			{
				URN urn = (URN)aRow.selectValue(null,"componentURN");
				ArrayList ar = new ArrayList();
				ar.add("library");
				ar.add(urn);
				urnList.add(ar);
			}
			else
			{
				String compName = (String)aRow.selectValue(null,"compName");
				String patchID = (String)aRow.selectValue(null,"patchID");
				String product = (String)aRow.selectValue(null,"product");
				String platform = (String)aRow.selectValue(null,"platform");
				String type = (String)aRow.selectValue(null,"type");
				String release = null;
				// Reads the release back from the column that setData chose by the same "Patch"
				// test.
				if("Patch".equals(type))
					release = (String)aRow.selectValue(null,"interimPatchAppOn");
				else
					release =(String) aRow.selectValue(null,"release");
				// Seven values in a fixed order: marker, patch ID, component name, type, product,
				// platform and release; code reading the list depends on this order.
				ArrayList ar = new ArrayList();
				ar.add("metalink");
				ar.add(patchID);
				ar.add(compName);
				ar.add(type);
				ar.add(product);
				ar.add(platform);
				ar.add(release);
				
				urnList.add(ar);
			}
			
		}
		return urnList;
	}

	/**
	 * Fetches each listed URN from the component manager, skipping URNs already in the table, and
	 * appends the results through setData(compList, false).
	 */
	public void addComp(ComponentManagerFactory compFactory, ArrayList compURNList)
	{

		HashSet compSet = new HashSet();
		int noOfComp = m_table.getMax();
		for(int i=0;i<noOfComp;i++)
		{
			DictionaryData aRow = (DictionaryData)m_table.getActualItem(i);
			URN urn = (URN)aRow.selectValue(null,"componentURN");
			compSet.add(urn);
		}
		int size = compURNList.size();
		
		ArrayList compList = new ArrayList();
		for(int i=0;i<size;i++)
		{
			URN compUrn = (URN)compURNList.get(i);

			// compSet is not updated inside this loop, so a URN listed twice in compURNList is
			// fetched and added twice. A fetch failure is logged and skips only that URN.
			if(!(compSet.contains(compUrn)))
			{
	              		try
				{
		       			ComponentManager compMgr = compFactory.getComponentManager();
			       		Component comp = compMgr.getComponent(compUrn);
				
					
					compList.add(comp);
            				
				}
				catch (ComponentException e)
				{
					// Log the error and skip this component.
					PatchAdvisorUtil.logError("SoftCompSegBean.setData: ", e);
				}
			}
		}
		setData(compList,false);
	}

	/**
	 * Returns the input rows whose compName is not already in the table, in input order; the table
	 * itself is not changed.
	 */
	public ArrayList filterComp(ArrayList inList)
	{
		HashSet compSet = new HashSet();
		int noOfComp = m_table.getMax();
		for(int i=0;i<noOfComp;i++)
		{
			DictionaryData aRow = (DictionaryData)m_table.getActualItem(i);
			String compName = (String)aRow.selectValue(null,"compName");
			compSet.add(compName);
		}
		int size = inList.size();
		
		ArrayList compList = new ArrayList();

		for(int i=0;i<size;i++)
		{
			DictionaryData aRow = (DictionaryData)inList.get(i);
			String name = (String)aRow.selectValue(null,"compName");

			if(!(compSet.contains(name)))
				compList.add(aRow);
		}
		return compList;
	}

	public void setWarned(boolean b)
	{
		m_isWarned = b;
	}
		
	public boolean getWarned()
	{
		return m_isWarned;
	}

	/**
	 * Plain holders for selections kept between requests; nothing in this class reads them except
	 * their getters.
	 */
	public void setComponentsSelected(ArrayList selCompURN)
	{
		m_selCompURN = selCompURN;
	}
	public ArrayList getComponentsSelected()
	{
		return m_selCompURN;
	}
	public void setSelected(ArrayList selPatch)
	{
		m_selPatch = selPatch;
	}
	public ArrayList getSelected()
	{
		return m_selPatch;
	}

	/**
	 * Reads "<table>:length" from the request and marks each row by whether "<table>:selected:<n>"
	 * was sent. If the length parameter is absent, nothing changes.
	 */
	public void updateMulSelStatus(HttpServletRequest request)
	{
		String lengthParam = m_tableName + ":length";
		String lengthStr = request.getParameter(lengthParam);
		if(lengthStr !=null)
		{
			// For example, table "patches" with length "3" and only "patches:selected:1" sent sets
			// row 1 to TRUE and rows 0 and 2 to FALSE. A length that is not numeric throws
			// NumberFormatException.
			int length = Integer.parseInt(lengthStr);
			int tableLen = 0;
			while(tableLen<length)
			{
				String selParam = m_tableName + ":selected" + ":" + tableLen;
				String selected = request.getParameter(selParam);
				Boolean selVal = Boolean.FALSE;
				if(selected != null)
					selVal = Boolean.TRUE;

				// Rows are fetched with getItem by the submitted index, so the posted length must
				// not exceed the rows the table returns.
				DictionaryData aRow = (DictionaryData)m_table.getItem(tableLen);
				aRow.put("rowSelected",selVal);
				tableLen++;
				
			}
		}
	}
}// end of SoftCompSegBean class

/*
 * Backs the cube create, edit and view pages. It loads a cube's general properties from
 * CubeDataSource on first use and caches them on the current CubeAttributes, so the name, schema
 * and fact-table accessors all read one shared object. saveData validates the posted form, and
 * searchSelect fills the pick-list searches. selectValue hands values to the UIX renderer, and the
 * class is its own DataSet. Search results, column choices, fact types and invalidity causes share
 * the cursor m_choiceIndex, which getItem and several selects move, so the order in which the
 * renderer asks for keys decides which element each key returns.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.PagedDataObjectList;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.olap.CubeMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.olap.FactTable;
import oracle.sysman.emo.adm.olap.Message;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.emo.adm.schema.SchemaObject;

/**
 * Acts both as the schema object being edited and as the row source for its own tables: getItem
 * moves the shared cursor and returns this, so the selectValue calls that follow read the element
 * at that cursor.
 */
public class CubeBean extends SchemaObject implements DataSet
{
	/** class name */
	private static String classname = CubeBean.class.getName();
	
	//State
	private int iState = 0;
	
	/** PageInfo attribute names for UI. */
	public final static String ATTRIBUTE_TITLE                   = "title";
	public final static String ATTRIBUTE_HEADER                  = "header";
	public final static String ATTRIBUTE_BLOCK_SIZE              = "blockSize";	
	public final static String ATTRIBUTE_CUBE_NAME               = "cubeName";
	public final static String ATTRIBUTE_DISPLAY_NAME            = "displayName";
	public final static String ATTRIBUTE_DESCRIPTION             = "description";
	public final static String ATTRIBUTE_SCHEMA                  = "schemaName";
	public final static String ATTRIBUTE_FACT_TYPE               = "factType";
	public final static String ATTRIBUTE_FACT_SCHEMA             = "factSchema";
	public final static String ATTRIBUTE_FACT_TABLE              = "factTableName";
	/**
	 * Both this key and "creating" return isCubeCreating in selectValue.
	 */
	public final static String ATTRIBUTE_IS_ADD_CUBE             = "isAddCube";
	public final static String ATTRIBUTE_STATUS                  = "status";
	public final static String ATTRIBUTE_STATUS_INVALID          = "statusInvalid";
	public final static String ATTRIBUTE_INVALIDITY_CAUSE_DATA   = "invalidityCauseData";
	/**
	 * Answered from the size of alInvalidityCause directly rather than from getLength, so it stays
	 * right even while the search list is the active row source.
	 */
	public final static String ATTRIBUTE_INVALIDITY_CAUSE_DATA_LEN = "invalidityCauseDataLength";
	
	public final static String ATTRIBUTE_INVALIDITY_CAUSE        = "invalidityCause";
	public final static String ATTRIBUTE_INVALIDITY_CAUSE_OWNER  = "invalidityCauseOwner";
	public final static String ATTRIBUTE_INVALIDITY_CAUSE_NAME   = "invalidityCauseName";
	public final static String ATTRIBUTE_SQL_LIST                = "sqlList";
	
	public final static String ATTRIBUTE_SEARCH_TITLE            = "searchTitle";
	public final static String ATTRIBUTE_SEARCH_LABEL            = "searchFilterLabel"; 
	public final static String ATTRIBUTE_SEARCH_EVENT			 = "searchEvent";
	public final static String ATTRIBUTE_SEARCH_FILTER			 = "searchFilterName";
 	public final static String ATTRIBUTE_SEARCH_HEADER           = "searchColHeader";
	public final static String ATTRIBUTE_ROW_DATA                = "rowData";
	public final static String ATTRIBUTE_CELL_VALUE              = "cellValue";
	public final static String ATTRIBUTE_SEARCH_OWNER            = "searchOwner";
	public final static String ATTRIBUTE_SEARCH_FACT_TYPE        = "searchFactType";
	public final static String ATTRIBUTE_SEARCH_FACT_SCHEMA      = "searchFactSchema";
	public final static String ATTRIBUTE_TARGET_FIELD_NAME       = "targetFieldName";
	public final static String ATTRIBUTE_VIEW_TITLE              = "viewTitle";
	public final static String ATTRIBUTE_VIEW_HEADER             = "viewHeader";
	public final static String ATTRIBUTE_UIX_CREATING            = "creating";
	/**
	 * One-based; getRowData subtracts one to get the offset for the paged list.
	 */
	public final static String ATTRIBUTE_START_INDEX             = "startIndex";
	public final static String ATTRIBUTE_LENGTH                  = "length";
	
	/** choice attributes names of UI */
	public final static String ATTRIBUTE_UI_TABLE                = "UITable";
	public final static String ATTRIBUTE_FACT_TYPE_DATA          = "factTypeData";
	public final static String ATTRIBUTE_FACT_TYPE_VALUE         = "factTypeValue";
	public final static String ATTRIBUTE_FACT_TYPE_TEXT          = "factTypeText";
	public final static String ATTRIBUTE_COLUMN_DATA             = "columnData";
	public final static String ATTRIBUTE_VALUE_KEY               = "valueKey";
	public final static String ATTRIBUTE_TEXT_KEY                = "textKey";
	public final static String ATTRIBUTE_TEXT_KEY_NONE           = "textKeyNone";
	public final static String ATTRIBUTE_TEXT_KEY_ARG_COLUMN     = "textKeyArgCol";

	public final static String ATTRIBUTE_CHOICE_SELECTED         = "ChoiceSelected";
	public final static String ATTRIBUTE_SELECTED_INDEX          = "selectedIndex";
	
	private String sCubeBreadcrumbs = ""; 
	
	private Vector linksNavigation = null;

	/**
	 * Starts with the default locale's bundle; setLocale and setResourceBundle replace it.
	 */
	private ResourceBundle rsMsg = ResourceBundle.getBundle(CubeMsg.class.getName(), Locale.getDefault());

	// The block size
	public final static int blockSize = 10;
	/**
	 * Boxed copy returned for the blockSize key, so the renderer receives an Integer without a new
	 * object per call.
	 */
	public final static Integer IntBlockSize =new Integer(blockSize);
	
	//SQLGENERATOR
	private CubeSQLGenerator m_cubeSQLGenerator = null;

	private CubeGeneralProperty  cubeGeneralProperty = null;
	/**
	 * Fact type strings, loaded on the first factTypeData request; its first entry picks which
	 * fact schemas go into alFactSchema.
	 */
	private ArrayList alFactType = null;
	private ArrayList alFactSchema = new ArrayList();
	private ArrayList alFactTable = new ArrayList();
	private ArrayList alColumnData = null;
	/**
	 * Result list shared by every search kind. Each update method sets it to null before querying,
	 * so a failed query leaves null and getLength reports zero rows.
	 */
	private ArrayList alStringList = null;
	/**
	 * Loaded in getGeneralProperty only when the cube's status flag is set, which the status key
	 * shows as invalid.
	 */
	private ArrayList alInvalidityCause = null;
	/**
	 * Set by getItem while invalidity causes are being viewed and read by the invalidityCause,
	 * owner and name keys.
	 */
	private InvalidityCause   currentInvalidityCause = null;
	
	private Vector vSQLLIST = null;

	private CubeDimensionUIBean dimensionBean = null;
	private CubeMeasureUIBean measureBean     = null;
	private CubeAggregationUIBean aggregationBean = null;
	/**
	 * Caches the formatted title after the first getTitle call, so a later switch between editing
	 * and creating does not change it.
	 */
	private String             TitleLinks     = null;

	private String searchOwner = "";
	private String searchTitle = "";
	private String searchFilterLabel = ""; 
	private String searchEvent = "";
	private String searchFactType = "";
	private String searchFactSchema = "";
	private String searchColHeader = "";
	private String targetFieldName = "";
	// Search Name
	private String searchFilterName = "";

	/**
	 * Last filter used for each search kind, used again when a request arrives without a filter
	 * parameter.
	 */
	private String searchFilterSchema = "";
	private String searchFilterFactSchema = "";
	private String searchFilterFactTAble = "";
    private String searchFilterDimOwner = "";
    private String searchFilterDimObject = "";

    /**
     * Name of the source cube for create-like; updateGeneralProperty loads this cube's properties
     * instead of using getName.
     */
    private String ONAME = "";
	private boolean bCreateLike = false;
	
	/**
	 * Object form of iState == -1, returned to the UI for the isAddCube and creating keys.
	 */
	private Boolean bIsCreating = new Boolean(false);
	/**
	 * Reset at the start of saveData and set when the posted fact type, schema or table differs
	 * from the stored one, is empty or fails validation.
	 */
	private boolean bChangeFactObject = false;
	
	/**
	 * First row shown in the paged tables, one-based.
	 */
	private int m_startIndex = 1;
	/**
	 * Cursor shared by the choice lists and by getItem; selects such as columnData and
	 * factTypeData reset it to 0, and text selects advance it.
	 */
	private int m_choiceIndex = 0;
	
	/**
	 * Picks which list getLength and getItem use: true selects invalidity causes, false selects
	 * alStringList.
	 */
	private boolean bViewInvalidtyCause = false;
	
	//constructor
	public CubeBean()
	{
		// Current and original attributes start empty; the general property is filled in later by
		// getGeneralProperty.
		setCurrentAttributes(new CubeAttributes());
		setOriginalAttributes(new CubeAttributes());
	}
	
	/**
	 * Returns the cached general property, or builds it. When adding a cube (and not creating it
	 * like another), it makes an empty property owned by the base-class schema name. Otherwise it
	 * reads the property from the database and, if the status flag is set, also loads the
	 * invalidity causes. Any exception is swallowed, and a null result is stored as well, so the
	 * next call tries again.
	 */
	public CubeGeneralProperty getGeneralProperty() {
		CubeAttributes cubeAttributes = (CubeAttributes)getCurrentAttributes();
        CubeGeneralProperty cubeGeneralProperty = null;
		if(cubeAttributes != null){
			if((cubeGeneralProperty = cubeAttributes.getGeneralProperty())==null){
				try {
					if (isAddCube()&& !bCreateLike) {
						cubeGeneralProperty = new CubeGeneralProperty();
						// Uses super.getSchemaName because this class's getSchemaName calls
						// getGeneralProperty and would recurse.
						cubeGeneralProperty.setCubeOwner(super.getSchemaName());
					} else {
						// getStatus true means the cube is invalid (the status key maps it to
						// DATA_INVALID), which is the only case where invalidity causes are
						// fetched.
						if ((cubeGeneralProperty = updateGeneralProperty())!=null
								&&cubeGeneralProperty.getStatus())
							alInvalidityCause = CubeDataSource.getCubeInvalidityCause(getEMConnection(),super.getSchemaName(),super.getName());
					}
				} catch (Exception e) { };
				cubeAttributes.setGeneralProperty(cubeGeneralProperty);
			}
		}
		
		return cubeGeneralProperty;

	}
	
	/**
	 * Reads the property using the base-class schema and either ONAME (create-like) or the
	 * base-class name, again avoiding the overridden getters that depend on this result. Any
	 * exception gives null.
	 */
	public CubeGeneralProperty updateGeneralProperty() {
        CubeGeneralProperty cubeGeneralProperty = null;
		try {
			cubeGeneralProperty = CubeDataSource.getGeneralProperty(getEMConnection(),super.getSchemaName(),bCreateLike ? ONAME : super.getName());
		} catch (Exception e) {
		};

		return cubeGeneralProperty;
	}
	
	/**
	 * Caches the operator functions on the attributes with a "none" entry added at index 0. If
	 * loading fails nothing is cached and the next call retries; the return value is null in that
	 * case.
	 */
	public ArrayList getOperatorFunction(){
		CubeAttributes cubeAttributes = (CubeAttributes)getCurrentAttributes();
		ArrayList alOperatorFunction = cubeAttributes.getOperatorFunction();
		
		if(alOperatorFunction == null){
			try{
				alOperatorFunction = CubeDataSource.getOperatorFunction(getEMConnection());
				OperatorFunction operatorFunctionNone = new OperatorFunction();
				operatorFunctionNone.setFunctionName(getString("DATA_NONE"));
				alOperatorFunction.add(0,operatorFunctionNone);
				
				cubeAttributes.setOperatorFunction(alOperatorFunction);
			} catch (Exception e){
			}
		}
		
		return alOperatorFunction;
	}
	
	/**
	 * Replaces the shared result list with schemas matching the filter; null when the query
	 * throws.
	 */
	public ArrayList updateSchemaList(String likeFilter){
		alStringList = null;
    	try {
    		alStringList = CubeDataSource.getSchemaList(getEMConnection(),likeFilter);
		} catch (Exception e){
			alStringList = null;
		}
    	
    	return alStringList;
	}	
	
	/**
	 * Fills the shared result list with fact schemas matching the owner pattern for the given
	 * table type; null on failure.
	 */
	public ArrayList updateFactSchemaList(String tableOwner,String tableType){
		alStringList = null;
    	try {
			alStringList = CubeDataSource.getFactSchemaList(getEMConnection(),tableOwner,tableType);
		} catch (Exception e){
			alStringList = null;
		}
    	
    	return alStringList;
	}
	
	/**
	 * Loads the source columns of the current fact schema and table and puts a "select source
	 * column" placeholder at index 0. The valueKey select returns an empty value for index 0
	 * because of that placeholder. If anything fails, an empty list is left rather than null.
	 */
	public void updateColumnData(){
		alColumnData = null;
		try{
			alColumnData = CubeDataSource.getFactTableSourceColumn(getEMConnection(),getFactSchema(),getFactTableName());
			if(alColumnData!=null){
				FactColumn factColumn = new FactColumn();
				factColumn.setColumnName(getString("MSG_SELECT_SOURCE_COLUMN"));
				alColumnData.add(0,factColumn);
			}
		}catch(Exception e){
		}

		if(alColumnData == null){ alColumnData = new ArrayList(1); }
	}
	
	/**
	 * Loads the fact types, then the fact schemas for the first type using "%" as the owner
	 * pattern. An exception after the first query leaves alFactType updated and alFactSchema as it
	 * was before.
	 */
	public void updateFactObjectList(){
		try{
			alFactType =CubeDataSource.getFactTypeList(getEMConnection());
		
			if(alFactType != null && alFactType.size() > 0){
				alFactSchema = CubeDataSource.getFactSchemaList(getEMConnection(),"%",(String)alFactType.get(0));
			}else{
				alFactSchema = new ArrayList();
			}
		}catch(Exception e){}
	}
	
	/**
	 * Uses the cube owner and the fact table type from the general property, so it expects that
	 * property and its fact table to exist.
	 */
	public void updateFactTableList() {
        CubeGeneralProperty cubeGeneralProperty = getGeneralProperty();
		updateFactTableList(cubeGeneralProperty.getCubeOwner(),cubeGeneralProperty.getFactTable().getType());
	}

	/**
	 * Any exception leaves the previous fact table list in place.
	 */
	public void updateFactTableList(String owner,String tableType) {
		try{
			alFactTable =CubeDataSource.getFactTableList(getEMConnection(),owner,tableType);
		}catch(Exception e){}
	}

	
	/**
	 * Search variant that also filters by table name and writes into the shared result list.
	 */
	public void updateSearchFactTableList(String owner,String tableType,String tableName){
		alStringList = null;
		try{
			alStringList =CubeDataSource.getFactTableList(getEMConnection(),owner,tableType,tableName);
		}catch(Exception e){}
	}
	
	/**
	 * Fills and returns the shared result list with dimension owners matching the filter.
	 */
	public ArrayList updateSearchDimensionOwner(String searchDimensionFilterLike){
		alStringList = null;
		try {
			alStringList = CubeDataSource.getAvailableDimensionOwner(getEMConnection(),searchDimensionFilterLike);
		}catch(Exception e){}
		
		return alStringList;
	}
	
	/**
	 * Fills the shared result list with the given owner's dimensions that match the filter.
	 */
	public void updateSearchDimensionList(String DimensionOwner,String searchDimensionFilterLike){
		alStringList = null;
		try {
			alStringList = CubeDataSource.getSearchDimensionList(getEMConnection(),DimensionOwner,searchDimensionFilterLike);
		}catch(Exception e){}
	}
	
	/**
	 * Clears the fact table's type and name and uses the cube owner as the fact owner.
	 */
	public void initCubeFactObject(){
		CubeGeneralProperty cubeGeneralProperty = getGeneralProperty();
		
		cubeGeneralProperty.setFactTable(new FactTable(cubeGeneralProperty.getCubeOwner(),"",""));
	}
	

	public void setState(int State) { 
        this.iState = State;
        // Derived here so isCubeCreating never needs to compare the state itself.
        bIsCreating = new Boolean(iState == -1);
    }
	
	public int getState() { return iState; }
	
    public Boolean isCubeCreating() { return bIsCreating; }
    
    public boolean isChangeFactObject() { return bChangeFactObject; }
    
    public boolean isAddCube() { return  getState()==-1; }
    
	public boolean isNew() { return  iState == 3; }

    /**
     * Must be called before the first getGeneralProperty, because the loaded property is cached
     * after that and ONAME is not read again.
     */
    public void initCreateLike(String CubeName) { ONAME = CubeName; bCreateLike = true;}
	
	public void setCubeDimensionUIBean(CubeDimensionUIBean cubeDimensionUIBean)
	{
		dimensionBean = cubeDimensionUIBean;
	}

	public CubeDimensionUIBean getCubeDimensionUIBean()
	{
		return dimensionBean;		
	}

	public void setCubeMeasureUIBean(CubeMeasureUIBean cubeMeasureUIBean)
	{
		measureBean = cubeMeasureUIBean;
	}

	public CubeMeasureUIBean getCubeMeasureUIBean()
	{
		return measureBean;		
	}

	public void setCubeAggregationUIBean(CubeAggregationUIBean cubeAggregationUIBean)
	{
		aggregationBean = cubeAggregationUIBean;
	}

	public CubeAggregationUIBean getCubeAggregationUIBean()
	{
		return aggregationBean;		
	}
	
	public void setSQLList(Vector vSQLList){
		vSQLLIST = vSQLList;
	}
	
	/**
	 * Creates an empty Vector on demand, so callers and the sqlList key never receive null.
	 */
	public Vector getSQLList(){
		if(vSQLLIST == null)
			vSQLLIST = new Vector();
		return vSQLLIST;
	}

	// Search method = Begin
	public boolean searchSelect(PageInfo pageInfo, Event event){
		boolean bResult = false;
				
		HttpServletRequest request = pageInfo.getServletRequest();
		
		targetFieldName = util.stringToString(request.getParameter(ATTRIBUTE_TARGET_FIELD_NAME));      
		searchFactType = util.stringToString(request.getParameter(ATTRIBUTE_SEARCH_FACT_TYPE));      
        searchFactSchema = util.stringToSearchString(request.getParameter(ATTRIBUTE_SEARCH_FACT_SCHEMA));      
      	String likeFilter = request.getParameter(ATTRIBUTE_SEARCH_FILTER);
		
		searchEvent = event.getEventName();
		
		if(Event.SEARCH_SELECT_SCHEMA.equals(searchEvent)){
			searchTitle = getString("SEC_HEADER_SEARCH_SELECT_SCHEMA");
			searchFilterLabel = getString("MSG_TEXT_SEARCH_SCHEMA");
			searchColHeader = getString("LABEL_SCHEMA");
			// The filter is worked out first because getSearchFilterLike stores the typed text in
			// searchFilterName, which is then kept as this search kind's history.
			updateSchemaList(getSearchFilterLike(searchFilterSchema,likeFilter));
			searchFilterSchema = searchFilterName;
		}else if(Event.SEARCH_SELECT_FACT_SCHEMA.equals(searchEvent)){
			searchTitle = getString("SEC_HEADER_SEARCH_SELECT_FACT_SCHEMA");
			searchFilterLabel = getString("MSG_TEXT_SEARCH_FACT_SCHEMA");
			searchColHeader = getString("LABEL_FACT_SCHEMA");
			updateFactSchemaList(getSearchFilterLike(searchFilterFactSchema,likeFilter),searchFactType);
			searchFilterFactSchema = searchFilterName;
		}else if(Event.SEARCH_SELECT_FACT_TABLE.equals(searchEvent)){
			searchTitle = getString("SEC_HEADER_SEARCH_SELECT_FACT_TABLE");
			searchFilterLabel = getString("MSG_TEXT_SEARCH_FACT_TABLE");
			searchColHeader = getString("LABEL_FACT_TABLE");
			
			// Fact tables are listed only when the fact schema is non-empty and valid for the fact
			// type; otherwise the list is cleared and an information message is shown in its
			// place.
			if(util.isValidString(searchFactSchema)&&CubeDataSource.isValidFactSchema(getEMConnection(),searchFactSchema,searchFactType)){
				updateSearchFactTableList(searchFactSchema,searchFactType,getSearchFilterLike(searchFilterFactTAble,likeFilter));
				searchFilterFactTAble = searchFilterName;
			}else{
				alStringList = null;
			    Message.setInformationMessage(pageInfo, getString("ERROR_MSG_SPECIFIED_CUBE_SCHEMA"));
			}
		}else if(Event.SEARCH_SELECT_DIMENSION.equals(searchEvent)){
			searchTitle = getString("SEC_HEADER_SEARCH_SELECT_DIMENSION");
			searchFilterLabel = getString("MSG_TEXT_SEARCH_DIMENSION_OBJECT");
			searchColHeader = getString("LABEL_DIMENSION_OBJECT");
			// Read from the request parameter named "searchOwner", the same value as
			// ATTRIBUTE_SEARCH_OWNER.
			searchOwner = util.stringToSearchString(request.getParameter("searchOwner"));
			// An owner that fails validation clears the list and shows an information message
			// instead of running the search.
			if(CubeDataSource.isValidDimensionOwner(getEMConnection(),searchOwner)){
				updateSearchDimensionList(searchOwner,getSearchFilterLike(searchFilterDimObject,likeFilter));
				searchFilterDimObject = searchFilterName;
			}else{
				alStringList = null;
			    Message.setInformationMessage(pageInfo, getString("ERROR_MSG_INVALID_DIMENSION_OWNER"));
			}
		}else if(Event.SEARCH_SELECT_DIMENSION_OWNER.equals(searchEvent)){
			searchTitle = getString("SEC_HEADER_SEARCH_SELECT_DIMENSION_OWNER");
			searchFilterLabel = getString("MSG_TEXT_SEARCH_DIMENSION_OWNER");
			searchColHeader = getString("LABEL_DIMENSION_OWNER");
			updateSearchDimensionOwner(getSearchFilterLike(searchFilterDimOwner,likeFilter));
			searchFilterDimOwner = searchFilterName;
		}
		return bResult;
	}
	
	/**
	 * Takes the new filter trimmed, or the history value when the parameter is absent, and stores
	 * it in searchFilterName. Text without a double quote is upper-cased: " sales " becomes
	 * "SALES". Text that contains a quote keeps its case. The stored text is then turned into a
	 * search key by SearchKeyUtils.
	 */
	private String getSearchFilterLike(String filterHistory,String newFilterValue){
		
		searchFilterName = newFilterValue != null?newFilterValue.trim():filterHistory;
		
		if(searchFilterName.indexOf( "\"") < 0)
			searchFilterName = searchFilterName.toUpperCase();
		
		return SearchKeyUtils.convertSearchKey(searchFilterName);

	}
	// Search method = End
	
	public boolean saveData(PageInfo pageInfo){
		boolean bResult = false;
		
		bChangeFactObject = false;
        Hashtable errors = new Hashtable();
		
		HttpServletRequest request = pageInfo.getServletRequest();
        CubeGeneralProperty cubeGeneralProperty = getGeneralProperty();
		if(cubeGeneralProperty != null){
        
        	if(isAddCube()){
        		String strDisplay = null;
        		// Assignment inside the call keeps the raw cube name in strDisplay for the
        		// emptiness check.
        		cubeGeneralProperty.setCubeName(strDisplay = request.getParameter(ATTRIBUTE_CUBE_NAME));
		   		if (!util.isValidString(strDisplay))
        			errors.put(getString("LABEL_CUBE_NAME"), getString("ERROR_MSG_SPECIFIED_CUBE_NAME"));
				
				cubeGeneralProperty.setCubeOwner(strDisplay = util.stringToSearchString(request.getParameter(ATTRIBUTE_SCHEMA)));
		   		// The schema checks run in order (missing, unknown owner, existing cube name), so
		   		// at most one schema or duplicate error is added. Errors are keyed by field label,
		   		// so a later message for the same label replaces an earlier one.
		   		if (!util.isValidString(strDisplay))
        			errors.put(getString("LABEL_SCHEMA"), getString("ERROR_MSG_SPECIFIED_CUBE_SCHEMA"));
	   			else if(!CubeDataSource.isValidSchemaOwner(getEMConnection(),strDisplay))
        			errors.put(getString("LABEL_SCHEMA"), getString("ERROR_MSG_INVALID_CUBE_SCHEMA"));
        		else if(CubeDataSource.isExistingCubeName(getEMConnection(),strDisplay,util.stringToSQLString(cubeGeneralProperty.getCubeName())))
        			errors.put(getString("LABEL_CUBE_NAME"), getString("ERROR_MSG_DUPLICATED_CUBE_NAME"));
        		
        		FactTable factTable = getFactTable();
        		// An empty or changed fact type marks the fact object as changed, but the posted
        		// value is stored anyway.
        		if(!util.isValidString(strDisplay = request.getParameter(ATTRIBUTE_FACT_TYPE))||!strDisplay.equals(factTable.getType()))
        			bChangeFactObject = true;
        		factTable.setType(strDisplay);
        		
        		if(!util.isValidString(strDisplay = util.stringToSearchString(request.getParameter(ATTRIBUTE_FACT_SCHEMA)))||!strDisplay.equals(factTable.getOwner()))
        			bChangeFactObject = true;
        		factTable.setOwner(strDisplay);
        		
        		if(!util.isValidString(strDisplay = util.stringToSearchString(request.getParameter(ATTRIBUTE_FACT_TABLE)))||!strDisplay.equals(factTable.getName()))
        			bChangeFactObject = true;
        		factTable.setName(strDisplay);
        		
        		String strFactType =	factTable.getType();
        		String strFactSchema = util.stringToSearchString(factTable.getOwner());
        		String strFactTable = util.stringToSearchString(factTable.getName());
        		
        		// Fact checks run in order: missing owner, owner invalid for the type, then a
        		// non-empty table name that does not exist. Column data is reloaded only when all
        		// of these pass.
        		if (!util.isValidString(factTable.getOwner())){
					errors.put(getString("LABEL_FACT_SCHEMA"), getString("ERROR_MSG_SPECIFIED_FACT_SCHEMA"));
        			bChangeFactObject = true;
        		}else if(!CubeDataSource.isValidFactSchema(getEMConnection(),strFactSchema,strFactType)){
					errors.put(getString("LABEL_FACT_SCHEMA"), getString("ERROR_MSG_INVALID_FACT_SCHEMA"));
					errors.put(getString("LABEL_FACT_TABLE"), getString("ERROR_MSG_INVALID_FACT_TABLE"));
        			bChangeFactObject = true;
        		}else if(util.isValidString(strFactTable)&&!CubeDataSource.isValidFactTable(getEMConnection(),strFactSchema,strFactType,strFactTable)){
					errors.put(getString("LABEL_FACT_TABLE"), getString("ERROR_MSG_INVALID_FACT_TABLE"));
        			bChangeFactObject = true;
        		}else{
        			updateColumnData();
        		}
        		
        		// Reported separately because the chain above accepts an empty table name.
        		// Example: a valid schema with no table reloads the columns and still records
        		// "specify fact table" here.
        		if(!util.isValidString(factTable.getName())){
					errors.put(getString("LABEL_FACT_TABLE"), getString("ERROR_MSG_SPECIFIED_FACT_TABLE"));
        		}
        	}
        	
    		cubeGeneralProperty.setDisplayName(request.getParameter(ATTRIBUTE_DISPLAY_NAME));
    		
    		cubeGeneralProperty.setDescription(request.getParameter(ATTRIBUTE_DESCRIPTION));
    		// For state 3, the name and owner are taken from the request without the checks that
    		// apply when adding.
    		if (isNew()) {
    		    cubeGeneralProperty.setCubeName(request.getParameter(ATTRIBUTE_CUBE_NAME));
    		    cubeGeneralProperty.setCubeOwner(request.getParameter(ATTRIBUTE_SCHEMA));
    		}

    		// Stores and tests in one step; a non-empty error table makes the method return true
    		// and shows all messages together.
    		if (bResult = !errors.isEmpty()) 
            {
                // Display the error
                Message.setValidationErrorMessage(pageInfo, getString("ERROR_MSG_CORRECT_ERROR"), errors);
            }
 
		    
		}else{
			// Without a general property nothing can be saved, so an error is shown and true is
			// returned.
			Message.setErrorMessage(pageInfo, getString("ERROR_MSG_NO_GENERAL_BEAN"));
			bResult = true;
		}
		return bResult;
	}

	//EMObject implementation -Start
	public void initializeAll() throws AdminObjectException{
	}

	/**
	 * Initialization type 0 means the object is read from the database through DBCubeInitializer;
	 * any other type uses no initializer.
	 */
	public EMObjectInitializer getInitializer(){
   		int iniType = getInitializationType();

   		// if need to read from the database
   		if(iniType==0)
		{
   			return DBCubeInitializer.getInstance();
		}
		
   		// otherwise no initializer
   		return null;
	}

	//SQLGenerator
	public EMObjectSQLGenerator getSQLGenerator()
    	{
   		// Created on the first call and reused after that.
   		if(m_cubeSQLGenerator == null)
   			m_cubeSQLGenerator = CubeSQLGenerator.getInstance();
   		return m_cubeSQLGenerator;
	}
	//EMObject implementation - END

	public static int getBlockSize()
	{		
		return blockSize;
	}
	
	/**
	 * Switches the message bundle together with the locale, so getString follows the new locale.
	 */
	public void setLocale(Locale locale) {
		super.setLocale(locale);
	    setResourceBundle(ResourceBundle.getBundle(CubeMsg.class.getName(), locale));
	}

    //get Header
	public String getHeader()
	{
		// Built on each call, unlike getTitle: the edit header includes the current cube name.
		if (isEditing()) 
		{
			MessageFormat msgFmt = new MessageFormat(getString("BREAD_EDIT_CUBE")); 
			Object [] arg = { getName() };
			return msgFmt.format(arg);
		} 
		else 
		{
			return getString("BREAD_CREATE_CUBE");
		}	
	}

	/**
	 * Builds the edit or create heading, then wraps it in the SDK "TITLE" pattern. The result is
	 * cached in TitleLinks.
	 */
	public String getTitle()
	{
		if (TitleLinks == null)
		{
			if (isEditing()) 
			{
				MessageFormat msgFmt = new MessageFormat(getString("BREAD_EDIT_CUBE")); 
				Object [] arg = { getName() };
				TitleLinks = msgFmt.format(arg);
			} 
			else 
			{
				TitleLinks = getString("BREAD_CREATE_CUBE");
			}
			
			ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(),getLocale());
			MessageFormat msgFmt = new MessageFormat(rb.getString("TITLE"));
			Object [] args = { TitleLinks };
			
			TitleLinks = msgFmt.format(args);
	
		}
		return TitleLinks;
	}
	
	public FactTable getFactTable() {
        CubeGeneralProperty cubeGeneralProperty = getGeneralProperty();
		return cubeGeneralProperty!=null?cubeGeneralProperty.getFactTable():null;
	}
	
	/**
	 * Overrides the base class with the cube owner from the general property, or "" when there is
	 * no property.
	 */
	public String getSchemaName() { 
        CubeGeneralProperty cubeGeneralProperty = getGeneralProperty();
		return cubeGeneralProperty!=null?cubeGeneralProperty.getCubeOwner():"";
	}
	
	/**
	 * Returns the cube name from the general property, or "" when there is no property, so
	 * breadcrumbs and headers show the name as edited.
	 */
	public String getName() { 
        CubeGeneralProperty cubeGeneralProperty = getGeneralProperty();
		return cubeGeneralProperty!=null?cubeGeneralProperty.getCubeName():"";
	}
	
	public void setCubeName(String cubeName) {
        CubeGeneralProperty cubeGeneralProperty = getGeneralProperty();
        if (cubeGeneralProperty!=null) {
            cubeGeneralProperty.setCubeName(cubeName);
        }
	}
	
	public String getDisplayName() { 
        CubeGeneralProperty cubeGeneralProperty = getGeneralProperty();
		return cubeGeneralProperty!=null?cubeGeneralProperty.getDisplayName():"";
	}

	public String getDescription() { 
        CubeGeneralProperty cubeGeneralProperty = getGeneralProperty();
		return cubeGeneralProperty!=null?cubeGeneralProperty.getDescription():"";
	}
    
    /**
     * The three fact getters return "" when there is no general property or no fact table.
     */
    public String getFactType() { 
        FactTable factTable = getFactTable();
		return factTable!=null?factTable.getType():"";
	}

    public String getFactSchema() { 
        FactTable factTable = getFactTable();
		return factTable!=null?factTable.getOwner():"";
	}

    public String getFactTableName() { 
        FactTable factTable = getFactTable();
		return factTable!=null?factTable.getName():"";
	}
	
	/**
	 * Loads the column list on first use; updateColumnData never leaves it null.
	 */
	private ArrayList getColumnData() {
		if(alColumnData ==  null) updateColumnData();
		
		return alColumnData;
	}

	/**
	 * Returns "" only when the list is null; the index is used as given.
	 */
	private String getColumnValue(int choiceIndex){
		return alColumnData != null?((FactColumn)alColumnData.get(choiceIndex)).getColumnName():"";
	}
	
	//Get Data type of specific column name from Column Data	
	public String getDataType(String ColumnName){
		getColumnData();
		if(alColumnData != null&& util.isValidString(ColumnName)){
			int len = alColumnData.size();
			for(int i=0;i<len;i++){
				FactColumn factColumn =(FactColumn) alColumnData.get(i);
				if(ColumnName.equals(factColumn.getColumnName())){
					return factColumn.getDataType();
				}
			}
		}
		return "";
	}

	public void setStartIndex(int startIndex){
		m_startIndex = startIndex;
	}
	
	public Integer getStartIndex(){
		return new Integer(m_startIndex);
	}
	
	public void setChoiceIndex(int choiceIndex){
		m_choiceIndex = choiceIndex;
	}
	
	/**
	 * Moves the shared cursor to the requested row, or to -1 past the end. While invalidity causes
	 * are viewed it also loads that cause for the invalidityCause keys. It returns this so the
	 * renderer reads the row through selectValue.
	 */
	public DataObject getItem(int index)
	{
		m_choiceIndex = index < getLength()? index : -1;
		
		if (bViewInvalidtyCause) {
			currentInvalidityCause = (InvalidityCause) alInvalidityCause.get(m_choiceIndex);
		}
		return this;
	}
	
	/**
	 * Row count of whichever list bViewInvalidtyCause selects; a null list counts as zero.
	 */
	public int getLength(){
		if(bViewInvalidtyCause)
			return alInvalidityCause != null?alInvalidityCause.size():0;
		return alStringList !=null? alStringList.size():0;
	}
	
	/**
	 * Dispatches a UI key to its value. Keys such as rowData, invalidityCauseData, columnData,
	 * factTypeData and the text keys change the cursor or the active list, so they must be
	 * requested in the order the page renders them.
	 */
	public Object selectValue(RenderingContext rc, Object select)
	{
		if (ATTRIBUTE_TITLE.equals(select))
		{
			return getTitle();
		}
		else if(ATTRIBUTE_IS_ADD_CUBE.equals(select)||ATTRIBUTE_UIX_CREATING.equals(select))
		{
			return isCubeCreating();
		}
		else if(ATTRIBUTE_BLOCK_SIZE.equals(select))
		{
			return IntBlockSize;
		}
		else if(ATTRIBUTE_HEADER.equals(select))
		{
			return getHeader();
		}
		else if (ATTRIBUTE_ROW_DATA.equals(select))
		{
			// Selects the search results as the row source before the paged list asks for its
			// length.
			bViewInvalidtyCause = false;
			return getRowData();
		}
		else if (ATTRIBUTE_CELL_VALUE.equals(select))
		{
			// Reads the search result at the cursor set by getItem; an out-of-range row gives an
			// empty string.
			return m_choiceIndex < 0 ? new String() : (String)alStringList.get(m_choiceIndex); 
		}
		else if (ATTRIBUTE_START_INDEX.equals(select))
		{
			return getStartIndex();
		}
		else if (ATTRIBUTE_SELECTED_INDEX.equals(select))
			return new Integer(0);
		else if(ATTRIBUTE_LENGTH.equals(select))
		{
			return new Integer(getLength());
		}
		else if(ATTRIBUTE_SEARCH_FILTER.equals(select))
		{
			return searchFilterName;
		}
		else if(ATTRIBUTE_SEARCH_TITLE.equals(select))
		{
			return searchTitle; 
		}
		else if(ATTRIBUTE_SEARCH_LABEL.equals(select))
		{
			return searchFilterLabel;
		}
		else if (ATTRIBUTE_SEARCH_EVENT.equals(select)) 
		{
			return searchEvent;
		}
		else if (ATTRIBUTE_SEARCH_FACT_TYPE.equals(select))
		{
			return searchFactType; 
		}
		else if (ATTRIBUTE_SEARCH_FACT_SCHEMA.equals(select))
		{
			return searchFactSchema; 
		}
		else if (ATTRIBUTE_SEARCH_HEADER.equals(select))
		{
			return searchColHeader; 
		}
		else if (ATTRIBUTE_TARGET_FIELD_NAME.equals(select))
		{
			return targetFieldName; 
		}		
		else if (ATTRIBUTE_SEARCH_OWNER.equals(select))
		{
			return searchOwner; 
		}
/////////Cube Input edit
		else if (ATTRIBUTE_COLUMN_DATA.equals(select)) {
			// Resets the cursor before the renderer walks the options. With [placeholder, A, B]:
			// valueKey gives "" and textKey gives the placeholder and moves to 1; then "A"/"A" and
			// a move to 2, and so on.
			m_choiceIndex = 0;
			return this.getColumnData();
		}
		else if (ATTRIBUTE_VALUE_KEY.equals(select)) {
			return m_choiceIndex<=0? new String():getColumnValue(m_choiceIndex);
		}
		else if (ATTRIBUTE_TEXT_KEY.equals(select)) {
			return getColumnValue(m_choiceIndex++);
		}
		else if (ATTRIBUTE_TEXT_KEY_NONE.equals(select)||
			  ATTRIBUTE_TEXT_KEY_ARG_COLUMN.equals(select)) {
			// Like textKey, but the first option shows "none" or "choose an argument" in place of
			// the placeholder text, and the cursor still advances.
			if(m_choiceIndex<=0){
				m_choiceIndex++;
				return ATTRIBUTE_TEXT_KEY_NONE.equals(select)?getString("DATA_NONE"):getString("MSG_CHOOSE_AN_ARGUMENT");
			}
			else
				return getColumnValue(m_choiceIndex++);
		}
		else if(ATTRIBUTE_FACT_TYPE_DATA.equals(select)) {
			// Same walk as columnData: the cursor is reset here, the value key reads the current
			// entry, and the text key reads it and advances.
			m_choiceIndex = 0;
			if(alFactType == null)
				updateFactObjectList();
			return alFactType;
		}
		else if(ATTRIBUTE_FACT_TYPE_VALUE.equals(select)) {
			return alFactType != null ? (String)alFactType.get(m_choiceIndex):new String();
		}
		else if(ATTRIBUTE_FACT_TYPE_TEXT.equals(select)) {
			return alFactType != null ? (String)alFactType.get(m_choiceIndex++):new String();
		}	
		else if (ATTRIBUTE_CUBE_NAME.equals(select)) {
			return getName();
		}
		else if (ATTRIBUTE_DISPLAY_NAME.equals(select)) {
			return getDisplayName();
		}
		else if (ATTRIBUTE_DESCRIPTION.equals(select)) {
			return getDescription();
		}
		else if (ATTRIBUTE_SCHEMA.equals(select)) {
			return getSchemaName();
		}
		else if (ATTRIBUTE_FACT_TYPE.equals(select)) {
			return getFactType();
		}
		else if (ATTRIBUTE_FACT_SCHEMA.equals(select)) {
			return getFactSchema();
		}
		else if (ATTRIBUTE_FACT_TABLE.equals(select)) {
			return getFactTableName();
		}
		else if (ATTRIBUTE_STATUS.equals(select)) {
			CubeGeneralProperty generalProperty = getGeneralProperty();
			// The status flag is true for an invalid cube; without a property the status is blank.
			return generalProperty == null ? new String() : getString(generalProperty.getStatus()?"DATA_INVALID":"DATA_VALID");
		}
		else if (ATTRIBUTE_STATUS_INVALID.equals(select)) {
			CubeGeneralProperty generalProperty = getGeneralProperty();
			return new Boolean(generalProperty != null && generalProperty.getStatus());
		}
		else if(ATTRIBUTE_INVALIDITY_CAUSE_DATA.equals(select))
		{
			// Selects invalidity causes as the row source, so getLength and getItem use
			// alInvalidityCause.
			bViewInvalidtyCause = true;
			return getRowData();
		}
		else if (ATTRIBUTE_INVALIDITY_CAUSE.equals(select)) {
			return currentInvalidityCause != null?currentInvalidityCause.getIvalidityCause(getLocale()):"";
		}
		else if (ATTRIBUTE_INVALIDITY_CAUSE_OWNER.equals(select)) {
			return currentInvalidityCause!=null? currentInvalidityCause.getOwner():"";
		}
		else if (ATTRIBUTE_INVALIDITY_CAUSE_NAME.equals(select)) {
			return currentInvalidityCause!=null?currentInvalidityCause.getName():"";
		}
		else if (ATTRIBUTE_INVALIDITY_CAUSE_DATA_LEN.equals(select)) {
			return new Integer( alInvalidityCause != null? alInvalidityCause.size():0);
		}
		else if(ATTRIBUTE_SQL_LIST.equals(select)) {
			return getSQLList();
		}
		else if(ATTRIBUTE_VIEW_HEADER.equals(select)||ATTRIBUTE_VIEW_TITLE.equals(select))
	 	{
			// Formats the view header from the object-kind and cube-name message; the title key
			// also wraps it in the SDK "TITLE" pattern.
			ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
			MessageFormat msgFmt = new MessageFormat(rb.getString("VIEW_OBJ_HDR"));
			Object [] arg = { rb.getString("CUBE") , getName() };
			String result = msgFmt.format(arg);
			if(ATTRIBUTE_VIEW_TITLE.equals(select)){
				ResourceBundle rbTitle = ResourceBundle.getBundle(SDKUIMsg.class.getName(),getLocale());
				msgFmt = new MessageFormat(rbTitle.getString("TITLE"));
				Object [] args = { result };
				result = msgFmt.format(args);
			}
			return result;
		}
		else if(select.equals("displaySubmitJob")) {
			// Answered by getDisplaySubmitJob from the base class.
			return new Boolean(getDisplaySubmitJob());
		}
 		// Unknown keys give an empty string rather than null.
 		return new String();
	}


	private DataObjectList getRowData()
	{
	    // Shows blockSize rows starting at the zero-based offset: startIndex 11 gives offset 10,
	    // the second page of 10.
	    PagedDataObjectList pdol = new PagedDataObjectList(this, blockSize, m_startIndex - 1);
    	return pdol;
	}	

	/**
	 * Sets the ResourceBundle for looking up NLS strings.
	 * 
	 * @param resourceBundle
	 *            Resource Bundle for the EM Console.
	 */
	public void setResourceBundle(ResourceBundle resourceBundle)
	{
		// A null bundle is ignored, so the previous bundle stays in use.
		if (resourceBundle != null)
		{
			rsMsg = resourceBundle;
		}
	}

	/**
	 * Returns the NLS strings for the UI from the ResourcesBundle.
	 * 
	 * @param messageID
	 *            the message id
	 * @return the NLS string
	 */
	public String getString(String messageID)
	{
		return rsMsg.getString(messageID);
	}

	/**
	 * Sets the Cube bread crumbs.
	 * 
	 * @param messageID
	 *            the nls string for the bread crumbs
	 */
	public void setBreadcrumb(String messageID)
	{
		// Stores a message key, not display text; getNavigatorPath resolves it and uses it only
		// once.
		sCubeBreadcrumbs = messageID;
	}
	
	/**
	 * Returns the array of navigator links for the given cube.
	 * 
	 * @param pageInfo the page info
	 * @param header the header for the cube link
	 * @return array of the links
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo, String header) {
		// Target and search-result links are built once and cached; each call works on a clone, so
		// the cube and breadcrumb links added below never build up in the cached Vector.
		if (linksNavigation == null) {
			linksNavigation = new Vector();
			DBObjectLinkFactory.addTargetLinks(pageInfo, linksNavigation, 5);
	        DBObjectLinkFactory.addSearchResultLink(pageInfo,linksNavigation);
		}
		
		Vector links = (Vector)linksNavigation.clone();
	    DBObjectLinkFactory.addCubeLink(pageInfo, links, header);

		if (util.isValidString(sCubeBreadcrumbs)) {
   		    DBObjectLinkFactory.addPlainLink(links, getString(sCubeBreadcrumbs));

   		    // Cleared after use, so the extra breadcrumb appears only in the next path built.
   		    sCubeBreadcrumbs = "";
	    }

		// Copies the Vector into the array form the caller expects.
		Link[] path = new Link[links.size()];
		links.copyInto(path);

		return path;
	}
}

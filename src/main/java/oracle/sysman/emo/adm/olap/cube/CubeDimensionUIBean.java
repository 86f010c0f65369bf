/*
 * Backs the cube dimension pages: it holds the cube's dimension list loaded through CubeDataSource
 * and serves it to table and choice components through the DataSet and DataObject interfaces. It
 * also applies form posts from the add, edit and dependency pages. The bean is both the list and
 * its row: getItem moves cubeDimensionCurrent to a row and returns the bean itself, so selectValue
 * always reads whichever dimension the cursor is on. Edits are tracked by a state code on each
 * CubeDimension and by a map of original values keyed by use ID that isModified compares against,
 * and deleted entries move to a drop list. m_mode switches getLength between counting dimensions
 * and counting key-column rows, while m_choiceIndex and m_DimDependIndex are cursors that depend
 * on the renderer asking for a list's data key first and then for value and text once per option.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DataSet;
import oracle.cabo.ui.data.PagedDataObjectList;
import oracle.sysman.db.rsc.olap.CubeMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.olap.Definition;
import oracle.sysman.emo.adm.olap.Message;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *    UI bean for the dimensions of a cube
 */
public class CubeDimensionUIBean extends Definition implements DataSet {
  private String classname = CubeDimensionUIBean.class.getName();
  
  // Attribute names used by the Cube Dimension Property/Create Pages
  public  static final String ATTRIBUTE_PAGE_TITLE = "pageTitle";
  /**
   * Select keys for selectValue; the alias, schema, object, calculation hierarchy, level name and
   * selected index keys are also the request parameter names read by renderData and saveDimension.
   */
  public  static final String ATTRIBUTE_CUBE_DIM_DATA = "cubeDimData";
  public  static final String ATTRIBUTE_CUBE_DIM_DEPEND_DATA = "cubeDimDependData";
  public  static final String ATTRIBUTE_CUBE_DIM_ALIAS = "cubeDimAlias";
  public  static final String ATTRIBUTE_CUBE_DIM_SCHEMA = "schemaName";
  public  static final String ATTRIBUTE_CUBE_DIM_OBJECT = "cubeDimObject";
  public  static final String ATTRIBUTE_CUBE_DIM_DEPENDENCY = "cubeDimDependency";
  public  static final String ATTRIBUTE_CUBE_DIM_CAL_HIERARCHY = "cubeDimCalHierarchy";
  public  static final String ATTRIBUTE_SELECTED_INDEX = "selectedIndex";
  
  /**
   * Per-option keys for the dependency choice; value and text move m_DimDependIndex, so they only
   * make sense after ATTRIBUTE_CUBE_DIM_DEPEND_DATA has been selected.
   */
  public  static final String ATTRIBUTE_VALUE_KEY = "valueKey";
  public  static final String ATTRIBUTE_TEXT_KEY = "textKey";
  public  static final String ATTRIBUTE_DEPEND_SELECTED = "dependSelected";
  public  static final String ATTRIBUTE_DEPEND_DIM_NAME = "dependDimName";
  
  public  static final String ATTRIBUTE_IS_NEW_DIMENSION = "isNewDimension";

  // Tag name parameter for Helper methods or JSP pages.
  public static final String ATTRIBUTE_LEVEL_TABLE_NAME = "levelTableName";
  public static final String ATTRIBUTE_DIMENSION_TABLE = "dimensionTable";
  public  static final String ATTRIBUTE_DELETE_DIMENSION = "deleteDimension";

  public  static final String ATTRIBUTE_LEVEL_NAME = "levelName";
  public  static final String ATTRIBUTE_COLUMN_NAME = "columnName";
  public  static final String ATTRIBUTE_KEY_COLUMN_DATA = "KeyColumnData";
  public  static final String ATTRIBUTE_KEY_COLUMN_DIM_TABLE = "KeyColumnDimTable";
  public  static final String ATTRIBUTE_KEY_COLUMN_FACT_TABLE = "KeyColumnFactTable";
  
  public  static final String ATTRIBUTE_EQUAL = "Equal";

  public static final String ATTRIBUTE_DIMENSION_LIST_DATA = "DimListData";
  public static final String ATTRIBUTE_DIMENSION_LIST_VALUE = "DimListValue";
  public static final String ATTRIBUTE_DIMENSION_LIST_TEXT = "DimListText";

  public static final String ATTRIBUTE_HIERARCHY_LIST_DATA = "HierarchyListData";
  public static final String ATTRIBUTE_HIERARCHY_LIST_VALUE = "HierarchyListValue";
  public static final String ATTRIBUTE_HIERARCHY_LIST_TEXT = "HierarchyListText";

  public static final String ATTRIBUTE_JOIN_LEVEL_DATA = "JoinLevelData";
  public static final String ATTRIBUTE_JOIN_LEVEL_VALUE = "JoinLevelValue";
  public static final String ATTRIBUTE_JOIN_LEVEL_TEXT = "JoinLevelText";

  // Blocks size for display
  private static final int BlockSize = CubeBean.getBlockSize();
  // SaveData Pages
  private static final String SELECT_DIM_DEPEND_DATA = "UITable:cubeDimDependency:";
  private static final String SELECT_KEY_COLUMN = "UITable:KeyColumnDimTable:";
  private static final String SELECT_FACT_TABLE_DATA = "UITable:KeyColumnFactTable:";
  
  // Data structure for storing data source for List (ex. table list).
  // Can be passed to the Choices web UI bean.
  private ArrayList               cubeDimData       = new ArrayList();
  /**
   * Entries removed by deleteItem are kept here.
   */
  private ArrayList               dropDimensionData = new ArrayList();
  /**
   * Use ID mapped to a copy of the four editable fields as they stood before the first edit,
   * compared by isModified.
   */
  private HashMap                 hashmapBackupData = new HashMap();
  
  // Current storing data for display
  private CubeDimension cubeDimensionCurrent = null;

  // For Dimension
  private ArrayList alDimensionOwnerList = null;
  private ArrayList alDimensionList = null;
  
  // For Hierarchy
  private ArrayList alHierarchyList = null;
  
  // For Join Level
  private ArrayList alJoinLevel = null;
  private ArrayList alDistinctJoinLevel = null;
  
  // For Key Columns
  private ArrayList alKeyColumnData = null;
    
  /**
   * Supplies the connection for every lookup; lookups guarded by a null check leave their cached
   * lists untouched while it is unset.
   */
  private CubeBean  cubeBean          = null;
  private String  cubeOwner = null;

  // Two display modes
  private static final int MODE_BASIC = 0;
  private static final int MODE_EDIT = 1;
  /**
   * In MODE_EDIT getLength counts key-column rows instead of dimensions.
   */
  private int m_mode = MODE_BASIC;
  
  /**
   * Row passed to the last getItem call; read by the fact table key to pick the matching
   * key-column entry.
   */
  private int currentIndex = 0;
  
  /**
   * One-based position of the first row of the shown block; getCubeDimData subtracts one.
   */
  private int  m_startIndex = 1;
  /**
   * Cursor over cubeDimData while dependency options render; -1 means the "none" option comes
   * next.
   */
  private int  m_DimDependIndex = 0;

  /**
   * Shared cursor for the dimension, hierarchy and join level choices; each data key resets it to
   * zero.
   */
  private int  m_choiceIndex = 0;
  /**
   * Selected row reported to the table; makeSelectIndex clears it when the start plus it runs past
   * the row count.
   */
  private int  iSelectedIndex = 0;
  
  /**
   * Default message bundle for the default locale; setResourceBundle can replace it.
   */
  private ResourceBundle      rsMsg             = ResourceBundle.getBundle( CubeMsg.class.getName(), Locale.getDefault() );
  
  //========================== Constructor ==========================
  public CubeDimensionUIBean () 
  {
  }

  public CubeDimensionUIBean (EMConnection connection, String cubeOwner, String cubeName) 
  {
    // Loads the cube's dimensions right away; failures leave an empty list.
    updateCubeDimData(connection, cubeOwner, cubeName);
  }
  
  /**
   * Any exception is swallowed, leaving cubeDimData as it was; a null result is replaced by an
   * empty list, so after this call the list is never null.
   */
  public void updateCubeDimData( EMConnection connection, String cubeOwner, String cubeName )
  {
    try {
      cubeDimData = CubeDataSource.getCubeDimension(connection, cubeOwner, cubeName);
    } catch( Exception e) {}
    if (cubeDimData == null) {
      cubeDimData = new ArrayList();
    }
  }
  
  public ArrayList  getDimensionList() 
  {

    try {
      // Loaded once per bean and filtered by the cube owner; without a cubeBean it stays null.
      if( alDimensionList == null && cubeBean != null ) {
        alDimensionList = CubeDataSource.getDimensionList( cubeBean.getEMConnection(), cubeOwner );
        // A prompt is put at index 0, so the first option is a placeholder; the list value key
        // returns an empty string for that index.
        alDimensionList.add(0, getMsgString("MSG_SELECT_DIMENSION"));
      }
    } catch( Exception e) {}
    
    return alDimensionList;
  }

  public String getFirstAvailableDimensionOwner()
  {
    // Owners matching the "%" pattern, cached after the first call; any exception, including one
    // from an unset cubeBean, leaves the list null and yields "".
    if( alDimensionOwnerList == null ) {
      try {
        alDimensionOwnerList = CubeDataSource.getAvailableDimensionOwner( cubeBean.getEMConnection(), "%" );
      } catch( Exception e) {}
    }
    
    return (alDimensionOwnerList == null || alDimensionOwnerList.isEmpty()) ? "" : (String) alDimensionOwnerList.get(0);
  }
  
  public ArrayList  getHierarchyList( ) 
  {
    // The dimension's own cached list is used first; only when it is null is the database queried,
    // and the result is stored back so later calls for the same dimension skip the query.
    alHierarchyList = cubeDimensionCurrent.getHierarchy();
    
    try {
      if( alHierarchyList == null && cubeBean != null )
      {
        alHierarchyList = CubeDataSource.getHierarchyList( cubeBean.getEMConnection(), 
                                                           cubeDimensionCurrent.getDimensionOwner(), 
                                                           cubeDimensionCurrent.getDimensionName() );
        
        cubeDimensionCurrent.setHierarchy( alHierarchyList );
        
      }
    } catch( Exception e ) {
    }
    
    return alHierarchyList;
  }

  public ArrayList  getLevelList() 
  {
    // Not cached: every call queries again, and any failure yields null.
    ArrayList result = null;
    
    try {
        result = CubeDataSource.getLevelList( cubeBean.getEMConnection(), 
                                              cubeDimensionCurrent.getDimensionOwner(), 
                                              cubeDimensionCurrent.getDimensionName() );
    } catch( Exception e) {}
    
    return result;
  }

  public String getLowestLevel()
  {
    // No exception handling here; used by getLevelName as the fallback when the current level name
    // matches no join level.
    return CubeDataSource.getLowestLevel( cubeBean.getEMConnection(), 
                                          cubeDimensionCurrent.getDimensionOwner(), 
                                          cubeDimensionCurrent.getDimensionName() );
  }
  
  public ArrayList  getJoinLevel( ) 
  {
    // Same caching as getHierarchyList: the list lives on the current dimension, so clearing it
    // there with setJoinLevel(null) forces a reload.
    alJoinLevel = cubeDimensionCurrent.getJoinLevel();
    
    try {
      if( alJoinLevel == null && cubeBean != null )
      {
        alJoinLevel = CubeDataSource.getJoinLevel( cubeBean.getEMConnection(), 
                                                   cubeDimensionCurrent.getDimensionOwner(), 
                                                   cubeDimensionCurrent.getDimensionName() );
        
        cubeDimensionCurrent.setJoinLevel( alJoinLevel );
        
      }
    } catch( Exception e ) {
    }
    
    return alJoinLevel;
  }

  public ArrayList  getDistinctJoinLevel( )
  {
    // Deduplicated by level name, keeping the first entry for each name and skipping entries whose
    // name is not a valid string; e.g. levels A from table X, A from table Y and B give A from
    // table X and B. The result is cached on the dimension, even when it is empty.
    alDistinctJoinLevel = cubeDimensionCurrent.getDistinctJoinLevel();
    
    if( alDistinctJoinLevel == null )
    {
      boolean bNotFound = true;
      
      alDistinctJoinLevel = new ArrayList();
  
      ArrayList al = getJoinLevel();
  
      int length;
      
      if( al != null && (length = al.size() ) > 0 )
      { 
        String s;
        for( int i=0; i<length; i++ )
        {
          if ( util.isValidString (s = ((DimensionLevel) al.get(i)).getLevelName() ) ) // ignore element with null value 
          {
            // Reset for each candidate, then cleared if any kept entry already has this name.
            bNotFound = true;
            for( int j=0; j<alDistinctJoinLevel.size(); j++ )
            {
              if( s.equals( ((DimensionLevel) alDistinctJoinLevel.get(j)).getLevelName() ) )
              {
                bNotFound = false;
                break;
              }
            }
            
            if( bNotFound )
            {
              alDistinctJoinLevel.add( al.get(i) );  
            }
          }
        }
      }
      
      cubeDimensionCurrent.setDistinctJoinLevel( alDistinctJoinLevel );
    }
    
    return alDistinctJoinLevel;
  }

  public ArrayList  getKeyColumnData( )
  {
    // Holds at most one row, the current dimension's column name, and only when the dimension has
    // a valid name; otherwise it is empty.
    alKeyColumnData = new ArrayList();
         
    if( cubeDimensionCurrent != null ) {   
         
      if( util.isValidString( cubeDimensionCurrent.getDimensionName() ) )
      {
          alKeyColumnData.add( cubeDimensionCurrent.getColumnName() );
      }
    }
    
    // Stays in edit mode until renderData, saveDimension, showSelectIndex or the dimension data
    // key switches back to basic.
    m_mode=MODE_EDIT; // getLength now counts key columns
    
    return alKeyColumnData;
  }
    
  /**
   * Set cube bean of current dimension bean 
   * @param cubeBeanObject belongs cube
   */
  public void     setCubeBean ( CubeBean cubeBeanObject )
  {
    cubeBean = cubeBeanObject; 
    // Precondition: the argument is non-null; its schema name becomes the owner filter for
    // getDimensionList.
    cubeOwner = cubeBean.getSchemaName();
  }
  
  /**
   * Turns every loaded dimension into a new one for a create-like copy: state 3, defaults taken
   * from the join level matching its level name, and "New" prefixed to both its use ID and its
   * dependency ID, so dependencies still point at the renamed peers; e.g. "12" depending on "7"
   * becomes "New12" depending on "New7".
   */
  public void initCreateLike()
  {
    int length;
    
    if (   cubeDimData != null
        && (length = cubeDimData.size()) > 0)
    {
      for (int i = 0; i < length; i++)
      {
        // The cursor is moved because getJoinLevel and the level name lookups below all read
        // cubeDimensionCurrent.
        cubeDimensionCurrent = (CubeDimension) cubeDimData.get(i);
        
        cubeDimensionCurrent.setState( 3 );
        
        // Default value
        getJoinLevel();
        cubeDimensionCurrent.setDimensionTable( getLevelTableName() ); 
        cubeDimensionCurrent.setLevelTableName( getLevelColumnName() ); 
        
        // Add 'New' string
        cubeDimensionCurrent.setCubeDimensionUseID(  "New" + cubeDimensionCurrent.getCubeDimensionUseID() );
        cubeDimensionCurrent.setDependentOnDimUseID( "New" + cubeDimensionCurrent.getDependentOnDimUseID() );
      }
    }
  }
  /**
   * Retrieve cube dimension data
   * @return array list of cube dimension data
   */
  public ArrayList getDimensionData () {
    
    return cubeDimData;
  }
  
  public ArrayList getDropDimensionData () {
    
    return dropDimensionData;
  }
  
  /**
   * Get index of the existing cube dimension
   * @param DimensionAlias dimension alias
   * @param DimensionOwner owner name
   * @return index of the checked dimension in array list
   *         -1 if not found
   */
  public int   getExistingCubeDimensionIndex( String DimensionAlias, String DimensionOwner )
  {
    int i, length;
    
    if (    util.isValidString( DimensionAlias )
        &&  util.isValidString( DimensionOwner )
        &&  cubeDimData != null && !cubeDimData.isEmpty() )
    {
      length = cubeDimData.size();
      
      for( i = 0; i < length; i++ )
      {
        CubeDimension cubeDimension = (CubeDimension) cubeDimData.get(i);

        if (     DimensionAlias.equalsIgnoreCase(cubeDimension.getDimensionAlias())
             &&  DimensionOwner.equalsIgnoreCase(cubeDimension.getDimensionOwner()))
        {
          return i; // found
        }
      }
    }
    
    return -1; // Not found
  }
  
  /**
   * Get the existing cube dimension
   * @param DimensionName dimension name
   * @param DimensionAlias dimension alias
   * @param DimensionOwner owner name
   * @return found cube dimension object
   *         null if not found
   */
  public CubeDimension   getExistingCubeDimension( String DimensionName, String DimensionAlias, String DimensionOwner )
  {
    int i, length;
    
    if (    util.isValidString( DimensionName )
        &&  util.isValidString( DimensionAlias )
        &&  util.isValidString( DimensionOwner )
        &&  cubeDimData != null && !cubeDimData.isEmpty() )
    {
      length = cubeDimData.size();
      
      for( i = 0; i < length; i++ )
      {
        CubeDimension cubeDimension = (CubeDimension) cubeDimData.get(i);

        if (    cubeDimension.getState() != 3
             && DimensionName.equals(cubeDimension.getDimensionName())
             && DimensionAlias.equals(cubeDimension.getDimensionAlias())
             && DimensionOwner.equals(cubeDimension.getDimensionOwner()))
        {
          return cubeDimension; // found
        }
      }
    }
    
    return null; // Not found
  }
  
  /**
   * Get an existing dimension table
   * @param DimensionName dimension name
   * @param DimensionAlias dimension alias
   * @param DimensionOwner owner name
   * @return an existing dimension table
   *         "" if not found
   */
  public String getExistingDimensionTable( String DimensionName, String DimensionAlias, String DimensionOwner )
  {
    String existingDimensionTable;
    
    // Moves the cursor as a side effect, and sets it to null when nothing matches.
    cubeDimensionCurrent = getExistingCubeDimension(  DimensionName, DimensionAlias, DimensionOwner );
    
    existingDimensionTable = cubeDimensionCurrent != null ? getLevelTableName() : "";
    
    return existingDimensionTable;
  }
  
  /**
   * Get cube dimension
   * @param DimensionUseID dimension used ID
   * @return found cube dimension object
   *         null if not found
   */
  public CubeDimension   getCubeDimension( String DimensionUseID )
  {
    int i, length;
    
    if (    util.isValidString( DimensionUseID )
        &&  cubeDimData != null && !cubeDimData.isEmpty() )
    {
      length = cubeDimData.size();
      
      for( i = 0; i < length; i++ )
      {
        CubeDimension cubeDimension = (CubeDimension) cubeDimData.get(i);

        if( DimensionUseID.equals( cubeDimension.getCubeDimensionUseID() ) )
        {
          return cubeDimension; // found
        }
      }
    }
    
    return null; // Not found
  }

  /**
   * Get original cube dimension from HashMap
   * @param DimensionUseID dimension used ID
   * @return original cube dimension object
   */
  public CubeDimension getOriginalCubeDimension( String DimensionUseID )
  {
    return  (CubeDimension) hashmapBackupData.get( DimensionUseID );
  }
  
  /**
   * Backup cube dimension
   * @param cubeDimension cube dimension object
   */
  public void backupCubeDimension ( CubeDimension cubeDimension )
  {
    // Only the first backup per use ID is kept, so comparisons are always against the values from
    // before the first edit; new (state 3) entries are never backed up. Only the four fields
    // isModified compares are copied.
    if(   !hashmapBackupData.containsKey( cubeDimension.getCubeDimensionUseID() )
       && cubeDimension.getState() != 3 )
    {
      CubeDimension cubeDimensionTemp = new CubeDimension();
    
      cubeDimensionTemp.setDependentOnDimUseID( cubeDimension.getDependentOnDimUseID() );
      cubeDimensionTemp.setCalculationHierarchy( cubeDimension.getCalculationHierarchy() );
      cubeDimensionTemp.setLevelName( cubeDimension.getLevelName() );
      cubeDimensionTemp.setColumnName( cubeDimension.getColumnName() );
      
      hashmapBackupData.put( cubeDimension.getCubeDimensionUseID(), cubeDimensionTemp );
    }
  }
  
  /**
   * Is cube dimension changed from state before
   * Using HashMap for optimization 
   * @param cubeDimension cube dimension object
   * @return true if modified
   *         false if not 
   */
  public boolean isModified ( CubeDimension cubeDimension  )
  {
    // True only when a backup exists and one of the four fields differs; the current dimension's
    // fields must be non-null because equals is called on them.
    CubeDimension cubeDimensionFromDB = getOriginalCubeDimension( cubeDimension.getCubeDimensionUseID() );
    
    boolean bResult = (    cubeDimensionFromDB != null
                        && (   !cubeDimension.getDependentOnDimUseID().equals( cubeDimensionFromDB.getDependentOnDimUseID() )
                            || !cubeDimension.getCalculationHierarchy().equals( cubeDimensionFromDB.getCalculationHierarchy() )
                            || !cubeDimension.getLevelName().equals( cubeDimensionFromDB.getLevelName() )
                            || !cubeDimension.getColumnName().equals( cubeDimensionFromDB.getColumnName() )));

    // If original dimension which is not modified, don't put it to cube 
    if( !bResult && cubeDimensionFromDB != null )
    {
        hashmapBackupData.remove( cubeDimension.getCubeDimensionUseID() );
    }
    
    return bResult;
  }
  
  //  ===================== SaveData Pages Method =====================
  /**
   * Save dimension dependencies from the table form
   * @param pageInfo Page data information
   */
  public void saveData(PageInfo pageInfo) 
  {
    // Applies the dependency choices of one posted table block; form row i maps to list index
    // startIndex - 1 + i. E.g. startIndex 11 with length 10 covers indices 10 to 19, and with 15
    // dimensions only 10 to 14 are touched.
    HttpServletRequest request = pageInfo.getServletRequest();
   
    // Subtracting one turns the one-based block start into a list index; the guard below rejects
    // anything under zero.
    int iStartIndex = util.stringToInt( request.getParameter( "startIndex" ) ) - 1;
    int iLength = util.stringToInt( request.getParameter( "UITable:length" ) );
    
    if (!isEmpty() && iStartIndex >= 0 && iLength > 0 )
    {
    
      for( int i = 0; i < iLength; i++ )
      {
        if( iStartIndex < getLength() )
        {
          cubeDimensionCurrent =  (CubeDimension) cubeDimData.get( iStartIndex++ );          

          // Get data from selection form
          String s = request.getParameter( SELECT_DIM_DEPEND_DATA + i );

          // Backup original data for comparing for updating
          if( s != null && !s.equals( cubeDimensionCurrent.getDependentOnDimUseID() ) )
          {
            backupCubeDimension( cubeDimensionCurrent );
            
            cubeDimensionCurrent.setDependentOnDimUseID( s );
            
            // New entries stay in state 3; others become 1 or 0 depending on the comparison with
            // the backup.
            if( cubeDimensionCurrent.getState() != 3 )
            {
              cubeDimensionCurrent.setState( isModified(cubeDimensionCurrent) ? 1 : 0 );
            }
          }
        
        } 
      }// for
    }
  }
    
  // ======================= Case structure =======================
  /**
   * Prepare the current dimension for rendering the add/edit page.
   */
  public void renderData(PageInfo pageInfo, String event) 
  {
    // Builds a fresh working copy for the add and edit page instead of touching the list entry.
    // Existing entries copy their identity and cached lists; new or add-state entries take alias,
    // owner and name from the request. After validation the copy gets either placeholder "none"
    // lists or the posted hierarchy and level, with defaults filled in for new entries.
    Hashtable errors = new Hashtable();
    
    HttpServletRequest request = pageInfo.getServletRequest();
    
    int iState = 0;
    // This local shadows the field of the same name.
    int iSelectedIndex = util.stringToInt( request.getParameter( ATTRIBUTE_SELECTED_INDEX ) );
    
    String sDimensionOwner = util.stringToString( request.getParameter( ATTRIBUTE_CUBE_DIM_SCHEMA ) );
    String sDimensionName  = util.stringToString( request.getParameter( ATTRIBUTE_CUBE_DIM_OBJECT ) );
    
    // Each render starts at the first block in basic mode.
    setStartIndex( 1 );
    m_mode = MODE_BASIC;
    
    cubeDimensionCurrent = new CubeDimension( );
    
    // Add mode
    if ( isAddItem( pageInfo ) )
    {
      cubeDimensionCurrent.setState( iState = -1 );
      cubeDimensionCurrent.setDimensionOwner( util.stringToSearchString( sDimensionOwner ) );
      cubeDimensionCurrent.setDimensionName( util.stringToSearchString( sDimensionName ) );
    }
    else if ( !isEmpty() && iSelectedIndex >= 0 && iSelectedIndex < getLength() )
    {
      CubeDimension cubeDimensionTemp = (CubeDimension) cubeDimData.get(iSelectedIndex);

      // The state decides what follows; for state 3 nothing more is copied from the list entry,
      // because the fields below come from the request.
      cubeDimensionCurrent.setState( iState = cubeDimensionTemp.getState() );
      
      // Existing cube dimension
      if( iState != 3 )
      {
        cubeDimensionCurrent.setDimensionAlias( cubeDimensionTemp.getDimensionAlias() );
        cubeDimensionCurrent.setDimensionOwner( cubeDimensionTemp.getDimensionOwner() );
        cubeDimensionCurrent.setDimensionName( cubeDimensionTemp.getDimensionName() );
        
        cubeDimensionCurrent.setHierarchy( cubeDimensionTemp.getHierarchy() );
        cubeDimensionCurrent.setJoinLevel( cubeDimensionTemp.getJoinLevel() );
      }
    }
    
    if( iState == 3 || iState == -1 )
    {
      cubeDimensionCurrent.setDimensionAlias( request.getParameter( ATTRIBUTE_CUBE_DIM_ALIAS ) );
      cubeDimensionCurrent.setDimensionOwner( util.stringToSearchString( sDimensionOwner ) );
      cubeDimensionCurrent.setDimensionName( util.stringToSearchString( sDimensionName ) );
    }
    
    // Validate name first, error will cause calculation hierarchy changes to default 
    // if using form input data again.
    validateDimensionOwnerObject( cubeDimensionCurrent, errors );

    if( !errors.isEmpty() )
    {
      // The placeholder lists are non-null, so later hierarchy and join level getters show "none"
      // instead of querying.
      Message.setValidationErrorMessage ( pageInfo, rsMsg.getString( "ERROR_MSG_CORRECT_ERROR" ), errors );
      
      // Update none data in case of failed validation
      resetDimensionCurrentData();
    }
    else
    {
      cubeDimensionCurrent.setCalculationHierarchy( request.getParameter( ATTRIBUTE_CUBE_DIM_CAL_HIERARCHY ) );
      cubeDimensionCurrent.setLevelName( request.getParameter( ATTRIBUTE_LEVEL_NAME ) );
      
      // New cube dimension
      if( iState == 3 || iState == -1 )
      {
        // Loaded into the working copy so the hierarchy and join level choices can render.
        getHierarchyList(); // cache data
        getJoinLevel();
        
        // Default the alias to the dimension name
        if( !util.isValidString( cubeDimensionCurrent.getDimensionAlias() ) )
        {
          cubeDimensionCurrent.setDimensionAlias( cubeDimensionCurrent.getDimensionName() );
        }
        
        // Keeps the posted level only if it names a join level; otherwise the lowest level from
        // the database is used.
        cubeDimensionCurrent.setLevelName( getLevelName() );
      }
    }
    
    if( iState == 3 || iState == -1 )
    {
      // The raw posted strings replace the search-form values set earlier, so the form shows what
      // was typed.
      cubeDimensionCurrent.setDimensionOwner( sDimensionOwner );
      cubeDimensionCurrent.setDimensionName( sDimensionName  );
    }
  }

  /**
   * Save cube dimension data
   * Either: new/edit
   * @param pageInfo - HTTP request
   * @return true if validation failed
   */
  public boolean saveDimension( PageInfo pageInfo )
  {
    // Applies the add or edit form and returns true when validation failed. In edit mode the list
    // entry itself is changed, after it has been backed up.
    boolean bResult = false;
    Hashtable	errors = new Hashtable();

    HttpServletRequest	request = pageInfo.getServletRequest();
    
    int iSelectedIndex = util.stringToInt( request.getParameter( ATTRIBUTE_SELECTED_INDEX ) );
    
    boolean bStateAdd = isAddItem( pageInfo ); // add or edit mode
    
    m_mode = MODE_BASIC;
    
    // With neither an add nor an in-range index, no form data is applied and only validation runs.
    if( bStateAdd || ( !isEmpty() && iSelectedIndex >= 0 && iSelectedIndex < getLength() ) )
    {
      // Add mode
      if( bStateAdd )
      {
        cubeDimensionCurrent = new CubeDimension( );
        cubeDimensionCurrent.setState( -1 );
      }
      else
      {
        cubeDimensionCurrent = (CubeDimension) cubeDimData.get(iSelectedIndex);
        
        // Backup cube dimension
        backupCubeDimension( cubeDimensionCurrent );
        
        // Moves the table block and selection onto the edited row.
        showSelectIndex( iSelectedIndex );
      }
      
      // Only new entries may change identity; clearing the cached join level and hierarchy forces
      // them to reload for the new owner and name.
      if( bStateAdd || cubeDimensionCurrent.getState() == 3 )
      {
        cubeDimensionCurrent.setDimensionAlias( request.getParameter( ATTRIBUTE_CUBE_DIM_ALIAS ) );
        String s = util.stringToSearchString( request.getParameter( ATTRIBUTE_CUBE_DIM_SCHEMA ) );
        cubeDimensionCurrent.setDimensionOwner( s );
        s = request.getParameter( ATTRIBUTE_CUBE_DIM_OBJECT );
        cubeDimensionCurrent.setDimensionName( s );
        
        // Reset join level, hierarchy
        cubeDimensionCurrent.setJoinLevel( null );
        cubeDimensionCurrent.setHierarchy( null );
      }
      
      cubeDimensionCurrent.setCalculationHierarchy( request.getParameter( ATTRIBUTE_CUBE_DIM_CAL_HIERARCHY ) );
      
      cubeDimensionCurrent.setLevelName( request.getParameter( ATTRIBUTE_LEVEL_NAME ) );
      
      // Key and fact columns come from the first row of the key-column table, the only row
      // getKeyColumnData produces.
      cubeDimensionCurrent.setLevelTableName( request.getParameter( SELECT_KEY_COLUMN + "0" ) );
      
      cubeDimensionCurrent.setColumnName( request.getParameter( SELECT_FACT_TABLE_DATA + "0" ) );
      
      cubeDimensionCurrent.setDimensionTable( request.getParameter( ATTRIBUTE_DIMENSION_TABLE ) );
      
      // Existing entries get state 1 if any of the four fields differ from the backup, else 0.
      if( !bStateAdd && cubeDimensionCurrent.getState() != 3 )
      {
        cubeDimensionCurrent.setState( isModified(cubeDimensionCurrent) ? 1 : 0 );
      }
    }
    
    // Alias checks apply only to new entries: the alias must be present and unique per owner,
    // ignoring case. E.g. TIME/SH found at index 2 is fine when editing row 2, but adding another
    // TIME/SH is an error.
    if( bStateAdd || cubeDimensionCurrent.getState() == 3 )
    {
      // Alias must be given and unique
      if( !util.isValidString( cubeDimensionCurrent.getDimensionAlias() ) )
      {
        errors.put( rsMsg.getString( "LABEL_DIMENSION_ALIAS" ), rsMsg.getString( "ERROR_MSG_SPECIFIED_DIM_ALIAS" ) );
      }
      else
      {
        int validateIndex;
    
        if ( ( validateIndex = getExistingCubeDimensionIndex( cubeDimensionCurrent.getDimensionAlias(), cubeDimensionCurrent.getDimensionOwner() ) ) >= 0 && ( bStateAdd || validateIndex != iSelectedIndex ) )
        {
          errors.put( rsMsg.getString( "LABEL_DIMENSION_ALIAS" ), rsMsg.getString( "ERROR_MSG_EXISTS_DIMENSION" ) );
        }
      }
    }
    
    validateDimensionOwnerObject( cubeDimensionCurrent, errors );
    
    if( errors.isEmpty() )
    {
      // Reloads the join levels cleared above; the posted level name must then appear among them.
      getJoinLevel(); // cache data
      DimensionLevel dimensionLevel = getDimensionLevel();
      if( dimensionLevel == null )
      {
        // The level name is reset to a valid default so the redisplayed form offers a selectable
        // value.
        cubeDimensionCurrent.setLevelName( getLevelName() );
        errors.put( rsMsg.getString( "LABEL_CAL_HIERARCHY" ), rsMsg.getString( "ERROR_MSG_INVALID_SELECTION" ) );
        errors.put( rsMsg.getString( "LABEL_JOIN_LEVEL" ), rsMsg.getString( "ERROR_MSG_INVALID_SELECTION" ) );
      }
      else if( !util.isValidString( cubeDimensionCurrent.getColumnName()  ) )
      {
        errors.put( rsMsg.getString( "COL_HEADER_FKEY_COLUMN" ), rsMsg.getString( "ERROR_MSG_INVALID_SELECTION_CHOICE" ) );
      }
    }

    // The assignment records whether any error was collected; the caller gets it as the result.
    if( bResult = !errors.isEmpty() )
    {
      Message.setValidationErrorMessage ( pageInfo, rsMsg.getString( "ERROR_MSG_CORRECT_ERROR" ), errors );
    }
    else if( bStateAdd )
    {
      // Provisional ID of "New" followed by the current time in milliseconds; state 3 marks the
      // entry as new for the other methods.
      cubeDimensionCurrent.setCubeDimensionUseID( "New" + new Date().getTime() );
      cubeDimensionCurrent.setState( 3 );
      
      cubeDimData.add( cubeDimensionCurrent ); // add dimension to cube
      
      // Positions the table on the block holding the appended last row and selects it.
      setStartIndex( util.getStartIndexUixBlock( getLength(), BlockSize ) );
      setSelectedIndex( util.getLastSelectItemUix( getLength(), BlockSize ) );
      // The cube's aggregation bean is told about the new dimension only after it has been added.
      cubeBean.getCubeAggregationUIBean().generateAggregation(cubeDimensionCurrent);
    }
    
    return bResult;
  }
  
  // ======================= validateDimensionOwnerObject ========================
  private void validateDimensionOwnerObject( CubeDimension cubeDimensionCurrent, Hashtable errors )
  {
    if( !util.isValidString( cubeDimensionCurrent.getDimensionOwner() ) )
    {
      errors.put( rsMsg.getString( "LABEL_DIMENSION_OWNER" ), rsMsg.getString( "ERROR_MSG_SPECIFIED_DIM_OWNER" ) );
      errors.put( rsMsg.getString( "LABEL_DIMENSION_OBJECT" ), rsMsg.getString( "ERROR_MSG_SPECIFIED_DIM_OBJECT" ) );
    }
    else if ( !CubeDataSource.isValidDimensionOwner( cubeBean.getEMConnection(), cubeDimensionCurrent.getDimensionOwner() ) )
    {
      errors.put( rsMsg.getString( "LABEL_DIMENSION_OWNER" ), rsMsg.getString( "ERROR_MSG_INVALID_DIMENSION_OWNER" ) );
      errors.put( rsMsg.getString( "LABEL_DIMENSION_OBJECT" ), rsMsg.getString( "ERROR_MSG_INVALID_DIMENSION" ) ); // no owner object
    }
    else if( !util.isValidString( cubeDimensionCurrent.getDimensionName() ) )
    {
      errors.put( rsMsg.getString( "LABEL_DIMENSION_OBJECT" ), rsMsg.getString( "ERROR_MSG_SPECIFIED_DIM_OBJECT" ) );
    }
    else if ( !CubeDataSource.isValidDimensionObject( cubeBean.getEMConnection(), cubeDimensionCurrent.getDimensionOwner(), cubeDimensionCurrent.getDimensionName() ) )
    {
      errors.put( rsMsg.getString( "LABEL_DIMENSION_OBJECT" ), rsMsg.getString( "ERROR_MSG_INVALID_DIMENSION" ) );
    }
  }
  
  // ======================= Basic Pages Method =======================
  /**
   * Add cube dimension
   */
  public void  addItem( ) 
  {
  	cubeDimensionCurrent = new CubeDimension( );
    cubeDimensionCurrent.setState( -1 );
    
    cubeDimensionCurrent.setDimensionOwner( getFirstAvailableDimensionOwner() );
    resetDimensionCurrentData();
  }
  
  // Reset data from the current selected dimension
  private void resetDimensionCurrentData()
  {
    // Single "none" entries; one DimensionLevel instance is shared by both join lists. Storing
    // them on the dimension stops the getters from querying the database.
    alHierarchyList = new ArrayList( 1 );
    alHierarchyList.add( getMsgString( "DATA_NONE" ) );
    cubeDimensionCurrent.setHierarchy( alHierarchyList );
    
    alDistinctJoinLevel = new ArrayList( 1 );
    alJoinLevel = new ArrayList( 1 );

    DimensionLevel dl = new DimensionLevel( );
    dl.setLevelName( getMsgString( "DATA_NONE" ) );
    alJoinLevel.add( dl );
    alDistinctJoinLevel.add( dl );

    cubeDimensionCurrent.setJoinLevel( alJoinLevel );
    cubeDimensionCurrent.setDistinctJoinLevel(  alDistinctJoinLevel );
  }
  
  public boolean isAddItem( PageInfo pageInfo ) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String s = util.stringToString(request.getParameter("currentState"));
   
    // The "currentState" request parameter decides between add and edit for both renderData and
    // saveDimension.
    return (s.equals("Add"));
  }
  
  /**
   * Get cube dimensions object of a selected cube dimension
   * 
   *@param index type index
   *@return name of specified cube dimension object
   */
  public String getDimensionName( int index )
  {
    String result = "";
    
    CubeDimension dimension;
    
    if ( !isEmpty() && index >= 0 && index < getLength() && (dimension = (CubeDimension) cubeDimData.get(index) ) != null ) 
    {
    	// New entries show their use ID, e.g. "New" plus digits, instead of the dimension name.
    	result = dimension.getState() == 3 ? dimension.getCubeDimensionUseID() : dimension.getDimensionName();
    }
    
    return result;
  }
  
  public String getLevelName()
  {
    DimensionLevel dimensionLevel = getDimensionLevel();
    
    // The database lowest level is used when the current level name matches no join level.
    return dimensionLevel != null ? dimensionLevel.getLevelName() : getLowestLevel();
  }

  public String getLevelTableName()
  {
    DimensionLevel dimensionLevel = getDimensionLevel();
    
    // Empty string when no join level matches.
    return dimensionLevel != null ? dimensionLevel.getLevelTableName() : "";
  }

  public String getLevelColumnName()
  {
    DimensionLevel dimensionLevel = getDimensionLevel();
    
    return dimensionLevel != null ? dimensionLevel.getColumnName() : "";
  }
  
  
  /**
   * Linear search of the join levels for the current level name, first match wins; null when there
   * is no cursor, the list is empty, or nothing matches. The current level name must be non-null.
   */
  private DimensionLevel getDimensionLevel()
  {
    DimensionLevel result = null;
    
    if( cubeDimensionCurrent != null ) {
      
      String s = cubeDimensionCurrent.getLevelName();

      ArrayList alJoinLevel = getJoinLevel();
      
      if( alJoinLevel != null && !alJoinLevel.isEmpty() )
      {
        int len = alJoinLevel.size();
        
        for( int i = 0; i < len; i++ )
        {
          result = (DimensionLevel) alJoinLevel.get(i);
          
          if( s.equals( result.getLevelName() ) )
          {
            return result;
          }
        }
        
        // Reset because the loop variable still holds the last element it tried.
        result = null;
      }
    }

    return result;
  }
  
  /**
   * Is cube dimension empty
   * @return true if empty
   */
  public boolean isEmpty() 
  {

    // Uses getLength, so in edit mode this tests key-column rows instead of dimensions.
    return (getLength() < 1 );
  }

  public boolean isNewItem()
  {
    // True for add state -1 and new state 3.
    return (cubeDimensionCurrent.getState() == 3
            ||  cubeDimensionCurrent.getState() ==  -1);
  }

  /**
   * Sets the block start and clears the selection when start plus selection passes the row count;
   * e.g. start 11, selection 5 and 14 rows give 16 > 14, so the selection becomes 0.
   */
  public void makeSelectIndex( int iStartIndex )
  {
		setStartIndex( iStartIndex );
		
		// Out of range
		if( iStartIndex + iSelectedIndex > getLength() )
		{
			setSelectedIndex( 0 );
		}
  }
  
  public void showSelectIndex( int currentSelectIndex )
  {
    m_mode = MODE_BASIC;
    
    // Turns the zero-based index into a one-based position capped at the row count; e.g. index 4
    // becomes position 5.
    int iIndex = ( currentSelectIndex >= getLength() ) ? getLength() : currentSelectIndex + 1;
    
    setStartIndex( util.getStartIndexUixBlock( iIndex, BlockSize ) );
	setSelectedIndex( util.getLastSelectItemUix( iIndex, BlockSize ) );
  }
  
  /**
   * Delete cube dimension
   * @param index index to be deleted
   */
  public void deleteItem( int index ) 
  {
    // Out-of-range indices are ignored; after the removal, later rows shift down by one.
    if( index >= 0 && index < getLength() )
    {
      // Moving deleted dimension to total DROP list dimension
    	dropDimensionData.add( cubeDimData.get(index) );
      
      // Remove dimension from internal cube data
      cubeDimData.remove( index );
    }
  }

  /**
   * Set the selected index of data array values. This index will be marked with the
   * appropriate selection style showing it is currently selected.
   * @param   SelectedIndex   index
   */
  public void setSelectedIndex(int SelectedIndex) {

    iSelectedIndex = SelectedIndex;
  }

  /**
   * Retrieve the currently selected index of data array values.
   * @return  the selected index
   */
  public Integer getSelectedIndex() {

    return new Integer(iSelectedIndex);
  }
  
  /**
   * Set the start index of data array values.
   * @param   startIndex   index
   */
  public void setStartIndex (int startIndex) 
  {
    m_startIndex = startIndex;
  }
  
  /**
   * Retrieve the start index of data array values.
   * @return  the start index
   */
  public Integer getStartIndex () 
  {

    return new Integer(m_startIndex);
  }
  
  /**
   * Returns this bean positioned at the given row. In basic mode the
   * dimension at that row becomes the current one.
   *
   * @param index row index
   */
  public DataObject getItem (int index){
	// In edit mode only this changes, so the cursor stays on the dimension being edited while
	// key-column rows render.
	currentIndex = index;//To set the index in case of Key Column
    if (index >= 0 && getLength() > index && m_mode==MODE_BASIC )
    {
		cubeDimensionCurrent = (CubeDimension) cubeDimData.get(index);
    }
		return this;
  }

  /**
   * Row count for the current table: dimensions in basic mode, 0 or 1 key-column rows in edit
   * mode, with the key-column list rebuilt on each call.
   */
  public int getLength (){

		if(m_mode==MODE_EDIT){ // Needed only in case Key Column table 
			return getKeyColumnData().size();
		}
		return (cubeDimData == null) ? 0 : cubeDimData.size();
	}
	
  /**
   * An implementation of the DataObject Interface select method.
   * This select method has way to reference the different pieces of data in the
   * object. This method should supply the data for both the table columns
   * as well as the values for the Row Selection link returns.
   *
   * @param context RenderingContext the rendering context
   * @param select Object the select key
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    
    if(ATTRIBUTE_CUBE_DIM_ALIAS.equals(select) ) 
    {
      return cubeDimensionCurrent.getDimensionAlias();
    }
    if( ATTRIBUTE_CUBE_DIM_SCHEMA.equals(select) ) 
    {
        return cubeDimensionCurrent.getDimensionOwner();
    }
    if( ATTRIBUTE_CUBE_DIM_OBJECT.equals(select) )
    {
        return cubeDimensionCurrent.getDimensionName();
    }
    if( ATTRIBUTE_CUBE_DIM_DEPEND_DATA.equals(select) )
    {
    	// Starting at -1 makes the first option the "none" entry, ahead of the dimensions.
    	m_DimDependIndex = -1; // re-initialize index
    	
      return cubeDimData;
    }
    if( ATTRIBUTE_VALUE_KEY.equals(select) )
    {
      Object s;
      
      if( m_DimDependIndex  < 0 ) {
        s = new String();
      }
      else {
        // Value must be asked before text for each option. For IDs A, B, C with B current: "" /
        // none, then A, then value skips B to C and text shows C, because only the value step
        // skips the current dimension.
        s = ( (CubeDimension)cubeDimData.get( m_DimDependIndex ) ).getCubeDimensionUseID();
        
        // Skip the current dimension itself
        if( s.equals( cubeDimensionCurrent.getCubeDimensionUseID() ) ) {
          s = ( (CubeDimension)cubeDimData.get( ++m_DimDependIndex ) ).getCubeDimensionUseID();          
        }
      }
      
    	return s;
    }
    if( ATTRIBUTE_TEXT_KEY.equals(select) )
    {
      Object s;
      
      if( m_DimDependIndex  < 0  ) {
          s = getMsgString( "DATA_NONE" );
      }
      else {
        s = ( (CubeDimension)cubeDimData.get( m_DimDependIndex ) ).getDisplayName();
      }
      
      // Advances after text, so each option's text must follow its value.
      m_DimDependIndex++;
      
    	return s;
    }
    if( ATTRIBUTE_DEPEND_SELECTED.equals(select) )
    {
      return cubeDimensionCurrent.getDependentOnDimUseID();
    }
    if( ATTRIBUTE_DEPEND_DIM_NAME.equals(select) )
    {
      // Name of the dimension this one depends on, or "" when there is none or it is not in the
      // list.
      CubeDimension cubeDim = getCubeDimension( cubeDimensionCurrent.getDependentOnDimUseID() );
      
    	return ( cubeDim != null ) ? cubeDim.getDimensionName() : "";
    }
    else if( ATTRIBUTE_CUBE_DIM_CAL_HIERARCHY.equals(select) )
    {
      return cubeDimensionCurrent.getCalculationHierarchy();
    }
    else if( ATTRIBUTE_IS_NEW_DIMENSION.equals(select) )
    {
      return new Boolean( isNewItem() );
    }
    else if( "currentState".equals(select) )
    {
      String result = "";
      int iState = cubeDimensionCurrent.getState();

      // Only states 1 and 3 have labels; any other state shows an empty string.
      if (iState == 1)
      { 
        result = getMsgString( "MSG_STATE_EDIT" );
      }
      else if (iState ==  3) 
      {
        result = getMsgString( "MSG_STATE_NEW" );
      }
      return result;
    }
    else if( "stateOfObject".equals(select) )
    {
      return getStateString( cubeDimensionCurrent.getState() );
    }
    else if (ATTRIBUTE_CUBE_DIM_DATA.equals (select)) 
    {
      m_mode = MODE_BASIC;
      // Leave key column mode so that getLength counts dimensions
      return getCubeDimData ();
    }
    else if ("startIndex".equals(select) )
    {
      return getStartIndex();
    } 
    else if ("selectedIndex".equals(select) )
    {
      return getSelectedIndex();
    }
    else if ("length".equals(select)) 
    {
      return new Integer (getLength ());
    }
    else if ("creating".equals(select)) 
    {
      return cubeBean.isCubeCreating();
    }
    else if (ATTRIBUTE_DIMENSION_LIST_DATA.equals(select)) 
    {
      // Resets the cursor so the first value and text refer to index 0, the prompt.
      m_choiceIndex = 0;
      return getDimensionList();
    }
    else if (ATTRIBUTE_DIMENSION_LIST_VALUE.equals(select)) 
    {
      // The value for the prompt at index 0 is empty; the value does not advance the cursor, only
      // the text does.
      return alDimensionList != null && m_choiceIndex > 0 ? (String) alDimensionList.get( m_choiceIndex ) : new String();
    }
    else if(ATTRIBUTE_DIMENSION_LIST_TEXT.equals(select)) 
    {
      return alDimensionList != null ? (String) alDimensionList.get( m_choiceIndex++ ) : new String();
    }
    else if (ATTRIBUTE_HIERARCHY_LIST_DATA.equals(select)) 
    {
      m_choiceIndex = 0;
      return getHierarchyList();
    }
    else if (ATTRIBUTE_HIERARCHY_LIST_VALUE.equals(select)) 
    {
      // Hierarchy options use the same string for value and text.
      return alHierarchyList != null ? (String) alHierarchyList.get( m_choiceIndex ) : new String();
    }
    else if(ATTRIBUTE_HIERARCHY_LIST_TEXT.equals(select)) 
    {
      return alHierarchyList != null ? (String) alHierarchyList.get( m_choiceIndex++ ) : new String(); 
    }
    else if (ATTRIBUTE_JOIN_LEVEL_DATA.equals(select)) 
    {
      m_choiceIndex = 0;
      // Duplicate level names are left out
      return getDistinctJoinLevel();
    }
    else if (ATTRIBUTE_JOIN_LEVEL_VALUE.equals(select)) 
    {
      // Reads the deduplicated list filled by the data key above.
      return alDistinctJoinLevel != null ? ((DimensionLevel) alDistinctJoinLevel.get( m_choiceIndex )).getLevelName() : new String();
    }
    else if(ATTRIBUTE_JOIN_LEVEL_TEXT.equals(select)) 
    {
      return alDistinctJoinLevel != null ? ((DimensionLevel) alDistinctJoinLevel.get( m_choiceIndex++ )).getLevelName() : new String();
    }
    else if (ATTRIBUTE_LEVEL_NAME.equals (select)) 
    {
	  return cubeDimensionCurrent.getLevelName();
    }
    else if (ATTRIBUTE_COLUMN_NAME.equals (select)) 
    {
      return cubeDimensionCurrent.getColumnName();
    }
    else if ( ATTRIBUTE_LEVEL_TABLE_NAME.equals(select) )
    {
      return getLevelTableName();
    }
    else if ( ATTRIBUTE_KEY_COLUMN_DATA.equals (select) )
    {
        // Switches to edit mode, so the paged list built next iterates the single key-column row.
        getKeyColumnData();
        return getCubeDimData ();
    }
    else if (ATTRIBUTE_KEY_COLUMN_DIM_TABLE.equals(select)) 
    {
      return getLevelColumnName();
    }
    else if( ATTRIBUTE_KEY_COLUMN_FACT_TABLE.equals(select) )
    {
      // currentIndex comes from the last getItem call, and alKeyColumnData from getKeyColumnData.
      return (String) alKeyColumnData.get(currentIndex);
    }
    else if (ATTRIBUTE_EQUAL.equals(select)) 
    {
      return getMsgString( "DATA_NONE" );
    }
    else if (ATTRIBUTE_PAGE_TITLE.equals(select)) 
    {
      // Add state -1 gets the add header; every other state gets the edit header.
      return getMsgString( cubeDimensionCurrent.getState() == -1 ? "SEC_HEADER_ADD_DIMENSION" : "SEC_HEADER_EDIT_DIMENSION" );
    }
    else if (ATTRIBUTE_DELETE_DIMENSION.equals (select)) 
    {
      MessageFormat Delete_Dimension = new MessageFormat( getMsgString( "MSG_DELETE_CONFIRMATION_DIMENSION_QUESTION" ) );
      // Fills the confirmation message's placeholders 0, 1 and 2 with alias, owner and name.
      Object[] args = { cubeDimensionCurrent.getDimensionAlias(), cubeDimensionCurrent.getDimensionOwner(), cubeDimensionCurrent.getDimensionName() };
      return Delete_Dimension.format(args);
    }
    
    // Unknown keys yield an empty string.
    return new String ();
  }
  
  private DataObjectList getCubeDimData() 
  {
    // Pages over this bean for BlockSize rows, starting at the zero-based row; e.g. a start index
    // of 11 begins at row 10.
    PagedDataObjectList pdol = new PagedDataObjectList (this, BlockSize, m_startIndex -1);
    return pdol;
  }
	
  /**
   * Set the resouce bundle for this UI Bean
   * @param resourceBundle Resource bundle
   */
  public void setResourceBundle( ResourceBundle resourceBundle  )
  {
    // A null argument keeps the bundle already in use.
    if( resourceBundle != null )
    {
      rsMsg = resourceBundle;
    }
  }

  /**
	 * Get the resouce bundle message string
   * @param messageID message ID
   */
  public String getMsgString( String messageID )
  {
    // ResourceBundle.getString throws MissingResourceException when the key is absent.
    return rsMsg.getString( messageID );
  }
 
} // CubeDimensionUIBean

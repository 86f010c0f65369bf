/*
 * Backs the UIX pages that view, create and edit an OLAP measure folder, acting both as the schema
 * object and as the DataSet whose selectValue answers each page key. The folder's general
 * properties, its measure items, the parent folder choices and the measures available to add are
 * each loaded lazily and cached in a field until onRevert clears them. A mode field decides
 * whether getLength and getItem walk the folder's measures or the available list. getItem points
 * currentMeasureFolderItem at one row and returns the bean itself, so the row keys of selectValue
 * read that row. saveSelection records checkbox picks, addMeasureSelection moves picks into the
 * folder, deleteItem sends rows back or onto the drop list, and saveData copies the form fields
 * and validates them.
 */
package oracle.sysman.emo.adm.olap.measfldr;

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
import oracle.sysman.db.rsc.olap.MeasfldrMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.olap.Message;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.emo.adm.schema.SchemaObject;

public class MeasfldrBean extends SchemaObject implements DataSet {
    
  /**
   * Constructs a new MeasfldrBean backed by a MeasureFolderAttributes set.
   */
  public MeasfldrBean() {
    setCurrentAttributes(new MeasureFolderAttributes());
  }

  // location in UIX where this is presented.
  public static final String ATTRIBUTE_CUBE_NAME               = "cubeName";
  public static final String ATTRIBUTE_DESCRIPTION             = "description";
  public static final String ATTRIBUTE_LONG_DESCRIPTION        = "LongDescription";
  public static final String ATTRIBUTE_SHORT_DESCRIPTION       = "ShortDescription";
  public static final String ATTRIBUTE_MEASURE_DELETE          = "measureDelete";
  public static final String ATTRIBUTE_MEASURE_NAME            = "measureName";
  public static final String ATTRIBUTE_MEASURE_FOLDER_NAME     = "measureFolderName";
  public static final String ATTRIBUTE_SCHEMA_NAME             = "schemaName";
  public static final String ATTRIBUTE_MEASURE_FOLDER_DATA     = "measureFolderData";
  public static final String ATTRIBUTE_PARENT_FOLDER           = "parentFolder";
  public static final String ATTRIBUTE_PARENT_FOLDER_NAME      = "parentFolderName";
  public static final String ATTRIBUTE_PARENT_FOLDER_DATA      = "parentFolderData";
  public static final String ATTRIBUTE_PARENT_FOLDER_TEXT      = "parentFolderText";
  public static final String ATTRIBUTE_PARENT_FOLDER_VALUE     = "parentFolderValue";
  public static final String ATTRIBUTE_MEASURE_AVAILABLE_DATA  = "measureAvailableData";
  public static final String ATTRIBUTE_SELECTED_INDEX          = "selectedIndex";
  public static final String ATTRIBUTE_IS_SELECTED             = "isSelected";
  public static final String ATTRIBUTE_IS_CREATING             = "isCreating";
  public static final String ATTRIBUTE_STATE                   = "state";
  public static final String ATTRIBUTE_SEARCH_SCHEMA_NAME      = "searchSchema";
  public static final String ATTRIBUTE_SEARCH_CUBE_NAME        = "searchCube";
  public static final String ATTRIBUTE_SEARCH_MEASURE_NAME     = "searchMeasure";
  public static final String ATTRIBUTE_VIEW_TITLE              = "viewTitle";
  public static final String ATTRIBUTE_VIEW_HEADER             = "viewHeader";
  public static final String ATTRIBUTE_DBVERSION_10            = "DBVersion10";
  public static final String ATTRIBUTE_TITLE                   = "title";
  public static final String ATTRIBUTE_HEADER                  = "header";
  public static final String ATTRIBUTE_BLOCK_SIZE              = "blockSize";
  public static final String ATTRIBUTE_SQL_LIST                = "sqlList";
  public static final String ATTRIBUTE_UIX_CREATING            = "creating";
  public static final String ATTRIBUTE_START_INDEX             = "startIndex";
  public static final String ATTRIBUTE_LENGTH                  = "length";

  /**
   * Request parameter prefix of the UIX table: saveSelection reads UITable:length for the rows on
   * the page and UITable:selected:<row> for each checked row.
   */
  public static final String ATTRIBUTE_UI_TABLE                = "UITable";
  private static final String ATTRIBUTE_UI_TABLE_SELECT        = ATTRIBUTE_UI_TABLE + ":selected:";
  /**
   * Rows per page; getDataObjectList, showSelectIndex and the blockSize key all use it, and
   * IntBlockSize is the same value boxed once for selectValue.
   */
  public static final int    blockSize                             = 10;
  public static final Integer IntBlockSize                         = new Integer(blockSize);  
  
  private static String classname = MeasfldrBean.class.getName();

  // resource bundle for this locale
  private ResourceBundle     rsMsg = ResourceBundle.getBundle(MeasfldrMsg.class.getName(),
      Locale.getDefault());
  /**
   * Built from the current bundle, so setLocale and setResourceBundle rebuild it whenever rsMsg
   * changes; it is filled with the owner, cube and measure names for the delete confirmation.
   */
  private MessageFormat      Delete_Measure = new MessageFormat(this.rsMsg.getString("MSG_DELETE_CONFIRMATION_MEASURE_QUESTION"));
  
  // Modes for this page as it is rendered...
  // It is always in one of the state below...it is redered in uix depending
  // on the state 
  private static final int   iMode_General_Property = 0;   // General Property tables   
  private static final int   iMode_Add_Measure = 1;             // Add Measure tables
    
  // initial mode...
  private int                iMode= iMode_General_Property;   // assume the active page is General Property  
  /**
   * -1 means a new folder is being created; setState keeps bIsCreating in step with it.
   */
  private int                iState =  0;              // state while we are making changes     
  private Boolean            bIsCreating                = new Boolean(false); // assume we are editing if state == 0
  private boolean            bSelected                     = false;

  // true when the folder is created like an existing one (ONAME)
  private boolean            bCreateLike                   = false;

  private boolean            bDBVersion10                  = false;    // Database version 10 or higher  

  /**
   * One-shot breadcrumb message key: getNavigatorPath adds it once and then clears it.
   */
  private String sCubeBreadcrumbs = "";
  
  /**
   * Base navigation links, built on the first getNavigatorPath call and only cloned after that.
   */
  private Vector             linksNavigation               = null;
  private MeasureFolderSQLGenerator m_MeasureFolderSQLGenerator   = null;

  // Page Titles
  private String             TitleLinks                    = null;  
  
  /**
   * Folder being shown or edited, loaded lazily by getGeneralProperty; the original is a snapshot
   * of its descriptions and parent taken on the first edit save and stays null while creating.
   */
  private MeasureFolder      GeneralProperty               = null;
  private MeasureFolder      GeneralPropertyOrig           = null;   
  private ArrayList          alMeasureFolderData           = null;   // Measure Folder detail
  private ArrayList          alParentFolderData            = null;   // Measure Folder list
  private ArrayList          alMeasureAvailableItemData    = null;   // Measure Available detail
  /**
   * 0-based indexes into alMeasureAvailableItemData, kept in descending order by saveSelection so
   * addMeasureSelection can remove them without shifting the ones still to come.
   */
  private ArrayList          alSelectedItemList            = new ArrayList();  // Measure Available - selected Item List; 
  private ArrayList          alMeasureDropList             = new ArrayList();  // this is used to keep track of the deleted nemasure  

  /**
   * 1-based first row of the displayed page; getDataObjectList and saveSelection convert it to
   * 0-based.
   */
  private int                m_startIndex = 1;
  /**
   * Cursor over alParentFolderData while the parent choice list renders; the parentFolderData key
   * resets it and parentFolderText advances it.
   */
  private int                m_choiceIndex            = 0;
  // 0 based index of selectedRow on current page (10 rows/page) 0 =Row 1 m_SelectedItemList=9 = Row 10
  private int                iSelectedIndex = 0;  
  
  /**
   * Search filters as normalized by convertSearchString; getMeasureAvailableItemData turns them
   * into LIKE patterns.
   */
  private String             searchSchema = "";
  private String             searchCube = "";
  private String             searchMeasure = "";
  private String             ONAME = "";

  private Vector vSQLLIST = null;
  
  public void setSQLList(Vector vSQLList) {
      this.vSQLLIST = vSQLList;
  }
  
  public Vector getSQLList() {
      // Created on first read so callers always get a Vector, possibly empty.
      if (this.vSQLLIST == null) {
          this.vSQLLIST = new Vector();
      }            
      return this.vSQLLIST;
  }
    
  /**
   * Makes getGeneralProperty load the named folder as a template instead of the bean's own name;
   * call it before the general property is first read, since that result is cached.
   */
  public void setCreateLike(String MeasureFolderName) {
      this.ONAME = MeasureFolderName;  
      this.bCreateLike = true;
  }    
  
  /**
   * Loads the folder once and caches it. For create-like, the template folder is read and its name
   * blanked so the user must give a new one; in state -1 an empty folder is made; otherwise the
   * folder named by getName() is read. The DB version check also runs here, so the DBVersion10 key
   * reflects it only after this call. Any exception is caught and null is returned, and since the
   * field stays null the next call tries again.
   */
  public MeasureFolder getGeneralProperty() {
      if (this.GeneralProperty == null) {
          try { 

              this.bDBVersion10 = DBObjectsDataSource.isDBVersionGTE(getEMConnection(), "10.0");                         
              
              if (this.bCreateLike) {     
                  this.GeneralProperty =  MeasureFolderDataSource.getMeasureFolder(getEMConnection(), this.ONAME);   
                  if (this.GeneralProperty != null) {
                      this.GeneralProperty.setCatalogName("");  
                  }    
              }
                else {        
                  this.GeneralProperty = (isAddMeasureFolder() ?
                              new MeasureFolder() :
                              MeasureFolderDataSource.getMeasureFolder(getEMConnection(), super.getName()));
                }
          }
          catch (Exception e) {
          }
        }
    return this.GeneralProperty;
  }
  
    public MeasureFolder getGeneralPropertyOriginal() {
        return this.GeneralPropertyOrig;
    }
  
  /**
   * Reads the items of the folder's catalog ID once; it stays null if the general property can't
   * be loaded or the read fails, and addMeasureSelection then starts an empty list.
   */
  public ArrayList getMeasureFolderData() {      
      if ((this.alMeasureFolderData == null) && (getGeneralProperty() != null)) {
          try { 
              this.alMeasureFolderData = MeasureFolderDataSource.getMeasureFolderItem(getEMConnection(), getGeneralProperty().getCatalogID());
          }
          catch (Exception e) {
          }
      }      
      return this.alMeasureFolderData;
  }
  
  /**
   * Builds the parent folder choices once: all catalogs from the data source, minus the edited
   * folder and its descendants, with a root entry put first. A null result still becomes a list
   * holding just the root entry; if the catalog read throws, the field stays null and the next
   * call retries.
   */
  public ArrayList getParentFolderData() {
      if (this.alParentFolderData == null) {
          try { 
              this.alParentFolderData = MeasureFolderDataSource.getCatalogList(getEMConnection());
              if (this.alParentFolderData == null) {
                  this.alParentFolderData = new ArrayList();
              }
              else {
                 if (util.isValidString(getGeneralProperty().getCatalogID())) {
                      MeasureFolder measureFolderTemp = this.GeneralProperty;
                      // Removes the edited folder and every folder below it, following each
                      // child in turn, so none of them is offered as its parent.
                      ArrayList alPendingIDs = new ArrayList();
                      alPendingIDs.add(measureFolderTemp.getCatalogID());
                      // Each pass looks up the head ID; a match, the folder itself or a child, is
                      // removed and its ID queued, and the head is popped only once nothing under
                      // it remains. With A, its child B and B's child C, the A entries find A and
                      // B, then B finds C, then the queue drains. Queuing A's own ID again only
                      // adds a lookup that finds nothing and is popped.
                      while (! alPendingIDs.isEmpty()) {
                          String sPendingID = (String)alPendingIDs.get(0);
                          measureFolderTemp = getMyGeneration(this.alParentFolderData, sPendingID);
                          if (measureFolderTemp != null) {
                              this.alParentFolderData.remove(measureFolderTemp);
                              alPendingIDs.add(measureFolderTemp.getCatalogID());
                          }
                          else {
                              alPendingIDs.remove(0);
                          }
                      }
                  }
              }    
              // The root choice is a fresh MeasureFolder labelled with the ROOT message and placed
              // at index 0, ahead of every catalog.
              MeasureFolder rootFolder = new MeasureFolder();
              rootFolder.setCatalogName(getString("ROOT"));   
              this.alParentFolderData.add(0, rootFolder);
          }
          catch (Exception e) {                        
          }     
      }
      return this.alParentFolderData;
  }

  /**
   * Returns the first folder in the list whose parent ID or own ID equals the given ID, or null
   * for an invalid ID, a null list or no match; the caller removes each hit, so repeated calls
   * work through all matches.
   */
  private MeasureFolder getMyGeneration(ArrayList alParentFolderData, String measureFolderID) {
            
      if (util.isValidString(measureFolderID) && (alParentFolderData != null)) {
          int length = alParentFolderData.size();
          MeasureFolder measureFolder = null;
          for(int i=0; i < length; i++) {
              measureFolder = (MeasureFolder)alParentFolderData.get(i);
              if ((measureFolderID.equals(measureFolder.getParentCatalogID())) ||
                  (measureFolderID.equals(measureFolder.getCatalogID()))) {
                  return measureFolder;
              }
          }
      }
         
      return null;
   }
  
  public ArrayList getMeasureDropList() {
      return this.alMeasureDropList; 
  }
  
  /**
   * Loads the measures matching the three search filters once, drops any already in the folder or
   * in the drop list (matched by owner, cube and measure name) and marks the rest with state 3,
   * the value the state key shows as new and that deleteItem uses to send a row back here. The
   * selection is reset first because its indexes refer to the previous list.
   */
  public ArrayList getMeasureAvailableItemData() {
      if (this.alMeasureAvailableItemData == null) {
          this.alSelectedItemList = new ArrayList();
          try { 
              this.alMeasureAvailableItemData = MeasureFolderDataSource.getMeasureItemList(
                  getEMConnection(), getSearchFilterLike(searchSchema), 
                  getSearchFilterLike(searchCube), getSearchFilterLike(searchMeasure));
              if (this.alMeasureAvailableItemData != null) {        
                  // i advances only when the item stays, since remove shifts the next item into
                  // slot i.
                  for(int i=0; i < this.alMeasureAvailableItemData.size();) {
                      MeasureFolderItem measureFolderItemTemp = (MeasureFolderItem)this.alMeasureAvailableItemData.get(i);               
                      if ((isContainMeasureFolderItem(this.alMeasureFolderData, measureFolderItemTemp)) || (isContainMeasureFolderItem(this.alMeasureDropList, measureFolderItemTemp))) {                       
                          this.alMeasureAvailableItemData.remove(i);
                      }
                      else {                          
                          measureFolderItemTemp.setState(3);
                          i++;
                      }
                  }
              }
          }
          catch (Exception e) {
          }
      }      
      return this.alMeasureAvailableItemData;
  } 
  
  /**
   * State -1 is the create case; bIsCreating is rebuilt here so the isCreating and creating keys
   * follow it.
   */
  public void setState(int State) {
      this.iState = State;
      this.bIsCreating = new Boolean(this.iState == -1);
    }
  
  public int getState() {
      return this.iState;
  }
  
  public Boolean isMeasureFolderCreating() {
      return this.bIsCreating;
  }
  
  // means user is on general property page and filed is showing...
  public boolean isAddMeasureFolder() {
      return (getState() == -1);
  }  
 
  // a new measure goes back to the available list when deleted, otherwise it is dropped
  public boolean isNewItem() {
      // Reads currentMeasureFolderItem, so getItem must have set the row first; while creating,
      // every item counts as new.
      return (isCreating() || (this.currentMeasureFolderItem.getState() == 3));    
  } 
  
  // select/reset the select row...
  public void makeSelectIndex(int iStartIndex) {
      setStartIndex(iStartIndex);     
      if(((iStartIndex + this.iSelectedIndex) > getLength())){           
          setSelectedIndex(0);
      }
   } 

  public void setStartIndex(int startIndex) {
      m_startIndex = startIndex;
  }

  public Integer getStartIndex() {
      return new Integer(m_startIndex);
  }
  
  public void setSelectedIndex(int SelectedIndex) {
      this.iSelectedIndex = SelectedIndex;
  }

  public Integer getSelectedIndex() {
      return new Integer(this.iSelectedIndex);
  }
  
  // select/reset the select row... 
  public void showSelectIndex(int currentSelectIndex) {    
      int iIndex  = ((currentSelectIndex >= getLength())? getLength() : (currentSelectIndex + 1));        
      setStartIndex(util.getStartIndexUixBlock(iIndex, blockSize));   
      setSelectedIndex(util.getLastSelectItemUix(iIndex, blockSize));  
  }
    
  // now, we are in mode, when we in list Measure with general Property
  public void setModeGeneralProperty() {
      this.iMode = iMode_General_Property;
  }

  // now, we are in mode, when we add new Measure,\so list all the Measures in the form 
  // 'cube name, Measure, state' 
  public void setModeAddMeasure() {
      this.iMode = iMode_Add_Measure;
  }
  
  public boolean isModeGeneralProperty() {
      return (this.iMode ==  iMode_General_Property);
  }

  public boolean isModeAddMeasure() {
      return (this.iMode ==  iMode_Add_Measure);   
  }  
  
  /**
   * Drops every cached load and edit so the next reads go back to the data source; the original
   * snapshot is cleared too, so the next edit save takes a fresh one.
   */
  public void onRevert() {   
        this.GeneralProperty                = null;
        this.GeneralPropertyOrig            = null;
        this.alParentFolderData             = null;
        this.alMeasureFolderData            = null;
        this.alMeasureAvailableItemData     = null;
        this.alSelectedItemList             = new ArrayList();     
        this.alMeasureDropList              = new ArrayList();  
  }
  
  /**
   * Reads the three filters from the request, normalizes them and reloads the available list at
   * once; the old selection is discarded since its indexes no longer apply.
   */
  public void onSearch(PageInfo pageInfo) { 
      HttpServletRequest request = pageInfo.getServletRequest();    
      this.searchSchema = convertSearchString(request.getParameter(ATTRIBUTE_SEARCH_SCHEMA_NAME));    
      this.searchCube = convertSearchString(request.getParameter(ATTRIBUTE_SEARCH_CUBE_NAME));     
      this.searchMeasure = convertSearchString(request.getParameter(ATTRIBUTE_SEARCH_MEASURE_NAME)); 
      this.alMeasureAvailableItemData = null;
      this.alSelectedItemList = new ArrayList(); 
      getMeasureAvailableItemData();
  }
  
  /**
   * Merges the checkboxes of the displayed page into alSelectedItemList: a checked row adds its
   * absolute index if absent, an unchecked row removes it, and rows on other pages are left as
   * they are. Nothing changes unless the page reports a positive row count and a start index of 1
   * or more.
   */
  public void saveSelection(PageInfo pageInfo) {
      HttpServletRequest request = pageInfo.getServletRequest();  
             
      int iLength = util.stringToInt(request.getParameter(ATTRIBUTE_UI_TABLE + ":length"));
      
      //  0= first; blockSize = last
      int iStartIndex = util.stringToInt(request.getParameter(ATTRIBUTE_START_INDEX)) -1;   

      if (iLength > 0 && iStartIndex >= 0) {
          Integer selectedIndex;   
          int i, j;
          boolean bToBeAdded;  
          for (i=0; i < iLength; i++) { 
              // Absolute 0-based index into the available list: with start index 11 the request
              // gives 10, so row i=2 of the page is index 12.
              selectedIndex = new Integer(iStartIndex + i);
              this.bSelected = this.alSelectedItemList.contains(selectedIndex);
                  if (util.isValidString(request.getParameter(ATTRIBUTE_UI_TABLE_SELECT + i))) {
                      if (! this.bSelected) {    
                          // keep the selected indexes in descending order
                          bToBeAdded = true;       
                          // Inserts before the first smaller value: adding 6 to [8, 4] fails at 8,
                          // succeeds at 4 and gives [8, 6, 4]; a value smaller than all of them is
                          // appended.
                          for (j=0; j < this.alSelectedItemList.size(); j++) {
                              if (selectedIndex.compareTo((Integer)this.alSelectedItemList.get(j)) > 0) {
                                  this.alSelectedItemList.add(j, selectedIndex);
                                  bToBeAdded = false;    
                                  break;
                              }
                          }  
                          if (bToBeAdded) {
                              this.alSelectedItemList.add(selectedIndex);
                          }                   
                      }
                  }
                else { 
                   if ((this.bSelected)) {
                       // remove(Object) is chosen because the argument is an Integer, so the value
                       // is removed and not the element at that position.
                       this.alSelectedItemList.remove(selectedIndex);
                   }
                }
          }
      }
  }  
  
  /**
   * Appends the picked available measures to the folder and removes them from the available list.
   * Picks are saved from the request first, then taken in descending order and each inserted at
   * the old end of the folder list, so they end in ascending order: picks [7, 3] with 5 folder
   * items put item 7 at 5, then item 3 at 5, which pushes item 7 to 6. Removing the higher index
   * first keeps the lower ones valid.
   */
  public void addMeasureSelection(PageInfo pageInfo) {  
    if (this.alMeasureFolderData == null) {
        this.alMeasureFolderData  = new ArrayList();
    }

    int appendIndex = this.alMeasureFolderData.size(); 
    
    saveSelection(pageInfo); 

    int selectedIndex;    
    for (int i=0; i < this.alSelectedItemList.size(); i++) {
        selectedIndex = ((Integer)this.alSelectedItemList.get(i)).intValue();
        // True only for the first pick, while the size still equals appendIndex; later picks are
        // inserted ahead of it.
        if (appendIndex >= this.alMeasureFolderData.size()) {
            this.alMeasureFolderData.add(this.alMeasureAvailableItemData.get(selectedIndex));              
        }
        else { 
            this.alMeasureFolderData.add(appendIndex, this.alMeasureAvailableItemData.get(selectedIndex));
        }
        // remove(int) here, since selectedIndex is a primitive position.
        this.alMeasureAvailableItemData.remove(selectedIndex);
    }
    
    // The picks are cleared once used, and the page then moves to the first added row.
    this.alSelectedItemList = new ArrayList();    
    showSelectIndex(appendIndex);
  }
  
  /**
   * Ignores an index outside the current mode's row count. A new row, or any row while creating,
   * returns to the available list; an existing row goes to the drop list so it stays out of later
   * available searches. If the available list isn't loaded yet it is read first, which leaves this
   * row out because it is still in the folder, and then the row is appended.
   */
  public void deleteItem(int index) {
      if ((index >= 0) && (index < getLength())) {
        if (isCreating() || (((MeasureFolderItem)this.alMeasureFolderData.get(index)).getState() == 3)) {
            getMeasureAvailableItemData().add(this.alMeasureFolderData.get(index));   
        }
        else {
            this.alMeasureDropList.add(this.alMeasureFolderData.get(index));  
        }
        this.alMeasureFolderData.remove(index);
      }
  }
  
  /**
   * Copies form fields into the general property and returns true when validation failed,
   * including when the folder can't be loaded. While creating, name and parent come from the
   * request and an empty name, or a name that already exists under the same parent, adds an error;
   * while editing, descriptions and parent are snapshot once before being overwritten. The
   * description fields and parent are set from the request even when an error is reported.
   */
  public boolean saveData(PageInfo pageInfo) {

    boolean bResult = false;   
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    String s;
    // the general property is loaded on its first use, which may be this save
    if (getGeneralProperty() == null) {
        Message.setValidationErrorMessage(pageInfo, getString("ERROR_MSG_CORRECT_ERROR"), errors);
        return true;
    }
     
    if (isCreating()) {
        s = request.getParameter(ATTRIBUTE_MEASURE_FOLDER_NAME);  
        this.GeneralProperty.setCatalogName(s); 
        
        this.GeneralProperty.setParentCatalogID(request.getParameter(ATTRIBUTE_PARENT_FOLDER));
        
        if (! util.isValidString(s)) {  
            // put for the error msg on screen  
            bResult = true;  
            errors.put(getString("LABEL_NAME"), getString("ERROR_MSG_SPECIFIED_MEASURE_FOLDER_NAME"));            
            Message.setValidationErrorMessage(pageInfo, getString("ERROR_MSG_CORRECT_ERROR"), errors);
        }
        else {
            // a new measure folder must not duplicate an existing name
            if (MeasureFolderDataSource.isExistingMeasureFolder(getEMConnection(), 
                    this.GeneralProperty.getCatalogName(), this.GeneralProperty.getParentCatalogID())) {  
                // put for the error msg on screen  
                bResult = true;  
                errors.put(getString("LABEL_NAME"), getString("ERROR_MSG_DUPLICATE_MEASURE_FOLDER_NAME"));            
                Message.setValidationErrorMessage(pageInfo, getString("ERROR_MSG_CORRECT_ERROR"), errors);
            }
        }
      }
    else {
        // if it is view/edit measure folder, then keep the original value of 
        // Description, Short Description, Long Description and Parent Folder 
        if (this.GeneralPropertyOrig == null) {
            this.GeneralPropertyOrig = new MeasureFolder();
            this.GeneralPropertyOrig.setDescription(this.GeneralProperty.getDescription());
            this.GeneralPropertyOrig.setShortDescription(this.GeneralProperty.getShortDescription());
            this.GeneralPropertyOrig.setLongDescription(this.GeneralProperty.getLongDescription());
            this.GeneralPropertyOrig.setParentCatalogID(this.GeneralProperty.getParentCatalogID());
        }     
    }

    this.GeneralProperty.setDescription(request.getParameter(ATTRIBUTE_DESCRIPTION));
    this.GeneralProperty.setShortDescription(request.getParameter(ATTRIBUTE_SHORT_DESCRIPTION));
    this.GeneralProperty.setLongDescription(request.getParameter(ATTRIBUTE_LONG_DESCRIPTION));
    // Set for both cases; while creating it repeats the value set above.
    this.GeneralProperty.setParentCatalogID(request.getParameter(ATTRIBUTE_PARENT_FOLDER));

    return bResult;             // true when a validation error was found
  }
  
  // Measure folder initialization is done elsewhere; nothing to do here.
  public void initializeAll() throws AdminObjectException {
      
  }

  /**
   * Returns the measure folder initializer only when getInitializationType() is 0, otherwise null.
   */
  public EMObjectInitializer getInitializer() {
      return (getInitializationType() == 0) ? DBMeasureFolderInitializer.getInstance() : null;
  }
  
  public EMObjectSQLGenerator getSQLGenerator() {
      // Fetched from MeasureFolderSQLGenerator.getInstance() on first use and kept in the field.
      if (this.m_MeasureFolderSQLGenerator == null) {
          this.m_MeasureFolderSQLGenerator = MeasureFolderSQLGenerator.getInstance();      
      }
      return this.m_MeasureFolderSQLGenerator;
  }

  public static  int getBlockSize() {
      return blockSize;
  }
  
  /**
   * Reloads messages for the locale and rebuilds the delete confirmation format, which was built
   * from the old bundle.
   */
  public void setLocale(Locale locale) {
    this.rsMsg = ResourceBundle.getBundle(MeasfldrMsg.class.getName(), locale);
    this.Delete_Measure = new MessageFormat(this.rsMsg.getString("MSG_DELETE_CONFIRMATION_MEASURE_QUESTION"));
  }

  /**
   * The edit header puts the object name into the EDIT_MEASFLDR pattern; any other case uses the
   * create text with no name.
   */
  public String getHeader() {
    if (isEditing()) {
        MessageFormat msgFmt = new MessageFormat(getString("EDIT_MEASFLDR"));
        Object arg[] = { getName() };
        return msgFmt.format(arg);
    }
    return getString("CREATE_MEASFLDR");
  }
  
  /**
   * Nests the create or edit header inside the SDK TITLE pattern and caches it; the SDK bundle is
   * read with the default locale, not the one given to setLocale.
   */
  public String getTitle() {   
    if (this.TitleLinks == null) {
        MessageFormat msgFmt = new MessageFormat(getString((isEditing()) ? "EDIT_MEASFLDR" : "CREATE_MEASFLDR"));
        Object arg[] = {getName()};
        Object args[] = { msgFmt.format(arg) };
        this.TitleLinks = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), args);
    } 
    return this.TitleLinks; 
  } 
  
  private MeasureFolderItem currentMeasureFolderItem;

  /**
   * Points currentMeasureFolderItem at a row of the list chosen by mode, or null past the end, and
   * returns the bean itself so selectValue's row keys read that row. In add-measure mode it also
   * sets bSelected from the saved selection so the isSelected key shows the checkbox state.
   */
  public DataObject getItem(int index) {
    
     if (isModeGeneralProperty()) {
        this.currentMeasureFolderItem =  (getLength() > index) ? 
            (MeasureFolderItem)this.alMeasureFolderData.get(index) : null;
     } 
     else if (isModeAddMeasure()) {
         this.bSelected = this.alSelectedItemList.contains(new Integer(index));
         this.currentMeasureFolderItem =  (getLength() > index) ?
             (MeasureFolderItem)this.alMeasureAvailableItemData.get(index) : null;
     }
     return this;
  }

  /**
   * Row count of the folder's measures or of the available list depending on mode, 0 while that
   * list isn't loaded.
   */
  public int getLength() {
    int result = 0;

    if (isModeGeneralProperty()) {
      result = (this.alMeasureFolderData != null) ? this.alMeasureFolderData.size() : 0;
    } 
    else if (isModeAddMeasure()) {
      result = (this.alMeasureAvailableItemData != null) ? this.alMeasureAvailableItemData.size() : 0;
    }
    return result;
  }

  /**
   * Answers UIX keys. Page keys read the general property, loading it if needed; row keys such as
   * state, schemaName, cubeName, measureName, isSelected and measureDelete read the row last set
   * by getItem; the two list keys switch mode before building the paged list, because getLength
   * and getItem follow the mode.
   */
  public Object selectValue(RenderingContext context, Object select) {
      
    // context is not used
    // returns an object for the EL attribute/variable
    if (ATTRIBUTE_TITLE.equals(select)) {
       return getTitle();
    }
    else if (ATTRIBUTE_IS_CREATING.equals(select) || ATTRIBUTE_UIX_CREATING.equals(select)) {
        return isMeasureFolderCreating();
    }
    else if (ATTRIBUTE_BLOCK_SIZE.equals(select)) {
        return IntBlockSize;
    }
    else if(ATTRIBUTE_HEADER.equals(select)) {    
       return getHeader();
    }
    else if(ATTRIBUTE_LENGTH.equals(select)) {          
       return new Integer(getLength());                               // total number of rows       
    }
    else if (ATTRIBUTE_DBVERSION_10.equals(select)) {
          return new Boolean(this.bDBVersion10);
      }
    else if(ATTRIBUTE_VIEW_TITLE.equals(select)) {
        MessageFormat msgFmt = new MessageFormat(getString("VIEW_MEASFLDR"));
        Object arg[] = {getName()};
        Object args[] = { msgFmt.format(arg) };
        return MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName()).getString("TITLE"), args);
    }
    else if(ATTRIBUTE_VIEW_HEADER.equals(select)) {
        MessageFormat msgFmt = new MessageFormat(getString("VIEW_MEASFLDR"));
        Object arg[] = {getName()};
        return msgFmt.format(arg);    
    }
    else if (ATTRIBUTE_PARENT_FOLDER_NAME.equals(select)) {
       String result = "";
       if (getGeneralProperty() != null) {
           try { 
               // An empty parent ID shows the root entry; otherwise the parent's name is looked up
               // by ID, and a failed lookup leaves the empty string.
               if (util.isValidString(getGeneralProperty().getParentCatalogID())) {
                   MeasureFolder measureFolder = MeasureFolderDataSource.getMeasureFolderFromID(getEMConnection(), getGeneralProperty().getParentCatalogID());
                   if (measureFolder != null) {
                       result = measureFolder.getCatalogName();
                   }
               }
               else {
                   result = getString("ROOT");
               }
           }
           catch (Exception e) {
           }
       }
       return result; 
    }
    else if (ATTRIBUTE_MEASURE_FOLDER_NAME.equals(select)) {
         return getGeneralProperty().getCatalogName();    
     }
    else if (ATTRIBUTE_DESCRIPTION.equals(select)) {
        return getGeneralProperty().getDescription();       
    }
    else if (ATTRIBUTE_LONG_DESCRIPTION.equals(select)) {
        return getGeneralProperty().getLongDescription();   
    }
    else if (ATTRIBUTE_SHORT_DESCRIPTION.equals(select)) {
        return getGeneralProperty().getShortDescription();      
    }  
    else if (ATTRIBUTE_PARENT_FOLDER.equals(select)) {
       return ""+getGeneralProperty().getParentCatalogID();
    }
    else if (ATTRIBUTE_PARENT_FOLDER_DATA.equals(select)) {            
       // Resetting the cursor lets the choice list walk alParentFolderData from the root entry
       // each time it renders.
       this.m_choiceIndex=0; 
       return getParentFolderData();
    } 
    else if(ATTRIBUTE_PARENT_FOLDER_VALUE.equals(select)) {
       // Reads the current entry without moving; parentFolderText reads the same entry and then
       // advances, so for each option the value must be asked for before the text.
       return ((this.alParentFolderData != null) && (this.m_choiceIndex >= 0)) ? 
           ((MeasureFolder)this.alParentFolderData.get(this.m_choiceIndex)).getCatalogID() : "";
    }    
    else if(ATTRIBUTE_PARENT_FOLDER_TEXT.equals(select)) {
       return (this.alParentFolderData != null) ? 
           ((MeasureFolder)this.alParentFolderData.get(this.m_choiceIndex++)).getCatalogName() : "";        
    }
    else if (ATTRIBUTE_MEASURE_FOLDER_DATA.equals(select)) {    
        // Mode is set before the list is built so the paged list counts and fetches the folder's
        // measures.
        setModeGeneralProperty();
        getMeasureFolderData();
        return getDataObjectList();
    }
    else if(ATTRIBUTE_MEASURE_AVAILABLE_DATA.equals(select)) {      
        // Mode is set before the list is built so the paged list counts and fetches the available
        // measures.
        setModeAddMeasure();
        getMeasureAvailableItemData();
        return getDataObjectList();
    }
    else if (ATTRIBUTE_STATE.equals(select)) {
        // Items marked with state 3 by getMeasureAvailableItemData show the new-state message;
        // other rows show nothing.
        return (this.currentMeasureFolderItem != null) ? 
            ((this.currentMeasureFolderItem.getState() == 3) ? getString("MSG_STATE_NEW") : "") : "";  
    }
    else if (ATTRIBUTE_SCHEMA_NAME.equals(select)) {
            return (this.currentMeasureFolderItem != null) ? this.currentMeasureFolderItem.getOwner() : "";   
    }
    else if (ATTRIBUTE_CUBE_NAME.equals(select)) {
        return (this.currentMeasureFolderItem != null) ? this.currentMeasureFolderItem.getCubeName() : "";
    }
    else if (ATTRIBUTE_MEASURE_NAME.equals(select)) {
        return (this.currentMeasureFolderItem != null) ? this.currentMeasureFolderItem.getMeasureName() : "";     
    }
    else if(ATTRIBUTE_IS_SELECTED.equals(select)) { 
         return new Boolean(this.bSelected);  
    }
    else if(ATTRIBUTE_SEARCH_SCHEMA_NAME.equals(select)) {
            return this.searchSchema;  
    }
    else if(ATTRIBUTE_SEARCH_CUBE_NAME.equals(select)) {
            return this.searchCube;
    }
    else if(ATTRIBUTE_SEARCH_MEASURE_NAME.equals(select)) {
            return this.searchMeasure;
    }  
    else if (ATTRIBUTE_MEASURE_DELETE.equals(select)) {
        // Fills the delete confirmation with owner, cube and measure of the current row set by
        // getItem.
        Object args1[] = {
                this.currentMeasureFolderItem.getOwner(),
                this.currentMeasureFolderItem.getCubeName(),
                this.currentMeasureFolderItem.getMeasureName() };    
        return this.Delete_Measure.format(args1);
    }
    else if(ATTRIBUTE_SELECTED_INDEX.equals(select)) {
      return getSelectedIndex();
    }
    else if (ATTRIBUTE_START_INDEX.equals(select)) {
        return getStartIndex();
    }
    else if(ATTRIBUTE_SQL_LIST.equals(select)) {
        return getSQLList();
    }    
    else if (select.equals("displaySubmitJob")) {
        return new Boolean(getDisplaySubmitJob());
    }
    else {
      // Any unknown key yields an empty String.
      return new String();
    }    
  }
  
  private DataObjectList getDataObjectList() {
      // The 1-based start index is made 0-based for the paged list, which is given this bean as
      // its data set and pages it in blocks of 10.
      PagedDataObjectList pdol = new PagedDataObjectList(this, blockSize, ((this.m_startIndex-1)));
      return pdol;
  }
  
  /**
   * True when some item in the list has the same owner, cube name and measure name; a null list or
   * item gives false, and object identity plays no part.
   */
  private boolean isContainMeasureFolderItem(ArrayList alMeasureFolderItem, MeasureFolderItem measureFolderItem) {
      boolean bResult = false;
      if ((alMeasureFolderItem != null) && (measureFolderItem != null)) {
          for(int i=0; i < alMeasureFolderItem.size(); i++) { 
              MeasureFolderItem item = (MeasureFolderItem)alMeasureFolderItem.get(i);
              if ((measureFolderItem.getOwner().equals(item.getOwner())) &&
                   (measureFolderItem.getCubeName().equals(item.getCubeName())) &&
                   (measureFolderItem.getMeasureName().equals(item.getMeasureName()))) { 
                  bResult = true;
                  break;
              }
              
          }
      }
      return bResult;
  }
  
  private String convertSearchString(String filterValue) {  
      // Normalizes the filter through util.stringToString and upper-cases it unless it contains a
      // double quote, so a quoted term keeps its case.
      String sResult = util.stringToString(filterValue);
      if (sResult.indexOf("\"") < 0) {
          sResult = sResult.toUpperCase();
      }
      return sResult;
  }
  
  // this method is used to convert search key '*' to sql key '%'... and 
  // '_' to '\_'
  private String getSearchFilterLike(String newFilterValue) {
      return SearchKeyUtils.convertSearchKey(newFilterValue);
  }

  //--------------------------------------------------------------------------
  // method for get EM Message
  //--------------------------------------------------------------------------

  public void setResourceBundle(ResourceBundle resourceBundle) {
    // A null bundle is ignored; otherwise the delete format is rebuilt from the new bundle.
    if (resourceBundle != null) {
      this.rsMsg = resourceBundle;
      this.Delete_Measure = new MessageFormat(this.rsMsg.getString("MSG_DELETE_CONFIRMATION_MEASURE_QUESTION"));
    }
  }

  public String getString(String messageID) {
    // Throws MissingResourceException for an unknown key, as ResourceBundle.getString does.
    return this.rsMsg.getString(messageID);
  }  
  
  public void setBreadcrumb(String messageID) {
      // Stores a message key, not text; getNavigatorPath resolves it with getString.
      this.sCubeBreadcrumbs = messageID;
  }
   
  /**
   * Builds the breadcrumb path: the cached target and search-result links, then the measure folder
   * link with the given header, then the pending breadcrumb if any. The cached Vector is cloned so
   * the per-call links never join the cache.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo, String header) {
      
      if (this.linksNavigation==null) {
          this.linksNavigation = new Vector();
          DBObjectLinkFactory.addTargetLinks(pageInfo, this.linksNavigation, 5);     
          DBObjectLinkFactory.addSearchResultLink(pageInfo, this.linksNavigation);
      }
      
      Vector links = (Vector)this.linksNavigation.clone();
      
      DBObjectLinkFactory.addMeasfldrLink(pageInfo, links, header);
      
      if (util.isValidString(this.sCubeBreadcrumbs)) {
          DBObjectLinkFactory.addPlainLink(links, getString(this.sCubeBreadcrumbs));
          // Cleared after use, so the breadcrumb appears only on the next path built.
          this.sCubeBreadcrumbs = "";
      }
      
      Link[] path = new Link[links.size()];
      links.copyInto(path);
      return path;    
  }    

} // end of class

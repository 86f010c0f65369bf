package oracle.sysman.emo.adm.olap.cube;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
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
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Holds the aggregations of a cube and serves them to the UIX pages.
 * <p>
 * Each aggregation defines how a measure of the cube is aggregated over a single
 * dimension, through an aggregation function and, for some functions, an argument column.
 * The bean keeps the aggregations to display, the aggregations to drop and a backup of
 * the changed ones, and exposes them as a <code>DataSet</code>.
 *
 */
public class CubeAggregationUIBean extends Definition implements DataSet{
    private static String classname = CubeAggregationUIBean.class.getName();

    /**
     * Class default constructor.
     * 
     */
    public CubeAggregationUIBean()
    { 
    }
    /**
     * Constructs a <CODE>CubeAggregationUIBean</CODE> object
     * with the specified <CODE>emconnection</CODE> and cube name and cube owner.
     * <p>
     * @param emconnection              A <code>EMConnection</code> for the 
     *                                                     connection to the Oracle database.
     * @param CubeOwner                 A <code>String</code> holding the schema of cube.
     * @param CubeName                  A <code>String</code> holding the name of cube.
     */
    public CubeAggregationUIBean(EMConnection emconnection, String CubeOwner, String CubeName)
    { 
        updateAggregationData(emconnection, CubeOwner, CubeName);
    }
    /** 
     * Loads the Cube Aggregation list.
     * <p>
     * @param emconnection	      A <code>EMConnection</code> for the 
     *                                              connection to the Oracle database.
     * @param CubeOwner            A <code>String</code> holding the cube owner.
     * @param CubeName              A <code>String</code> holding the cube name.
     */    
    public void updateAggregationData(EMConnection emconnection, String CubeOwner, String CubeName)
    {
        try
        {
            // Any load failure is swallowed and the previous list, possibly null, is kept. A null
            // list reads as empty through getLength.
            cubeAggregationData = CubeDataSource.getCubeAggregation(emconnection, CubeOwner, CubeName);
        }
        catch (Exception ignore)
        { 
        }
    }
    /** 
     * Gets the original cube aggregation.
     * <p>
     * @param AggregationID      A <code>String</code> holding the cube aggregation id.
     * @return CubeAggregation <code>CubeAggregation</code> holding the cube aggregation.
     */    
    public CubeAggregation getOriginalCubeAggregation(String AggregationID)
    {
        return (CubeAggregation)hashmapBackupData.get(AggregationID);
    }
    /** 
     * Backup cube aggregation.
     * <p>
     * @param cubeAggregation    A <code>CubeAggregation</code> for the cube aggregation.
     */    
    public void backupCubeAggregation(CubeAggregation cubeAggregation)
    {
        // state 3 marks a new aggregation, which has nothing to back up
        if (!hashmapBackupData.containsKey(cubeAggregation.getCubeAggregationUseID()) && cubeAggregation.getState() != 3)
        {
            // Only the function and argument names are copied, because those are the only fields
            // isModified compares.
            CubeAggregation cubeAggregationTemp = new CubeAggregation();

            cubeAggregationTemp.setFunctionName(cubeAggregation.getFunctionName());
            cubeAggregationTemp.setArgumentName(cubeAggregation.getArgumentName());

            hashmapBackupData.put(cubeAggregation.getCubeAggregationUseID(), cubeAggregationTemp);
        }
    }
    /** 
     * check whether cube aggregation is modified.
     * The backup is dropped when the aggregation matches it again.
     * <p>
     * @param cubeAggregation    A <code>CubeAggregation</code> for the cube aggregation.
     * @return boolean true if the function or the argument differs from the backup.
     */    
    public boolean isModified(CubeAggregation cubeAggregation)
    {
        // Only the function and argument names are compared, which is all backupCubeAggregation
        // copies. With no backup the result is false.
        CubeAggregation cubeAggregationFromDB = getOriginalCubeAggregation(cubeAggregation.getCubeAggregationUseID());
        boolean bResult = (cubeAggregationFromDB != null && 
                           (!cubeAggregation.getFunctionName().equals(cubeAggregationFromDB.getFunctionName()) ||
                            !cubeAggregation.getArgumentName().equals(cubeAggregationFromDB.getArgumentName())));
        
        if (!bResult && cubeAggregationFromDB != null)
            hashmapBackupData.remove(cubeAggregation.getCubeAggregationUseID());
            
        return  bResult;
    }
    /** 
     * Update dependency bean.
     * <p>
     */    
    public void updateBeanDependency()
    {
        // Both lists are taken from the cube bean again each time, so cubeBean must be set first
        // and setCubeDimensionData or setCubeMeasureData values are overwritten.
        alCubeDimensionData = cubeBean.getCubeDimensionUIBean().getDimensionData();
        
        alCubeMeasureData = cubeBean.getCubeMeasureUIBean().getMeasureData();
    }
    /** 
     * Add a new cube aggregation.
     * <p>
     */     
    public void addAggregation()
    {
        updateBeanDependency();
            
        // Empty dimension and measure objects give a blank new row for the user to fill in. The
        // view then moves to the block holding the last row and selects that row.
        addAggregation(new CubeDimension(), new CubeMeasure());

        setStartIndex(util.getStartIndexUixBlock(getLength(), BlockSize));
        
        setSelectedIndex(util.getLastSelectItemUix(getLength(), BlockSize));
    }
    /** 
     * Add a new cube aggregation.
     * <p>
     * @param cubeDimension                   A <code>CubeDimension</code> holding the selected dimension.
     * @param cubeMeasure                      A <code>CubeMeasure</code> holding the selected measure.
     */    
	public void addAggregation(CubeDimension cubeDimension, CubeMeasure cubeMeasure)
    {
        // The list is created lazily, since loading may have left it null.
        if (cubeAggregationData == null)
            cubeAggregationData = new ArrayList();
            
        // A null dimension or measure adds nothing. After a successful add, CubeAggregationCurrent
        // refers to the new row.
        if (cubeDimension != null && cubeMeasure != null)
        {
            CubeAggregationCurrent = new CubeAggregation();
            CubeAggregationCurrent.setState(3);

            CubeAggregationCurrent.setFunctionName(DEFAULT_FUNCTION_ON_NEW_AGGREGATION);

            CubeAggregationCurrent.setCubeDimensionUseID(cubeDimension.getCubeDimensionUseID());
            CubeAggregationCurrent.setDimensionName(cubeDimension.getDimensionName());
            CubeAggregationCurrent.setDimensionAlias(cubeDimension.getDimensionAlias());
            CubeAggregationCurrent.setDimensionOwner(cubeDimension.getDimensionOwner());

            CubeAggregationCurrent.setMeasureName(cubeMeasure.getMeasureName());
            
            CubeAggregationCurrent.setMeasureID(cubeMeasure.getMeasureID());
            
            cubeAggregationData.add(CubeAggregationCurrent);
        }
    }
    /** 
     * Generate New cube aggregation.
     * <p>
     * @param newItem       A <code>Object</code> for the new object.
     *                                It can be dimension or measure.
     */     
    public void generateAggregation(Object newItem)
    {
        int length = 0;
        
        updateBeanDependency();
            
        if (alCubeDimensionData != null && !alCubeDimensionData.isEmpty() &&
            alCubeMeasureData != null && !alCubeMeasureData.isEmpty()     &&
            newItem != null)
        {
            // A new dimension gets one aggregation for every measure, and a new measure one for
            // every dimension. For example, a new dimension on a cube with 3 measures adds 3 rows.
            // If either list is empty, or the item is some other type, nothing is added.
            if (newItem instanceof CubeDimension)
            {
                length = alCubeMeasureData.size();
                
                for(int i = 0; i < length; i++)
                    addAggregation((CubeDimension)newItem, (CubeMeasure)alCubeMeasureData.get(i));
            }
            else if (newItem instanceof CubeMeasure)
            {
                length = alCubeDimensionData.size();
                
                for(int i = 0; i < length; i++)
                    addAggregation((CubeDimension)alCubeDimensionData.get(i), (CubeMeasure)newItem);
            }
        }
    }
    /** 
     * Gets the aggregation data.
     * <p>
     * @return ArrayList  A <code>ArrayList Object </code> for the aggregation data.
     */      
	public ArrayList getAggregationData()
    {
        return cubeAggregationData;
    }
    /** 
     * Gets the drop aggregation data.
     * <p>
     * @return ArrayList  A <code>ArrayList Object </code> for the aggregation data to drop.
     */      
	public ArrayList getDropAggregationData()
    {
        return dropAggregationData;
    }
    /** 
     * Initialize new create like cube aggregation data.
     * <p>
     */ 
    public void initCreateLike()
    {
        int length, maxRow;
        String sDimensionName;

        updateBeanDependency();
            
        if (cubeAggregationData != null && (length = cubeAggregationData.size()) > 0)
        {
            if (alCubeDimensionData != null && (maxRow = alCubeDimensionData.size()) > 0)
            {
                for (int i = 0; i < length; i++)
                {
                    if (null != (CubeAggregationCurrent = (CubeAggregation)cubeAggregationData.get(i)))
                    {
                        // Every copied aggregation becomes new (state 3) so that it is created for
                        // the new cube and not treated as an existing one.
                        CubeAggregationCurrent.setState(3);
                        sDimensionName = CubeAggregationCurrent.getDimensionName();

                        CubeDimension dim;
                        
                        // The use ID is remapped to the new cube's dimension with the same name,
                        // taking the first match. An aggregation with no matching dimension keeps
                        // its old use ID.
                        for (int j = 0; j < maxRow; j++)
                        {
                            if (sDimensionName.equals((dim = (CubeDimension)alCubeDimensionData.get(j)).getDimensionName()))
                            { 
                                CubeAggregationCurrent.setCubeDimensionUseID(dim.getCubeDimensionUseID());
                                
                                break;
                            }     
                        }
                    }
                }
            }
        }
    }
    /** 
     * Set the cube dimension data.
     * <p>
     * @param cubeDimensionData  A <code> ArrayList </code> for cube dimension data.
     */      
    public void setCubeDimensionData(ArrayList cubeDimensionData)
    {
        alCubeDimensionData = cubeDimensionData;
    }
    /** 
     * Set the cube measure data.
     * <p>
     * @param cubeMeasureData  A <code> ArrayList </code> for cube measure data.
     */      
    public void setCubeMeasureData(ArrayList cubeMeasureData)
    {
        alCubeMeasureData = cubeMeasureData;
    }
    /** 
     * Set cube bean.
     * <p>
     * @param cubeBeanObject A <code>CubeBean</code> for the object.
     */      
    public  void setCubeBean(CubeBean cubeBeanObject)
    {
        cubeBean = cubeBeanObject;
        // cubeBean must not be null here. Owner and name are copied once, so later changes to the
        // cube bean are not reflected.
        setCubeOwner(cubeBean.getSchemaName());
        setCubeName(cubeBean.getName());
    }
    /** 
     * Set cube owner.
     * <p>
     * @param CubeOwner  A <code> String </code> for cube owner.
     */      
    public void setCubeOwner(String CubeOwner)
    {
        sCubeOwner = CubeOwner;
    }
    /** 
     * Set cube name.
     * <p>
     * @param CubeName  A <code> String </code> for cube name.
     */      
    public void setCubeName(String CubeName)
    {
        sCubeName = CubeName;
    }
    /** 
     * Save data from page to cube aggregation
     * <p>
     * @param pageInfo  A <code> PageInfo </code> holding the submitted request.
     */      
    public void saveData(PageInfo pageInfo)
    {
        CubeDimensionUIBean cubeDimensionBean = cubeBean.getCubeDimensionUIBean();
        CubeMeasureUIBean cubeMeasureBean = cubeBean.getCubeMeasureUIBean();
        HttpServletRequest request = pageInfo.getServletRequest();  
        // The page sends a 1-based start index, so row i of the posted block is aggregation
        // startIndex + i. For example, startIndex "11" with length 10 covers list entries 10 to
        // 19. A start below 1 or an empty block skips the save.
        int startIndex = util.stringToInt(request.getParameter("startIndex")) - 1;
        int iLength = util.stringToInt(request.getParameter("UITable:length"));
        
        String sIndex;
        String sOperator, sArgumentColumn;

        if (!isEmpty() && startIndex >= 0 && iLength > 0)
        {
            for (int i = 0; i < iLength; i++)
            {
                // Rows past the end of the list are skipped instead of failing, so a posted length
                // larger than the rows left is tolerated.
                if (startIndex < getLength())
                {
                    CubeAggregationCurrent = (CubeAggregation)cubeAggregationData.get(startIndex++);
                    sOperator = request.getParameter(SELECT_OPERATOR + i);
                    sArgumentColumn = request.getParameter(SELECT_ARGUMENT + i);
                    
                    // For a new row the measure and dimension choices post a measure ID and a cube
                    // dimension use ID, not names, which is why both are looked up in their beans.
                    if (CubeAggregationCurrent.getState() == 3)
                    {
                        sIndex = request.getParameter(SELECT_MEASURE_NAME + i);
                        CubeAggregationCurrent.setMeasureID(sIndex);
                        
                        CubeMeasure cubeMeasure;
                        if (null != (cubeMeasure = cubeMeasureBean.getCubeMeasure(sIndex)))
                            CubeAggregationCurrent.setMeasureName(cubeMeasure.getMeasureName());
                        
                        // The function must be set before getChoiceSelected runs below, since the
                        // parameter name is looked up from the current function.
                        CubeAggregationCurrent.setFunctionName(sOperator);
                        CubeAggregationCurrent.setArgumentName(sArgumentColumn);
                        
                        sIndex = request.getParameter(SELECT_DIMENSION_NAME + i);

                        CubeDimension cubeDimension;
                        if (util.isValidString(sIndex) && null != (cubeDimension = cubeDimensionBean.getCubeDimension(sIndex)))
                        {
                            CubeAggregationCurrent.setDimensionOwner(cubeDimension.getDimensionOwner());
                            CubeAggregationCurrent.setDimensionName(cubeDimension.getDimensionName());
                            CubeAggregationCurrent.setDimensionAlias(cubeDimension.getDimensionAlias());
                            CubeAggregationCurrent.setEntityName(cubeDimension.getDimensionTable());
                            // A parameter name is set only when an argument was chosen. Otherwise
                            // it is cleared to an empty string.
                            CubeAggregationCurrent.setParameterName(util.isValidString(CubeAggregationCurrent.getArgumentName()) ? 
                                                                    getParameterName(getChoiceSelected()) : "");
                        }
                        // The submitted use ID is stored even when the dimension lookup fails, so
                        // the row keeps the user's choice.
                        CubeAggregationCurrent.setCubeDimensionUseID(sIndex);
                    }
                    else //when edit aggregation 
                    {
                        // The backup has to be taken before the setter runs, because it copies the
                        // values the aggregation still holds. It is only taken once per
                        // aggregation, so later edits keep comparing against the first saved
                        // values.
                        if (sOperator != null && !sOperator.equals(CubeAggregationCurrent.getFunctionName()))
                        {
                            backupCubeAggregation(CubeAggregationCurrent);
                            CubeAggregationCurrent.setFunctionName(sOperator); 
                            CubeAggregationCurrent.setParameterName(getParameterName(getChoiceSelected()));
                        }
                        
                        // This block runs after the function block so that getChoiceSelected
                        // already returns the newly submitted function, and the parameter name
                        // matches it.
                        if (sArgumentColumn != null && !sArgumentColumn.equals(CubeAggregationCurrent.getArgumentName()))
                        {
                            backupCubeAggregation(CubeAggregationCurrent);
                            CubeAggregationCurrent.setArgumentName(sArgumentColumn); 
                            CubeAggregationCurrent.setParameterName(getParameterName(getChoiceSelected()));
                            
                            CubeAggregationCurrent.setEntityName(cubeDimensionBean.getExistingDimensionTable(CubeAggregationCurrent.getDimensionName(), 
                                                                                                             CubeAggregationCurrent.getDimensionAlias(),
                                                                                                             CubeAggregationCurrent.getDimensionOwner()));
                        }
                        
                        // 1 = modified, 0 = unchanged
                        CubeAggregationCurrent.setState(isModified(CubeAggregationCurrent) ? 1 : 0);
                    }
                }
            }
        }
    }
    /** 
     * get choice selected value.
     * <p>
     * @return String value of the hold choice selected value.
     */  
    public String getChoiceSelected()
    {
        // The function name of the current row is also used as the key for parameter names and
        // descriptors.
        return CubeAggregationCurrent != null ? CubeAggregationCurrent.getFunctionName() : "";
    }
    /** 
     * get argument column data list.
     * <p>
     * @return ArrayList object for the argument column all data.
     */  
    public ArrayList getArgumentColumnData()
    {
        // The argument list is cached on each aggregation and only loaded from the database the
        // first time that aggregation asks for it.
        alArgumentColumn = (CubeAggregationCurrent != null) ? 
                CubeAggregationCurrent.getArgumentColumn()
                : null;
                
        if (alArgumentColumn == null && cubeBean != null)
        {
            try
            { 
                alArgumentColumn = CubeDataSource.getArgumentColumn(cubeBean.getEMConnection(), 
                                                                    CubeAggregationCurrent.getDimensionOwner(), 
                                                                    CubeAggregationCurrent.getDimensionName());
                // The prompt is inserted at index 0, so real argument columns start at index 1. If
                // loading fails the list is not cached, null is returned, and the next render
                // tries again.
                alArgumentColumn.add(0, rsMsg.getString("MSG_CHOOSE_AN_ARGUMENT"));
                CubeAggregationCurrent.setArgumentColumn(alArgumentColumn);
            }
            catch (Exception ignore){}
        }
        
        return alArgumentColumn;
    }
    /** 
     * get argument selected value.
     * <p>
     * @return String value of the hold argument column selected value.
     */  
    private String getArgumentSelected()
    {
        return CubeAggregationCurrent != null ? CubeAggregationCurrent.getArgumentName() : "";
    }
    /** 
     * check the current item was inserted or not(item: new one).
     * <p>
     * @return boolean value: true for the selected item is new, false otherwise.
     */  
    public boolean isNewItem()
    {        
        // This requires a current aggregation, which is set by getItem, the add methods or the
        // delete methods.
        return (CubeAggregationCurrent.getState() == 3);
    }
    /** 
     * check the data is empty or not.
     * <p>
     * @return boolean value: true for the data is empty, false otherwise.
     */      
    public boolean isEmpty()
    {
        return (getLength() < 1);
    }
    /** 
     * selected one row item and view that is in top of view.
     * <p>
     *@param iStartIndex The interger value holding the index will be visible.
     */      
    public void makeSelectIndex(int iStartIndex)
    {
        setStartIndex(iStartIndex);

        // If the selected row would fall past the end of the list from the new start, the
        // selection goes back to the first row of the block.
        if (iStartIndex + iSelectedIndex > getLength()) 
            setSelectedIndex(0);
    }
    /** 
     * show select index
     * <p>
     *@param iCurrentSelectIndex the selected index of the row item.
     */    
    public void showSelectIndex(int iCurrentSelectIndex)
    {
        // Turns the 0-based selected index into a 1-based position, clamped to the list length.
        // For example, index 7 in a 5-row list gives 5, and index 2 gives 3.
        int iIndex = iCurrentSelectIndex >= getLength() ? getLength() : iCurrentSelectIndex + 1;
        
        setStartIndex(util.getStartIndexUixBlock(iIndex, BlockSize));
            
        setSelectedIndex(util.getLastSelectItemUix(iIndex, BlockSize));
    }    
    /** 
     * set select index
     * <p>
     *@param iIndex the interger value which holds the selected index.
     */
    public void setSelectedIndex(int iIndex)
    {
        iSelectedIndex = iIndex;
    }
     /** 
     * get select index
     * <p>
     *@return Integer the interger value which holds the selected index.
     */
    public Integer getSelectedIndex()
    {
      return new Integer(iSelectedIndex);
    }
    /** 
     * set start index
     * <p>
     *@param iStartIndex the interger value which holds the startIndex.
     */
    public void setStartIndex(int iStartIndex)
    {
      m_startIndex = iStartIndex;
    }
    /** 
     * get start index
     * <p>
     *@return Integer the interger value which holds the startIndex.
     */
    public Integer getStartIndex()
    {
      return new Integer(m_startIndex);
    }  
    /** 
     * delete all item has same measure name
     * <p>
     *@param measureName a String value holding the measureName.
     */    
    public void deleteAllMeasureItem(String measureName)
    {
        if (!isEmpty() && util.isValidString(measureName))
        {
            // The index only advances when nothing was removed, since a removal shifts the next
            // item into the same slot.
            for (int i = 0; i < getLength(); )
            {
                CubeAggregationCurrent = (CubeAggregation)cubeAggregationData.get(i);
                if (measureName.equals(CubeAggregationCurrent.getMeasureName()))
                {
                    // New aggregations (state 3) are just removed. Only existing ones go to the
                    // drop list.
                    if (CubeAggregationCurrent.getState() != 3)
                        dropAggregationData.add(cubeAggregationData.get(i));
                    
                    cubeAggregationData.remove(i);
                }
                else
                    i++;
            }
        }
    }
    /** 
     * delete all item has same dimension name
     * <p>
     *@param dimensionName a String value holding the dimensionName.
     */     
    public void deleteAllDimensionItem(String dimensionName)
    {
        if (!isEmpty() && util.isValidString(dimensionName))
        {
            for (int i = 0; i < getLength(); i++)
            {
                CubeAggregationCurrent = (CubeAggregation)cubeAggregationData.get(i);
                // New rows are matched by the cube dimension use ID chosen in the page, and
                // existing rows by their stored dimension name.
                if (CubeAggregationCurrent.getState() == 3)
                {
                    // step back so the item moved into this slot is checked too
                    if (dimensionName.equals(CubeAggregationCurrent.getCubeDimensionUseID()))
                        cubeAggregationData.remove(i--);
                }
                else 
                {
                    if (dimensionName.equals(CubeAggregationCurrent.getDimensionName()))
                    {
                        // Existing aggregations are queued for dropping before they are removed
                        // from the displayed list.
                        dropAggregationData.add(cubeAggregationData.get(i));
                        
                        cubeAggregationData.remove(i--);
                    }
                }
            }
        }
    }
    /** 
     * Delete item with specified index 
     * <p>
     *@param index a interger value holding the index.
     */    
    public void deleteItem(int index)
    {
        if (index >= 0 && index < getLength())
        {
            CubeAggregationCurrent = (CubeAggregation)cubeAggregationData.get(index);
            // A new aggregation is only removed from the list. An existing one is also queued for
            // dropping. An out-of-range index does nothing.
            if (CubeAggregationCurrent.getState() != 3)
                dropAggregationData.add(CubeAggregationCurrent);
            
            cubeAggregationData.remove(index);
        }
    }
    /** 
     * override getItem() method of the DataSet
     * <p>
     *@param index a interger value holding the index.
     *@return DataObject the current object value which holds the dataobject of DataObjectList
     */    
    public DataObject getItem(int index)
    {
        // The DataSet item is this bean itself. getItem only moves CubeAggregationCurrent, and
        // every selectValue call answers for the row selected last. An out-of-range index leaves
        // the previous row current.
        if (index >= 0 && getLength() > index)
            CubeAggregationCurrent = (CubeAggregation)cubeAggregationData.get(index);
      
        return this;
    }
    /** 
     * get total length of the objects.
     * <p>
     *@return int the total length
     */   
    public int getLength()
    {
        // A null list counts as length 0, so an empty bean works before any data is loaded.
        return cubeAggregationData == null ? 0 : cubeAggregationData.size();
    }
    /** 
     * override selectValue() method of the DataObject
     * <p>
     *@param context     RenderingContext of the UIX
     *@param select      a Object which holds the select argument
     *@return Object  the returned object according to the select 
     */    
    public Object selectValue(RenderingContext context, Object select)
    {
        // Page data
        // texts
        if ("cubeMeasureName".equals(select))
            return isNewItem() ? CubeAggregationCurrent.getMeasureID() : CubeAggregationCurrent.getMeasureName();
        if ("cubeDimensionName".equals(select))
        {
            String value;
            // A new row shows its use ID, which is the dimension choice's value. An existing row
            // shows the alias, or the name when there is no alias.
            if (isNewItem())
                value = CubeAggregationCurrent.getCubeDimensionUseID();
            else
                value = util.isValidString(CubeAggregationCurrent.getDimensionAlias()) ? CubeAggregationCurrent.getDimensionAlias() : CubeAggregationCurrent.getDimensionName();
                
            return value;
        }
        // choice list
        if ("cubeAggregationOperatorData".equals(select))
        { 
            m_choiceIndex = 0;
            return getOperatorFunction();
        }
        // Choice lists share one cursor, m_choiceIndex: the list attribute resets it to 0, the
        // value key reads the current entry without moving, and the text key reads it and then
        // advances. Each entry must therefore be asked for its value before its text, or values
        // and texts drift one entry apart.
        if ("valueKey".equals(select))
            return getChoiceValue(m_choiceIndex);
        if ("textKey".equals(select))
            return getChoiceValue(m_choiceIndex++);
        if ("OperatorSelected".equals(select))
            return getChoiceSelected();
        
        if ("showArgumentColumnType".equals(select))
            return getDescriptorValue(getChoiceSelected());
            
        if ("ArgumentColumnData".equals(select))
        {
            m_choiceIndex = 0;
            return getArgumentColumnData();
        }
        if ("ArgumentColumnValue".equals(select))
        {
            // Entry 0 of the argument list is the "choose an argument" prompt added in
            // getArgumentColumnData, so its value is an empty string and picking the prompt
            // submits no argument.
            if (m_choiceIndex < 1)
                return new String();
            else
                return getArgumentValue(m_choiceIndex);
        }
        if ("ArgumentColumnText".equals(select))
            return getArgumentValue(m_choiceIndex++);
        if ("ArgumentColumnSelected".equals(select))
            return getArgumentSelected();
            
        // Dialog data
        if (("cubeMeasureData").equals(select))
        {
            m_choiceIndex = 0;
            return alCubeMeasureData;
        }
        if (("valueMeasure").equals(select))
            return alCubeMeasureData != null ? ((CubeMeasure)alCubeMeasureData.get(m_choiceIndex)).getMeasureID() : new String();
        if (("textMeasure").equals(select))
            return alCubeMeasureData != null ? ((CubeMeasure)alCubeMeasureData.get(m_choiceIndex++)).getMeasureName() : new String();

        if (("cubeDimensionData").equals(select))
        {
            m_choiceIndex = 0;
            return alCubeDimensionData;
        }
        if (("valueDimension").equals(select))
            return alCubeDimensionData != null ? ((CubeDimension)alCubeDimensionData.get(m_choiceIndex)).getCubeDimensionUseID() : new String();
        if (("textDimension").equals(select))
            return alCubeDimensionData != null ? ((CubeDimension)alCubeDimensionData.get(m_choiceIndex++)).getDisplayName() : new String();

        if ("isNewAggregation".equals(select))
            return new Boolean(isNewItem());
        else if ("currentState".equals(select))
        {
            String result = "";

            // State 0 (unchanged) shows an empty string.
            if (CubeAggregationCurrent.getState() == 1)
                result = getMsgString("MSG_STATE_EDIT");
            else if (CubeAggregationCurrent.getState() == 3)
                result = getMsgString("MSG_STATE_NEW");
                
            return result;
        }            
        else if ("cubeAggregationData".equals(select))
            return getDataObjectList();
        
        else if ("startIndex".equals(select))
            return getStartIndex();
        
        else if ("selectedIndex".equals(select))
            return getSelectedIndex();
            
        else if ("length".equals(select))
            return new Integer(getLength());
                        
        else if (ATTRIBUTE_UIX_CREATING.equals(select))
            return cubeBean.isCubeCreating();

        //delete confirmation message
        else if (ATTRIBUTE_CUBE_AGGREGATION_DELETE.equals(select))
        {
            // Argument {0} is the measure name and argument {1} is the dimension alias.
            MessageFormat Delete_Aggregation = new MessageFormat(getMsgString("MSG_DELETE_CONFIRMATION_AGGREGATION_QUESTION"));
            Object[] args = {CubeAggregationCurrent.getMeasureName(),
                           CubeAggregationCurrent.getDimensionAlias()};

            return Delete_Aggregation.format(args);            
        }
        // An unknown attribute name yields an empty string, not null.
        return new String();
    }
    /** 
     * Get PageDataObjectList Object for presentation 
     * <p>
     *@return DataObjectList for presentation
     */      
    private DataObjectList getDataObjectList()
    {
        // m_startIndex is 1-based while PagedDataObjectList takes a 0-based start. For example,
        // m_startIndex 11 with a block size of 10 shows entries 10 to 19.
        PagedDataObjectList pdol = new PagedDataObjectList(this, BlockSize, m_startIndex - 1);
        return pdol;
    }
    /** 
     * Set data of operator and function to cube aggregation
     * <p>
     *@param operatorFunctionData the ArrayList object which holds the operator function data.
     */    
     public void setOperatorFunction(ArrayList operatorFunctionData)
     {
         alOperatorFunction = operatorFunctionData;
     }
    /** 
     * get data of operator and function to cube aggregation
     * <p>
     * @return ArrayList holding the hold data of the ArrayList
     */    
     public ArrayList getOperatorFunction()
     {
         return  alOperatorFunction;
     }
     /** 
     * Get specified value for the select of the any pick lists
     * <p>
     *@param choiceIndex the interger value representing the choiceIndex of pick list
     *@return String value  the returned object according to the select 
     */          
    private String getChoiceValue(int choiceIndex)
    {      
        return alOperatorFunction != null ? ((OperatorFunction)alOperatorFunction.get(choiceIndex)).getFunctionName() : "";
    }
     /** 
     * Get specified value for the select of the any pick lists
     * <p>
     *@param iChoiceIndex the interger value representing the choiceIndex of pick list
     *@return String value  the returned object according to the select 
     */          
    private String getArgumentValue(int iChoiceIndex)
    {      
        return alArgumentColumn != null ? (String)alArgumentColumn.get(iChoiceIndex) : "";
    }     
    /** 
     * get parameter name
     * <p>
     * @param functionName String for the function name
     * @return String the parameter name of the specified operator function.
     */
    private String getParameterName(String functionName)
    {
        OperatorFunction operatorFunction;
        return ((operatorFunction = getOperatorFunction(functionName)) != null) ?
            operatorFunction.getParameterName() :  "";
    }
    
    /** 
     * get the argument column type of an operator function
     * <p>
     * @param functionName String for the function name
     * @return String "DIMENSION" or "FACT" when the descriptor names one, otherwise the descriptor value.
     */
    private String getDescriptorValue(String functionName)
    {
        String result = "";
        OperatorFunction operatorFunction;

        if ((operatorFunction = getOperatorFunction(functionName)) != null)
        {
            result = operatorFunction.getDescriptorValue();
            if (util.isValidString(result))
            {
                // The check is case-insensitive, and DIMENSION is tested before FACT, so a
                // descriptor naming both gives "DIMENSION". For example, "fact table" gives
                // "FACT", and any other descriptor is returned uppercased.
                result = result.toUpperCase();
                if (result.indexOf(ATTRIBUTE_DIMENSION) >= 0) 
                    result = ATTRIBUTE_DIMENSION;
                else if (result.indexOf(ATTRIBUTE_FACT_TABLE) >= 0)
                    result = ATTRIBUTE_FACT_TABLE;
            }    
        }

        return result;
    }
     /** 
     * get operator function object
     * <p>
     * @param functionName String for the function name
     * @return OperatorFunction for the specified function name, or null
     */    
    private OperatorFunction getOperatorFunction(String functionName)
    {
        OperatorFunction operatorFunction;
        int len = 0;
        
        // The first operator function with an exactly equal name wins. Null is returned for an
        // invalid name, a missing or empty list, or no match.
        if (util.isValidString(functionName) && alOperatorFunction != null && (len = alOperatorFunction.size()) > 0)
            for (int i = 0; i < len; i++)
                if (functionName.equals((operatorFunction = (OperatorFunction)alOperatorFunction.get(i)).getFunctionName()))
                    return operatorFunction;

        return null;
    }
     /** 
     * set ResourceBundle from outside
     * <p>
     * @param resourceBundle ResourceBundle from outside 
     */    
     public void setResourceBundle(ResourceBundle resourceBundle)
     {
         // A null bundle is ignored and the current bundle is kept.
         if (resourceBundle != null)
             rsMsg = resourceBundle ;
     }
    /** 
     * get localized message string
     * @param messageID a String object value to be retrieved in the resource bundle
     * @return String object value for the specified message
     */
    public String getMsgString(String messageID)
    {
        return rsMsg.getString(messageID);
    }
    /**
     * The default message bundle uses the JVM default locale until setResourceBundle replaces it.
     */
    private ResourceBundle rsMsg = ResourceBundle.getBundle(CubeMsg.class.getName(), Locale.getDefault());
    private static final String DEFAULT_FUNCTION_ON_NEW_AGGREGATION = "SUM";
    
    public final static String ATTRIBUTE_CUBE_AGGREGATION_DATA = "cubeAggregationData"; //This is a DataObjectList of tab CUBE_AGGREGATION
    // Public variable use for the choice list
    public final static String ATTRIBUTE_CUBE_MEASURE_NAME = "cubeMeasureName";
    public final static String ATTRIBUTE_CUBE_MEASURE_DISPLAY_NAME = "cubeMeasureDisplayName";
    public final static String ATTRIBUTE_CUBE_AGGREGATION_DIMENSION_DATA = "cubeDimensionData";
    public final static String ATTRIBUTE_CUBE_AGGREGATION_MEASURE_DATA = "cubeMeasureData";
    public final static String ATTRIBUTE_CUBE_AGGREGATION_OPERATOR_DATA = "cubeAggregationOperatorData";
    public final static String ATTRIBUTE_ARGUMENT_COLUMN_DATA = "ArgumentColumnData";
    public final static String ATTRIBUTE_ARGUMENT_COLUMN_SELECTED = "ArgumentColumnSelected";
    public final static String ATTRIBUTE_ARGUMENT_COLUMN_VALUE = "ArgumentColumnValue";
    public final static String ATTRIBUTE_ARGUMENT_COLUMN_TEXT = "ArgumentColumnText";
    
    public final static String ATTRIBUTE_CUBE_DIMENSION_NAME = "cubeDimensionName";
    public final static String ATTRIBUTE_CUBE_ARGUMENT_COLUMN = "cubeArgumentColumn";
    
    public final static String ATTRIBUTE_IS_NEW_AGGREGATION = "isNewAggregation";
    public final static String ATTRIBUTE_SHOW_ARGUMENT_COLUMN_TYPE = "showArgumentColumnType";
    
    public final static String ATTRIBUTE_STATE = "currentState";
    public static final String ATTRIBUTE_CUBE_AGGREGATION_DELETE = "deleteAggregation";
    public static final String ATTRIBUTE_DIMENSION = "DIMENSION";
    public static final String ATTRIBUTE_FACT_TABLE = "FACT";
    
    public final static String ATTRIBUTE_OPERATOR_SELECTED = "OperatorSelected";
    
    public final static String ATTRIBUTE_VALUE_KEY = "valueKey";
    public final static String ATTRIBUTE_TEXT_KEY = "textKey";
    public final static String ATTRIBUTE_VALUE_MEASURE = "valueMeasure";
    public final static String ATTRIBUTE_TEXT_MEASURE = "textMeasure";
    public final static String ATTRIBUTE_VALUE_DIMENSION = "valueDimension";
    public final static String ATTRIBUTE_TEXT_DIMENSION = "textDimension";
    public final static String ATTRIBUTE_SELECTED_INDEX = "selectedIndex";
    public final static String ATTRIBUTE_UIX_CREATING = "creating";

    private final static String SELECT_MEASURE_NAME = "UITable:cubeMeasureName:";
    private final static String SELECT_DIMENSION_NAME = "UITable:cubeDimensionName:";
    private final static String SELECT_OPERATOR = "UITable:OperatorSelected:";
    private final static String SELECT_ARGUMENT = "UITable:ArgumentColumnSelected:";

    /**
     * The block size is read once, when the class is loaded, and is shared by every instance.
     */
    private static final int BlockSize = CubeBean.getBlockSize();
    
    private ArrayList  cubeAggregationData = null;   //ArrayList object only for display and remove item
    /**
     * Only aggregations that were not new (state 3) are added here when they are deleted.
     */
    private ArrayList  dropAggregationData = new ArrayList();    //ArrayList object for the deleted aggregations to drop
    private ArrayList  alCubeDimensionData = null;   //Dimension list to generate new aggregation data
    private ArrayList  alCubeMeasureData = null;     //Measure list to generate new aggregation data
    /**
     * The map is keyed by cube aggregation use ID and holds the values as they were before the
     * first change.
     */
    private HashMap    hashmapBackupData = new HashMap();   //HashMap object only for backup the function and argument before they are changed
    private ArrayList  alOperatorFunction = null;     //Operator&Function Object list
    private ArrayList  alArgumentColumn = null;       //Argument list of the selected operator function
    
    private FunctionArgument functionArgumentCurrent = null;
    private CubeAggregation CubeAggregationCurrent = null;
    private int measureIndex = 0;
    
    /**
     * This is 1-based, matching the startIndex the page posts back.
     */
    private int m_startIndex = 1;
    private int m_choiceIndex = 0;
    private int iSelectedIndex = 0;

    private String sLengthDimensionData = null;

    private CubeBean cubeBean = null;
    private String sCubeOwner = null;
    private String sCubeName = null;
}

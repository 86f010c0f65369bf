package oracle.sysman.emo.adm.olap.cube;

import java.text.MessageFormat;
import java.util.ArrayList;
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
 * Cube Measure UI Bean.
 * <p>
 *
 * Provide the data to render the Cube Measure page.
 *
 * @see Definition
 * @see DataSet
 */
public class CubeMeasureUIBean extends Definition implements DataSet
{
    /**
     * Fully qualified class name of this bean.
     */
    private String classname = CubeMeasureUIBean.class.getName();

    // registered attribute keys

    public static final String ATTRIBUTE_PAGE_TITLE          = "pageTitle";

    public static final String ATTRIBUTE_CUBE_MEASURE_DATA            = "cubeMeasureData";
    public static final String ATTRIBUTE_CUBE_MEASURE_NAME            = "cubeMeasureName";
    public static final String ATTRIBUTE_CUBE_MEASURE_DISPLAY_NAME    = "cubeMeasureDisplayName";
    public static final String ATTRIBUTE_CUBE_MEASURE_DESCRIPTION     = "cubeMeasureDescription";
    public static final String ATTRIBUTE_CUBE_MEASURE_COLUMN_NAME     = "cubeMeasureColumnName";
    public static final String ATTRIBUTE_CUBE_MEASURE_DATA_TYPE       = "cubeMeasureDataType";
    public static final String ATTRIBUTE_CUBE_MEASURE_FACT_COLUMN     = "cubeMeasureFactColumn";
    public static final String ATTRIBUTE_CUBE_MEASURE_DELETE          = "deleteMeasure";
    public static final String ATTRIBUTE_IS_NEW_MEASURE               = "isNewMeasure";
    public static final String ATTRIBUTE_CHOICE_SELECTED              = "ChoiceSelected";
    public static final String ATTRIBUTE_SELECTED_INDEX               = "selectedIndex";
    public static final String ATTRIBUTE_UIX_CREATING                 = "creating";

    /**
     * Page size of the measure table, shared with CubeBean so both page the same way.
     */
    private static final int BlockSize                    = CubeBean.getBlockSize();
    /**
     * Measures shown on the page, in display order. Indexes from the request refer to positions in
     * this list.
     */
    private ArrayList cubeMeasureData                     = new ArrayList();
    // keep measures which have been deleted
    private ArrayList dropMeasureData                     = new ArrayList();
    // original copies of measures being edited, keyed by measure id
    private HashMap  hashmapBackupData                    = new HashMap();

    // the owning cube bean
    private CubeBean cubeBean                             = null;

    // the selected Measure
    private CubeMeasure cubeMeasureCurrent                = null;

    /**
     * One-based index of the first row on the current page. getDataObjectList turns it into a
     * zero-based offset.
     */
    private int m_startIndex                              = 1;
    private int m_choiceIndex                             = 0;
    private int iSelectedIndex                            = 0;

    /**
     * Starts with the default-locale bundle. setResourceBundle can replace it with the request's
     * locale.
     */
    private ResourceBundle rsMsg = ResourceBundle.getBundle(CubeMsg.class.getName(), java.util.Locale.getDefault() );

    /**
     *
     * Constructor
     *
     */
    public CubeMeasureUIBean()
    {
        super();
    }

    /**
     *
     * Constructor
     *
     */
    public CubeMeasureUIBean(EMConnection connection, String cubeOwner, String cubeName)
    {
        super();

        // Loads the measures at construction, so the list is filled before the first render.
        updateCubeDimData(connection, cubeOwner, cubeName);
    }

    /**
     *
     * Update the cubeMeasureData by CubeDataSource.getCubeMeasure
     *
     */
    public void updateCubeDimData(EMConnection connection, String cubeOwner, String cubeName)
    {
        try
        {
            // If the load throws, the list keeps its previous contents.
            cubeMeasureData = CubeDataSource.getCubeMeasure(connection, cubeOwner, cubeName);
        }
        catch (Exception e)
        {
        }

        // After this call the list is never null, even when the data source returns null.
        if (cubeMeasureData == null)
        {
            cubeMeasureData = new ArrayList();
        }
    }

    /**
     *
     * Get cubeMeasure according to MeasureID
     *
     */
    public CubeMeasure getCubeMeasure(String MeasureID)
    {
        // MeasureID is a must need item
        if(util.isValidString(MeasureID) && cubeMeasureData != null && !cubeMeasureData.isEmpty())
        {
            // Matches the ID exactly. Returns null when the ID is not a valid string or no measure
            // has it.
            int length = cubeMeasureData.size();

            for(int i=0; i<length; i++)
            {
                 CubeMeasure cubeMeasure = (CubeMeasure)cubeMeasureData.get(i);
                 if(MeasureID.equals(cubeMeasure.getMeasureID()))
                 {
                     return cubeMeasure;
                 }
            }
        }

        return null;
    }

    /**
     *
     * Set the state of each cubeMeasure as 3 (create-like existing)
     *
     */
    public void initCreateLike()
    {
        int length = 0;

        if(cubeMeasureData != null)
        {
            length = cubeMeasureData.size();

            if(length > 0)
            {
                // State 3 marks every measure as new, so none is backed up and all names stay
                // editable in saveData.
                for(int i=0; i<length; i++)
                {
					 ((CubeMeasure)cubeMeasureData.get(i)).setState(3);
                }
            }
        }
    }

    /**
     *
     * Get original CubeMeasure of specified cubeMeasure instance
     *
     */
    public CubeMeasure getOriginalCubeMeasure(String MeasureID)
    {
        // Null when no backup was taken or when isModified dropped it.
        return (CubeMeasure)hashmapBackupData.get(MeasureID);
    }


    /**
     *
     * Save a copy of the CubeMeasure to the HashMap unless it is create-like or already saved
     *
     */
    public void backupCubeMeasure(CubeMeasure cubeMeasure)
    {
        // The first backup wins, so later saves still compare against the values before any edit.
        // State 3 measures have no stored original to keep.
        if ((cubeMeasure.getState() == 3) || hashmapBackupData.containsKey(cubeMeasure.getMeasureID()))
        {
            return;
        }
        else
        {
            // Copies only the five compared fields. The ID and state are not copied.
            CubeMeasure cubeMeasureTemp = new CubeMeasure();

            cubeMeasureTemp.setMeasureName(cubeMeasure.getMeasureName());
            cubeMeasureTemp.setDisplayName(cubeMeasure.getDisplayName());
            cubeMeasureTemp.setDescription(cubeMeasure.getDescription());
            cubeMeasureTemp.setColumnName(cubeMeasure.getColumnName());
            cubeMeasureTemp.setDataType(cubeMeasure.getDataType());

            hashmapBackupData.put(cubeMeasure.getMeasureID(), cubeMeasureTemp);
        }
    }

    /**
     *
     * Check wheather the cubeMeasure is modified.
     *
     */
    public boolean isModified(CubeMeasure cubeMeasure)
    {
        CubeMeasure cubeMeasureFromDB = getOriginalCubeMeasure(cubeMeasure.getMeasureID());
        // Without a backup the measure counts as unmodified.
        boolean bResult = (cubeMeasureFromDB == null) ? false :

            (!cubeMeasure.getMeasureName().equals(cubeMeasureFromDB.getMeasureName()) ||
             !cubeMeasure.getDisplayName().equals(cubeMeasureFromDB.getDisplayName()) ||
             !cubeMeasure.getDescription().equals(cubeMeasureFromDB.getDescription()) ||
             !cubeMeasure.getColumnName().equals(cubeMeasureFromDB.getColumnName()) ||
             !cubeMeasure.getDataType().equals(cubeMeasureFromDB.getDataType()));

        // An unchanged measure loses its backup, so the next edit takes a fresh snapshot.
        if (!bResult && cubeMeasureFromDB != null)
        {
            hashmapBackupData.remove(cubeMeasure.getMeasureID());
        }

        return bResult;
    }

    /**
     *
     * keep a pointer of CubeBean
     *
     */
    public void setCubeBean(CubeBean cubeBeanObject)
    {
        cubeBean = cubeBeanObject;
    }

    /**
     *
     * Get the data of the measure.
     *
     */
    public ArrayList getMeasureData()
    {
        return cubeMeasureData;
    }

    /**
     *
     * Get the data of the dropped measure.
     *
     */
    public ArrayList getDropMeasureData()
    {
        return dropMeasureData;
    }

    /**
     *
     * Determine if the request is adding a new measure.
     *
     */
    public boolean isAddItem(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String s = util.stringToString(request.getParameter("currentState"));
        // True only when the request's currentState parameter is "Add".
        return s.equals("Add");
    }

    /**
     *
     * Determine if the current cube measure is a new item
     *
     */
    public boolean isNewItem()
    {
        // Requires cubeMeasureCurrent to be set through addItem, renderData, saveData or getItem.
        return ((cubeMeasureCurrent.getState() == -1) ||
                (cubeMeasureCurrent.getState() == 3));
    }

    /**
     *
     * Add a new Item
     *
     */
    public void addItem()
    {
        cubeMeasureCurrent = new CubeMeasure();
        cubeMeasureCurrent.setState(-1);
    }


    /**
     *
     * Store the value of the current measure
     *
     */
    public void renderData(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        // Local value from the request. The field of the same name is not changed here.
        int iSelectedIndex = util.stringToInt(request.getParameter("selectedIndex"));

        // Works on a new object built from the form, so the list entry stays unchanged while the
        // page is redrawn.
        cubeMeasureCurrent = new CubeMeasure();

        if (isAddItem(pageInfo))
        {
            cubeMeasureCurrent.setState(-1);
        }
        else if (!isEmpty() && (iSelectedIndex >= 0) && (iSelectedIndex < getLength()) )
        {
          CubeMeasure cubeMeasureTemp = (CubeMeasure)cubeMeasureData.get(iSelectedIndex);
          cubeMeasureCurrent.setState(cubeMeasureTemp.getState());
        }

        cubeMeasureCurrent.setMeasureName(request.getParameter(ATTRIBUTE_CUBE_MEASURE_NAME));
        cubeMeasureCurrent.setDisplayName(request.getParameter(ATTRIBUTE_CUBE_MEASURE_DISPLAY_NAME));
        cubeMeasureCurrent.setDescription(request.getParameter(ATTRIBUTE_CUBE_MEASURE_DESCRIPTION));
        String s = request.getParameter(ATTRIBUTE_CHOICE_SELECTED);
         cubeMeasureCurrent.setColumnName(s);
         // Requires setCubeBean to be called first. The data type is looked up from the chosen
         // column.
         cubeMeasureCurrent.setDataType(cubeBean.getDataType(s));
    }

    /**
     *
     * Save the data to current measure
     *
     */
    public boolean saveData(PageInfo pageInfo)
    {
        boolean bResult = false;

        Hashtable errors = new Hashtable();

        HttpServletRequest request = pageInfo.getServletRequest();

        // Local value from the request, separate from the iSelectedIndex field.
        int iSelectedIndex = util.stringToInt(request.getParameter(ATTRIBUTE_SELECTED_INDEX));

        boolean bStateAdd  = isAddItem(pageInfo);
        // && binds tighter than ||, so an add passes whatever the index is.
        if( bStateAdd || !isEmpty() && (iSelectedIndex >= 0) && (iSelectedIndex < getLength()))
        {
            if (bStateAdd)
            {
                cubeMeasureCurrent = new CubeMeasure();
                cubeMeasureCurrent.setState(-1);
            }
            else
            {
                // An edit changes the list entry in place. The backup must be taken before the
                // form values overwrite it.
                cubeMeasureCurrent = (CubeMeasure)cubeMeasureData.get(iSelectedIndex);
                // save the original cubeMeasure that will be used to check modification
                backupCubeMeasure(cubeMeasureCurrent);
                showSelectIndex(iSelectedIndex);
            }

            cubeMeasureCurrent.setDisplayName(request.getParameter(ATTRIBUTE_CUBE_MEASURE_DISPLAY_NAME));
            cubeMeasureCurrent.setDescription(request.getParameter(ATTRIBUTE_CUBE_MEASURE_DESCRIPTION));
            cubeMeasureCurrent.setColumnName(request.getParameter(ATTRIBUTE_CHOICE_SELECTED));
            // take the data type submitted with the form, else look it up from the chosen column
            String sDataType = request.getParameter(ATTRIBUTE_CUBE_MEASURE_DATA_TYPE);
            cubeMeasureCurrent.setDataType(util.isValidString(sDataType) ? sDataType
                                           : cubeBean.getDataType(cubeMeasureCurrent.getColumnName()));

            if( ! bStateAdd ) // it's edit existing measure
            {
                // State should not be reset when it's created in create like
                if(cubeMeasureCurrent.getState() != 3)
                {
                    // if this measure has been modified, set state to edited
                    cubeMeasureCurrent.setState(
                        isModified(cubeMeasureCurrent) ? 1 : 0);
                }
            }

            // The name is read from the form only for new or create-like measures. Existing
            // measures keep their name.
            if (bStateAdd || cubeMeasureCurrent.getState() == 3)
            {
              cubeMeasureCurrent.setMeasureName(request.getParameter(ATTRIBUTE_CUBE_MEASURE_NAME));
              if (!util.isValidString(cubeMeasureCurrent.getMeasureName()))
              {
                  errors.put(getMsgString("COL_HEADER_MEASURE_NAME"), getMsgString("ERROR_MSG_SPECIFIED_MEASURE_NAME"));
              }
              else
              {
                  int validateIndex = getExistingCubeMeasureIndex(cubeMeasureCurrent.getMeasureName());
                  // The case-insensitive duplicate check skips the row being edited, so saving a
                  // measure under its own name passes.
                  if (validateIndex >= 0 && (bStateAdd || validateIndex != iSelectedIndex))
                  {
                      errors.put(getMsgString("COL_HEADER_MEASURE_NAME"), getMsgString("ERROR_MSG_EXISTS_MEASURE"));
                  }
              }
            }

            if (!util.isValidString(cubeMeasureCurrent.getColumnName()))
            {
                errors.put(getMsgString("COL_HEADER_SOURCE_NAME"), getMsgString("ERROR_MSG_SELECT_SOURCE_COLUMN"));
            }

            // check for validation errors
            bResult = !errors.isEmpty();
            // The return value is true when validation failed, not when the save succeeded.
            if (bResult)
            {
                Message.setValidationErrorMessage(pageInfo, getMsgString("ERROR_MSG_CORRECT_ERROR"), errors);
            }
            else if(bStateAdd)
            {
                // An added measure joins the list only when it has no errors. It is stored as
                // state 3 and the page moves to the last row.
                cubeMeasureCurrent.setState(3);
                cubeMeasureData.add(cubeMeasureCurrent);
                setStartIndex(util.getStartIndexUixBlock(getLength(), BlockSize));
                setSelectedIndex(util.getLastSelectItemUix(getLength(), BlockSize));

                cubeBean.getCubeAggregationUIBean().generateAggregation(cubeMeasureCurrent);
            }
        }

        return bResult;
    }

     /**
     *
     * validate if the current cube measure already exist
     *
     */
    public int getExistingCubeMeasureIndex(String sName)
    {
        int size;

        if(cubeMeasureData != null && (size = cubeMeasureData.size()) > 0 && util.isValidString(sName))
        {
            for(int i=0; i<size; i++)
            {
                // Case-insensitive, so "Sales" and "SALES" count as the same name. Returns the
                // first match.
                if(sName.equalsIgnoreCase(((CubeMeasure)cubeMeasureData.get(i)).getMeasureName()))
                return i;
            }
        }

        return -1;
    }


     /**
     *
     * Get the name of the measure.
     *
     */
    public String getMeasureName(int index)
    {
        // Returns "" for an empty list or an out-of-range index.
        return  (!isEmpty() && index >= 0 && index < getLength() ) ? ((CubeMeasure)cubeMeasureData.get(index)).getMeasureName() : "";
    }

    /**
     *
     * Determine if there are no measures.
     *
     */
    public boolean isEmpty()
    {
        return getLength() < 1;
    }

    /**
     *
     * Remove the specified measure
     *
     */
    public void deleteItem(int index)
    {
        // Clean Cube Measure
        if((index >= 0) && (index < getLength()))
        {
            // Dropped measures are kept in dropMeasureData instead of being discarded. An
            // out-of-range index does nothing.
            dropMeasureData.add(cubeMeasureData.get(index));
            cubeMeasureData.remove(index);
        }
    }


    /**
     * Set the start index and reset the selected index if it is out of range.
     *
     */
    public void makeSelectIndex(int iStartIndex)
    {
        setStartIndex(iStartIndex);

        // Resets the selection when it would point past the end of the list.
        if(iStartIndex  + iSelectedIndex > getLength()) // in case you delete all the items of last group
        {
            setSelectedIndex(0);
        }

    }

     /**
     * Set the start index and selected index to show the specified item.
     *
     */
    public void showSelectIndex(int currentSelectIndex)
    {
        // Turns the zero-based index into a one-based position, capped at the list length.
        // Example: index 4 becomes 5.
        int iIndex = currentSelectIndex >= getLength() ? getLength() : (currentSelectIndex + 1);
        setStartIndex(util.getStartIndexUixBlock(iIndex, BlockSize));
        setSelectedIndex(util.getLastSelectItemUix(iIndex, BlockSize));
    }

    /**
     * Set the start index.
     *
     */
    public void setStartIndex(int startIndex)
    {
        m_startIndex = startIndex;
    }


    /**
     * Gets the start index
     *
     * @return the start index
     */
    public Integer getStartIndex()
    {
        return new Integer(m_startIndex);
    }

    /**
     * Set the selected index.
     *
     */
    public void setSelectedIndex(int SelectedIndex)
      {
        iSelectedIndex = SelectedIndex;
      }


    /**
     * Gets the selected index
     *
     * @return the selected index
     */
    public Integer getSelectedIndex()
    {
        return new Integer(iSelectedIndex);
    }


    /**
     * Get the DataObject corresponding to the index specified.
     *
     * @return the DataObject desired
     */
    public DataObject getItem(int index)
    {
        if ((index >= 0) && (getLength() > index))
        {
            // Moves the cursor that selectValue reads. An out-of-range index leaves the previous
            // measure current.
            cubeMeasureCurrent = (CubeMeasure) cubeMeasureData.get(index);
        }

        // This bean is its own DataObject, so each row is read through selectValue with the cursor
        // set above.
        return this;    // We're our own DataObject
    }

     /**
     * Get the length.
     *
     * @return the length of the selected values
     */
     public int getLength()
     {
        return cubeMeasureData == null ? 0 : cubeMeasureData.size();
     }

    /**
     * Gets the selected value
     *
     * @return the value of the object
     */
    public Object selectValue(RenderingContext context, Object select)
    {
        if (ATTRIBUTE_CUBE_MEASURE_NAME.equals(select))
        {
            return cubeMeasureCurrent.getMeasureName();
        }
        else if (ATTRIBUTE_CUBE_MEASURE_DISPLAY_NAME.equals(select))
        {
            return cubeMeasureCurrent.getDisplayName();
        }
        else if (ATTRIBUTE_CUBE_MEASURE_COLUMN_NAME.equals(select))
        {
            return cubeMeasureCurrent.getColumnName();
        }
        else if (ATTRIBUTE_CUBE_MEASURE_DATA_TYPE.equals(select))
        {
            return cubeMeasureCurrent.getDataType();
        }
        else if (ATTRIBUTE_CUBE_MEASURE_DESCRIPTION.equals(select))
        {
            return cubeMeasureCurrent.getDescription();
        }
        else if (ATTRIBUTE_IS_NEW_MEASURE.equals(select))
        {
            return new Boolean(isNewItem());
        }
        else if ("stateOfObject".equals(select))
        {
            return getStateString(cubeMeasureCurrent.getState());
        }
        else if ("currentState".equals(select))
        {
            String strState = "";

            // States other than 3 and 1 show an empty label.
            switch (cubeMeasureCurrent.getState())
            {
                case 3:
                    strState = getMsgString("MSG_STATE_NEW");
                    break;

                case 1:
                    strState = getMsgString("MSG_STATE_EDIT");
                    break;
            }

            return strState;
        }
        else if (ATTRIBUTE_CUBE_MEASURE_DATA.equals(select))
        {
            return getDataObjectList();
        }
        else if ("startIndex".equals(select))
        {
            return getStartIndex();
        }
        else if (ATTRIBUTE_SELECTED_INDEX.equals(select))
        {
            return getSelectedIndex();
        }
        else if ("length".equals(select))
        {
            return new Integer(getLength());
        }
        else if(ATTRIBUTE_UIX_CREATING.equals(select))
        {
            return  cubeBean.isCubeCreating();
        }
        else if(ATTRIBUTE_PAGE_TITLE.equals(select))
        {
            return
                getMsgString(cubeMeasureCurrent.getState() == -1 ? "SEC_HEADER_ADD_MEASURE"
                                                                  : "SEC_HEADER_EDIT_MEASURE");
        }
        else if (ATTRIBUTE_CUBE_MEASURE_DELETE.equals(select))
        {
            MessageFormat Delete_Measure = new MessageFormat(getMsgString("MSG_DELETE_CONFIRMATION_MEASURE_QUESTION"));
            Object [] args = {cubeMeasureCurrent.getDisplayName(), cubeMeasureCurrent.getMeasureName()};
            return Delete_Measure.format(args);
        }

        // Unknown keys give an empty string, not null.
        return new String();
    }


    /**
     * Gets the DataObjectList
     *
     * @return the value of the object
     */
    private DataObjectList getDataObjectList()
    {
        // Example: m_startIndex 11 gives offset 10, so with a BlockSize of 10 the second page is
        // shown.
        PagedDataObjectList pdol = new PagedDataObjectList (this, BlockSize, (m_startIndex - 1));
        return pdol;
    }


     /**
     * Used to pass locale back & forth
     * param resourceBundle
     */
    public void setResourceBundle(ResourceBundle resourceBundle)
    {
         // A null bundle is ignored and the current one is kept.
         if (resourceBundle != null)
         {
              rsMsg = resourceBundle;
         }
    }

    /**
     * Locale Suppport
     * Returns the Message string corresponding to the messageID passed from the resource Bundle.
     * param messageID
     */
    public String getMsgString(String messageID)
    {
        // ResourceBundle.getString throws MissingResourceException for an unknown key.
        return rsMsg.getString(messageID);
    }

}

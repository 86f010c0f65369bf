package oracle.sysman.emo.util.workload;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.cabo.ui.beans.StyledTextBean;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.validate.DecimalValidater;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.workload.ReplayInfoParametersDataSource.ParameterType;

/**
 *	Displays ReplayInfo Parameters definition for Workload Replay.
 *	The model for this UI data source object is a ReplayInfoParametersDataSource.
 */
public class ReplayInfoParametersUIDataSource extends SimpleTableUIDataSource
{
	/**
	 * UI data source name.
	 */
	public static final String	SOURCE_NAME								= "replayInfoParametersUIDataSource";

	/**
	 *	If the maximum number of characters of a text field is 0 then currently the text fields have
	 *	the default size - 48. To make the UI more friendly we then set the text field size to this fixed size.
	 */
	public static final int		MAX_COLUMN_LENGTH						= 30;

	/**
	 *	The number of records that are displayed when the user presses
	 *	Next or Previous.
	 */
	public static final int		BLOCK_SIZE			= 25;

	/**
	 * Kept as the concrete type so the delegating methods can reach populate, validate and the key
	 * lookup.
	 */
	private ReplayInfoParametersDataSource m_dataSource				= null;
	/**
	 * These beans are shared and reconfigured on every getDataAt call, so a returned bean is only
	 * valid until the next call.
	 */
	private ChoiceBean			m_choiceBean							= new ChoiceBean();
	private TextInputBean		m_textInputBean							= new TextInputBean();
	private StyledTextBean		m_valueText								= new StyledTextBean();
	private StyledTextBean		m_percentText							= new StyledTextBean();
	private DecimalValidater	m_percentValidater						= new DecimalValidater();
	private boolean m_editable											= true;
	private int m_blockSize												= BLOCK_SIZE;

	/**
	 * Constructor.
	 *
	 * @param dataSource the model data source object.
	 */
	public ReplayInfoParametersUIDataSource(ReplayInfoParametersDataSource dataSource)
	{
		super( dataSource );
		m_dataSource	= dataSource;
		setIndexOfFirstVisibleRow(0);
		// The options are lower-case true and false, which the model's validation accepts
		// case-insensitively.
		m_choiceBean.addOption(Boolean.TRUE.toString());
		m_choiceBean.addOption(Boolean.FALSE.toString());
		// Unit label shown as the second item of NUMBER rows.
		m_percentText.setText("%");
	}

	/**
	 *	Returns ReplayInfoParametersUIDataSource.
	 */
	public ReplayInfoParametersUIDataSource	getReplayInfoParametersUIDataSource()
	{
		return this;
	}

	/**
	 * Used to determine the max length allowed for a value in the table.
	 *
	 * @param columnIndex int column index.
	 * @return int length of the value.
	 */
	public  int getMaximumLength(int columnIndex)
	{
		/**
		 *	If the maximum number of characters of a text field is 0 then currently the text fields have
		 *	the default size - 48. To make the UI more friendly we then set the text field size to this fixed size.
		 */
		return MAX_COLUMN_LENGTH;
	}

	/**
	 * Method to set the type of this item (input, output or hyperlink).
	 * @param columnIndex int column index.
	 * @param itemIndex int item index.
	 * @return int type of the item.
	 */
	public  int getItemType(int columnIndex, int itemIndex)
	{
		return 108;
	}

	public  int getItemSpacing(int columnIndex)
	{
		return isEditable() ? 1 : 0;
	}

	/**
	 * Gets the content for the item at the given columnIndex / itemIndex.
	 * According to the parameter type, renders the content differently:
	 * (1) For boolean parameter, uses a drop-down list to display both two
	 * enum values; (2) For number parameter, uses a text input to display
	 * value and a "%" sign to display parameter value unit; (3) For the
	 * synchronization row of other parameters, uses a drop-down list, else
	 * a text input to display its value; (4) If currently not in edit mode,
	 * uses a styled text bean to display the current parameter value.
	 * @param rowIndex int row index.
	 * @param columnIndex int column index.
	 * @param itemIndex int item index.
	 * @return Object the content of the item.
	 */
	public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
	{
		ParameterType type	= (ParameterType)getDataAt(rowIndex, ReplayInfoParametersDataSource.COLUMN_INDEX_TYPE);
		// The parameter name, not its localized description, becomes the tooltip of the value
		// item.
		String shortDesc	= (String)m_dataSource.getDataAt(rowIndex, ReplayInfoParametersDataSource.COLUMN_INDEX_NAME);
		// The field is named by the column index, so value fields share this name across rows.
		String name			= String.valueOf(columnIndex);
		if (itemIndex == 0)
		{
			String value = (String)m_dataSource.getDataAt(rowIndex, ReplayInfoParametersDataSource.COLUMN_INDEX_VALUE);
			// Read-only mode shows plain text whatever the type.
			if ( !isEditable() )
			{
				m_valueText.setText(value);
				m_valueText.setShortDesc(shortDesc);
				return m_valueText;
			}
			else if (type == ParameterType.BOOLEAN)
			{
				m_choiceBean.setName(name);
				m_choiceBean.setSelectedValue(value);
				m_choiceBean.setShortDesc(shortDesc);
				return m_choiceBean;
			}
			else if (type == ParameterType.NUMBER)
			{
				// NUMBER values are limited to six characters, e.g. 100.00, and are checked by the
				// decimal validator when focus leaves the field. Execution then continues to the
				// shared text setup below.
				m_textInputBean.setColumns(6);
				m_textInputBean.setMaximumLength(6);
				m_textInputBean.setOnBlurValidater(m_percentValidater);
			}
			else
			{
				// The synchronization row reaches this branch only when it is STRING typed. It
				// gets a fresh choice bean because its options differ from the shared true/false
				// bean.
				if ( rowIndex == ReplayInfoParametersDataSource.ROW_INDEX_SYNCHRONIZATION )
				{
					ChoiceBean choiceBean = new ChoiceBean();
					choiceBean.addOption("SCN");
					choiceBean.addOption("OBJECT_ID");
					choiceBean.addOption("OFF");
					choiceBean.setName(name);
					choiceBean.setSelectedValue(value);
					choiceBean.setShortDesc(shortDesc);
					return choiceBean;
				}
				else
				{
					// Other STRING rows get a plain field of MAX_COLUMN_LENGTH with the validator
					// cleared, since the shared bean may still hold the one set for a NUMBER row.
					m_textInputBean.setColumns(MAX_COLUMN_LENGTH);
					m_textInputBean.setMaximumLength(MAX_COLUMN_LENGTH);
					m_textInputBean.setOnBlurValidater(null);
				}
			}
			m_textInputBean.setName(name);
			m_textInputBean.setText(value);
			m_textInputBean.setShortDesc(shortDesc);
			return m_textInputBean;
		}
		else if (itemIndex == 1 && type == ParameterType.NUMBER)
		{
			// Item 1 exists only for NUMBER rows and holds the % label.
			m_percentText.setShortDesc(shortDesc);
			return m_percentText;
		}
		else
		{
			// Any other item slot renders as an empty layout.
			return new FlowLayoutBean();
		}
	}

	/**
	 * Determines if the give row and column is readonly.
	 * Only the value column is editable, and only in edit mode.
	 * @param rowIndex int row index.
	 * @param columnIndex int column index.
	 * @return boolean TRUE if read-only. Else, false.
	 */
	public boolean isReadOnly(int rowIndex, int columnIndex)
	{
		if ( !m_editable )
		{
			return true;
		}
		else if ( columnIndex == ReplayInfoParametersDataSource.COLUMN_INDEX_VALUE )
		{
			// Only the value column is editable; name and description stay read-only even in edit
			// mode.
			return false;
		}
		return true;
	}

	/**
	 * Method to determine if the column with this index is hidden.
	 * Columns are displayed in sequential order, so if a column is not hidden
	 * it will be displayed to the right of the previous non-hidden column
	 * for the vertical layout (headers on left side of fields)
	 * or to the right of the previous non-hidden column
	 * for the horizontal layout (headers on top of fields).
	 *
	 * @param columnIndex int column index.
	 * @return boolean TRUE if hidden. Else, false.
	 */
	public boolean isColumnHidden(int columnIndex)
	{
		// The type column only drives rendering and validation, so it is never displayed; its
		// header is empty to match.
		if (columnIndex == ReplayInfoParametersDataSource.COLUMN_INDEX_TYPE)
		{
			return true;
		}

		return false;
	}

	/**
	 * Checks whether the parameter values can be edited.
	 */
	public boolean isEditable()
	{
		return m_editable;
	}

	public void setEditable(boolean editable)
	{
		m_editable = editable;
	}

	/**
	 * Used to set the number of rows displayed when the user
	 * clicks the "next" button.
	 *
	 * @param blockSize int number of rows.
	 */
	public void setBlockSize(int blockSize)
	{
		m_blockSize = blockSize;
	}

	/**
	 * Used to determine how many rows are displayed when the user
	 * clicks the "next" button.
	 *
	 * @return int number of rows.
	 */
	public int getBlockSize()
	{
		return m_blockSize;
	}

	/**
	 * Reset sorting status.
	 */
	public void resetSortingStatus()
	{
		m_dataSource.resetSortingStatus();
	}

	/**
	 * Validates each ReplayInfoParameter for the incoming HttpServletRequest
	 * @param pInfo data passed from HTTP to the web app.
	 * @param errors errors.
	 */
	public void validate(PageInfo pInfo, Hashtable errors)
	{
		m_dataSource.validate( pInfo, errors );
	}

	/**
	 * Sets workload replay ID.
	 * @param id workload replay ID.
	 */
	public void	setId( int id )
	{
		m_dataSource.setId( id );
	}

	/**
	 * Returns workload replay ID.
	 * @return workload replay ID.
	 */
	public int getId()
	{
		return m_dataSource.getId( );
	}

	/**
	 * Clear the data source used by the table.
	 */
	public void clear()
	{
		m_dataSource.clear();
	}

	/**
	 * Populate the model for this UI data source using the pageInfo object.
	 * @param pInfo data passed from HTTP to the web app.
	 * @throws SQLException SQL exception from database.
	 */
	public void populate(PageInfo pInfo) throws SQLException
	{
		m_dataSource.populate(pInfo);
	}

	/**
	 * Populates the table with the default parameters from GUI.
	 * @param pInfo data passed from HTTP to the web app.
	 */
	public void	populateDefault(PageInfo pInfo)
	{
		m_dataSource.populateDefault(pInfo);
	}

	/**
	 * Returns the replay info parameter value / type according to the given replay
	 * info parameter name.
	 * @param key replay info parameter name.
	 * @param columnIndex column index
	 * @return the replay info parameter value / type
	 */
	public Object getDataAt( Object key, int columnIndex )
	{
		return m_dataSource.getDataAt( key, columnIndex );
	}

	/**
	 * Returns the short description at given row / column index. For the
	 * name column, the localized parameter description is returned.
	 * @param rowIndex row index
	 * @param columnIndex column index
	 * @return the short description at given row / column index
	 */
	public String getShortDescAt(int rowIndex, int columnIndex)
	{
		if ( columnIndex == ReplayInfoParametersDataSource.COLUMN_INDEX_NAME )
		{
			// Read through the model's row lookup, so the tooltip is the localized description
			// rather than its key.
			return (String)m_dataSource.getDataAt( rowIndex, ReplayInfoParametersDataSource.COLUMN_INDEX_DESCRIPTION );
		}
		else
		{
			return super.getShortDescAt( rowIndex, columnIndex );
		}
	}
}

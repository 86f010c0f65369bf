package oracle.sysman.emo.dist.advRepl.tempadmin;

import java.util.Hashtable;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

/**
 * TemplateAdminList : A UIX DataSource class for the refresh template list that contains
 *      the template name, its owner, whether it is public and whether it is instantiated.
 */

public class TemplateAdminList extends UIXDataSource 
{
	private static final Category s_log = Category.getInstance("emo.advRepl");
    /**
     * Base path shared by the view, edit and script-generation links.
     */
    private static final String baseURL =  "/console/database/dist/advRepl/templateAdmin";
    private String target = null;
    private String type =null;

    /**
     * The Index for the Object Name in the data given returend by the table data.
     * for this view. 
     */

	public static final int COL_IDX_OBJECT_NAME    = 0;

    /**
     * The Index for the owner (schema) in the data given returend by the table data.
     * for this view. 
     */
	public static final int COL_IDX_SCHEMA  = 1;

	/*
     * The Index for the flag that represents whether it is public or not.
	 * 
	 */
	public static final int COL_IDX_PUBLIC             = 2;

	/*
	 * The Index for the flag that represents whether it is instantiated or not.
	 */
	public static final int COL_IDX_INSTANTIATED   = 3;

    /**
     * The number of columns for this view
     */
	private static final int NUM_COLS   = 4;

	private static int [] m_colTypes =  new int []
	{
		0,
		0,
		0,
		0
	};

	private java.util.Locale locale;

    /** 
	 * Constructor for the TemplateAdminList class.
	 */
	public TemplateAdminList(String target, String type ) 
	{
		super(NUM_COLS);
		super.setBlockSize(10);
		setTarget(target);
		setType(type);
	}

	/**
	 * Here we get a value that is derived from the table data. 
	 * 
	 */
	public Object selectValue(RenderingContext context, Object select)
	{
		Object retObj = null;

		// A null select is treated as "" so the equals checks cannot throw. It then falls through
		// to the superclass.
		if (select == null)
		{
			select = "";
		}

		if (select.equals("objectName"))
		{
			retObj = getDataAt(m_rowIndex, COL_IDX_OBJECT_NAME);
		} 	
		else if (select.equals("ownerName"))
		{
			retObj = getDataAt(m_rowIndex, COL_IDX_SCHEMA);
		}
		else	if (select.equals("isPub"))
		{
			retObj = getDataAt(m_rowIndex, COL_IDX_PUBLIC);
		}
		else if (select.equals("isIns"))
		{
			retObj = getDataAt(m_rowIndex, COL_IDX_INSTANTIATED);
		}
		else if (select.equals("isRowAvailable"))
		{
			// True only when the list has at least one row.
			retObj =(getRowCount() == 0) ? new Boolean(false) : new Boolean(true) ;
		}
		else if (select.equals("Template_URL"))
		{
			retObj = getUrlAt(m_rowIndex);
		}
		else if (select.equals("Template_EDITURL"))
		{
			retObj = getEditUrlAt(m_rowIndex);
		}
		else
		{
			retObj = super.selectValue(context, select);
		}
		return retObj;
	}

	public void putDataAt(int row, int col,Object data ) 
	{
		setDataAt(row,col,data);
	}

	/** 
	 * call the underlying super class methods for this method.
	 */
	public void addRows(int howMany)
	{
		super.addRows(howMany);
	}
	/** 
	 * call the super class method with a more user friendly signature.
	 */
	public void add5Rows()
	{
		super.addRows(5);
	}

	public void addARow()
	{
		addRows(1);
	}
	/** 
	 * call the super class method with a more user friendly signature.
	 */
	public void setRowCount (int row)
	{
		setRowCountInteger(row);
	}

	public int getBlockSize()
	{
		return super.getBlockSize();
	}

	/** 
	 * call the super class method with a more user friendly signature.
	 */
	public void  reset()
	{
		super.reset();
	}


	/**
	 * Method to get the list of selected values from UIX
	 *
	 */
	public int[]   getSelectedIdxs()
	{
		int count =  0;
		// getNumSelected must equal the number of rows for which getSelected is true. A smaller
		// count would overflow the array, and a larger one leaves trailing zeros.
		int[] indexes = new int[getNumSelected()];
		for( int rowIndex = 0;	rowIndex < m_rows.size() ; ++rowIndex )
		{
			// get the selected rows - these are given by uix
			if (getSelected(rowIndex))
			{
				indexes[count++] = rowIndex;
			}

		}
		return indexes;
	}


	public String getSGUrlAt(int rowIndex)
	{

    String url = baseURL;
	 	Hashtable hash = new Hashtable();

    // Like the view link, this takes the name from m_rowIndex, but event, objectType and otype are
    // all SCRIPT_GEN.
    hash.put("oname",getDataAt(m_rowIndex,COL_IDX_OBJECT_NAME));
    hash.put("objectType", "SCRIPT_GEN");
		hash.put("event", "SCRIPT_GEN");
		String target = getTarget();
		String type = getType();
		if(target !=null)
		 	hash.put("target", target);
		if(type !=null)
	 		hash.put("type", type);
		hash.put("otype", "SCRIPT_GEN");
  	url = URLUtil.getURL(url,hash);

		if (s_log.isDebugEnabled())
        {
            s_log.debug("MVGroupsList: getUrlAt(): RowIndex "+rowIndex+" URL "+url);

        }
    return url;
  }


	public String getUrlAt(int rowIndex)
	{
		String url = baseURL;
		Hashtable hash = new Hashtable();

		// The name is taken from the row currently being rendered, m_rowIndex. The rowIndex
		// argument appears only in the debug message.
		hash.put("oname",getDataAt(m_rowIndex,COL_IDX_OBJECT_NAME));
		hash.put("objectType", "MVTEMPLATE");
		hash.put("event", "view");
		String target = getTarget();
		String type = getType();

		// target and type are added to the URL only when they are set; null values are left out.
		if(target !=null)
			hash.put("target", target);

		if(type !=null)
			hash.put("type", type);

		hash.put("otype", "MVTEMPLATE");
	  url = URLUtil.getURL(url,hash);

		if (s_log.isDebugEnabled())
		{
		s_log.debug("MVGroupsList: getUrlAt(): RowIndex "+rowIndex+" URL "+url);
		}
		return url;
	}


	public String getEditUrlAt(int rowIndex)
	{
		String url = baseURL;
		Hashtable hash = new Hashtable();

		hash.put("oname",getDataAt(m_rowIndex,COL_IDX_OBJECT_NAME));
		hash.put("objectType", "MVTEMPLATE");
		// Same parameters as the view link except event, which is "edit" here.
		hash.put("event", "edit");
		String target = getTarget();
		String type = getType();

		if(target !=null)
			hash.put("target", target);
		if(type !=null)
			hash.put("type", type);
		hash.put("otype", "MVTEMPLATE");
		url = URLUtil.getURL(url,hash);

		if (s_log.isDebugEnabled())
		{
			s_log.debug("MVGroupsList: getUrlAt(): RowIndex "+rowIndex+" URL "+url);
		}
		return url;
	}



	public String getTarget()
	{
		return target;
	}

	public void setTarget(String tar)
	{
		this.target = tar;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}


}

/*
 * Builds a two-column table of substitution placeholders and their localized descriptions for
 * display through the UIX data-source base class. populate picks one of three pairs of parallel
 * name and description-key arrays. The pair depends on the shared bean's execution application and
 * selected target type. It then fills one row per placeholder. selectValue maps the two column
 * keys to those cells during rendering. getPropNames repeats the same selection without touching
 * the rows, so the bean's values must be set before either call.
 */
package oracle.sysman.db.conf.monpwd;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.ecm.util.table.UIXDataSource;
import oracle.sysman.eml.mntr.target.targetSearch.TgtSrchMsg;
import oracle.sysman.resources.eml.jobs.JobsResource;

import org.apache.log4j.Category;

public class MultiMonPwdPropsTable extends UIXDataSource
{
	private static final Category s_log                  = Category.getInstance("target.multiMonPwd");
	/**
	 * Bean read again on every populate and getPropNames call, so changing its execution
	 * application or target type between calls changes which placeholders appear.
	 */
	private              MultiMonPwdBean m_multMonPwdBean;
	
	
	/**
	 * Cell column indexes shared by populate and selectValue; they must stay below the two entries
	 * of m_columnTypes given to the base class.
	 */
	private static final int COL_IDX_NAME      = 0;
	private static final int COL_IDX_DESC      = 1;
	private static final int NUM_COLS          = 2;
	
	private static int[] m_columnTypes =
	{
		0,
		0
	};

	/**
	 * Each names array is parallel to its description-key array, so entry i of one matches entry i
	 * of the other. A placeholder added to one must be added at the same position in the other, or
	 * descriptions shift or the lookup index runs past the end. This host set has 9 entries; the
	 * SQL and database sets have 14, adding machine, home, port, SID and role.
	 */
	private static String[] m_propNamesCMDHost = 
	{
			"%emd_root%",
			"%perlbin%",
			"%TargetName%",
			"%TargetType%",
			"%orcl_gtp_comment%",
			"%orcl_gtp_contact%",
			"%orcl_gtp_deployment_type%",
			"%orcl_gtp_line_of_bus%",
			"%orcl_gtp_location%"
	};
	
	private static String[] m_propDescIDsCMDHost = 
	{
		"PROP_EMD_ROOT_DESC",
		"PROP_PERLBIN_DESC",
		"PROP_NAME_DESC",
		"PROP_TYPE_DESC",
		"LBL_COMMENT",
		"LBL_CONTACT",
		"LBL_DEPLOYMENT",
		"LBL_LINE_OF_BUS",
		"LBL_LOCATION"
	};

	private static String[] m_propNamesSQL = 
	{
		"%emd_root%",
		"%perlbin%",
		"%TargetName%",
		"%TargetType%",
		"%MachineName%",
		"%OracleHome%",
		"%Port%",
		"%SID%",
		"%Role%",
		"%orcl_gtp_comment%",
		"%orcl_gtp_contact%",
		"%orcl_gtp_deployment_type%",
		"%orcl_gtp_line_of_bus%",
		"%orcl_gtp_location%"
	};
	
	private static String[] m_propDescIDsSQL = 
	{
		"PROP_EMD_ROOT_DESC",
		"PROP_PERLBIN_DESC",
		"PROP_NAME_DESC",
		"PROP_TYPE_DESC",
		"PROP_MACHINENAME_DESC",
		"PROP_ORACLEHOME_DESC",
		"PROP_PORT_DESC",
		"PROP_SID_DESC",
		"ROLE",
		"LBL_COMMENT",
		"LBL_CONTACT",
		"LBL_DEPLOYMENT",
		"LBL_LINE_OF_BUS",
		"LBL_LOCATION"
	};

	private static String[] m_propNamesCMDDatabase = 
	{
		"%emd_root%",
		"%perlbin%",
		"%TargetName%",
		"%TargetType%",
		"%MachineName%",
		"%OracleHome%",
		"%Port%",
		"%SID%",
		"%Role%",
		"%orcl_gtp_comment%",
		"%orcl_gtp_contact%",
		"%orcl_gtp_deployment_type%",
		"%orcl_gtp_line_of_bus%",
		"%orcl_gtp_location%"
	};
	
	private static String[] m_propDescIDsCMDDatabase = 
	{
		"PROP_EMD_ROOT_DESC",
		"PROP_PERLBIN_DESC",
		"PROP_NAME_DESC",
		"PROP_TYPE_DESC",
		"PROP_MACHINENAME_DESC",
		"PROP_ORACLEHOME_DESC",
		"PROP_PORT_DESC",
		"PROP_SID_DESC",
		"ROLE",
		"LBL_COMMENT",
		"LBL_CONTACT",
		"LBL_DEPLOYMENT",
		"LBL_LINE_OF_BUS",
		"LBL_LOCATION"
	};

	
    /**
     *  Constructor.
     */
	public MultiMonPwdPropsTable(
			MultiMonPwdBean multMonPwdBean
	)
	{
        super(m_columnTypes);
        m_multMonPwdBean = multMonPwdBean;
        
        setShowAll(true);

	}


    /**
     *  Populate table.
     */
	public void populate(PageInfo pageInfo)
	{
		
		//  Select the arrays that contain the property names and their descriptions.
		//
		String[] propNames;
		String[] propDescIDs;
		
		// The SQL application takes its set whatever the target type. Otherwise only the exact
		// type "oracle_database" picks the database set, and any other type gets the host set; for
		// example, a command run on a host type yields 9 rows.
		if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
		{
			propNames    = m_propNamesSQL;
			propDescIDs = m_propDescIDsSQL;
		}
		else
		{
			if(m_multMonPwdBean.getTargetTypeSelectedValue().equals("oracle_database"))
			{
				propNames    = m_propNamesCMDDatabase;
				propDescIDs = m_propDescIDsCMDDatabase;
			}
			else
			{
				propNames    = m_propNamesCMDHost;
				propDescIDs = m_propDescIDsCMDHost;
			}
		}
		
		
		//  Retrieve the ResourceBundle for the JobsResource class.
		//
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle jrb = NLSUtil.getBundle(JobsResource.class.getName(), request);

		//  Retrieve the ResourceBundle for the TgtSrchMsg class.
		//
		ResourceBundle trb = NLSUtil.getBundle(TgtSrchMsg.class.getName(), request);		
		
		//  Remove any rows present from previous usage.
		//
		reset();

		//  Add rows to table.
		//
		addRows(propNames.length);
		
		for(int row = 0; row < propNames.length; row++)
		{
			// The placeholder itself is the fallback, so when neither bundle has the key the
			// description cell shows, for example, "%Port%".
			String desc = propNames[row];
			
			try
			{
				// JobsResource is tried first; only a MissingResourceException moves the lookup on
				// to TgtSrchMsg, and any other failure keeps the fallback. For example,
				// "LBL_COMMENT" missing from the first bundle is looked up in the second.
				desc = jrb.getString(propDescIDs[row]);
			}
			catch(MissingResourceException e1)
			{
				try
				{
					desc = trb.getString(propDescIDs[row]);
				}
				catch(Exception e2) { }
			}
			catch(Exception e3) { }
			
			setDataAt(row, COL_IDX_NAME, propNames[row]);
			setDataAt(row, COL_IDX_DESC, desc);
		}
	}

	
    /**
     *  Select value.
     *
     *  @param context  RenderingContext
     *  @param select   Object
     *
     *  @return The value.
     */
	@Override
	public Object selectValue(RenderingContext context, Object select)
	{
		// Null becomes the empty string so the equals calls below cannot throw; empty matches
		// neither column key and is passed to the base class.
		if (select == null)
			select = "";

		Object retVal = null;

		// The row comes from the inherited m_rowIndex cursor, not from a parameter.
		if (select.equals("propNameColumn"))
			retVal = getDataAt(m_rowIndex, COL_IDX_NAME);
		else if (select.equals("propDescColumn"))
			retVal = getDataAt(m_rowIndex, COL_IDX_DESC);
		else
			retVal = super.selectValue(context, select);
		
		return retVal;
	}
	
	
	/**
	 * Same three-way choice as populate, returning the static array itself, not a copy, so writing
	 * into it alters every later populate.
	 */
	public String[] getPropNames()
	{
		String[] retVal;
		
		if (m_multMonPwdBean.getExecuteApp().equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
		{
			retVal = m_propNamesSQL;
		}
		else
		{
			if(m_multMonPwdBean.getTargetTypeSelectedValue().equals("oracle_database"))
			{
				retVal = m_propNamesCMDDatabase;
			}
			else
			{
				retVal = m_propNamesCMDHost;
			}
		}
		
		return retVal;
	}

}

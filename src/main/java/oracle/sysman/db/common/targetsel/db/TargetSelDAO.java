/*
 * Runs the target selection queries and turns result rows into TargetData objects. executeAllQuery
 * gets its own connection from the request and stores it in an instance field. It builds the SQL
 * from the search bean and a seven-slot parameter array unpacked from a map keyed "0" to "6", then
 * maps each column by name through setColumnInfo. executeTargetListQuery builds its SQL from a
 * target list and runs it on a connection supplied by the caller, which it leaves open. Both
 * methods log SQLException instead of throwing it, so callers get whatever list existed at that
 * point.
 */
package oracle.sysman.db.common.targetsel.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.targetsel.bean.SearchTargetBean;
import oracle.sysman.db.common.targetsel.bean.TargetData;
import oracle.sysman.db.common.targetsel.util.TargetQueryComputer;
import oracle.sysman.db.common.targetsel.util.TargetSelUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class TargetSelDAO
{
	/**
	 * Slot layout of the parameter array. The input map uses the decimal string of each index as
	 * its key, so slot 4 comes from key "4".
	 */
	public static final int PARAMS_LENGTH = 7;
	public static final int TARGETTYPE_INDEX = 0;
	public static final int TARGETNAME_INDEX = 1;
	public static final int TARGETONHOST_INDEX = 2;
	public static final int TARGERT_VERSION_FOR_COMP_INDEX = 3;
	public static final int PLATFORMID_INDEX = 4;
        public static final int OS_VENDOR_INDEX = 5;
        public static final int OS_VERSION_INDEX = 6;

	/**
	 * Result column names are compared case-insensitively against these in setColumnInfo. A
	 * renamed query column is silently skipped.
	 */
	public static final String TARGET_GUID_COL = "target_guid";
	public static final String TARGET_TYPE_COL = "target_type" ;
	public static final String TYPE_DISPLAY_NAME_COL = "type_display_name" ;
	public static final String TARGET_NAME_COL = "target_name" ;
	public static final String DISPLAY_NAME_COL = "display_name" ;
	public static final String HOST_NAME_COL = "host_name";
	public static final String EMD_URL_COL = "emd_url"  ;
	public static final String TIMEZONE_REGION_COL = "timezone_region"  ;
	public static final String CUR_STATUS_COL  = "cur_status" ;
	public static final String TGT_VERSION_COL  = "tgt_version" ;
	public static final String TGT_PLATFORM_COL  = "tgt_platform" ;
	public static final String TGT_PLATFORM_ID_COL  = "tgt_platform_id" ;
        public static final String AGENT_VERSION  = "agent_version" ;
        public static final String OS_VENDOR  = "os_vendor" ;
        public static final String OS_VERSION  = "os_version" ;
	/**
	 * Overwritten by each executeAllQuery call and closed in that call's finally block.
	 */
	private Connection objConnection = null;
	private static final Category  LOGGER = Category.getInstance( TargetSelDAO.class );
	public static final String ALL_TARGET_TYPES_QUERY = "SELECT distinct target_type, type_display_name FROM mgmt_targets WHERE is_group != 1";
	public static final String ALL_PLATFORMS_QUERY = "SELECT platform_id, platform_name FROM mgmt_aru_platforms ORDER BY platform_name";
	/**
	 * Lists distinct platforms of host targets. It joins each host's current host_configuration
	 * snapshot to its OS summary, maps the host's OS property to a platform row, and requires the
	 * platform's bit length to prefix the OS address length.
	 */
	public static final String TARGET_PLATFORMS_QUERY = "SELECT DISTINCT aru_plat.platform_id tgt_platform_id, aru_plat.platform_name tgt_platform, os_summ.vendor_name tgt_vendor, os_summ.base_version tgt_version FROM MGMT_TARGETS host_tgt, MGMT_ECM_SNAPSHOT snap, MGMT_HC_OS_SUMMARY os_summ, MGMT_ARU_PLATFORMS aru_plat, MGMT_TARGET_PROPERTIES host_tgt_prop WHERE host_tgt.target_type = 'host' AND host_tgt.target_type = 'host' AND host_tgt.target_name = snap.target_name AND snap.snapshot_type = 'host_configuration' AND snap.target_type = 'host' AND snap.is_current = 'Y' AND snap.snapshot_guid = os_summ.snapshot_guid AND host_tgt_prop.target_guid = host_tgt.target_guid AND host_tgt_prop.property_name = 'OS' AND aru_plat.em_os_name = host_tgt_prop.property_value AND os_summ.address_length_in_bits LIKE aru_plat.em_os_bitlength || '%'";
	public static final String PLATFORMS_QUERY = "SELECT platform_id, platform_name FROM mgmt_aru_platforms WHERE platform_id IN ({0}) ORDER BY platform_name";

	public TargetSelDAO()
	{
	}

    	/**
         * Executes the Query and Pouplates and returns the List of TargetData object
         */
         public ArrayList executeAllQuery(HttpServletRequest request, HashMap hmpInputParams, SearchTargetBean srchBean)
         {
		// A null map returns null before any connection is taken.
		if(hmpInputParams == null)
		  return null;

		objConnection = TargetSelUtil.getConnection(request); 
          	PreparedStatement pStmt=null;
        	ResultSet rs = null;
		int columncount = 0;
		int j=0;
		String strColumnName = "";
		TargetData tgtData = null;
		ArrayList arlList = null;

         	try
         	{
         		TargetQueryComputer Query = new TargetQueryComputer(srchBean);
         		// The query is computed from the search bean together with the seven input slots.
         		String SQL = Query.getQuery(getInputParams(hmpInputParams));
         		System.out.println("Target Selection query is = "+'\n'+ SQL);

	        	pStmt = objConnection.prepareStatement(SQL);
        		pStmt.execute();
 			rs = pStmt.getResultSet();
 			arlList = new ArrayList();

			// Column metadata is re-read for every row. Each row becomes one TargetData, in
			// result-set order.
			while(rs != null &&  rs.next())
			{
				columncount = rs.getMetaData().getColumnCount();
				j = 0;
				tgtData = new TargetData();
				for(j=1;j<=columncount;j++)
		  		{		
					strColumnName = rs.getMetaData().getColumnName(j);
					// Every branch stores a string. INTEGER columns go through getInt, so a SQL
					// NULL becomes "0" there, while the other types pass null on.
					switch(rs.getMetaData().getColumnType(j))
					{				
						case Types.BINARY:
						setColumnInfo( strColumnName , rs.getString(j), tgtData);
						break;
						case Types.CHAR:
						setColumnInfo( strColumnName , rs.getString(j), tgtData);
				 		break;
	                        		case Types.INTEGER:
						setColumnInfo( strColumnName , rs.getInt(j)+"", tgtData);
						break;
	                        		case Types.VARCHAR:
						setColumnInfo( strColumnName , rs.getString(j), tgtData);
		                        	break;
			        		default:
        						setColumnInfo( strColumnName , rs.getString(j), tgtData);
		                        	break;
					}
				}
				// These run after the column loop, so slots "6" and "5" of the input map overwrite
				// any os_version or os_vendor value the query returned.
				tgtData.setTgtOSVersion((String)hmpInputParams.get("6"));
				tgtData.setTgtOSVendor((String)hmpInputParams.get("5"));
				arlList.add(tgtData);
			}
		}
		catch(SQLException sql)
 		{
 			// If the failure happens before the list is created, null is returned. Otherwise the
 			// rows read so far are returned.
 			LOGGER.error("Exception occured while querying database.\n Reason : "+sql.getMessage(), sql);
        	}
		finally
		{
			// Closes the connection along with the statement and result set, so the field must not
			// be reused after this call.
			JDBCUtil.close(objConnection, pStmt, rs);
		}
	return arlList;
	}

	/**
	 * Walks the column names in a fixed order and calls the first matching setter. Unmatched
	 * columns are ignored. cur_status is parsed with Integer.parseInt, so a null or non-numeric
	 * value throws NumberFormatException, which is not caught by the SQLException handlers above.
	 */
	public void setColumnInfo(String strColName, String strColVal, TargetData tgt)
	{
        	if(strColName.equalsIgnoreCase(TARGET_GUID_COL))
                	tgt.setGUID(strColVal);
                else
			if(strColName.equalsIgnoreCase(TARGET_TYPE_COL))
                        	tgt.setType(strColVal);
                	else
				if(strColName.equalsIgnoreCase(TYPE_DISPLAY_NAME_COL))
                        		tgt.setTypeDispName(strColVal);
	                	else
					if(strColName.equalsIgnoreCase(TARGET_NAME_COL))
                	        		tgt.setName(strColVal);
                        		else
						if(strColName.equalsIgnoreCase(DISPLAY_NAME_COL))
                        	        		tgt.setTgtDispName(strColVal);
                                		else
						   if(strColName.equalsIgnoreCase(HOST_NAME_COL))
                        	                        	tgt.setHostName(strColVal);
		                                else
						  if(strColName.equalsIgnoreCase(EMD_URL_COL))
	        	                                	tgt.setEmdURL(strColVal);
	                        	                else
							  if(strColName.equalsIgnoreCase(TIMEZONE_REGION_COL))
	                                	                 	tgt.setTimezoneRegion(strColVal);
	                                       		 else
							   if(strColName.equalsIgnoreCase(CUR_STATUS_COL))
	                                               			tgt.setCurrStatus(Integer.parseInt(strColVal));
	                                               		else
								 if(strColName.equalsIgnoreCase(TGT_VERSION_COL))
	                                               			  tgt.setTgtVersion(strColVal);
								 else
								    if(strColName.equalsIgnoreCase(TGT_PLATFORM_COL))
	                                               			    tgt.setTgtPlatform(strColVal);
									else
									  if(strColName.equalsIgnoreCase(TGT_PLATFORM_ID_COL))
										tgt.setTgtPlatformId(strColVal);
                                                                        else
                                                                          if(strColName.equalsIgnoreCase(AGENT_VERSION))
                                                                                tgt.setAgentVersion(strColVal);
                                                                        else
                                                                          if(strColName.equalsIgnoreCase(OS_VENDOR))
                                                                                tgt.setTgtOSVendor(strColVal);
                                                                        else
                                                                          if(strColName.equalsIgnoreCase(OS_VERSION))
                                                                                tgt.setTgtOSVersion(strColVal);


	}
	/**
	 * Missing keys leave null slots. For example, a map holding only "0"="host" yields {"host",
	 * null, null, null, null, null, null}.
	 */
	public String[] getInputParams(HashMap hmpParams)
	{
		String[] strArr = new String[PARAMS_LENGTH];

		strArr[TARGETTYPE_INDEX] = (String)hmpParams.get("0");
                strArr[TARGETNAME_INDEX] = (String)hmpParams.get("1");
                strArr[TARGETONHOST_INDEX] = (String)hmpParams.get("2");
                strArr[TARGERT_VERSION_FOR_COMP_INDEX] = (String)hmpParams.get("3");
                strArr[PLATFORMID_INDEX] = (String)hmpParams.get("4");
                strArr[OS_VENDOR_INDEX] = (String)hmpParams.get("5");
                strArr[OS_VERSION_INDEX] = (String)hmpParams.get("6");

		return strArr;
	}

	/*
         * execute Target List query
         */
         public List executeTargetListQuery(Connection objConnection, List targetList)
         {
                PreparedStatement pStmt=null;
                ResultSet rs = null;
                int columncount = 0;
                int j=0;
                String strColumnName = "";
                TargetData tgtData = null;
                ArrayList arlList = null;

                try
                {
                        TargetQueryComputer Query = new TargetQueryComputer();
                        String SQL = Query.buildTargetDataListQuery(targetList);
                        pStmt = objConnection.prepareStatement(SQL);
                        pStmt.execute();
                        rs = pStmt.getResultSet();
                        arlList = new ArrayList();

                        while(rs != null &&  rs.next())
                        {
                                columncount = rs.getMetaData().getColumnCount();
                                j = 0;
                                tgtData = new TargetData();
                                for(j=1;j<=columncount;j++)
                                {
                                        strColumnName = rs.getMetaData().getColumnName(j);
                                        setColumnInfo( strColumnName , rs.getString(j), tgtData);
                                }
                                arlList.add(tgtData);
                        }
                }
                catch(SQLException sql)
                {
                        LOGGER.error("Exception occured while querying database.\n Reason : "+sql.getMessage(), sql);
                }
                finally
                {
                        // The connection is deliberately left open here, because it came from the
                        // caller.
                        JDBCUtil.close( pStmt, rs);
                }
        return arlList;
        }

}

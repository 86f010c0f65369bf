/*
 * Reads volume and disk-group details from the database over a shared connection, and runs the
 * volume-changing DDL that AvdInterface builds. Lookups bind their parameters into fixed queries
 * through getResultArrayList. That method decides how to turn each row into a Volume or DiskGroup
 * by comparing the query text with the class constants, and callers then take the first row or
 * null. Paged volume listings go to RangeAccessResultSet instead. Every change method sends its
 * generated statements to executeDDL, which throws SQLException while the connection is null.
 */
package oracle.sysman.emo.adm.osm.ofs;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.util.jdbc.JDBCUtil;

public class DataSourceVolume   
{
	/**
	 * The same month-day-year, 24-hour layout is written here as a Java pattern and as the
	 * matching SQL to_char pattern that sqlSpecfiedVolume uses.
	 */
	public static final String JAVA_DATE_FORMAT = "MM-dd-yyyy HH:mm:ss";
	public static final String SQL_DATE_FORMAT  = "MM-dd-yyyy hh24:mi:ss";
	/**
	 * Every query and DDL call shares this connection; getResultArrayList and executeDDL both
	 * throw SQLException while it is null.
	 */
	private oracle.sysman.util.jdbc.EMConnection connection = null;    
 
    private static final String sqlDgVolumes =  "select v.VOLUME_NAME, v.VOLUME_DEVICE, v.STATE, v.USAGE, v.MOUNTPATH, v.SIZE_MB/1024, f.space, v.REDUNDANCY, v.STRIPE_WIDTH_K, v.STRIPE_COLUMNS, dg.NAME" 
    	+ " from V$ASM_VOLUME v,  V$ASM_DISKGROUP dg, " 
    	+ "(select v.group_number group_number, v.file_number file_number, sum(f.space)/1024/1024/1024 space from v$asm_volume v, v$asm_file f where v.group_number = f.group_number and v.file_number=f.file_number group by v.group_number, v.file_number) f"
    	+ " where v.GROUP_NUMBER = dg.GROUP_NUMBER and v.group_number = f.group_number and v.file_number = f.file_number and dg.NAME= ? ";

	/**
	 * The subquery sums file space per volume and divides by 1024 three times, so 3221225472
	 * becomes 3, and SIZE_MB/1024 turns 10240 into 10. Rows sort by state, allocated space and
	 * size descending, then by usage, name and device ascending, using select-list positions.
	 */
	private static final String sqlVolumes =  "select v.VOLUME_NAME, v.VOLUME_DEVICE, v.STATE, v.USAGE, v.MOUNTPATH, v.SIZE_MB/1024, f.space, v.REDUNDANCY, v.STRIPE_WIDTH_K, v.STRIPE_COLUMNS, dg.NAME" 
        + " from V$ASM_VOLUME v,  V$ASM_DISKGROUP dg, " 
    	+ "(select v.group_number group_number, v.file_number file_number, sum(f.space)/1024/1024/1024 space from v$asm_volume v, v$asm_file f where v.group_number = f.group_number and v.file_number=f.file_number group by v.group_number, v.file_number) f"
        + " where v.GROUP_NUMBER = dg.GROUP_NUMBER and v.group_number = f.group_number and v.file_number = f.file_number and dg.NAME= ? ORDER BY 3 DESC, 7 DESC, 6 DESC, 4 ASC, 1 ASC, 2 ASC";

    /**
     * Adds five columns to the eleven of sqlVolumes: the resize unit, two flags that are 1 only
     * when the region is HOT and 0 otherwise, and the creation and modification times in the
     * SQL_DATE_FORMAT layout. The first bind is the disk group name and the second is the volume
     * name.
     */
    private static final String sqlSpecfiedVolume =  "select v.VOLUME_NAME, v.VOLUME_DEVICE, v.STATE, v.USAGE, v.MOUNTPATH, v.SIZE_MB/1024, f.space, v.REDUNDANCY, v.STRIPE_WIDTH_K, v.STRIPE_COLUMNS, dg.NAME, v.RESIZE_UNIT_MB, decode(a.PRIMARY_REGION, 'HOT', 1, 0), decode(a.MIRROR_REGION, 'HOT', 1, 0), NVL(to_char(a.CREATION_DATE, 'MM-dd-yyyy hh24:mi:ss'),''), NVL(to_char(a.MODIFICATION_DATE, 'MM-dd-yyyy hh24:mi:ss'),'') from V$ASM_VOLUME v,  V$ASM_DISKGROUP dg, v$asm_file a," +
    	"(select v.group_number group_number, v.file_number file_number, sum(f.space)/1024/1024/1024 space from v$asm_volume v, v$asm_file f where v.group_number = f.group_number and v.file_number=f.file_number group by v.group_number, v.file_number) f"
        + " where a.FILE_NUMBER=f.file_number and a.GROUP_NUMBER = v.GROUP_NUMBER and v.GROUP_NUMBER = dg.GROUP_NUMBER and v.group_number = f.group_number and v.file_number = f.file_number and dg.NAME= ? and v.VOLUME_NAME= ?";
    
    /**
     * Only mounted disk groups match. Usable space is divided by 1024, so 2048 becomes 2, and
     * allocation unit size by 1048576, so 4194304 becomes 4.
     */
    private static final String sqlDiskGroupAttr =          "select USABLE_FILE_MB/1024, TYPE, ALLOCATION_UNIT_SIZE/1048576 from V$ASM_DISKGROUP where STATE='MOUNTED' and NAME= ?";
    
    public DataSourceVolume(oracle.sysman.util.jdbc.EMConnection conn)
    {
        setEMConnection(conn);
    }
    
    public oracle.sysman.util.jdbc.EMConnection getEMConnection()
    {
        return connection;
    }

    public void setEMConnection(oracle.sysman.util.jdbc.EMConnection conn)
    {
         connection = conn;
    }

    /**
     * Returns null when the name fails util.isValidString or no mounted disk group matches;
     * otherwise returns the DiskGroup built from the first row.
     */
    public DiskGroup getDiskGroupAttributes(String sDiskGroup) throws SQLException
    {
        DiskGroup diskgroup = null;
        if(util.isValidString(sDiskGroup) == false) {
			return diskgroup;
        }
        String sqlParameters[] = {sDiskGroup};
        ArrayList arResult = getResultArrayList(sqlDiskGroupAttr, sqlParameters);
        if(arResult != null && arResult.isEmpty() == false) {
        	diskgroup = (DiskGroup)arResult.get(0);
        }
        return diskgroup;
    }
   
    /**
     * Returns null for an invalid name; otherwise wraps sqlVolumes with the name bound and passes
     * blockSize through, with a column count of 11 that must match the select list.
     */
    public oracle.sysman.emo.util.RangeAccessResultSet getDiskGroupVolume(String sDiskGroup, int blockSize) throws SQLException
    {
    	oracle.sysman.emo.util.RangeAccessResultSet rangeResultSet = null;
		if(util.isValidString(sDiskGroup) == false) {
			return rangeResultSet;
		}
		String sqlParameters[] = {sDiskGroup};
		rangeResultSet = new oracle.sysman.emo.util.RangeAccessResultSet(this.getEMConnection(), DataSourceVolume.sqlVolumes, sqlParameters, 11, blockSize);
		return rangeResultSet;
    }

    /**
     * Positions 0 to 10 of the array follow the eleven columns of the volume queries; sizes become
     * doubles rounded to 4 places and stripe values become ints.
     */
    public static Volume makeVolume(String data[])
    {
        Volume vol = new Volume();

        vol.setVolume(data[0]);
        vol.setVolumeDevice(data[1]);
        vol.setState(data[2]);
        vol.setUsage(data[3]);
        vol.setMountPath(data[4]);
        vol.setTotalSize(util.round(util.stringToDouble(data[5]), 4));
        vol.setDiskGroupAllocatedSpace(util.round(util.stringToDouble(data[6]), 4));
        vol.setRedundancy(data[7]);
        vol.setStripeWidth(util.stringToInt(data[8]));
        vol.setStripeColumns(util.stringToInt(data[9]));
        vol.setDiskGroup(data[10]);

        return vol;
    }
    
    /**
     * This and the other change methods pass what AvdInterface builds straight to executeDDL, so
     * any SQLException reaches the caller.
     */
    public void createVolume(Volume vol, boolean bModifyRedundancy) throws SQLException
    {
    	executeDDL(AvdInterface.createVolume(vol, bModifyRedundancy));
    }

    public void enableAllVolume(String diskGroup) throws SQLException
    {
    	executeDDL(AvdInterface.enableAllVolume(diskGroup));
    }	

    public void disableAllVolume(String diskGroup) throws SQLException
    {
    	executeDDL(AvdInterface.disableAllVolume(diskGroup));
    }
    
    public void enableVolume(String diskGroup, ArrayList alVolume) throws SQLException
    {
    	executeDDL(AvdInterface.enableVolume(diskGroup, alVolume));
    }	

    public void disableVolume(String diskGroup, ArrayList alVolume) throws SQLException
    {
    	executeDDL(AvdInterface.disableVolume(diskGroup, alVolume));
    }	

    public void deleteVolume(String diskGroup, ArrayList alVolume) throws SQLException
    {
    	executeDDL(AvdInterface.deleteVolume(diskGroup, alVolume));
    }	

    public void modifyVolume(Volume vol, Volume volume_orig) throws SQLException
    {
    	executeDDL(AvdInterface.modifyVolume(vol, volume_orig));
    }

    /**
     * Both names must pass util.isValidString; returns the first matching row, with the extra
     * detail columns filled in, or null when nothing matches.
     */
    public Volume getVolume(String sDiskGroup, String sVolName) throws SQLException
    {
    	Volume vol = null;
		if(util.isValidString(sDiskGroup) == false || util.isValidString(sVolName) == false) {
			return vol;
		}
		String sqlParameters[] = {sDiskGroup, sVolName};
		ArrayList arResult = getResultArrayList(DataSourceVolume.sqlSpecfiedVolume, sqlParameters);
		if(arResult != null && arResult.isEmpty() == false) {
			vol = (Volume)arResult.get(0);
		}
		return vol;
    }

    /**
     * Maps rows according to which constant the sql text equals: the volume queries yield Volume
     * objects, sqlDiskGroupAttr yields DiskGroup objects, and any other text yields an empty list.
     * Returns null when util.isValidString rejects the sql.
     */
    private ArrayList getResultArrayList(String sql, String[] sqlParameters) throws SQLException
    {
        ArrayList alResult = new ArrayList();
        
        java.sql.PreparedStatement stmt = null;
        java.sql.ResultSet result = null;
        boolean bVolumes = DataSourceVolume.sqlVolumes.equals(sql) || DataSourceVolume.sqlSpecfiedVolume.equals(sql);
        boolean bDiskGroupAttr = DataSourceVolume.sqlDiskGroupAttr.equals(sql);
        
        if(!util.isValidString(sql)) {
        	return null;
        }
        
        try
        {
            if(connection == null) 
            {
                throw new SQLException("Connection Null Pointer Exception"); 
            }
            
            stmt = connection.prepareStatement(sql);
            // Parameters bind in array order to placeholders 1, 2 and onward, so their order must
            // match the query.
            if(sqlParameters != null && sqlParameters.length > 0) 
            {
                for(int i = 0; i < sqlParameters.length; i++)
                {
                    stmt.setString(i+1, sqlParameters[i]);
                }
            }
            result = stmt.executeQuery();
            
            while (result.next()) 
            {
                if(bVolumes) {
                	Volume vol = new Volume();
    		        vol.setVolume(result.getString(1));
    		        vol.setVolumeDevice(result.getString(2));
    		        vol.setState(result.getString(3));
    		        vol.setUsage(result.getString(4));
    		        vol.setMountPath(result.getString(5));
					vol.setTotalSize(util.round(result.getDouble(6), 4));
					vol.setDiskGroupAllocatedSpace(util.round(result.getDouble(7), 4));
    		        vol.setRedundancy(result.getString(8));
    		        vol.setStripeWidth(result.getInt(9));
    		        vol.setStripeColumns(result.getInt(10));
    		        vol.setDiskGroup(result.getString(11));
    		        // Columns 12 to 16 exist only in sqlSpecfiedVolume; getBoolean reads the 1 or
    		        // 0 HOT flags as true or false.
    		        if(DataSourceVolume.sqlSpecfiedVolume.equals(sql)) {
						vol.setVolumeAllocationUnit(result.getInt(12));
						vol.setPrimaryZBRHot(result.getBoolean(13));
						vol.setMirrorZBRHot(result.getBoolean(14));
					vol.setCreationTime(util.getDate(result.getString(15)));
					vol.setModificationTime(util.getDate(result.getString(16)));
                    }
					alResult.add(vol);
					continue;
                }

				if(bDiskGroupAttr) {
					DiskGroup diskGroup = new DiskGroup();
					diskGroup.setTotalFreeSize(result.getDouble(1));
					diskGroup.setRedundancy(result.getString(2));
					diskGroup.setAllocationUnit(result.getInt(3));
					alResult.add(diskGroup);
				} 
			}
        }
        catch (SQLException e)
        {
            throw e;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        
        return alResult;
    }

    /**
     * Runs the statements in order, and the first failure throws and stops the rest, so earlier
     * statements have already run. A null or empty vector does nothing.
     */
    public void executeDDL(Vector vSql) throws SQLException
    {
        if (vSql == null || vSql.isEmpty())
		{
			return;
		}
		
        for (int i = 0; i < vSql.size(); i++) 
        {
            executeDDL((String)vSql.get(i));
        }
    }

    public void executeDDL(String sql) throws SQLException
    {
        // The connection check comes first, so even an invalid sql throws when there is no
        // connection; with a connection, an invalid sql is skipped silently.
        if (connection == null)
		{
			throw new SQLException("Connection Null Pointer Exception");
		}

        if (util.isValidString(sql)) 
        {
           connection.executeDDL(sql);
        }
    }
}

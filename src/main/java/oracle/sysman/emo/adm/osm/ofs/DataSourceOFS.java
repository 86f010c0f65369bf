/*
 * Reads ASM cluster file system, volume and snapshot details from v$asm views through a stored
 * EMConnection. Each row is mapped into an OracleFileSystem, a Snapshot or a snapshot count. The
 * public query methods all delegate to the private getResultObject. It chooses both the number of
 * bind values and the row mapping by comparing the SQL it receives with the class constants, so
 * only those constants produce a result. A static helper reads a target host's OS property from a
 * separate repository connection. A separate path hands a command Vector to a RemoteHostOperation
 * that must be set beforehand, and wraps its output in a list.
 */
package oracle.sysman.emo.adm.osm.ofs;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Instance state is the query connection, the remote operation, the message bundle and the stored
 * credential strings. The SQL text is held in constants that double as selectors in
 * getResultObject.
 */
public class DataSourceOFS
{
	/*
	 * Constant for date format in java
     */
	public static final String JAVA_DATE_FORMAT = "MM-dd-yyyy HH:mm:ss";
    
    /*
     * Constants for date format in SQL query
     */
    public static final String SQL_DATE_FORMAT = "MM-dd-yyyy hh24:mi:ss";
    
	/*
     * SQL for getting details for OFS (state, availability, total size, total free,
     * State, Volume, Volume Device, Disk Group, Volume Size, Usable File Free, Volume Label,
     * Num of Snapshot, Space Taken by Snapshot)
     */
	public static final String SQL_MOUNTED_OFS =
	    "select v.MOUNTPATH, f.STATE, f.TOTAL_SIZE/1024, f.TOTAL_FREE/1024, " +
	    "decode(f.num_vol, null, 0, 1) Mounted, v.VOLUME_NAME, v.VOLUME_DEVICE, " +
        	"v.SIZE_MB/1024, d.NAME, d.USABLE_FILE_MB/1024, ov.VOL_LABEL, s.space, " +
        	"decode(sn.nSnap, null, 0, sn.nSnap), f.TOTAL_SNAP_SPACE_USAGE " +
        "from v$asm_filesystem f, v$asm_acfsvolumes ov, v$asm_volume v, v$asm_diskgroup d, " +
            "(select v.group_number group_number, v.file_number file_number, " +
        		"sum(af.space)/1024/1024/1024 space from v$asm_volume v, v$asm_file af " +
        	"where v.group_number = af.group_number and v.file_number=af.file_number " +
        	"group by v.group_number, v.file_number) s, " +
            "(select vol_device, COUNT(1) as nSnap from v$asm_acfssnapshots group by vol_device) sn " + 
        "where sn.VOL_DEVICE(+)=v.VOLUME_DEVICE and " +
        	"v.group_number=s.group_number and v.file_number=s.file_number and " +
        	"ov.FS_NAME=f.FS_NAME and " +
        	"v.VOLUME_DEVICE=ov.VOL_DEVICE and d.GROUP_NUMBER=v.GROUP_NUMBER and f.FS_NAME=?";
        
    /*
     * SQL for getting details for OFS by volume device
     */
    public static final String SQL_OFS_VOLDEV =
	    "select v.MOUNTPATH, f.STATE, f.TOTAL_SIZE/1024, f.TOTAL_FREE/1024, " +
	    "decode(f.num_vol, null, 0, 1) Mounted, v.VOLUME_NAME, v.VOLUME_DEVICE, " +
        	"v.SIZE_MB/1024, d.NAME, d.USABLE_FILE_MB/1024, ov.VOL_LABEL, s.space, " +
        	"decode(sn.nSnap, null, 0, sn.nSnap), f.TOTAL_SNAP_SPACE_USAGE " +
        "from v$asm_filesystem f, v$asm_acfsvolumes ov, v$asm_volume v, v$asm_diskgroup d, " +
            "(select v.group_number group_number, v.file_number file_number, " +
        		"sum(af.space)/1024/1024/1024 space from v$asm_volume v, v$asm_file af " +
        	"where v.group_number = af.group_number and v.file_number=af.file_number " +
        	"group by v.group_number, v.file_number) s, " +
            "(select vol_device, COUNT(1) as nSnap from v$asm_acfssnapshots group by vol_device) sn " + 
        "where sn.VOL_DEVICE(+)=v.VOLUME_DEVICE and " +
        	"v.group_number=s.group_number and v.file_number=s.file_number and " +
        	"f.FS_NAME(+)=ov.FS_NAME and " +
        	"ov.VOL_DEVICE(+)=v.VOLUME_DEVICE and d.GROUP_NUMBER=v.GROUP_NUMBER and v.VOLUME_DEVICE=?";
    
    /*
     * SQL for getting OS info of the host of an OSM instance target
     */
	public static final String SQL_OS_PROPERTIES =
		"SELECT " +
			"p.property_value, " +
			"os.name, " +
		    "os.base_version " +
        "FROM " +
		    "mgmt$os_summary os, " +
        	"mgmt_targets t, " +
		    "mgmt_targets h, " +
		    "mgmt_target_properties p " +
		"WHERE " +
        	"t.target_type = 'osm_instance' AND " +
		    "h.target_type   = 'host' AND " +
		    "t.host_name     = h.target_name AND " +
		    "os.host         = h.target_name AND " +
		    "p.target_guid   = h.target_guid AND " +
		    "p.property_name = 'OS' AND "+
		    "t.target_name   = ?";
	
	/**
	 * Counts snapshot rows for one volume device. getResultObject binds the device once and reads
	 * column 1 as an int.
	 */
	public static final String SQL_SNAPSHOT_COUNT = "SELECT count(*) " +
		"from v$asm_acfssnapshots " + 
	    "where VOL_DEVICE=?";
	
	/**
	 * The inline view takes MAX(CREATE_TIME) for the device, and the outer query keeps that
	 * device's rows at that time, so both placeholders take the same device. The time is returned
	 * as text in SQL_DATE_FORMAT. If several snapshots share that time, only the first row fetched
	 * is used.
	 */
	public static final String SQL_LAST_SNAPSHOT = "SELECT FS_NAME, " +
		"SNAP_NAME, NVL(to_char(CREATE_TIME, '" + SQL_DATE_FORMAT + "'), '') " +
	    "from v$asm_acfssnapshots a, (select MAX(CREATE_TIME) as dDate from v$asm_acfssnapshots " +
		"where VOL_DEVICE=?) b " + 
		"where a.VOL_DEVICE=? and a.CREATE_TIME = b.dDate";
	
	/**
	 * Same shape as SQL_LAST_SNAPSHOT but with MIN, so it yields the oldest snapshot of the
	 * device.
	 */
	public static final String SQL_OLDEST_SNAPSHOT = "SELECT FS_NAME, " +
		"SNAP_NAME, NVL(to_char(CREATE_TIME, '" + SQL_DATE_FORMAT + "'), '') " +
	    "from v$asm_acfssnapshots a, (select MIN(CREATE_TIME) as dDate from v$asm_acfssnapshots " +
		"where VOL_DEVICE=?) b " + 
		"where a.VOL_DEVICE=? and a.CREATE_TIME = b.dDate";
    
	/*variables*/
	private String sHostUserName = "";
	private String sHostUserPassword = "";
	private String sRootUserName = "";
	private String sRootUserPassword = "";
	/**
	 * Used by every instance query method; the static getTargetOS takes its own connection
	 * instead.
	 */
	private EMConnection conn = null;
	/**
	 * Must be set through setRemoteHostOperation before getResultArrayList runs, which throws
	 * otherwise.
	 */
	private RemoteHostOperation m_remoteHostOperation = null;
	/**
	 * Loaded from OfsObjectMsg when the object is built and replaceable through setResourceBundle;
	 * getResultArrayList reads MSG_SQL_REMOTE_OP_NULL from it.
	 */
	private ResourceBundle m_rb = ResourceBundle.getBundle(OfsObjectMsg.class.getName()); // defaults
	
	/**
	 * Constructor
     * @param connection OSM connection
	 */
	public DataSourceOFS(EMConnection connection)
	{
		// A null connection is accepted here; getResultObject rejects it only when a query is
		// actually run.
		setEMConnection(connection);
	}
	
	/*
	 * get EM connection
	 */
	public EMConnection getEMConnection()
	{
		return conn;
	}
	
	/*
	 * set EM connection
	 */
	public void setEMConnection(EMConnection connection)
	{
		conn = connection;
	}
	
	public String getHostUserName()
	{
		return sHostUserName;
	}
	
	public void setHostUserName(String sUserName)
	{
		sHostUserName = sUserName;
	}
	
	public String getHostUserPassword()
	{
		return sHostUserPassword;
	}
	
	public void setHostUserPassword(String sUserPassword)
	{
		sHostUserPassword = sUserPassword;
	}
	
	public String getRootUserName()
	{
		return sRootUserName;
	}
	
	public void setRootUserName(String sUserName)
	{
		sRootUserName = sUserName;
	}
	
	public String getRootUserPassword()
	{
		return sRootUserPassword;
	}
	
	public void setRootUserPassword(String sUserPassword)
	{
		sRootUserPassword = sUserPassword;
	}
	
	public void setRemoteHostOperation(RemoteHostOperation remoteOperation)
	{
		m_remoteHostOperation = remoteOperation;
	}
	
	public void setResourceBundle(ResourceBundle rb)
	{
		m_rb = rb;
	}
	
	/**
	 * This method gets details for a particular OFS 
	 * given a volume device.
	 * 
	 * @param sVolDevice Volume device for OFS
	 * @return {@link oracle.sysman.emo.adm.osm.ofs.OracleFileSystem}
	 */
	public OracleFileSystem getOFS(String sVolDevice) throws SQLException, AdminObjectException, Exception
    {
        // SQL_OFS_VOLDEV outer-joins the file system and ACFS volume views onto the volume, so a
        // volume without a file system still gives a row. In that row the file system columns are
        // null, which getDouble reads as 0, and Mounted decodes to 0. Returns null when no row
        // matches.
        return (OracleFileSystem)
        	getResultObject(getEMConnection(), SQL_OFS_VOLDEV, sVolDevice);
    }
	
	/**
	 * This method returns the OracleFileSystem object
	 * 
	 * @param sMountPoint Mount point for OFS
	 * @return {@link oracle.sysman.emo.adm.osm.ofs.OracleFileSystem}
	 */
	public OracleFileSystem getOracleFileSystem(String sMountPoint) throws SQLException, AdminObjectException, Exception
    {
        // SQL_MOUNTED_OFS inner-joins file system, ACFS volume and volume, and matches the bound
        // value against f.FS_NAME. A value with no matching file system row yields null.
        return (OracleFileSystem)
        	getResultObject(getEMConnection(), SQL_MOUNTED_OFS, sMountPoint);
    }
	
	/**
	 * This method will calculate the total snapshot given a 
	 * volume device for OFS
	 * @param sVolDevice OFS Volume Device
	 * @return Total Snapshot count
	 */
	public int getSnapshotCount(String sVolDevice)
		throws SQLException, AdminObjectException, Exception
	{
		// The count comes back as a decimal string, for example 3 snapshots become "3", which
		// util.stringToInt turns back into an int with 0 as its second argument.
		return util.stringToInt(
			(String) getResultObject(getEMConnection(), SQL_SNAPSHOT_COUNT, sVolDevice), 0);
	}
	
	/**
	 * This method will get the latest snaphot given volume device
	 * of an OFS
	 * @param sVolDevice OFS volume device
	 * @return {@link oracle.sysman.emo.adm.osm.ofs.Snapshot}
	 */
	public Snapshot getLastestSnapshot(String sVolDevice)
		throws SQLException, AdminObjectException, Exception
	{
		// Null when the device has no snapshots, since the MAX subquery then matches no row.
		return (Snapshot)
			getResultObject(getEMConnection(), SQL_LAST_SNAPSHOT, sVolDevice); 
	}
	
	/**
	 * This method will get the oldest snaphot given volume device
	 * of an OFS
	 * @param sVolDevice OFS volume device
	 * @return {@link oracle.sysman.emo.adm.osm.ofs.Snapshot}
	 */
	public Snapshot getOldestSnapshot(String sVolDevice)
		throws SQLException, AdminObjectException, Exception
	{
		// Null when the device has no snapshots.
		return (Snapshot)
			getResultObject(getEMConnection(), SQL_OLDEST_SNAPSHOT, sVolDevice); 
	}
	
	/**
	 * This method will return the OS information of a target
	 * given the target name.
	 * @param repositoryConnection Repository connection
	 * @param sTargetName OSM instance target name
	 * @return String OS property value, or an empty string
	 */
	public static String getTargetOS(EMConnection repositoryConnection, String sTargetName)
	{
	    PreparedStatement stmt = null;
	    ResultSet result = null;
	    String sResult = "";
	    // A null connection or an invalid name skips the query entirely and returns the initial
	    // value.
	    if((repositoryConnection != null) && util.isValidString(sTargetName))
	    {
	        try
	        {
	            stmt = repositoryConnection.prepareStatement(SQL_OS_PROPERTIES);
	            stmt.setString(1, sTargetName);
	            result = stmt.executeQuery();
	            // Only the first row's property value is read.
	            if(result.next())
	            	sResult = result.getString(1);
	        }
	        catch(Exception e)
	        {
	            // Any failure, SQL or otherwise, is swallowed and the current value is returned
	            // instead of an exception; the finally block still closes the statement.
	            return sResult;
	        }
	        finally
	        {
	            JDBCUtil.close(stmt, result);
	        }
	    }
	    return sResult;
	}
    
    /*
     * This method returns an oracle.sysman.emo.adm.osm.ofs.OracleFileSystem,
     * a Snapshot or the snapshot count as a String, depending on the SQL passed,
     * if a valid SQL and parameter is passed; otherwise it will return null
     */
    private static Object getResultObject(EMConnection connection, String sql, String sqlParameter1)
        throws AdminObjectException 
    {
        Object resultObject = null;
        PreparedStatement stmt = null;
        ResultSet result = null;
        OracleFileSystem ofs = new OracleFileSystem();
        Volume vol = new Volume();
        // The two snapshot queries are the only constants with two placeholders, so this flag
        // decides whether a second bind is needed.
        boolean bSnapshot = (SQL_LAST_SNAPSHOT.equals(sql) 
        					 || SQL_OLDEST_SNAPSHOT.equals(sql));
        // If either string is invalid, no query runs and control falls to the final return.
        if(util.isValidString(sql) && util.isValidString(sqlParameter1))
        {
            try
            {
            	
            	if(connection == null)
            	{
            		// AdminObjectException is not an SQLException, so this passes the catch below
            		// and reaches the caller after finally runs.
            		throw new AdminObjectException("TBD... connection null pointer");
            	}
                stmt = connection.prepareStatement(sql);
                stmt.setString(1, sqlParameter1);
                if(bSnapshot)
                	stmt.setString(2, sqlParameter1);
                result = stmt.executeQuery(); // ResultSet was returned
                // Only the first row is mapped; an empty result leaves resultObject null.
                if (result.next()) 
                {    	
                    // Both file system queries share one column layout, so one mapping serves
                    // them.
                    if(SQL_MOUNTED_OFS.equals(sql) 
                            || SQL_OFS_VOLDEV.equals(sql))
                    {
                    	ofs.setMountPoint(result.getString(1));
                    	ofs.setAvailablility(result.getString(2));
                    	// Columns 3 and 4 are file system sizes already divided by 1024 in SQL;
                    	// each double is passed through util.round with 4.
                    	ofs.setTotalSize(util.round(result.getDouble(3), 4));
                    	ofs.setTotalFree(util.round(result.getDouble(4), 4));
                    	// Mounted is 1 when num_vol is non-null and 0 otherwise; JDBC getBoolean
                    	// maps 1 to true and 0 to false.
                    	ofs.setState(result.getBoolean(5));
                		vol.setVolume(result.getString(6));
                		vol.setVolumeDevice(result.getString(7));
                		vol.setTotalSize(util.round(result.getDouble(8), 4));
                		vol.setDiskGroup(result.getString(9));
                		ofs.setDiskGroupUsableFreeSpace(util.round(result.getDouble(10), 4));
                		ofs.setVolumeLabel(result.getString(11));
                		ofs.setPrimaryVolume(vol);
                		// Column 12 is the volume's file space summed from v$asm_file and divided
                		// by 1024 three times.
                		vol.setDiskGroupAllocatedSpace(util.round(result.getDouble(12), 4));
                		// The SQL decodes a missing snapshot count to 0, so volumes without
                		// snapshots read as 0 here.
                		ofs.setNumberSnapshots(result.getInt(13));
                		ofs.setSnapshotSpace(util.round(result.getDouble(14), 4));
                        resultObject = ofs;
                    }
                    else if(bSnapshot)
                    {
                    	Snapshot snapshot = new Snapshot();
                    	snapshot.setMountPoint(result.getString(1));
                    	snapshot.setSnapshotName(result.getString(2));
                    	// Column 3 is the creation time as text in SQL_DATE_FORMAT, converted by
                    	// util.getDate.
                    	snapshot.setCreationTime(util.getDate(result.getString(3)));
                    	resultObject = snapshot;
                    }
                    else if(SQL_SNAPSHOT_COUNT.equals(sql))
                    {
                    	// The count is returned as a String, not an Integer, to fit the Object
                    	// result; getSnapshotCount parses it back.
                    	resultObject = "" + result.getInt(1);
                    }
                }
            }
            catch (SQLException e)
            {
            	// Prefixes the bound parameter to the driver message, so for parameter vol1 the
            	// text reads "vol1: " followed by the SQL error.
            	MessageFormat fmt = new MessageFormat("{0}: ");
            	String msg = null;
            	Object[] args = {sqlParameter1};
            	msg = fmt.format(args);
                throw new AdminObjectException( msg + e.getMessage());
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }
            return resultObject;
        }
        // Reached only when sql or the parameter is invalid; result is still null here, so the
        // caller gets null.
        return result;
    }
    
    /**
     * Runs the given commands through m_remoteHostOperation and returns its output string as a
     * one-element list. It throws SQLException when the operation is unset or reports failure.
     */
    private ArrayList getResultArrayList(Vector commandList)
        throws SQLException
    {
        for(int i=0;i<commandList.size();i++)
        {
            // Each command is cast to String, so the Vector is expected to hold only strings.
            System.out.println("commandList: [" + i + "] = [" + (String)commandList.get(i) + "]");
        }

        String opResult = "";
        boolean bSuccess;
        ArrayList alResult = new ArrayList();
        
        if(m_remoteHostOperation == null)
            throw new SQLException(m_rb.getString("MSG_SQL_REMOTE_OP_NULL"));
        
        // The command list must be set before runRemoteOp, which runs whatever list the operation
        // currently holds.
        m_remoteHostOperation.setCommandList(commandList);

        System.out.println("before getResultArrayList: m_remoteHostOperation.runRemoteOp()");
        bSuccess = m_remoteHostOperation.runRemoteOp();
        System.out.println("after getResultArrayList: m_remoteHostOperation.runRemoteOp() = [" + bSuccess + "]");
        
        opResult = m_remoteHostOperation.getResult();
        System.out.println("Result from m_remoteHostOperation: [" + opResult + "]");
        // On failure the operation's own output becomes the exception message, so no list is
        // returned.
        if(!bSuccess)
            throw new SQLException(opResult);
            
        // On success the list always holds exactly this one element, the whole output string.
        alResult.add(opResult);
        System.out.println("Result from m_remoteHostOperation: [" + opResult + "]");

        return alResult;
    }
}

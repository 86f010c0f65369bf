package oracle.sysman.emo.adm.osm;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.List;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class FilesInitializer extends EMObjectInitializer implements OsmConst
{
	private static Category s_log = Category.getInstance("osm.FilesInitializer");
	private static FilesInitializer s_instance = null;

	/**
	 * Creates the shared instance on the first call and returns that same instance afterwards; no
	 * locking is done around the null check.
	 */
	public static FilesInitializer getInstance()
	{
		if(s_instance == null)
		{
			s_instance = new FilesInitializer();
		}
		return s_instance;
	}

	public void initialize(Attributes attr, EMConnection conn) throws AdminObjectException
	{
		// The cast sits outside the try block, so a non-FileAttributes argument escapes as
		// ClassCastException rather than AdminObjectException.
		FileAttributes fileAttr = (FileAttributes)attr;

		// Index 0 is the file number and index 1 the disk group name; the alias query binds both
		// as strings, while the detail query parses the number into a BigDecimal.
		String bindings[] = new String[2];
		bindings[0] = fileAttr.fileNum;
		bindings[1] = fileAttr.name;

		PreparedStatement sqlStmt = null;
		ResultSet         resultSet = null;

		//Obtain the resource 
		ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), getLocale());

		try
		{
			// Its AdminObjectException, thrown when there is no connection, is caught by the
			// generic handler below and rewrapped with the same message.
			initAsmVersion(attr,conn);
			// Directory entries have no file row, so only the type is replaced and the method
			// returns early; the finally block then has nothing to close.
			if("SYSTEM_DIR".equals(fileAttr.type))
			{
				fileAttr.type = rb.getString("SYSTEM_DIR");
				return;
			}
			else if("USER".equals(fileAttr.type))
			{
				fileAttr.type = rb.getString("USER_DIR");
				return;
			}

			List 		rows = null;
			String[] 	result = null;

			if (conn == null)
				throw new SQLException("OSM Connection not available");

			if("ALIAS".equals(fileAttr.type))
			{
				// Only the first row is used, and an empty result raises "No Data Found".
				rows = conn.executeQuery("SELECT a.NAME from V$ASM_ALIAS a, V$ASM_DISKGROUP dg "
						+ " WHERE a.FILE_NUMBER = ? AND dg.NAME = ? AND a.GROUP_NUMBER = dg.GROUP_NUMBER AND a.SYSTEM_CREATED = 'Y' /* EM */", bindings, 1);

				if(( rows == null)||(rows.size() == 0) )
					throw new SQLException("No Data Found");

				result = (String[]) rows.get(0);
				fileAttr.systemName = result[0];
			}
			
			
			// The 11.2 query adds columns 9 to 14; the scalar subqueries give null when no
			// matching user or user group exists.
			if(isVersionGteTB(conn)) 
			{
				sqlStmt = conn.prepareStatement(" SELECT " +
						" f.TYPE, f.REDUNDANCY, f.BLOCK_SIZE, f.BLOCKS,f.BYTES/1024,f.STRIPED, f.CREATION_DATE,f.MODIFICATION_DATE,"+
						" (SELECT u.OS_NAME from V$ASM_USER u WHERE u.USER_NUMBER=f.USER_NUMBER  and u.GROUP_NUMBER=dg.GROUP_NUMBER and u.incarnation=f.user_incarnation ) as OWNER_NAME,"+
						" (SELECT ug.NAME from V$ASM_USERGROUP ug WHERE ug.USERGROUP_NUMBER=f.USERGROUP_NUMBER and ug.GROUP_NUMBER=dg.GROUP_NUMBER and ug.incarnation=f.usergroup_incarnation ) as USER_GROUP, "+
						" f.PERMISSIONS,PRIMARY_REGION,MIRROR_REGION,dg.TYPE "+
						" FROM V$ASM_ALIAS a, V$ASM_FILE f, V$ASM_DISKGROUP dg WHERE a.FILE_NUMBER = f.FILE_NUMBER AND a.FILE_NUMBER = ? AND a.GROUP_NUMBER = f.GROUP_NUMBER"+
						" AND dg.NAME = ? AND a.GROUP_NUMBER = dg.GROUP_NUMBER AND a.SYSTEM_CREATED = 'Y'  /* EM */");
			}
			else
			{
				sqlStmt = conn.prepareStatement(" SELECT " +
						" f.TYPE, f.REDUNDANCY, f.BLOCK_SIZE, f.BLOCKS,f.BYTES/1024,f.STRIPED, f.CREATION_DATE,f.MODIFICATION_DATE"+
						" FROM V$ASM_ALIAS a, V$ASM_FILE f, V$ASM_DISKGROUP dg " +
						" WHERE a.FILE_NUMBER = f.FILE_NUMBER AND a.FILE_NUMBER = ? AND a.GROUP_NUMBER = f.GROUP_NUMBER AND" +
						" dg.NAME = ? AND a.GROUP_NUMBER = dg.GROUP_NUMBER AND a.SYSTEM_CREATED = 'Y' /* EM */");
			}

			// A non-numeric file number throws NumberFormatException here, which the generic
			// handler turns into AdminObjectException.
			sqlStmt.setBigDecimal(1, new BigDecimal(bindings[0]));
			sqlStmt.setString(2, bindings[1]);
			resultSet = sqlStmt.executeQuery();

			if(!resultSet.next())
				throw new SQLException("No Data Found");

			DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.FULL, getLocale());

			fileAttr.type = resultSet.getString(1);
			fileAttr.redundancy = resultSet.getString(2);
			fileAttr.blockSize = resultSet.getString(3);
			fileAttr.blocks = resultSet.getString(4);
			// Column 5 is BYTES/1024, so size holds kilobytes.
			fileAttr.size = resultSet.getString(5);
			fileAttr.striped = resultSet.getString(6);
			fileAttr.creationDate = df.format(resultSet.getTimestamp(7));
			fileAttr.modificationDate = df.format(resultSet.getTimestamp(8));
			
			if(isVersionGteTB(conn))
			{
				fileAttr.owner = resultSet.getString(9);
				if (fileAttr.owner == null) fileAttr.owner = "";
				fileAttr.group = resultSet.getString(10);
				if (fileAttr.group == null) fileAttr.group = "";
				String permission = resultSet.getString(11);
				// A 9-character string is split into owner, group and other triplets; e.g.
				// "rw-r-----" gives "Read write", "Read only" and "None". Any other length leaves
				// those three fields unchanged.
				if (permission != null && permission.length() == 9)
				{
					fileAttr.ownerPermission = getMappedPermission(permission.substring(0, 3));
					fileAttr.groupPermission = getMappedPermission(permission.substring(3, 6));
					fileAttr.otherPermission = getMappedPermission(permission.substring(6, 9));
				}
				fileAttr.primaryExtentZone=resultSet.getString(12);
				fileAttr.mirrorExtentZone=resultSet.getString(13);
				fileAttr.dgType=resultSet.getString(14);
			}
		}
		catch(SQLException e)
		{
			s_log.error("POPULATEFILEDETAILS", e);
			throw new AdminObjectException(e.getMessage());
		}
		catch(Exception e)
		{
			s_log.error("POPULATEFILEDETAILS", e);
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(sqlStmt, resultSet);
		}
	}
	
	public void initAsmVersion(Attributes attr, EMConnection conn) throws AdminObjectException
	{
		FileAttributes fileAttr = (FileAttributes)(attr);
			
		try 
		{
			if (conn == null)
				throw new SQLException("No OSM Connection Available");
			fileAttr.asmVersion = conn.getDBVersion();
		}
		catch (SQLException e)
		{
			s_log.error( "initialize", e);
			throw new AdminObjectException(e.getMessage());
		}	
	}
	
	public boolean isVersionGteTB(EMConnection conn)
	{
		String ver = conn.getDBVersion();
		return (VersionUtil.compareVersion(ver, "11.2.0.0") >= 0);
	}
	
	/**
	 * Reads only the first two characters: 'r' then 'w' gives read write, 'r' alone read only,
	 * anything else none, so "-w-" maps to none.
	 */
	private String getMappedPermission(String permission)
	{
		//Maps an "rwx" style permission triplet to a display label
		if(permission.charAt(1)=='w' && permission.charAt(0)=='r' )
			return "Read write";
		else if (permission.charAt(0)=='r')
			return "Read only";
		else return "None";
	}
}

/*
 * Wraps one row of the vincident_file relation as an incident file, reading each value by its
 * position in SCHEMA. The bfile column holds the full path, which getPath and getName split with
 * PathUtil on every call.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFile;
import oracle.sysman.dbTarget.swb.framework.util.PathUtil;

/**
 *
 * CoreFile.java  --  Implements IDiagFile
 * <p>
 *
 */
public class CoreFile extends CoreRecord implements IDiagFile
{
	private static final float schema_version = 1.0f;
	public static final String	RELATION_NAME = "vincident_file";

	/**
	 * Getter positions follow this order, so inserting or moving an entry shifts every index used
	 * below. The type code matches the accessor used: 0 long, 1 int, 2 string, 3 timestamp.
	 */
	public static final FieldDef[] SCHEMA = {
		new FieldDef( "incident_id", 0 ),
		new FieldDef( "owner_id", 1 ),
		new FieldDef( "bfile", 2 ),
		new FieldDef( "flags", 1 ),
		new FieldDef( "file_size", 0 ),
		new FieldDef( "file_timestamp", 3 )
	};


	public CoreFile()
	{
		super( schema_version, RELATION_NAME, SCHEMA );
	}

	public long getIncidentID() throws DiagException
	{
		return getLongProperty(0);
	}

	public int getOwnerID() throws DiagException
	{
		return getIntProperty(1);
	}

	public String getFullPath() throws DiagException
	{
		return getStrProperty(2);
	}

	public String getPath() throws DiagException
	{
		String path = getStrProperty(2);
		return PathUtil.getFilePath(path);
	}

	public String getName() throws DiagException
	{
		String path = getStrProperty(2);
		return PathUtil.getFileName(path);
	}

	public int getFlags() throws DiagException
	{
		return getIntProperty(3);
	}

	public long getSize() throws DiagException
	{
		return getLongProperty(4);
	}

	public Date getTime() throws DiagException
	{
		return getTimestampProperty(5);
	}

}

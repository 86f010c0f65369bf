/*
 * Exposes one record of the vips_package_file relation through typed getters built on CoreRecord.
 * Each getter reads a column by its position in SCHEMA. Some derive booleans from integer columns:
 * the exclude column feeds two checks, last_sequence decides whether the file was packaged before,
 * and flags is read both raw and as a user-data test.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFile;

/**
 * Implementation of IDiagPkgFile using the core driver
 */

public class CorePkgFile extends CoreRecord implements IDiagPkgFile
{

    
    private static final float schema_version = (float) 1.0;
    public static final String RELATION_NAME = "vips_package_file";
    
    /**
     * Getters index this array by position, so its order must stay in step with the indices used
     * below.
     */
    public static final FieldDef[] SCHEMA = {
        new FieldDef("package_id", 0),
        new FieldDef("file_id", 1),
        new FieldDef("last_sequence", 1),
        new FieldDef("exclude", 1),
        new FieldDef("bfile", 2),
        new FieldDef("source", 1),
        new FieldDef("flags", 1),
        new FieldDef("file_size", 0),
        new FieldDef("file_timestamp", 3),
    };
        
    public CorePkgFile()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }
    
    public long getPackageID() throws DiagException
    {
        return getLongProperty(0);
    }

    public long getFileID() throws DiagException
    {
        return getLongProperty(1);
    }

    public int getLastSeq() throws DiagException
    {
        return getIntProperty(2);
    }

    public String getFullPath() throws DiagException
    {
        return getStrProperty(4);
    }

    public boolean isExcludedByUser() throws DiagException
    {
        // Only the value 1 counts as user exclusion and 2 as system exclusion, so any other value,
        // such as 0, makes both checks return false.
        int excluded = getIntProperty(3);
        return excluded == 1;        
    }

    public boolean isExcludedBySystem() throws DiagException
    {
        int excluded = getIntProperty(3);
        return excluded == 2;        
    }
    public boolean isPackagedBefore()  throws DiagException
    {
    	int seq = getLastSeq();
    	// A last_sequence of 0 or below gives false, and 1 or more gives true.
    	return seq > 0;    	
    } 
    public long getSize()  throws DiagException
    {
    	return getLongProperty(7);    	
    }
    
    public Date getTime()  throws DiagException
    {
    	return getTimestampProperty(8);    	
    }
    
    public boolean hasUserData()  throws DiagException
    {   	
    	// Compares the whole flags value to 1, so a flags value of 3 gives false while getFlag
    	// returns 3.
    	return getIntProperty(6) == 1;    	
    }
    
    public int getSource()  throws DiagException
    {
    	return getIntProperty(5);    	
    }
    
    public int getFlag()  throws DiagException
    {
    	return getIntProperty(6);    	
    }
    
    public long getIncidentID()  throws DiagException
    {
    	return 1;    	
    }

}

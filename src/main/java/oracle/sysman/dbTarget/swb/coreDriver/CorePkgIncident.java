/*
 * Wraps one vips_package_incident_detail row and exposes its ids, sizes, exclusion state and error
 * details through CoreRecord's typed accessors. The eight error arguments are reached by position
 * through s_errorArgs, and getDetails builds facility, number and arguments into one line of text
 * from those same accessors.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.Date;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgIncident;

/**
 * Implements IDiagPkgIncident interface.
 * <p>
 */
public class CorePkgIncident extends CoreRecord
    implements IDiagPkgIncident
{
    private static final float  schema_version = 1.0f;
    public static final String  RELATION_NAME  = "vips_package_incident_detail";
    public static final FieldDef[] SCHEMA = {
      new FieldDef("package_id", 0),         // 0
      new FieldDef("problem_id", 0),         // 1
      new FieldDef("incident_id", 0),        // 2
      new FieldDef("type", 1),               // 3
      new FieldDef("exclude", 1),            // 4
      new FieldDef("full_size", 0),          // 5
      new FieldDef("incremental_size", 0),   // 6
      new FieldDef("create_time", 3),        // 7
      new FieldDef("error_facility", 2),     // 8
      new FieldDef("error_number", 1),       // 9
      new FieldDef("error_arg1", 2),         // 10
      new FieldDef("error_arg2", 2),         // 11
      new FieldDef("error_arg3", 2),         // 12
      new FieldDef("error_arg4", 2),         // 13
      new FieldDef("error_arg5", 2),         // 14
      new FieldDef("error_arg6", 2),         // 15
      new FieldDef("error_arg7", 2),         // 16
      new FieldDef("error_arg8", 2),         // 17
    };
    /**
     * Maps error argument n, from 0 to 7, onto SCHEMA indices 10 to 17, so getErrorArg(0) reads
     * error_arg1.
     */
    private static final int[] s_errorArgs = {10, 11, 12, 13, 14, 15, 16, 17};
    /**
     * constructor
     */
    public CorePkgIncident()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public long getPkgID() throws DiagException
    { return getLongProperty(0); }
    public long getProblemID() throws DiagException
    { return getLongProperty(1); }
    public long getIncidentID() throws DiagException
    { return getLongProperty(2); }

    /** Get incident type. */
    public int getIncidentType() throws DiagException
    { return getIntProperty(3); }
    /** Return true if this incident was excluded by user */
    public boolean isExcludedByUser() throws DiagException
    { 
        // The exclude field records who excluded the incident: 1 means the user and 2 the system;
        // any other value makes both methods return false.
        int excluded = getIntProperty(4);
        return excluded == 1;
    }
    /** Return true if this incident was excluded by system */
    public boolean isExcludedBySystem() throws DiagException
    {
        int excluded = getIntProperty(4);
        return excluded == 2;
    }
    public long getSize() throws DiagException
    { return getLongProperty(5); }
    public long getIncrementalSize() throws DiagException
    { return getLongProperty(6); }
    public Date getCreationTime() throws DiagException
    { return getTimestampProperty(7); }

    public String getErrorFacility() throws DiagException
    { return getStrProperty(8); }
    public int getErrorNumber() throws DiagException
    { return getIntProperty(9); }
    public String getErrorArg(int n) throws DiagException
    {
        // Valid n is 0 to 7; anything else raises I_FIELD_INDEX instead of reading an unrelated
        // field.
        if (n < 0 || n >= s_errorArgs.length)
            throw new DiagException(DiagErrCode.I_FIELD_INDEX);
        return getStrProperty(s_errorArgs[n]);
    }
    public String getDetails() throws DiagException
    { 
        StringBuffer buf = new StringBuffer();
        // Without an error facility the result is the empty string, and no number or arguments are
        // added.
        if (getStrProperty(8) != null)
        {
            buf.append(getStrProperty(8));
            buf.append("-");
            buf.append(Integer.toString(getIntProperty(9)));
            int nonNullIdx = -1;
            // Scans from the eighth argument down to the last non-empty one, so trailing empty or
            // null arguments are dropped while empty ones before it keep their place.
            for (int i = 7; i >= 0; i--)
            {
                String val = getErrorArg(i);
                if (val != null && val.length() > 0)
                {
                    nonNullIdx = i;
                    break;
                }
            }
            // Example: facility F, number 600 and arguments a, empty, c with the rest empty give
            // "F-600 [a] [] [c]".
            for (int i = 0; i <= nonNullIdx; i++)
                buf.append(" [" + getErrorArg(i) + "]");
        }
        return buf.toString();
    }
}

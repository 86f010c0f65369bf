/*
 * Holds the twelve diagnostic settings of an ADR home, from its paths and shared flag to retention
 * and packaging limits. All twelve have getters, but only the seven numeric limits at positions 4
 * through 10 have setters. commit sends the settings back through the connection as one CSV line
 * in schema order, so setter changes reach the store only when it is called.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;

public class CoreSettings extends CoreRecord implements IDiagSettings
{
    private final static float schema_version = 1.0f;
    public final static String RELATION_NAME = "diag_settings";
    public final static FieldDef[] SCHEMA = new FieldDef[]
    {
        new FieldDef("adr_base", STRING),
        new FieldDef("adr_home", STRING),
        new FieldDef("alert_log_path", STRING),
        new FieldDef("is_adr_shared", INT),
        new FieldDef("incmeta_retention", INT),
        new FieldDef("incdata_retention", INT),
        new FieldDef("ips_cutoff_age", INT),
        new FieldDef("ips_leading_inc_count", INT),
        new FieldDef("ips_trailing_inc_count", INT),
        new FieldDef("ips_corr_timeproximity", INT),
        new FieldDef("ips_pkg_timeproximity", INT),
        new FieldDef("uidrv_version", STRING),
    };

    public CoreSettings()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    //
    // Accessing attributes
    //

    public String getAdrBase()
        throws DiagException
    {
        return getStrProperty(0);
    }

    public String getAdrHome()
        throws DiagException
    {
        return getStrProperty(1);
    }

    public String getAlertLogPath()
        throws DiagException
    {
        return getStrProperty(2);
    }

    /**
     * Stored as an int flag: any nonzero value means shared, and an unset value reads as false.
     */
    public boolean isADRShared()
        throws DiagException
    {
        return (getIntProperty(3) != 0);
    }

    public int getIncMetaRetention()
        throws DiagException
    {
        return getIntProperty(4);
    }

    public int getIncDataRetention()
        throws DiagException
    {
        return getIntProperty(5);
    }

    public int getIPSCutOffAge()
        throws DiagException
    {
        return getIntProperty(6);
    }

    public int getIPSLeadingIncCount()
        throws DiagException
    {
        return getIntProperty(7);
    }

    public int getIPSTrailingIncCount()
        throws DiagException
    {
        return getIntProperty(8);
    }

    public int getIPSCorrTimeProximity()
        throws DiagException
    {
        return getIntProperty(9);
    }

    public int getIPSPkgContainTimeProximity()
        throws DiagException
    {
        return getIntProperty(10);
    }

    public String getUIDrvVersion()
        throws DiagException
    {
        return getStrProperty(11);
    }

    public void setIncMetaRetention(int v)
        throws DiagException
    {
        setIntProperty(4, v);
    }

    public void setIncDataRetention(int v)
        throws DiagException
    {
        setIntProperty(5, v);
    }

    public void setIPSCutOffAge(int v)
        throws DiagException
    {
        setIntProperty(6, v);
    }

    public void setIPSLeadingIncCount(int v)
        throws DiagException
    {
        setIntProperty(7, v);
    }

    public void setIPSTrailingIncCount(int v)
        throws DiagException
    {
        setIntProperty(8, v);
    }

    public void setIPSCorrTimeProximity(int v)
        throws DiagException
    {
        setIntProperty(9, v);
    }

    public void setIPSPkgContainTimeProximity(int v)
        throws DiagException
    {
        setIntProperty(10, v);
    }

    //
    // Committing the settings
    //

    public boolean commit()
        throws DiagException
    {
        // Builds one entry per schema field in schema order, so list positions must stay aligned
        // with SCHEMA. Nulls fill the slots for the paths, the shared flag and the version, which
        // have no setters here.
        List<Object> vals = new ArrayList<Object>();
        vals.add(null);
        vals.add(null);
        vals.add(null);
        vals.add(null);
        // Unset numeric fields read as 0 through getIntProperty, so they are sent as 0 rather than
        // left empty.
        vals.add(getIncMetaRetention());
        vals.add(getIncDataRetention());
        vals.add(getIPSCutOffAge());
        vals.add(getIPSLeadingIncCount());
        vals.add(getIPSTrailingIncCount());
        vals.add(getIPSCorrTimeProximity());
        vals.add(getIPSPkgContainTimeProximity());
        vals.add(null);

        // Needs a connection set through setConnection; the result comes straight from
        // setSettings.
        return m_connection.setSettings(CSVUtil.fromList(vals));
    }        
}

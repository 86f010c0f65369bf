/*
 * Holds eleven integer counts for a diagnostic repository: new problems and incidents in the last
 * 24 hours, known and active problems and incidents, and packages by state plus a total. Each
 * getter reads one fixed schema position, and a count that was never set reads as 0.
 */
package oracle.sysman.dbTarget.swb.coreDriver;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;

/**
 * Diagnostic summary as represented by the core driver.
 * 
 */
public class CoreSummary extends CoreRecord implements IDiagSummary 
{
    private final static float schema_version = 1.0f;
    public final static String RELATION_NAME = "diag_summary";
    public final static FieldDef[] SCHEMA = new FieldDef[]
        {
            new FieldDef("no_new_problems24", INT),
            new FieldDef("no_new_incidents24", INT),
            new FieldDef("no_known_problems", INT),
            new FieldDef("no_known_incidents", INT),
            new FieldDef("no_active_problems", INT),
            new FieldDef("no_active_incidents", INT),
            new FieldDef("no_active_packages", INT),
            new FieldDef("no_finalized_packages", INT),
            new FieldDef("no_pkged_packages", INT),
            new FieldDef("no_uploaded_packages", INT),
            new FieldDef("no_total_packages", INT),
        };

    public CoreSummary()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }

    public int getNoNewProblems24()
        throws DiagException
    {
        return getIntProperty(0);
    }

    public int getNoNewIncidents24()
        throws DiagException
    {
        return getIntProperty(1);
    }

    public int getNoKnownProblems()
        throws DiagException
    {
        return getIntProperty(2);
    }

    public int getNoKnownIncidents()
        throws DiagException
    {
        return getIntProperty(3);
    }

    /**
     * Active counts sit at positions 4 and 5, right after the known counts at 2 and 3; reordering
     * SCHEMA means updating these indexes too.
     */
    public int getNoActiveProblems()
        throws DiagException
    {
        return getIntProperty(4);
    }

    public int getNoActiveIncidents()
        throws DiagException
    {
        return getIntProperty(5);
    }

    /**
     * Package counts take positions 6 through 10. The total at position 10 is read from its own
     * field, not summed from the others here.
     */
    public int getNoActivePkgs()
        throws DiagException
    {
        return getIntProperty(6);
    }

    public int getNoFinalizedPkgs()
        throws DiagException
    {
        return getIntProperty(7);
    }

    public int getNoPackagedPkgs()
        throws DiagException
    {
        return getIntProperty(8);
    }

    public int getNoUploadedPkgs()
        throws DiagException
    {
        return getIntProperty(9);
    }

    public int getNoTotalPkgs()
        throws DiagException
    {
        return getIntProperty(10);
    }

}

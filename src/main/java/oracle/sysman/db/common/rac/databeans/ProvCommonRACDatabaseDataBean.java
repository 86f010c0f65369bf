package oracle.sysman.db.common.rac.databeans;

import oracle.sysman.db.ec.ui.databeans.RACDatabaseDataBean;

/**
 * This class will store the existing information about a RAC Database: the cluster extension's
 * RAC database bean, whose instances are ProvCommonDBInstanceDataBean, with the data location,
 * management policy and OS summary that the provisioning library reads.
 */
public class ProvCommonRACDatabaseDataBean extends RACDatabaseDataBean {

    /**
     * Returns the first database instance of the database.
     *
     * @return ProvCommonDBInstanceDataBean first database instance, or null if there is none.
     */
    public ProvCommonDBInstanceDataBean getFirstDBInstance() {
        return (ProvCommonDBInstanceDataBean)super.getFirstDBInstance();
    }

    /** Name of a temporary data file of the database, from which its data location is read. */
    private String tempDataFile = null;
    /** POLICY_MANAGED or DB_CENTRIC. */
    private String dbType = null;
    private String osSummary = null;

    /**
     * Sets the parameters into the bean, with a temporary data file of the database.
     */
    public void setAttributes(String clusterName, String oH, String ohName,
            String ptForm, String sName, String sid, String version, String racName,
            String tempFile) {
        setAttributes(clusterName, oH, ohName, ptForm, sName, sid, version, racName);
        this.tempDataFile = tempFile;
    }

    /**
     * Returns the location of the database's data files: the folder that holds its temporary
     * data file, or null when no such file is known.
     */
    public String getOraDataLoc() {
        if (tempDataFile == null) {
            return null;
        }
        int sep = Math.max(tempDataFile.lastIndexOf('/'), tempDataFile.lastIndexOf('\\'));
        return sep > 0 ? tempDataFile.substring(0, sep) : tempDataFile;
    }

    public void setDBType(String dbType) {
        this.dbType = dbType;
    }

    /**
     * A policy managed database runs as services on server pools.
     */
    public boolean isServiceCentric() {
        return "POLICY_MANAGED".equals(dbType);
    }

    public void setOsSummary(String osSummary) {
        this.osSummary = osSummary;
    }

    public String getOsSummary() {
        return osSummary;
    }
}

package oracle.sysman.db.common.rac.databeans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class will store the existing information about a RAC Database.
 */

public class ProvCommonRACDatabaseDataBean {

    // Class Fields
    private String clusterName        = null;
    private String racTargetName      = null;
    private String racDBVersion       = null;
    private String oracleHome         = null;
    private String oracleHomeName     = null;
    private String racDBSID           = null;
    private String racDBServiceName   = null;
    private String platForm           = null;
    /**
     * Starts empty, and print() passes it to string concatenation. A null list set later prints as
     * "null".
     */
    private List   memberNodes        = new ArrayList();
    /**
     * Starts empty because print(), isOnASM() and getFirstDBInstance() all read it without a null
     * check. Values must be ProvCommonDBInstanceDataBean.
     */
    private Map    dbInstances        = new HashMap();

    /**
     * Sets the clusterName.
     * @param clusterName The clusterName to set
     */
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    /**
     * Returns the clusterName.
     * @return String
     */
    public String getClusterName() {
        return clusterName;
    }

    /**
     * Sets the racTargetName.
     * @param racTargetName The racTargetName to set
     */
    public void setRacTargetName(String racTargetName) {
        this.racTargetName = racTargetName;
    }

    /**
     * Returns the racTargetName.
     * @return String
     */
    public String getRacTargetName() {
        return racTargetName;
    }

    /**
     * Sets the racDBVersion.
     * @param dbVersion The racDBVersion to set
     */
    public void setRacDBVersion(String dbVersion) {
        this.racDBVersion = dbVersion;
    }

    /**
     * Returns the racDBVersion.
     * @return String
     */
    public String getRacDBVersion() {
        return racDBVersion;
    }

    /**
     * Sets the oracleHome.
     * @param oHome The oracleHome to set
     */
    public void setOracleHome(String oHome) {
        this.oracleHome = oHome;
    }

    /**
     * Returns the oracleHome.
     * @return String
     */
    public String getOracleHome() {
        return oracleHome;
    }

    /**
     * Sets the oracleHomeName.
     * @param ohName The oracleHomeName to set
     */
    public void setOracleHomeName(String ohName) {
        this.oracleHomeName = ohName;
    }

    /**
     * Returns the oracleHomeName.
     * @return String
     */
    public String getOracleHomeName() {
        return oracleHomeName;
    }

    /**
     * Sets the racDBSID.
     * @param sid The racDBSID to set
     */
    public void setRacDBSID(String sid) {
        this.racDBSID = sid;
    }

    /**
     * Returns the racDBSID.
     * @return String
     */
    public String getRacDBSID() {
        return racDBSID;
    }

    /**
     * Sets the racDBServiceName.
     * @param sName The racDBServiceName to set
     */
    public void setRacDBServiceName(String sName) {
        this.racDBServiceName = sName;
    }

    /**
     * Returns the racDBServiceName.
     * @return String
     */
    public String getRacDBServiceName() {
        return racDBServiceName;
    }

    /**
     * Sets the platForm.
     * @param ptForm The platForm to set
     */
    public void setPlatForm(String ptForm) {
        this.platForm = ptForm;
    }

    /**
     * Returns the platForm.
     * @return String
     */
    public String getPlatForm() {
        return platForm;
    }

    /**
     * Sets the dbInstances.
     * @param dbInstances The dbInstances to set
     */
    public void setDbInstances(Map dbInstances) {
        // The caller's map is kept by reference. Passing null makes print(), isOnASM() and
        // getFirstDBInstance() throw NullPointerException.
        this.dbInstances = dbInstances;
    }

    /**
     * Returns the dbInstances.
     * @return Map
     */
    public Map getDbInstances() {
        return dbInstances;
    }

    /**
     * Sets the attributes for the ProvCommonRACDatabaseDataBean
     *
     * @param clusterName The Cluster Name this DB belongs to
     * @param oH Oracle Home location for the DB
     * @param ohName Oracle Home Name
     * @param ptForm Platform for the DB
     * @param sName DB Service name
     * @param sid System Identifier for the DB
     * @param version Db Version
     * @param racName RAC Target Name
     */
    public void setAttributes(String clusterName, String oH, String ohName,
            String ptForm, String sName, String sid, String version, String racName) {
        // The arguments are positional strings in an order unlike the setter calls. sName becomes
        // the service name, sid the SID, and racName the target name.
        setClusterName(clusterName);
        setOracleHome(oH);
        setOracleHomeName(ohName);
        setPlatForm(ptForm);
        setRacDBServiceName(sName);
        setRacDBSID(sid);
        setRacDBVersion(version);
        setRacTargetName(racName);
    }


    /**
     * Utility method to display the contents of the ProvCommonRACDatabaseDataBean
     */
    public void print() {
        System.out.println("ProvCommonRACDatabaseDataBean.print() : Method Entry" + "\n");
        System.out.println("RAC DB Cluster Name : " + this.getClusterName());
        System.out.println("RAC DB Platform : " + this.getPlatForm());
        System.out.println("RAC DB Version : " + this.getRacDBVersion());
        System.out.println("RAC DB Oracle Home Location : " + this.getOracleHome());
        System.out.println("RAC DB Oracle Home Name : " + this.getOracleHomeName());
        System.out.println("RAC DB Member Nodes : " + this.getMemberNodes());
        System.out.println("RAC DB Service Name : " + this.getRacDBServiceName());
        System.out.println("RAC DB SID : " + this.getRacDBSID());
        System.out.println("RAC Target Name : " + this.getRacTargetName());
        // This fails with NullPointerException if dbInstances was set to null.
        System.out.println("RAC DB Database Instances : " + this.getDbInstances().size());
        // Displaying the list of database instances.
        Iterator ite = this.getDbInstances().values().iterator();
        while (ite.hasNext()) {
            ProvCommonDBInstanceDataBean dbBean = (ProvCommonDBInstanceDataBean)ite.next();
            // Each instance prints its own block, in the map's iteration order.
            dbBean.print();
        }
        System.out.println("\nRACDatabaseDataBean.print() : Method Exit");
    }

    /**
     * Utility method to return the onasm value for the RAC DB.
     * This method will return the onAsm value using the first dbInstance.
     */
    public boolean isOnASM() {
        // With no instances, false is returned.
        boolean ret = false;

        // Only one instance is consulted, and the others are assumed to match it. If instances
        // differ in their ASM setting, the answer depends on which one the map yields first.
        ProvCommonDBInstanceDataBean dBean = getFirstDBInstance();

        if (dBean != null) {
            ret = dBean.isDBInstanceOnASM();
        }

        return ret;
    }

    /**
     * Method to return the first DBInstance in the list of RAC DB instances.
     *
     * @return ProvCommonDBInstanceDataBean first database instance, or null if there is none.
     */
    public ProvCommonDBInstanceDataBean getFirstDBInstance() {
        ProvCommonDBInstanceDataBean dbInstance = null;

        // For a HashMap, "first" is whichever value iteration returns first, not the first one
        // added.
        if (!this.getDbInstances().isEmpty()) {
            Iterator ite = this.getDbInstances().values().iterator();
            if (ite.hasNext()) {
                dbInstance = (ProvCommonDBInstanceDataBean)ite.next();
            }
        }

        return dbInstance;
    }

    /**
     * Sets the memberNodes.
     * @param memberNodes The memberNodes to set
     */
    public void setMemberNodes(List memberNodes) {
        this.memberNodes = memberNodes;
    }

    /**
     * Returns the memberNodes.
     * @return List
     */
    public List getMemberNodes() {
        return memberNodes;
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

package oracle.sysman.db.common.rac.databeans;

/**
 * This class will store the existing information about a database instance.
 */

public class ProvCommonDBInstanceDataBean {

    // Class fields.
    private String dbTargetName            = null;
    /**
     * Every field starts null, and print() shows null values as "null".
     */
    private String racDBName               = null;
    private String dbSID                   = null;
    private String dbOracleHomeName        = null;
    private String dbOracleHome            = null;
    private String dbASMInstance           = null;
    private String asmTargetName           = null;
    private String asmOracleHome           = null;
    private String asmOracleHomeName       = null;
    private String asmSID                  = null;
    private String asmPlatform             = null;
    private String dbPlatform              = null;
    /**
     * setAttributes() never sets hostName, so it stays null until setHostName() is called.
     */
    private String hostName                = null;

    /**
     * Utility method to print the contents of the bean.
     */
    public void print() {
        System.out.println("ProvCommonDBInstanceDataBean.print() : Method Entry");
        System.out.println("DB Instance Target Name : " + getDbTargetName());
        System.out.println("DB Instance Parent RAC Name : " + getRacDBName());
        System.out.println("DB Instance Home Location : " + getDbOracleHome());
        System.out.println("DB Instance Home Name : " + getDbOracleHomeName());
        System.out.println("DB Instance Platform : " + getDbPlatform());
        System.out.println("DB Instance SID : " + getDbSID());
        // This prints the raw value. isDBInstanceOnASM() reads the same field only as present or
        // absent.
        System.out.println("DB Instance ASM assoc : " + getDbASMInstance());
        System.out.println("ASM Home Location: " + getAsmOracleHome());
        System.out.println("ASM Home Name : " + getAsmOracleHomeName());
        System.out.println("ASM Platform : " + getAsmPlatform());
        System.out.println("ASM SID : " + getAsmSID());
        System.out.println("ASM Target Name : " + getAsmTargetName());
        System.out.println("DB Instance Member Node : " + getHostName());
        System.out.println("ProvCommonDBInstanceDataBean.print() : Method Exit");
    }

    /**
     * Method setter for DBTargetName.
     *
     * @param dbTargetName DBTargetName.
     */
    public void setDbTargetName(String dbTargetName) {
        this.dbTargetName = dbTargetName;
    }

    /**
     * Method getter for dbTargetName.
     *
     * @return dbTargetName.
     */
    public String getDbTargetName() {
        return dbTargetName;
    }

    /**
     * Method setter for racDBName.
     *
     * @param racDBName racDBName.
     */
    public void setRacDBName(String racDBName) {
        this.racDBName = racDBName;
    }

    /**
     * Method getter for racDBName.
     *
     * @return racDBName.
     */
    public String getRacDBName() {
        return racDBName;
    }

    /**
     * Method setter for dbSID.
     *
     * @param dbSID DB SID.
     */
    public void setDbSID(String dbSID) {
        this.dbSID = dbSID;
    }

    /**
     * Method getter for dbSID.
     *
     * @return dbSID.
     */
    public String getDbSID() {
        return dbSID;
    }

    /**
     * Method setter for dbOracleHomeName.
     *
     * @param dbOracleHomeName DB Home Name De-normalized.
     */
    public void setDbOracleHomeName(String dbOracleHomeName) {
        this.dbOracleHomeName = dbOracleHomeName;
    }

    /**
     * Method getter for dbOracleHomeName.
     *
     * @return dbOracleHomeName.
     */
    public String getDbOracleHomeName() {
        return dbOracleHomeName;
    }

    /**
     * Method setter for dbOracleHome.
     *
     * @param dbOracleHome Oracle Home location for the DB Instance.
     */
    public void setDbOracleHome(String dbOracleHome) {
        this.dbOracleHome = dbOracleHome;
    }

    /**
     * Method getter for dbOracleHome.
     *
     * @return dbOracleHome.
     */
    public String getDbOracleHome() {
        return dbOracleHome;
    }

    /**
     * Method setter for dbASMInstance.
     *
     * @param dbASMInstance ASM Target this instance points to.Used as boolean to determine whether ASM is in use.
     */
    public void setDbASMInstance(String dbASMInstance) {
        // The ASM decision is based on whether this value is present, not on what it contains.
        // Setting any non-blank text marks the instance as on ASM.
        this.dbASMInstance = dbASMInstance;
    }

    /**
     * Method getter for dbASMInstance.
     *
     * @return dbASMInstance.
     */
    public String getDbASMInstance() {
        return dbASMInstance;
    }

    /**
     * Method setter for asmTargetName.
     *
     * @param asmTargetName ASM Instance Target Name.
     */
    public void setAsmTargetName(String asmTargetName) {
        this.asmTargetName = asmTargetName;
    }

    /**
     * Method getter for asmTargetName.
     *
     * @return asmTargetName.
     */
    public String getAsmTargetName() {
        return asmTargetName;
    }

    /**
     * Method setter for asmOracleHome.
     *
     * @param asmOracleHome Oracle Home location for the ASM Instance.
     */
    public void setAsmOracleHome(String asmOracleHome) {
        this.asmOracleHome = asmOracleHome;
    }

    /**
     * Method getter for asmOracleHome.
     *
     * @return asmOracleHome.
     */
    public String getAsmOracleHome() {
        return asmOracleHome;
    }

    /**
     * Method setter for asmOracleHomeName.
     *
     * @param asmOracleHomeName ASM Instance Oracle Home Name De-normalized.
     */
    public void setAsmOracleHomeName(String asmOracleHomeName) {
        this.asmOracleHomeName = asmOracleHomeName;
    }

    /**
     * Method getter for asmOracleHomeName.
     *
     * @return asmOracleHomeName.
     */
    public String getAsmOracleHomeName() {
        return asmOracleHomeName;
    }

    /**
     * Method setter for asmSID.
     *
     * @param asmSID ASM Instance SID.
     */
    public void setAsmSID(String asmSID) {
        this.asmSID = asmSID;
    }

    /**
     * Method getter for asmSID.
     *
     * @return asmSID.
     */
    public String getAsmSID() {
        return asmSID;
    }

    /**
     * Method setter for asmPlatform.
     *
     * @param aPlatform ASM Instance Platform.
     */
    public void setAsmPlatform(String aPlatform) {
        // The parameter name differs from the field, so no "this." qualifier is needed.
        asmPlatform = aPlatform;
    }

    /**
     * Method getter for asmPlatform.
     *
     * @return asmPlatform.
     */
    public String getAsmPlatform() {
        return asmPlatform;
    }

    /**
     * Method setter for dbPlatform.
     *
     * @param dbPlatform DBInstance Platform.
     */
    public void setDbPlatform(String dbPlatform) {
        this.dbPlatform = dbPlatform;
    }

    /**
     * Method getter for dbPlatform.
     *
     * @return dbPlatform.
     */
    public String getDbPlatform() {
        return dbPlatform;
    }

    /**
     * Method setter for hostName.
     *
     * @param hostName Hostname this DBInstance resides on.
     */
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * Method getter for hostName.
     *
     * @return hostName.
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Method to set all the attributes of the ProvCommonDBInstanceDataBean
     *
     * @param dbTargetName DBTargetName.
     * @param racDBName DBName.
     * @param dName DB SID.
     * @param dbOracleHomeName DB Home Name De-normalized.
     * @param dbOracleHome Oracle Home location for the DB Instance.
     * @param dbASMInstance ASM Target this instance points to.Used as boolean to determine whether ASM is in use.
     * @param asmTargetName ASM Target Name.
     * @param asmOracleHome Oracle Home location for the ASM Instance.
     * @param asmOracleHomeName ASM Instance Oracle Home Name De-normalized.
     * @param asmSID ASM Instance SID.
     * @param aPlatform ASM Instance Platform.
     * @param dbPlatform DBInstance Platform.
     */
    public void setAttributes(
        String dbTargetName, String racDBName, String dName, String dbOracleHomeName,
        String dbOracleHome, String dbASMInstance, String asmTargetName,
        String asmOracleHome, String asmOracleHomeName, String asmSID, String aPlatform,
        String dbPlatform) {
        // The third argument, dName, is stored as the SID. The arguments are positional, so
        // swapping two strings gives no error. hostName is not among them.
        setDbTargetName(dbTargetName);
        setRacDBName(racDBName);
        setDbSID(dName);
        setDbOracleHomeName(dbOracleHomeName);
        setDbOracleHome(dbOracleHome);
        setDbASMInstance(dbASMInstance);
        setAsmTargetName(asmTargetName);
        setAsmOracleHome(asmOracleHome);
        setAsmOracleHomeName(asmOracleHomeName);
        setAsmSID(asmSID);
        // aPlatform sets the ASM platform and the last argument sets the DB platform. The two are
        // easy to swap.
        setAsmPlatform(aPlatform);
        setDbPlatform(dbPlatform);
    }

    /**
     * Method to determine whether ASM storage is being used for this instance
     *
     * @return boolean true if ASM being used
     */
    public boolean isDBInstanceOnASM() {
        boolean ret = false;

        // The value is trimmed before the check, so null, "" and "   " all mean "not on ASM". This
        // is unlike the credential check, which does not trim.
        if (getDbASMInstance() != null && !getDbASMInstance().trim().equals("")) {
            ret = true;
        }

        return ret;
    }


}
